/*
 * Presenter for the message list screen. Each method builds a request through the message model,
 * runs it on the shared RetrofitClient, and hands the decoded result to the view in the success
 * callback. Marking all messages read also zeroes the exception-message count in the UserCache
 * singleton, so later readers of that cache see no unread exceptions.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.mvp.model.MessageModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.MessagetInfobean;

import java.util.List;

public class MessagePresenter implements MessageCenterContract.MessageContract.Presenter {
    private MessageCenterContract.MessageContract.View   mView;
    private MessageCenterContract.MessageContract.Model  mModel;
    private UserCache                                    mUserCache;

    public MessagePresenter(MessageCenterContract.MessageContract.View view) {
        this.mView = view;
        this.mModel = new MessageModel();
        this.mUserCache = UserCache.getInstance();
    }

    /**
     * Requests one page of messages of the given type. The list is passed to the view as received,
     * so the type and page filtering happen entirely in the model's request.
     */
    @Override
    public void getMessageList(int type, int page, int pageSize) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getMessageList(type, page, pageSize), new RxObserverListener<List<MessagetInfobean>>(mView) {
            @Override
            public void onSuccess(List<MessagetInfobean> list) {
                mView.updateMessageList(list);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setMessageAllRead() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setMarkRead(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String json) {
                // The cache is zeroed before the view is told, so a view that reads the count
                // while updating already sees 0.
                mUserCache.setExceptionMessageNumber(0);
                mView.updateMessageAllRead(json);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
