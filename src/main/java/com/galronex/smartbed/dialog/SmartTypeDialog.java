/*
 * Fills a list dialog with the add options for one side of a smart scene, chosen once by the
 * isCondition flag given at construction. Each row carries an entity type, an icon and a name. A
 * row tap comes back through the adapter to this dialog, which closes itself and hands the row and
 * the flag to the caller's listener. Rows are built in onCreate, so the list exists only after the
 * first show().
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartTypeItemRecyclerAdapter;
import com.galronex.smartbed.dialog.base.BaseDialog;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick what kind of condition or action to add to a smart scene. The entity types
 * are the ones SmartScenesManagerPresenter handles: conditions 1 device status, 3 timing; actions
 * 2 device operation, 1 delay, 4 nested scene.
 */
public class SmartTypeDialog extends BaseDialog implements SmartTypeItemRecyclerAdapter.OnClickItemTypeListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * This flag is also passed out with every pick, because type numbers repeat across the two
     * sides: 1 is device status as a condition but delay as an action.
     */
    private boolean mIsCondition;
    private SmartTypeItemRecyclerAdapter mAdapter;
    /**
     * Optional; with none set, a pick only closes the dialog.
     */
    private OnClickItemTypeListener mListener;

    public SmartTypeDialog(Context context, boolean isCondition) {
        super(context);
        mIsCondition = isCondition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler_view_layout);
        ButterKnife.bind(this);

        mAdapter = new SmartTypeItemRecyclerAdapter(mContext);
        // The adapter reports taps to this dialog rather than straight to the caller, so the flag
        // can be added to them.
        mAdapter.setOnClickItemTypeListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setDataList(getTypeList());
    }

    /**
     * Two of the names have no SrcStringManager constant, so their module ids are used directly.
     */
    private List<SmartTypeInfoBean> getTypeList() {
        List<SmartTypeInfoBean> list = new ArrayList<>();
        // Conditions give two rows and actions give three, in the order added here.
        if (mIsCondition) {
            list.add(getTypeInfo(1, R.mipmap.icon_device_list, com.galronex.modulesrc.R.string.when_equipment_status_changes));
            list.add(getTypeInfo(3, R.mipmap.icon_smart_type_timing, SrcStringManager.SRC_timing));
        } else {
            list.add(getTypeInfo(2, R.mipmap.icon_device_list, com.galronex.modulesrc.R.string.operate_device));
            list.add(getTypeInfo(1, R.mipmap.icon_smart_type_time_count_down, SrcStringManager.SRC_time_delay));
            list.add(getTypeInfo(4, R.mipmap.icon_smart_scenes_selected, SrcStringManager.SRC_smart_nest));
        }
        return list;
    }

    private SmartTypeInfoBean getTypeInfo(int entityType, int imgRes, int nameRes) {
        SmartTypeInfoBean infoBean = new SmartTypeInfoBean();
        infoBean.setEntityType(entityType);
        infoBean.setImgRes(imgRes);
        // Resolved to text now, so the bean holds a plain string in the current locale.
        infoBean.setTypeName(mContext.getResources().getString(nameRes));
        return infoBean;
    }

    @Override
    public void onClickItemTypeCallback(int position, SmartTypeInfoBean infoBean) {
        // The dialog is closed first, so it is gone whatever the listener then does or throws.
        dismiss();
        if (mListener != null) {
            mListener.onClickItemTypeCallback(mIsCondition, infoBean);
        }
    }

    public void setOnClickItemTypeListener(OnClickItemTypeListener listener) {
        mListener = listener;
    }

    public interface OnClickItemTypeListener {
        void onClickItemTypeCallback(boolean isCondition, SmartTypeInfoBean smartTypeInfoBean);
    }
}
