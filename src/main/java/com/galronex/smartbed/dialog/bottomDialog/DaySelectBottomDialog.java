/*
 * Bottom sheet listing the seven weekdays, Sunday first, as toggleable rows, and reporting which
 * ones are chosen as a seven-character string of 1s and 0s. setDayLoops supplies that string
 * before the view is built. initView turns each character into the selected state of one row bean,
 * and row clicks copy the adapter's new state back into the same bean list. When the dialog stops
 * or is dismissed, getValue rebuilds the string from the list, and the listener receives both the
 * string and the beans. The confirm button only dismisses.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartActiveTimeItemRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 重复日期选择BottomDialog
 * </pre>
 */
public class DaySelectBottomDialog extends BaseBottomDialog implements SmartActiveTimeItemRecyclerAdapter.OnClickItemListener{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Character i marks weekday i, with Sunday at 0 and 1 meaning selected; the default selects
     * all seven days.
     */
    private String dayLoops = "1111111"; // 默认全选
    private SmartActiveTimeItemRecyclerAdapter adapter;
    private String[] dayTitleArr;
    private List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> dataList;
    private SelectedDayListener mListener;

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_recycler_btn_layout;
    }

    /**
     * Copies the given beans into the existing list in place; a null or empty list leaves it
     * unchanged.
     */
    public void setDataList(List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> list){
        if(null != list && list.size() > 0){
            this.dataList.clear();
            this.dataList.addAll(list);
        }
    }

    public void setDayLoops(String dayLoops){
        this.dayLoops = dayLoops;
    }

    @Override
    public void initView() {
        adapter = new SmartActiveTimeItemRecyclerAdapter(mContext);
        adapter.setOnClickItemListener(this);
        recyclerView.setAdapter(adapter);
        // Vertical scrolling is turned off, so the seven rows sit fixed inside the sheet.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        confirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        // 初始化
        dayTitleArr = new String[]{
                mContext.getResources().getString(SrcStringManager.SRC_sun_for_short_Sunday),
                mContext.getResources().getString(SrcStringManager.SRC_mon_for_short_Monday),
                mContext.getResources().getString(SrcStringManager.SRC_tue_for_short_Tuesday),
                mContext.getResources().getString(SrcStringManager.SRC_wed_for_short_Wednesday),
                mContext.getResources().getString(SrcStringManager.SRC_thu_for_short_Thursday),
                mContext.getResources().getString(SrcStringManager.SRC_fri_for_short_Friday),
                mContext.getResources().getString(SrcStringManager.SRC_sat_for_short_Saturday)
        };
        dataList = new ArrayList<>();
        // Reads one character per weekday, so dayLoops needs at least seven characters: "0111110"
        // selects Monday to Friday. A shorter string throws from substring, a non-digit throws
        // from parseInt, and any digit other than 1 counts as unselected.
        for(int i = 0; i < dayTitleArr.length; i += 1){
            SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean bean = new SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean();
            bean.setTitle(dayTitleArr[i]);
            bean.setType(3);
            bean.setSelected(Integer.parseInt(dayLoops.substring(i, i + 1)) == 1);
            dataList.add(bean);
        }
        adapter.setDataList(dataList);
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm(View view){
        dismiss();
    }

    @Override
    public void onStop() {
        // The listener is called here and again from onDismiss, each time with the selection
        // string built from the current list.
        if(null != mListener) {
            mListener.selectedDayCallback(getValue(dataList), dataList);
        }
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(null != mListener) {
            mListener.selectedDayCallback(getValue(dataList), dataList);
        }
        super.onDismiss(dialog);
    }

    public interface SelectedDayListener{
        /**
         * 循环日期回调
         * @param days 返回类型：1111111
         * @param list 列表数据
         */
        void selectedDayCallback(String days, List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> list);
    }

    @Override
    public void onClickItemCallback(int position, SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean info) {
        // Copies the clicked row's state into the bean at the same index, which is what getValue
        // later reads.
        dataList.get(position).setSelected(info.isSelected());
    }

    private String getValue(List<SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean> list){
        StringBuilder sb = new StringBuilder();
        for(SmartActiveTimeItemRecyclerAdapter.ActiveTimeBean bean : list){
            // Appends one character per bean in list order; for example, selecting only Sunday and
            // Saturday gives "1000001".
            sb.append(bean.isSelected()?1:0);
        }
        return sb.toString();
    }

    public void setSelectedDayListener(SelectedDayListener listener) {
        this.mListener = listener;
    }

}
