/*
 * Declares the MVP contract for the sleep screen's bound-user picker. The presenter loads the
 * bound user list through the model, shows a popup anchored to a view and tells the view which
 * entry is selected; dispose cancels the request.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.BindUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface SleepContract {
    interface View extends BaseView{
         /**
          * Takes a single BindUserInfoBean although the model returns a list.
          */
         void updateBindUserInfoList(BindUserInfoBean data);//窗口弹出更新
        void updatePopupWindowSelectedItem(int position,BindUserInfoBean data ); //修改PopupWindow中的选中目标
    }

    interface Presenter extends BasePresenter{
        void getBindUserInfoList();//获取绑定用户列表信息
        /**
         * android.view.View is fully qualified because inside SleepContract the simple name View
         * refers to the nested SleepContract.View.
         */
        void showPopupWindow(android.view.View anchor); //展示PUpwindow
        void dispose();//取消这个请求
    }
    interface Model extends BaseModel{
        Observable<Response<BaseHttpResponse<List<BindUserInfoBean>>>> getBindUserInfoList();//获取绑定用户列表
    }
}
