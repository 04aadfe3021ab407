// Part of the stand-in for the app's remote backend (see BackendServer): one group of its routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Auth;
import server.BackendServer.Fail;
import server.BackendServer.Part;
import server.BackendServer.Req;
import server.BackendServer.Table;

import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.BackendServer.num;
import static server.BackendServer.need;

/** Account group (login, codes, users, landlord identity), media group (uploads, IM, map data). */
final class AccountApi {
    private final BackendServer s;
    private final Table users;

    AccountApi(BackendServer s) {
        this.s = s;
        s.account = this;
        this.users = s.table("user");
        seedUsers();

        s.on("POST", "account/v1/login", Auth.PUBLIC, this::login);
        s.on("GET", "account/v1/logout", Auth.USER, q -> {
            s.tokens.values().removeIf(id -> id == q.uid());
            return null;
        });
        s.on("GET", "account/v1/sendcode", Auth.PUBLIC, q -> {
            String phone = q.q("phone");
            if (phone == null || !phone.trim().matches("\\+?[0-9]{5,15}")) throw new Fail(400, "a valid phone number is required");
            if ("1".equals(q.q("valid")) && byKey("phone", phone.trim()) == null) throw new Fail(404, "this phone number is not registered");
            s.newCode(phone.trim());
            return null;
        });
        s.on("GET", "account/v1/sendemail", Auth.PUBLIC, q -> {
            String email = q.q("email");
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "a valid e-mail address is required");
            if ("1".equals(q.q("valid")) && byKey("email", email.trim()) == null) throw new Fail(404, "this e-mail address is not registered");
            s.newCode(email.trim());
            return null;
        });
        s.on("GET", "account/v1/users", Auth.USER, q -> q.user);
        s.on("PATCH", "account/v1/users", Auth.USER, this::modifyUser);
        s.on("GET", "trade/v1/users/{id}", Auth.PUBLIC, q -> {
            JsonObject u = users.need(q.p("id"));
            return BackendServer.pick(u, "id", "name", "avatar", "introduction", "phone", "email", "province", "city", "is_realauth", "is_landlord", "created_at");
        });
        s.on("GET", "account/v1/appversion", Auth.PUBLIC, q -> {
            JsonObject v = s.data.getAsJsonObject("app_version").deepCopy();
            v.addProperty("url", s.baseUrl() + str(v, "url"));
            return v;
        });
        s.on("GET", "account/v1/protocol", Auth.PUBLIC, q ->
                obj("url", s.baseUrl() + "pages/protocol" + (q.q("type") == null ? "" : "?type=" + q.q("type"))));
        s.on("GET", "pages/protocol", Auth.PUBLIC, q ->
                new BackendServer.Raw("text/html; charset=utf-8", str(s.data, "protocol").getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        // real-name / landlord identity
        s.on("POST", "account/v1/cloudauth/verifypassport", Auth.USER, q -> {
            JsonObject b = q.body();
            need(b, "name");
            need(b, "number");
            return verified(q.user, b);
        });
        s.on("POST", "account/v1/cloudauth/verifytwofactor", Auth.USER, q -> {
            JsonObject b = q.body();
            need(b, "name");
            if (!need(b, "number").matches("[0-9]{17}[0-9Xx]")) throw new Fail(400, "an 18-character ID card number is required");
            return verified(q.user, b);
        });
        s.on("GET", "account/v1/cloudauth/verifytoken", Auth.USER, q -> {
            String t = java.util.UUID.randomUUID().toString();
            landlord(q.user).addProperty("verify_token", t);
            return obj("VerifyToken", t);
        });
        s.on("GET", "account/v1/cloudauth/verifystatus", Auth.USER, q -> {
            JsonObject l = landlord(q.user);
            if (str(l, "verify_token") == null) return obj("VerifyStatus", 0);
            // The face check is also decided by identityPasses alone once a verify token exists;
            // no face is ever checked.
            int st = s.identityPasses ? 1 : 2;
            l.addProperty("face_verify_status", st);
            if (st == 1) q.user.addProperty("is_realauth", 1);
            updateLandlordStatus(l);
            return obj("VerifyStatus", st);
        });
        s.on("GET", "account/v1/landlords", Auth.USER, q -> landlordView(q.user));
        s.on("PATCH", "account/v1/landlords", Auth.USER, q -> {
            JsonObject b = q.body();
            String phone = need(b, "contact_phone");
            s.checkCode(phone, str(b, "code"));
            JsonObject l = landlord(q.user);
            l.addProperty("contact_phone", phone);
            updateLandlordStatus(l);
            return landlordView(q.user);
        });
        s.on("POST", "account/v1/landlords", Auth.USER, q -> {
            JsonObject l = landlord(q.user);
            if (num(l, "landlord_verify_status", 0) != 1) throw new Fail(400, "contact phone and identity must be verified first");
            q.user.addProperty("is_landlord", 1);
            return null;
        });

        // uploads
        s.on("POST", "mdans/v1/image/avatars", Auth.USER, this::uploadOne);
        s.on("POST", "mdans/v1/image/communities", Auth.USER, this::uploadOne);
        s.on("POST", "mdans/v1/images/rooms", Auth.USER, this::uploadMany);
        s.on("POST", "mdans/v1/images/reviews", Auth.USER, this::uploadMany);

        // IM accounts (for the IM stand-in)
        s.on("GET", "mdans/v1/im/token", Auth.USER, q -> {
            boolean landlord = "2".equals(q.q("role"));
            if (landlord && num(q.user, "is_landlord", 0) != 1) throw new Fail(400, "you are not a landlord");
            String accid = imAccount(q.user, landlord);
            return obj("accid", accid, "token", str(q.user, landlord ? "_im_token_landlord" : "_im_token"));
        });
        s.on("GET", "mdans/v1/im/users/{id}/account", Auth.PUBLIC, q -> obj("accid", imAccount(users.need(q.p("id")), false)));
        s.on("GET", "mdans/v1/im/landlords/{id}/account", Auth.PUBLIC, q -> {
            JsonObject u = users.need(q.p("id"));
            if (num(u, "is_landlord", 0) != 1) throw new Fail(404, "user " + q.p("id") + " is not a landlord");
            return obj("accid", imAccount(u, true));
        });

        // map / place reference data
        s.on("GET", "mdans/v1/map/recommend/city", Auth.PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : cities()) {
                if (num(c, "hot", 0) == 1) out.add(obj("main_text", str(c, "name"), "place_id", str(c, "place_id"), "location", location(c)));
            }
            return out;
        });
        s.on("GET", "mdans/v1/map/recommend/place", Auth.PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : places(q.q("input"), null)) out.add(obj("name", str(p, "name")));
            return out;
        });
        s.on("GET", "mdans/v1/map/place/queryautocomplete", Auth.PUBLIC, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : places(q.q("region"), q.q("input"))) {
                out.add(obj("main_text", str(p, "name"), "secondary_text", str(p, "city"), "place_id", str(p, "place_id"), "location", location(p)));
            }
            return out;
        });
        s.on("GET", "mdans/v1/map/place/autocomplete", Auth.PUBLIC, q -> {
            String input = q.q("input") == null ? "" : q.q("input");
            JsonArray out = new JsonArray();
            for (JsonObject c : cities()) {
                if (!str(c, "name").contains(input) && !str(c, "pinyin").toLowerCase().startsWith(input.toLowerCase())) continue;
                if (q.q("country") != null && !q.q("country").equals(str(c, "country"))) continue;
                out.add(obj("main_text", str(c, "name"), "secondary_text", str(c, "province") + ", " + str(c, "country"),
                        "place_id", str(c, "place_id"), "location", location(c)));
            }
            return out;
        });
        s.on("GET", "mdans/v1/map/location", Auth.PUBLIC, q -> districts(q.q("city")));
        s.on("GET", "mdans/v1/map/place/location", Auth.PUBLIC, q -> districts(q.q("input")));
        s.on("GET", "mdans/v1/map/ip", Auth.PUBLIC, q -> {
            String ip = q.q("ip") == null ? q.clientIp : q.q("ip");
            long address = ipv4(ip);
            for (JsonElement e : s.data.getAsJsonArray("ip_ranges")) {
                String[] range = str(e.getAsJsonObject(), "range").split("/");
                if ((address ^ ipv4(range[0])) >> (32 - Integer.parseInt(range[1])) == 0) return obj("country", str(e.getAsJsonObject(), "country"));
            }
            throw new Fail(404, "no country known for " + ip);
        });
        s.on("GET", "mdans/v1/map/division", Auth.PUBLIC, q -> {
            JsonArray level = s.data.getAsJsonArray("divisions");
            int depth = q.qInt("level") == null ? 1 : q.qInt("level");
            if (depth > 1) {
                JsonObject parent = findDivision(level, q.q("code"));
                if (parent == null) throw new Fail(404, "no division " + q.q("code"));
                level = parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray();
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : level) out.add(obj("code", e.getAsJsonObject().get("code"), "name", str(e.getAsJsonObject(), "name")));
            return out;
        });
    }

    // ---------------------------------------------------------------- accounts

    private void seedUsers() {
        for (JsonElement e : s.data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String pw = str(a, "password");
            a.remove("password");
            JsonObject u = users.add(newUser());
            BackendServer.merge(u, a);
            if (pw != null) s.passwords.put(u.get("id").getAsInt(), pw);
            u.addProperty("avatar", s.asUrl(str(u, "avatar")));
            imAccount(u, false); // seed users have used the app: the IM cloud knows their accounts
            if (num(u, "is_landlord", 0) == 1) imAccount(u, true);
        }
    }

    private JsonObject newUser() {
        return obj("name", null, "avatar", "", "sex", "", "birth", "", "introduction", "", "country_code", "86",
                "is_landlord", 0, "is_realauth", 0, "created_at", s.now());
    }

    JsonObject byKey(String key, String value) {
        return users.first(u -> value.equalsIgnoreCase(String.valueOf(str(u, key))));
    }

    private Object login(Req q) {
        JsonObject b = q.body();
        String phone = str(b, "phone"), email = str(b, "email"), password = str(b, "password");
        if (phone != null && phone.contains("@") && email == null) { // e-mail typed into the phone field
            email = phone;
            phone = null;
        }
        String key = phone != null ? "phone" : "email";
        String value = phone != null ? phone.trim() : email == null ? null : email.trim();
        if (value == null || value.isEmpty()) throw new Fail(400, "phone or email is required");
        JsonObject u = byKey(key, value);
        if (password != null) {
            if (u == null || !password.equals(s.passwords.get(u.get("id").getAsInt()))) throw new Fail(400, "wrong account or password");
        } else {
            s.checkCode(value, phone != null ? str(b, "code") : str(b, "ecode") != null ? str(b, "ecode") : str(b, "code"));
            if (u == null) {
                u = users.add(newUser());
                u.addProperty(key, value);
                u.addProperty("name", phone != null ? "user" + value.substring(Math.max(0, value.length() - 4)) : value.substring(0, value.indexOf('@')));
                s.community.registered(u);
                q.status = 201;
            }
        }
        int id = u.get("id").getAsInt();
        return obj("access_token", s.newToken(id), "token_type", "Bearer", "expires_in", 30 * 24 * 3600, "user_id", id);
    }

    private Object modifyUser(Req q) {
        JsonObject b = q.body(), u = q.user;
        int id = q.uid();
        String phone = str(b, "phone"), email = str(b, "email"), password = str(b, "password");
        if (phone != null) {
            JsonObject other = byKey("phone", phone.trim());
            if (other != null && other != u) throw new Fail(409, "this phone number belongs to another account");
            s.checkCode(phone.trim(), str(b, "code"));
            u.addProperty("phone", phone.trim());
        }
        if (email != null) {
            JsonObject other = byKey("email", email.trim());
            if (other != null && other != u) throw new Fail(409, "this e-mail address belongs to another account");
            s.checkCode(email.trim(), str(b, "ecode") != null ? str(b, "ecode") : str(b, "code"));
            u.addProperty("email", email.trim());
        }
        if (password != null) {
            if (password.length() < 6) throw new Fail(400, "the password needs at least 6 characters");
            s.passwords.put(id, password);
        }
        if (str(b, "name") != null && str(b, "name").trim().isEmpty()) throw new Fail(400, "name must not be empty");
        for (String k : new String[]{"name", "sex", "birth", "introduction", "province", "city"}) {
            if (str(b, k) != null) u.addProperty(k, str(b, k));
        }
        if (str(b, "avatar") != null) u.addProperty("avatar", s.asUrl(str(b, "avatar")));
        return u;
    }

    /** IM account of a user: one as guest ("g" + id), one as landlord ("h" + id). */
    static String accid(JsonObject u, boolean landlord) {
        return (landlord ? "h" : "g") + u.get("id").getAsInt();
    }

    /** The user id in a user id or an IM account ("g7", "h7"): the chat screens send the peer's account. */
    static int userId(String idOrAccid) {
        return BackendServer.parseId(idOrAccid.matches("[gh][0-9]+") ? idOrAccid.substring(1) : idOrAccid);
    }

    /**
     * Hands out the user's IM account as the backend does: registered with the IM cloud (the in-process
     * IM stand-in) with its token and profile, the name Base64 encoded as the app reads it. No avatar:
     * the app puts avatar paths on an outside image host.
     */
    String imAccount(JsonObject u, boolean landlord) {
        String key = landlord ? "_im_token_landlord" : "_im_token";
        if (str(u, key) == null) u.addProperty(key, java.util.UUID.randomUUID().toString().replace("-", ""));
        String name = str(u, "name") == null ? null
                : java.util.Base64.getEncoder().encodeToString(str(u, "name").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.netease.nimlib.standin.ImServer.get().registerAccount(accid(u, landlord), str(u, key), name, null);
        return accid(u, landlord);
    }

    // ---------------------------------------------------------------- landlord identity

    private JsonObject landlord(JsonObject u) {
        if (!u.has("_landlord")) u.add("_landlord", obj("face_verify_status", 0, "landlord_verify_status", 0));
        return u.getAsJsonObject("_landlord");
    }

    private JsonObject landlordView(JsonObject u) {
        return BackendServer.pick(landlord(u), "contact_phone", "face_verify_status", "landlord_verify_status");
    }

    private void updateLandlordStatus(JsonObject l) {
        boolean ok = str(l, "contact_phone") != null && num(l, "face_verify_status", 0) == 1;
        l.addProperty("landlord_verify_status", ok ? 1 : 0);
    }

    private Object verified(JsonObject u, JsonObject b) {
        // The outcome rests on the server's identityPasses setting alone. The submitted name and
        // number are checked only for presence (and, on the two-factor route, for format), never
        // against any identity record.
        int st = s.identityPasses ? 1 : 2;
        if (st == 1) {
            u.addProperty("is_realauth", 1);
            u.add("_identity", BackendServer.pick(b, "name", "number", "sex", "birth"));
        }
        return obj("VerifyStatus", st);
    }

    // ---------------------------------------------------------------- uploads

    private Object uploadOne(Req q) {
        List<Part> parts = q.parts();
        if (parts.isEmpty() || parts.get(0).data.length == 0) throw new Fail(400, "a file part is required");
        String name = s.saveFile(parts.get(0));
        return obj("image", s.fileUrl(name), "filename", name);
    }

    private Object uploadMany(Req q) {
        JsonArray out = new JsonArray();
        for (Part p : q.parts()) {
            if (p.filename == null && p.data.length == 0) continue;
            out.add(obj("url", s.fileUrl(s.saveFile(p))));
        }
        if (out.size() == 0) throw new Fail(400, "at least one file part is required");
        return out;
    }

    // ---------------------------------------------------------------- places

    List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("cities")) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject city(String name) {
        if (name == null) return null;
        for (JsonObject c : cities()) if (name.startsWith(str(c, "name")) || str(c, "name").startsWith(name)) return c;
        return null;
    }

    static JsonObject location(JsonObject o) {
        return obj("lat", o.get("lat"), "lng", o.get("lng"));
    }

    /** Places of a city (or of all cities) whose name contains the input. */
    private List<JsonObject> places(String cityName, String input) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cities()) {
            if (cityName != null && city(cityName) != c) continue;
            for (JsonElement e : c.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                if (input != null && !str(p, "name").contains(input)) continue;
                JsonObject x = p.deepCopy();
                x.addProperty("city", str(c, "name"));
                out.add(x);
            }
        }
        return out;
    }

    private JsonArray districts(String cityName) {
        JsonObject c = city(cityName);
        if (c == null) throw new Fail(404, "unknown city " + cityName);
        return c.getAsJsonArray("districts");
    }

    /** An IPv4 address as a number (400 for anything else). */
    private static long ipv4(String ip) {
        String[] parts = ip.trim().split("\\.", -1);
        if (parts.length != 4) throw new Fail(400, "ip must be an IPv4 address");
        long address = 0;
        for (String part : parts) {
            if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) throw new Fail(400, "ip must be an IPv4 address");
            address = address << 8 | Integer.parseInt(part);
        }
        return address;
    }

    private static JsonObject findDivision(JsonArray level, String code) {
        if (code == null) return null;
        for (JsonElement e : level) {
            JsonObject d = e.getAsJsonObject();
            if (code.equals(str(d, "code"))) return d;
            if (d.has("children")) {
                JsonObject f = findDivision(d.getAsJsonArray("children"), code);
                if (f != null) return f;
            }
        }
        return null;
    }
}
