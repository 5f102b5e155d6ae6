/* Stand-in for the ad network's SDK (no registry serves it): only what the adapters in com.jh.a call. */
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One loaded express ad: render() builds its view, which reports a click when clicked. */
public class NativeExpressADData2 {
    private final FrameLayout adView;
    private AdEventListener listener;

    NativeExpressADData2(Context context, String posId, int widthDp) {
        adView = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("AD " + posId);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xa8));
        int width = (int) (widthDp * context.getResources().getDisplayMetrics().density);
        adView.addView(text, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub rendering always reports success and never onRenderFail, which the real SDK
     * calls when rendering fails.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess();
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        listener = null;
    }
}
