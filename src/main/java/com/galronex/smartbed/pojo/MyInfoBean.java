/*
 * Holds one user's profile as plain fields, read and written through getters and setters with no
 * checks or derived values. Every field is a primitive or a String, so the object serializes with
 * no further work. A number that was never set reads as 0 after default construction.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * The signed-in user's profile. sex: 1 male, 2 female; isPrivate: 0/1.
 * Sent back whole by updateMyInfo and passed through Intents, hence Serializable.
 */
public class MyInfoBean implements Serializable {

    private String name;
    private String image;
    private int sex;
    private String birthday;
    private int height;
    /**
     * weight and latestWeight are kept apart, a double here and a float below; each is set and
     * read on its own, and neither setter updates the other.
     */
    private double weight;
    private float latestWeight;
    private String phone;
    /**
     * Kept as an int rather than a boolean, so a new object starts at 0 and the flag keeps its
     * numeric form.
     */
    private int isPrivate;
    /**
     * Two separate slots rather than a list, so there are at most two emergency contacts; either
     * may be null.
     */
    private String emergencyContact1;
    private String emergencyContact2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public float getLatestWeight() {
        return latestWeight;
    }

    public void setLatestWeight(float latestWeight) {
        this.latestWeight = latestWeight;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getEmergencyContact1() {
        return emergencyContact1;
    }

    public void setEmergencyContact1(String emergencyContact1) {
        this.emergencyContact1 = emergencyContact1;
    }

    public String getEmergencyContact2() {
        return emergencyContact2;
    }

    public void setEmergencyContact2(String emergencyContact2) {
        this.emergencyContact2 = emergencyContact2;
    }
}
