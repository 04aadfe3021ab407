// Part of the stand-in for the app's remote backend (see BackendServer): one group of its routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.ImServer;

import java.util.List;

import server.BackendServer.Auth;
import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.BackendServer.Table;

import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.BackendServer.num;
import static server.BackendServer.need;

/**
 * Community group: communities and their staff ("holds"), buildings, houses and households,
 * invitations, health reports, demands, supervision reports, visitors, emergency contacts,
 * prevention notices, epidemic figures, trace entity; stores and store check-ins.
 * Invitation biz_type 1 = community staff, 2 = house member; role 1 = owner/proprietor, 2 = member.
 * Demand / supervision status: 1 new, 2 in progress, 4 done.
 * Invitations, quarantine and closed-city notices also reach the user's (guest) IM account as custom
 * messages {"type": NOTICE_*, "data": ...} from the account NOTICE_ACCOUNT.
 */
final class CommunityApi {
    /** The app's SelfDefinedMsgType.MSG_TYPE_COMMUNITY_INVITED, _QUARANTINE and _CLOSE. */
    private static final int NOTICE_INVITED = 2001, NOTICE_QUARANTINE = 2002, NOTICE_CLOSE = 2003;
    private static final String NOTICE_ACCOUNT = "community_notice";
    private final BackendServer s;
    private final Table communities, holds, floors, houses, households, invitations, health, demands, supervises,
            visitors, stores, checkins, contacts;

