/*
 * Shows a device's Kg items as a three-column grid and sends a control command when a cell is
 * tapped. newInstance puts the device detail bean into the arguments. initView reads it back,
 * attaches the adapter and starts a TuyaKgPresenter, which hands the item list back through
 * updateStatusResult. Later detail updates from the base class reach the same presenter through
 * updateDeviceDetailCallback.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.TuyaKgItemRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaKgPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.util.List;

public class TuyaKgControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaKgView, TuyaKgItemRecyclerAdapter.OnClickKgItemListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private TuyaKgItemRecyclerAdapter mAdapter;
    private TuyaKgPresenter mPresenter;

    public TuyaKgControllerFragment() {
    }

    /**
     * The fragment should be created here, because initView reads the bean under this same key and
     * calls getArguments() without a null check.
     */
    public static TuyaKgControllerFragment newInstance(TuyaDeviceDetailInfoBean infoBean) {
        Bundle args = new Bundle();
        args.putSerializable("key_bundle_device_info", infoBean);
        TuyaKgControllerFragment fragment = new TuyaKgControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_kg;
    }

    @Override
    public void initView() {
        mAdapter = new TuyaKgItemRecyclerAdapter(mContext);
        mAdapter.setOnClickKgItemListener(this);
        // The adapter is attached before the argument check, so the grid exists, though empty,
        // even when no bean was passed.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        TuyaDeviceDetailInfoBean infoBean = (TuyaDeviceDetailInfoBean)
                getArguments().getSerializable("key_bundle_device_info");
        // With no bean no presenter is created, so later detail callbacks are ignored.
        if (infoBean == null) {
            return;
        }
        mPresenter = new TuyaKgPresenter(mContext, this);
        mPresenter.handleStatus(infoBean);
    }

    @Override
    public void onClickKgItemCallback(int pos, TuyaKgItemRecyclerAdapter.TuyaKgItemBean infoBean) {
        // Sends the tapped item's code together with its open flag as the item holds it;
        // controlDevice is inherited from the base fragment.
        controlDevice(infoBean.getCode(), infoBean.isOpen());
    }

    @Override
    public void updateStatusResult(List<TuyaKgItemRecyclerAdapter.TuyaKgItemBean> dataList) {
        mAdapter.setDataList(dataList);
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean result) {
        if (mPresenter != null) {
            mPresenter.handleStatus(result);
        }
    }
}
