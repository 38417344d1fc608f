package com.galronex.smartbed.pojo;

/**
 * A family member to add or modify. sex: 1 male, 2 female; height in cm.
 * id names the member being modified.
 */
public class FamilyInfoBean {

    private long id;
    private String nickName;
    private String phone;
    private int sex;
    private int height;
    /** "" until picked, so the add screen's completeness check can read it. */
    private String birthday = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
