/*
 * Bottom sheet with a two-entry wheel that chooses whether a rule applies when any condition holds
 * or only when all conditions hold. setCurrentSelectedItem presets the index. initView builds the
 * list and seeds the label and wheel from that index. Wheel changes update both, and confirm
 * passes the index and label to the listener before dismissing.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :MatchTypeBottomDialog
 * </pre>
 */
public class MatchTypeBottomDialog extends BaseBottomDialog implements View.OnClickListener, WheelView.OnItemSelectedListener<String>{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.wheel_view)
    WheelView<String> wheelView;

    private List<String> mDataList;
    /**
     * Defaults to 0, the any-condition entry, when setCurrentSelectedItem is never called.
     */
    private int currentPosition;
    private String currentData;
    private OnClickMatchTypeDialogViewListener mListener;

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_wheel_layout;
    }

    private List<String> getDataList(){
        List<String> list = new ArrayList<>();
        // Index 0 is the any-condition entry and index 1 is the all-conditions entry; positions
        // from callers and from the listener use this mapping.
        list.add(0,mContext.getResources().getString(SrcStringManager.SRC_when_any_condition_is_satisfied));
        list.add(1,mContext.getResources().getString(SrcStringManager.SRC_when_all_conditions_are_met));
        return list;
    }

    @Override
    public void initView() {
        mDataList = getDataList();
        currentData = mDataList.get(currentPosition);
        titleTv.setText("");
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
        wheelView.setSelectedItemPosition(currentPosition);
    }

    @Override
    public void onClick(View v) {
        if(null != mListener) {
            mListener.onClickMatchTypeViewCallback(currentPosition, currentData);
        }
        dismiss();
    }

    @Override
    public void onItemSelected(WheelView<String> wheelView, String data, int position) {
        currentPosition = position;
        currentData = data;
    }

    public void setCurrentSelectedItem(int position){
        // Not range-checked: only 0 or 1 keeps the get in initView within the two-entry list, and
        // any other value throws there.
        this.currentPosition = position;
    }

    public interface OnClickMatchTypeDialogViewListener{
        /**
         * 设置Match Type 监听
         * @param position 选中的item下标
         * @param data 选中的数据
         */
        void onClickMatchTypeViewCallback(int position, String data);
    }

    public void setOnClickMatchTypeDialogViewListener(OnClickMatchTypeDialogViewListener listener){
        this.mListener = listener;
    }

}
