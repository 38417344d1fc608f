/*
 * Bottom sheet with a two-entry wheel, male then female, for choosing a gender.
 * setCurrentSelectedPos presets the index before the view is built, and initView seeds both the
 * label and the wheel from that index. Each wheel change updates the label and the index together.
 * Tapping confirm passes the current label and index to the listener and then dismisses.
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
 *     desc   :GenderBottomDialog
 * </pre>
 */
public class GenderBottomDialog extends BaseBottomDialog implements WheelView.OnItemSelectedListener<String> , View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.wheel_view)
    WheelView<String> wheelView;

    private GenderDialogDismissListener mListener;
    /**
     * Index into the gender list: 0 for male and 1 for female.
     */
    private int position;
    /**
     * Starts as the label at the preset position and changes only when the wheel reports a selection.
     */
    private String data;

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_wheel_layout;
    }

    @Override
    public void initView() {
        // Uses a list built from the same string resources as the wheel's, so the label matches
        // the wheel entry at this index.
        data = getGenderList().get(position);
        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_gender));
        confirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        confirmTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_01));
        confirmTv.setOnClickListener(this);
        wheelView.setSoundEffect(true);
        wheelView.setTextSize(24,true);
        wheelView.setLineSpacing(15,true);
        wheelView.setData(getGenderList());
        wheelView.setDrawSelectedRect(true);
        wheelView.setSelectedRectColor(mContext.getResources().getColor(R.color.theme_color_03));
        wheelView.setOnItemSelectedListener(this);
        wheelView.setSelectedItemPosition(position);
    }

    public interface GenderDialogDismissListener {
        void onGenderDialogDismissCallback(String data, int position);
    }

    @Override
    public void onClick(View v) {
        if(null != mListener) {
            mListener.onGenderDialogDismissCallback(data, position);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setCurrentSelectedPos(int position){
        // Any value outside 0 to 1 falls back to 0, so -1 or 2 preselects male; this keeps the get
        // in initView inside the two-entry list.
        this.position = (position < 0 || position > 1) ? 0 : position;
    }

    /**
     * Builds a fresh list from the current resources on each call, with male at index 0 and female
     * at index 1.
     */
    private List<String> getGenderList(){
        List<String> list = new ArrayList<>();
        String male = mContext.getResources().getString(SrcStringManager.SRC_male);
        String female = mContext.getResources().getString(SrcStringManager.SRC_female);
        list.add(male);
        list.add(female);
        return list;
    }

    @Override
    public void onItemSelected(WheelView<String> wheelView, String data, int position) {
        Log.i("xx","data=" + data + "\tposition=" + position);
        this.data = data;
        this.position = position;
    }

    public  void setOnDismissListener(GenderDialogDismissListener listener){
        this.mListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment before showing it through the superclass; any exception is printed
        // and swallowed, so a failed show leaves the sheet hidden without telling the caller.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
