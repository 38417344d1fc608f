/*
 * Bottom sheet with a wheel of heights in centimetres, from 50 to 250, for choosing a body height.
 * The list is built when the object is created, so setCurrentSelectedPos can look up a height
 * before the view exists. initView then shows the wheel at the stored index. Wheel changes update
 * the label and index, and confirm reports both to the listener before dismissing.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :HeightBottomDialog
 * </pre>
 */
public class HeightBottomDialog extends BaseBottomDialog implements WheelView.OnItemSelectedListener<String> , View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.wheel_view)
    WheelView<String> wheelView;

    /** 选中的下标 */
    private int position = 120;
    /**
     * Pairs with the default index of 120: the list starts at 50, so index 120 holds "170".
     */
    private String data = "170";
    private List<String> mDataList = getHeightList();
    private HeightDialogDismissListener mListener;

    /**
     * Takes a height value, not an index, and searches for its text: 180 matches index 130 and
     * sets data to "180". A value outside 50 to 250 finds no match and keeps the earlier
     * selection.
     */
    public void setCurrentSelectedPos(int pos){
        if(null != mDataList && mDataList.size() > 0){
            for(int i = 0; i < mDataList.size(); i++){
                if((pos + "").equals(mDataList.get(i))) {
                    position = i;
                    data = mDataList.get(i);
                }
            }
        }
    }

    private List<String> getHeightList(){
        List<String> list = new ArrayList<>();
        // The upper bound is exclusive, giving 201 entries from "50" to "250"; each entry's index
        // equals its height minus 50.
        for(int i = 50; i < 251; i++){
            list.add(i + "");
        }
        return list;
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_wheel_layout;
    }

    public interface HeightDialogDismissListener {
        void onHeightDialogDismissCallback(String data, int position);
    }

    @Override
    public void onClick(View v) {
        if(null != mListener) {
            mListener.onHeightDialogDismissCallback(data, position);
        }
        dismiss();
    }

    @Override
    public void initView() {
        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_height) + "/" + mContext.getResources().getString(SrcStringManager.SRC_centimeter));
        confirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        confirmTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_01));
        confirmTv.setOnClickListener(this);
        wheelView.setSoundEffect(true);
        wheelView.setTextSize(24,true);
        wheelView.setLineSpacing(15,true);
        wheelView.setData(mDataList);
        wheelView.setDrawSelectedRect(true);
        wheelView.setSelectedRectColor(mContext.getResources().getColor(R.color.theme_color_03));
        wheelView.setOnItemSelectedListener(this);
        wheelView.setSelectedItemPosition(position);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onItemSelected(WheelView<String> wheelView, String data, int position) {
        Log.i("xx","data=" + data + "\tposition=" + position);
        this.data = data;
        this.position = position;
    }

    public void setOnDismissListener(HeightDialogDismissListener listener){
        this.mListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment before showing it through the superclass; any exception is
            // printed and swallowed, so a failed show leaves the sheet hidden.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
