/*
 * Shows the list of smart scenes and returns the one the user taps, wrapped as a nested-scene
 * action. The launching intent carries a flag saying whether an action is being added or edited,
 * and the same extra key holds a different bean type in each mode. The presenter loads the scenes
 * into the adapter, and a tap builds a new action bean, puts it with the same flag into the result
 * intent and finishes with RESULT_OK.
 */
package com.galronex.smartbed.ui.smart;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartScenesItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.SmartNestListPresenter;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SmartNestListActivity extends BaseActivity implements
        SmartContract.SmartNestListView,
        SmartScenesItemRecyclerAdapter.OnClickItemSelectedListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private SmartNestListPresenter mPresenter;
    private SmartScenesItemRecyclerAdapter mAdapter;
    /**
     * Holds a SmartTypeInfoBean when adding and a DeviceActionsBean when editing; the result
     * intent uses the same key for the built action.
     */
    public static final String INTENT_SMART_ACTION_INFO = "intent_smart_action_info_bean";
    public static final String INTENT_IS_ADD = "intent_is_add";
    /**
     * Only one of these two is set, chosen by mIsAdd; the item callback reads the matching one, so
     * the caller must supply the bean for its mode.
     */
    private SmartTypeInfoBean mCurrentTypeInfo;
    private SmartDetailInfoBean.DeviceActionsBean mActionsBean;
    private boolean mIsAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_nest);

        ButterKnife.bind(this);

        initView();

        // Defaults to edit mode when the flag is absent, in which case the extra is read as an
        // existing action.
        mIsAdd = getIntent().getBooleanExtra(INTENT_IS_ADD, false);
        if (mIsAdd){
            mCurrentTypeInfo = (SmartTypeInfoBean) getIntent().getSerializableExtra(INTENT_SMART_ACTION_INFO);
        }else {
            mActionsBean = (SmartDetailInfoBean.DeviceActionsBean) getIntent().getSerializableExtra(INTENT_SMART_ACTION_INFO);
        }

        mPresenter = new SmartNestListPresenter(this,this);
        mPresenter.getSmartScenesList();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_smart_nest));
        bindBack();
        // Refresh is turned off, so the list is loaded only once through the presenter in
        // onCreate.
        mRefreshLayout.setEnableRefresh(false);
        mAdapter = new SmartScenesItemRecyclerAdapter(this);
        mAdapter.setOnClickItemSelectedListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void updateSmartScenesList(List<SmartScenesInfoBean> dataList) {
        mAdapter.setDataList(dataList);
    }

    @Override
    public void onClickItemSelectedCallback(int position, SmartScenesInfoBean infoBean) {
        SmartDetailInfoBean.DeviceActionsBean actionsBean =
                new SmartDetailInfoBean.DeviceActionsBean();
        // In add mode the command code, value and label are fixed nested-scene values and only the
        // entity type comes from the chosen type; in edit mode these four are copied from the
        // existing action.
        if (mIsAdd){
            actionsBean.setCommandCode("nested_sub");
            actionsBean.setValue("sub");
            actionsBean.setCodeTranslate("任务嵌套");
            // The operation is "==" in both modes.
            actionsBean.setOperation("==");
            actionsBean.setEntityType(mCurrentTypeInfo.getEntityType());
        }else {
            actionsBean.setCommandCode(mActionsBean.getCommandCode());
            actionsBean.setValue(mActionsBean.getValue());
            actionsBean.setCodeTranslate(mActionsBean.getCodeTranslate());
            actionsBean.setOperation("==");
            actionsBean.setEntityType(mActionsBean.getEntityType());
        }
        // The chosen scene supplies the name, its id as the nested id, and its action and
        // condition counts.
        actionsBean.setDeviceName(infoBean.getName());
        actionsBean.setSmartNestedId(infoBean.getSmartId());
        actionsBean.setActionNum(infoBean.getActionNum());
        actionsBean.setConditionNum(infoBean.getConditionNum());
        //返回结果
        Intent intent = new Intent();
        intent.putExtra(INTENT_SMART_ACTION_INFO, actionsBean);
        // The flag is returned so the caller can tell whether to append the action or replace the
        // one being edited.
        intent.putExtra(INTENT_IS_ADD, mIsAdd);
        setResult(RESULT_OK, intent);
        finish();
    }
}
