// Stands in for the backend's in-app audio calls: the TripAudioCall/* and DeliveryOrderAudioCall/*
// endpoints, which keep each call in the Firebase nodes TripsAudioCallRequests/<id> and
// OrdersAudioCallRequests/<id> (statuses of calling.Constants.AudioCallStatus), and the call
// signalling socket (namespace "/calls": joinCall with the peer count as ack, peerJoined, signal,
// leaveCall, peerLeft). The driver's or delivery man's side (ring the rider, answer, decline, hang
// up, time out, join the signalling room, offer or answer) is played by the public methods.
package farw.backend;

import static farw.backend.Backend.intOf;
import static farw.backend.Backend.isTrue;
import static farw.backend.Backend.strOf;
import static farw.backend.Backend.json;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Call;
import farw.backend.Backend.Member;

public final class Calls {
    static final String TRIPS = "TripsAudioCallRequests", ORDERS = "OrdersAudioCallRequests";
    /** The other side's device answers with its media description: one audio section, ICE credentials, a DTLS fingerprint. */
    static Map<String, Object> sdp(String type) {
        return Backend.node("type", type, "sdp", "v=0\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111 0\r\n"
                + "a=ice-ufrag:Fw7q\r\na=ice-pwd:R2d9kLm4Qx8vTz1NbY6cHs3J\r\na=fingerprint:sha-256 "
                + "4F:1A:9C:22:7B:E0:35:D8:6C:91:0E:AB:47:F3:58:2D:C6:19:84:BE:03:7A:E5:12:69:DF:30:8B:C4:57:A2:1E\r\n"
                + "a=setup:" + ("offer".equals(type) ? "actpass" : "active") + "\r\na=mid:0\r\na=sendrecv\r\na=rtcp-mux\r\n"
                + "a=rtpmap:111 opus/48000/2\r\na=rtpmap:0 PCMU/8000\r\n");
    }

    private final Backend b;
    /** Each call by id: id, node (which Firebase node), memberId; its status lives in the node. */
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();
    /** Signalling rooms the other side has joined, and the signals it received there. */
    private final Set<String> otherSideIn = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> signals = new LinkedHashMap<>();
    /** The call room of each app client, which netty-socketio has emptied by the time a socket drops. */
    private final Map<UUID, String> roomOf = new ConcurrentHashMap<>();
    private SocketIONamespace socket;
    private int nextId = 1;

    Calls(Backend b) {
        this.b = b;
        for (boolean trip : new boolean[]{true, false}) {
            String kind = trip ? "Trip" : "DeliveryOrder", idKey = kind + "AudioCallRequestId";
            b.on("services/app/" + kind + "AudioCall/Request", false, c -> {
                String id = trip ? create(TRIPS, c.me, tripCode(c)) : create(ORDERS, c.me, orderCode(c));
                return json("success", true, "message", "Calling", trip ? "tripAudioCallRequestId" : "deliveryOrderAudioCallRequestId", id);
            });
            b.on("services/app/" + kind + "AudioCall/Accept", false, c -> move(c, idKey, 20, 0, 10));
            b.on("services/app/" + kind + "AudioCall/Decline", false, c -> move(c, idKey, 30, 0, 10));
            b.on("services/app/" + kind + "AudioCall/Start", false, c -> move(c, idKey, 50, 20));
            b.on("services/app/" + kind + "AudioCall/End", false, c -> move(c, idKey, 40, 0, 10, 20, 50));
        }
    }

    private String tripCode(Call c) {
        JsonObject t = b.trips.trips.get((int) c.num("TripId", "The trip"));
        if (t == null || intOf(t, "memberId") != c.me.id()) throw new ApiError(404, "No such trip");
        if (b.trips.live(c.me.id()) != t || !isTrue(t, "allowInAppAudioCall"))
            throw new ApiError(400, "In-app calls are not available for this trip");
        return strOf(t, "code");
    }

