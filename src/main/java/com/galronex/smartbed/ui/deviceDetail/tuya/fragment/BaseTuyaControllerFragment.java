/*
 * Shared base for device controller fragments: on attach it registers itself as the host
 * activity's listener, then forwards command requests to that activity and receives status and
 * control callbacks through the listener methods, which do nothing here unless a subclass
 * overrides them.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.content.Context;

import com.galronex.smartbed.base.BaseFragment;
import com.galronex.smartbed.listener.TuyaControllerListener;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.ui.deviceDetail.tuya.TuyaDeviceControllerActivity;

public abstract class BaseTuyaControllerFragment extends BaseFragment implements TuyaControllerListener {

    /**
     * Bundle key under which the newInstance factories store the serialized device detail that
     * initView reads back.
     */
    public static final String KEY_BUNDLE_DEVICE_INFO = "key_bundle_device_info";

    protected TuyaDeviceControllerActivity mActivity;

    public BaseTuyaControllerFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is a TuyaDeviceControllerActivity, so the
        // controlDevice helpers require that host.
        if (getActivity() instanceof TuyaDeviceControllerActivity) {
            mActivity = ((TuyaDeviceControllerActivity) getActivity());
            mActivity.setTuyaControllerListener(this);
        }
    }

    /**
     * Sends a single code and value pair to the activity; the varargs overload below sends several
     * command beans in one call.
     */
    protected void controlDevice(Object code, Object value) {
        mActivity.controlDevice(code, value);
    }


    protected void controlDevice(TuyaDeviceControlInfoBean.CommandsBean... commandsBeans) {
        mActivity.controlDevice(commandsBeans);
    }


    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean result) {

    }

    @Override
    public void controlDeviceCallback() {

    }
}
