package com.galronex.smartbed.listener;

import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

/**
 * 用于更新Fragment的UI
 */

public interface TuyaControllerListener {
    /**
     * 控制设备成功后
     */
    void controlDeviceCallback();

    /**
     * 更新设备详情情况
     *
     * @param deviceDetailInfo
     */
    void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean deviceDetailInfo);
}