    private String orderCode(Call c) {
        JsonObject o = b.delivery.orders.get(c.need("DeliveryOrderId", "The order"));
        if (o == null || intOf(o, "memberId") != c.me.id()) throw new ApiError(404, "No such order");
        if (!isTrue(b.delivery.details(o), "allowInAppAudioCall")) throw new ApiError(400, "In-app calls are not available for this order");
        return strOf(o, "code");
    }

    /** Writes a new call node with status 0 (sent). */
    private String create(String node, Member m, String code) {
        String id = String.valueOf(nextId++);
        calls.put(id, json("id", id, "node", node, "memberId", m.id()));
        Backend.db(node + "/" + id).setValue(Backend.node("AudioCallRequestId", id, "MemberId", m.id(),
                "MemberName", strOf(m.profile, "name"), "CreationTime", Backend.now(),
                "TimeStamp", String.valueOf(System.currentTimeMillis()), "RequestStatus", 0,
                TRIPS.equals(node) ? "TripCode" : "OrderCode", code));
        return id;
    }

    /** The call's status as its Firebase node holds it (the app writes 10 there itself); -1 when the node is gone. */
    private static int status(JsonObject call) {
        Object s = FirebaseDatabase.getInstance().readNow(strOf(call, "node") + "/" + strOf(call, "id") + "/RequestStatus").getValue();
        return s == null ? -1 : ((Number) s).intValue();
    }

    private String move(Call c, String idKey, int to, int... from) {
        String id = c.need(idKey, "The call");
        JsonObject call = calls.get(id);
        if (call == null || intOf(call, "memberId") != c.me.id()) throw new ApiError(404, "No such call");
        set(id, to, from);
        return "OK";
    }

    /** Moves a call to a status; 400 unless it is in one of the given ones. */
    private void set(String id, int to, int... from) {
        JsonObject call = calls.get(id);
        if (call == null) throw new IllegalArgumentException("No call " + id);
        int now = status(call);
        for (int f : from)
            if (f == now) {
                Backend.db(strOf(call, "node") + "/" + id + "/RequestStatus").setValue(to);
                return;
            }
        throw new ApiError(400, now == 30 || now == 40 || now == 100 ? "The call has already ended" : "The call can't change now");
    }

    // ---- the signalling socket (namespace "/calls")

    void listen(Sockets s, SocketIONamespace ns) {
        socket = ns;
        s.on(ns, "joinCall", Object.class, false, (client, data) -> {
            for (String r : client.getAllRooms()) if (r.startsWith("call:")) leave(client, r);
            client.joinRoom("call:" + data);
            roomOf.put(client.getSessionId(), "call:" + data);
            Sockets.toRoom(ns, "call:" + data, client, "peerJoined", c -> data);
            // the side already in the room offers to the one who joins
            if (otherSideIn.contains(String.valueOf(data))) client.sendEvent("signal", sdp("offer"));
            return ns.getRoomOperations("call:" + data).getClients().size() + (otherSideIn.contains(String.valueOf(data)) ? 1 : 0);
        });
        s.on(ns, "signal", Map.class, false, (client, data) -> {
            for (String r : client.getAllRooms()) {
                if (!r.startsWith("call:")) continue;
                Sockets.toRoom(ns, r, client, "signal", c -> data);
                if (!otherSideIn.contains(r.substring(5))) continue;
                signals.computeIfAbsent(r.substring(5), k -> new ArrayList<>()).add(new LinkedHashMap<String, Object>(data));
                if ("offer".equals(data.get("type"))) client.sendEvent("signal", sdp("answer"));
            }
            return true;
        });
        s.on(ns, "leaveCall", Object.class, false, (client, data) -> {
            for (String r : client.getAllRooms()) if (r.startsWith("call:")) leave(client, r);
            return true;
        });
        ns.addDisconnectListener(client -> {
            String r = roomOf.remove(client.getSessionId());
            if (r != null) Sockets.toRoom(ns, r, client, "peerLeft", c -> r.substring(5));
        });
    }

