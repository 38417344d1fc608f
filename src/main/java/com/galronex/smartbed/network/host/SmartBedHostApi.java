/*
 * Holds the server addresses the network layer builds its requests from. The IP-derived fields are
 * filled once, when the class is first used, from the release-or-test flag in UserCache.
 * setGalronexIp rebuilds them all for another IP; the other hosts and page addresses are
 * constants.
 */
package com.galronex.smartbed.network.host;

import com.galronex.smartbed.cache.UserCache;

public class SmartBedHostApi {

    // 服务器 IP
    public static String GALRONEX_IP = null;
    public static final String GALRONEX_IP_TEST = "203.0.113.2";
    public static final String GALRONEX_IP_RELEASE = "203.0.113.1";

    // 服务器端口号
    public static final String GALRONEX_PORT_MQTT = ":1883";
    public static final String GALRONEX_PORT_WEB_SOCKET = ":8017/";
    public static final String GALRONEX_PORT = ":8904/";
    public static final String GALRONEX_PORT_THIRD = ":8010/";

    public static final String COMMON_PROBLEMS = "http://www.vendor.example/question.html";
    public static final String PROTOCOL_URL = "http://www.vendor.example/privacypolicy.html";
    public static final String SHARE_URL = "http://www.vendor.example/download.html";

    // 正式 URL
    public static String GALRONEX_HOST_HEAD;
    public static String GALRONEX_REDIRECT_HOST;
    public static String GALRONEX_MQTT_URL;
    public static String GALRONEX_WEB_SOCKET;


    // Tuya 正式 URL
    public static final String TUYA_HOST = "https://openapi.tuyacn.com/";

    // 墨迹天气正式 URL
    public static final String WEATHER_HOST = "http://aliv8.data.moji.com/";

    static {
        // Runs at class initialization, so a later change to the UserCache flag has no effect
        // until setGalronexIp is called.
        GALRONEX_IP = UserCache.getInstance().getServerRelease() ? GALRONEX_IP_RELEASE : GALRONEX_IP_TEST;
        GALRONEX_WEB_SOCKET = "ws://" + GALRONEX_IP + GALRONEX_PORT_WEB_SOCKET + "deviceInfo/";
        GALRONEX_HOST_HEAD = "http://" + GALRONEX_IP + GALRONEX_PORT;
        GALRONEX_REDIRECT_HOST = "http://" + GALRONEX_IP + GALRONEX_PORT_THIRD;
        GALRONEX_MQTT_URL = "tcp://" + GALRONEX_IP + GALRONEX_PORT_MQTT;
    }

    /**
     * 更改 IP 配置
     *
     * @param ip 服务器 IP
     */
    public static void setGalronexIp(String ip) {
        GALRONEX_IP = ip;
        GALRONEX_WEB_SOCKET = "ws://" + GALRONEX_IP + GALRONEX_PORT_WEB_SOCKET + "deviceInfo/";
        GALRONEX_HOST_HEAD = "http://" + GALRONEX_IP + GALRONEX_PORT;
        GALRONEX_REDIRECT_HOST = "http://" + GALRONEX_IP + GALRONEX_PORT_THIRD;
        GALRONEX_MQTT_URL = "tcp://" + GALRONEX_IP + GALRONEX_PORT_MQTT;
    }
}
