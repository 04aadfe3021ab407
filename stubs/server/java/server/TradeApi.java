// Part of the stand-in for the app's remote backend (see BackendServer): one group of its routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.standin.StripeServer;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Auth;
import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.BackendServer.Table;

import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.BackendServer.num;

/**
 * Trade group: check-in persons, carts, checkout flows, reservations and their status changes,
 * bills and payments, reviews. Reservation status: 1 unpaid, 2 awaiting the landlord, 4 to check
 * in, 8 checked in, 16 finished, 32 cancelled. Amounts in cents; *_formatted / fee amounts in yuan.
 */
final class TradeApi {
    private static final long PAY_WINDOW = 30 * 60 * 1000L, CONFIRM_WINDOW = 24 * 3600 * 1000L;
    private static final int SERVICE_FEE_PERCENT = 10;

    private final BackendServer s;
    private final Table identities, reservations, flows, bills, reviews, carts, approvals;

    TradeApi(BackendServer s) {
        this.s = s;
        s.trade = this;
        identities = s.table("identity");
        reservations = s.table("reservation");
        flows = s.table("checkout flow");
        bills = s.table("bill");
        reviews = s.table("review");
        carts = s.table("cart");
        approvals = s.table("pre-approval");

        // check-in persons
        s.on("GET", "trade/v1/identities", Auth.USER, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : identities.where(i -> HomestayApi.owner(i) == q.uid())) out.add(identityView(i));
            return out;
        });
        s.on("POST", "trade/v1/identities", Auth.USER, q -> identityView(identities.add(newIdentity(q))));
        s.on("DELETE", "trade/v1/identities/{id}", Auth.USER, q -> {
            JsonObject i = identities.need(q.p("id"));
            if (HomestayApi.owner(i) != q.uid()) throw new Fail(404, "check-in person " + q.p("id") + " not found");
            identities.remove(q.p("id"));
            return null;
        });

        // building carts
        s.on("POST", "trade/v1/buildings/{id}/carts", Auth.USER, q -> {
            JsonObject b = s.homestay.buildings.need(q.p("id"));
            int roomId = num(q.body(), "room_id", 0), count = num(q.body(), "count", 1);
            JsonObject r = s.homestay.rooms.get(roomId);
            if (r == null || num(r, "building_id", 0) != b.get("id").getAsInt()) throw new Fail(404, "room " + roomId + " is not in this building");
            JsonArray items = cart(q.uid(), b.get("id").getAsInt()).getAsJsonArray("room_ids");
            if (count <= 0) {
                for (int i = items.size() - 1; i >= 0; i--) if (items.get(i).getAsInt() == roomId) items.remove(i);
            } else {
                for (int i = 0; i < count; i++) items.add(roomId);
            }
            return cartView(q.uid(), b.get("id").getAsInt());
        });
        s.on("GET", "trade/v1/buildings/{id}/carts", Auth.USER, q ->
                cartView(q.uid(), s.homestay.buildings.need(q.p("id")).get("id").getAsInt()));

        // booking
        s.on("POST", "trade/v1/checkout_flows", Auth.USER, this::checkoutFlow);
        s.on("POST", "trade/v1/checkout_bills", Auth.USER, this::checkoutBill);
        s.on("GET", "trade/v1/payment_options", Auth.PUBLIC, q -> {
            if (q.q("currency") != null && !q.q("currency").matches("[A-Z]{3}")) throw new Fail(400, "currency must be an ISO 4217 code");
            return s.data.get("payment_options");
        });
        s.on("POST", "trade/v1/pre_approval", Auth.USER, q -> {
            JsonObject b = q.body();
            JsonObject r = s.homestay.rooms.need(BackendServer.need(b, "room_id"));
            if (HomestayApi.owner(r) != q.uid()) throw new Fail(404, "room " + str(b, "room_id") + " not found");
            LocalDate in = HomestayApi.date(BackendServer.need(b, "checkin")), out = HomestayApi.date(BackendServer.need(b, "checkout"));
            if (!s.homestay.available(r, in, out)) throw new Fail(409, "the room is not free on these dates");
            JsonObject a = BackendServer.merge(new JsonObject(), b, "id");
            a.addProperty("owner_id", q.uid());
            return approvals.add(a);
        });

        // reservations (guest)
        s.on("GET", "trade/v1/reservations", Auth.USER, q -> {
            int mask = q.qInt("status") == null ? 0 : q.qInt("status");
            String other = q.q("associate_user_id");
            JsonArray out = new JsonArray();
            for (JsonObject r : reservations.rows.values()) {
                refresh(r);
                boolean mine;
                if (other != null) {
                    int o = AccountApi.userId(other);
                    mine = (guest(r) == q.uid() && host(r) == o) || (host(r) == q.uid() && guest(r) == o);
                } else {
                    mine = guest(r) == q.uid() && !r.has("hidden");
                }
                if (mine && (mask == 0 || (mask & num(r, "status", 0)) != 0)) out.add(view(r));
            }
            return out;
        });
        s.on("GET", "trade/v1/reservations/{id}", Auth.USER, q -> view(party(q)));
        s.on("DELETE", "trade/v1/reservations/{id}", Auth.USER, q -> {
            JsonObject r = party(q);
            if (guest(r) != q.uid()) throw new Fail(404, "reservation " + q.p("id") + " not found");
            if (num(r, "status", 0) != 16 && num(r, "status", 0) != 32) throw new Fail(409, "only finished or cancelled trips can be deleted");
            r.addProperty("hidden", true);
            return null;
        });
        s.on("POST", "trade/v1/reservations/{id}/status", Auth.USER, this::changeStatus);

        // reservations (landlord)
        s.on("GET", "trade/v1/landlord/reservations", Auth.USER, q -> {
            Integer mask = q.qInt("status");
            JsonArray out = new JsonArray();
            for (JsonObject r : reservations.rows.values()) {
                refresh(r);
                if (host(r) == q.uid() && (mask == null || mask == 0 || (mask & num(r, "status", 0)) != 0)) out.add(view(r));
            }
            return out;
        });
        s.on("GET", "trade/v1/landlord/reservations/{id}", Auth.USER, q -> {
            JsonObject r = party(q);
            if (host(r) != q.uid()) throw new Fail(404, "reservation " + q.p("id") + " not found");
            return view(r);
        });

        // payment
        s.on("POST", "trade/v1/bills/{id}", Auth.USER, q -> {
            JsonObject r = party(q);
            if (guest(r) != q.uid()) throw new Fail(404, "reservation " + q.p("id") + " not found");
            if (num(r, "status", 0) != 1) throw new Fail(409, "the reservation is not awaiting payment");
            String type = BackendServer.need(q.body(), "payment_type");
            JsonObject bill = bills.add(obj("reservation_id", r.get("id"), "owner_id", q.uid(), "payment_type", type,
                    "amount", num(r, "total", 0), "amount_formatted", yuan(num(r, "total", 0)), "currency", "CNY", "status", "unpaid"));
            return bill;
        });
        // The ephemeral key is made up here from a random value and never registered with Stripe,
        // unlike a real Stripe ephemeral key, which Stripe's API creates for the customer. Only
        // the shape of this reply matches.
        s.on("GET", "trade/v1/stripes/ephemeral_keys", Auth.USER, q -> obj("id", "ephkey_" + q.uid(), "object", "ephemeral_key",
                "secret", "ek_test_" + java.util.UUID.randomUUID().toString().replace("-", ""),
                "expires", System.currentTimeMillis() / 1000 + 3600, "livemode", false,
                "associated_objects", BackendServer.arr(java.util.Collections.singletonList(obj("type", "customer", "id", "cus_" + q.uid())))));
        s.on("POST", "trade/v1/stripes/payment_intents", Auth.USER, q -> {
            JsonObject b = q.body();
            JsonObject bill = null;
            if (str(b, "bill_id") != null) bill = bills.need(str(b, "bill_id"));
            String orderId = str(b, "reservation_id") != null ? str(b, "reservation_id") : str(b, "order_id");
            if (bill == null) {
                for (JsonObject x : bills.where(x -> HomestayApi.owner(x) == q.uid() && "unpaid".equals(str(x, "status")))) {
                    if (orderId == null || orderId.equals(str(x, "reservation_id"))) bill = x;
                }
            }
            if (bill == null || HomestayApi.owner(bill) != q.uid()) throw new Fail(404, "no unpaid bill to pay");
            // The intent is created from an id alone, with no amount or currency, unlike Stripe's
            // PaymentIntent API, which requires both. The amount in this reply comes from the bill
            // instead.
            String secret = StripeServer.createIntent("pi_" + bill.get("id"));
            bill.addProperty("client_secret", secret);
            return obj("client_secret", secret, "status", "paid".equals(str(bill, "status")) ? "succeeded" : "requires_payment_method",
                    "amount", bill.get("amount"), "currency", "cny");
        });

        // reviews
        s.on("GET", "trade/v1/reservations/{id}/reviews", Auth.USER, q -> review(party(q), q.qInt("role")));
        s.on("GET", "trade/v1/landlord/reservations/{id}/reviews", Auth.USER, q -> review(party(q), q.qInt("role")));
        s.on("POST", "trade/v1/reservations/{id}/reviews", Auth.USER, this::writeReview);
        s.on("GET", "trade/v1/guests/{id}/reviews", Auth.PUBLIC, q -> reviewsAbout(BackendServer.parseId(q.p("id")), 2));
        s.on("GET", "trade/v1/landlords/{id}/reviews", Auth.PUBLIC, q -> reviewsAbout(BackendServer.parseId(q.p("id")), 1));
    }

    // ---------------------------------------------------------------- availability (used by HomestayApi)

    private static final int ACTIVE = 1 | 2 | 4 | 8;

    boolean booked(int roomId, LocalDate d) {
        for (JsonObject r : reservations.rows.values()) {
            if (num(r, "room_id", 0) != roomId || (num(r, "status", 0) & ACTIVE) == 0) continue;
            if (!d.isBefore(LocalDate.parse(str(r, "checkin"))) && d.isBefore(LocalDate.parse(str(r, "checkout")))) return true;
        }
        return false;
    }

    List<LocalDate> bookedDays(int roomId) {
        List<LocalDate> out = new ArrayList<>();
        for (JsonObject r : reservations.rows.values()) {
            if (num(r, "room_id", 0) != roomId || (num(r, "status", 0) & ACTIVE) == 0) continue;
            for (LocalDate d = LocalDate.parse(str(r, "checkin")); d.isBefore(LocalDate.parse(str(r, "checkout"))); d = d.plusDays(1)) out.add(d);
        }
        return out;
    }

    boolean hasActiveReservation(int roomId) {
        for (JsonObject r : reservations.rows.values()) {
            refresh(r);
            if (num(r, "room_id", 0) == roomId && (num(r, "status", 0) & ACTIVE) != 0) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- identities

    private JsonObject newIdentity(Req q) {
        JsonObject b = q.body();
        String type = BackendServer.need(b, "type");
        String number = BackendServer.need(b, "number");
        JsonObject info = obj("number", number, "nationality", str(b, "nationality"), "phone", str(b, "phone"));
        if ("idcard".equals(type)) {
            if (!number.matches("[0-9]{17}[0-9Xx]")) throw new Fail(400, "an 18-character ID card number is required");
            info.addProperty("name", BackendServer.need(b, "name"));
        } else if ("passport".equals(type)) {
            String first = BackendServer.need(b, "firstName"), last = BackendServer.need(b, "lastName");
            info.addProperty("firstname", first);
            info.addProperty("lastname", last);
            info.addProperty("name", first + " " + last);
            info.addProperty("expiration", BackendServer.need(b, "expiration"));
        } else {
            throw new Fail(400, "type must be idcard or passport");
        }
        for (JsonObject i : identities.where(i -> HomestayApi.owner(i) == q.uid())) {
            if (number.equals(str(i.getAsJsonObject("info"), "number"))) throw new Fail(409, "this document is already saved");
        }
        return obj("owner_id", q.uid(), "type", type, "info", info);
    }

    private static JsonObject identityView(JsonObject i) {
        JsonObject o = obj("id", i.get("id"), "type", str(i, "type"), "info", i.get("info"));
        o.addProperty("title", "idcard".equals(str(i, "type")) ? "身份证" : "护照");
        return o;
    }

    // ---------------------------------------------------------------- carts

    private JsonObject cart(int uid, int buildingId) {
        JsonObject c = carts.first(x -> HomestayApi.owner(x) == uid && num(x, "building_id", 0) == buildingId);
        if (c == null) c = carts.add(obj("owner_id", uid, "building_id", buildingId, "room_ids", new JsonArray()));
        return c;
    }

    private JsonObject cartView(int uid, int buildingId) {
        JsonArray items = new JsonArray();
        int total = 0, persons = 0;
        for (JsonElement e : cart(uid, buildingId).getAsJsonArray("room_ids")) {
            JsonObject r = s.homestay.rooms.get(e.getAsInt());
            if (r == null) continue;
            total += num(r, "price", 0);
            persons += num(r, "person_capacity", 0);
            items.add(obj("id", r.get("id"), "title", str(r, "title"), "photos", HomestayApi.photos(r), "price", num(r, "price", 0),
                    "person_capacity", num(r, "person_capacity", 0)));
        }
        return obj("items", items, "total_amount", total, "total_amount_formatted", "¥" + yuan(total), "total_person", persons);
    }

    // ---------------------------------------------------------------- checkout

    private static String pick(JsonObject b, String... keys) {
        for (String k : keys) if (str(b, k) != null && !str(b, k).isEmpty()) return str(b, k);
        return null;
    }

    private Object checkoutFlow(Req q) {
        JsonObject b = q.body();
        String roomId = pick(b, "room_id", "roomId", "id");
        String inS = pick(b, "checkin", "check_in", "checkIn"), outS = pick(b, "checkout", "check_out", "checkOut");
        if (roomId == null || inS == null || outS == null) throw new Fail(400, "room_id, checkin and checkout are required");
        JsonObject room = s.homestay.rooms.need(roomId);
        if (num(room, "status", 0) != 1) throw new Fail(404, "room " + roomId + " is not bookable");
        if (HomestayApi.owner(room) == q.uid()) throw new Fail(409, "you cannot book your own room");
        LocalDate in = HomestayApi.date(inS), out = HomestayApi.date(outS);
        if (in.isBefore(s.today()) || !out.isAfter(in)) throw new Fail(400, "check-in must be today or later and before check-out");
        int guests = num(b, "guests", num(b, "guest_num", 1));
        if (guests < 1) throw new Fail(400, "guests must be at least 1");
        if (guests > num(room, "person_capacity", 99)) throw new Fail(409, "the room sleeps at most " + num(room, "person_capacity", 0));
        if (!s.homestay.available(room, in, out)) throw new Fail(409, "the room is not free on these dates");
        int nights = (int) ChronoUnit.DAYS.between(in, out), roomFee = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) roomFee += s.homestay.priceOn(room, d);
        int service = roomFee * SERVICE_FEE_PERCENT / 100, total = roomFee + service;
        JsonObject f = flows.add(obj("owner_id", q.uid(), "room_id", room.get("id"), "checkin", in.toString(), "checkout", out.toString(),
                "guests", guests, "days", nights, "room_fee", roomFee, "service_fee", service, "total", total,
                "code", "CF" + System.nanoTime(), "token", java.util.UUID.randomUUID().toString().replace("-", "")));
        JsonArray items = new JsonArray();
        items.add(obj("title", "房费", "amount", roomFee, "amount_formatted", "¥" + yuan(roomFee), "extension", "¥" + yuan(roomFee / nights) + " x " + nights + "晚"));
        items.add(obj("title", "服务费", "amount", service, "amount_formatted", "¥" + yuan(service), "extension", ""));
        JsonObject o = obj("id", room.get("id"), "title", str(room, "title"), "photos", HomestayApi.photos(room),
                "code", str(f, "code"), "token", str(f, "token"), "checkintime", str(room, "checkintime"),
                "person_capacity", num(room, "person_capacity", 0), "rooms", room.get("rooms"), "snapshot", snapshot(room),
                "price_breakdown", obj("price_items", items, "total", obj("title", "总额", "amount", total, "amount_formatted", "¥" + yuan(total))),
                "payment_options", s.data.get("payment_options"));
        return o;
    }

    private Object checkoutBill(Req q) {
        JsonObject b = q.body();
        String code = BackendServer.need(b, "code"), token = BackendServer.need(b, "token");
        JsonObject f = flows.first(x -> code.equals(str(x, "code")));
        if (f == null || !token.equals(str(f, "token")) || HomestayApi.owner(f) != q.uid()) throw new Fail(404, "checkout flow not found");
        if (f.has("used")) throw new Fail(409, "this checkout was already booked");
        JsonObject room = s.homestay.rooms.need(str(f, "room_id"));
        LocalDate in = LocalDate.parse(str(f, "checkin")), out = LocalDate.parse(str(f, "checkout"));
        if (!s.homestay.available(room, in, out)) throw new Fail(409, "the room is not free on these dates any more");
        JsonArray people = new JsonArray();
        JsonElement ids = b.has("identities") ? b.get("identities") : b.get("identity_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
                JsonObject i = identities.need(id);
                if (HomestayApi.owner(i) != q.uid()) throw new Fail(404, "check-in person " + id + " not found");
                people.add(identityView(i));
            }
        }
        f.addProperty("used", true);
        long now = s.nowMillis();
        JsonObject r = reservations.add(obj("guest_id", q.uid(), "host_id", HomestayApi.owner(room), "room_id", room.get("id"),
                "checkin", in.toString(), "checkout", out.toString(), "days", num(f, "days", 1), "guest_num", num(f, "guests", 1),
                "room_fee", num(f, "room_fee", 0), "service_fee", num(f, "service_fee", 0), "total", num(f, "total", 0),
                "status", 1, "created_ms", now, "created_at", now / 1000, "identities", people, "snapshot", snapshot(room),
                "guest_review_status", -1, "landlord_review_status", -1));
        return obj("id", r.get("id"), "title", str(room, "title"), "photos", HomestayApi.photos(room), "snapshot", r.get("snapshot"),
                "rooms", room.get("rooms"), "person_capacity", num(room, "person_capacity", 0), "checkintime", str(room, "checkintime"),
                "status", 1, "total_amount", num(r, "total", 0), "total_amount_formatted", "¥" + yuan(num(r, "total", 0)));
    }

    private JsonObject snapshot(JsonObject room) {
        JsonObject o = BackendServer.pick(room, "id", "title", "photos", "rooms", "checkintime", "checkouttime", "address", "price",
                "person_capacity", "city", "district");
        o.addProperty("lat", BackendServer.dbl(room, "lat", 0));
        o.addProperty("lng", BackendServer.dbl(room, "lng", 0));
        o.add("photos", HomestayApi.photos(room));
        o.addProperty("price", num(room, "price", 0) / 100); // the nightly price in yuan, like list items
        return o;
    }

    // ---------------------------------------------------------------- reservations

    static int guest(JsonObject r) {
        return num(r, "guest_id", 0);
    }

    static int host(JsonObject r) {
        return num(r, "host_id", 0);
    }

    /** The reservation of the path id, if the caller is its guest or its host. */
    private JsonObject party(Req q) {
        JsonObject r = reservations.need(q.p("id"));
        if (guest(r) != q.uid() && host(r) != q.uid()) throw new Fail(404, "reservation " + q.p("id") + " not found");
        refresh(r);
        return r;
    }

    /** Changes: paid (its card payment confirmed at Stripe), unpaid too long, landlord too slow, check-in day, check-out day. */
    private void refresh(JsonObject r) {
        long now = s.nowMillis();
        int st = num(r, "status", 0);
        LocalDate today = s.today();
        if (st == 1 && settle(r)) {
            r.addProperty("status", 2);
            r.addProperty("paid_ms", now);
        } else if (st == 1 && now > r.get("created_ms").getAsLong() + PAY_WINDOW) cancel(r, "payment timed out");
        else if (st == 2 && now > r.get("paid_ms").getAsLong() + CONFIRM_WINDOW) cancel(r, "the landlord did not confirm in time");
        else if ((st == 4 || st == 8) && !today.isBefore(LocalDate.parse(str(r, "checkout")))) finish(r);
        else if (st == 4 && !today.isBefore(LocalDate.parse(str(r, "checkin")))) r.addProperty("status", 8);
    }

    private void cancel(JsonObject r, String reason) {
        r.addProperty("status", 32);
        r.addProperty("reason", reason);
    }

    private void finish(JsonObject r) {
        r.addProperty("status", 16);
        if (num(r, "guest_review_status", -1) == -1) r.addProperty("guest_review_status", 0);
        if (num(r, "landlord_review_status", -1) == -1) r.addProperty("landlord_review_status", 0);
    }

    /** Whether Stripe has confirmed the payment intent of one of the reservation's bills (that bill is then paid). */
    private boolean settle(JsonObject r) {
        JsonObject bill = bills.first(b -> str(r, "id").equals(str(b, "reservation_id"))
                && StripeServer.status(str(b, "client_secret")) == StripeIntent.Status.Succeeded);
        if (bill != null) bill.addProperty("status", "paid");
        return bill != null;
    }

    private Object changeStatus(Req q) {
        JsonObject r = party(q);
        String event = BackendServer.need(q.body(), "event");
        int st = num(r, "status", 0);
        boolean isHost = host(r) == q.uid();
        switch (event) {
            case "confirm":
                if (!isHost) throw new Fail(404, "reservation " + q.p("id") + " not found");
                if (st != 2) throw new Fail(409, "only reservations awaiting confirmation can be confirmed");
                r.addProperty("status", 4);
                refresh(r);
                break;
            case "cancel":
            case "reject":
                if (!isHost) throw new Fail(404, "reservation " + q.p("id") + " not found");
                if (st != 2 && st != 4) throw new Fail(409, "this reservation can no longer be " + (event.equals("cancel") ? "cancelled" : "rejected"));
                cancel(r, str(q.body(), "reason"));
                break;
            case "landlord_cancel":
                if (st != 1 && st != 2 && st != 4) throw new Fail(409, "this reservation can no longer be cancelled");
                cancel(r, str(q.body(), "reason"));
                break;
            default:
                throw new Fail(400, "unknown event " + event);
        }
        r.addProperty("cancelled_by", num(r, "status", 0) == 32 ? (isHost ? "landlord" : "guest") : null);
        return null;
    }

    private static final String[][] STATUS_NAMES = {{"1", "待支付"}, {"2", "待房东确认"}, {"4", "待入住"}, {"8", "入住中"}, {"16", "已完成"}, {"32", "已取消"}};

    private static String statusName(int st) {
        for (String[] p : STATUS_NAMES) if (Integer.parseInt(p[0]) == st) return p[1];
        return "";
    }

    /** One shape for every reservation reply (UserOrder, OrderDetailUser, OwnerOrder, OwnerOrderDetail). */
    private JsonObject view(JsonObject r) {
        int st = num(r, "status", 0);
        long now = s.nowMillis();
        long left = st == 1 ? r.get("created_ms").getAsLong() + PAY_WINDOW - now : st == 2 ? r.get("paid_ms").getAsLong() + CONFIRM_WINDOW - now : 0;
        int secondsLeft = (int) Math.max(0, left / 1000);
        LocalDate today = s.today(), out = LocalDate.parse(str(r, "checkout"));
        JsonArray fee = new JsonArray();
        fee.add(obj("type", "ROOM", "title", "房费", "amount", yuan(num(r, "room_fee", 0)), "extension", num(r, "days", 1) + "晚"));
        fee.add(obj("type", "SERVICE", "title", "服务费", "amount", yuan(num(r, "service_fee", 0)), "extension", ""));
        fee.add(obj("type", "TOTAL", "title", "合计", "amount", yuan(num(r, "total", 0)), "extension", ""));
        JsonObject snap = r.getAsJsonObject("snapshot");
        String definite = statusName(st);
        if (st == 4) definite = "距离入住还有" + ChronoUnit.DAYS.between(today, LocalDate.parse(str(r, "checkin"))) + "天";
        if (st == 32 && str(r, "reason") != null) definite = "已取消：" + str(r, "reason");
        return obj("id", r.get("id"), "status", st, "definite_name", definite, "checkin", str(r, "checkin"), "checkout", str(r, "checkout"),
                "days", num(r, "days", 1), "guest_num", num(r, "guest_num", 1), "created_at", r.get("created_at"),
                "time_left", secondsLeft, "time_until", secondsLeft, "day_left", Math.max(0, ChronoUnit.DAYS.between(today, out)),
                "actual_amount", yuan(num(r, "total", 0)), "fee", fee, "identities", r.get("identities"),
                "snapshot", snap, "photo", HomestayApi.photos(snap).size() > 0 ? HomestayApi.photos(snap).get(0).getAsString() : "",
                "room_id", r.get("room_id"), "host", s.userBrief(host(r)), "guest", s.userBrief(guest(r)),
                "guest_review_status", num(r, "guest_review_status", -1), "landlord_review_status", num(r, "landlord_review_status", -1),
                "reason", str(r, "reason"));
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    // ---------------------------------------------------------------- reviews

    /** role 1: the guest's review of the stay; role 2: the landlord's review of the guest. */
    private JsonObject review(JsonObject r, Integer role) {
        int rl = role == null || role != 2 ? 1 : 2;
        JsonObject v = reviews.first(x -> num(x, "reservation_id", 0) == r.get("id").getAsInt() && num(x, "role", 0) == rl);
        if (v != null) return reviewView(v);
        JsonArray labels = new JsonArray();
        for (JsonElement n : s.data.getAsJsonObject("review_labels").getAsJsonArray(rl == 1 ? "guest" : "landlord")) {
            labels.add(obj("name", n.getAsString(), "rating", 0));
        }
        return obj("reservation_id", r.get("id"), "role", rl, "status", -1, "comment", "", "comment1", "", "rating", 0,
                "labels", labels, "photos", new JsonArray());
    }

    private static JsonObject reviewView(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("owner_id");
        return o;
    }

    private Object writeReview(Req q) {
        JsonObject r = party(q), b = q.body();
        int role = num(b, "role", guest(r) == q.uid() ? 1 : 2);
        if ((role == 1 && guest(r) != q.uid()) || (role == 2 && host(r) != q.uid())) throw new Fail(404, "reservation " + q.p("id") + " not found");
        if (num(r, "status", 0) != 16) throw new Fail(409, "reviews open once the stay has finished");
        JsonObject v = reviews.first(x -> num(x, "reservation_id", 0) == r.get("id").getAsInt() && num(x, "role", 0) == role);
        if (v != null && num(v, "status", 0) == 1) throw new Fail(409, "this review was already submitted");
        int status = num(b, "status", 1) == 1 ? 1 : 0;
        JsonArray labels = b.has("labels") && b.get("labels").isJsonArray() ? b.getAsJsonArray("labels") : new JsonArray();
        int sum = 0, n = 0;
        for (JsonElement e : labels) {
            int rating = num(e.getAsJsonObject(), "rating", 0);
            if (rating < 0 || rating > 50) throw new Fail(400, "ratings go from 10 to 50 (stars x 10)");
            if (rating > 0) {
                sum += rating;
                n++;
            }
        }
        if (status == 1 && n == 0) throw new Fail(400, "rate at least one item");
        JsonArray photos = new JsonArray();
        if (b.has("photos") && b.get("photos").isJsonArray()) for (JsonElement p : b.getAsJsonArray("photos")) photos.add(s.asUrl(p.getAsString()));
        if (v == null) v = reviews.add(obj("reservation_id", r.get("id"), "role", role, "owner_id", q.uid()));
        v.addProperty("comment", str(b, "comment") == null ? "" : str(b, "comment"));
        v.addProperty("comment1", str(b, "comment1") == null ? "" : str(b, "comment1"));
        v.add("labels", labels);
        v.add("photos", photos);
        v.addProperty("rating", n == 0 ? 0 : sum / n);
        v.addProperty("status", status);
        v.addProperty("created_at", s.now());
        r.addProperty(role == 1 ? "guest_review_status" : "landlord_review_status", status == 1 ? 2 : 0);
        return null;
    }

    /** Submitted reviews about a person: role 1 reviews of a landlord's stays, role 2 reviews of a guest. */
    private JsonArray reviewsAbout(int userId, int role) {
        JsonArray out = new JsonArray();
        for (JsonObject v : reviews.where(x -> num(x, "role", 0) == role && num(x, "status", 0) == 1)) {
            JsonObject r = reservations.get(num(v, "reservation_id", 0));
            if (r == null || (role == 1 ? host(r) : guest(r)) != userId) continue;
            JsonObject o = reviewView(v), by = s.userBrief(HomestayApi.owner(v));
            o.add("user", by);
            o.add("name", by.get("name"));
            o.add("avatar", by.get("avatar"));
            o.addProperty("title", str(r.getAsJsonObject("snapshot"), "title"));
            out.add(o);
        }
        return out;
    }
}
