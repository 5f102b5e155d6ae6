/*
 * Holds the SDK version, the report server's address and port, and numeric ad type codes, and
 * sends report strings to that server off the caller's thread.
 */
package com.jh.sdk;

import com.jh.utils.EncodeUtil;
import com.pdragon.common.net.NetUtil;

public class DAUConstant {
    public static final double SDK_VER = 4.05;
    public static final String Reprot_Server_Ip = "203.0.113.10";
    public static final int Reprot_Server_Port = 7001;
    public static final String Reprot_Server_Domain = "uNmL55WYtJXZoR3bn9GduAXdzRWY";

    /**
     * Each ad type has its own code, 0 through 4.
     */
    public static int ADS_TYPE_BANNER = 0;
    public static int ADS_TYPE_INTERS = 1;
    public static int ADS_TYPE_SPLASH = 2;
    public static int ADS_TYPE_NATIVE = 3;
    public static int ADS_TYPE_VIDEO = 4;

    /**
     * Starts a new thread per call and returns at once, so the caller never waits on the network
     * and separate reports may arrive in any order.
     */
    public static void reportSever(final String param) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The report domain is stored encoded and decoded before sending
                String domain = EncodeUtil.getBase64Decode(Reprot_Server_Domain);
                NetUtil.sendDataByDbtClient(param, domain, Reprot_Server_Ip, Reprot_Server_Port);
            }
        }).start();
    }
}
