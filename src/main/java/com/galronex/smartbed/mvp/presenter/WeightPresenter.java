/*
 * Holds a weight view and a newly created WeightModel; it has no methods beyond the constructor,
 * so it makes no requests itself.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.model.WeightModel;

public class WeightPresenter implements WeightContract.Presenter {

    private WeightContract.View mView;
    private WeightContract.Model mModel;

    public WeightPresenter(WeightContract.View mView) {
        this.mView = mView;
        this.mModel = new WeightModel();
    }
}
