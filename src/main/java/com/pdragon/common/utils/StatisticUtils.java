package com.pdragon.common.utils;

import android.util.Log;

import java.util.HashMap;

public class StatisticUtils {
    private static final String TAG = "StatisticUtils";

    /** Records an event, its name with its values, in the log. */
    public static void onNewEvent(String eventId, HashMap<String, Object> values) {
        Log.i(TAG, eventId + " " + values);
    }
}
