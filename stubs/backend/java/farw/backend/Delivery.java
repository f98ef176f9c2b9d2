// Stands in for the backend's delivery side: delivery orders and the search for a delivery man
// (Firebase OrderRequests/<memberId>), running and completed orders, details, summary, coupons,
// rating, and the order chat (REST history and uploads, socket.io events at namespace "/"). The
// delivery man's and operator's side is played by the public methods (accept, change status,
// write in the chat, send a voice note), which send the pushes the real backend would.
package farw.backend;

import static farw.backend.Backend.intOf;
import static farw.backend.Backend.isTrue;
import static farw.backend.Backend.numOf;
import static farw.backend.Backend.strOf;
import static farw.backend.Backend.json;
import static farw.backend.Backend.money;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Call;
import farw.backend.Backend.Member;
import farw.backend.Backend.Part;

public final class Delivery {
    private static final String[] DETAIL_KEYS = {"id", "code", "orderItemsCost", "couponCode", "couponId", "discountAmount",
            "deliveryOrderStatus", "creationTime", "expectedDeliveryTime", "deliveryFees", "rateNotes", "rate"};
    private static final String[] SUMMARY_KEYS = {"code", "rate", "rateNotes", "deliveryFees", "orderItemsCost", "paidAmountFromWallet",
            "cashPaidAmount", "deliveryOrderStatus", "creationTime", "couponCode", "couponId", "discountAmount", "expectedDeliveryTime"};

    private final Backend b;
    private final JsonObject conf;
    /** Every order by id: the keys of DeliveryOrderDetails plus memberId, deliveryManId, address and choices. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> deliveryMen = new HashMap<>();
    /** Each order's chat, oldest first: the REST Message keys, senderUserId the member's or delivery man's user id. */
    private final Map<String, List<JsonObject>> chats = new HashMap<>();
    /** The search of each member (OrderRequests) as written to Firebase. */
    private final Map<Integer, Map<String, Object>> searches = new HashMap<>();
    private SocketIONamespace socket;
    private int nextMessage = 1;

