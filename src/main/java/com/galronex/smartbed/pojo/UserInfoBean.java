/*
 * Holds one family member's id, nickname, picture, phone, birthday, height, sex and weight as
 * plain fields, with getters and setters and no checks.
 */
package com.galronex.smartbed.pojo;

/**
 * A family member. sex: 1 male, 2 female; weight is boxed and may be missing.
 */
public class UserInfoBean {

    /**
     * id is a primitive long, so an unset member reads 0.
     */
    private long id;
    private String nickName;
    private String image;
    private String phone;
    /**
     * birthday stays as text; no date parsing happens here.
     */
    private String birthday;
    /**
     * height and sex are primitive ints, so a missing value reads 0, which is neither documented
     * sex code; only weight can tell an absent value apart.
     */
    private int height;
    private int sex;
    private Float weight;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }
}
