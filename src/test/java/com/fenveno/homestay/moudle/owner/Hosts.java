package com.fenveno.homestay.moudle.owner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.help.Tip;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressAddAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressSearchtAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayDistrictAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.BackendServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** Host-side jobs: fresh accounts signed in the way the app keeps them, and calls on the backend replacement. */
public final class Hosts {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Hosts() {
    }

    /** A fresh phone number nobody has used in this run. */
    public static String freshPhone() {
        return String.format("137%08d", SEQ.incrementAndGet());
    }

    /** Signs a new account in with an SMS code and keeps its token as LoginInfo.save() does; returns the token. */
    public static String newGuest() {
        String phone = freshPhone();
        call("GET", "account/v1/sendcode?phone=" + phone, null, null);
        String token = call("POST", "account/v1/login", null, "{\"phone\":\"" + phone + "\",\"code\":\""
                + Screens.server().lastCode(phone) + "\"}").getAsJsonObject().get("access_token").getAsString();
        SPUtils.instance().setStringValue("token", token);
        return token;
    }

    /** A new account that has passed the landlord checks and become a host. */
    public static String newHost() {
        String token = newGuest();
        String phone = freshPhone();
        call("GET", "account/v1/sendcode?phone=" + phone, token, null);
        call("PATCH", "account/v1/landlords", token, "{\"contact_phone\":\"" + phone + "\",\"code\":\""
                + Screens.server().lastCode(phone) + "\"}");
        call("GET", "account/v1/cloudauth/verifytoken", token, null);
        Screens.server().setIdentityPasses(true);
        try {
            call("GET", "account/v1/cloudauth/verifystatus", token, null);
        } finally {
            Screens.server().setIdentityPasses(false);
        }
        call("POST", "account/v1/landlords", token, "{}");
        return token;
    }

    /** Clicks the shown text (or the tappable view around it), as a finger on that label would. */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown text inside a part of a screen (a dialog's window, a page, a row). */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + Screens.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows this text, scrolled into view (a list lays out only the rows that fit). */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + listTexts(list));
    }

