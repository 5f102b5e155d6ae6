package com.pdragon.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    /** The string stored under key in the app's default shared preferences, else defValue. */
    public String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
