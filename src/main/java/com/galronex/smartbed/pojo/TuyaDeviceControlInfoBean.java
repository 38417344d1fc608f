package com.galronex.smartbed.pojo;

import java.util.List;

/**
 * Body of controlTuyaDevice: the device and the commands to send.
 * A command value can be text, a boolean or a number, so code and value are Objects.
 */
public class TuyaDeviceControlInfoBean {

    private long deviceId;
    private List<CommandsBean> commands;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public List<CommandsBean> getCommands() {
        return commands;
    }

    public void setCommands(List<CommandsBean> commands) {
        this.commands = commands;
    }

    public static class CommandsBean {

        private Object code;
        private Object value;

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
