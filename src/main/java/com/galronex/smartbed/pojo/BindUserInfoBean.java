package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A user whose sleep data the account may view. Passed in Bundles, hence Serializable.
 */
public class BindUserInfoBean implements Serializable {

    private String userId;
    private String nickName;
    private String image;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
