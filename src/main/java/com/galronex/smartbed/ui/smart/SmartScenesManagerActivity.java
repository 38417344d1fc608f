/*
 * Runs the screen for creating or editing one smart scene: its trigger conditions, its actions, a
 * name, a match type and an effective period. onCreate builds two reorderable lists and then hands
 * loading, dialogs, child screens and saving to SmartScenesManagerPresenter. The presenter pushes
 * results back through the SmartScenesManagerView callbacks (the update, AddItem and
 * NotifyItemChanged methods). When the intent carries a SmartScenesInfoBean the screen is in
 * detail mode and offers delete; otherwise it starts empty with an all-day period. The isModify
 * flag, set by most user edits, decides whether leaving asks for confirmation first.
 */
package com.galronex.smartbed.ui.smart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.ActionItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.ConditionItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.decoration.ItemTouchHelperCallback;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.SmartScenesManagerPresenter;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;

import java.util.List;

/**
 * Description:智能场景管理页面
 */
public class SmartScenesManagerActivity extends BaseActivity implements SmartContract.SmartScenesManagerView,
        ConditionItemRecyclerAdapter.OnClickItemListener, ActionItemRecyclerAdapter.OnClickItemListener {

    /** 传递详细或者详细参数的指定key值 */
    public static final String INTENT_SMART_INFO_BEAN = "intent_smart_info_bean";
    public static final String KEY_BUNDLE_IS_MODIFY_STATUS = "key_bundle_is_modify_status";
    /** 返回的条件信息通过该key值获取 */
    public static final String KEY_BUNDLE_CONDITION_INFO_BEAN = "key_bundle_condition_info_bean";
    /** 返回的动作信息通过该key值获取 */
    public static final String KEY_BUNDLE_ACTION_INFO_BEAN = "key_bundle_action_info_bean";
    /** 创建条件成功时，注册该Action值 */
    public static final String ACTION_CONDITION_COMPLETE = "action_condition_complete";
    /** 创建动作成功时，注册该Action值 */
    public static final String ACTION_ACTION_COMPLETE = "action_action_complete";

    /**
     * 智能生效时间设置页面request code
     */
    public static final int REQUEST_CODE_SMART_TIME_SETTINGS = 777;
    /**
     * 生效时段设置页面request code
     */
    public static final int REQUEST_CODE_SMART_ACTIVE_TIME = 666;
    /**
     * smart条件动作页面
     */
    public static final int REQUEST_CODE_SMART_NEST = 888;

    /**
     * Set true by adding or opening a condition or action, editing the name or period, or
     * finishing a touch gesture on a list item, and never reset here; changing the match type does
     * not set it. onClickBack reads it to choose between a confirm dialog and an immediate finish.
     */
    private boolean isModify;

    /**
     * Created in onCreate after the views and adapters exist; the click handlers null-check it,
     * while the two onClickItemCallback methods call it directly.
     */
    private SmartScenesManagerPresenter mPresenter;

    /**
     * Created on the first back press with unsaved edits and reused on later ones; dismissed and
     * cleared in onDestroy.
     */
    private CommonDialog mBackTipDialog;

    @BindView(R.id.condition_tv)
    TextView mConditionTv;

    @BindView(R.id.match_type_tv)
    TextView mMatchTypeTv;

    @BindView(R.id.condition_recycler_view)
    RecyclerView mConditionRecyclerView;

    @BindView(R.id.action_tv)
    TextView mActionTv;

    @BindView(R.id.action_recycler_view)
    RecyclerView mActionRecyclerView;

    @BindView(R.id.smart_name_title_tv)
    TextView mSmartNameTitleTv;

    @BindView(R.id.smart_name_tv)
    TextView mSmartNameTv;

    @BindView(R.id.smart_time_title_tv)
    TextView mSmartTimeTitleTv;

    @BindView(R.id.smart_time_tv)
    TextView mSmartTimeTv;

    @BindView(R.id.bottom_btn)
    Button mBottomBtn;

    /**
     * 适配器
     */
    private ConditionItemRecyclerAdapter mConditionAdapter;
    /**
     * Both adapters are created once in iniView; their data lists are what the bottom button sends
     * to save.
     */
    private ActionItemRecyclerAdapter mActionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_manager);

        // Views must be bound before iniView, which reads every bound field; the adapters
        // therefore exist before the presenter is built and starts sending data.
        ButterKnife.bind(this);
        iniView();

        // A null extra means create mode; a non-null one is an existing scene whose id the
        // presenter uses to fetch its details.
        SmartScenesInfoBean smartScenesInfoBean = (SmartScenesInfoBean)
                getIntent().getSerializableExtra(INTENT_SMART_INFO_BEAN);
        mPresenter = new SmartScenesManagerPresenter(this, this, this,
                getSupportFragmentManager());
        if (smartScenesInfoBean != null) {
            mPresenter.getSmartScenesDetailInfoBean(smartScenesInfoBean.getSmartId());
            setBaseTitle(getSourceString(SrcStringManager.SRC_smart_details));
            // Only detail mode shows the right-hand text, labelled delete, whose click goes to
            // onClickDelete.
            setRightTextVisible();
            setRightTextContent(getSourceString(SrcStringManager.SRC_delete));
        } else {//创建智能情景
            setBaseTitle(getSourceString(SrcStringManager.SRC_create_intelligence));
            // A new scene shows the all-day period until the time screen returns another value
            // through updateSmartTime.
            updateSmartTime(getSourceString(SrcStringManager.SRC_all_day));
        }
    }

    /**
     * Sets up both lists the same way: this activity as item click listener, a vertical
     * LinearLayoutManager, nested scrolling off, and an ItemTouchHelper driven by
     * ItemTouchHelperCallback for touch gestures on items.
     */
    private void iniView() {

        initViewSrc();

        //RecyclerView 初始化
        mConditionAdapter = new ConditionItemRecyclerAdapter(this);
        mConditionAdapter.setOnClickItemListener(this);
        mConditionRecyclerView.setAdapter(mConditionAdapter);
        mConditionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mConditionRecyclerView.setNestedScrollingEnabled(false);
        ItemTouchHelper helper = new ItemTouchHelper(
                new ItemTouchHelperCallback(mConditionAdapter));
        helper.attachToRecyclerView(mConditionRecyclerView);

        mActionAdapter = new ActionItemRecyclerAdapter(this);
        mActionAdapter.setOnClickItemListener(this);
        mActionRecyclerView.setAdapter(mActionAdapter);
        mActionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActionRecyclerView.setNestedScrollingEnabled(false);
        // The local helper is reused; the first ItemTouchHelper stays attached to the condition
        // list after the reference is replaced.
        helper = new ItemTouchHelper(new ItemTouchHelperCallback(mActionAdapter));
        helper.attachToRecyclerView(mActionRecyclerView);

    }

    private void initViewSrc() {

        mConditionTv.setText(getSourceString(SrcStringManager.SRC_condition));
        // The match type label starts with the any-condition wording; updateMatchType overwrites
        // it once the presenter knows the scene's real match type.
        mMatchTypeTv.setText(getSourceString(SrcStringManager.SRC_when_any_condition_is_satisfied));
        mActionTv.setText(getSourceString(SrcStringManager.SRC_task));
        mSmartNameTitleTv.setText(getSourceString(SrcStringManager.SRC_name));
        mSmartTimeTitleTv.setText(getSourceString(SrcStringManager.SRC_effective_period));
        mBottomBtn.setText(getSourceString(SrcStringManager.SRC_save));

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.add_condition_fl)
    void onClickAddConditionFl(View v) {

        // Set before the dialog opens, so even cancelling the type dialog counts as an edit and
        // triggers the back confirmation.
        isModify = true;

        if (mPresenter != null) {
            mPresenter.showSmartConditionsTypeDialog();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.add_action_fl)
    void onClickAddActionFl(View v) {
        isModify = true;

        if (mPresenter != null) {
            mPresenter.showSmartActionTypeDialog();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.smart_name_card_view)
    void onClickSmartName(View v) {
        isModify = true;

        if (mPresenter != null) {
            mPresenter.showSmartNameEditDialog();
        }
    }

    /**
     * Unlike the other editors this leaves isModify unchanged, so a match type change alone lets
     * back exit without confirmation.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.match_type_ll)
    void onClickMatchTypeLl(View v) {
        if (mPresenter != null) {
            mPresenter.showMatchTypeBottomDialog();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.left_fl)
    void onClickBack(View v) {
        // With unsaved edits, the left button (ensure) finishes the screen and the right one is
        // relabelled cancel; only the left button gets a listener here. Without edits the screen
        // finishes at once.
        if (isModify) {
            if (mBackTipDialog == null) {
                mBackTipDialog = new CommonDialog(this);
            }
            // show runs first, then texts, colours and the listener are applied to the shown
            // dialog; the left listener is set again on every back press.
            mBackTipDialog.show(getSourceString(SrcStringManager.SRC_exit_not_save_do_you_want_to_exit));
            mBackTipDialog.rightBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            mBackTipDialog.rightBtn.setTextColor(getResources().getColor(R.color.text_color_05));
            mBackTipDialog.leftBtn.setTextColor(getResources().getColor(R.color.theme_color_05));
            mBackTipDialog.leftBtn.setText(getSourceString(SrcStringManager.SRC_ensure));
            mBackTipDialog.leftBtn.setVisibility(View.VISIBLE);
            mBackTipDialog.leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.right_tv_fl)
    void onClickDelete(View v) {
        if (mPresenter != null) {
            // Reachable only in detail mode, where the right text is visible; the presenter calls
            // updateDeleteSmartScenesResult, which closes the screen.
            mPresenter.deleteSmartScenes();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.smart_time_card_view)
    void onClickSmartTime(View v) {
        isModify = true;

        if (mPresenter != null) {
            mPresenter.startSmartActiveTimeAct();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bottom_btn)
    void onClickBottomBtn(View v) {
        if (mPresenter != null) {
            // Refresh the order numbers of both lists before handing them over, the same step that
            // runs after each drag, so the saved order follows what the user sees.
            mConditionAdapter.setOrderNum();
            mActionAdapter.setOrderNum();
            mPresenter.save(mConditionAdapter.getDataList(), mActionAdapter.getDataList());
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Presenter is disposed and the dialog dismissed before super.onDestroy, so no dialog
            // window outlives the destroyed activity.
            mPresenter.dispose();
        }
        if (mBackTipDialog != null) {
            mBackTipDialog.dismiss();
            mBackTipDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateSmartConditionList(List<SmartDetailInfoBean.DeviceConditionsBean> dataList) {
        mConditionAdapter.setDataList(dataList);
    }

    @Override
    public void updateSmartActionList(List<SmartDetailInfoBean.DeviceActionsBean> dataList) {
        mActionAdapter.setDataList(dataList);
    }

    @Override
    public void updateSmartName(String name) {
        mSmartNameTv.setText(name);
    }

    @Override
    public void updateMatchType(String data) {
        mMatchTypeTv.setText(data);
    }

    @Override
    public void updateSmartTime(String time) {
        mSmartTimeTv.setText(time);
    }

    @Override
    public void updateDeleteSmartScenesResult() {
        finish();
    }

    @Override
    public void updateSaveResult() {
        finish();
    }

    @Override
    public void smartConditionListAddItem(SmartDetailInfoBean.DeviceConditionsBean infoBean) {
        mConditionAdapter.addItem(infoBean);
    }

    @Override
    public void smartActionListAddItem(SmartDetailInfoBean.DeviceActionsBean infoBean) {
        mActionAdapter.addItem(infoBean);
    }

    @Override
    public void smartConditionListNotifyItemChanged(SmartDetailInfoBean.DeviceConditionsBean infoBean) {
        // The bean's order number is used as the adapter position to replace, so it must equal the
        // item's index; setOrderNum after each gesture and before save keeps the two in step.
        mConditionAdapter.notifyItem(infoBean.getOrderNum(), infoBean);
    }

    @Override
    public void smartActionListNotifyItemChanged(SmartDetailInfoBean.DeviceActionsBean info) {
        mActionAdapter.notifyItem(info.getOrderNum(), info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mPresenter != null) {
            // Every result, whatever its request code, goes to the presenter along with the raw
            // result code and intent.
            mPresenter.handleOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClickItemCallback(int position, SmartDetailInfoBean.DeviceConditionsBean infoBean) {
        // Opening an existing condition marks the scene modified even if its editor changes
        // nothing; the presenter starts that editor for the bean.
        isModify = true;
        mPresenter.startAct(infoBean);
    }

    @Override
    public void onClickItemCallback(int position, SmartDetailInfoBean.DeviceActionsBean infoBean) {
        isModify = true;

        mPresenter.startAct(infoBean);
    }

    @Override
    public void onItemClearViewCallback() {
        // Runs when a touch gesture on an item ends; both lists are renumbered since either may
        // have been reordered.
        isModify = true;

        mConditionAdapter.setOrderNum();
        mActionAdapter.setOrderNum();
    }
}
