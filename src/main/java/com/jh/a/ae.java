/*
 * Loads one express native ad for a splash slot and lays it full screen over rootView once the ad
 * has rendered. startRequestAd checks the context and the comma-separated ids, builds rootLayout
 * with a centred container, and starts an async load. adLoadListener keeps the first ad returned,
 * renders it and attaches event callbacks; a successful render reports success and calls showAd.
 * showAd attaches the layer and, when skipBtn is 1, a badge whose Timer counts timeNumber down
 * each second and then calls closeAd. Load and render callbacks that arrive after isTimeOut is
 * set, or while the Activity is finishing, are dropped.
 */
package com.jh.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pdragon.game.R;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import static com.jh.g.c.LogDByDebug;

/**
 * Splash placement that renders one express native ad into a white layer over rootView. It can add
 * a countdown skip button. startRequestAd loads the ad, onRenderSuccess reports success and shows
 * it, and onFinishClearCache detaches and destroys it and stops the countdown.
 */
public class ae extends q {

    public final static int ADPLAT_ID = 733;
    /**
     * Only the starting prefix: log overwrites this static field with adPlatConfig.platId on every
     * call, and the value is shared by all instances.
     */
    private static String TAG = ADPLAT_ID + "------GDT Splash Express2 ";

    /**
     * Ad kept from the last load; showAd puts its view in container and onFinishClearCache empties
     * and destroys it.
     */
    private NativeExpressADData2 nativeExpressADData2;

    private NativeExpressAD2 nativeAD;

    /**
     * rootLayout is the white layer added to rootView and container is the centred child that
     * holds the ad view. rootLayout returns to null only after it has been removed from a parent,
     * and showAd and closeAd do nothing while it is null.
     */
    private RelativeLayout container = null;
    private RelativeLayout rootLayout = null;
    private boolean isloaded = false;
    /**
     * Seconds left on the skip badge; reset from showMaxTime on each request and decremented on
     * the UI thread by the countdown.
     */
    private int timeNumber = 5;
    /** The skip badge's countdown; cancelled in onFinishClearCache. */
    private Timer countdownTimer;

    public ae(ViewGroup viewGroup, Context context, com.jh.b.g adzConfig, com.jh.b.a_2 adPlatConfig, com.jh.d.g adListener) {
        super(viewGroup, context, adzConfig, adPlatConfig, adListener);
    }

    /**
     * Returns false without loading when the check on ctx passes, when fewer than two ids are
     * configured, when either id is empty, or when the Activity is gone. Otherwise it starts a
     * load and returns true, and the outcome arrives later through adLoadListener.
     */
    @Override
    public boolean startRequestAd() {
        log("广告开始");
        if (com.pdragon.common.utils.l.i(ctx)) {
            log("屏蔽平板广告请求");
            return false;
        }
        isloaded = false;
        // The cast truncates toward zero, so a showMaxTime of 5.9 gives a 5 second countdown and
        // 0.5 gives 0.
        timeNumber = (int) ((com.jh.b.g) adzConfig).showMaxTime;
        // adIdVals holds the app key, a comma, then the slot id: "k,s" gives appKey "k" and
        // adspotId "s". Because split drops trailing empty strings, "k," yields one element and
        // the request is refused.
        String[] ids = adPlatConfig.adIdVals.split(",");
        if (ids.length < 2)
            return false;
        String appKey = ids[0];
        String adspotId = ids[1];
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(adspotId))
            return false;

        // ctx must be an Activity, because it is cast here and in every callback.
        if (ctx == null || ((Activity) ctx).isFinishing())
            return false;

        aa.getInstance().initSDK(ctx, appKey);

