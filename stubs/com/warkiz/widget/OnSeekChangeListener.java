// Stand-in for the unserved library IndicatorSeekBar 2.x (com.warkiz.widget): holds only the members this app calls.
package com.warkiz.widget;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
