package com.galronex.smartbed.pojo;

/**
 * Reply of addDevice. The app reads nothing from it.
 */
public class AddDeviceInfoCallBean {

}
