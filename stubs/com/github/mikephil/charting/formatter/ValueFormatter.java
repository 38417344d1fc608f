// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value into the text drawn for it.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
