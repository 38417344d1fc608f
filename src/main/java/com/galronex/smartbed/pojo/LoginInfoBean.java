/*
 * Holds what a login reply returns as five plain fields; nothing here checks, stores or refreshes
 * the token, which is kept exactly as set.
 */
package com.galronex.smartbed.pojo;

/**
 * Login reply: user id, name, access token and phone.
 * flag is true when the profile still needs completing.
 */
public class LoginInfoBean {

    /**
     * Primitive long, so an instance never given an id reads 0.
     */
    private long userId;
    private String myName;
    private String token;
    private String phone;
    private boolean flag;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Named isFlag, following the JavaBeans pattern for a boolean getter; false until set.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
