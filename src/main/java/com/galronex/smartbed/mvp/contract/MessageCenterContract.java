/*
 * Declares the MVP contracts for the message center: a top-level View, Presenter and Model for
 * marking every message read, and a nested MessageContract trio that also pages through the
 * message list. In each trio the presenter's void methods call into the model, whose RxJava
 * Observables wrap a Retrofit Response around a BaseHttpResponse payload, and the outcome reaches
 * the view through its update callbacks.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.MessagetInfobean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface MessageCenterContract {
    interface View extends BaseView{
        void updateMarkReadResult();//"全部标为已读"结果
    }

    interface Presenter extends BasePresenter{
        void setMarkRead();//"全部标为已读"
    }

    interface Model extends BaseModel{
        /**
         * Same signature as MessageContract.Model.setMarkRead; the payload is only a String.
         */
        Observable<Response<BaseHttpResponse<String>>> setMarkRead();// "全部标为已读"
    }

    interface MessageContract{
        interface View extends BaseView{
            void updateMessageList(List<MessagetInfobean> data);//获取消息中心列表
            /**
             * Unlike the top-level View's no-argument updateMarkReadResult, this callback receives
             * a String.
             */
            void updateMessageAllRead(String str);//"全部标为已读"结果
        }

        interface Presenter extends BasePresenter{
            void getMessageList(int type, int page,int pageSize);
            void setMessageAllRead();
        }

        interface Model extends BaseModel{
            /**
             * Takes the same type, page and page size arguments as the presenter method and
             * returns the whole page as one list.
             */
            Observable<Response<BaseHttpResponse<List<MessagetInfobean>>>>  getMessageList( int level, int pageNum,int pageSize);
            Observable<Response<BaseHttpResponse<String>>> setMarkRead();
        }
    }
}
