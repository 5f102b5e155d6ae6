/* Stand-in for the ad network's SDK (no registry serves it): only what the adapters in com.jh.a call. */
package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * An express interstitial. Loads answer through the main looper: onAdLoaded, then for a full-screen
 * (video) ad onVideoCached. A loaded ad expires some minutes after its load.
 */
public class ExpressInterstitialAD {
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000;

    private final String posId;
    private final ExpressInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean videoAd;
    private boolean loaded;
    private boolean shown;
    private long expireTimestamp;
    private View adView;

    public ExpressInterstitialAD(Context context, String posId, ExpressInterstitialAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The video option is ignored in this stub, while the real SDK applies it to the ad's video
     * playback.
     */
    public void setVideoOption(VideoOption2 option) {
    }

    public void loadFullScreenAD() {
        load(true);
    }

    public void loadHalfScreenAD() {
        load(false);
    }

    private void load(final boolean video) {
        final AdError error = GDTAdSdk.checkLoad(posId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                    return;
                }
                videoAd = video;
                loaded = true;
                shown = false;
                expireTimestamp = SystemClock.elapsedRealtime() + EXPIRE_MILLIS;
                listener.onAdLoaded();
                if (video) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onVideoCached();
                        }
                    });
                }
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showHalfScreenAD(Activity activity) {
        show(activity, activity.getResources().getDisplayMetrics().widthPixels * 3 / 4);
    }

    /** Shows the ad over the activity's content: a tap on it is a click, a tap on its close label a close. */
    private void show(Activity activity, int size) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xa8));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeHalfScreenAD();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        adView = view;
        listener.onShow();
        listener.onExpose();
    }

    /** Closes a showing ad. */
    public void closeHalfScreenAD() {
        if (adView == null) {
            return;
        }
        destroy();
        listener.onClose();
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void destroy() {
        if (adView != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }
}
