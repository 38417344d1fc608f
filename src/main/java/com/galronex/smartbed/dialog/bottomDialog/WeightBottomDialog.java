/*
 * Offers a wheel of whole weights from 20 to 300 in a bottom dialog and reports the chosen value
 * and its index when the confirm text is tapped. The current choice is held in data and position,
 * which setCurrentSelectedPos or the wheel's onItemSelected update, and initView turns the wheel
 * to position. show removes this fragment before showing it again.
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

public class WeightBottomDialog extends BaseBottomDialog implements WheelView.OnItemSelectedListener<String>, View.OnClickListener {


    @BindView(R.id.wheel_view)
    WheelView<String> wheelView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private WeightDialogDismissListener mListener;
    private String data;
    private int position;
    private List<String> mDataList;

    /**
     * Start is inclusive and end exclusive: 301 minus 20 gives 281 entries, index i holding the
     * text of 20 + i.
     */
    private static int dataStart = 20;
    private static int dataEnd = 301;


    public WeightBottomDialog() {
        // Index 100 holds "120", so the default position and data agree.
        this.position = 100;
        this.data = "120";
        mDataList = getWeightList();
    }


    /**
     * Only the confirm text gets this listener, so a call here means confirm: the last selection
     * is reported, then the dialog closes.
     */
    @Override
    public void onClick(View v) {

        if (mListener != null) {
            mListener.onWeightDialogDismissCallback(data, position);
        }
        dismiss();

    }


    public interface WeightDialogDismissListener {
        void onWeightDialogDismissCallback(String data, int position);
    }

    /**
     * The value is truncated, not rounded, then matched against each entry: 65.7 becomes 65, found
     * at index 45. A value outside 20 to 300 matches nothing and the previous choice stays. The
     * wheel is moved only in initView, so this must run before the view is built to change where
     * it opens.
     */
    public void setCurrentSelectedPos(double value){
        if (mDataList!=null && mDataList.size()>0){
            for (int i = 0; i < mDataList.size(); i++) {
                int w = (int) value;
                int compare = Integer.parseInt(mDataList.get(i));
                if (w==compare){
                    this.position = i;
                    this.data = mDataList.get(i);
                }
            }
        }
    }

    private List<String> getWeightList() {
        List<String> list = new ArrayList<>();
        for (int i = dataStart; i < dataEnd; i++) {
            list.add(i + "");
        }
        return list;
    }

    @Override
    public void initView() {

        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + "/" + mContext.getResources().getString(SrcStringManager.SRC_gram));
        confirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        confirmTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_01));
        confirmTv.setOnClickListener(this);

        wheelView.setSoundEffect(true);
        wheelView.setTextSize(24.f, true);
        wheelView.setLineSpacing(15.f, true);
        wheelView.setData(mDataList);
        wheelView.setDrawSelectedRect(true);
        wheelView.setSelectedRectColor(mContext.getResources().getColor(R.color.theme_color_03));
        wheelView.setOnItemSelectedListener(this);
        // Set after the data is loaded, so the stored index refers to an existing item.
        wheelView.setSelectedItemPosition(position);
    }


    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_wheel_layout;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onItemSelected(WheelView<String> wheelView, String s, int i) {
        Log.i("xxx", "onItemSelected: ----->" + s + "--->" + i);
        this.data = s;
        this.position = i;
    }

    public void setOnDismissListener(WeightDialogDismissListener listener) {
        this.mListener = listener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal is committed before super.show commits its own transaction, so an
            // instance still attached is taken off first; any exception from either step is only
            // printed.
            manager.beginTransaction()
                    .remove(WeightBottomDialog.this)
                    .commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
