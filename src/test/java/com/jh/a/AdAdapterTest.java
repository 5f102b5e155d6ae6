/*
 * Tests the splash adapter ae and the interstitial adapters af and ag under Robolectric.
 * PrintingListener records each listener call in order. Ad answers are posts to the main looper,
 * so each test idles that looper to deliver them. The splash countdown runs on a Timer thread in
 * real time, so those tests sleep first and then idle. The tests check the order of listener
 * calls, the views added to the activity's content root, and isLoaded across load, caching, show,
 * show delay and expiry.
 */
package com.jh.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pdragon.game.example.AdExample.platform;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pdragon.game.example.PrintingListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdAdapterTest {
    private final PrintingListener listener = new PrintingListener("ad");
    private Activity activity;
    private ViewGroup root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    /**
     * Builds a splash adapter whose skip badge is shown and counts down from showMaxTime seconds.
     */
    private ae splash(String adIdVals, double showMaxTime) {
        com.jh.b.g config = new com.jh.b.g();
        config.showMaxTime = showMaxTime;
        config.skipBtn = 1;
        return new ae(root, activity, config, platform(ae.ADPLAT_ID, adIdVals), listener);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAdWithASkipBadgeAndClosesAtTheEndOfTheCount() throws InterruptedException {
        // With a one-second count the badge first reads "1" and the ad closes after about a
        // second. The loop waits at most 50 × 100 ms = 5 s for that close.
        assertTrue(splash("1101,2001", 1).requestAd(5000));
        idle();
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd"), listener.calls);
        // The splash layer is the root's only child. Its second child is the tap area holding the
        // badge, and the badge's first child is the count text.
        ViewGroup layer = (ViewGroup) root.getChildAt(0);
        ViewGroup badge = (ViewGroup) ((ViewGroup) layer.getChildAt(1)).getChildAt(0);
        assertEquals("1", ((TextView) badge.getChildAt(0)).getText().toString());

        for (int i = 0; i < 50 && !listener.calls.contains("onCloseAd"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onCloseAd"), listener.calls);
        // Closing the ad removes the layer from the content root.
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void aTapOnTheBadgeClosesOnceClearsTheLayerAndStopsTheCount() throws InterruptedException {
        // A 60-second count cannot run out during the test, so only the tap can close the ad.
        splash("1101,2001", 60).requestAd(5000);
        idle();
        ViewGroup tapArea = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        TextView count = (TextView) ((ViewGroup) tapArea.getChildAt(0)).getChildAt(0);
        tapArea.performClick();
        assertEquals(0, root.getChildCount());
        // A second tap on the same area must not report another close.
        tapArea.performClick();
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onCloseAd"), listener.calls);
        // The 1.3 s sleep is longer than one tick of the count, so a text still reading "60" shows
        // the countdown stopped.
        Thread.sleep(1300);
        idle();
        assertEquals("60", count.getText().toString());
    }

    @Test
    public void aFinishingActivityEndsTheCountdownThread() throws InterruptedException {
        // Snapshots the running threads so the test can pick out the one the request starts.
        // java.util.Timer names its threads "Timer-" followed by a number.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        splash("1101,2001", 60).requestAd(5000);
        idle();
        Set<Thread> countdown = new HashSet<>(Thread.getAllStackTraces().keySet());
        countdown.removeAll(before);
        countdown.removeIf(thread -> !thread.getName().startsWith("Timer-"));
        assertEquals(1, countdown.size());
        // Once the activity finishes, the countdown thread must end within the 1.3 s that follow.
        activity.finish();
        Thread.sleep(1300);
        assertFalse(countdown.iterator().next().isAlive());
    }

    @Test
    public void refusesIdsWithoutAPositionAndAFinishingActivity() {
        // "1101," has an empty position id. Both this request and the one on a finished activity
        // are refused. A refused request cancels its time limit, so the listener hears nothing at
        // all.
        assertFalse(splash("1101,", 5).requestAd(5000));
        activity.finish();
        assertFalse(splash("1101,2001", 5).requestAd(5000));
        idle();
        assertEquals(List.of(), listener.calls);
    }

    @Test
    @Config(qualifiers = "large")
    public void refusesRequestsOnATablet() {
        assertFalse(splash("1101,2001", 5).requestAd(5000));
    }

    @Test
    public void reportsAnSdkErrorAsAFailure() {
        // A position id that is not a number makes the load fail. That failure must reach the
        // listener as one call whose text carries the error code 4001.
        splash("1101,abc", 5).requestAd(5000);
        idle();
        assertEquals(1, listener.calls.size());
        assertTrue(listener.calls.get(0), listener.calls.get(0).contains("error code: 4001"));
    }

    @Test
    public void dropsTheAnswerThatComesAfterTheTimeLimit() {
        // requestAd posts its time-out before it starts the request. With a limit of 0 the
        // time-out runs first: it sets isTimeOut and reports the failure. The answer that comes
        // after it is dropped, so no layer is added.
        splash("1101,2001", 5).requestAd(0);
        idle();
        assertEquals(List.of("onReceiveAdFailed request time out"), listener.calls);
        assertEquals(0, root.getChildCount());
    }

    /**
     * The shown interstitial is the last child of the root, and its first child is the close
     * label. close picks the label; otherwise the tap lands on the ad itself.
     */
    private void tapShownAd(boolean close) {
        ViewGroup shown = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        (close ? shown.getChildAt(0) : shown).performClick();
    }

    @Test
    public void fullScreenIsLoadedOnceCachedAndReportsShowClickClose() {
        af ad = new af(activity, new com.jh.b.e(), platform(af.ADPLAT_ID, "1101,3001"), listener);
        assertTrue(ad.requestAd(5000));
        // Runs only the load post. onAdLoaded has run but onVideoCached is still queued, and a
        // full-screen ad counts as loaded only once its video is cached.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("loaded, video not cached", ad.isLoaded());
        idle();
        assertTrue(ad.isLoaded());

        ad.startShowAd();
        // A shown ad no longer counts as loaded.
        assertFalse("shown", ad.isLoaded());
        tapShownAd(false);
        tapShownAd(true);
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), listener.calls);
    }

    @Test
    public void fullScreenIsNotLoadedNearItsExpiryNorAfterAShowDelay() {
        af ad = new af(activity, new com.jh.b.e(), platform(af.ADPLAT_ID, "1101,3001"), listener);
        ad.requestAd(5000);
        idle();
        // onShowDelay finishes the adapter, which clears the ad through onFinishClearCache.
        ad.onShowDelay();
        assertFalse(ad.isLoaded());

        ad.requestAd(5000);
        // Moves the clock 30 minutes ahead, to the ad's expiry time. An ad that close to expiry
        // must not count as loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertFalse(ad.isLoaded());
    }

    @Test
    public void halfScreenIsLoadedOnLoadAndAShowDelayClosesIt() {
        ag ad = new ag(activity, new com.jh.b.e(), platform(ag.ADPLAT_ID, "1101,3001"), listener);
        assertTrue(ad.requestAd(5000));
        // The load answer is still queued on the main looper, so the ad is not loaded yet.
        assertFalse(ad.isLoaded());
        idle();
        assertTrue(ad.isLoaded());

        ad.startShowAd();
        tapShownAd(false);
        // onShowDelay on a showing half-screen ad closes it. That reports onCloseAd, removes its
        // view and leaves it unloaded.
        ad.onShowDelay();
        assertEquals(List.of("onReceiveAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), listener.calls);
        assertEquals(0, root.getChildCount());
        assertFalse(ad.isLoaded());
    }
}
