/*
 * Runs the library's adapters as an app would, with Robolectric standing in for the Android host.
 * main runs the single JUnit test, prints each failure's trace and exits with the result. The test
 * sends two reports and stores a channel in the default shared preferences, then reads it back
 * through AfChannelManager. It then requests, shows and closes a splash (ae), a full-screen (af)
 * and a half-screen (ag) ad, each with a PrintingListener that prints what it hears. Ad answers
 * arrive as posts to the main looper, so the test idles Robolectric's main looper to deliver them.
 */
package com.pdragon.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.jh.a.ae;
import com.jh.a.af;
import com.jh.a.ag;
import com.jh.sdk.DAUConstant;
import com.valdarix.common.a.AfChannelManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's caller, with Robolectric as the Android host: an Activity, the configs, and
 * listeners that print what they hear. Not a test: the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AdExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 only when the test passed, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws InterruptedException {
        // Sends android.util.Log output to stdout, so the library's log lines appear among the
        // listener's prints.
        ShadowLog.stream = System.out;
        DAUConstant.reportSever("report=1&event=example_start");
        DAUConstant.reportSever("report=2&event=example_ads");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as an app's attribution callback would
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("AF_CHANNEL", "example_media").commit();
        // AfChannelManagerTest shows that the stored value comes back as the channel, so this
        // prints example_media.
        System.out.println("getAfChannel(): " + AfChannelManager.getInstance().getAfChannel());

        ViewGroup root = activity.findViewById(android.R.id.content);
        com.jh.b.g splashConfig = new com.jh.b.g();
        splashConfig.showMaxTime = 3;
        splashConfig.skipBtn = 1;
        PrintingListener splashListener = new PrintingListener("ae");
        ae splash = new ae(root, activity, splashConfig, platform(ae.ADPLAT_ID, "1101,2001"), splashListener);
        System.out.println("ae requestAd: " + splash.requestAd(5000));
        // The splash closes when its countdown ends, here after about showMaxTime = 3 seconds. The
        // countdown runs in real time on its own thread, so the loop sleeps. Idling the main
        // looper then runs what that thread posted.
        while (!splashListener.calls.contains("onCloseAd")) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        PrintingListener fullListener = new PrintingListener("af");
        af full = new af(activity, new com.jh.b.e(), platform(af.ADPLAT_ID, "1101,3001"), fullListener);
        System.out.println("af requestAd: " + full.requestAd(5000));
        // For af, the load posts onAdLoaded, which in turn posts onVideoCached. A single idle runs
        // both, so isLoaded below prints true.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("af isLoaded: " + full.isLoaded());
        full.startShowAd();
        // The shown ad is the last view added to the content root. A tap on it reports a click,
        // and a tap on its first child closes it.
        ViewGroup shown = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        shown.performClick();
        shown.getChildAt(0).performClick(); // its close label

        PrintingListener halfListener = new PrintingListener("ag");
        ag half = new ag(activity, new com.jh.b.e(), platform(ag.ADPLAT_ID, "1101,4001"), halfListener);
        System.out.println("ag requestAd: " + half.requestAd(5000));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("ag isLoaded: " + half.isLoaded());
        half.startShowAd();
        // Calling onShowDelay on a showing half-screen ad closes it, and its listener hears
        // onCloseAd.
        half.onShowDelay();
    }

    /** A platform config as the caller gives it to an adapter. */
    public static com.jh.b.a_2 platform(int platId, String adIdVals) {
        // adIdVals holds "appKey,posId", as in "1101,2001".
        com.jh.b.a_2 platform = new com.jh.b.a_2();
        platform.platId = platId;
        platform.adIdVals = adIdVals;
        return platform;
    }
}
