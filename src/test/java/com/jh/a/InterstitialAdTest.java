package com.jh.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.pdragon.game.example.PrintingListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final PrintingListener listener = new PrintingListener("inters");
    private Activity activity;
    private ViewGroup root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    private static com.jh.b.a_2 platform(int platId) {
        com.jh.b.a_2 platform = new com.jh.b.a_2();
        platform.platId = platId;
        platform.adIdVals = "1101,3001";
        return platform;
    }

    private void tapShownAd(boolean close) {
        ViewGroup shown = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        (close ? shown.getChildAt(0) : shown).performClick();
    }

    @Test
    public void fullScreenIsLoadedOnceCachedAndReportsShowClickClose() {
        af ad = new af(activity, new com.jh.b.e(), platform(af.ADPLAT_ID), listener);
        assertTrue(ad.requestAd(5000));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("loaded, video not cached", ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());

        ad.startShowAd();
        assertFalse("shown", ad.isLoaded());
        tapShownAd(false);
        tapShownAd(true);
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), listener.calls);
    }

    @Test
    public void fullScreenIsNotLoadedNearItsExpiryNorAfterAShowDelay() {
        af ad = new af(activity, new com.jh.b.e(), platform(af.ADPLAT_ID), listener);
        ad.requestAd(5000);
        shadowOf(Looper.getMainLooper()).idle();
        ad.onShowDelay();
        assertFalse(ad.isLoaded());

        ad.requestAd(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertFalse(ad.isLoaded());
    }

    @Test
    public void halfScreenIsLoadedOnLoadAndAShowDelayClosesIt() {
        ag ad = new ag(activity, new com.jh.b.e(), platform(ag.ADPLAT_ID), listener);
        assertTrue(ad.requestAd(5000));
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());

        ad.startShowAd();
        tapShownAd(false);
        ad.onShowDelay();
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), listener.calls);
        assertEquals(0, root.getChildCount());
        assertFalse(ad.isLoaded());
    }
}
