package com.pdragon.common.utils;

import android.content.Context;
import android.content.res.Configuration;

public class l {
    /**
     * True on a tablet: a screen of size large or larger.
     */
    public static boolean i(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
