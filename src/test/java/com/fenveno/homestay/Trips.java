/*
 * Builds order states on the backend replacement through plain HTTP calls, so screen tests can
 * start from a booked, paid, confirmed or finished stay. Every request goes through call, which
 * fails the test on an error status. The steps run in order: newGuest for a token, book to quote
 * free dates and create an order, pay, then confirm as the landlord. finishedStay chains all of
 * these and then moves the server clock.
 */
package com.fenveno.homestay;

import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stripe.android.standin.StripeServer;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.BackendServer;

/**
 * Trips of the order jobs set up on the backend replacement with the calls the app makes: a fresh
 * guest signed in the way the app keeps a login, a booked stay, its payment, the landlord's
 * confirmation and the stay's end.
 */
public final class Trips {
    public static final String HOST_PHONE = "13800000001";
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Seeded from the clock so numbers differ between runs; each incrementAndGet gives the next
     * value within a run.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 1_000_000);
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Trips() {
    }

    /** Replies with the JSON the server sent (null for an empty reply); fails on an error status. */
    public static JsonElement call(String token, String method, String path, String json) {
        // With no JSON, POST still sends "{}" because OkHttp rejects a POST without a body, while
        // other methods send none.
        Request.Builder b = new Request.Builder().url(Screens.server().baseUrl() + path)
                .method(method, json == null ? (method.equals("POST") ? RequestBody.create(JSON, "{}") : null) : RequestBody.create(JSON, json));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            String body = r.body().string();
            if (!r.isSuccessful()) {
                // The message carries the method, path, status code and body, so a failing test
                // shows the server's reason.
                throw new AssertionError(method + " " + path + " -> " + r.code() + " " + body);
            }
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String login(String phone, String password) {
        return call(null, "POST", "account/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** A new guest account (by phone code), signed in in the app as the login screens do; returns its token. */
    public static String newGuest() {
        // The counter is cut to eight digits and zero-padded: counter 123457 gives "00123457"
        // after the fixed prefix.
        Screens.login("137" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000), null);
        // The token is read back from preferences, where Screens.login stored it.
        return SPUtils.instance().getStringValue("token");
    }

    /** A saved ID-card holder of the guest; returns its id. */
    public static int addPerson(String token, String name, String number) {
        return call(token, "POST", "trade/v1/identities", "{\"type\":\"idcard\",\"name\":\"" + name + "\",\"number\":\"" + number + "\"}")
                .getAsJsonObject().get("id").getAsInt();
    }

    /** A price quote (checkout flow) for the first free nights of room 1 from today + fromDay on, with its dates. */
    public static JsonObject quote(String token, int fromDay, int nights) {
        // Tries up to 300 start days and treats any failed call as a taken date. For example,
        // fromDay 2 with nights 3 first asks for today+2 to today+5, then today+3 to today+6.
        for (int d = fromDay; d < fromDay + 300; d++) {
            LocalDate in = LocalDate.now().plusDays(d);
            String stay = "\"checkin\":\"" + in + "\",\"checkout\":\"" + in.plusDays(nights) + "\"";
            try {
                JsonObject flow = call(token, "POST", "trade/v1/checkout_flows", "{\"room_id\":1," + stay + ",\"guests\":1}").getAsJsonObject();
                // The chosen dates are added to the reply so callers know which nights were
                // quoted.
                flow.addProperty("checkin", in.toString());
                flow.addProperty("checkout", in.plusDays(nights).toString());
                return flow;
            } catch (AssertionError taken) {
                // booked by an earlier test: try the next night
            }
        }
        throw new AssertionError("room 1 is not free");
    }

    /** Books one night of room 1 (today + fromDay or later) for a new check-in person; returns the order id. */
    public static int book(String token, int fromDay) {
        JsonObject flow = quote(token, fromDay, 1);
        // A new identity for each booking; its last four digits are the shared counter modulo
        // 10000, zero-padded.
        int person = addPerson(token, "王小明", "11010119900101" + String.format("%04d", PHONES.incrementAndGet() % 10000));
        // The order is created from the quote's code and token plus the new identity's id.
        return call(token, "POST", "trade/v1/checkout_bills", "{\"code\":\"" + flow.get("code").getAsString() + "\",\"token\":\""
                + flow.get("token").getAsString() + "\",\"identities\":[" + person + "]}").getAsJsonObject().get("id").getAsInt();
    }

    /** The order paid by card as StripeCardAct pays it: a bill, its payment intent, and Stripe confirming it (approved). */
    public static void pay(String token, int orderId) {
        int bill = call(token, "POST", "trade/v1/bills/" + orderId, "{\"payment_type\":\"Card\"}").getAsJsonObject().get("id").getAsInt();
        // Set before confirming, so the confirmation that follows is the one approved.
        StripeServer.approveNextPayment();
        // StripeServer.confirm is given the client secret of the payment intent created for the
        // bill.
        StripeServer.confirm(call(token, "POST", "trade/v1/stripes/payment_intents", "{\"bill_id\":\"" + bill + "\"}")
                .getAsJsonObject().get("client_secret").getAsString());
    }

    /** The landlord confirms the paid order. */
    public static void confirm(int orderId) {
        // Logs in as the host for each call rather than keeping a token.
        call(login(HOST_PHONE, "host123456"), "POST", "trade/v1/reservations/" + orderId + "/status", "{\"event\":\"confirm\"}");
    }

    /** A booked, paid and confirmed stay that has ended (the server's clock is moved past it and back). */
    public static int finishedStay(String token) {
        int id = book(token, 0);
        pay(token, id);
        confirm(id);
        BackendServer server = Screens.server();
        // The number of days to move is the checkout day minus today. A one-night stay booked for
        // today+3 checks out at today+4, so days is 4.
        int days = (int) (LocalDate.parse(status(token, id).get("checkout").getAsString()).toEpochDay() - LocalDate.now().toEpochDay());
        server.advanceClock(Duration.ofDays(days));
        try {
            // The order is read once while the clock stands at the checkout day; the reply is
            // discarded.
            status(token, id);
        } finally {
            // The clock is moved back in finally, so even a failed read leaves later tests on the
            // real date.
            server.advanceClock(Duration.ofDays(-days));
        }
        return id;
    }

    public static JsonObject status(String token, int orderId) {
        // A GET with no body; the reply must be a JSON object.
        return call(token, "GET", "trade/v1/reservations/" + orderId, null).getAsJsonObject();
    }
}
