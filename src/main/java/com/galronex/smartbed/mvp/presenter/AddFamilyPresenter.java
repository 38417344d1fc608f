/*
 * Adds a family member after SMS verification of the member's phone number, always with country
 * code 86. getVerify asks SMSSDK for a code, and addFamily(bean, verify) checks the form, keeps
 * the bean in mFamilyInfoBean and submits the code. SMSSDK answers through eventHandler, which
 * turns each result into a Message for mHandler. mHandler then starts the server request, runs the
 * resend countdown or shows a toast, so the request only follows a confirmed code. dispose must be
 * called to stop the countdown, unregister from SMSSDK and drop queued messages.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.mvp.model.AddFamilyModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFamilyPresenter implements FamilyContract.AddFamilyPresenter {

    private FamilyContract.AddFamilyView mView;
    private AddFamilyModel mModel;
    private Context mContext;
    /**
     * These what codes are what mHandler switches on; codes -2 to -5 each show a fixed toast, and
     * -1 shows the SMSSDK error text.
     */
    private static final int WHAT_EVENT_SUBMIT_CODE = 0;//验证码通过回调
    private static final int WHAT_EVENT_GET_CODE = 1;//获取验证码通过回调
    private static final int WHAT_EVENT_ERROR = -1;//验证码回调错误
    private static final int WHAT_EVENT_NICKNAME_IS_EMPTY = -2;//昵称为空
    private static final int WHAT_EVENT_PHONE_IS_EMPTY = -3;//手机号码为空
    private static final int WHAT_EVENT_VERIFY_IS_EMPTY = -4;//验证码不能为空
    private static final int WHAT_EVENT_FAMILY_NEED_FILL = -5;//添加成员信息不完整
    private FamilyInfoBean mFamilyInfoBean;
    //倒计时的秒数
    private static final int VERIFY_TIME = 59;
    /**
     * Countdown subscription, kept so a new code request or dispose can cancel the running
     * countdown.
     */
    private Disposable mDisposable;
    private Gson mGson;

    public AddFamilyPresenter(Context context, FamilyContract.AddFamilyView addFamilyView) {
        mView = addFamilyView;
        mModel = new AddFamilyModel();
        mContext = context;
        // eventHandler is a field initializer, so it is already built when registered here;
        // dispose must unregister it.
        SMSSDK.registerEventHandler(eventHandler);
        mGson = GsonUtil.getInstance();
    }

    @Override
    public void getVerify(String phone) {
        SMSSDK.getVerificationCode("86", phone);
    }

    @Override
    public void addFamily(FamilyInfoBean familyInfoBean, String verify) {

        // Any missing field, including a sex or height of 0, ends here with one generic toast
        // before the code is checked; the getters must not return null.
        if (familyInfoBean.getNickName().isEmpty() || familyInfoBean.getPhone().isEmpty() || familyInfoBean.getSex() == 0 || familyInfoBean.getHeight() == 0 || familyInfoBean.getBirthday().isEmpty()) {
            mHandler.sendEmptyMessage(WHAT_EVENT_FAMILY_NEED_FILL);
            return;
        }
        // verify must not be null; a code of only spaces counts as empty, though the untrimmed
        // code is what gets submitted.
        if (verify.trim().isEmpty()) {
            mHandler.sendEmptyMessage(WHAT_EVENT_VERIFY_IS_EMPTY);
            return;
        }
        // Kept for the private addFamily(), which runs later from mHandler once SMSSDK confirms
        // the code; a second call before then replaces it.
        mFamilyInfoBean = familyInfoBean;
        SMSSDK.submitVerificationCode("86", familyInfoBean.getPhone(), verify);
    }

    /**
     * Sends the stored member; it is called only from mHandler on WHAT_EVENT_SUBMIT_CODE.
     */
    private void addFamily() {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.addFamily(mFamilyInfoBean), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String s) {
                Log.i("xx", "addHomerResult: ---->" + s);
                Intent intent = new Intent("update_home_list");
                // Receivers registered for update_home_list learn of the new member before the
                // view gets the server text.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                mView.updateAddFamilyResult(s);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so
     * eventHandler results are handled on that thread, where they can touch the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int event = msg.what;
            switch (event) {
                case WHAT_EVENT_SUBMIT_CODE:

                    addFamily();
                    break;
                case WHAT_EVENT_GET_CODE: {

                    // Cancels a countdown still running from an earlier request so two timers
                    // never update the same label.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                        mDisposable = null;
                    }
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_verify_code_was_sent_successfully));
                    //开始倒计时
                    mDisposable = Flowable.intervalRange(0, VERIFY_TIME + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // The countdown emits aLong from 0 to VERIFY_TIME one second
                                    // apart, starting at once, so with VERIFY_TIME 59 the label
                                    // reads (59) at tick 0 and (0) at tick 59; true is sent with
                                    // every tick.
                                    mView.updateGetVerifyView(true, mContext.getResources().getString(SrcStringManager.SRC_recapture) + "(" + (VERIFY_TIME - aLong) + ")");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Runs once all VERIFY_TIME + 1 ticks have been emitted,
                                    // passing false and the get-code label; a dispose before then
                                    // skips it.
                                    mView.updateGetVerifyView(false, mContext.getResources().getString(SrcStringManager.SRC_get_verify));
                                }
                            })
                            .subscribe();
                }
                break;
                case WHAT_EVENT_ERROR: {

                    // arg1 is the SMSSDK event and arg2 its result; neither appears in the text
                    // shown.
                    int status = msg.arg1;
                    int error = msg.arg2;
                    // obj is the brace-bounded slice built in eventHandler, or the whole error
                    // text when it has no braces. If parsing fails, this raw text is shown instead.
                    String body = msg.obj.toString();
                    try {
                        if (body.indexOf("{") >= 0) {
                            // Drops any text before the first brace so JSONObject gets text that
                            // starts with the object.
                            body = body.substring(body.indexOf("{"));
                        }
                        JSONObject jsonObject = new JSONObject(body);
                        // getString throws JSONException when detail is missing, and the catch
                        // then leaves body as the unparsed text; for {"detail":"x"} the toast
                        // shows x.
                        if (jsonObject.getString("detail") != null) {
                            body = jsonObject.getString("detail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ToastUtils.show(body);
                }
                break;
                case WHAT_EVENT_NICKNAME_IS_EMPTY:
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_nickname_cannot_be_empty));
                    break;
                case WHAT_EVENT_PHONE_IS_EMPTY:
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_mobile_number_is_not_empty));
                    break;
                case WHAT_EVENT_VERIFY_IS_EMPTY:
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_verify_code_is_not_empty));
                    break;
                case WHAT_EVENT_FAMILY_NEED_FILL:
                    ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_fill_in_the_information_completely));
                default:
                    break;
            }
        }
    };
    /**
     * SMSSDK result callback; it only builds messages and leaves all UI and network work to
     * mHandler.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Any result other than RESULT_COMPLETE, for either event, goes to the error branch.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    //回调成功，向数据库添加数据
                    Message message = new Message();
                    message.what = WHAT_EVENT_SUBMIT_CODE;
                    mHandler.sendMessage(message);

                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    mHandler.sendEmptyMessage(WHAT_EVENT_GET_CODE);
                }
            } else {

                Message message = new Message();
                message.what = WHAT_EVENT_ERROR;
                message.arg1 = event;
                message.arg2 = result;
                // data must be non-null here, since toString is called on it.
                String data1 = data.toString();
                // Keeps the text from the first "{" to the last "}" when both are present;
                // otherwise the whole text is kept. For example, prefix
                // {"detail":"x"} becomes {"detail":"x"}.
                int start = data1.indexOf("{");
                int end = data1.lastIndexOf("}");
                message.obj = (start >= 0 && end > start) ? data1.substring(start, end + 1) : data1;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * Stops the countdown, unregisters from SMSSDK and clears queued messages so no later result
     * or tick reaches the view.
     */
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        SMSSDK.unregisterEventHandler(eventHandler);
        // null removes every pending message and callback of mHandler, including a queued
        // WHAT_EVENT_SUBMIT_CODE that would otherwise still send the request.
        mHandler.removeCallbacksAndMessages(null);
    }
}
