/*
 * Keeps one process-wide instance that initialises GDTAdSdk with the application context on the
 * first initSDK call. Later calls return at once, whatever appKey they pass.
 */
package com.jh.a;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Initialises the ad network's SDK, once.
 */
public class aa {
    private static aa instance;

    private boolean init = false;

    public static synchronized aa getInstance() {
        if (instance == null) {
            instance = new aa();
        }
        return instance;
    }

    public synchronized void initSDK(Context context, String appKey) {
        if (init) {
            return;
        }
        GDTAdSdk.init(context.getApplicationContext(), appKey);
        init = true;
    }
}
