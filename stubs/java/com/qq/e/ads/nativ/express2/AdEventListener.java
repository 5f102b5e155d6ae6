/* Stand-in for the ad network's SDK (no registry serves it): only what the adapters in com.jh.a call. */
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onClick();

    void onExposed();

    void onRenderSuccess();

    void onRenderFail();

    void onAdClosed();
}
