// Part of the stand-in for the app's remote backend (see BackendServer): one group of its routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Auth;
import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.BackendServer.Table;

import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.BackendServer.num;
import static server.BackendServer.dbl;

/**
 * Homestay group: landlord listings (rooms), buildings with labelled groups, calendars, addresses,
 * reference catalogues; guest home list, room detail, search + history, building pages, wishes.
 * Room status: 0 not released, 1 released, 2 shelved. Prices are in cents.
 */
final class HomestayApi {
    private static final String[] PROGRESS = {"title", "summary", "photos", "address", "property_entire", "property_rental",
            "rooms", "beds", "person_capacity", "amenities", "price", "checkintime", "rules"};

    private final BackendServer s;
    final Table rooms, buildings, labels, addresses, wishes, histories;

    HomestayApi(BackendServer s) {
        this.s = s;
        s.homestay = this;
        rooms = s.table("room");
        buildings = s.table("building");
        labels = s.table("label");
        addresses = s.table("address");
        wishes = s.table("wish");
        histories = s.table("history");
        seed();

        // reference catalogues
        s.on("GET", "acm/v1/properties", Auth.PUBLIC, q -> s.data.get("properties"));
        s.on("GET", "acm/v1/amenities", Auth.PUBLIC, q -> s.data.get("amenities"));

        // landlord addresses
        s.on("GET", "account/v1/addresses", Auth.USER, q -> BackendServer.arr(addresses.where(a -> owner(a) == q.uid())));
        s.on("POST", "account/v1/addresses", Auth.USER, q -> {
            JsonObject b = q.body();
            BackendServer.need(b, "address");
            if (num(b, "is_default", 0) == 1) for (JsonObject a : addresses.where(a -> owner(a) == q.uid())) a.addProperty("is_default", 0);
            JsonObject a = BackendServer.merge(new JsonObject(), b, "id");
            a.addProperty("owner_id", q.uid());
            return addresses.add(a);
        });

        // landlord rooms
        s.on("GET", "acm/v1/roomshost", Auth.USER, q -> {
            String st = q.q("status");
            JsonArray out = new JsonArray();
            for (JsonObject r : rooms.where(r -> owner(r) == q.uid())) {
                if (st == null || "-1".equals(st) || st.equals(str(r, "status"))) out.add(roomView(r));
            }
            return out;
        });
        s.on("GET", "acm/v1/houseshost", Auth.USER, q -> {
            Integer st = q.qInt("status") == null || q.qInt("status") < 0 ? null : q.qInt("status"); // -1: all
            JsonArray out = new JsonArray();
            for (JsonObject r : rooms.where(r -> owner(r) == q.uid() && num(r, "building_id", 0) == 0)) {
                if (st == null || st == num(r, "status", 0)) out.add(house(r, 1));
            }
            for (JsonObject b : buildings.where(b -> owner(b) == q.uid())) {
                if (st == null || st == num(b, "status", 0)) out.add(house(b, 2));
            }
            return out;
        });
        s.on("POST", "acm/v1/roomshost/{id}", Auth.USER, q -> {
            JsonObject b = q.body();
            if (num(b, "building_id", 0) != 0) own(buildings, str(b, "building_id"), q);
            JsonObject r;
            if ("0".equals(q.p("id"))) {
                r = rooms.add(obj("owner_id", q.uid(), "status", 0, "business_type", 1, "created_at", s.now()));
            } else {
                r = own(rooms, q.p("id"), q);
            }
            BackendServer.merge(r, b, "id", "owner_id", "status", "business_type", "calendars");
            int bid = num(r, "building_id", 0);
            if (bid != 0) {
                String label = str(r, "label");
                if (label != null && labels.first(l -> num(l, "building_id", 0) == bid && label.equals(str(l, "name"))) == null) {
                    labels.add(obj("building_id", bid, "name", label, "index", labelsOf(bid).size()));
                }
            }
            if (b.has("calendars") && b.get("calendars").isJsonArray()) r.add("calendars", b.get("calendars"));
            return roomView(r);
        });
        s.on("GET", "acm/v1/roomshost/{id}", Auth.USER, q -> { // HomestayInfoResult: amenities as {name, icon, tag}
            JsonObject r = own(rooms, q.p("id"), q), o = roomView(r);
            o.add("amenities", amenities(r));
            return o;
        });
        s.on("DELETE", "acm/v1/roomshost/{id}", Auth.USER, q -> {
            JsonObject r = own(rooms, q.p("id"), q);
            if (s.trade.hasActiveReservation(r.get("id").getAsInt())) throw new Fail(409, "the room has open reservations");
            rooms.remove(q.p("id"));
            return null;
        });
        s.on("POST", "acm/v1/roomshost/{id}/status", Auth.USER, q -> {
            int st = statusParam(q);
            List<JsonObject> list = new ArrayList<>();
            for (String id : q.p("id").split(",")) list.add(own(rooms, id, q));
            for (JsonObject r : list) {
                if (st == 1 && str(r, "title") == null) throw new Fail(400, "room " + r.get("id") + " has no title yet");
            }
            for (JsonObject r : list) r.addProperty("status", st);
            return null;
        });
        s.on("POST", "acm/v1/roomshost/{id}/copy", Auth.USER, q -> {
            JsonObject copy = own(rooms, q.p("id"), q).deepCopy();
            copy.addProperty("status", 0);
            copy.addProperty("created_at", s.now());
            return roomView(rooms.add(copy));
        });
        s.on("GET", "acm/v1/roomshost/{id}/calendars", Auth.USER, q -> ownerCalendar(own(rooms, q.p("id"), q)));
        s.on("POST", "acm/v1/roomshost/{id}/calendars", Auth.USER, q -> {
            JsonObject r = own(rooms, q.p("id"), q);
            if (!q.json().isJsonArray()) throw new Fail(400, "a JSON array of days is expected");
            JsonArray days = new JsonArray();
            for (JsonElement e : q.json().getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                date(BackendServer.need(d, "day"));
                days.add(obj("day", str(d, "day"), "status", num(d, "status", 1) == 0 ? 0 : 1));
            }
            r.add("calendars", days);
            return ownerCalendar(r);
        });

        // landlord buildings
        s.on("GET", "acm/v1/buildingshost/{id}", Auth.USER, q -> own(buildings, q.p("id"), q));
        s.on("POST", "acm/v1/buildingshost/{id}", Auth.USER, q -> {
            JsonObject b;
            if ("0".equals(q.p("id"))) {
                b = buildings.add(obj("owner_id", q.uid(), "status", 0, "business_type", 2, "created_at", s.now()));
            } else {
                b = own(buildings, q.p("id"), q);
            }
            return BackendServer.merge(b, q.body(), "id", "owner_id", "status", "business_type");
        });
        s.on("DELETE", "acm/v1/buildingshost/{id}", Auth.USER, q -> {
            JsonObject b = own(buildings, q.p("id"), q);
            int id = b.get("id").getAsInt();
            for (JsonObject r : roomsOf(id)) {
                if (s.trade.hasActiveReservation(r.get("id").getAsInt())) throw new Fail(409, "a room of this building has open reservations");
            }
            rooms.rows.values().removeIf(r -> num(r, "building_id", 0) == id);
            labels.rows.values().removeIf(l -> num(l, "building_id", 0) == id);
            buildings.remove(q.p("id"));
            return null;
        });
        s.on("POST", "acm/v1/buildingshost/{id}/status", Auth.USER, q -> {
            JsonObject b = own(buildings, q.p("id"), q);
            int st = statusParam(q);
            if (st == 1 && str(b, "title") == null) throw new Fail(400, "the building has no title yet");
            b.addProperty("status", st);
            return null;
        });
        s.on("GET", "acm/v1/buildingshost/{id}/labels", Auth.USER, q -> {
            int id = own(buildings, q.p("id"), q).get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject l : labelsOf(id)) out.add(obj("id", l.get("id"), "name", str(l, "name")));
            return out;
        });
        s.on("POST", "acm/v1/buildingshost/{id}/labels", Auth.USER, q -> {
            int id = own(buildings, q.p("id"), q).get("id").getAsInt();
            String name = BackendServer.need(q.body(), "name");
            for (JsonObject l : labelsOf(id)) if (name.equals(str(l, "name"))) throw new Fail(409, "group " + name + " already exists");
            return labels.add(obj("building_id", id, "name", name, "index", num(q.body(), "index", labelsOf(id).size())));
        });
        s.on("PATCH", "acm/v1/buildingshost/{id}/labels/{label_id}", Auth.USER, q -> {
            int id = own(buildings, q.p("id"), q).get("id").getAsInt();
            JsonObject l = labels.need(q.p("label_id"));
            if (num(l, "building_id", 0) != id) throw new Fail(404, "group " + q.p("label_id") + " not found");
            String name = BackendServer.need(q.body(), "name"), old = str(l, "name");
            for (JsonObject o : labelsOf(id)) if (o != l && name.equals(str(o, "name"))) throw new Fail(409, "group " + name + " already exists");
            for (JsonObject r : roomsOf(id)) if (old.equals(str(r, "label"))) r.addProperty("label", name);
            l.addProperty("name", name);
            if (q.body().has("index")) l.addProperty("index", num(q.body(), "index", 0));
            return l;
        });
        s.on("GET", "acm/v1/buildingshost/{id}/rooms", Auth.USER, q -> {
            int id = own(buildings, q.p("id"), q).get("id").getAsInt();
            String label = q.q("label");
            int status = q.qInt("status") == null ? -1 : q.qInt("status"); // -1: any status
            int limit = q.qInt("limit") == null ? 500 : q.qInt("limit");
            JsonArray out = new JsonArray();
            for (JsonObject r : roomsOf(id)) {
                if (label != null && !label.equals(str(r, "label"))) continue;
                if (status >= 0 && num(r, "status", 0) != status) continue;
                if (out.size() < limit) out.add(groupRoom(r));
            }
            return out;
        });
        s.on("GET", "acm/v1/buildingshost/{id}/meshrooms", Auth.USER, q -> {
            int id = own(buildings, q.p("id"), q).get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject l : labelsOf(id)) {
                JsonArray items = new JsonArray();
                for (JsonObject r : roomsOf(id)) if (str(l, "name").equals(str(r, "label"))) items.add(groupRoom(r));
                out.add(obj("id", l.get("id"), "name", str(l, "name"), "items", items));
            }
            return out;
        });

        // guest side
        s.on("GET", "acm/v2/rooms", Auth.OPTIONAL, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : rooms.where(r -> num(r, "status", 0) == 1 && num(r, "building_id", 0) == 0)) out.add(listItem(r, q));
            for (JsonObject b : buildings.where(b -> num(b, "status", 0) == 1)) out.add(listItem(b, q));
            return out;
        });
        s.on("GET", "acm/v1/users/{id}/rooms", Auth.PUBLIC, q -> {
            int uid = AccountApi.userId(q.p("id"));
            JsonArray out = new JsonArray();
            for (JsonObject r : rooms.where(r -> owner(r) == uid && num(r, "status", 0) == 1)) out.add(listItem(r, q));
            return out;
        });
        s.on("GET", "trade/v1/users/{id}/rooms", Auth.PUBLIC, q -> {
            int uid = BackendServer.parseId(q.p("id"));
            JsonArray out = new JsonArray();
            for (JsonObject r : rooms.where(r -> owner(r) == uid && num(r, "status", 0) == 1)) {
                out.add(obj("id", r.get("id"), "title", str(r, "title"), "photos", photos(r), "price", num(r, "price", 0) / 100)); // shown as is, like list items
            }
            return out;
        });
        s.on("GET", "acm/v1/rooms/{id}", Auth.OPTIONAL, q -> roomDetail(visibleRoom(q.p("id"), q), q));
        s.on("GET", "acm/v1/rooms/{id}/calendars", Auth.OPTIONAL, q -> {
            JsonObject r = visibleRoom(q.p("id"), q);
            LocalDate d = s.today().withDayOfMonth(1), end = d.plusMonths(12);
            JsonArray out = new JsonArray();
            for (; d.isBefore(end); d = d.plusDays(1)) {
                boolean free = !d.isBefore(s.today()) && available(r, d);
                out.add(obj("date", d.toString(), "price", priceOn(r, d), "status", free ? 1 : 0));
            }
            return out;
        });
        s.on("GET", "acm/v2/search", Auth.OPTIONAL, this::search);
        s.on("GET", "acm/v1/histories", Auth.OPTIONAL, q -> {
            JsonArray out = new JsonArray();
            if (q.user == null) return out;
            List<JsonObject> mine = histories.where(h -> owner(h) == q.uid());
            for (int i = mine.size() - 1; i >= 0; i--) out.add(obj("q", str(mine.get(i), "q"), "city", str(mine.get(i), "city")));
            return out;
        });
        s.on("DELETE", "acm/v1/histories", Auth.OPTIONAL, q -> {
            if (q.user == null) return null;
            histories.rows.values().removeIf(h -> owner(h) == q.uid());
            return null;
        });
        s.on("GET", "acm/v1/buildings/{id}", Auth.OPTIONAL, q -> {
            JsonObject b = buildings.need(q.p("id"));
            if (num(b, "status", 0) != 1 && (q.user == null || owner(b) != q.uid())) throw new Fail(404, "building " + q.p("id") + " not found");
            JsonObject o = BackendServer.pick(b, "id", "title", "summary", "photos", "address", "province", "city", "district",
                    "lat", "lng", "property_entire", "status");
            o.add("host", s.userBrief(owner(b)));
            o.addProperty("is_wish", isWish(q, 2, b.get("id").getAsInt()));
            JsonArray ls = new JsonArray();
            for (JsonObject l : labelsOf(b.get("id").getAsInt())) ls.add(str(l, "name"));
            o.add("labels", ls);
            return o;
        });
        s.on("GET", "acm/v1/buildings/{id}/rooms", Auth.PUBLIC, q -> {
            JsonObject b = buildings.need(q.p("id"));
            LocalDate checkIn = q.q("checkin") == null ? null : date(q.q("checkin"));
            LocalDate checkOut = q.q("checkout") == null ? null : date(q.q("checkout"));
            Integer guests = q.qInt("guests");
            JsonArray out = new JsonArray();
            for (JsonObject r : roomsOf(b.get("id").getAsInt())) {
                if (num(r, "status", 0) != 1) continue;
                if (q.q("label") != null && !q.q("label").equals(str(r, "label"))) continue;
                if (guests != null && num(r, "person_capacity", 99) < guests) continue;
                if (checkIn != null && checkOut != null && !available(r, checkIn, checkOut)) continue;
                out.add(buildingRoom(r));
            }
            return out;
        });

        // wishes
        s.on("POST", "acm/v1/wishes", Auth.USER, q -> {
            JsonObject b = q.body();
            int type = num(b, "biz_type", 1), id = num(b, "biz_id", 0);
            target(type, id);
            if (wish(q.uid(), type, id) != null) throw new Fail(409, "already in your wishes");
            return wishes.add(obj("owner_id", q.uid(), "biz_type", type, "biz_id", id, "label", str(b, "label"), "created_at", s.now()));
        });
        s.on("DELETE", "acm/v1/wishes", Auth.USER, q -> {
            Integer type = q.qInt("biz_type");
            int id = q.qInt("biz_id") == null ? 0 : q.qInt("biz_id");
            boolean removed = wishes.rows.values().removeIf(w -> owner(w) == q.uid() && num(w, "biz_id", 0) == id
                    && (type == null || num(w, "biz_type", 1) == type));
            if (!removed) throw new Fail(404, "not in your wishes");
            return null;
        });
        s.on("GET", "acm/v1/wishes", Auth.USER, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : wishes.where(w -> owner(w) == q.uid())) {
                JsonObject t = num(w, "biz_type", 1) == 2 ? buildings.get(num(w, "biz_id", 0)) : rooms.get(num(w, "biz_id", 0));
                if (t != null) out.add(listItem(t, q));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        JsonObject host = s.table("user").first(u -> num(u, "is_landlord", 0) == 1);
        if (host == null) return;
        for (JsonElement e : s.data.getAsJsonArray("homestays")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("owner_id", host.get("id").getAsInt());
            if (!r.has("status")) r.addProperty("status", 1);
            r.addProperty("business_type", 1);
            r.addProperty("created_at", s.now());
            JsonArray photos = new JsonArray();
            for (JsonElement p : photos(r)) photos.add(s.asUrl(p.getAsString()));
            r.add("photos", photos);
            rooms.add(r);
        }
    }

    // ---------------------------------------------------------------- helpers

    static int owner(JsonObject o) {
        return num(o, "owner_id", 0);
    }

    private JsonObject own(Table t, String id, Req q) {
        JsonObject o = t.need(id);
        if (owner(o) != q.uid()) throw new Fail(404, "not found: " + id);
        return o;
    }

    private static int statusParam(Req q) {
        Integer st = q.qInt("status");
        if (st == null || st < 0 || st > 2) throw new Fail(400, "status must be 0, 1 or 2");
        return st;
    }

    List<JsonObject> roomsOf(int buildingId) {
        return rooms.where(r -> num(r, "building_id", 0) == buildingId);
    }

    private List<JsonObject> labelsOf(int buildingId) {
        List<JsonObject> out = labels.where(l -> num(l, "building_id", 0) == buildingId);
        out.sort((a, b) -> Integer.compare(num(a, "index", 0), num(b, "index", 0)));
        return out;
    }

    /** A released room, or any room of the caller's own. */
    JsonObject visibleRoom(String id, Req q) {
        JsonObject r = rooms.need(id);
        if (num(r, "status", 0) != 1 && (q.user == null || owner(r) != q.uid())) throw new Fail(404, "room " + id + " not found");
        return r;
    }

    static JsonArray photos(JsonObject o) {
        return o.has("photos") && o.get("photos").isJsonArray() ? o.getAsJsonArray("photos") : new JsonArray();
    }

    static boolean filled(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) return e.getAsJsonArray().size() > 0;
        if (e.isJsonObject()) return e.getAsJsonObject().size() > 0;
        String v = e.getAsString();
        return !v.isEmpty() && !"0".equals(v);
    }

    static int progress(JsonObject r) {
        int n = 0;
        for (String k : PROGRESS) if (filled(r, k)) n++;
        return n * 100 / PROGRESS.length;
    }

    /** Landlord view of a room: HomestayInfo / HomestayInfoResult. */
    JsonObject roomView(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("owner_id");
        o.addProperty("progress", progress(r));
        return o;
    }

    private JsonObject house(JsonObject o, int type) {
        return obj("id", o.get("id"), "title", str(o, "title"), "photos", photos(o), "business_type", type,
                "status", num(o, "status", 0), "progress", type == 1 ? progress(o) : buildingProgress(o));
    }

    private int buildingProgress(JsonObject b) {
        String[] keys = {"title", "summary", "photos", "address", "property_entire"};
        int n = 0;
        for (String k : keys) if (filled(b, k)) n++;
        return n * 100 / keys.length;
    }

    private JsonObject groupRoom(JsonObject r) {
        return obj("id", r.get("id"), "title", str(r, "title"), "photos", photos(r), "status", num(r, "status", 0),
                "progress", progress(r), "label", str(r, "label"), "price", num(r, "price", 0));
    }

    private JsonObject buildingRoom(JsonObject r) {
        return obj("id", r.get("id"), "title", str(r, "title"), "summary", str(r, "summary"), "photos", photos(r),
                "price", num(r, "price", 0), "person_capacity", num(r, "person_capacity", 0), "label", str(r, "label"),
                "area", num(r, "area", 0));
    }

    /** Guest list item (RoomListBean / SearchRoom) of a room or a building. */
    JsonObject listItem(JsonObject o, Req q) {
        boolean building = num(o, "business_type", 1) == 2;
        int id = o.get("id").getAsInt();
        int price = num(o, "price", 0);
        if (building) {
            for (JsonObject r : roomsOf(id)) {
                if (num(r, "status", 0) == 1 && (price == 0 || num(r, "price", 0) < price)) price = num(r, "price", 0);
            }
        }
        return obj("id", id, "business_type", building ? 2 : 1, "title", str(o, "title"), "summary", str(o, "summary"),
                "photos", photos(o), "price", price / 100, "lat", dbl(o, "lat", 0), "lng", dbl(o, "lng", 0),
                "address", str(o, "address"), "city", str(o, "city"), "person_capacity", num(o, "person_capacity", 0),
                "property_entire", num(o, "property_entire", 0), "is_wish", isWish(q, building ? 2 : 1, id), "approval", false);
    }

    private JsonObject roomDetail(JsonObject r, Req q) {
        JsonObject o = BackendServer.pick(r, "id", "title", "summary", "photos", "address", "province", "city", "district",
                "area", "beds", "rooms", "person_capacity", "property_entire", "checkintime", "checkouttime", "price");
        o.addProperty("lat", dbl(r, "lat", 0));
        o.addProperty("lng", dbl(r, "lng", 0));
        o.addProperty("business_type", 1);
        o.add("amenities", amenities(r));
        o.add("formatted_rules", formattedRules(r));
        o.add("host", s.userBrief(owner(r)));
        o.addProperty("is_wish", isWish(q, 1, r.get("id").getAsInt()));
        return o;
    }

    /** Amenity tags of a room resolved against the catalogue: [{name, icon, tag}]. */
    private JsonArray amenities(JsonObject r) {
        JsonArray out = new JsonArray();
        if (!r.has("amenities") || !r.get("amenities").isJsonArray()) return out;
        for (JsonElement tag : r.getAsJsonArray("amenities")) {
            for (JsonElement g : s.data.getAsJsonArray("amenities")) {
                for (JsonElement a : g.getAsJsonObject().getAsJsonArray("sublist")) {
                    if (tag.getAsString().equals(str(a.getAsJsonObject(), "tag"))) out.add(a);
                }
            }
        }
        return out;
    }

    private JsonArray formattedRules(JsonObject r) {
        JsonArray out = new JsonArray();
        JsonObject names = s.data.getAsJsonObject("rule_texts"), times = s.data.getAsJsonObject("rule_time_texts");
        JsonObject rules = r.has("rules") && r.get("rules").isJsonObject() ? r.getAsJsonObject("rules") : new JsonObject();
        for (String k : names.keySet()) {
            if (!rules.has(k) || rules.get(k).isJsonNull()) continue;
            out.add(obj("description", names.getAsJsonArray(k).get(num(rules, k, 0) == 1 ? 1 : 0).getAsString()));
        }
        if (str(rules, "othercheckinrules") != null) out.add(obj("description", str(rules, "othercheckinrules")));
        if (str(r, "checkintime") != null) out.add(obj("description", str(times, "checkin") + str(r, "checkintime")));
        if (str(r, "checkouttime") != null) out.add(obj("description", str(times, "checkout") + str(r, "checkouttime")));
        return out;
    }

    private JsonObject wish(int uid, int type, int id) {
        return wishes.first(w -> owner(w) == uid && num(w, "biz_type", 1) == type && num(w, "biz_id", 0) == id);
    }

    private int isWish(Req q, int type, int id) {
        return q.user != null && wish(q.uid(), type, id) != null ? 1 : 0;
    }

    private JsonObject target(int type, int id) {
        JsonObject t = type == 2 ? buildings.get(id) : type == 1 ? rooms.get(id) : null;
        if (t == null) throw new Fail(404, (type == 2 ? "building " : "room ") + id + " not found");
        return t;
    }

    // ---------------------------------------------------------------- calendars and availability

    /** Dates as the app writes them: yyyy-MM-dd, yyyyMMdd, yyyy/MM/dd, yyyy.MM.dd ... */
    static LocalDate date(String s) {
        try {
            String digits = s.replaceAll("[^0-9]", "");
            if (digits.length() == 8 && !s.trim().matches(".*\\D.*\\D.*")) {
                return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)), Integer.parseInt(digits.substring(6)));
            }
            String[] p = s.trim().split("\\D+");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new Fail(400, "bad date " + s);
        }
    }

    private boolean closedByOwner(JsonObject r, LocalDate d) {
        if (!r.has("calendars") || !r.get("calendars").isJsonArray()) return false;
        for (JsonElement e : r.getAsJsonArray("calendars")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "day") != null && num(c, "status", 1) == 0 && date(str(c, "day")).equals(d)) return true;
        }
        return false;
    }

    boolean available(JsonObject r, LocalDate d) {
        return !closedByOwner(r, d) && !s.trade.booked(r.get("id").getAsInt(), d);
    }

    /** Every night from checkin (inclusive) to checkout (exclusive) is free. */
    boolean available(JsonObject r, LocalDate in, LocalDate out) {
        if (!out.isAfter(in)) return false;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) if (!available(r, d)) return false;
        return true;
    }

    int priceOn(JsonObject r, LocalDate d) {
        int weekend = num(r, "pre_price", 0);
        boolean isWeekend = d.getDayOfWeek().getValue() >= 5 && d.getDayOfWeek().getValue() <= 6;
        return isWeekend && weekend > 0 ? weekend : num(r, "price", 0);
    }

    /** Owner calendar: stored open/closed days plus booked days (status 2). */
    private JsonArray ownerCalendar(JsonObject r) {
        JsonArray out = new JsonArray();
        List<LocalDate> seen = new ArrayList<>();
        if (r.has("calendars") && r.get("calendars").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("calendars")) {
                JsonObject c = e.getAsJsonObject();
                LocalDate d = date(str(c, "day"));
                seen.add(d);
                boolean booked = s.trade.booked(r.get("id").getAsInt(), d);
                out.add(obj("day", str(c, "day"), "status", booked ? 2 : num(c, "status", 1), "price", priceOn(r, d)));
            }
        }
        for (LocalDate d : s.trade.bookedDays(r.get("id").getAsInt())) {
            if (!seen.contains(d)) out.add(obj("day", d.toString(), "status", 2, "price", priceOn(r, d)));
        }
        return out;
    }

    // ---------------------------------------------------------------- search

    private Object search(Req q) {
        String text = q.q("q"), cityName = q.q("city");
        LocalDate checkIn = q.q("checkin") == null ? null : date(q.q("checkin"));
        LocalDate checkOut = q.q("checkout") == null ? null : date(q.q("checkout"));
        Integer guests = q.qInt("guests"), min = q.qInt("price_min"), max = q.qInt("price_max");
        String lat = q.q("lat"), lng = q.q("lng"), chain = q.q("position_chain");
        if (q.user != null && (text != null || cityName != null)) {
            int uid = q.uid();
            histories.rows.values().removeIf(h -> owner(h) == uid && java.util.Objects.equals(str(h, "q"), text) && java.util.Objects.equals(str(h, "city"), cityName));
            histories.add(obj("owner_id", uid, "q", text, "city", cityName));
        }
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = rooms.where(r -> num(r, "status", 0) == 1 && num(r, "building_id", 0) == 0);
        all.addAll(buildings.where(b -> num(b, "status", 0) == 1));
        for (JsonObject o : all) {
            boolean building = num(o, "business_type", 1) == 2;
            List<JsonObject> units = building ? roomsOf(o.get("id").getAsInt()) : java.util.Collections.singletonList(o);
            if (cityName != null && (str(o, "city") == null || !(str(o, "city").startsWith(cityName) || cityName.startsWith(str(o, "city"))))) continue;
            if (text != null && !(contains(o, "title", text) || contains(o, "address", text) || contains(o, "summary", text) || contains(o, "district", text))) continue;
            if (chain != null && !inChain(o, chain)) continue;
            boolean fits = false;
            for (JsonObject r : units) {
                if (building && num(r, "status", 0) != 1) continue;
                int price = num(r, "price", 0) / 100; // list prices and the price filter are in yuan
                if (guests != null && num(r, "person_capacity", 99) < guests) continue;
                if (min != null && price < min) continue;
                if (max != null && max > 0 && price > max) continue;
                if (checkIn != null && checkOut != null && !available(r, checkIn, checkOut)) continue;
                fits = true;
            }
            if (fits) found.add(o);
        }
        if (lat != null && lng != null) {
            double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            found.sort((a, b) -> Double.compare(dist(a, la, ln), dist(b, la, ln)));
        }
        JsonArray res = new JsonArray();
        for (JsonObject o : found) res.add(listItem(o, q));
        return res;
    }

    private static boolean contains(JsonObject o, String k, String text) {
        return str(o, k) != null && str(o, k).contains(text);
    }

    private static double dist(JsonObject o, double lat, double lng) {
        double a = dbl(o, "lat", 0) - lat, b = dbl(o, "lng", 0) - lng;
        return a * a + b * b;
    }

    /** position_chain "districtId,circleId" from mdans/v1/map/location: the room's district (and circle) must match. */
    private boolean inChain(JsonObject o, String chain) {
        String[] ids = chain.split(",");
        for (JsonObject c : s.account.cities()) {
            for (JsonElement de : c.getAsJsonArray("districts")) {
                JsonObject d = de.getAsJsonObject();
                if (!ids[0].equals(str(d, "id"))) continue;
                if (!java.util.Objects.equals(str(o, "district"), str(d, "name"))) return false;
                if (ids.length < 2 || "null".equals(ids[1])) return true;
                for (JsonElement ie : d.getAsJsonArray("items")) {
                    JsonObject it = ie.getAsJsonObject();
                    if (ids[1].equals(str(it, "id"))) return contains(o, "address", str(it, "name")) || contains(o, "title", str(it, "name"));
                }
                return false;
            }
        }
        return false;
    }
}
