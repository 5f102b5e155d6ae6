package com.jh.a;

import android.content.Context;

/**
 * Base of the interstitial adapters: a loaded ad is shown when the caller asks for it.
 */
public abstract class n extends BaseAdapter {

    public n(Context context, com.jh.b.e adzConfig, com.jh.b.a_2 adPlatConfig, com.jh.d.c adListener) {
        super(context, adzConfig, adPlatConfig, adListener);
    }

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    /** The caller holds the show back: the ad ends. */
    public void onShowDelay() {
        finish();
    }
}
