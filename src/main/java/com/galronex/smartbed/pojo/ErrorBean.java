package com.galronex.smartbed.pojo;

/**
 * @name ErrorBean
 * @describe Error handed to the views: a server business code (e.g. 413 token timeout) or a
 * transport code from RetrofitException, with its message.
 */
public class ErrorBean {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
