/*
 * Declares an empty public class with no fields or methods.
 */
package com.galronex.smartbed.zxing.android;

public class RotatedLuminanceSource {
    
}
