/*
 * Sets up server state for the community tests over HTTP with OkHttp and Gson, against the server
 * reached through Screens.server(). login trades a phone for a token using the SMS code the server
 * records. house makes a manager, a community, a building and a house; invite and resident add
 * people to it. signIn copies a resident into SPUtils the way the app keeps it. Every request goes
 * through call, which turns any failure into an AssertionError so a setup error fails the test at
 * once; the dialog helpers act on the dialog Robolectric recorded last.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.widget.EditText;
import android.widget.TextView;

import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The people around a resident, made through the backend replacement's HTTP API as their own apps would:
 * a manager who registers a community with a house, a resident invited into it who accepts.
 */
public final class Residents {
    /**
     * One client is shared by every call so its connections are reused.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * SEQ feeds phone numbers, community names and ID numbers alike, so its values jump between
     * callers; only its growth matters.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Residents() {
    }

    /** A community with one house, run by a fresh manager. */
    public static final class House {
        public String managerToken;
        public String name;
        public int communityId;
        public int houseId;
    }

    /** A fresh user living in a house: the household record and the house as the app keeps it. */
    public static final class Resident {
        public String phone;
        public String token;
        public House house;
        public int householdId;
        public String houseJson;
    }

    /**
     * Builds an 11-digit number: 139 followed by eight digits. These come from the microsecond
     * clock plus the next SEQ value, taken mod 100,000,000 and zero-padded, so a sum of 42 gives
     * 13900000042. SEQ makes two calls within one microsecond differ.
     */
    public static String freshPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100_000_000L);
    }

    /** Logs a phone number in with an SMS code (registering it the first time); the access token. */
    public static String login(String phone) {
        // A code must be sent first so the server has one for lastCode to return.
        call(null, "GET", "account/v1/sendcode?phone=" + phone, null);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", Screens.server().lastCode(phone));
        return call(null, "POST", "account/v1/login", body).getAsJsonObject().get("access_token").getAsString();
    }

    public static House house(String city) {
        House h = new House();
        h.managerToken = login(freshPhone());
        // SEQ keeps names distinct, e.g. 小区7, so screen texts can be matched per house.
        h.name = "小区" + SEQ.incrementAndGet();
        JsonObject c = new JsonObject();
        c.addProperty("name", h.name);
        c.addProperty("city", city);
        c.addProperty("address", city + "中心路1号");
        // The returned community_id is the id every later path and invitation uses.
        h.communityId = call(h.managerToken, "POST", "community/v1/communities/0", c).getAsJsonObject().get("community_id").getAsInt();
        JsonObject b = new JsonObject();
        b.addProperty("building", "1栋");
        call(h.managerToken, "POST", "community/v1/communities/" + h.communityId + "/buildings", b);
        // The same object is reused, so the house request carries building 1栋 as well as house
        // 101; that pair is what screens show as 1栋101.
        b.addProperty("house", "101");
        h.houseId = call(h.managerToken, "POST", "community/v1/communities/" + h.communityId + "/houses", b)
                .getAsJsonObject().get("id").getAsInt();
        return h;
    }

    /** The manager invites a fresh user into the house (biz_type 2); the invitation id. */
    public static int invite(House house, String name, String phone) {
        JsonObject i = new JsonObject();
        i.addProperty("biz_type", 2);
        i.addProperty("biz_id", house.houseId);
        i.addProperty("role", 1);
        i.addProperty("name", name);
        i.addProperty("phone", phone);
        return call(house.managerToken, "POST", "community/v1/invitations", i).getAsJsonObject().get("id").getAsInt();
    }

    public static Resident resident(House house) {
        Resident r = new Resident();
        r.house = house;
        r.phone = freshPhone();
        // The name takes the last four digits of the phone, so 13912345678 gives 住户5678. The
        // invitation is made before login, so it waits for the account.
        int invitation = invite(house, "住户" + r.phone.substring(7), r.phone);
        r.token = login(r.phone);
        // The resident passes the real-name check before accepting.
        realName(r.token, "住户" + r.phone.substring(7));
        JsonObject accept = new JsonObject();
        accept.addProperty("status", 1);
        // Accepting with status 1 answers with the new household record, whose id is kept as
        // householdId.
        r.householdId = call(r.token, "POST", "community/v1/invitations/" + invitation, accept).getAsJsonObject().get("id").getAsInt();
        // The house is read back with the resident's token and kept as raw JSON for signIn.
        r.houseJson = call(r.token, "GET", "community/v1/houses/" + house.houseId, null).toString();
        return r;
    }

    /** The user passes the real-name check with an ID card under that name. */
    public static void realName(String token, String name) {
        JsonObject id = new JsonObject();
        id.addProperty("name", name);
        // The number is a fixed 14-digit prefix plus four digits from SEQ, 18 characters in all.
        id.addProperty("number", "11010119900101" + String.format("%04d", SEQ.incrementAndGet() % 10000));
        // Verification passes only while this flag is set. finally turns it off even when the call
        // fails, so later checks are refused again.
        Screens.server().setIdentityPasses(true);
        try {
            call(token, "POST", "account/v1/cloudauth/verifytwofactor", id);
        } finally {
            Screens.server().setIdentityPasses(false);
        }
    }

    /** The app signed in as the resident, with the house chosen as CommunityRegisterHomeAct keeps it. */
    public static void signIn(Resident r) {
        SPUtils.instance().setStringValue("token", r.token);
        SPUtils.instance().setIntValue("identity_type", 1);
        SPUtils.instance().setStringValue("community_data", r.houseJson);
        // The user's profile is fetched and saved through UserInfo.save, so screens that read the
        // stored user see this resident.
        new Gson().fromJson(call(r.token, "GET", "account/v1/users", null), UserInfo.class).save();
    }

    /** Clicks a view of the dialog shown last and lets the main looper run. */
    public static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the test reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The view must be an EditText; its text is set directly and the looper is not idled.
     */
    public static void typeInDialog(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /** The text of a view of the dialog shown last (null when that dialog has no such view). */
    public static String dialogText(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public static JsonElement call(String token, String method, String path, JsonObject body) {
        // The URL is the server's base plus the relative path; a null body sends no body, as GET
        // needs.
        Request.Builder request = new Request.Builder().url(Screens.server().baseUrl() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) {
            // Only authenticated calls carry the bearer token; sendcode and login pass null.
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // The body is read before the status check so a failure's message includes the
            // server's reply, e.g. POST community/v1/invitations: 400 followed by the text.
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            }
            // An empty body gives null, so callers that chain getAsJsonObject rely on an endpoint
            // that answers with JSON.
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (IOException e) {
            // Network errors also fail the test as assertions, so callers need not handle
            // IOException.
            throw new AssertionError(e);
        }
    }
}
