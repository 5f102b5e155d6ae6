/*
 * Tests AfChannelManager.getAfChannel against the AF_CHANNEL value in the default shared
 * preferences. setUp clears the singleton's private static field by reflection, so each test
 * starts with no cached channel. Events are counted as log lines under the StatisticUtils tag,
 * which StatisticUtils.onNewEvent writes.
 */
package com.valdarix.common.a;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AfChannelManagerTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The singleton is static, so without this reset a channel cached in one test could carry
        // into the next.
        Field instance = AfChannelManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int events() {
        return ShadowLog.getLogsForTag("StatisticUtils").size();
    }

    @Test
    public void aStoredChannelComesBackAndIsKeptWithoutASecondEvent() {
        prefs.edit().putString("AF_CHANNEL", "media_a").commit();
        assertEquals("media_a", AfChannelManager.getInstance().getAfChannel());
        prefs.edit().putString("AF_CHANNEL", "media_b").commit();
        // The first non-empty value is cached and a later stored value is ignored. Only that first
        // lookup records an event.
        assertEquals("media_a", AfChannelManager.getInstance().getAfChannel());
        assertEquals(1, events());
    }

    @Test
    public void nothingStoredGivesOrganic() {
        assertEquals("organic", AfChannelManager.getInstance().getAfChannel());
    }

    @Test
    public void anEmptyStoredValueGivesOrganicAndIsLookedUpAgain() {
        prefs.edit().putString("AF_CHANNEL", "").commit();
        // An empty value gives "organic" and is not cached, so the next call reads the preferences
        // again. Each of the two lookups records an event, which makes 2.
        assertEquals("organic", AfChannelManager.getInstance().getAfChannel());
        prefs.edit().putString("AF_CHANNEL", "media_a").commit();
        assertEquals("media_a", AfChannelManager.getInstance().getAfChannel());
        assertEquals(2, events());
    }
}
