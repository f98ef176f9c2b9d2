// Stands in for the backend's trip side: trip requests and the driver search (Firebase
// MembersRequests/<memberId>), live trips (Firebase Trips/<tripId>), driver locations (Firebase
// Drivers/<driverId>), driver info, blocking, my trips, trip details, rating, last places and the cost
// estimate. The drivers' side is played by the public methods (accept, arrive, start, finish, move,
// chat), which write the nodes and send the pushes the real backend would.
package farw.backend;

import static farw.backend.Backend.intOf;
import static farw.backend.Backend.isTrue;
import static farw.backend.Backend.numOf;
import static farw.backend.Backend.strOf;
import static farw.backend.Backend.db;
import static farw.backend.Backend.json;
import static farw.backend.Backend.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Call;
import farw.backend.Backend.Member;

/**
 * Keeps every trip, driver, member search and block list in in-memory maps built from b.data at
 * construction, registers the member-facing endpoints with b.on, and mirrors changes to database
 * nodes through db(...). A trip moves through tripStatus 2 (acceptTrip), 4 (arrive) and 7
 * (startTrip), and ends as 8 (finishTrip) or 9 (the member's cancel). Each driver-side step checks
 * the expected prior status through trip(id, statuses) and throws IllegalStateException when it
 * does not match. The request endpoint must run before acceptTrip or endSearch, because both need
 * a stored request, and acceptTrip then removes that request through closeSearch. While a trip is
 * at status 7, moveDriver appends positions to its path; finishTrip sums the haversine distances
 * between consecutive points to price the trip, and close then frees the driver. The public
 * methods other than driverSays lock on the Backend object.
 */
public final class Trips {
    private static final String[] REQUEST_KEYS = {"count", "maxRetriesCount", "searchEnded", "startAddressOnMap",
            "endAddressOnMap", "paymentWay", "vehicleType", "startLatitude", "startLongitude", "endLatitude", "endLongitude"};
    private static final String[] TRIP_KEYS = {"id", "memberId", "driverId", "tripStatus", "startLatitude", "startLongitude",
            "endLatitude", "endLongitude", "startAddressOnMap", "endAddressOnMap", "startDate", "requestedDate",
            "driverArrivedDate", "secondsToWaitAfterArriving", "secondsToResponseTrip", "arrivingRangeInMeter", "priceForKm",
            "priceForWaitingMinute", "priceForMinute", "paymentWay", "vehicleType", "memberName", "allowInAppAudioCall",
            "liveTrackingLink", "csNumber", "distance"};
    private static final String[] DETAIL_KEYS = {"id", "tripStatus", "code", "creationTime", "startAddressOnMap",
            "endAddressOnMap", "rate", "notes", "cost", "paidAmount", "TaxAmount", "discountAmount", "penaltiesAmount",
            "paidAmountFromWallet", "driverId"};

    private final Backend b;
    private final JsonObject conf;
    /** Every trip by id, live and past: the keys of TripModel and TripDetails, plus path and the request's choices. */
    final Map<Integer, JsonObject> trips = new LinkedHashMap<>();
    final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    /** The driver search of each member (MembersRequests), with the coupon and subscription choice. */
    private final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> blocked = new LinkedHashMap<>();
    /** Members who reported that no driver was found, in order. */
    public final List<Integer> noDriverReports = new ArrayList<>();

