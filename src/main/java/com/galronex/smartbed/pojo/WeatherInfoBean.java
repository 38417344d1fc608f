/*
 * Holds one report's condition, temperature, humidity, wind direction, wind level and an image
 * reference, all as text, so units and formatting are whatever the source supplied.
 */
package com.galronex.smartbed.pojo;

/**
 * Current weather at the phone's location.
 */
public class WeatherInfoBean {

    private String condition;
    /**
     * temp and humidity are Strings, so they must be parsed before any comparison or arithmetic.
     */
    private String temp;
    private String humidity;
    private String windDir;
    private String windLevel;
    /**
     * weatherImage is a String rather than an int resource id like SmartTypeInfoBean's imgRes, so
     * it names the image rather than pointing into the app's resources.
     */
    private String weatherImage;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        this.weatherImage = weatherImage;
    }

    /**
     * Reply type of the unused Moji weather call; no field is read.
     */
    public static class MojiWeatherInfo {

    }
}
