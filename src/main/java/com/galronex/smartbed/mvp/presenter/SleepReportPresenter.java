/*
 * Pairs a sleep report view with a SleepReportModel that the constructor creates, and defines no
 * other behaviour on either.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.model.SleepReportModel;

public class SleepReportPresenter implements SleepReportContract.Presenter {

    private SleepReportContract.View mView;
    private SleepReportContract.Model mModel;

    public SleepReportPresenter(SleepReportContract.View view) {
        this.mView = view;
        this.mModel = new SleepReportModel();
    }
}
