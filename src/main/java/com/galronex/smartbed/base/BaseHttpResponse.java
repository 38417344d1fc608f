/*
 * Holds a decoded server reply, made of an integer status code, a message and a payload of the
 * caller-chosen type T, all exposed through plain getters and setters.
 */
package com.galronex.smartbed.base;

/**
 * @name BaseHttpResponse
 * @describe Server reply wrapper {"code":200,"msg":"...","data":...}; code 200 means success.
 */
public class BaseHttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