    private void leave(SocketIOClient client, String room) {
        client.leaveRoom(room);
        roomOf.remove(client.getSessionId());
        Sockets.toRoom(socket, room, null, "peerLeft", c -> room.substring(5));
    }

    // ---- party methods: the driver's or delivery man's side

    /** The driver of the member's running trip calls the rider: the node (status 0) and the push of type 2000 (entityId = the call id). */
    public Map<String, String> ringRiderAboutTrip(String phone) {
        synchronized (b) {
            Member m = b.needMember(phone);
            JsonObject t = b.trips.live(m.id());
            if (t == null) throw new IllegalStateException("The member has no running trip");
            String caller = b.trips.driver(intOf(t, "driverId")).get("name").getAsString();
            String id = create(TRIPS, m, strOf(t, "code"));
            return b.send(b.push("2000", id, null, caller));
        }
    }

    /** The delivery man of an order calls the rider: the node (status 0) and the push of type 3000. */
    public Map<String, String> ringRiderAboutOrder(String orderId) {
        synchronized (b) {
            JsonObject o = b.delivery.orders.get(orderId);
            if (o == null || !o.has("deliveryManId")) throw new IllegalStateException("The order has no delivery man");
            String caller = b.delivery.deliveryManName(intOf(o, "deliveryManId"));
            String id = create(ORDERS, b.member(intOf(o, "memberId")), strOf(o, "code"));
            return b.send(b.push("3000", id, null, caller));
        }
    }

    /** The other side's phone rings (10), it answers the rider's call (20), declines it (30), ends it (40), or nobody answered in time (100). */
    public void ringing(String callId) {
        lockedSet(callId, 10, 0);
    }

    public void answer(String callId) {
        lockedSet(callId, 20, 0, 10);
    }

    public void decline(String callId) {
        lockedSet(callId, 30, 0, 10);
    }

    public void hangUp(String callId) {
        lockedSet(callId, 40, 0, 10, 20, 50);
    }

    public void timeOut(String callId) {
        lockedSet(callId, 100, 0, 10);
    }

    private void lockedSet(String callId, int to, int... from) {
        synchronized (b) {
            set(callId, to, from);
        }
    }

    /** The call's RequestStatus, or -1 when its node is gone. */
    public int status(String callId) {
        synchronized (b) {
            return status(calls.get(callId));
        }
    }

    /** The id of the latest call of the member, or null. */
    public String lastCallId(String phone) {
        synchronized (b) {
            String id = null;
            for (Map.Entry<String, JsonObject> e : calls.entrySet())
                if (intOf(e.getValue(), "memberId") == b.needMember(phone).id()) id = e.getKey();
            return id;
        }
    }

    /** The call's node is removed, as when the backend drops a stale call (the push then means a missed call). */
    public void removeCall(String callId) {
        synchronized (b) {
            Backend.db(strOf(calls.get(callId), "node") + "/" + callId).removeValue();
        }
    }

    /** The other side joins the signalling room: the app's peers there get peerJoined and their offers an answer; an app peer joining later gets an offer. */
    public void joinCallRoom(String callId) {
        synchronized (b) {
            otherSideIn.add(callId);
        }
        Sockets.toRoom(socket, "call:" + callId, null, "peerJoined", c -> callId);
    }

    /** The other side leaves the signalling room: the app's peers get peerLeft. */
    public void leaveCallRoom(String callId) {
        synchronized (b) {
            otherSideIn.remove(callId);
        }
        Sockets.toRoom(socket, "call:" + callId, null, "peerLeft", c -> callId);
    }

    /** The signals ({type, sdp}) the other side received in a room, oldest first. */
    public List<Map<String, Object>> signalsReceived(String callId) {
        synchronized (b) {
            return new ArrayList<>(signals.getOrDefault(callId, List.of()));
        }
    }

    /** How many of the app's clients are in a signalling room. */
    public int appPeersIn(String callId) {
        return socket.getRoomOperations("call:" + callId).getClients().size();
    }
}
