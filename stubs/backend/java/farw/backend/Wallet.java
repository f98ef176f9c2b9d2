// Stands in for the backend's money side: the wallet and its transactions, the discounts wallet and
// coupons, package subscriptions, online charges (a payment page served by the stand-in itself at
// its own origin, whose pay and cancel links settle the charge and redirect to the redirect URL the
// app waits for), charge cards, target coupons and the gift box prize.
package farw.backend;

import static farw.backend.Backend.intOf;
import static farw.backend.Backend.isTrue;
import static farw.backend.Backend.numOf;
import static farw.backend.Backend.strOf;
import static farw.backend.Backend.json;
import static farw.backend.Backend.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Member;
import okhttp3.mockwebserver.MockResponse;

/**
 * Holds each member's transactions and subscription, the online charges and the used codes in
 * maps, seeded from the members' seed data at construction, and registers the wallet endpoints
 * with b.on. The balance is never stored: balance sums the transaction amounts, so add, pay, debit
 * and the charge, card, coupon and prize endpoints change it only by appending a transaction. An
 * online charge starts at status 1 in RequestWalletCharge. page routes the pay/<ref> links and
 * calls complete, which settles a charge once, to 0 (crediting its net) or to 2, and leaves any
 * charge not at status 1 as it is. subscription drops a package once its days have run out and
 * derives the remaining counts that checkSubscription and useSubscription test. Trips calls
 * coupon, discount, useSubscription and pay while pricing.
 */
public final class Wallet {
    private final Backend b;
    private final JsonObject conf;
    /** Each member's transactions, oldest first: amount (negative for a debit), description, time, kind. */
    private final Map<Integer, List<JsonObject>> transactions = new HashMap<>();
    /** Each member's subscription: package, startingDate, usedTripsCount, usedOrdersCount; absent when none. */
    private final Map<Integer, JsonObject> subscriptions = new HashMap<>();
    /** Online charges by orderReference: memberId, amount (paid), net (what the wallet gets after taxes), status (0 paid, 1 pending, 2 failed). */
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Set<String> usedCodes = new HashSet<>();

