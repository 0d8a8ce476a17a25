/*
 * Runs PostServiceCall against a JDK HttpServer on the loopback address and records which callback
 * fired. One test checks that the method, body and reply pass through unchanged; the other aims at
 * a port with nothing listening and expects only the error callback.
 */
package dalvolor.truelovequotes.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

/**
 * A POST through the application's Volley queue, to a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class PostServiceCallTest {

    private static final String BODY = "{\"email\":\"a@b.example\"}";
    private static final String REPLY = "{\"response_id\":\"1\"}";

    /**
     * Keeps what reached the callbacks, which Volley delivers on the main looper.
     */
    static class Call extends PostServiceCall {
        String response;
        String error;

        Call(int port) throws Exception {
            super("http://127.0.0.1:" + port + "/", new JSONObject(BODY));
            start();
            // Polls for at most 200 rounds of 50 ms, about ten seconds, idling the main looper
            // each round so queued Volley deliveries run; it stops as soon as either field is set.
            for (int i = 0; i < 200 && response == null && error == null; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        @Override
        public void response(String response) {
            this.response = response;
        }

        @Override
        public void error(String error) {
            this.error = error;
        }
    }

    @Test
    public void replyReachesResponse() throws Exception {
        StringBuilder seen = new StringBuilder();
        // Port 0 lets the system pick a free port, which is read back with getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records the method and raw body so the test can see that the JSON went out verbatim
            // as a POST.
            seen.append(exchange.getRequestMethod()).append(new String(exchange.getRequestBody().readAllBytes()));
            // The reply is ASCII, so its char length equals its byte count for the Content-Length
            // header.
            exchange.sendResponseHeaders(200, REPLY.length());
            exchange.getResponseBody().write(REPLY.getBytes());
            exchange.close();
        });
        server.start();
        try {
            Call call = new Call(server.getAddress().getPort());
            assertEquals(REPLY, call.response);
            assertNull(call.error);
            assertEquals("POST" + BODY, seen.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refusedConnectionReachesError() throws Exception {
        int port;
        // Opening and closing a socket yields a port that was free a moment ago and now has no
        // listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Call call = new Call(port);
        assertNull(call.response);
        assertNotNull(call.error);
    }
}