    Delivery(Backend b) {
        this.b = b;
        conf = b.data.getAsJsonObject("delivery");
        for (JsonElement e : conf.getAsJsonArray("history")) orders.put(strOf(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : conf.getAsJsonArray("deliveryMen")) deliveryMen.put(intOf(e.getAsJsonObject(), "id"), e.getAsJsonObject());

        b.on("services/app/DeliveryOrder/Request", false, c -> {
            Member m = c.me;
            if (!isTrue(b.data.getAsJsonObject("settings"), "allowDeliveryOrders"))
                throw new ApiError(400, "Delivery orders are not available now");
            if (searches.containsKey(m.id())) throw new ApiError(400, "You already have an order waiting for a delivery man");
            String address = c.need("addressOnMap", "The address");
            double lat = c.num("latitude", "The location"), lng = c.num("longitude", "The location");
            int to = c.get("deliverOrderTo") == null ? 0 : c.get("deliverOrderTo").getAsInt();
            JsonElement fees = conf.getAsJsonObject("fees").get(String.valueOf(to));
            if (fees == null) throw new ApiError(400, "Choose where the order goes");
            String coupon = c.str("couponCode");
            double discount = coupon == null || coupon.isEmpty() ? 0 : b.wallet.discount(m, coupon, "orders", fees.getAsDouble());
            if (c.flag("useMemberPackageSubscription")) b.wallet.checkSubscription(m, "Orders");
            int id = intOf(conf, "firstId");
            for (String k : orders.keySet()) id = Math.max(id, Integer.parseInt(k) + 1);
            JsonObject o = json("id", String.valueOf(id), "code", "O-" + id, "memberId", m.id(), "deliveryOrderStatus", 1,
                    "deliverOrderTo", to, "addressOnMap", address, "latitude", lat, "longitude", lng, "creationTime", Backend.now(),
                    "deliveryFees", fees, "orderItemsCost", 0, "discountAmount", discount, "paidAmountFromWallet", 0,
                    "useSubscription", c.flag("useMemberPackageSubscription"));
            if (coupon != null && !coupon.isEmpty()) setCoupon(o, coupon, discount);
            orders.put(strOf(o, "id"), o);
            searches.put(m.id(), Backend.node("AttemptsCount", 1, "MaxAttemptsCount", intOf(conf, "maxAttemptsCount"),
                    "DeliveryOrderId", strOf(o, "id"), "SearchEnded", false,
                    "CustomerSupportPhoneNumber", strOf(b.data.getAsJsonObject("settings"), "deliveryPhoneNumber")));
            writeSearch(m.id());
            return "Your order has been sent; we are looking for a delivery man";
        });
        b.on("services/app/DeliveryOrder/GetMemberRunngingOrders", false, c -> list(c.me, false));
        b.on("services/app/DeliveryOrder/GetCompletedOrders", false, c -> list(c.me, true));
        b.on("services/app/DeliveryOrder/Cancel", false, c -> {
            JsonObject o = mine(c, "id");
            if (status(o) != 1 && status(o) != 200) throw new ApiError(400, "This order can't be cancelled now");
            o.addProperty("deliveryOrderStatus", 1100);
            endSearch(o);
            return "Your order has been cancelled";
        });
        b.on("services/app/DeliveryOrder/ReOrder", false, c -> {
            JsonObject o = mine(c, "id");
            Map<String, Object> s = searches.get(c.me.id());
            if (s == null || !strOf(o, "id").equals(s.get("DeliveryOrderId"))) throw new ApiError(400, "This order is not searching for a delivery man");
            int attempts = (Integer) s.get("AttemptsCount");
            if (attempts > (Integer) s.get("MaxAttemptsCount")) throw new ApiError(400, "You have used every attempt; call customer support");
            s.put("AttemptsCount", attempts + 1);
            s.put("SearchEnded", false);
            writeSearch(c.me.id());
            return "We are looking for a delivery man again";
        });
        b.on("services/app/DeliveryOrder/GetOrderDetails", false, c -> details(mine(c, "id")));
        b.on("services/app/DeliveryOrder/GetSummaryInfo", false, c -> {
            JsonObject o = mine(c, "id"), s = new JsonObject(), d = details(o);
            for (String k : SUMMARY_KEYS) if (o.has(k)) s.add(k, o.get(k));
            for (String k : new String[]{"askToRate", "canSendMessage", "deliveryOrderStatusLabel"}) s.add(k, d.get(k));
            s.addProperty("totalCost", total(o));
            if (!s.has("cashPaidAmount")) s.addProperty("cashPaidAmount", 0);
            return s;
        });
        b.on("services/app/DeliveryOrder/ApplyCoupon", false, c -> {
            JsonObject o = mine(c, "id");
            if (status(o) >= 500) throw new ApiError(400, "A coupon can't be applied to this order now");
            if (o.has("couponId")) throw new ApiError(400, "This order already has a coupon");
            String code = c.need("couponCode", "The coupon code");
            setCoupon(o, code, b.wallet.discount(c.me, code, "orders", numOf(o, "deliveryFees")));
            return "The coupon has been applied";
        });
        b.on("services/app/DeliveryOrder/RemoveCoupon", false, c -> {
            JsonObject o = mine(c, "id");
            if (status(o) >= 500) throw new ApiError(400, "The coupon can't be removed now");
            if (!o.has("couponId")) throw new ApiError(400, "This order has no coupon");
            for (String k : new String[]{"couponId", "couponCode"}) o.remove(k);
            o.addProperty("discountAmount", 0);
            return "The coupon has been removed";
        });
        b.on("services/app/DeliveryOrder/Rate", false, c -> {
            JsonObject o = mine(c, "id");
            if (status(o) != 500 && status(o) != 1000) throw new ApiError(400, "Only a delivered order can be rated");
            if (o.has("rate")) throw new ApiError(400, "You have already rated this order");
            return c.rate(o, "rateNotes");
        });
        b.on("services/app/DeliveryOrderChatMessage/GetMessages", false, c -> {
            JsonObject o = mine(c, "deliveryOrderId");
            List<JsonObject> chat = chat(o);
            String last = c.str("lastMessageId");
            int from = chat.size() - 1;
            if (last != null && !last.isEmpty()) {
                from = -2;
                for (int i = 0; i < chat.size(); i++) if (strOf(chat.get(i), "id").equals(last)) from = i - 1;
                if (from == -2) throw new ApiError(400, "Unknown message " + last);
            }
            int take = c.get("take") == null ? 15 : c.get("take").getAsInt();
            JsonArray page = new JsonArray();
            for (int i = from; i >= 0 && page.size() < take; i--) page.add(view(chat.get(i), userId(c.me)));
            return page;
        });
        b.on("services/app/DeliveryOrderChatMessage/SendImagesMessage", false, c -> {
            JsonObject o = chatting(c);
            List<Part> files = new ArrayList<>();
            for (Part p : c.parts()) if ("files".equals(p.name) && p.bytes.length > 0) files.add(p);
            if (files.isEmpty()) throw new ApiError(400, "Choose a photo first");
            if (files.size() > 5) throw new ApiError(400, "You can send up to 5 photos at once");
            JsonArray sent = new JsonArray();
            for (Part p : files) sent.add(view(post(o, userId(c.me), 1, "", b.saveFile("chat-" + p.fileName, p.bytes)), userId(c.me)));
            return sent;
        });
        b.on("services/app/DeliveryOrderChatMessage/SendAudioMessage", false, c -> {
            JsonObject o = chatting(c);
            Part p = c.part("files");
            if (p == null || p.bytes.length == 0) throw new ApiError(400, "Record a voice note first");
            return view(post(o, userId(c.me), 2, "", b.saveFile("voice-" + p.fileName, p.bytes)), userId(c.me));
        });
    }

    // ---- helpers

    private static int status(JsonObject o) {
        return intOf(o, "deliveryOrderStatus");
    }

    private JsonObject mine(Call c, String key) {
        JsonObject o = orders.get(c.need(key, "The order"));
        if (o == null || intOf(o, "memberId") != c.me.id()) throw new ApiError(404, "No such order");
        return o;
    }

    /** The member's order whose chat is open (a delivery man is on it and it is not delivered yet). */
    private JsonObject chatting(Call c) throws Exception {
        String id = null;
        for (Part p : c.parts()) if ("deliveryOrderId".equals(p.name)) id = new String(p.bytes, java.nio.charset.StandardCharsets.UTF_8).trim();
        JsonObject o = id == null ? null : orders.get(id);
        if (o == null || intOf(o, "memberId") != c.me.id()) throw new ApiError(404, "No such order");
        if (!canChat(o)) throw new ApiError(400, "You can't send messages on this order now");
        return o;
    }

    String deliveryManName(int id) {
        return strOf(deliveryMen.get(id), "name");
    }

    private static boolean canChat(JsonObject o) {
        return o.has("deliveryManId") && status(o) >= 200 && status(o) < 500;
    }

    private static String userId(Member m) {
        return String.valueOf(m.id());
    }

    private void setCoupon(JsonObject o, String code, double discount) {
        o.addProperty("couponCode", code.trim().toUpperCase(java.util.Locale.ROOT));
        o.addProperty("couponId", strOf(o, "couponCode"));
        o.addProperty("discountAmount", discount);
    }

    private double total(JsonObject o) {
        return money(numOf(o, "deliveryFees") + numOf(o, "orderItemsCost") - numOf(o, "discountAmount")
                - (o.has("subscriptionAmount") ? numOf(o, "subscriptionAmount") : 0));
    }

    private JsonArray list(Member m, boolean completed) {
        JsonArray out = new JsonArray();
        List<Integer> done = new ArrayList<>();
        for (JsonElement e : conf.getAsJsonArray("completed")) done.add(e.getAsInt());
        List<JsonObject> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (intOf(o, "memberId") == m.id() && done.contains(status(o)) == completed)
                out.add(json("id", o.get("id"), "code", o.get("code"), "deliveryOrderStatus", status(o),
                        "deliveryOrderStatusLabel", label(o), "creationTime", o.get("creationTime")));
        }
        return out;
    }

