package com.jh.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jh.d.AdListener;

/**
 * What the splash (q) and interstitial (n) adapters share: a request with its time limit, the
 * listener calls, and finish().
 */
public abstract class BaseAdapter {
    protected Context ctx;
    protected Object adzConfig;
    protected com.jh.b.a_2 adPlatConfig;
    /** Set when the request got no answer within its time limit; late answers are dropped. */
    protected boolean isTimeOut;

    private final AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            isTimeOut = true;
            requestTimeOut();
            adListener.onReceiveAdFailed("request time out");
        }
    };

    protected BaseAdapter(Context context, Object adzConfig, com.jh.b.a_2 adPlatConfig, AdListener adListener) {
        this.ctx = context;
        this.adzConfig = adzConfig;
        this.adPlatConfig = adPlatConfig;
        this.adListener = adListener;
    }

    /**
     * Starts a request. False when the adapter refuses it; otherwise the listener hears of success
     * or failure, a failure at the latest after timeOutMillis.
     */
    public boolean requestAd(long timeOutMillis) {
        isTimeOut = false;
        handler.postDelayed(timeOutTask, timeOutMillis);
        if (startRequestAd()) {
            return true;
        }
        handler.removeCallbacks(timeOutTask);
        return false;
    }

    /** Ends the adapter: a pending time limit is cancelled and the ad is cleared. */
    public void finish() {
        handler.removeCallbacks(timeOutTask);
        onFinishClearCache();
    }

    public abstract boolean startRequestAd();

    public abstract void requestTimeOut();

    public abstract void onFinishClearCache();

    public void notifyRequestAdSuccess() {
        handler.removeCallbacks(timeOutTask);
        adListener.onReceiveAdSuccess();
    }

    public void notifyRequestAdFail(String error) {
        handler.removeCallbacks(timeOutTask);
        adListener.onReceiveAdFailed(error);
    }

    public void notifyShowAd() {
        adListener.onShowAd();
    }

    public void notifyClickAd() {
        adListener.onClickAd();
    }

    public void notifyCloseAd() {
        adListener.onCloseAd();
        finish();
    }
}