        // Built before the load so showAd has a layer to attach; the container is wrap-content and
        // centred inside it.
        rootLayout = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        container = new RelativeLayout(ctx);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.addView(container, rootLayoutParams);
        nativeAD = new NativeExpressAD2(ctx, adspotId, adLoadListener);
        nativeAD.setAdSize(340, 0);
        nativeAD.setBrowserType(BrowserType.Default);
        nativeAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Asks for one ad; onLoadSuccess still guards an empty list and uses only the first
        // element.
        nativeAD.loadAd(1);
        return true;
    }

    /**
     * Tears down in order: detach rootLayout, empty and destroy the ad view, drop the listener,
     * cancel the countdown. An exception from the ad teardown is logged and not rethrown, so the
     * timer is still cancelled.
     */
    @Override
    public void onFinishClearCache() {
        log(" 移除布局");
        if (rootLayout != null) {
            ViewGroup parent = (ViewGroup) rootLayout.getParent();
            if (parent != null) {
                parent.removeView(rootLayout);
                rootLayout = null;
            }
        }
        try {
            if (nativeExpressADData2 != null) {
                ((ViewGroup) nativeExpressADData2.getAdView()).removeAllViews();
                nativeExpressADData2.destroy();
                nativeExpressADData2 = null;
            }

        } catch (Exception e) {
            log(" e:" + e.getMessage());
        }
        if (adLoadListener != null) {
            adLoadListener = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

    }

    @Override
    public void requestTimeOut() {
        log(" requestTimeOut");
        finish();
    }

    /**
     * A load that returns an ad reports nothing by itself: success is reported only from
     * onRenderSuccess, while onRenderFail, onNoAD or an empty list report a failure.
     */
    private NativeExpressAD2.AdLoadListener adLoadListener = new NativeExpressAD2.AdLoadListener() {
        @Override
        public void onLoadSuccess(List<NativeExpressADData2> list) {
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                return;

            if (list == null || list.size() == 0) {
                notifyRequestAdFail(" request failed");
                return;
            }

            log("onADLoaded: " + list.size());
            // Destroys an ad left from an earlier load before replacing it, so one ad object is
            // held at a time.
            if (nativeExpressADData2 != null) {
                nativeExpressADData2.destroy();
            }
            nativeExpressADData2 = list.get(0);
            nativeExpressADData2.render();
            nativeExpressADData2.setAdEventListener(new AdEventListener() {
                @Override
                public void onClick() {
                    log("onADClicked");
                    notifyClickAd();
                }

                @Override
                public void onExposed() {
                    log("onExposed");
                }

                // isloaded must be set before showAd, which adds nothing while it is false.
                @Override
                public void onRenderSuccess() {
                    if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                        return;
                    log("onRenderSuccess");
                    isloaded = true;
                    notifyRequestAdSuccess();
                    showAd();
                }

                @Override
                public void onRenderFail() {
                    if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                        return;
                    log("onRenderFail");
                    isloaded = false;
                    notifyRequestAdFail("GTD Splash Express onRenderFail");
                }

                @Override
                public void onAdClosed() {
                    log("onADClosed");
                    notifyCloseAd();
                }
            });
        }

        @Override
        public void onNoAD(AdError error) {
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing())
                return;
            String msg = String.format("GTD Splash Express onADError, error code: %d, error msg: %s",
                    error.getErrorCode(), error.getErrorMsg());
            LogDByDebug(msg);
            isloaded = false;
            notifyRequestAdFail(msg);
        }
    };

    /**
     * Runs only while the Activity is alive, rootLayout exists and isloaded is true. The skip
     * badge goes into rootLayout before the layer itself joins rootView, and notifyShowAd fires
     * only after the ad view is in container.
     */
    private void showAd() {
        if (ctx == null)
            return;
        Activity activity = (Activity) ctx;
        LogDByDebug("activity : " + activity);
        if (activity == null || activity.isFinishing() || rootLayout == null)
            return;
        LogDByDebug("isloaded : " + isloaded);
        if (isloaded) {
            if (((com.jh.b.g) adzConfig).skipBtn == 1) {
                showSkipButton();
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT makes the white layer cover rootView completely.
            rootView.addView(rootLayout, layoutParams);
            // Clears any earlier ad view so container holds just the current one.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(nativeExpressADData2.getAdView());
            notifyShowAd();
        }
    }

    /**
     * 设置开机自定义属性
     */
    private void showSkipButton() {

        // Builds nested layouts: a clickable frame at rootLayout's top right, the drawable-backed
        // badge centred in it, and inside the badge the countdown number on the left and the skip
        // label on the right. It then starts a Timer that ticks once a second.
        final TextView countdownText = new TextView(ctx);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // density converts dp to pixels: at density 3 the 20 dp right margin becomes 60 px and the
        // 40 dp of extra height becomes 120 px.
        float scaling = dm.density;

        Drawable draw = ctx.getResources().getDrawable(R.drawable.ic_ad_skip);
        RelativeLayout skipImageRelay = new RelativeLayout(ctx);
        skipImageRelay.setBackgroundDrawable(draw);
        skipImageRelay.setPadding(0, 0, 0, 0);
        // The badge takes the drawable's own pixel size, and the frame around it is 20 dp wider
        // and 40 dp taller.
        int draWidth = draw.getIntrinsicWidth();
        int draHeight = draw.getIntrinsicHeight();
        RelativeLayout.LayoutParams paramsImg = new RelativeLayout.LayoutParams(
                draWidth,
                draHeight);
        paramsImg.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        RelativeLayout relative = new RelativeLayout(ctx);
        // The frame is clickable as well as the label, so a tap anywhere on the enlarged area
        // closes the ad.
        relative.setOnClickListener(closeClick);
        int margiRight = (int) (20 * scaling);
        RelativeLayout.LayoutParams paramsRelative = new RelativeLayout.LayoutParams(
                draWidth + margiRight,
                draHeight + (int) (40 * scaling));
        paramsRelative.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        paramsRelative.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relative.addView(skipImageRelay, paramsImg);
        paramsRelative.setMargins(0, (int) (10 * scaling), margiRight, 0);

        // When rootLayout is already null the frame is not attached anywhere.
        if (rootLayout != null) {
            rootLayout.addView(relative, paramsRelative);
        }

        RelativeLayout.LayoutParams paramsText = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsText.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        paramsText.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // Insets the number by 15% of the badge width, 15 px for a 100 px wide drawable.
        paramsText.setMargins((int) (0.15f * draWidth), 0, 0, 0);

        countdownText.setText(Integer.toString(timeNumber));
        countdownText.setTextSize(16);
        countdownText.setTextColor(Color.WHITE);
        skipImageRelay.addView(countdownText, paramsText);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The label sits 14% of the badge width in from the right edge, 14 px for a 100 px
        // drawable.
        params.setMargins(0, 0, (int) (0.14f * draWidth), 0);

        // Stored in the field so onFinishClearCache can cancel it, and in a final local so the
        // task can cancel itself.
        final Timer timer = countdownTimer = new Timer();
        // First tick after one second, then every second; the Timer thread only checks the
        // Activity and leaves the count and text to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ctx == null || ((Activity) ctx).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity) ctx).runOnUiThread(new Runnable() {
                    public void run() {
                        // Starting at 5 the badge shows 4, 3, 2, 1, 0 on ticks one to five, and
                        // the tick that reaches 0 cancels the timer and calls closeAd. A start
                        // value of 0 shows -1 and closes on the first tick.
                        timeNumber--;
                        if (countdownText != null) {
                            countdownText.setText(String.valueOf(timeNumber));
                        }
                        if (timeNumber <= 0) {
                            timer.cancel();
                            closeAd();
                        }
                    }
                });
            }
        }, 1000, 1000);

        TextView skipText = new TextView(ctx);
        skipText.getPaint().setFakeBoldText(true);
        skipText.setText("跳过");
        skipText.setTextSize(16);
        skipText.setTextColor(Color.WHITE);
        skipImageRelay.addView(skipText, params);
        skipText.setOnClickListener(closeClick);
    }

    /**
     * Shared by the frame and the skip label, so a tap on either ends the splash the same way the
     * countdown does.
     */
    private View.OnClickListener closeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            log(" tv_skip onClick");
            closeAd();
        }
    };

    /**
     * Reports the close only while the Activity is alive and rootLayout exists; it removes no
     * views itself.
     */
    private void closeAd() {
        if (ctx == null || ((Activity) ctx).isFinishing())
            return;

        if (rootLayout == null)
            return;

        log("关闭广告");
        notifyCloseAd();
    }

    /**
     * Rebuilds the shared static TAG from adPlatConfig.platId on each call, so the prefix follows
     * the configured id rather than ADPLAT_ID.
     */
    private void log(String msg) {
        TAG = adPlatConfig.platId + "------GDT Splash Express2 ";
        LogDByDebug(TAG + msg);
    }

}
