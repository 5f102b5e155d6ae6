package com.jh.a;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of the splash adapters: the ad is shown over the caller's rootView.
 */
public abstract class q extends BaseAdapter {
    protected ViewGroup rootView;

    public q(ViewGroup viewGroup, Context context, com.jh.b.g adzConfig, com.jh.b.a_2 adPlatConfig, com.jh.d.g adListener) {
        super(context, adzConfig, adPlatConfig, adListener);
        this.rootView = viewGroup;
    }
}
