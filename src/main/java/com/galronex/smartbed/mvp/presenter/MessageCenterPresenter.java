package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.mvp.model.MessageCenterModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;

public class MessageCenterPresenter implements MessageCenterContract.Presenter{

    private Context mContext;
    private MessageCenterContract.View mView;
    private MessageCenterContract.Model mModel;


    public MessageCenterPresenter(Context context, MessageCenterContract.View view) {
        mContext = context;
        mView = view;
        mModel = new MessageCenterModel();
    }

    @Override
    public void setMarkRead() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setMarkRead(),
                new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        mView.updateMarkReadResult();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