    private String label(JsonObject o) {
        return conf.getAsJsonObject("statuses").get(String.valueOf(status(o))).getAsString();
    }

    JsonObject details(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : DETAIL_KEYS) if (o.has(k)) d.add(k, o.get(k));
        JsonObject man = o.has("deliveryManId") ? deliveryMen.get(intOf(o, "deliveryManId")) : null;
        d.addProperty("deliveryOrderStatusLabel", label(o));
        d.addProperty("askToRate", (status(o) == 500 || status(o) == 1000) && !o.has("rate"));
        d.addProperty("canSendMessage", canChat(o));
        d.addProperty("allowInAppAudioCall", isTrue(conf, "allowInAppAudioCall") && man != null && status(o) < 500);
        d.add("customerSupportPhoneNumber", b.data.getAsJsonObject("settings").get("deliveryPhoneNumber"));
        if (man != null) d.add("deliveryManPhoneNumber", man.get("phoneNumber"));
        return d;
    }

    private void writeSearch(int memberId) {
        Backend.db("OrderRequests/" + memberId).setValue(searches.get(memberId));
    }

    /** The search for this order ends: its OrderRequests node goes. */
    private void endSearch(JsonObject o) {
        int memberId = intOf(o, "memberId");
        Map<String, Object> s = searches.get(memberId);
        if (s != null && strOf(o, "id").equals(s.get("DeliveryOrderId"))) {
            searches.remove(memberId);
            Backend.db("OrderRequests/" + memberId).removeValue();
        }
    }

    private List<JsonObject> chat(JsonObject o) {
        return chats.computeIfAbsent(strOf(o, "id"), k -> new ArrayList<>());
    }

    /** Adds a message to an order's chat. type: 0 text, 1 image, 2 audio (Keys.MessageType). */
    private JsonObject post(JsonObject o, String senderUserId, int type, String text, String mediaUrl) {
        Member member = b.members.get(intOf(o, "memberId"));
        String avatar = userId(member).equals(senderUserId) ? strOf(member.profile, "avatarUrl") : "";
        for (JsonObject man : deliveryMen.values())
            if (strOf(man, "userId").equals(senderUserId)) avatar = b.resolve(strOf(man, "avatar"));
        JsonObject msg = json("id", String.valueOf(nextMessage++), "deliveryOrderId", o.get("id"), "messageText", text,
                "senderUserId", senderUserId, "creationTime", Backend.now(), "senderAvatar", avatar, "messageType", type,
                "mediaFilePath", mediaUrl, "audioFileLink", mediaUrl, "isSeen", false);
        chat(o).add(msg);
        return msg;
    }

    /** A message as one reader sees it (isMyOwn), with the REST keys. */
    private static JsonObject view(JsonObject msg, String readerUserId) {
        JsonObject v = msg.deepCopy();
        v.addProperty("isMyOwn", strOf(msg, "senderUserId").equals(readerUserId));
        v.add("files", new JsonArray());
        return v;
    }

    /** A message for a socket payload: flat, with no nulls and no arrays, as the app's JSON handling needs. */
    private static Map<String, Object> flat(JsonObject msg, String readerUserId) {
        Map<String, Object> m = Backend.pick(msg, "id", "deliveryOrderId", "messageText", "senderUserId", "creationTime",
                "senderAvatar", "mediaFilePath", "audioFileLink", "isSeen");
        m.put("messageType", intOf(msg, "messageType"));
        m.put("isMyOwn", strOf(msg, "senderUserId").equals(readerUserId));
        return m;
    }

    /** Sends a new message (receiveMessage) to every chat client in the order's room but the sender. */
    private void broadcast(JsonObject msg, SocketIOClient except) {
        Sockets.toRoom(socket, "order:" + strOf(msg, "deliveryOrderId"), except, "receiveMessage", c -> flat(msg, Sockets.memberId(c)));
    }

    private JsonObject order(SocketIOClient client, Object id) {
        JsonObject o = orders.get(String.valueOf(id));
        if (o == null || !strOf(o, "memberId").equals(Sockets.memberId(client))) throw new ApiError(404, "No such order");
        return o;
    }

    private JsonObject message(JsonObject o, Object id) {
        for (JsonObject m : chat(o)) if (strOf(m, "id").equals(String.valueOf(id))) return m;
        throw new ApiError(404, "No such message");
    }

    // ---- the chat socket (namespace "/"): the events of common.Keys.Chat_Socket; acks are {"result": ...}

    void listen(Sockets s, SocketIONamespace ns) {
        socket = ns;
        s.on(ns, "joinChat", Object.class, true, (client, id) -> {
            client.joinRoom("order:" + strOf(order(client, id), "id"));
            return id;
        });
        s.on(ns, "sendMessage", Map.class, true, (client, data) -> {
            JsonObject o = order(client, data.get("deliveryOrderId"));
            String text = String.valueOf(data.getOrDefault("messageText", "")).trim();
            if (!canChat(o)) throw new ApiError(400, "You can't send messages on this order now");
            if (text.isEmpty()) throw new ApiError(400, "Write a message first");
            JsonObject msg = post(o, Sockets.memberId(client), 0, text, null);
            broadcast(msg, client);
            return flat(msg, Sockets.memberId(client));
        });
        s.on(ns, "notifyMessage", Map.class, true, (client, data) -> {
            broadcast(message(order(client, data.get("deliveryOrderId")), data.get("id")), client);
            return true;
        });
        s.on(ns, "seenMessage", Map.class, true, (client, data) -> {
            int seen = 0;
            for (JsonObject o : orders.values())
                for (JsonObject m : strOf(o, "memberId").equals(Sockets.memberId(client)) ? chat(o) : List.<JsonObject>of())
                    if (((List<?>) data.getOrDefault("messagesIds", List.of())).contains(strOf(m, "id"))) {
                        m.addProperty("isSeen", true);
                        seen++;
                    }
            return seen;
        });
        s.on(ns, "deleteMessage", Map.class, true, (client, data) -> {
            JsonObject o = order(client, data.get("deliveryOrderId")), msg = message(o, data.get("message_id"));
            if (!strOf(msg, "senderUserId").equals(Sockets.memberId(client))) throw new ApiError(400, "You can only delete your own messages");
            chat(o).remove(msg);
            Sockets.toRoom(ns, "order:" + strOf(o, "id"), client, "messageRemoved", c -> Backend.node("result", flat(msg, Sockets.memberId(c))));
            return flat(msg, Sockets.memberId(client));
        });
        s.on(ns, "leaveChat", Object.class, true, (client, data) -> {
            for (String room : client.getAllRooms()) if (room.startsWith("order:")) client.leaveRoom(room);
            return true;
        });
    }

    // ---- party methods: the delivery man and the operator

    private JsonObject find(String orderId, int... statuses) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("No order " + orderId);
        for (int s : statuses) if (status(o) == s) return o;
        if (statuses.length == 0) return o;
        throw new IllegalStateException("Order " + orderId + " has status " + status(o));
    }

    /** The id of the member's order that is searching for a delivery man, or null. */
    public String searchingOrderId(String phone) {
        synchronized (b) {
            Map<String, Object> s = searches.get(b.needMember(phone).id());
            return s == null ? null : (String) s.get("DeliveryOrderId");
        }
    }

    /** The AttemptsCount of the member's search for a delivery man, or 0 when none is running. */
    public int attempts(String phone) {
        synchronized (b) {
            Map<String, Object> s = searches.get(b.needMember(phone).id());
            return s == null ? 0 : (Integer) s.get("AttemptsCount");
        }
    }

    /** No delivery man took the order in time: SearchEnded. */
    public void endOrderSearch(String phone) {
        synchronized (b) {
            Map<String, Object> s = searches.get(b.needMember(phone).id());
            if (s == null) throw new IllegalStateException("The member has no order searching");
            s.put("SearchEnded", true);
            writeSearch(b.needMember(phone).id());
        }
    }

    /** A delivery man takes the order: status 200, the search node goes; returns the push of type 500. */
    public Map<String, String> acceptOrder(String orderId, int deliveryManId) {
        synchronized (b) {
            JsonObject o = find(orderId, 1), man = deliveryMen.get(deliveryManId);
            if (man == null) throw new IllegalArgumentException("No delivery man " + deliveryManId);
            o.addProperty("deliveryManId", deliveryManId);
            o.addProperty("deliveryOrderStatus", 200);
            endSearch(o);
            return b.send(b.push("500", orderId, null, strOf(man, "name"), strOf(o, "code")));
        }
    }

    /** The delivery man prices the items of the order; returns the push of type 600. */
    public Map<String, String> setItemsCost(String orderId, double cost) {
        synchronized (b) {
            JsonObject o = find(orderId, 200, 300, 400);
            o.addProperty("orderItemsCost", money(cost));
            return b.send(b.push("600", orderId, null, strOf(o, "code"), money(cost)));
        }
    }

    /**
     * The order moves on (300 preparing, 400 on the way with the expected delivery time, 500 delivered,
     * settled in cash after the subscription's share, 1000 closed); returns the push data.json
     * "pushOnStatus" names.
     */
    public Map<String, String> setOrderStatus(String orderId, int status) {
        synchronized (b) {
            JsonObject o = find(orderId);
            if (!conf.getAsJsonObject("pushOnStatus").has(String.valueOf(status)) || status <= status(o) || status(o) == 1100)
                throw new IllegalStateException("Order " + orderId + " can't go from " + status(o) + " to " + status);
            o.addProperty("deliveryOrderStatus", status);
            if (status == 400)
                o.addProperty("expectedDeliveryTime", LocalDateTime.now().plusMinutes(conf.get("minutesToDeliver").getAsLong()).format(Backend.DATE));
            if (status == 500) {
                Member m = b.member(intOf(o, "memberId"));
                if (isTrue(o, "useSubscription"))
                    o.addProperty("subscriptionAmount", b.wallet.useSubscription(m, "Orders", total(o)));
                o.addProperty("cashPaidAmount", total(o));
            }
            String type = conf.getAsJsonObject("pushOnStatus").get(String.valueOf(status)).getAsString();
            return b.send(b.push(type, orderId, null, strOf(o, "code")));
        }
    }

    /** The operator writes about an order: the push of type 1000. */
    public Map<String, String> notifyAboutOrder(String orderId, String text) {
        synchronized (b) {
            return b.send(b.push("1000", orderId, null, strOf(find(orderId), "code"), text));
        }
    }

    /** The delivery man writes in the order chat; the app gets it on the socket (receiveMessage). */
    public void deliveryManSays(String orderId, String text) {
        synchronized (b) {
            JsonObject o = find(orderId, 200, 300, 400);
            broadcast(post(o, deliveryMen.get(intOf(o, "deliveryManId")).get("userId").getAsString(), 0, text, null), null);
        }
    }

    /** The delivery man sends a voice note (audio bytes, served back by URL) in the order chat. */
    public void deliveryManSendsVoice(String orderId, byte[] audio) {
        synchronized (b) {
            JsonObject o = find(orderId, 200, 300, 400);
            String url = b.saveFile("voice-" + orderId + ".mp3", audio);
            broadcast(post(o, deliveryMen.get(intOf(o, "deliveryManId")).get("userId").getAsString(), 2, "", url), null);
        }
    }

    /** A copy of an order's chat, oldest first. */
    public List<JsonObject> chat(String orderId) {
        synchronized (b) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : chat(find(orderId))) out.add(m.deepCopy());
            return out;
        }
    }

    /** A copy of an order as the backend keeps it. */
    public JsonObject order(String orderId) {
        synchronized (b) {
            return find(orderId).deepCopy();
        }
    }
}
