// Stands in for the app's backend server, which can't be had here: an HTTP server on the loopback
// address (okhttp's MockWebServer with a dispatcher) answering the app's API from in-memory state
// seeded from data.json beside it, writing the Firebase nodes the real backend writes, and serving
// its socket.io servers at the same origin (Sockets). Tests start it with Backend.start(); it points
// the app at itself through the Firebase node base_url. The other parties (operator, drivers,
// delivery men) are played by the public methods below and of trips, wallet, notices, delivery and
// calls, which change the state as the real backend would.
package farw.backend;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Server dates: ISO-8601 local time, as the app parses them. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An endpoint: computes its result from the call and the state, or throws ApiError. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A reply with a non-2xx status and {"error":{"message":...}}; the app shows the message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A registered rider. profile holds the JSON names of the app's Profile. */
    public static class Member {
        public final JsonObject profile;
        /** The member's entry of data.json (wallet, notifications...); empty for new members. */
        final JsonObject seed;
        public String password;
        public int sessionStatus;
        public String sessionTitle, sessionMessage;

        Member(JsonObject profile, String password, JsonObject seed) {
            this.profile = profile;
            this.password = password;
            this.seed = seed;
        }

        public int id() {
            return intOf(profile, "id");
        }

        public String phone() {
            return strOf(profile, "phoneNumber");
        }
    }

    /** One part of a multipart request. */
    static class Part {
        final String name, fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request as a handler sees it: the JSON body, the signed-in member (or null), the parts. */
    class Call {
        final RecordedRequest raw;
        final byte[] bytes;
        final JsonObject body;
        final Member me;

        Call(RecordedRequest r) {
            raw = r;
            bytes = r.getBody().clone().readByteArray();
            String type = String.valueOf(r.getHeader("Content-Type"));
            JsonElement e = type.startsWith("application/json") && bytes.length > 0
                    ? JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)) : null;
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String auth = r.getHeader("Authorization");
            Integer id = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(auth.substring(7).trim()) : null;
            me = id == null ? null : members.get(id);
        }

        /** The signed-in member; 401 when there is none. */
        Member me() {
            if (me == null) throw new ApiError(401, "Please sign in again");
            return me;
        }

        /** A body value; keys match without regard to case (the app sends camelCase and PascalCase). */
        JsonElement get(String key) {
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
            return null;
        }

        String str(String key) {
            JsonElement e = get(key);
            return e == null ? null : e.getAsString().trim();
        }

        /** A body value that must be given; what names it in the error message. */
        String need(String key, String what) {
            String s = str(key);
            if (s == null || s.isEmpty()) throw new ApiError(400, what + " is required");
            return s;
        }

        /** A number of the body (sent as a number or as text). */
        double num(String key, String what) {
            try {
                return Double.parseDouble(need(key, what));
            } catch (NumberFormatException e) {
                throw new ApiError(400, what + " is not a valid number");
            }
        }

        /** Rates a trip or order from the keys rate and notes: 1 to 5, with a note when 3 or less. */
        String rate(JsonObject target, String notesKey) {
            double rate = num("rate", "The rating");
            String notes = str("notes") == null ? "" : str("notes");
            if (rate < 1 || rate > 5) throw new ApiError(400, "The rating must be from 1 to 5");
            if (rate <= 3 && notes.isEmpty()) throw new ApiError(400, "Please tell us what went wrong");
            target.addProperty("rate", rate);
            target.addProperty(notesKey, notes);
            return "Thank you for your review";
        }

        boolean flag(String key) {
            JsonElement e = get(key);
            return e != null && e.getAsBoolean();
        }

        List<Part> parts() throws IOException {
            List<Part> list = new ArrayList<>();
            MediaType type = MediaType.parse(String.valueOf(raw.getHeader("Content-Type")));
            String boundary = type == null ? null : type.parameter("boundary");
            if (boundary == null) return list;
            try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
                for (MultipartReader.Part p; (p = reader.nextPart()) != null; ) {
                    String d = String.valueOf(p.headers().get("Content-Disposition"));
                    list.add(new Part(param(d, "name"), param(d, "filename"), p.body().readByteArray()));
                }
            }
            return list;
        }

        Part part(String name) throws IOException {
            for (Part p : parts()) if (name.equals(p.name)) return p;
            return null;
        }
    }

    final MockWebServer server = new MockWebServer();
    final JsonObject data;
    public final Trips trips;
    public final Wallet wallet;
    public final Notices notices;
    public final Delivery delivery;
    public final Calls calls;
    final Sockets sockets;
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Verification codes by purpose and phone, and the last code each phone received. */
    final Map<String, String> codes = new HashMap<>(), sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, ApiError> failures = new HashMap<>();
    final Map<String, RecordedRequest> lastRequests = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /** The pushes the party methods sent, oldest first (there is no FCM server: tests hand them to the app). */
    final List<Map<String, String>> outbox = new ArrayList<>();
    String url;

    Backend() {
        try (InputStreamReader in = new InputStreamReader(Backend.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            Member member = new Member(m.getAsJsonObject("profile").deepCopy(), strOf(m, "password"), m);
            members.put(member.id(), member);
        }
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet())
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        Accounts.register(this);
        trips = new Trips(this);
        wallet = new Wallet(this);
        notices = new Notices(this);
        delivery = new Delivery(this);
        calls = new Calls(this);
        sockets = new Sockets(this);
    }

    /** Starts a server on a free loopback port and writes its URL to the Firebase node base_url. */
    public static Backend start() {
        Backend b = new Backend();
        b.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // socket.io is forwarded outside the lock: its long-polling requests wait for data
                return request.getPath().startsWith("/socket.io/") ? b.sockets.forward(request) : b.serve(request);
            }
        });
        try {
            b.server.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.url = b.server.url("/").toString();
        b.sockets.start();
        b.trips.publishDrivers();
        FirebaseDatabase.getInstance().getReference().child("base_url").setValue(b.url);
        return b;
    }

    public void stop() {
        sockets.stop();
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's URL, ending in '/'. */
    public String url() {
        return url;
    }

    /** Adds an endpoint at a path as Router.java names it; open ones need no token. */
    void on(String path, boolean isOpen, Handler h) {
        routes.put(key(path), h);
        if (isOpen) open.add(key(path));
    }

    static String key(String path) {
        return ("/api/" + path).toLowerCase(Locale.ROOT);
    }

    synchronized MockResponse serve(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        try {
            if ("GET".equals(r.getMethod()) && path.startsWith("/files/")) {
                byte[] f = files.get(path.substring(7));
                if (f == null) throw new ApiError(404, "No such file");
                String type = URLConnection.guessContentTypeFromName(path);
                return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type)
                        .setBody(new Buffer().write(f));
            }
            if ("GET".equals(r.getMethod()) && path.startsWith("/pay/"))
                return wallet.page(path.substring(5));
            String key = path.toLowerCase(Locale.ROOT);
            Handler h = "POST".equals(r.getMethod()) ? routes.get(key) : null;
            if (h == null) throw new ApiError(404, "Unknown endpoint " + path);
            lastRequests.put(key, r);
            ApiError planned = failures.remove(key);
            if (planned != null) throw planned;
            Call c = new Call(r);
            if (!open.contains(key)) c.me();
            JsonObject out = new JsonObject();
            out.add("result", GSON.toJsonTree(h.handle(c)));
            out.addProperty("success", true);
            return reply(200, out);
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        } catch (Exception e) {
            return error(500, "Server error: " + e);
        }
    }

    static MockResponse error(int code, String message) {
        JsonObject err = new JsonObject(), out = new JsonObject();
        err.addProperty("code", 0);
        err.addProperty("message", message);
        out.addProperty("success", false);
        out.add("error", err);
        out.addProperty("unAuthorizedRequest", code == 401);
        return reply(code, out);
    }

    static MockResponse reply(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    static String now() {
        return LocalDateTime.now().format(DATE);
    }

    /** A JSON object of key/value pairs; null values are left out. */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A plain map for a Firebase node; null values are left out. */
    static Map<String, Object> node(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Some values of a JSON object as plain values for a Firebase node; absent and null ones are left out. */
    static Map<String, Object> pick(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) m.put(k, GSON.fromJson(o.get(k), Object.class));
        return m;
    }

    static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    static int intOf(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static double numOf(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static String strOf(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static boolean isTrue(JsonObject o, String key) {
        return o.get(key).getAsBoolean();
    }

    /** The discounts of a member's trips or orders created this month. */
    static double discountsThisMonth(Iterable<JsonObject> items, int memberId) {
        double sum = 0;
        for (JsonObject o : items)
            if (intOf(o, "memberId") == memberId && strOf(o, "creationTime").startsWith(now().substring(0, 7)) && o.has("discountAmount"))
                sum += numOf(o, "discountAmount");
        return sum;
    }

    /** Money as the server rounds it: two decimals. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    Member member(int id) {
        Member m = members.get(id);
        if (m == null) throw new IllegalArgumentException("No member " + id);
        return m;
    }

    /** A member by phone for the party methods; an unknown phone is a mistake of the test. */
    Member needMember(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) throw new IllegalArgumentException("No member with phone " + phone);
        return m;
    }

    /** The member a socket.io handshake names: query token=..., or the Authorization header "bearer ...". */
    Member memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token.replaceFirst("(?i)^bearer\\s+", "").trim());
        return id == null ? null : members.get(id);
    }

    Map<String, String> send(Map<String, String> push) {
        outbox.add(push);
        return push;
    }

    /** The data map of an FCM push as the real backend sends it; title and body come from data.json "pushes". */
    Map<String, String> push(String type, String entityId, String message, Object... args) {
        JsonObject t = data.getAsJsonObject("pushes").getAsJsonObject(type);
        args = Arrays.copyOf(args, Math.max(args.length, 3));
        for (int i = 0; i < args.length; i++) if (args[i] == null) args[i] = "";
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", t == null ? "Farw" : String.format(Locale.ROOT, strOf(t, "title"), args));
        m.put("body", t == null ? "" : String.format(Locale.ROOT, strOf(t, "body"), args));
        if (message != null) m.put("message", message);
        if (entityId != null) m.put("entityId", entityId);
        return m;
    }

    Member memberByPhone(String phone) {
        for (Member m : members.values()) if (m.phone().equals(phone)) return m;
        return null;
    }

    Member addMember(String name, String surname, String phone, String password) {
        int id = 1;
        for (int k : members.keySet()) id = Math.max(id, k + 1);
        JsonObject p = json("id", id, "userId", id + 100, "name", name, "surname", surname == null ? "" : surname,
                "emailAddress", "", "phoneNumber", phone, "avatar", "", "avatarUrl", "", "isActive", true,
                "sheelInvoicesCount", 0, "memberAdsCount", 0, "luckyWheelParticipationsCount", 0);
        Member m = new Member(p, password, new JsonObject());
        members.put(id, m);
        return m;
    }

    /** Issues a new access token: the app's UserSession {accessToken, profile}. */
    JsonObject session(Member m) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m.id());
        JsonObject s = new JsonObject();
        s.addProperty("accessToken", token);
        s.add("profile", m.profile.deepCopy());
        return s;
    }

    /** Makes a 4-digit code for a purpose and "sends" it to the phone, as an SMS would. */
    void sendCode(String purpose, String phone) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(purpose + "|" + phone, code);
        sms.put(phone, code);
    }

    /** Accepts the code once; a wrong or missing one is refused. */
    void checkCode(String purpose, String phone, String code) {
        if (code == null || !code.equals(codes.get(purpose + "|" + phone)))
            throw new ApiError(400, "The verification code is not correct");
        codes.remove(purpose + "|" + phone);
    }

    /** Keeps uploaded bytes and returns the URL that serves them back. */
    String saveFile(String fileName, byte[] bytes) {
        String name = (files.size() + 1) + "-" + String.valueOf(fileName).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return url + "files/" + name;
    }

    /** A URL from the data file: names without a scheme are files this server serves. */
    String resolve(String ref) {
        return ref == null || ref.contains("://") ? ref : url + "files/" + ref;
    }

    // ---- party methods: tests play the operator, the SMS gateway and the like through these ----

    /** The last verification code sent to a phone (country code + digits), or null. */
    public synchronized String lastCodeSentTo(String phone) {
        return sms.get(phone);
    }

    public synchronized Member member(String phone) {
        return memberByPhone(phone);
    }

    /** What session/verify tells this member: 0 ok, 1 warning (then continue), 2 blocked. */
    public synchronized void setSessionStatus(String phone, int status, String title, String message) {
        Member m = memberByPhone(phone);
        m.sessionStatus = status;
        m.sessionTitle = title;
        m.sessionMessage = message;
    }

    /** Signs a member in without the app: the UserSession JSON, as account/Authenticate returns it. */
    public synchronized String signIn(String phone) {
        return GSON.toJson(session(memberByPhone(phone)));
    }

    /** Revokes every token of a member, so the next protected call gets 401. */
    public synchronized void signOutEverywhere(String phone) {
        tokens.values().removeIf(id -> id == memberByPhone(phone).id());
    }

    /** The operator logs a member out: every token is revoked and the push of type 100 is returned. */
    public synchronized Map<String, String> forceLogout(String phone) {
        signOutEverywhere(phone);
        return send(push("100", null, null));
    }

    /** The last push sent to the app (the data map of an FCM message), or null. */
    public synchronized Map<String, String> lastPush() {
        return outbox.isEmpty() ? null : outbox.get(outbox.size() - 1);
    }

    /** Every push sent so far, oldest first. */
    public synchronized List<Map<String, String>> pushesSent() {
        return new ArrayList<>(outbox);
    }

    /** Builds the data map of any push type of data.json "pushes" (e.g. "5", "1000", "9"), with its format arguments. */
    public synchronized Map<String, String> pushOf(String type, String entityId, Object... args) {
        return push(type, entityId, entityId, args);
    }

    /** Sets a value of Setting/GetCommonSettingsForApp (e.g. allowTrips, showGiftsBox). */
    public synchronized void setSetting(String name, Object value) {
        data.getAsJsonObject("settings").add(name, GSON.toJsonTree(value));
    }

    /** The next call of an endpoint (path as in Router.java) fails with this status and message. */
    public synchronized void failNext(String path, int code, String message) {
        failures.put(key(path), new ApiError(code, message));
    }

    /** The last request to an endpoint (path as in Router.java), with its headers and body. */
    public synchronized RecordedRequest lastRequest(String path) {
        return lastRequests.get(key(path));
    }
}
