package com.jh.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DAUConstantTest {
    @Test
    public void sendsTheReportToTheServerOnPort7001() throws Exception {
        try (ServerSocket server = new ServerSocket(DAUConstant.Reprot_Server_Port, 1, InetAddress.getByName("127.0.0.1"))) {
            // If nothing connects, accept fails after 10 s instead of hanging the test.
            server.setSoTimeout(10000);
            DAUConstant.reportSever("event=test&value=1");
            try (Socket client = server.accept()) {
                assertEquals("event=test&value=1", new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }
}
