/*
 * Holds one night's summary for a chart: session timestamps, fall-asleep and wake times, durations
 * and ratios, mostly as display strings, plus counts such as leave count, convulsions, breathing
 * and movement. Field types are mixed. Most figures are Strings, several are primitive ints, and
 * sleepLeaveCount and sleepEnvNoise are boxed Integers, which changes how a missing value reads.
 * There is no logic beyond plain accessors.
 */
package com.galronex.smartbed.pojo;

public class SleepDataCartTwoInfoBean {

    /**
     * startTime : 2020-08-12 09:38:41
     * endTime : 2020-08-12 09:38:42
     * fallAsleepDuration : 26
     * wakeTime : 2020-08-12 09:38:43
     * fallAsleepTime : 20:00
     * sleepDuration : 16小时29分钟
     * sleepLeaveCount : 1
     * sleepLeaveDuration : 1小时27分钟
     * convulsionNum : 87
     * sleepLight : 1
     * brightness : 1小时13分钟
     * deepSleepRatio : 92%
     * humidity : 22
     * sleepEnvNoise : 54
     * sleepRatio : 14.3%
     * temperature : 23.9
     */

    private String startTime;
    private String endTime;
    /**
     * fallAsleepDuration is a bare number as text ("26" in the sample), while sleepDuration and
     * sleepLeaveDuration hold formatted hours-and-minutes text. Parse them differently.
     */
    private String fallAsleepDuration;
    private String wakeTime;
    private String fallAsleepTime;
    private String sleepDuration;
    /**
     * Boxed, so it stays null until set. Its setter takes a primitive int, so after a set through
     * it the field can't return to null.
     */
    private Integer sleepLeaveCount;
    private String sleepLeaveDuration;
    private int convulsionNum;
    private int sleepLight;
    private String brightness;
    /**
     * Ratio fields keep the percent sign, as in "92%" or "14.3%", so strip the sign before
     * parsing, giving 92 and 14.3.
     */
    private String deepSleepRatio;
    private String humidity;
    /**
     * Boxed with a boxed setter, so null can be stored and returned. Reading it into an int when
     * it is null throws NullPointerException.
     */
    private Integer sleepEnvNoise;
    private String sleepRatio;
    private String temperature;
    /**
     * These four are primitive ints defaulting to 0, so a value missing from the payload reads as
     * 0.
     */
    private int sleepEffciency;
    private int sleepAge;
    private int sleepBreathingNum;
    private int sleepMove;

    public int getSleepMove() {
        return sleepMove;
    }

    public void setSleepMove(int sleepMove) {
        this.sleepMove = sleepMove;
    }

    public int getSleepBreathingNum() {
        return sleepBreathingNum;
    }

    public void setSleepBreathingNum(int sleepBreathingNum) {
        this.sleepBreathingNum = sleepBreathingNum;
    }

    public int getSleepEffciency() {
        return sleepEffciency;
    }

    public void setSleepEffciency(int sleepEffciency) {
        this.sleepEffciency = sleepEffciency;
    }

    public int getSleepAge() {
        return sleepAge;
    }

    public void setSleepAge(int sleepAge) {
        this.sleepAge = sleepAge;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFallAsleepDuration() {
        return fallAsleepDuration;
    }

    public void setFallAsleepDuration(String fallAsleepDuration) {
        this.fallAsleepDuration = fallAsleepDuration;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }

    public String getFallAsleepTime() {
        return fallAsleepTime;
    }

    public void setFallAsleepTime(String fallAsleepTime) {
        this.fallAsleepTime = fallAsleepTime;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    /**
     * Returns Integer, which is null when the field was never set; unboxing it into an int in that
     * case throws NullPointerException.
     */
    public Integer getSleepLeaveCount() {
        return sleepLeaveCount;
    }

    public void setSleepLeaveCount(int sleepLeaveCount) {
        this.sleepLeaveCount = sleepLeaveCount;
    }

    public String getSleepLeaveDuration() {
        return sleepLeaveDuration;
    }

    public void setSleepLeaveDuration(String sleepLeaveDuration) {
        this.sleepLeaveDuration = sleepLeaveDuration;
    }

    public int getConvulsionNum() {
        return convulsionNum;
    }

    public void setConvulsionNum(int convulsionNum) {
        this.convulsionNum = convulsionNum;
    }

    public int getSleepLight() {
        return sleepLight;
    }

    public void setSleepLight(int sleepLight) {
        this.sleepLight = sleepLight;
    }

    public String getBrightness() {
        return brightness;
    }

    public void setBrightness(String brightness) {
        this.brightness = brightness;
    }

    public String getDeepSleepRatio() {
        return deepSleepRatio;
    }

    public void setDeepSleepRatio(String deepSleepRatio) {
        this.deepSleepRatio = deepSleepRatio;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public Integer getSleepEnvNoise() {
        return sleepEnvNoise;
    }

    public void setSleepEnvNoise(Integer sleepEnvNoise) {
        this.sleepEnvNoise = sleepEnvNoise;
    }

    public String getSleepRatio() {
        return sleepRatio;
    }

    public void setSleepRatio(String sleepRatio) {
        this.sleepRatio = sleepRatio;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
