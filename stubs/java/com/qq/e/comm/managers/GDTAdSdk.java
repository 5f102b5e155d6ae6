/* Stand-in for the ad network's SDK (no registry serves it): only what the adapters in com.jh.a call. */
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** Why a load for posId fails: null when it can go ahead. */
    public static AdError checkLoad(String posId) {
        if (appId == null) {
            return new AdError(2001, "SDK not initialised");
        }
        if (posId == null || !posId.matches("[0-9]+")) {
            return new AdError(4001, "invalid position id: " + posId);
        }
        return null;
    }
}
