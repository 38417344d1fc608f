/*
 * Holds one count in a primitive int with a getter and setter; a new instance reads 0.
 */
package com.galronex.smartbed.pojo;

public class ExceptionMessageInfoBean {

    private int exceptionMessageNum;

    public int getExceptionMessageNum() {
        return exceptionMessageNum;
    }

    public void setExceptionMessageNum(int exceptionMessageNum) {
        this.exceptionMessageNum = exceptionMessageNum;
    }
}
