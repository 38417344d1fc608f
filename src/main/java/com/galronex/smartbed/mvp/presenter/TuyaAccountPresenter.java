/*
 * Holds a context, a view and a new TuyaAccountModel for the third-party account contract; apart
 * from its constructor, the class defines no methods of its own.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.model.TuyaAccountModel;

public class TuyaAccountPresenter implements ThirdAccountManageContract.TuyaAccountPresenter {

    private Context mContext;
    private ThirdAccountManageContract.TuyaAccountView mView;
    private ThirdAccountManageContract.TuyaAccountModel mModel;


    public TuyaAccountPresenter(Context context, ThirdAccountManageContract.TuyaAccountView view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new TuyaAccountModel();
    }
}
