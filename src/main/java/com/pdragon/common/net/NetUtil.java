package com.pdragon.common.net;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public class NetUtil {
    private static final String TAG = "NetUtil";
    /** A system property naming a host that takes the place of the report server's domain and ip. */
    private static final String REPORT_HOST_PROPERTY = "report.host";

    /**
     * Sends data over TCP to the report server: its domain, or ip where the domain does not resolve.
     * A failure is logged, as the caller gets no result.
     */
    public static void sendDataByDbtClient(String data, String domain, String ip, int port) {
        String host = System.getProperty(REPORT_HOST_PROPERTY);
        if (host == null) {
            try {
                host = InetAddress.getByName(domain).getHostAddress();
            } catch (UnknownHostException e) {
                host = ip;
            }
        }
        try (Socket socket = new Socket(host, port)) {
            OutputStream out = socket.getOutputStream();
            out.write(data.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "report not sent: " + e.getClass().getSimpleName() + " " + host + ":" + port);
        }
    }
}
