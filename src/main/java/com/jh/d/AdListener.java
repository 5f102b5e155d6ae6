package com.jh.d;

/**
 * What an ad adapter tells its caller: one method for each notify call of com.jh.a.BaseAdapter.
 */
public interface AdListener {
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
