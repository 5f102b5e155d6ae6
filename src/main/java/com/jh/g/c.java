/*
 * Writes debug messages to the Android log under the tag JH-ADS.
 */
package com.jh.g;

import android.util.Log;

public class c {
    private static final String TAG = "JH-ADS";

    public static void LogDByDebug(String msg) {
        Log.d(TAG, msg);
    }
}
