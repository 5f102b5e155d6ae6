/*
 * Loads and shows a half-screen express interstitial with the same request, listener and teardown
 * flow as the full-screen variant. The ad object is created once and reused by later loads until
 * onFinishClearCache destroys it and clears both flags. isLoaded judges readiness by ad type: a
 * video ad needs its video cached, and any other ad needs onAdLoaded to have run. Both kinds also
 * need an unshown ad and more than a second before expiry. onShowDelay closes the half-screen ad
 * before calling the parent's onShowDelay.
 */
package com.jh.a;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;

import static com.jh.g.c.LogDByDebug;

public class ag extends n {

    public final static int ADPLAT_ID = 746;
    private static String TAG = ADPLAT_ID + "------GDT Express HalfScreen Inters3 ";

    private ExpressInterstitialAD expressInterstitialAD;

    /**
     * Wall-clock start of the last request, read only by the timing logs in the listener.
     */
    private long time;

    /**
     * isloaded drives readiness for non-video ads and isVideoCache for video ads; both reset on
     * each request and on teardown.
     */
    private boolean isloaded = false;
    private boolean isVideoCache = false;

    public ag(Context context, com.jh.b.e adzConfig, com.jh.b.a_2 adPlatConfig, com.jh.d.c adListener) {
        super(context, adzConfig, adPlatConfig, adListener);
    }

    @Override
    public boolean startRequestAd() {
        log("广告开始");
        if (com.pdragon.common.utils.l.i(ctx)) {
            log("屏蔽平板广告请求");
            return false;
        }
        isloaded = false;
        isVideoCache = false;
        // Expects the app key, a comma, then the slot id; fewer than two parts refuses the
        // request.
        String[] ids = adPlatConfig.adIdVals.split(",");

        time = System.currentTimeMillis();
        if (ids.length < 2)
            return false;
        String appKey = ids[0];
        String adspotId = ids[1];
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(adspotId))
            return false;

        if (ctx == null || ((Activity) ctx).isFinishing())
            return false;

        aa.getInstance().initSDK(ctx, appKey);
        // Built only when absent, so the listener and video options attach once per ad object.
        if (expressInterstitialAD == null) {
            expressInterstitialAD = new ExpressInterstitialAD(ctx, adspotId, expressInterstitialAdListener);
            setVideoOption();
        }
        expressInterstitialAD.loadHalfScreenAD();
        return true;
    }

    /**
     * Video plays muted under the ALWAYS autoplay policy.
     */
    private void setVideoOption() {
        expressInterstitialAD.setVideoOption(new VideoOption2.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.ALWAYS)
                .build());
    }

    /**
     * Showing runs on the UI thread; the inner null check covers an ad destroyed before the
     * runnable runs.
     */
    @Override
    public void startShowAd() {
        if (ctx == null || ((Activity) ctx).isFinishing())
            return;

        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (expressInterstitialAD != null) {
                    expressInterstitialAD.showHalfScreenAD((Activity) ctx);
                }
            }
        });
    }

    /**
     * Calls closeHalfScreenAD whenever the ad object exists, then calls the parent's onShowDelay.
     */
    @Override
    public void onShowDelay() {
        log(" onShowDelay");
        if (expressInterstitialAD != null) {
            expressInterstitialAD.closeHalfScreenAD();
        }
        super.onShowDelay();
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    /**
     * Each branch negates a list of disqualifiers. Example: a non-video ad with isloaded true, not
     * shown, expire timestamp 30000 and elapsedRealtime 29500 is not loaded, because 29500 is not
     * below 29000.
     */
    @Override
    public boolean isLoaded() {
        if (expressInterstitialAD != null) {
            log(" startShowAd expressInterstitialAD.hasShown() : " + expressInterstitialAD.hasShown());
            log(" startShowAd SystemClock.elapsedRealtime() : " + SystemClock.elapsedRealtime());
            log(" startShowAd expressInterstitialAD.getExpireTimestamp() : " + expressInterstitialAD.getExpireTimestamp());
            log(" startShowAd isLoad : " + isloaded);
            log(" startShowAd isVideoCache : " + isVideoCache);
        }
        // isVideoAd is asked only when the ad exists; a null ad takes the else branch, which
        // returns false.
        if (expressInterstitialAD != null && expressInterstitialAD.isVideoAd()) {
            return !(expressInterstitialAD == null || !isVideoCache || expressInterstitialAD.hasShown() || SystemClock.elapsedRealtime() >= (expressInterstitialAD.getExpireTimestamp() - 1000));
        } else {
            return !(expressInterstitialAD == null || !isloaded || expressInterstitialAD.hasShown() || SystemClock.elapsedRealtime() >= (expressInterstitialAD.getExpireTimestamp() - 1000));
        }
    }

    @Override
    public void onFinishClearCache() {
        isloaded = false;
        isVideoCache = false;
        try {
            if (expressInterstitialAD != null) {
                expressInterstitialAD.destroy();
                expressInterstitialAD = null;
            }
        } catch (Exception e) {
            log(" e : " + e.getMessage());
        }
    }

    private ExpressInterstitialAdListener expressInterstitialAdListener = new ExpressInterstitialAdListener() {
        @Override
        public void onAdLoaded() {
            log("onAdLoaded");
            // A late load reports nothing and leaves isloaded false, so a non-video ad stays not
            // loaded.
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                return;

            log(" 请求成功 耗时 " + (System.currentTimeMillis() - time));
            notifyRequestAdSuccess();
            isloaded = true;
        }

        @Override
        public void onVideoCached() {
            log("onVideoCached");
            // Not guarded by the timeout check, so the flag can be set for a late load too.
            isVideoCache = true;
        }

        @Override
        public void onShow() {
            log(" onShow");
            notifyShowAd();
        }

        @Override
        public void onExpose() {
            log(" onExpose");
        }

        @Override
        public void onClick() {
            log(" onADClicked");
            notifyClickAd();
        }

        @Override
        public void onVideoComplete() {
            log(" onVideoComplete");
        }

        @Override
        public void onClose() {
            log(" onADClosed");
            notifyCloseAd();
        }

        @Override
        public void onError(AdError adError) {
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                return;

            String msg = "code: " + adError.getErrorCode()
                    + "  msg: " + adError.getErrorMsg();
            LogDByDebug(msg);
            log(" 请求失败 耗时 " + (System.currentTimeMillis() - time));
            notifyRequestAdFail(msg);
        }
    };


    /**
     * TAG here keeps its ADPLAT_ID prefix because nothing reassigns it.
     */
    private void log(String msg) {

        LogDByDebug(TAG + msg);
    }
}
