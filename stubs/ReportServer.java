/*
 * Stand-in for the report server that DAUConstant.reportSever sends to: listens on 127.0.0.1 port
 * 7001 and prints each report it receives on a line of its own. Start it with
 * java stubs/ReportServer.java
 */
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ReportServer {
    public static void main(String[] args) throws Exception {
        try (ServerSocket server = new ServerSocket(7001, 50, InetAddress.getByName("127.0.0.1"))) {
            System.out.println("report server stand-in on 127.0.0.1:7001");
            while (true) {
                try (Socket client = server.accept(); InputStream in = client.getInputStream()) {
                    System.out.println(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
    }
}
