/*
 * Holds a single name string for one sleep exception entry, nothing more.
 */
package com.galronex.smartbed.pojo;

public class SleepExceptionInfoBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
