/* Stand-in for the ad network's SDK (no registry serves it): only what the adapters in com.jh.a call. */
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default
}
