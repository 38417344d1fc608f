package com.galronex.smartbed.pojo;

/**
 * weight is text; "0" means the bed is empty.
 */
public class EndWeightInfoBean {

    private String weight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
