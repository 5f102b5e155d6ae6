/*
 * Resolves an attribution channel through one shared instance, reporting a statistics event and
 * reading shared preferences until a non-empty value is cached.
 */
package com.valdarix.common.a;

import com.pdragon.common.UserAppHelper;
import com.pdragon.common.utils.SharedPreferencesUtil;
import com.pdragon.common.utils.StatisticUtils;

import java.util.HashMap;

public class AfChannelManager {
    private String afChannel = "";
    private String channel = "";

    private static AfChannelManager instance;

    private AfChannelManager() {

    }

    public static AfChannelManager getInstance() {
        if (instance == null) {
            instance = new AfChannelManager();
        }
        return instance;
    }

    public String getAfChannel() {
        // Only reached while nothing non-empty is cached; a cached value skips the event and the
        // preference read.
        if (afChannel == null || afChannel.isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("channel", channel);
            StatisticUtils.onNewEvent("jjld_setAfChannel", map);
            // Falls back to the stored channel, or "organic" when none is stored
            afChannel = SharedPreferencesUtil.getInstance().getString(UserAppHelper.curApp(), "AF_CHANNEL","organic");
            // An empty stored value leaves afChannel empty, so later calls repeat the event and
            // lookup.
            if (afChannel != null && !afChannel.isEmpty()) {
                return afChannel;
            }
            return "organic";
        }
        return afChannel;
    }
}
