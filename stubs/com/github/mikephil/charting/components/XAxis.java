// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * The x axis; the app reads its label text size and typeface.
 */
public class XAxis {
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected Typeface mTypeface = null;

    public float getTextSize() {
        return mTextSize;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
