/*
 * Shows a list of selectable rows above a confirm button in a bottom dialog. The caller fills the
 * rows with setBottomItemList, and initView hands that list to the adapter and makes the dialog
 * the adapter's click listener. Tapping a row reports the row and this dialog's tag to mListener
 * and then closes the dialog, while the confirm button only closes it.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TuyaControllerBottomDialog extends BaseBottomDialog implements
        TuyaBottomDialogItemRecyclerAdapter.ClickItemListener {


    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TuyaBottomDialogItemRecyclerAdapter mAdapter;
    /**
     * Created once in the constructor and never replaced, so the adapter and setBottomItemList
     * work on the same list instance.
     */
    private List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> mDataList;
    public OnClickBottomItemListener mListener;

    public TuyaControllerBottomDialog() {
        mDataList = new ArrayList<>();
    }

    @Override
    public void initView() {
        mAdapter = new TuyaBottomDialogItemRecyclerAdapter(mContext);
        mAdapter.setClickItemListener(this);
        mAdapter.setDataList(mDataList);
        recyclerView.setAdapter(mAdapter);
        // Vertical scrolling is switched off for the list, so the rows are not scrolled within the
        // list itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        confirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_common_recycler_btn_layout;
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm(View view) {
        dismiss();
    }

    public void setBottomItemList(List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> dataList) {
        // A null list is ignored and the current rows stay; otherwise the contents are replaced,
        // so giving three rows and then two leaves two.
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
        }
    }

    @Override
    public void onClickItemCallback(int pos, TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean item) {
        if (mListener != null) {
            // getTag is the tag the dialog was shown with, which lets one listener serve several
            // such dialogs and tell them apart.
            mListener.onClickBottomItemCallback(item, getTag());
        }
        dismiss();
    }

    public void setOnClickBottomItemListener(OnClickBottomItemListener listener) {
        this.mListener = listener;
    }

    public interface OnClickBottomItemListener {
        void onClickBottomItemCallback(TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean item, String tag);
    }
}
