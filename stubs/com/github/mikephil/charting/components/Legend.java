// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; the app only switches it off.
 */
public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
