package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served here). One in-memory JSON tree per process, shared by the app and the backend stand-in;
 * every method is thread-safe. Values are stored the way Firebase keeps them: String, Boolean, Long
 * (whole numbers), Double, and nested maps; lists become maps keyed "0", "1", ...; null and empty
 * maps remove a node. Value events are posted to the main looper (under Robolectric's paused looper
 * they run when the test idles it); a listener is called only when its value changed.
 *
 * Test hooks (not in the real API):
 * - {@link #resetForTests()} empties the tree and drops every listener; call it between tests.
 * - {@link #readNow(String)} reads a path synchronously, off or on the main thread.
 * No security rules: reads and writes always succeed, so onCancelled is never called.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Firebase's child order: keys that are 32-bit integers first, by value, then the others as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Object lock = new Object();
    /** The tree is never changed in place: a write copies the maps along its path. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastPushRandom = new int[12];

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** Test hook: empties the tree and drops every listener, including events not yet delivered. */
    public static void resetForTests() {
        synchronized (INSTANCE.lock) {
            for (Registration r : INSTANCE.registrations) r.active = false;
            INSTANCE.registrations.clear();
            INSTANCE.root = null;
        }
    }

    /** Test hook: the current value at a '/'-separated path, read at once. */
    public DataSnapshot readNow(String path) {
        DatabaseReference ref = getReference().child(path);
        synchronized (lock) {
            return new DataSnapshot(ref, get(root, ref.path, 0));
        }
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static Object get(Object node, List<String> path, int from) {
        for (int i = from; i < path.size() && node != null; i++)
            node = node instanceof Map ? ((Map<?, ?>) node).get(path.get(i)) : null;
        return node;
    }

    private static Object set(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll(cast(node));
        Object child = set(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    void write(List<String> path, Object value) {
        Object tree = CustomClassMapper.serialize(value);
        synchronized (lock) {
            root = set(root, path, 0, tree);
            for (Registration r : new ArrayList<>(registrations)) {
                if (!related(r.query.path, path)) continue;
                Object now = view(r.query);
                if (!Objects.equals(now, r.last)) {
                    r.last = now;
                    post(r, now);
                }
            }
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean single) {
        synchronized (lock) {
            Registration r = new Registration(query, listener, single);
            r.last = view(query);
            if (!single) registrations.add(r);
            post(r, r.last);
        }
    }

    /** Like Firebase, removes the listener only where it was added: same path and same query. */
    void removeListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            for (Registration r : new ArrayList<>(registrations)) {
                if (r.listener == listener && r.query.sameQuery(query)) {
                    r.active = false;
                    registrations.remove(r);
                }
            }
        }
    }

    /** A unique key that sorts after every key pushed before it: 8 characters of time, 12 random. */
    String pushKey() {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                int i = 11;
                while (i >= 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
                if (i >= 0) lastPushRandom[i]++;
            } else {
                for (int i = 0; i < 12; i++) lastPushRandom[i] = random.nextInt(64);
                lastPushTime = now;
            }
            char[] key = new char[20];
            for (int i = 7; i >= 0; i--) {
                key[i] = PUSH_CHARS.charAt((int) (now % 64));
                now /= 64;
            }
            for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
            return new String(key);
        }
    }

    /** What a query sees: the node at its path, or only the children whose ordered-by child matches. */
    private Object view(Query q) {
        Object node = get(root, q.path, 0);
        if (q.orderBy == null || !q.hasEqualTo) return node;
        if (!(node instanceof Map)) return null;
        TreeMap<String, Object> hits = new TreeMap<>(KEY_ORDER);
        List<String> childPath = split(q.orderBy);
        for (Map.Entry<String, Object> e : cast(node).entrySet()) {
            if (matches(get(e.getValue(), childPath, 0), q.equalTo)) hits.put(e.getKey(), e.getValue());
        }
        return hits.isEmpty() ? null : hits;
    }

    private static boolean matches(Object value, Object wanted) {
        if (wanted instanceof Number)
            return value instanceof Number && ((Number) value).doubleValue() == ((Number) wanted).doubleValue();
        return Objects.equals(value, wanted);
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private void post(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (lock) {
                if (!r.active) return;
                if (r.single) r.active = false;
            }
            r.listener.onDataChange(snapshot);
        });
    }

    private static Integer intKey(String k) {
        if (!k.matches("-?[1-9][0-9]{0,9}|0")) return null;
        long v = Long.parseLong(k);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }
    }
}
