package com.jh.d;

/**
 * Listener of an interstitial adapter (com.jh.a.n), implemented by the library's caller.
 */
public interface c extends AdListener {
}