    Trips(Backend b) {
        this.b = b;
        conf = b.data.getAsJsonObject("trips");
        for (JsonElement e : conf.getAsJsonArray("history")) trips.put(intOf(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : b.data.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("onTrip", false);
            drivers.put(intOf(d, "id"), d);
        }

        b.on("services/app/Trip/request", false, c -> {
            Member m = c.me;
            if (live(m.id()) != null) throw new ApiError(400, "You already have a running trip");
            JsonObject req = requests.get(m.id());
            double lat = c.num("StartLatitude", "The start point"), lng = c.num("StartLongitude", "The start point");
            if (req != null) {
                if (intOf(req, "count") > intOf(req, "maxRetriesCount"))
                    throw new ApiError(400, "You have used every retry; report that no captain was found");
                req.addProperty("count", intOf(req, "count") + 1);
            } else {
                String coupon = c.str("couponCode");
                if (coupon != null && !coupon.isEmpty()) b.wallet.coupon(coupon, "trips");
                if (c.flag("useMemberPackageSubscription")) b.wallet.checkSubscription(m, "Trips");
                req = json("count", 1, "maxRetriesCount", conf.get("maxRetriesCount"), "couponCode", coupon,
                        "useSubscription", c.flag("useMemberPackageSubscription"), "requestedDate", Backend.now());
                requests.put(m.id(), req);
            }
            boolean hasEnd = c.str("EndLatitude") != null && c.str("EndLongitude") != null;
            req.addProperty("searchEnded", false);
            req.addProperty("startLatitude", lat);
            req.addProperty("startLongitude", lng);
            req.addProperty("endLatitude", hasEnd ? c.num("EndLatitude", "The destination") : 0);
            req.addProperty("endLongitude", hasEnd ? c.num("EndLongitude", "The destination") : 0);
            req.addProperty("startAddressOnMap", c.str("StartAddressOnMap"));
            req.addProperty("endAddressOnMap", hasEnd ? c.str("EndAddressOnMap") : null);
            req.addProperty("paymentWay", c.get("paymentWay") == null ? 0 : c.get("paymentWay").getAsInt());
            req.addProperty("vehicleType", c.get("vehicleType") == null ? 0 : c.get("vehicleType").getAsInt());
            req.addProperty("estimatedDistance", c.str("EstimatedDistanceInMeter"));
            writeRequest(m.id());
            return "We are looking for the nearest captain";
        });
        b.on("services/app/Trip/CancelSearchForDriver", false, c -> {
            closeSearch(c.me.id());
            return "The search has been cancelled";
        });
        b.on("services/app/Trip/ReportForNoDrivers", false, c -> {
            closeSearch(c.me.id());
            noDriverReports.add(c.me.id());
            return "Thank you, our team will find you a captain";
        });
        b.on("services/app/trip/Cancel", false, c -> {
            JsonObject t = mine(c, "Id");
            int status = intOf(t, "tripStatus");
            if (status == 7) throw new ApiError(400, "The trip has already started and can't be cancelled");
            if (status != 2 && status != 4) throw new ApiError(400, "This trip is not running");
            double fee = status == 4 ? numOf(conf, "cancelFeeAfterArrival") : 0;
            if (fee > 0) {
                t.addProperty("penaltiesAmount", fee);
                b.wallet.add(c.me, -fee, "Fee for cancelling trip " + strOf(t, "code"), "penalty");
            }
            close(t, 9);
            return fee > 0 ? String.format(Locale.ROOT, "Your trip has been cancelled; a fee of %.2f EGP was charged", fee)
                    : "Your trip has been cancelled";
        });
        b.on("services/app/Driver/GetDriverInfo", false, c -> driverInfo(driver((int) c.num("Id", "The captain"))));
        b.on("services/app/Trip/getTrip", false, c -> details(c.me, mine(c, "Id")));
        b.on("services/app/Trip/Rate", false, c -> {
            JsonObject t = mine(c, "id");
            if (intOf(t, "tripStatus") != 8) throw new ApiError(400, "Only a finished trip can be rated");
            if (numOf(t, "rate") > 0) throw new ApiError(400, "You have already rated this trip");
            return c.rate(t, "notes");
        });
        b.on("services/app/Trip/GetMyTrips", false, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : history(c.me.id()))
                list.add(json("id", t.get("id"), "code", t.get("code"), "cost", t.get("cost"), "memberId", t.get("memberId"),
                        "driverId", t.get("driverId"), "startAddressOnMap", text(t, "startAddressOnMap"),
                        "endAddressOnMap", text(t, "endAddressOnMap"), "creationTime", t.get("creationTime")));
            return list;
        });
        b.on("services/app/trip/BlockDriver", false, c -> block(c.me, intOf(mine(c, "Id"), "driverId")));
        b.on("services/app/member/BlockDriver", false, c -> block(c.me, driver((int) c.num("Id", "The captain")).get("id").getAsInt()));
        b.on("services/app/member/UnblockDriver", false, c -> {
            int id = (int) c.num("Id", "The captain");
            if (!blocked(c.me).remove(id)) throw new ApiError(400, "This captain is not blocked");
            return "The captain has been unblocked";
        });
        b.on("services/app/member/GetBlockedDrivers", false, c -> {
            JsonArray list = new JsonArray();
            for (int id : blocked(c.me)) list.add(driverInfo(driver(id)));
            return list;
        });
        b.on("services/app/trip/getLastTripStartLocations", false, c -> lastPlaces(c.me, "start"));
        b.on("services/app/trip/getLastTripsDestinations", false, c -> lastPlaces(c.me, "end"));
        b.on("services/app/Trip/GetEstimatedCost", false, c -> {
            double meters = c.num("EstimatedDistanceInMeter", "The distance"), seconds = c.num("EstimatedTimeInSeconds", "The time");
            return String.format(Locale.ROOT, strOf(conf, "estimateText"), price(0, meters, seconds));
        });
    }

    // ---- helpers

    private JsonObject pricing(int vehicleType) {
        return conf.getAsJsonObject("pricing").getAsJsonObject(String.valueOf(vehicleType));
    }

    private double price(int vehicleType, double meters, double seconds) {
        JsonObject p = pricing(vehicleType);
        return money(numOf(p, "baseFare") + numOf(p, "priceForKm") * meters / 1000
                + numOf(p, "priceForMinute") * seconds / 60);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The member's trip that is running (accepted, arrived or started), or null. */
    JsonObject live(int memberId) {
        for (JsonObject t : trips.values())
            if (intOf(t, "memberId") == memberId && Set.of(2, 4, 7).contains(intOf(t, "tripStatus"))) return t;
        return null;
    }

    /** The member's ended trips, newest first. */
    List<JsonObject> history(int memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : trips.values())
            if (intOf(t, "memberId") == memberId && live(memberId) != t) list.add(0, t);
        return list;
    }

    private JsonObject mine(Call c, String key) {
        JsonObject t = trips.get((int) c.num(key, "The trip"));
        if (t == null || intOf(t, "memberId") != c.me.id()) throw new ApiError(404, "No such trip");
        return t;
    }

    private void writeRequest(int memberId) {
        db("MembersRequests/" + memberId).setValue(Backend.pick(requests.get(memberId), REQUEST_KEYS));
    }

    private void closeSearch(int memberId) {
        if (requests.remove(memberId) == null) throw new ApiError(400, "You are not searching for a captain");
        db("MembersRequests/" + memberId).removeValue();
    }

    JsonObject driver(int id) {
        JsonObject d = drivers.get(id);
        if (d == null) throw new ApiError(404, "No such captain");
        return d;
    }

    private JsonObject driverInfo(JsonObject d) {
        JsonObject o = d.deepCopy();
        for (String k : new String[]{"latitude", "longitude", "onTrip"}) o.remove(k);
        o.addProperty("avatarPath", b.resolve(text(d, "avatarPath").isEmpty() ? null : text(d, "avatarPath")));
        return o;
    }

    Set<Integer> blocked(Member m) {
        return blocked.computeIfAbsent(m.id(), k -> {
            Set<Integer> s = new HashSet<>();
            if (m.seed.has("blockedDrivers")) for (JsonElement e : m.seed.getAsJsonArray("blockedDrivers")) s.add(e.getAsInt());
            return s;
        });
    }

    private String block(Member m, int driverId) {
        if (!blocked(m).add(driverId)) throw new ApiError(400, "This captain is already blocked");
        return "The captain has been blocked; you won't be matched with him again";
    }

    private JsonObject details(Member m, JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : DETAIL_KEYS) if (t.has(k)) d.add(k, t.get(k));
        JsonObject driver = driver(intOf(t, "driverId"));
        d.addProperty("isDriverBlocked", blocked(m).contains(intOf(t, "driverId")));
        d.add("driverName", driver.get("name"));
        d.add("driverAvatar", driver.get("avatar"));
        for (String k : new String[]{"VehicleTypeModelName", "VehicleColorName", "VehicleNumber"})
            d.add("driver" + k, driver.get(k.substring(0, 1).toLowerCase(Locale.ROOT) + k.substring(1)));
        d.add("afterStartTripPath", t.has("path") ? t.get("path") : new JsonArray());
        return d;
    }

    private JsonArray lastPlaces(Member m, String end) {
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject t : history(m.id())) {
            String address = text(t, end + "AddressOnMap");
            if (address.isEmpty() || !seen.add(address) || list.size() == 5) continue;
            list.add(json("addressOnMap", address, "latitude", t.get(end + "Latitude"), "longitude", t.get(end + "Longitude")));
        }
        return list;
    }

    private void publish(JsonObject t) {
        db("Trips/" + intOf(t, "id")).setValue(Backend.pick(t, TRIP_KEYS));
    }

    private void publishDriver(JsonObject d) {
        db("Drivers/" + intOf(d, "id")).setValue(Backend.pick(d, "id", "vehicleType", "latitude", "longitude", "onTrip"));
    }

    void publishDrivers() {
        synchronized (b) {
            for (JsonObject d : drivers.values()) publishDriver(d);
        }
    }

    /** Ends a trip with a final status: the live node goes and the driver is free. */
    private void close(JsonObject t, int status) {
        t.addProperty("tripStatus", status);
        for (String k : new String[]{"cost", "TaxAmount", "discountAmount", "penaltiesAmount", "paidAmount", "paidAmountFromWallet", "rate"})
            if (!t.has(k)) t.addProperty(k, 0);
        db("Trips/" + intOf(t, "id")).removeValue();
        JsonObject d = driver(intOf(t, "driverId"));
        d.addProperty("onTrip", false);
        publishDriver(d);
    }

    private JsonObject trip(int tripId, int... statuses) {
        JsonObject t = trips.get(tripId);
        if (t == null) throw new IllegalArgumentException("No trip " + tripId);
        for (int s : statuses) if (intOf(t, "tripStatus") == s) return t;
        throw new IllegalStateException("Trip " + tripId + " has status " + t.get("tripStatus"));
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- party methods: the drivers' side

    /** A driver takes the member's searching request: Trips/<tripId> with status 2, the search node goes. Returns the trip id. */
    public int acceptTrip(String phone, int driverId) {
        synchronized (b) {
            Member m = b.needMember(phone);
            JsonObject req = requests.get(m.id()), d = driver(driverId);
            if (req == null) throw new IllegalStateException("The member is not searching for a captain");
            if (blocked(m).contains(driverId)) throw new IllegalStateException("The member blocked this captain");
            if (isTrue(d, "onTrip")) throw new IllegalStateException("The captain is on another trip");
            int id = intOf(conf, "firstId");
            for (int k : trips.keySet()) id = Math.max(id, k + 1);
            JsonObject t = req.deepCopy(), p = pricing(intOf(req, "vehicleType"));
            for (String k : new String[]{"count", "maxRetriesCount", "searchEnded"}) t.remove(k);
            for (String k : new String[]{"priceForKm", "priceForMinute", "priceForWaitingMinute"}) t.add(k, p.get(k));
            for (String k : new String[]{"secondsToResponseTrip", "secondsToWaitAfterArriving", "arrivingRangeInMeter", "allowInAppAudioCall"})
                t.add(k, conf.get(k));
            t.addProperty("id", id);
            t.addProperty("code", "T-" + id);
            t.addProperty("memberId", m.id());
            t.addProperty("memberName", strOf(m.profile, "name"));
            t.addProperty("driverId", driverId);
            t.addProperty("tripStatus", 2);
            t.addProperty("creationTime", Backend.now());
            t.addProperty("liveTrackingLink", String.format(Locale.ROOT, strOf(conf, "liveTrackingLink"), id));
            t.add("csNumber", b.data.getAsJsonObject("settings").get("tripsCustomerSupportPhoneNumber"));
            if (numOf(t, "endLatitude") != 0 || numOf(t, "endLongitude") != 0)
                t.addProperty("distance", money(meters(numOf(t, "startLatitude"), numOf(t, "startLongitude"),
                        numOf(t, "endLatitude"), numOf(t, "endLongitude")) / 1000));
            t.add("path", new JsonArray());
            trips.put(id, t);
            closeSearch(m.id());
            d.addProperty("onTrip", true);
            publishDriver(d);
            publish(t);
            b.send(b.push("2", String.valueOf(id), null, strOf(d, "name")));
            return id;
        }
    }

    /** No driver took the request in time: searchEnded, and the push of type 5. */
    public Map<String, String> endSearch(String phone) {
        synchronized (b) {
            Member m = b.needMember(phone);
            JsonObject req = requests.get(m.id());
            if (req == null) throw new IllegalStateException("The member is not searching for a captain");
            req.addProperty("searchEnded", true);
            writeRequest(m.id());
            return b.send(b.push("5", null, null));
        }
    }

    /** The driver reached the start point: status 4 with driverArrivedDate. */
    public Map<String, String> arrive(int tripId) {
        synchronized (b) {
            JsonObject t = trip(tripId, 2);
            t.addProperty("tripStatus", 4);
            t.addProperty("driverArrivedDate", Backend.now());
            publish(t);
            return b.send(b.push("4", String.valueOf(tripId), null, driver(intOf(t, "driverId")).get("name").getAsString()));
        }
    }

    /** The trip starts: status 7 with startDate; driver moves are recorded as its path from now on. */
    public Map<String, String> startTrip(int tripId) {
        synchronized (b) {
            JsonObject t = trip(tripId, 4);
            t.addProperty("tripStatus", 7);
            t.addProperty("startDate", Backend.now());
            t.getAsJsonArray("path").add(json("lat", t.get("startLatitude"), "lng", t.get("startLongitude")));
            publish(t);
            return b.send(b.push("7", String.valueOf(tripId), null));
        }
    }

    /**
     * The driver ends the trip: status 8, the cost from the driven path and time, the coupon and
     * subscription discounts, payment from the wallet when the member chose it; the live node goes.
     * Returns the review push (type 6, message = the trip id).
     */
    public Map<String, String> finishTrip(int tripId) {
        synchronized (b) {
            JsonObject t = trip(tripId, 7);
            Member m = b.member(intOf(t, "memberId"));
            JsonArray path = t.getAsJsonArray("path");
            JsonObject d = driver(intOf(t, "driverId"));
            path.add(json("lat", d.get("latitude"), "lng", d.get("longitude")));
            double meters = 0;
            for (int i = 1; i < path.size(); i++) {
                JsonObject a = path.get(i - 1).getAsJsonObject(), z = path.get(i).getAsJsonObject();
                meters += meters(numOf(a, "lat"), numOf(a, "lng"), numOf(z, "lat"), numOf(z, "lng"));
            }
            double seconds = Duration.between(LocalDateTime.parse(strOf(t, "startDate"), Backend.DATE), LocalDateTime.now()).getSeconds();
            double cost = price(intOf(t, "vehicleType"), meters, seconds);
            double tax = money(cost * numOf(conf, "taxPercent") / 100);
            double discount = text(t, "couponCode").isEmpty() ? 0 : b.wallet.discount(m, text(t, "couponCode"), "trips", cost);
            double byPackage = isTrue(t, "useSubscription") ? b.wallet.useSubscription(m, "Trips", cost - discount) : 0;
            double due = money(cost + tax - discount - byPackage);
            double fromWallet = intOf(t, "paymentWay") == 0 ? 0 : b.wallet.pay(m, due, "Trip " + strOf(t, "code"), "trip");
            t.addProperty("distance", money(meters / 1000));
            t.addProperty("cost", cost);
            t.addProperty("TaxAmount", tax);
            t.addProperty("discountAmount", discount);
            t.addProperty("subscriptionAmount", byPackage);
            if (!t.has("penaltiesAmount")) t.addProperty("penaltiesAmount", 0);
            t.addProperty("paidAmount", due);
            t.addProperty("paidAmountFromWallet", fromWallet);
            t.addProperty("rate", 0);
            t.addProperty("tripStatus", 8);
            publish(t);
            close(t, 8);
            return b.send(b.push("6", String.valueOf(tripId), String.valueOf(tripId), strOf(d, "name")));
        }
    }

    /** The driver's position changes (Drivers/<id>); during a started trip it adds to the trip's path. */
    public void moveDriver(int driverId, double latitude, double longitude) {
        synchronized (b) {
            JsonObject d = driver(driverId);
            d.addProperty("latitude", latitude);
            d.addProperty("longitude", longitude);
            for (JsonObject t : trips.values())
                if (intOf(t, "driverId") == driverId && intOf(t, "tripStatus") == 7)
                    t.getAsJsonArray("path").add(json("lat", latitude, "lng", longitude));
            publishDriver(d);
        }
    }

    /** The driver writes in the trip chat, Trips/<driverId>/chat, as the driver app does. */
    public void driverSays(int driverId, String message) {
        driver(driverId);
        db("Trips/" + driverId + "/chat").push().setValue(Backend.node("timeStamp", System.currentTimeMillis(),
                "date", Backend.now(), "senderType", 2, "senderId", driverId, "message", message));
    }

    /** A copy of a trip as the backend keeps it (TripModel and TripDetails keys, path, choices). */
    public JsonObject trip(int tripId) {
        synchronized (b) {
            return trips.get(tripId).deepCopy();
        }
    }

    /** The id of the member's running trip, or 0. */
    public int liveTripId(String phone) {
        synchronized (b) {
            JsonObject t = live(b.needMember(phone).id());
            return t == null ? 0 : intOf(t, "id");
        }
    }
}