    CommunityApi(BackendServer s) {
        this.s = s;
        s.community = this;
        ImServer.get().registerAccount(NOTICE_ACCOUNT, java.util.UUID.randomUUID().toString(),
                java.util.Base64.getEncoder().encodeToString("社区通知".getBytes(java.nio.charset.StandardCharsets.UTF_8)), null);
        communities = s.table("community");
        holds = s.table("community staff");
        floors = s.table("community building");
        houses = s.table("house");
        households = s.table("household");
        invitations = s.table("invitation");
        health = s.table("health report");
        demands = s.table("demand");
        supervises = s.table("supervision report");
        visitors = s.table("visitor");
        stores = s.table("store");
        checkins = s.table("store check-in");
        contacts = s.table("emergency contact");

        // communities and what the user holds
        s.on("GET", "community/v1/init", Auth.USER, q -> obj("count_community", myHolds(q).size(),
                "count_house", myHouseholds(q).size(), "count_store", stores.where(x -> HomestayApi.owner(x) == q.uid()).size()));
        s.on("GET", "community/v1/communities", Auth.USER, q -> list(myHolds(q), this::holdView));
        s.on("GET", "community/v1/houses", Auth.USER, q -> list(myHouseholds(q), this::householdView));
        s.on("GET", "community/v1/stores", Auth.USER, q -> list(stores.where(x -> HomestayApi.owner(x) == q.uid()), this::storeHold));
        s.on("POST", "community/v1/communities/{id}", Auth.USER, q -> {
            JsonObject b = q.body();
            if ("0".equals(q.p("id"))) {
                String name = need(b, "name");
                if (communities.first(c -> name.equals(str(c, "name")) && java.util.Objects.equals(str(c, "address"), str(b, "address"))) != null) {
                    throw new Fail(409, "community " + name + " is already registered");
                }
                JsonObject c = communities.add(BackendServer.merge(obj("created_at", s.now()), b, "id"));
                c.addProperty("photo", s.asUrl(str(c, "photo")));
                return holdView(holds.add(obj("owner_id", q.uid(), "community_id", c.get("id"), "role", 1, "name", str(q.user, "name"))));
            }
            JsonObject h = staff(q, q.p("id"));
            BackendServer.merge(communities.need(str(h, "community_id")), b, "id", "created_at");
            return holdView(h);
        });
        s.on("GET", "community/v1/communities/{id}", Auth.USER, q -> holdView(staff(q, q.p("id"))));
        s.on("GET", "community/v1/communities/{id}/holds", Auth.USER, q -> {
            JsonObject h = staff(q, q.p("id"));
            int cid = num(h, "community_id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject x : holds.where(x -> num(x, "community_id", 0) == cid)) {
                JsonObject v = person(HomestayApi.owner(x), num(x, "role", 2), 1);
                v.addProperty("id", x.get("id").getAsInt());
                out.add(v);
            }
            for (JsonObject i : pending(1, cid)) out.add(invitedPerson(i));
            return out;
        });

        // buildings, houses, households
        s.on("POST", "community/v1/communities/{id}/buildings", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            String name = firstOf(q.body(), "building", "name", "display_name");
            if (floors.first(f -> num(f, "community_id", 0) == cid && name.equals(str(f, "building"))) != null) throw new Fail(409, "building " + name + " exists");
            return floors.add(obj("community_id", cid, "building", name));
        });
        s.on("GET", "community/v1/communities/{id}/buildings", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject f : floors.where(f -> num(f, "community_id", 0) == cid)) {
                out.add(obj("id", f.get("id"), "building", str(f, "building"),
                        "count", houses.where(h -> num(h, "community_id", 0) == cid && str(f, "building").equals(str(h, "building"))).size()));
            }
            return out;
        });
        s.on("POST", "community/v1/communities/{id}/houses", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            String building = firstOf(q.body(), "building");
            String house = firstOf(q.body(), "house", "name", "display_name");
            if (floors.first(f -> num(f, "community_id", 0) == cid && building.equals(str(f, "building"))) == null) throw new Fail(404, "no building " + building);
            if (houses.first(h -> num(h, "community_id", 0) == cid && building.equals(str(h, "building")) && house.equals(str(h, "house"))) != null) {
                throw new Fail(409, "house " + house + " exists");
            }
            return houseView(houses.add(obj("community_id", cid, "building", building, "house", house)));
        });
        s.on("GET", "community/v1/communities/{id}/houses", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            String building = q.q("building");
            return list(houses.where(h -> num(h, "community_id", 0) == cid && (building == null || building.equals(str(h, "building")))), this::houseView);
        });
        s.on("GET", "community/v1/communities/{id}/households/{household_id}", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            JsonObject hh = households.get(q.p("household_id").replaceFirst("^house_", ""));
            if (hh == null || num(hh, "community_id", 0) != cid) throw new Fail(404, "not a resident of this community");
            return householdView(hh);
        });
        s.on("GET", "community/v1/houses/{id}", Auth.USER, q -> householdView(member(q, q.p("id"))));
        s.on("GET", "community/v1/houses/{id}/holds", Auth.USER, q -> {
            JsonObject hh = member(q, q.p("id"));
            int hid = num(hh, "house_id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject x : households.where(x -> num(x, "house_id", 0) == hid)) {
                JsonObject v = person(HomestayApi.owner(x), num(x, "role", 2), 1);
                v.addProperty("id", x.get("id").getAsInt());
                out.add(v);
            }
            for (JsonObject i : pending(2, hid)) out.add(invitedPerson(i));
            return out;
        });
        s.on("POST", "community/v1/households/{id}", Auth.USER, q -> {
            JsonObject hh = households.need(q.p("id"));
            if (HomestayApi.owner(hh) != q.uid()) throw new Fail(404, "household " + q.p("id") + " not found");
            if (num(q.body(), "is_living", 1) == 1) for (JsonObject x : myHouseholds(q)) x.addProperty("is_living", 0);
            hh.addProperty("is_living", num(q.body(), "is_living", 1) == 1 ? 1 : 0);
            return householdView(hh);
        });

        // invitations
        s.on("POST", "community/v1/invitations", Auth.USER, this::invite);
        s.on("GET", "community/v1/invitations", Auth.USER, q -> {
            Integer type = q.qInt("biz_type"), st = q.qInt("status");
            String phone = str(q.user, "phone");
            JsonArray out = new JsonArray();
            for (JsonObject i : invitations.where(i -> phone != null && phone.equals(str(i, "phone")))) {
                if ((type == null || type == num(i, "biz_type", 0)) && (st == null || st == num(i, "status", 0))) out.add(invitationView(i));
            }
            return out;
        });
        s.on("POST", "community/v1/invitations/{id}", Auth.USER, this::answerInvitation);

        // resident reports
        s.on("POST", "community/v1/houses/{id}/health", Auth.USER, q -> {
            JsonObject hh = member(q, q.p("id")), b = q.body();
            double t = BackendServer.dbl(b, "temperature", -1);
            if (t < 34 || t > 43) throw new Fail(400, "temperature must be between 34 and 43");
            int symptom = num(b, "is_symptom", 0) == 1 || t >= 37.3 ? 1 : 0;
            if (symptom == 1 || num(b, "is_hubei", 0) == 1) notice(q.user, NOTICE_QUARANTINE, obj("content", str(s.data.getAsJsonObject("notices"), "quarantine")));
            return health.add(obj("household_id", hh.get("id"), "house_id", hh.get("house_id"), "community_id", hh.get("community_id"),
                    "owner_id", q.uid(), "temperature", t, "is_symptom", symptom, "symptom", str(b, "symptom"),
                    "is_hubei", num(b, "is_hubei", 0), "remark", str(b, "remark"), "created_at", s.now()));
        });
        s.on("POST", "community/v1/houses/{id}/demand", Auth.USER, q -> {
            JsonObject hh = member(q, q.p("id"));
            return demands.add(report(hh, q, obj("description", need(q.body(), "description"))));
        });
        s.on("POST", "community/v1/houses/{id}/supervise", Auth.USER, q -> {
            JsonObject hh = member(q, q.p("id")), b = q.body();
            JsonObject fields = BackendServer.pick(b, "address", "informee", "happen_at");
            fields.addProperty("description", need(b, "description"));
            if (str(b, "media") != null) fields.addProperty("media", s.asUrl(str(b, "media")));
            return supervises.add(report(hh, q, fields));
        });
        s.on("GET", "community/v1/communities/{id}/health", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            Integer sym = q.qInt("is_symptom");
            return list(health.where(h -> num(h, "community_id", 0) == cid && (sym == null || sym == num(h, "is_symptom", 0))), this::reportView);
        });
        s.on("GET", "community/v1/communities/{id}/demand", Auth.USER, q -> reports(q, demands));
        s.on("GET", "community/v1/communities/{id}/supervise", Auth.USER, q -> reports(q, supervises));
        s.on("POST", "community/v1/demand/{id}", Auth.USER, q -> handle(q, demands));
        s.on("POST", "community/v1/supervise/{id}", Auth.USER, q -> handle(q, supervises));
        s.on("GET", "community/v1/supervise/{id}/events", Auth.USER, q -> {
            JsonObject r = supervises.need(q.p("id"));
            staff(q, str(r, "community_id"));
            return reportView(r);
        });
        s.on("POST", "community/v1/communities/{id}/guests", Auth.USER, q -> {
            int cid = num(staff(q, q.p("id")), "community_id", 0);
            JsonObject b = q.body();
            need(b, "name");
            String house = need(b, "house");
            JsonObject v = BackendServer.merge(obj("community_id", cid, "checked_by", q.uid(), "created_at", s.now()), b, "id", "community_id");
            v.addProperty("house", house);
            return visitors.add(v);
        });

        // prevention, contacts, epidemic, trace
        s.on("GET", "community/v1/households/{id}/prevention", Auth.USER, q -> {
            JsonObject hh = households.need(q.p("id"));
            if (HomestayApi.owner(hh) != q.uid()) throw new Fail(404, "household " + q.p("id") + " not found");
            JsonObject last = null;
            for (JsonObject h : health.where(h -> num(h, "household_id", 0) == hh.get("id").getAsInt())) last = h;
            JsonObject o = obj("is_symptom", last == null ? 0 : num(last, "is_symptom", 0), "contact", contactOf(q.uid()));
            if (last != null && (num(last, "is_symptom", 0) == 1 || num(last, "is_hubei", 0) == 1)) {
                o.add("quarantine", obj("content", str(s.data.getAsJsonObject("notices"), "quarantine")));
            }
            JsonObject c = communities.get(num(hh, "community_id", 0));
            if (closed(c)) o.add("closed_city", closedCity(c));
            return o;
        });
        s.on("GET", "community/v1/communityholds/{id}/prevention", Auth.USER, q -> {
            JsonObject h = holds.need(q.p("id"));
            if (HomestayApi.owner(h) != q.uid()) throw new Fail(404, "community staff record " + q.p("id") + " not found");
            int cid = num(h, "community_id", 0);
            int sick = health.where(x -> num(x, "community_id", 0) == cid && num(x, "is_symptom", 0) == 1).size();
            JsonObject o = obj("is_symptom", sick > 0 ? 1 : 0, "symptom_count", sick, "contact", contactOf(q.uid()));
            JsonObject c = communities.get(cid);
            if (closed(c)) o.add("closed_city", closedCity(c));
            return o;
        });
        s.on("POST", "community/v1/contacts", Auth.USER, q -> {
            if (contacts.first(c -> HomestayApi.owner(c) == q.uid()) != null) throw new Fail(409, "an emergency contact is already set");
            return contactView(contacts.add(obj("owner_id", q.uid(), "name", need(q.body(), "name"), "phone", need(q.body(), "phone"))));
        });
        s.on("PUT", "community/v1/contacts", Auth.USER, q -> {
            JsonObject c = contacts.first(x -> HomestayApi.owner(x) == q.uid());
            if (c == null) throw new Fail(404, "no emergency contact set yet");
            c.addProperty("name", need(q.body(), "name"));
            c.addProperty("phone", need(q.body(), "phone"));
            return contactView(c);
        });
        s.on("GET", "community/v1/epidemic/tree", Auth.PUBLIC, q -> s.data.get("epidemic"));
        s.on("GET", "community/v1/epidemic/chief", Auth.PUBLIC, q -> {
            JsonObject e = s.data.getAsJsonObject("epidemic_chief");
            JsonObject o = obj("total", e.get("total"), "add", e.get("add"));
            String city = q.q("city");
            for (JsonElement a : s.data.getAsJsonObject("epidemic").getAsJsonArray("areaTree")) {
                for (JsonElement c : a.getAsJsonObject().getAsJsonArray("children")) {
                    String n = str(c.getAsJsonObject(), "name");
                    if (city != null && (city.startsWith(n) || n.startsWith(city))) o.add("city", c);
                }
            }
            return o;
        });
        s.on("GET", "community/v1/console/nearby", Auth.PUBLIC, q -> {
            double lat = parse(q.q("lat")), lng = parse(q.q("lng"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("epidemic_nearby")) {
                JsonObject p = e.getAsJsonObject();
                double dl = BackendServer.dbl(p, "lat", 0) - lat, dn = BackendServer.dbl(p, "lng", 0) - lng;
                if (dl * dl + dn * dn <= 0.25) out.add(p);
            }
            return out;
        });
        s.on("GET", "community/v1/map/bdtrace", Auth.USER, q -> obj("bdtrace_id", "user_" + q.uid(), "openTrace", !myHolds(q).isEmpty() || !myHouseholds(q).isEmpty()));

        // stores
        s.on("POST", "community/v1/stores/{id}", Auth.USER, q -> {
            JsonObject b = q.body(), st;
            if ("0".equals(q.p("id"))) {
                need(b, "name");
                st = stores.add(obj("owner_id", q.uid(), "created_at", s.now()));
            } else {
                st = stores.need(q.p("id"));
                if (HomestayApi.owner(st) != q.uid()) throw new Fail(404, "store " + q.p("id") + " not found");
            }
            BackendServer.merge(st, b, "id", "owner_id", "created_at");
            if (str(st, "photo") != null) st.addProperty("photo", s.asUrl(str(st, "photo")));
            return storeHold(st);
        });
        s.on("GET", "community/v1/guests/stores/{id}", Auth.OPTIONAL, q -> {
            JsonObject st = store(q.p("id"));
            JsonObject o = storeView(st);
            int sid = st.get("id").getAsInt();
            List<JsonObject> in = checkins.where(c -> num(c, "store_id", 0) == sid);
            o.addProperty("checkin_count", in.size());
            if (q.user != null && HomestayApi.owner(st) == q.uid()) o.add("checkins", list(in, c -> {
                JsonObject v = c.deepCopy();
                v.add("user", person(HomestayApi.owner(c), 0, 1));
                return v;
            }));
            return o;
        });
        s.on("POST", "community/v1/guests/stores/{id}/checkin", Auth.USER, q -> {
            JsonObject st = store(q.p("id"));
            int action = num(q.body(), "action", 0);
            if (action != 1 && action != 2) throw new Fail(400, "action must be 1 or 2");
            return checkins.add(obj("store_id", st.get("id"), "owner_id", q.uid(), "action", action, "created_at", s.now()));
        });
    }

    // ---------------------------------------------------------------- membership

    private List<JsonObject> myHolds(Req q) {
        return holds.where(h -> HomestayApi.owner(h) == q.uid());
    }

    private List<JsonObject> myHouseholds(Req q) {
        return households.where(h -> HomestayApi.owner(h) == q.uid());
    }

    /** The caller's staff record for a community id (403 if the caller is not its staff). */
    private JsonObject staff(Req q, String communityId) {
        JsonObject c = communities.need(communityId);
        JsonObject h = holds.first(x -> HomestayApi.owner(x) == q.uid() && num(x, "community_id", 0) == c.get("id").getAsInt());
        if (h == null) throw new Fail(403, "you are not staff of this community");
        return h;
    }

    /** The caller's household for a house id (404 if the caller does not live there). */
    private JsonObject member(Req q, String houseId) {
        JsonObject house = houses.need(houseId);
        JsonObject hh = households.first(x -> HomestayApi.owner(x) == q.uid() && num(x, "house_id", 0) == house.get("id").getAsInt());
        if (hh == null) throw new Fail(404, "you are not a resident of house " + houseId);
        return hh;
    }

    private List<JsonObject> pending(int type, int bizId) {
        return invitations.where(i -> num(i, "biz_type", 0) == type && num(i, "biz_id", 0) == bizId && num(i, "status", 0) == 0);
    }

    // ---------------------------------------------------------------- invitations

    private Object invite(Req q) {
        JsonObject b = q.body();
        int type = num(b, "biz_type", 0), bizId = num(b, "biz_id", 0), role = num(b, "role", 2);
        String phone = need(b, "phone"), name = need(b, "name");
        String what;
        if (type == 1) {
            staff(q, String.valueOf(bizId));
            what = str(communities.get(bizId), "name");
            JsonObject u = s.account.byKey("phone", phone);
            if (u != null && holds.first(h -> HomestayApi.owner(h) == u.get("id").getAsInt() && num(h, "community_id", 0) == bizId) != null) {
                throw new Fail(409, name + " is already staff of this community");
            }
        } else if (type == 2) {
            JsonObject house = houses.need(String.valueOf(bizId));
            boolean allowed = holds.first(h -> HomestayApi.owner(h) == q.uid() && num(h, "community_id", 0) == num(house, "community_id", 0)) != null
                    || households.first(h -> HomestayApi.owner(h) == q.uid() && num(h, "house_id", 0) == bizId) != null;
            if (!allowed) throw new Fail(403, "you cannot invite people to this house");
            what = str(communities.get(num(house, "community_id", 0)), "name") + str(house, "building") + str(house, "house");
            JsonObject u = s.account.byKey("phone", phone);
            if (u != null && households.first(h -> HomestayApi.owner(h) == u.get("id").getAsInt() && num(h, "house_id", 0) == bizId) != null) {
                throw new Fail(409, name + " already lives in this house");
            }
        } else {
            throw new Fail(400, "biz_type must be 1 or 2");
        }
        for (JsonObject i : pending(type, bizId)) if (phone.equals(str(i, "phone"))) throw new Fail(409, name + " is already invited");
        String message = str(q.user, "name") + "邀请您加入" + what;
        JsonObject i = invitations.add(obj("biz_type", type, "biz_id", bizId, "role", role, "name", name, "phone", phone,
                "status", 0, "inviter_id", q.uid(), "message", message, "content", message, "created_at", s.now()));
        JsonObject invitee = s.account.byKey("phone", phone);
        if (invitee != null) notice(invitee, NOTICE_INVITED, invitationView(i));
        return invitationView(i);
    }

    /** A user who registers with a phone number gets the invitations still pending for it. */
    void registered(JsonObject u) {
        for (JsonObject i : invitations.where(x -> num(x, "status", 0) == 0 && str(x, "phone").equals(str(u, "phone")))) {
            notice(u, NOTICE_INVITED, invitationView(i));
        }
    }

    /** Sends a community notice to the user's IM account through the IM server's send API. */
    private void notice(JsonObject user, int type, JsonObject data) {
        ImServer.get().sendMessage(NOTICE_ACCOUNT, s.account.imAccount(user, false), null, obj("type", type, "data", data).toString());
    }

    private Object answerInvitation(Req q) {
        JsonObject i = invitations.need(q.p("id"));
        if (!java.util.Objects.equals(str(q.user, "phone"), str(i, "phone"))) throw new Fail(404, "invitation " + q.p("id") + " not found");
        if (num(i, "status", 0) != 0) throw new Fail(409, "this invitation was already answered");
        int answer = num(q.body(), "status", 0);
        if (answer != 1 && answer != 2) throw new Fail(400, "status must be 1 (accept) or 2 (decline)");
        i.addProperty("status", answer);
        if (answer == 2) return obj("status", 2);
        int bizId = num(i, "biz_id", 0);
        if (num(i, "biz_type", 0) == 1) {
            JsonObject h = holds.add(obj("owner_id", q.uid(), "community_id", bizId, "role", num(i, "role", 2), "name", str(i, "name")));
            return obj("status", 1, "id", h.get("id"), "biz_type", 1, "biz_id", bizId);
        }
        JsonObject house = houses.need(String.valueOf(bizId));
        boolean first = households.where(x -> HomestayApi.owner(x) == q.uid()).isEmpty();
        JsonObject hh = households.add(obj("owner_id", q.uid(), "house_id", bizId, "community_id", house.get("community_id"),
                "role", num(i, "role", 2), "name", str(i, "name"), "is_living", first ? 1 : 0));
        JsonObject c = communities.get(num(house, "community_id", 0));
        if (closed(c)) notice(q.user, NOTICE_CLOSE, closedCity(c));
        return obj("status", 1, "id", hh.get("id"), "biz_type", 2, "biz_id", bizId);
    }

    private JsonObject invitationView(JsonObject i) {
        JsonObject o = BackendServer.pick(i, "id", "biz_type", "biz_id", "role", "name", "phone", "status", "message", "content", "created_at");
        o.add("inviter", person(num(i, "inviter_id", 0), 0, 1));
        return o;
    }

    // ---------------------------------------------------------------- reports

    private JsonObject report(JsonObject hh, Req q, JsonObject fields) {
        JsonObject r = obj("household_id", hh.get("id"), "house_id", hh.get("house_id"), "community_id", hh.get("community_id"),
                "owner_id", q.uid(), "status", 1, "created_at", s.now(), "events", new JsonArray());
        return BackendServer.merge(r, fields);
    }

    private JsonArray reports(Req q, Table t) {
        int cid = num(staff(q, q.p("id")), "community_id", 0);
        Integer st = q.qInt("status");
        return list(t.where(r -> num(r, "community_id", 0) == cid && (st == null || st == num(r, "status", 0))), this::reportView);
    }

    private Object handle(Req q, Table t) {
        JsonObject r = t.need(q.p("id"));
        staff(q, str(r, "community_id"));
        int st = num(q.body(), "status", 0);
        if (st != 2 && st != 4) throw new Fail(400, "status must be 2 or 4");
        if (num(r, "status", 1) == 4) throw new Fail(409, "this report is already closed");
        r.addProperty("status", st);
        r.addProperty("remark", str(q.body(), "remark"));
        r.getAsJsonArray("events").add(obj("status", st, "remark", str(q.body(), "remark"), "operator", person(q.uid(), 0, 1),
                "created_at", s.now()));
        return reportView(r);
    }

    private JsonObject reportView(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("owner_id");
        JsonObject house = houses.get(num(r, "house_id", 0));
        o.add("house", house == null ? null : houseView(house));
        JsonObject p = person(HomestayApi.owner(r), 0, 1);
        o.add("user", p.get("user"));
        o.add("user_material", p.get("user_material"));
        return o;
    }

    // ---------------------------------------------------------------- views

    private interface View {
        JsonObject of(JsonObject o);
    }

    private static JsonArray list(List<JsonObject> rows, View v) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(v.of(r));
        return out;
    }

    private JsonObject communityView(int id) {
        JsonObject c = communities.get(id);
        return c == null ? null : c.deepCopy();
    }

    private JsonObject holdView(JsonObject h) {
        return obj("id", h.get("id"), "community_id", h.get("community_id"), "role", num(h, "role", 2),
                "community", communityView(num(h, "community_id", 0)), "user_material", person(HomestayApi.owner(h), 0, 1).get("user_material"));
    }

    private JsonObject houseView(JsonObject h) {
        return obj("id", h.get("id"), "building", str(h, "building"), "house", str(h, "house"), "community_id", h.get("community_id"));
    }

    private JsonObject householdView(JsonObject hh) {
        JsonObject house = houses.get(num(hh, "house_id", 0));
        JsonObject p = person(HomestayApi.owner(hh), num(hh, "role", 2), 1);
        return obj("id", hh.get("id"), "house_id", hh.get("house_id"), "community_id", hh.get("community_id"), "role", num(hh, "role", 2),
                "is_living", num(hh, "is_living", 0), "house", house == null ? null : houseView(house),
                "community", communityView(num(hh, "community_id", 0)), "user", p.get("user"), "user_material", p.get("user_material"));
    }

    /** A person as listed in communities and houses: {user, user_material, role, status (1 joined, 0 invited)}. */
    private JsonObject person(int userId, int role, int status) {
        JsonObject u = s.table("user").get(userId);
        JsonObject id = u == null || !u.has("_identity") ? null : u.getAsJsonObject("_identity");
        String realName = id != null ? str(id, "name") : u == null ? null : str(u, "name");
        return obj("user", s.userBrief(userId), "user_material", obj("name", realName, "phone", u == null ? null : str(u, "phone")),
                "name", realName, "phone", u == null ? null : str(u, "phone"), "role", role, "status", status);
    }

    private JsonObject invitedPerson(JsonObject i) {
        return obj("id", i.get("id"), "user", obj("name", str(i, "name"), "phone", str(i, "phone")),
                "user_material", obj("name", str(i, "name"), "phone", str(i, "phone")), "name", str(i, "name"), "phone", str(i, "phone"),
                "role", num(i, "role", 2), "status", 0);
    }

    private JsonObject store(String id) {
        return stores.need(id.replaceFirst("^store_", ""));
    }

    private static JsonObject storeView(JsonObject st) {
        JsonObject o = st.deepCopy();
        o.remove("owner_id");
        return o;
    }

    private JsonObject storeHold(JsonObject st) {
        return obj("id", st.get("id"), "store_id", st.get("id"), "store", storeView(st));
    }

    private JsonObject contactOf(int uid) {
        JsonObject c = contacts.first(x -> HomestayApi.owner(x) == uid);
        return c == null ? null : contactView(c);
    }

    private static JsonObject contactView(JsonObject c) {
        return obj("name", str(c, "name"), "phone", str(c, "phone"));
    }

    private boolean closed(JsonObject c) {
        if (c == null || str(c, "city") == null) return false;
        for (JsonElement e : s.data.getAsJsonArray("closed_cities")) if (str(c, "city").startsWith(e.getAsString())) return true;
        return false;
    }

    private JsonObject closedCity(JsonObject c) {
        return obj("content", str(c, "city") + str(s.data.getAsJsonObject("notices"), "closed_city"));
    }

    private static String firstOf(JsonObject b, String... keys) {
        for (String k : keys) if (str(b, k) != null && !str(b, k).trim().isEmpty()) return str(b, k).trim();
        throw new Fail(400, keys[0] + " is required");
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            throw new Fail(400, "lat and lng must be numbers");
        }
    }
}
