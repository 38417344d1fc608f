package com.galronex.smartbed.eventbus;

/**
 * MQTT 消息 (a device message received over MQTT, as raw JSON text)
 */

public class MqttMessageEventBus {

    private String msg;

    private MqttMessageEventBus(String msg) {
        this.msg = msg;
    }

    public static MqttMessageEventBus getInstance(String msg) {
        return new MqttMessageEventBus(msg);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
