package com.galronex.smartbed.pojo;

/**
 * One line of the sleep score breakdown: the measured value, the normal range and the points taken off.
 */
public class SleepScoreDetailInfoBean {

    private String valueDesc;
    private String normalDesc;
    private int reduceScore;

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getNormalDesc() {
        return normalDesc;
    }

    public void setNormalDesc(String normalDesc) {
        this.normalDesc = normalDesc;
    }

    public int getReduceScore() {
        return reduceScore;
    }

    public void setReduceScore(int reduceScore) {
        this.reduceScore = reduceScore;
    }
}
