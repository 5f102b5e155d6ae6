package com.pdragon.game.example;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's listener for both kinds of adapter: prints each call it hears and keeps them in order.
 */
public class PrintingListener implements com.jh.d.g, com.jh.d.c {
    public final List<String> calls = new ArrayList<>();
    private final String name;

    public PrintingListener(String name) {
        this.name = name;
    }

    private void hear(String call) {
        calls.add(call);
        System.out.println(name + ": " + call);
    }

    @Override
    public void onReceiveAdSuccess() {
        hear("onReceiveAdSuccess");
    }

    @Override
    public void onReceiveAdFailed(String error) {
        hear("onReceiveAdFailed " + error);
    }

    @Override
    public void onShowAd() {
        hear("onShowAd");
    }

    @Override
    public void onClickAd() {
        hear("onClickAd");
    }

    @Override
    public void onCloseAd() {
        hear("onCloseAd");
    }
}
