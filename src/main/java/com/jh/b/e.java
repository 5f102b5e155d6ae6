package com.jh.b;

/**
 * An interstitial placement, as the caller configures it. The adapters read nothing from it yet.
 */
public class e {
}
