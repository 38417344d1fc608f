/*
 * Declares an empty utility class with no fields or methods.
 */
package com.galronex.smartbed.utils;

public class NetworkUtils {
}
