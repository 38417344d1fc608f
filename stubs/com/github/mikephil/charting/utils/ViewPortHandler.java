// Stand-in for the unserved library MPAndroidChart 3.1 (com.github.mikephil.charting): holds only the members this app calls.
package com.github.mikephil.charting.utils;

/**
 * Chart drawing area. The app only passes it on as a type.
 */
public class ViewPortHandler {
}
