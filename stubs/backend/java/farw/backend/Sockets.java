// Stands in for the backend's socket.io servers (the delivery-order chat at namespace "/", the call
// signalling at "/calls"): netty-socketio on a free loopback port, reached through the backend's own
// origin, since the app takes the socket URL from its base URL. Backend forwards every /socket.io/
// request here; the servers offer long-polling only (a websocket upgrade probe gets 400). The
// handshake needs the member's access token (query token=..., or Authorization: bearer ...).
package farw.backend;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import farw.backend.Backend.Member;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class Sockets {
    /** Headers that belong to one connection and are not forwarded. */
    private static final Set<String> HOP = Set.of("host", "connection", "content-length", "transfer-encoding",
            "accept-encoding", "content-encoding", "keep-alive", "upgrade");

    private final Backend b;
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final int port = freePort();
    private final OkHttpClient http = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    final SocketIOServer server;
    final SocketIONamespace chat, calls;

    Sockets(Backend b) {
        this.b = b;
        Configuration c = new Configuration();
        c.setHostname(host);
        c.setPort(port);
        c.setTransports(Transport.POLLING);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        c.setAuthorizationListener(data -> {
            Member m = member(data.getSingleUrlParam("token"), data.getHttpHeaders().get("Authorization"));
            return m == null ? AuthorizationResult.FAILED_AUTHORIZATION
                    : new AuthorizationResult(true, Collections.singletonMap("memberId", m.id()));
        });
        server = new SocketIOServer(c);
        chat = server.getNamespace(com.corundumstudio.socketio.namespace.Namespace.DEFAULT_NAME);
        calls = server.addNamespace("/calls");
        b.delivery.listen(this, chat);
        b.calls.listen(this, calls);
    }

    /** A socket event handler: returns the ack data, or throws ApiError (acked as {"error":{"message":...}}). */
    interface Event<T> {
        Object on(SocketIOClient client, T data) throws Exception;
    }

    /** Listens to an event under the backend's lock; with envelope the ack is {"result": ...}. */
    <T> void on(SocketIONamespace ns, String event, Class<T> type, boolean envelope, Event<T> e) {
        ns.addEventListener(event, type, (client, data, ack) -> {
            Object reply;
            try {
                synchronized (b) {
                    reply = e.on(client, data);
                }
                if (envelope) reply = Backend.node("result", reply);
            } catch (Backend.ApiError x) {
                reply = Backend.node("error", Backend.node("message", x.getMessage()));
            }
            if (ack.isAckRequested()) ack.sendAckData(reply);
        });
    }

    private Member member(String token, String authorization) {
        synchronized (b) {
            return b.memberByToken(token != null ? token : authorization);
        }
    }

    /** The member id of a socket client, as text (the chat's senderUserId). */
    static String memberId(SocketIOClient client) {
        return String.valueOf(client.<Object>get("memberId"));
    }

    void start() {
        server.start();
    }

    /** Ends the waiting polls at once; netty's graceful shutdown takes seconds, so it runs in the background. */
    void stop() {
        http.dispatcher().cancelAll();
        Thread t = new Thread(server::stop, "socket.io stop");
        t.setDaemon(true);
        t.start();
    }

    /** Passes one /socket.io/ request of the backend's origin to the socket.io server, and its answer back. */
    MockResponse forward(RecordedRequest r) {
        if (r.getHeader("Upgrade") != null) return Backend.error(400, "Only long-polling is served");
        if (r.getRequestUrl().queryParameter("sid") == null
                && member(r.getRequestUrl().queryParameter("token"), r.getHeader("Authorization")) == null)
            return Backend.error(401, "Please sign in again");
        // b64=1: netty-socketio's binary EIO3 payloads join packets with a separator the client doesn't know;
        // its text payloads ("length:packet" repeated) are right
        String query = r.getRequestUrl().encodedQuery();
        HttpUrl url = HttpUrl.get("http://" + host + ":" + port + r.getRequestUrl().encodedPath() + "?"
                + (query == null ? "" : query) + ("GET".equals(r.getMethod()) ? "&b64=1" : ""));
        Request.Builder out = new Request.Builder().url(url);
        for (String name : r.getHeaders().names())
            if (!HOP.contains(name.toLowerCase())) for (String v : r.getHeaders().values(name)) out.addHeader(name, v);
        String type = r.getHeader("Content-Type");
        byte[] body = r.getBody().readByteArray();
        out.method(r.getMethod(), "GET".equals(r.getMethod()) || "HEAD".equals(r.getMethod()) ? null
                : RequestBody.create(body, type == null ? null : MediaType.parse(type)));
        try (Response res = http.newCall(out.build()).execute()) {
            MockResponse m = new MockResponse().setResponseCode(res.code());
            for (String name : res.headers().names())
                if (!HOP.contains(name.toLowerCase())) for (String v : res.headers(name)) m.addHeader(name, v);
            return m.setBody(new Buffer().write(res.body().bytes()));
        } catch (IOException e) {
            return Backend.error(502, "The socket server is not running");
        }
    }

    /** Sends an event to every client of a room but one (null: to all); data may differ per reader. */
    static void toRoom(SocketIONamespace ns, String room, SocketIOClient except, String event, Function<SocketIOClient, Object> data) {
        for (SocketIOClient c : ns.getRoomOperations(room).getClients())
            if (c != except) c.sendEvent(event, data.apply(c));
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
