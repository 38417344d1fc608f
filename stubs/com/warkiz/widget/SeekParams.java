// Stand-in for the unserved library IndicatorSeekBar 2.x (com.warkiz.widget): holds only the members this app calls.
package com.warkiz.widget;

/**
 * What onSeeking reports.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
