/*
 * Holds one boolean flag for the event bus; each getInstance call builds a new object, and the
 * flag can still be changed afterwards.
 */
package com.galronex.smartbed.eventbus;

/**
 * 闪验SDK是否支持
 */

public class SecVerifySupportEventBus {

    private boolean isSupport;

    private SecVerifySupportEventBus(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public static SecVerifySupportEventBus getInstance(boolean isSupport) {
        return new SecVerifySupportEventBus(isSupport);
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }
}