    /** The texts of every row of the list, row by row (" || " between rows). */
    public static String listTexts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.append(i > 0 ? " || " : "").append(Screens.texts(Screens.row(list, i)));
        }
        return out.toString();
    }

    /** A new single room of the host with these fields (JSON members), created as HomestayModifyAct saves it; its id. */
    public static int room(String token, String fields) {
        return call("POST", "acm/v1/roomshost/0", token, fields).getAsJsonObject().get("id").getAsInt();
    }

    /** Sets a room's status (0 unpublished, 1 published, 2 shelved) on the server. */
    public static void roomStatus(String token, int id, int status) {
        call("POST", "acm/v1/roomshost/" + id + "/status?status=" + status + "&serviceTerms=1", token, "{}");
    }

    /**
     * Starts a screen as a device shows it: its first frame (pagers and their pages) is laid out before any
     * server reply arrives (the replacement server answers no request while its lock is held).
     */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        BackendServer server = Screens.server();
        synchronized (server) {
            T screen = Screens.start(cls, intent);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return screen;
        }
    }

    /** The next screen that from started, opened as {@link #open} does. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        try {
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's home (OwnerMainActivity) on its orders, the list of the status tab with that title, at that index. */
    public static RecyclerView orders(String tab, int index) {
        Activity owner = open(OwnerMainActivity.class, new Intent());
        clickText(owner, "订单");
        clickText(owner, tab);
        ViewPager pages = owner.findViewById(R.id.customViewPager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView().findViewById(R.id.slideRecycleView);
    }

    /** The host's empty listings tab, "publish", that kind (R.id.llSingle, R.id.llMore) and next: the form it opens. */
    public static Activity publishNew(int kind) {
        Activity owner = Screens.start(OwnerMainActivity.class, new Intent());
        clickText(owner, "房源");
        Screens.waitFor(() -> owner.findViewById(R.id.tvPublishNull).isShown());
        Screens.click(owner, R.id.tvPublishNull);
        Activity type = Screens.next(owner);
        Screens.click(type, kind);
        Screens.click(type, R.id.lbNext);
        return Screens.next(type);
    }

    /** A published room of the host, 200 yuan a night; its id. */
    public static int publishedRoom(String token, String title) {
        int id = room(token, "{\"title\":\"" + title + "\",\"price\":20000,\"person_capacity\":2,"
                + "\"summary\":\"安静整洁的房间，交通方便，周边有超市和餐馆。\",\"area\":30,\"beds\":{\"bigdouble\":1}}");
        roomStatus(token, id, 1);
        return id;
    }

    /** The guest books one night of the room (today + fromDay) for one person and pays: it waits for the host; its id. */
    public static int bookedAndPaid(String guest, int room, int fromDay) {
        java.time.LocalDate in = java.time.LocalDate.now().plusDays(fromDay);
        JsonObject flow = call("POST", "trade/v1/checkout_flows", guest, "{\"room_id\":" + room + ",\"checkin\":\"" + in
                + "\",\"checkout\":\"" + in.plusDays(1) + "\",\"guests\":1}").getAsJsonObject();
        int person = call("POST", "trade/v1/identities", guest, "{\"type\":\"idcard\",\"name\":\"李小红\",\"number\":\"11010119900101"
                + String.format("%04d", SEQ.incrementAndGet() % 10000) + "\"}").getAsJsonObject().get("id").getAsInt();
        int order = call("POST", "trade/v1/checkout_bills", guest, "{\"code\":\"" + flow.get("code").getAsString() + "\",\"token\":\""
                + flow.get("token").getAsString() + "\",\"identities\":[" + person + "]}").getAsJsonObject().get("id").getAsInt();
        Trips.pay(guest, order);
        return order;
    }

    /** A stay of the guest in the host's room that is over: booked for tonight, paid, confirmed, and the night passed. */
    public static int finishedStay(String host, String guest, int room) {
        int order = bookedAndPaid(guest, room, 0);
        call("POST", "trade/v1/reservations/" + order + "/status", host, "{\"event\":\"confirm\"}");
        Screens.server().advanceClock(java.time.Duration.ofDays(1));
        try {
            call("GET", "trade/v1/reservations/" + order, guest, null); // the server moves the stay on when it is read
        } finally {
            Screens.server().advanceClock(java.time.Duration.ofDays(-1));
        }
        return order;
    }

    /** A picture uploaded as the review screen uploads one; its URL on the server. */
    public static String uploadedReviewPhoto(String token) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "review.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/png"), file)).build();
        Request request = new Request.Builder().url(Screens.server().baseUrl() + "mdans/v1/images/reviews")
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response r = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the app in with this token, as LoginInfo.save() keeps it. */
    public static void signIn(String token) {
        SPUtils.instance().setStringValue("token", token);
    }

    /** Taps a button as a finger would: only when it is enabled. */
    public static void tap(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (!v.isEnabled()) {
            throw new AssertionError("disabled: " + activity.getResources().getResourceEntryName(id));
        }
        Screens.click(activity, id);
    }

    // ---- AMap's district and input-tip services are out of reach here: their replies are handed to the
    // listener each screen gives the SDK, as the SDK would hand them over.

    public static DistrictItem area(String name, String adcode, double lat, double lng, DistrictItem... children) {
        DistrictItem item = new DistrictItem();
        item.setName(name);
        item.setAdcode(adcode);
        item.setCenter(new LatLonPoint(lat, lng));
        item.setSubDistrict(new ArrayList<>(Arrays.asList(children)));
        return item;
    }

    public static void districtsFound(HomestayDistrictAct screen, DistrictItem found) {
        DistrictResult result = new DistrictResult(new DistrictSearchQuery(), new ArrayList<>(Arrays.asList(found)));
        result.setAMapException(new AMapException());
        screen.onDistrictSearched(result);
        ShadowLooper.idleMainLooper();
    }

    public static void tapArea(HomestayDistrictAct screen, String name) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
            if (list != null && listTexts(list).contains(name)) {
                row(list, name).performClick();
                return;
            }
        }
        throw new AssertionError("no area " + name);
    }

    /** On the address screen: picks 广东省 深圳市 南山区 (adcode 440305) on the district screen. */
    public static void pickNanshan(HomestayAddressAddAct add) {
        Screens.click(add, R.id.tvRightCountry);
        HomestayDistrictAct district = (HomestayDistrictAct) Screens.next(add);
        DistrictItem nanshan = area("南山区", "440305", 22.53, 113.93);
        DistrictItem shenzhen = area("深圳市", "440300", 22.54, 114.05, nanshan);
        DistrictItem guangdong = area("广东省", "440000", 23.13, 113.26, shenzhen);
        districtsFound(district, area("中国", "100000", 39.9, 116.4, guangdong));
        tapArea(district, "广东省");
        districtsFound(district, guangdong);
        tapArea(district, "深圳市");
        districtsFound(district, shenzhen);
        tapArea(district, "南山区");
        Screens.returnResult(add, district);
    }

    /** On the address screen: searches the street and picks the one tip found, "address" + "name". */
    public static void searchStreet(HomestayAddressAddAct add, String typed, String address, String name) {
        Screens.click(add, R.id.tvRightDetail);
        HomestayAddressSearchtAct search = (HomestayAddressSearchtAct) Screens.next(add);
        Screens.type(search, R.id.etSearch, typed);
        Tip tip = new Tip();
        tip.setName(name);
        tip.setAddress(address);
        search.onGetInputtips(Arrays.asList(tip), 1000);
        row(search.findViewById(R.id.recyclerView), address + name).performClick();
        Screens.returnResult(add, search);
    }

    /** One HTTP call to the backend replacement as the app's user with this token; the reply's JSON. */
    public static JsonElement call(String method, String path, String token, String json) {
        Request.Builder b = new Request.Builder().url(Screens.server().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            String text = r.body().string();
            if (!r.isSuccessful()) {
                throw new AssertionError(method + " " + path + " -> " + r.code() + " " + text);
            }
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