    Wallet(Backend b) {
        this.b = b;
        conf = b.data.getAsJsonObject("wallet");
        for (Member m : b.members.values()) {
            if (m.seed.has("transactions"))
                for (JsonElement e : m.seed.getAsJsonArray("transactions")) tx(m).add(e.getAsJsonObject().deepCopy());
            if (m.seed.has("subscription")) {
                JsonObject s = m.seed.getAsJsonObject("subscription").deepCopy();
                s.addProperty("startingDate", LocalDateTime.now().minusDays(s.get("startedDaysAgo").getAsLong()).format(Backend.DATE));
                subscriptions.put(m.id(), s);
            }
        }
        JsonObject pay = conf.getAsJsonObject("payments");

        b.on("services/app/member/getMyWallet", false, c -> {
            double credit = 0, debit = 0;
            Map<String, Double> byKind = new LinkedHashMap<>();
            for (JsonObject t : tx(c.me)) {
                double a = numOf(t, "amount");
                if (a > 0) credit += a;
                else debit -= a;
                byKind.merge(strOf(t, "kind"), Math.abs(a), Double::sum);
            }
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonElement> k : conf.getAsJsonObject("itemNames").entrySet())
                if (byKind.containsKey(k.getKey())) items.add(json("itemName", k.getValue(), "itemValue", money(byKind.get(k.getKey()))));
            return json("id", c.me.id(), "balance", balance(c.me), "creditLimit", conf.get("creditLimit"), "totalCredit", money(credit),
                    "totalDebit", money(debit), "walletItems", items);
        });
        b.on("services/app/member/GetWalletBalance", false, c -> balance(c.me));
        b.on("services/app/member/GetWalletTransactions", false, c -> {
            int skip = c.get("skip") == null ? 0 : c.get("skip").getAsInt(), take = c.get("take") == null ? 20 : c.get("take").getAsInt();
            if (skip < 0 || take < 1) throw new ApiError(400, "Invalid page");
            List<JsonObject> all = tx(c.me);
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1 - skip; i >= 0 && page.size() < take; i--) {
                JsonObject t = all.get(i);
                double a = numOf(t, "amount");
                page.add(json("type", a > 0 ? 1 : 2, "amount", Math.abs(a), "description", t.get("description"), "time", t.get("time")));
            }
            return page;
        });
        b.on("services/app/member/GetMyDiscountsWallet", false, c -> {
            double trips = Backend.discountsThisMonth(b.trips.trips.values(), c.me.id()), orders = Backend.discountsThisMonth(b.delivery.orders.values(), c.me.id());
            return json("totalTripsDiscountsAmount", money(trips), "totalDeliveryOrdersDiscountsAmount", money(orders),
                    "monthlyDiscountAmountLimit", conf.get("monthlyDiscountAmountLimit"), "remainingDiscountsAmount", discountsLeft(c.me));
        });
        b.on("services/app/MemberPackageSubscription/GetMyActiveSubscription", false, c -> subscription(c.me));
        b.on("services/app/OnlinePaymentRequest/GetPaymentConfigs", false, c -> {
            JsonObject o = pay.deepCopy();
            o.add("previousCards", cards(c.me));
            return o;
        });
        b.on("services/app/OnlinePaymentRequest/RequestWalletCharge", false, c -> {
            double amount = c.num("Amount", "The amount");
            if (amount < numOf(pay, "minAmountToCharge"))
                throw new ApiError(400, "The minimum amount is " + strOf(pay, "minAmountToCharge"));
            if (amount > numOf(pay, "maxAmountToCharge"))
                throw new ApiError(400, "The maximum amount is " + strOf(pay, "maxAmountToCharge"));
            String card = c.str("CardId");
            boolean saved = card == null || card.isEmpty();
            for (JsonElement e : cards(c.me)) saved |= strOf(e.getAsJsonObject(), "id").equals(card);
            if (!saved) throw new ApiError(400, "This card is not saved");
            String ref = UUID.randomUUID().toString().replace("-", "");
            // the taxes come out of the amount paid, as the charge screen shows the net
            double net = money(amount - money(amount * numOf(pay, "taxPercentagePerTransaction") / 100) - numOf(pay, "taxAmountPerTransaction"));
            payments.put(ref, json("memberId", c.me.id(), "amount", money(amount), "net", net, "status", 1));
            return json("onlinePaymentLink", b.url + "pay/" + ref, "orderReference", ref, "paymentRedirectUrl", b.url + "pay/" + ref + "/done",
                    "secondsToWaitBeforeCheckPayment", 3, "message", "Complete the payment of " + money(amount) + " EGP");
        });
        b.on("services/app/OnlinePaymentRequest/GetStatus", false, c -> {
            JsonObject p = payments.get(c.need("orderReference", "The order reference"));
            if (p == null || intOf(p, "memberId") != c.me.id()) throw new ApiError(404, "No such payment");
            int status = intOf(p, "status");
            return json("succeed", status, "message", status == 0 ? "Your wallet has been charged with " + p.get("net") + " EGP"
                    : status == 1 ? "The payment is still being processed" : "The payment was not completed");
        });
        b.on("services/app/BalanceChargeCard/use", false, c -> {
            if (!isTrue(b.data.getAsJsonObject("settings"), "allowUsingBalanceChargeCards"))
                throw new ApiError(400, "Charge cards can't be used now");
            String code = c.need("code", "The card code");
            JsonElement value = conf.getAsJsonObject("chargeCards").get(code);
            if (value == null) throw new ApiError(400, "This card code is not valid");
            if (!usedCodes.add(code)) throw new ApiError(400, "This card has already been used");
            add(c.me, value.getAsDouble(), "Charge card", "card");
            return "Your wallet has been charged with " + value.getAsString() + " EGP";
        });
        b.on("services/app/member/UseTaregtCoupon", false, c -> {
            String code = c.need("TaregtCouponCode", "The coupon code");
            JsonElement value = conf.getAsJsonObject("targetCoupons").get(code);
            if (value == null) throw new ApiError(400, "This coupon code is not valid");
            if (!usedCodes.add(code + "|" + c.me.id())) throw new ApiError(400, "You have already used this coupon");
            add(c.me, value.getAsDouble(), "Coupon " + code, "prize");
            return "You got " + value.getAsString() + " EGP in your wallet";
        });
        b.on("services/app/member/GetGiftBoxItem", false, c -> {
            giftBoxOpen();
            JsonObject g = conf.getAsJsonObject("giftBox");
            return json("task", g.get("task"), "prize", g.get("prize"), "message", g.get("message"));
        });
        b.on("services/app/member/ClaimPrize", false, c -> {
            giftBoxOpen();
            JsonObject fb;
            try {
                fb = JsonParser.parseString(c.need("AdditionalData", "The shared post")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The shared post is not valid");
            }
            if (!fb.has("id") || !fb.has("name")) throw new ApiError(400, "The shared post is not valid");
            if (!usedCodes.add("prize|" + c.me.id())) throw new ApiError(400, "You have already claimed this prize");
            JsonObject g = conf.getAsJsonObject("giftBox");
            add(c.me, numOf(g, "amount"), "Gift box prize", "prize");
            return "Thank you " + strOf(fb, "name") + "! " + strOf(g, "prize") + " has been added";
        });
    }

    private List<JsonObject> tx(Member m) {
        return transactions.computeIfAbsent(m.id(), k -> new ArrayList<>());
    }

    private static JsonArray cards(Member m) {
        return m.seed.has("cards") ? m.seed.getAsJsonArray("cards") : new JsonArray();
    }

    private void giftBoxOpen() {
        if (!isTrue(b.data.getAsJsonObject("settings"), "showGiftsBox")) throw new ApiError(400, "The gift box is closed");
    }

    double balance(Member m) {
        double sum = 0;
        for (JsonObject t : tx(m)) sum += numOf(t, "amount");
        return money(sum);
    }

    /** Adds a transaction; a negative amount is a debit. */
    void add(Member m, double amount, String description, String kind) {
        tx(m).add(json("amount", money(amount), "description", description, "time", Backend.now(), "kind", kind));
    }

    /** Pays what the wallet covers (balance plus credit limit) of an amount due; returns the amount paid. */
    double pay(Member m, double due, String description, String kind) {
        double paid = money(Math.max(0, Math.min(due, balance(m) + numOf(conf, "creditLimit"))));
        if (paid > 0) add(m, -paid, description, kind);
        return paid;
    }

    double discountsLeft(Member m) {
        return money(Math.max(0, numOf(conf, "monthlyDiscountAmountLimit")
                - Backend.discountsThisMonth(b.trips.trips.values(), m.id()) - Backend.discountsThisMonth(b.delivery.orders.values(), m.id())));
    }

    /** A coupon of data.json "coupons" valid for "trips" or "orders"; 400 otherwise. */
    JsonObject coupon(String code, String use) {
        JsonElement c = b.data.getAsJsonObject("coupons").get(code.trim().toUpperCase(Locale.ROOT));
        if (c == null || !(use.equals(strOf(c.getAsJsonObject(), "for")) || "all".equals(strOf(c.getAsJsonObject(), "for"))))
            throw new ApiError(400, "The coupon code is not valid");
        return c.getAsJsonObject();
    }

    /** The discount a coupon gives on an amount, within what is left of the monthly discount limit. */
    double discount(Member m, String code, String use, double amount) {
        JsonObject c = coupon(code, use);
        double d = c.has("percent") ? Math.min(amount * c.get("percent").getAsDouble() / 100, c.get("max").getAsDouble()) : c.get("amount").getAsDouble();
        return money(Math.min(Math.min(d, amount), discountsLeft(m)));
    }

    /** The active subscription as MyCurrentSubscription, or null when there is none (or it expired). */
    JsonObject subscription(Member m) {
        JsonObject s = subscriptions.get(m.id());
        if (s == null) return null;
        JsonObject p = b.data.getAsJsonObject("packages").getAsJsonObject(strOf(s, "package"));
        LocalDateTime start = LocalDateTime.parse(strOf(s, "startingDate"), Backend.DATE);
        LocalDateTime end = start.plusDays(p.get("subscriptionDaysCount").getAsLong());
        if (!end.isAfter(LocalDateTime.now())) return null;
        int trips = intOf(p, "tripsCountAllowed"), orders = intOf(p, "ordersCountAllowed");
        int usedTrips = intOf(s, "usedTripsCount"), usedOrders = intOf(s, "usedOrdersCount");
        return json("memberPackageId", s.get("package"), "memberId", String.valueOf(m.id()), "isSuspended", false,
                "expirationDate", end.format(Backend.DATE), "startingDate", s.get("startingDate"), "packageName", s.get("package"),
                "usedTripsCount", usedTrips, "tripsCountAllowed", trips, "ordersCountAllowed", orders, "usedOrdersCount", usedOrders,
                "remainingTripsCount", trips - usedTrips, "remainingOrdersCount", orders - usedOrders,
                "memebrName", m.profile.get("name"), "subscriptionDaysCount", p.get("subscriptionDaysCount"),
                "daysRemaining", ChronoUnit.DAYS.between(LocalDateTime.now(), end),
                "maxAmountChargedBySystemForTrips", p.get("maxAmountChargedBySystemForTrips"),
                "maxAmountChargedBySystemOrders", p.get("maxAmountChargedBySystemOrders"));
    }

    /** 400 unless the member's subscription has trips (what = "Trips") or orders ("Orders") left. */
    void checkSubscription(Member m, String what) {
        JsonObject s = subscription(m);
        if (s == null) throw new ApiError(400, "You have no active subscription");
        if (s.get("remaining" + what + "Count").getAsInt() < 1) throw new ApiError(400, "Your subscription has no " + what.toLowerCase(Locale.ROOT) + " left");
    }

    /** Uses one trip or order of the subscription; returns the part of the amount the package pays. */
    double useSubscription(Member m, String what, double amount) {
        JsonObject s = subscription(m);
        if (s == null || s.get("remaining" + what + "Count").getAsInt() < 1) return 0;
        JsonObject own = subscriptions.get(m.id());
        own.addProperty("used" + what + "Count", own.get("used" + what + "Count").getAsInt() + 1);
        return money(Math.min(amount, s.get("Trips".equals(what) ? "maxAmountChargedBySystemForTrips" : "maxAmountChargedBySystemOrders").getAsDouble()));
    }

    /**
     * The payment pages at the backend's origin: pay/<ref> (the gateway page), pay/<ref>/confirm and
     * pay/<ref>/cancel (settle the charge, then redirect to the redirect URL), pay/<ref>/done (the redirect URL).
     */
    MockResponse page(String path) {
        String[] part = path.split("/");
        JsonObject p = payments.get(part[0]);
        if (p == null) return html(404, "Payment not found", "<p>No such payment.</p>");
        String base = b.url + "pay/" + part[0];
        if (part.length == 1)
            return html(200, "Pay " + p.get("amount") + " EGP", "<p>Wallet top-up of " + p.get("net") + " EGP after taxes.</p>"
                    + "<p><a id=\"pay\" href=\"" + base + "/confirm\">Pay</a> <a id=\"cancel\" href=\"" + base + "/cancel\">Cancel</a></p>");
        if (!"done".equals(part[1])) {
            complete(part[0], "confirm".equals(part[1]));
            return new MockResponse().setResponseCode(302).setHeader("Location", base + "/done");
        }
        int status = intOf(p, "status");
        return html(200, status == 0 ? "Payment received" : status == 1 ? "Payment pending" : "Payment cancelled", "<p>You can go back to the app.</p>");
    }

    private static MockResponse html(int code, String title, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    // ---- party methods: the payment gateway and the operator

    /** The gateway settles a pending online charge: paid (the wallet gets the amount) or failed. */
    public void complete(String orderReference, boolean paid) {
        synchronized (b) {
            JsonObject p = payments.get(orderReference);
            if (p == null) throw new IllegalArgumentException("No payment " + orderReference);
            if (intOf(p, "status") != 1) return;
            p.addProperty("status", paid ? 0 : 2);
            if (paid) add(b.member(intOf(p, "memberId")), numOf(p, "net"), "Online top-up", "charge");
        }
    }

    /** The orderReference of the member's latest online charge, or null. */
    public String lastPaymentReference(String phone) {
        synchronized (b) {
            String ref = null;
            for (Map.Entry<String, JsonObject> e : payments.entrySet())
                if (intOf(e.getValue(), "memberId") == b.needMember(phone).id()) ref = e.getKey();
            return ref;
        }
    }

    /** The operator debits the member's wallet (a penalty, say): the balance may go below zero. */
    public void debit(String phone, double amount, String description) {
        synchronized (b) {
            add(b.needMember(phone), -amount, description, "penalty");
        }
    }

    public double balance(String phone) {
        synchronized (b) {
            return balance(b.needMember(phone));
        }
    }

    /** The operator activates a package for the member (starting now) and sends the push of type 4000. */
    public Map<String, String> subscribe(String phone, String packageName) {
        synchronized (b) {
            Member m = b.needMember(phone);
            if (!b.data.getAsJsonObject("packages").has(packageName)) throw new IllegalArgumentException("No package " + packageName);
            subscriptions.put(m.id(), json("package", packageName, "startingDate", Backend.now(), "usedTripsCount", 0, "usedOrdersCount", 0));
            return b.send(b.push("4000", null, null, packageName));
        }
    }

    /** The member's subscription ends. */
    public void unsubscribe(String phone) {
        synchronized (b) {
            subscriptions.remove(b.needMember(phone).id());
        }
    }
}
