// Stand-in for the app's own server: the endpoints of the app's Retrofit interfaces, computed from the request and the in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.*;

/** Verb + path of every call the app makes, with its handler. */
final class Routes {

    private static final String ACC = "api/v1/accounts-service/", LOADS = "api/v1/loads-service/loads/",
            LSEARCH = "api/v1/loads-search-service/loads/", ORD = "api/v1/orders-service/orders/",
            TS = "api/v1/trucks-search-service/", ARCH = "api/v1/archived-data-service/";
    private static final List<String> OPEN_LOAD = Arrays.asList("PENDING", "UNASSIGNED");
    private static final List<String> DONE_LOAD = Arrays.asList("SHIPPED", "CANCELED", "OUTDATED", "REJECTED");

    private Routes() {}

    static void register() {
        auth();
        lookupsAndProfile();
        loads();
        bids();
        orders();
        trucks();
        misc();
        here();
    }

    // ================= auth and accounts =================
    private static void auth() {
        open("POST", "api/v1/auth-service/login", r -> {
            JsonObject b = r.obj();
            String name = first(b, "username", "userName", "email");
            String pw = str(b, "password");
            for (JsonObject u : all("users"))
                if (name != null && name.equalsIgnoreCase(str(u, "username")) && pw != null && pw.equals(str(u, "password")) && !is(u, "deleted")) {
                    u.addProperty("lastLoginTime", now());
                    return withTokens(Res.json(200, userOut(u)), u);
                }
            throw fail(401, "wrong e-mail or password");
        });
        open("POST", "api/v1/auth-service/refresh-token", r -> {
            JsonObject b = r.obj();
            Integer id = refreshTokens.remove(String.valueOf(str(b, "refreshToken")));
            JsonObject u = byId("users", id);
            if (u == null || (first(b, "userName", "username") != null && !first(b, "userName", "username").equalsIgnoreCase(str(u, "username"))))
                throw fail(401, "refresh token invalid or expired");
            return withTokens(Res.json(200, ok("token refreshed", id)), u);
        });
        open("POST", "api/v1/auth-service/forgot-password", r -> {
            JsonObject u = userByName(first(r.obj(), "username", "email", "userName"));
            if (u == null) throw fail(400, "no account with this e-mail");
            String code = String.format("%06d", new Random().nextInt(1000000));
            JsonObject c = new JsonObject();
            c.addProperty("userId", u.get("id").getAsInt());
            c.addProperty("email", str(u, "username"));
            c.addProperty("code", code);
            c.addProperty("createdTime", now());
            add("resetCodes", c);
            System.out.println("backend: reset code for " + str(u, "username") + " is " + code);
            return ok("a reset code was sent to " + str(u, "username"), null);
        });
        open("POST", "api/v1/auth-service/reset-password", r -> {
            JsonObject b = r.obj();
            String code = first(b, "code", "token", "resetToken", "resetCode");
            String name = first(b, "username", "email");
            JsonObject c = null;
            for (JsonObject x : all("resetCodes"))
                if ((code != null && code.equals(str(x, "code"))) || (code == null && name != null && name.equalsIgnoreCase(str(x, "email")))) c = x;
            // the app sends neither code nor e-mail: the pending reset is the latest one requested
            if (c == null && code == null && !all("resetCodes").isEmpty()) c = all("resetCodes").get(all("resetCodes").size() - 1);
            String pw = first(b, "newPassword", "password");
            if (c == null) throw fail(400, "invalid or missing reset code");
            if (pw == null || pw.length() < 6) throw fail(400, "password too short");
            need("users", str(c, "userId")).addProperty("password", pw);
            remove("resetCodes", str(c, "id"));
            return ok("password changed", str(c, "userId"));
        });
        open("POST", "api/v1/auth-service/signup-external", r -> {
            JsonObject b = r.obj();
            JsonObject s = newSubscription(b, "EXTERNAL_SED");
            JsonObject u = newUser(b, s, "GUEST");
            return ok("signed up", u.get("id").getAsInt());
        });
        open("POST", "api/v1/subscriptions-service/subscriptions", r -> {
            JsonObject b = r.obj();
            JsonObject ub = obj(b, "user") != null ? obj(b, "user") : b;
            if (userByName(first(ub, "username", "email", "userName")) != null) throw fail(400, "e-mail already registered");
            JsonObject s = newSubscription(b, first(b, "type") == null ? "SED" : first(b, "type"));
            JsonObject u = newUser(ub, s, "GUEST");
            return withTokens(Res.json(200, ok(String.valueOf(s.get("id").getAsInt()), s.get("id").getAsInt())), u);
        });
        open("POST", ACC + "users", r -> {
            JsonObject b = r.obj();
            Integer sid = intOf(b, "subscriptionId");
            JsonObject s = sid == null ? newSubscription(b, "SED") : need("subscriptions", sid);
            String role = obj(b, "role") != null ? str(obj(b, "role"), "name") : "OWNER";
            JsonObject u = newUser(b, s, role == null ? "OWNER" : role);
            return ok("user created", u.get("id").getAsInt());
        });
        route("PUT", ACC + "users/password", r -> {
            JsonObject b = r.obj();
            String old = first(b, "oldPassword", "currentPassword", "password");
            String neu = first(b, "newPassword", "confirmPassword");
            if (old != null && !old.equals(str(r.user, "password"))) throw fail(400, "current password is wrong");
            if (neu == null || neu.length() < 6) throw fail(400, "password too short");
            r.user.addProperty("password", neu);
            return ok("password changed", r.uid());
        });
        route("PUT", ACC + "users/{id}/tutorial", r -> {
            JsonObject u = self(r);
            String v = first(r.obj(), "showTut", "show", "showTutorial");
            if (v != null) u.addProperty("showTut", Boolean.parseBoolean(v));
            return ok("saved", u.get("id").getAsInt());
        });
        route("PUT", ACC + "users/{id}/preferences", r -> ok("saved", merge(self(r), r.obj()).get("id").getAsInt()));
        route("PUT", ACC + "users/{id}", r -> {
            JsonObject b = r.obj();
            b.remove("password");
            b.remove("role");
            b.remove("subscription");
            return ok("profile saved", merge(self(r), b).get("id").getAsInt());
        });
        route("GET", ACC + "users/{id}/notification-settings", r -> {
            JsonObject s = settingsOf(self(r));
            return s;
        });
        route("PUT", ACC + "users/{id}/notification-settings", r -> ok("saved", merge(settingsOf(self(r)), r.obj()).get("id").getAsInt()));
        route("PUT", "api/v1/notifications-service/firebase-token", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("userId", r.uid());
            t.addProperty("token", first(r.obj(), "deviceToken", "token", "firebaseToken", "fcmToken"));
            col("fcmTokens").add(t);
            return new JsonPrimitive("saved");
        });
    }

    private static JsonObject self(Req r) {
        JsonObject u = need("users", r.p("id"));
        if (u != r.user) throw fail(403, "not your account");
        return u;
    }

    private static JsonObject settingsOf(JsonObject u) {
        for (JsonObject s : all("notificationSettings")) if (u.get("id").getAsInt() == intOf(s, "userId")) return s;
        JsonObject s = new JsonObject();
        s.addProperty("userId", u.get("id").getAsInt());
        s.addProperty("newBid", true);
        s.addProperty("bidAccepted", true);
        s.addProperty("emailNewLoad", true);
        s.addProperty("emailEmptyTruck", true);
        s.addProperty("acousticNotification", true);
        return add("notificationSettings", s);
    }

    private static JsonObject newSubscription(JsonObject b, String type) {
        JsonObject src = obj(b, "subscription") != null ? obj(b, "subscription") : b;
        String company = first(src, "companyName", "company_name");
        if (company == null) company = first(b, "companyName");
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("companyName", company == null ? "" : company);
        s.addProperty("rating", 0.0);
        s.addProperty("currentTruckCount", 0);
        s.addProperty("subDocsStatus", "MISSING");
        s.addProperty("createdTime", now());
        for (String k : new String[]{"ceoFirstName", "ceoLastName", "taxNumber", "vatNumber", "contact", "subscriptionPackage", "subscriptionPlan", "email"})
            if (src.has(k) && !src.get(k).isJsonNull()) s.add(k, src.get(k).deepCopy());
        if (s.has("subscriptionPlan") && s.get("subscriptionPlan").isJsonObject()) {
            JsonArray a = new JsonArray();
            a.add(s.get("subscriptionPlan"));
            s.add("subscriptionPlan", a);
        }
        return add("subscriptions", s);
    }

    private static JsonObject newUser(JsonObject b, JsonObject s, String role) {
        String name = first(b, "username", "email", "userName");
        if (name == null) throw fail(400, "e-mail missing");
        if (userByName(name) != null) throw fail(400, "e-mail already registered");
        JsonObject u = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "jobTitle", "contact", "language", "timeZone"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k).deepCopy());
        u.addProperty("username", name);
        u.addProperty("email", name);
        u.addProperty("password", String.valueOf(first(b, "password")));
        u.addProperty("status", "ACTIVE");
        u.addProperty("showTut", true);
        u.addProperty("deleted", false);
        u.addProperty("createdTime", now());
        u.addProperty("subscriptionId", s.get("id").getAsInt());
        for (JsonElement e : Backend.db.getAsJsonObject("lookups").getAsJsonArray("roles"))
            if (role.equals(str(e.getAsJsonObject(), "name"))) u.add("role", e.deepCopy());
        add("users", u);
        u.addProperty("qbloxId", 9000 + u.get("id").getAsInt());
        u.addProperty("chatId", 9000 + u.get("id").getAsInt());
        Backend.chatUser(u);
        return u;
    }

    static JsonObject userByName(String name) {
        for (JsonObject u : all("users")) if (name != null && name.equalsIgnoreCase(str(u, "username"))) return u;
        return null;
    }

    /** The user as the app's login model reads it: its subscription (plan as a list) and truck inlined, no password. */
    static JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        JsonObject s = byId("subscriptions", str(u, "subscriptionId"));
        if (s != null) o.add("subscription", s.deepCopy());
        JsonObject t = byId("trucks", str(u, "truckId"));
        if (t != null) o.add("truck", t.deepCopy());
        return o;
    }

    /** A subscription as the profile and carrier models read it (plan and status as single objects). */
    static JsonObject subOut(JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonElement plan = o.get("subscriptionPlan");
        if (plan != null && plan.isJsonArray()) {
            JsonArray a = plan.getAsJsonArray();
            if (a.size() == 0) o.remove("subscriptionPlan");
            else o.add("subscriptionPlan", a.get(a.size() - 1));
        }
        JsonObject st = new JsonObject();
        st.addProperty("status", "MISSING".equals(str(s, "subDocsStatus")) ? "PENDING" : "APPROVED");
        o.add("subscriptionStatus", st);
        int id = s.get("id").getAsInt();
        o.addProperty("currentTruckCount", where("trucks", t -> id == intOf(t, "subscriptionId")).size());
        List<JsonObject> rs = where("ratings", x -> intOf(x, "toSubscriptionId") != null && id == intOf(x, "toSubscriptionId"));
        o.addProperty("reviewsCount", rs.size());
        o.addProperty("completedOrdersCount", where("loads", l -> "SHIPPED".equals(str(l, "status")) && carrierSub(l) == id).size());
        o.addProperty("numberOfTrips", o.get("completedOrdersCount").getAsInt());
        return o;
    }

    // ================= lookups, profile, carriers =================
    private static void lookupsAndProfile() {
        open("GET", "api/v1/lookups-service/lookups", r -> {
            // the app reads the truck lists under both names (LookupsEntity and Lookups)
            JsonObject o = Backend.db.getAsJsonObject("lookups").deepCopy();
            for (String[] n : new String[][]{{"trucksTypes", "vehiclesTypes"}, {"trucksBrands", "vehiclesBrands"}}) {
                if (!o.has(n[0])) o.add(n[0], o.get(n[1]));
                if (!o.has(n[1])) o.add(n[1], o.get(n[0]));
            }
            return o;
        });
        route("GET", ACC + "subscriptions/{id}", r -> subOut(need("subscriptions", r.p("id"))));
        route("PUT", ACC + "subscriptions/{id}", r -> {
            JsonObject s = ownSub(r);
            JsonObject b = r.obj();
            b.remove("type");
            b.remove("subscriptionPlan");
            b.remove("subscriptionStatus");
            return ok("subscription saved", merge(s, b).get("id").getAsInt());
        });
        route("PUT", ACC + "subscriptions/{id}/settings", r -> {
            JsonObject s = ownSub(r);
            JsonObject b = r.obj();  // the account settings: whether the company's trucks must send GPS
            if (b.has("gpsRequired")) s.add("requiredGps", b.get("gpsRequired"));
            return ok("settings saved", s.get("id").getAsInt());
        });
        route("GET", ACC + "subscriptions/{id}/drivers", r -> {
            int sid = Integer.parseInt(r.p("id"));
            JsonArray a = new JsonArray();
            for (JsonObject u : where("users", u -> sid == intOf(u, "subscriptionId") && !is(u, "deleted"))) {
                JsonObject d = userOut(u);
                d.remove("subscription");
                d.addProperty("name", str(u, "firstName"));
                d.addProperty("surname", str(u, "lastName"));
                d.addProperty("subscriberId", sid);
                a.add(d);
            }
            return a;
        });
        route("GET", ACC + "subscriptions/{id}/documents/{name}", r -> {
            for (JsonObject f : newestFirst(all("files")))
                if (r.p("id").equals(str(f, "subscriptionId")) && (r.p("name").equalsIgnoreCase(str(f, "type")) || r.p("name").equals(str(f, "fileName")) || r.p("name").equals(str(f, "id"))))
                    return fileRes(f);
            throw fail(404, "no document " + r.p("name"));
        });
        route("GET", ACC + "subscriptions/{id}/invoices/{inv}", r -> {
            ownSub(r);  // the app asks by the id of the plan its payment row shows
            for (JsonObject i : where("invoices", x -> r.p("id").equals(str(x, "subscriptionId")) && r.p("inv").equals(str(x, "planId"))))
                return fileRes(need("files", str(i, "fileId")));
            throw fail(404, "no invoice for plan " + r.p("inv"));
        });
        String cs = "api/v1/accounts-search-service/subscriptions/";
        route("GET", cs + "carriers/search", r -> page(r, carriers(r, false)));
        route("GET", cs + "previous-carriers/search", r -> page(r, carriers(r, true)));
        route("GET", cs + "carriers/{id}", r -> carrierOut(need("subscriptions", r.p("id"))));
    }

    private static JsonObject ownSub(Req r) {
        if (!r.p("id").equals(String.valueOf(r.sub()))) throw fail(403, "not your subscription");
        return need("subscriptions", r.p("id"));
    }

    private static Res fileRes(JsonObject f) {
        Res res = new Res(200, Base64.getDecoder().decode(str(f, "data")), str(f, "contentType"));
        return res.header("Content-Disposition", "attachment; filename=\"" + str(f, "fileName") + "\"");
    }

    private static List<JsonObject> carriers(Req r, boolean previous) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> worked = new ArrayList<>();
        for (JsonObject l : all("loads"))
            if (ownerSub(l) == r.sub() && carrierSub(l) != -1) worked.add(carrierSub(l));
        for (JsonObject s : all("subscriptions")) {
            int id = s.get("id").getAsInt();
            if (id == r.sub() || (previous && !worked.contains(id))) continue;
            JsonObject c = carrierOut(s);
            if (!like(r.q("companyName"), str(s, "companyName")) || !like(r.q("city"), str(obj(s, "contact"), "city"))
                    || !like(r.q("zipCode"), str(obj(s, "contact"), "zipCode"))) continue;
            if (r.q("country") != null && !r.q("country").equals(str(obj(obj(s, "contact"), "country"), "id"))) continue;
            if (r.q("subscriptionPackage") != null && !r.q("subscriptionPackage").equals(str(obj(s, "subscriptionPackage"), "id"))) continue;
            if (r.q("rating") != null && c.get("rating").getAsDouble() < Double.parseDouble(r.q("rating"))) continue;
            if (r.q("truckType") != null && !String.valueOf(c.get("trucks")).contains("\"id\":" + r.q("truckType") + ",")
                    && !String.valueOf(c.get("trucks")).contains(r.q("truckType"))) continue;
            if (r.q("feature") != null && !String.valueOf(s.get("features")).contains(r.q("feature"))) continue;
            out.add(c);
        }
        return out;
    }

    private static boolean like(String want, String have) {
        return want == null || (have != null && have.toLowerCase().contains(want.toLowerCase()));
    }

    static JsonObject carrierOut(JsonObject s) {
        JsonObject sub = subOut(s);
        JsonArray status = new JsonArray();  // the carrier model reads the status as a list
        status.add(sub.remove("subscriptionStatus"));
        sub.add("subscriptionStatus", status);
        JsonObject c = new JsonObject();
        int id = s.get("id").getAsInt();
        c.addProperty("id", id);
        c.addProperty("subscriptionId", id);
        c.addProperty("companyName", str(s, "companyName"));
        c.add("rating", sub.has("rating") ? sub.get("rating") : new JsonPrimitive(0));
        c.add("reviewsCount", sub.get("reviewsCount"));
        c.add("contact", sub.get("contact"));
        c.add("subscriptionPackage", sub.get("subscriptionPackage"));
        JsonObject inner = sub.deepCopy();
        if (!inner.has("logo") || inner.get("logo").isJsonNull()) inner.addProperty("logo", ""); // Base64 text, empty for none
        c.add("subscription", inner);
        JsonObject owner = null;
        for (JsonObject u : all("users"))
            if (id == intOf(u, "subscriptionId") && owner == null) owner = u;
        if (owner != null) {
            for (String k : new String[]{"firstName", "lastName", "email", "username", "qbloxId", "chatId"}) if (owner.has(k)) c.add(k, owner.get(k));
            c.addProperty("userId", owner.get("id").getAsInt());
        }
        c.add("trucks", arr(where("trucks", t -> id == intOf(t, "subscriptionId"))));
        return c;
    }

    // ================= loads =================
    private static void loads() {
        route("POST", LOADS.substring(0, LOADS.length() - 1), r -> {
            JsonObject l = lookupCountries(r.obj().deepCopy());
            l.remove("id");
            l.addProperty("ownerUserId", r.uid());
            l.addProperty("createdUserId", r.uid());
            l.addProperty("subscriptionId", r.sub());
            l.addProperty("status", "PENDING");
            if (!l.has("postedLoad")) l.addProperty("postedLoad", false);
            l.addProperty("visibleOnMarket", is(l, "postedLoad"));
            l.addProperty("createdTime", localeNow());
            l.addProperty("deleted", false);
            add("loads", l);
            return ok(String.valueOf(l.get("id").getAsInt()), l.get("id").getAsInt());
        });
        route("PUT", LOADS + "{id}", r -> {
            JsonObject l = ownLoad(r);
            JsonObject b = r.obj();
            for (String k : new String[]{"status", "ownerUserId", "subscriptionId", "carrierUserId", "orderStatus"}) b.remove(k);
            merge(l, lookupCountries(b));
            if (carrierUser(l) != null) notify(carrierUser(l), r, "LOAD_UPDATED", l, null, "Load " + str(l, "id") + " was updated");
            return ok("load saved", l.get("id").getAsInt());
        });
        route("PUT", LOADS + "{id}/order", r -> {
            JsonObject l = ownLoad(r);
            JsonObject b = r.obj().deepCopy();
            b.addProperty("id", l.get("id").getAsInt());
            if (carrierUser(l) == null || carrierUser(l) == r.uid()) merge(l, b);
            else {
                JsonObject req = new JsonObject();
                req.add("originalLoad", loadOut(l));
                req.add("updatedLoad", b);
                l.add("updateRequest", req);
                l.addProperty("status", "CHANGE_MGR");
                notify(carrierUser(l), r, "SHIPMENT_UPDATE", l, null, "Load " + str(l, "id") + " has changes waiting for your answer");
            }
            return ok("load saved", l.get("id").getAsInt());
        });
        route("DELETE", LOADS + "{id}", r -> {
            JsonObject l = ownLoad(r);
            if (!OPEN_LOAD.contains(str(l, "status")) && !DONE_LOAD.contains(str(l, "status"))) throw fail(400, "an assigned load cannot be deleted");
            for (JsonObject b : bidsOf(l)) remove("bids", str(b, "id"));
            remove("loads", str(l, "id"));
            return ok("load deleted", l.get("id").getAsInt());
        });
        route("POST", LOADS + "{id}/post", r -> {
            JsonObject l = ownLoad(r);
            if (!OPEN_LOAD.contains(str(l, "status"))) throw fail(400, "only an unassigned load can be posted");
            merge(l, r.obj());
            boolean post = !r.obj().has("postedLoad") || is(l, "postedLoad");
            l.addProperty("postedLoad", post);
            l.addProperty("visibleOnMarket", post);
            l.addProperty("status", "PENDING");
            if (post) l.addProperty("postedTime", now());
            return ok(post ? "load posted" : "bidding ended", l.get("id").getAsInt());
        });
        route("POST", LOADS + "{id}/cancel-post", r -> {
            JsonObject l = ownLoad(r);
            l.addProperty("postedLoad", false);
            l.addProperty("visibleOnMarket", false);
            for (JsonObject b : bidsOf(l))
                if ("PENDING".equals(str(b, "status"))) {
                    b.addProperty("status", "CANCELED");
                    notify(intOf(b, "bidderUserId"), r, "LOAD_POSTING_CANCELED", l, b, "Bidding on load " + str(l, "id") + " was closed");
                }
            return ok("posting canceled", l.get("id").getAsInt());
        });
        route("POST", LOADS + "{id}/reactivate", r -> {
            JsonObject l = ownLoad(r);
            JsonObject b = r.obj();
            setTimes(l, "pickupPoints", str(b, "pickupFromTime"), str(b, "pickupToTime"));
            setTimes(l, "dropoffPoints", str(b, "dropoffFromTime"), str(b, "dropoffToTime"));
            l.addProperty("status", str(b, "status") == null ? "PENDING" : str(b, "status"));
            l.addProperty("postedLoad", true);
            l.addProperty("visibleOnMarket", true);
            return ok("bidding reopened", l.get("id").getAsInt());
        });
        route("PUT", LOADS + "{id}/status", r -> {
            JsonObject l = need("loads", r.p("id"));
            if (!party(l, r)) throw fail(403, "not your load");
            String st = r.header("accept");
            if (st == null || st.contains("/")) throw fail(400, "status missing");
            l.addProperty("status", st.toUpperCase());
            Integer other = ownerOf(l) == r.uid() ? carrierUser(l) : ownerOf(l);
            if (other != null) notify(other, r, "LOAD_STATUS_CHANGED", l, null, "Load " + str(l, "id") + " is now " + st.toUpperCase());
            return addFreightOut(l);
        });
        route("GET", LOADS + "{id}/update-request", r -> {
            JsonObject l = need("loads", r.p("id"));
            if (!party(l, r) || obj(l, "updateRequest") == null) throw fail(404, "no update request for load " + r.p("id"));
            JsonObject o = obj(l, "updateRequest").deepCopy();
            o.addProperty("id", l.get("id").getAsInt());
            // the update-request models read these as whole numbers
            for (String side : new String[]{"originalLoad", "updatedLoad"})
                for (String k : new String[]{"loadingMeters", "ownPrice"})
                    if (dbl(obj(o, side), k) != null) obj(o, side).addProperty(k, Math.round(dbl(obj(o, side), k)));
            return o;
        });
        route("POST", LOADS + "{id}/update-request/accept", r -> answerUpdate(r, true));
        route("POST", LOADS + "{id}/update-request/reject", r -> answerUpdate(r, false));
        route("PATCH", LOADS + "comment/{id}", r -> {
            JsonObject l = need("loads", r.p("id"));
            if (!party(l, r)) throw fail(403, "not your load");
            JsonObject c = r.obj().deepCopy();
            c.addProperty("userId", r.uid());
            c.addProperty("createdTime", now());
            if (!l.has("comments")) l.add("comments", new JsonArray());
            l.getAsJsonArray("comments").add(c);
            Integer other = ownerOf(l) == r.uid() ? carrierUser(l) : ownerOf(l);
            if (other != null) notify(other, r, "LOAD_COMMENT", l, null, "New comment on load " + str(l, "id"));
            return ok("comment saved", l.get("id").getAsInt());
        });

        // searches
        route("POST", LSEARCH + "my-loads/search", r -> page(r, sorted(where("loads", l -> {
            if (!party(l, r)) return false;
            String want = str(r.obj(), "loadStatus");
            if (want != null) return want.equals(str(l, "status"));
            return !is(l, "postedLoad") && !DONE_LOAD.contains(str(l, "status"));
        }), r)));
        route("POST", LSEARCH + "my-loads/driver", r -> {
            String uid = r.header("userId") != null ? r.header("userId") : String.valueOf(r.uid());
            return page(r, sorted(where("loads", l -> uid.equals(str(l, "carrierUserId")) && !DONE_LOAD.contains(str(l, "status"))), r));
        });
        route("POST", LSEARCH + "my-posted-loads/search", r -> page(r, sorted(where("loads",
                l -> ownerOf(l) == r.uid() && is(l, "postedLoad") && (OPEN_LOAD.contains(str(l, "status")) || "OUTDATED".equals(str(l, "status")))), r)));
        route("POST", LSEARCH + "market/search", r -> page(r, sorted(where("loads",
                l -> is(l, "postedLoad") && OPEN_LOAD.contains(str(l, "status")) && ownerSub(l) != r.sub()), r)));
        route("GET", LSEARCH + "my-received", r -> page(r, sorted(where("loads",
                l -> r.uid() == (carrierUser(l) == null ? -1 : carrierUser(l)) && ownerOf(l) != r.uid()
                        && (Arrays.asList("RECEIVED", "CHANGE_MGR").contains(str(l, "status")) || "ASSIGNED".equals(str(l, "status")) && "PENDING".equals(str(l, "orderStatus")))), r)));
        route("GET", LSEARCH + "{id}", r -> loadOut(need("loads", r.p("id"))));

        String fs = "api/v1/freight-search-service/freights/";
        route("GET", fs + "search", r -> freights(where("loads", l -> is(l, "postedLoad") && OPEN_LOAD.contains(str(l, "status")) && matches(l, queryCriteria(r)))));
        route("GET", fs + "user/{id}", r -> freights(where("loads", l -> r.p("id").equals(str(l, "ownerUserId")))));
        route("GET", fs + "subscription/{id}", r -> freights(where("loads", l -> r.p("id").equals(str(l, "subscriptionId")))));
        route("GET", fs + "{id}", r -> loadOut(need("loads", r.p("id"))));
    }

    /**
     * Gives each pickup and drop-off point the lookups' country of its country id, with that country's cities, as a
     * point is kept by country id: the city list the app sends with it is not the load's.
     */
    private static JsonObject lookupCountries(JsonObject l) {
        for (String k : new String[]{"pickupPoints", "dropoffPoints"})
            if (l.has(k) && l.get(k).isJsonArray())
                for (JsonElement p : l.getAsJsonArray(k))
                    for (JsonElement c : Backend.db.getAsJsonObject("lookups").getAsJsonArray("countries"))
                        if (str(c.getAsJsonObject(), "id").equals(str(obj(p.getAsJsonObject(), "country"), "id")))
                            p.getAsJsonObject().add("country", c.deepCopy());
        return l;
    }

    private static JsonObject answerUpdate(Req r, boolean accept) {
        JsonObject l = need("loads", r.p("id"));
        Integer c = carrierUser(l);
        if (c == null || c != r.uid() || obj(l, "updateRequest") == null) throw fail(400, "no update request for you on load " + r.p("id"));
        JsonObject req = obj(l, "updateRequest");
        l.remove("updateRequest");
        if (accept) merge(l, obj(req, "updatedLoad"));
        l.addProperty("status", "ASSIGNED");
        notify(ownerOf(l), r, accept ? "SHIPMENT_UPDATES_ACCEPTED" : "SHIPMENT_UPDATES_REJECTED", l, null,
                "Changes to load " + str(l, "id") + (accept ? " were accepted" : " were rejected"));
        return ok("load " + str(l, "id") + " " + str(l, "status"), l.get("id").getAsInt());
    }

    private static JsonObject addFreightOut(JsonObject l) {
        JsonObject o = loadOut(l);
        o.addProperty("message", "load " + str(l, "id") + " " + str(l, "status"));
        return o;
    }

    private static JsonObject freights(List<JsonObject> l) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(loadOut(x));
        o.add("freights", a);
        o.add("content", a);
        o.addProperty("totalElements", a.size());
        return o;
    }

    private static JsonObject queryCriteria(Req r) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, String> e : r.q.entrySet())
            if (r.q(e.getKey()) != null && !e.getValue().equals("0") && !e.getValue().equals("0.0")) c.addProperty(e.getKey(), e.getValue());
        c.remove("pickupRadius");
        c.remove("destinationRadius");
        return c;
    }

    private static void setTimes(JsonObject l, String k, String from, String to) {
        if (!l.has(k)) return;
        for (JsonElement p : l.getAsJsonArray(k)) {
            if (from != null) p.getAsJsonObject().addProperty("fromTime", from);
            if (to != null) p.getAsJsonObject().addProperty("toTime", to);
        }
    }

    private static JsonObject ownLoad(Req r) {
        JsonObject l = need("loads", r.p("id"));
        if (ownerSub(l) != r.sub()) throw fail(403, "not your load");
        return l;
    }

    static Integer ownerOf(JsonObject l) { return intOf(l, "ownerUserId"); }

    static Integer carrierUser(JsonObject l) { return intOf(l, "carrierUserId"); }

    static int ownerSub(JsonObject l) { Integer s = intOf(l, "subscriptionId"); return s == null ? -1 : s; }

    static int carrierSub(JsonObject l) {
        JsonObject u = byId("users", str(l, "carrierUserId"));
        Integer s = u == null ? null : intOf(u, "subscriptionId");
        return s == null ? -1 : s;
    }

    /** The user owns the load (his company) or carries it. */
    static boolean party(JsonObject l, Req r) {
        return ownerSub(l) == r.sub() || (carrierUser(l) != null && carrierUser(l) == r.uid());
    }

    private static List<JsonObject> bidsOf(JsonObject l) {
        String id = str(l, "id");
        return where("bids", b -> id.equals(str(b, "loadId")));
    }

    /** Newest first, filtered by the search criteria in the body. */
    private static List<JsonObject> sorted(List<JsonObject> l, Req r) {
        JsonObject c = r.obj();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (matches(x, c)) out.add(x);
        out.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
        List<JsonObject> rendered = new ArrayList<>();
        for (JsonObject x : out) rendered.add(loadOut(x));
        return rendered;
    }

    /** Applies the filters of a search criteria object (any of them may be missing) to a load. */
    static boolean matches(JsonObject l, JsonObject c) {
        JsonObject pick = firstPoint(l, "pickupPoints"), drop = firstPoint(l, "dropoffPoints");
        if (!pointMatches(pick, str(c, "pickupCountry"), str(c, "pickupCity"), str(c, "pickupZipCode"), dbl(c, "pickupRadius"))) return false;
        if (!pointMatches(drop, first(c, "dropoffCountry", "destinationCountry"), first(c, "dropoffCity", "destinationCity"), first(c, "dropoffZipCode", "destinationZipCode"), dbl(c, "dropoffRadius"))) return false;
        if (!onOrAfter(pick, str(c, "pickupDateFrom")) || !onOrAfter(drop, str(c, "dropoffDateFrom"))) return false;
        if (!rated(ownerSub(l), dbl(c, "minimumOwnerRating"))) return false;
        if (c.has("feature") && c.get("feature").isJsonArray())
            for (JsonElement f : c.getAsJsonArray("feature")) if (!hasId(l, "loadFeatures", f.getAsString())) return false;
        Double h = dbl(c, "height"), n = dbl(c, "pieces");
        if ((h != null && h > 0 && items(l, "height", true) > h) || (n != null && n > 0 && items(l, "pieces", false) > n)) return false;
        if (is(c, "express") && !is(l, "express")) return false;
        Double w = dbl(c, "weight"), lm = dbl(c, "loadingMeters");
        if (w != null && w > 0 && dbl(l, "weight") != null && dbl(l, "weight") > w) return false;
        if (lm != null && lm > 0 && dbl(l, "loadingMeters") != null && dbl(l, "loadingMeters") > lm) return false;
        String kw = str(c, "keyword");
        if (kw != null && !kw.isEmpty() && !loadOut(l).toString().toLowerCase().contains(kw.toLowerCase())) return false;
        String tt = str(c, "truckType");
        if (tt != null && !tt.isEmpty() && !String.valueOf(l.get("truckType")).contains(tt) && !String.valueOf(l.get("truckTypes")).contains(tt)) return false;
        Double lat = dbl(c, "lat") != null ? dbl(c, "lat") : dbl(c, "pickupLat"), lng = dbl(c, "lng") != null ? dbl(c, "lng") : dbl(c, "pickupLong");
        Double rad = dbl(c, "radius") != null ? dbl(c, "radius") : dbl(c, "pickupRadius");
        if (lat != null && lng != null && lat != 0 && pick != null && obj(pick, "geoPoint") != null) {
            double d = km(lat, lng, dbl(obj(pick, "geoPoint"), "latitude"), dbl(obj(pick, "geoPoint"), "longitude"));
            if (d > (rad == null || rad <= 0 ? 100 : rad)) return false;
        }
        return true;
    }

    private static JsonObject firstPoint(JsonObject l, String k) {
        return l.has(k) && l.get(k).isJsonArray() && l.getAsJsonArray(k).size() > 0 ? l.getAsJsonArray(k).get(0).getAsJsonObject() : null;
    }

    /** A radius (km, none or 0 = the city itself) is around the city's centre, as the lookups place it. */
    private static boolean pointMatches(JsonObject p, String country, String city, String zip, Double radius) {
        if (country == null && city == null && zip == null) return true;
        if (p == null) return false;
        if (country != null && !country.equals(str(obj(p, "country"), "id")) && !country.equals(str(p, "country"))) return false;
        JsonObject centre = radius != null && radius > 0 && city != null ? lookupCity(city) : null;
        JsonObject at = obj(p, "geoPoint");
        if (centre != null && dbl(centre, "latitude") != null) {
            if (at == null || km(dbl(centre, "latitude"), dbl(centre, "longitude"), dbl(at, "latitude"), dbl(at, "longitude")) > radius) return false;
        } else if (city != null && !city.isEmpty() && !city.equalsIgnoreCase(str(p, "city")) && !city.equalsIgnoreCase(cityName(city))) return false;
        return zip == null || zip.isEmpty() || String.valueOf(str(p, "zipCode")).startsWith(zip);
    }

    /** The lookup city of this id or name, or null. */
    private static JsonObject lookupCity(String city) {
        for (JsonElement c : Backend.db.getAsJsonObject("lookups").getAsJsonArray("countries"))
            for (JsonElement ci : c.getAsJsonObject().getAsJsonArray("cities"))
                if (city.equals(str(ci.getAsJsonObject(), "id")) || city.equalsIgnoreCase(str(ci.getAsJsonObject(), "name"))) return ci.getAsJsonObject();
        return null;
    }

    /** The point's time window reaches the day of from ("dd.MM.yyyy HH:mm"), or no day is asked for. */
    private static boolean onOrAfter(JsonObject p, String from) {
        return from == null || from.length() < 10 || day(first(p, "toTime", "fromTime")).compareTo(day(from)) >= 0;
    }

    /** The day of a "dd.MM.yyyy ..." time as yyyyMMdd, so that days compare as text ("" for none). */
    private static String day(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(6, 10) + time.substring(3, 5) + time.substring(0, 2);
    }

    /** The company's rating reaches the minimum asked for (none or 0 = any). */
    private static boolean rated(Object subscriptionId, Double min) {
        Double rating = dbl(byId("subscriptions", subscriptionId), "rating");
        return min == null || min <= 0 || (rating != null && rating >= min);
    }

    /** The array o[k] holds an object with this id. */
    private static boolean hasId(JsonObject o, String k, String id) {
        if (o != null && o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject() && id.equals(str(e.getAsJsonObject(), "id"))) return true;
        return false;
    }

    /** Of a measure of the load's pickup items, the largest (max) or the sum. */
    private static double items(JsonObject l, String k, boolean max) {
        double v = 0;
        if (l.has("pickupPoints") && l.get("pickupPoints").isJsonArray())
            for (JsonElement p : l.getAsJsonArray("pickupPoints")) {
                JsonElement list = p.getAsJsonObject().get("pickupItems");
                if (list != null && list.isJsonArray())
                    for (JsonElement i : list.getAsJsonArray()) {
                        Double x = dbl(i.getAsJsonObject(), k);
                        if (x != null) v = max ? Math.max(v, x) : v + x;
                    }
            }
        return v;
    }

    private static String cityName(String id) {
        for (JsonElement c : Backend.db.getAsJsonObject("lookups").getAsJsonArray("countries"))
            for (JsonElement ci : c.getAsJsonObject().getAsJsonArray("cities"))
                if (id.equals(str(ci.getAsJsonObject(), "id"))) return str(ci.getAsJsonObject(), "name");
        return null;
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s == null ? null : Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject person(Integer userId) {
        JsonObject u = byId("users", userId);
        if (u == null) return null;
        JsonObject p = new JsonObject();
        JsonObject s = byId("subscriptions", str(u, "subscriptionId"));
        p.addProperty("id", userId);
        p.addProperty("userId", userId);
        for (String k : new String[]{"firstName", "lastName", "email", "username", "qbloxId", "chatId"}) if (u.has(k)) p.add(k, u.get(k));
        p.addProperty("fullName", str(u, "firstName") + " " + str(u, "lastName"));
        p.addProperty("username", str(u, "username"));
        if (u.has("contact")) p.add("contact", u.get("contact"));
        p.addProperty("phone", str(obj(u, "contact"), "phone"));
        p.addProperty("mobile", str(obj(u, "contact"), "mobile"));
        if (s != null) {
            p.addProperty("subscriptionId", s.get("id").getAsInt());
            p.addProperty("companyName", str(s, "companyName"));
            p.addProperty("type", str(s, "type"));
            p.add("rating", s.has("rating") ? s.get("rating") : new JsonPrimitive(0));
            JsonObject sub = new JsonObject();
            for (String k : new String[]{"id", "type", "companyName", "rating", "contact", "logo"}) if (s.has(k)) sub.add(k, s.get(k));
            p.add("subscription", sub);
        }
        JsonObject t = byId("trucks", str(u, "truckId"));
        if (t != null) p.add("truck", t.deepCopy());
        return p;
    }

    /** A load as SendSearchLoad reads it: owner, driver, bid figures and truck inlined. */
    static JsonObject loadOut(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("loadOwner", person(ownerOf(l)));
        if (carrierUser(l) != null) {
            o.add("driver", person(carrierUser(l)));
            if (l.has("truckId") && !l.get("truckId").isJsonNull()) o.getAsJsonObject("driver").add("truck", byId("trucks", str(l, "truckId")));
            o.add("actionUser", person(carrierUser(l)));
        } else {
            // no driver yet: the app reads an empty driver (no id) and the user who posted the load as the last actor
            JsonObject none = new JsonObject();
            none.add("subscription", new JsonObject());
            o.add("driver", none);
            o.add("actionUser", person(intOf(l, "createdUserId") != null ? intOf(l, "createdUserId") : ownerOf(l)));
        }
        List<JsonObject> bs = bidsOf(l);
        int open = 0;
        Double low = null;
        for (JsonObject b : bs) {
            if (!"PENDING".equals(str(b, "status"))) continue;
            open++;
            double p = dbl(b, "price");
            if (low == null || p < low) low = p;
        }
        o.addProperty("biddersCount", open);
        if (low != null) o.addProperty("lowestBid", low.intValue());
        for (JsonObject b : bs) if ("ACCEPTED".equals(str(b, "status"))) o.addProperty("finalPrice", dbl(b, "price").longValue());
        if (!o.has("finalPrice") && o.has("ownPrice") && !o.get("ownPrice").isJsonNull()) o.addProperty("finalPrice", dbl(l, "ownPrice").longValue());
        JsonObject owner = byId("subscriptions", ownerSub(l));
        if (owner != null && owner.has("rating")) o.add("rating", owner.get("rating"));
        JsonObject t = byId("trucks", str(l, "truckId"));
        if (t != null) o.add("truck", t.deepCopy());
        return o;
    }

    // ================= bids =================
    private static void bids() {
        String bs = "api/v1/bids-service/bids", bss = "api/v1/bids-search-service/bids/";
        route("POST", bs, r -> {
            JsonObject b = r.obj().deepCopy();
            String loadId = str(obj(b, "load"), "id");
            JsonObject l = need("loads", loadId);
            if (!is(l, "postedLoad") || !OPEN_LOAD.contains(str(l, "status"))) throw fail(400, "bidding on this load is closed");
            if (ownerSub(l) == r.sub()) throw fail(400, "you cannot bid on your own load");
            for (JsonObject x : bidsOf(l))
                if (r.uid() == intOf(x, "bidderUserId") && "PENDING".equals(str(x, "status"))) throw fail(400, "you already bid on this load");
            if (dbl(b, "price") == null || dbl(b, "price") <= 0) throw fail(400, "price missing");
            b.remove("load");
            b.addProperty("loadId", Integer.parseInt(loadId));
            b.addProperty("bidderUserId", r.uid());
            b.addProperty("status", "PENDING");
            b.addProperty("createdTime", now());
            add("bids", b);
            notify(ownerOf(l), r, "BID_RECEIVED", l, b, "New bid " + str(b, "price") + " EUR on load " + loadId);
            return ok(String.valueOf(b.get("id").getAsInt()), b.get("id").getAsInt());
        });
        route("PUT", bs + "/{id}", r -> {
            JsonObject b = need("bids", r.p("id"));
            if (r.uid() != intOf(b, "bidderUserId")) throw fail(403, "not your bid");
            if (!"PENDING".equals(str(b, "status"))) throw fail(400, "the bid is " + str(b, "status"));
            JsonObject body = r.obj().deepCopy();
            body.remove("load");
            body.remove("status");
            merge(b, body);
            JsonObject l = need("loads", str(b, "loadId"));
            notify(ownerOf(l), r, "BID_UPDATED", l, b, "Bid on load " + str(l, "id") + " changed to " + str(b, "price") + " EUR");
            return ok("bid saved", b.get("id").getAsInt());
        });
        route("GET", bs + "/{id}", r -> bidOut(need("bids", r.p("id"))));
        route("GET", bss + "my-bids", r -> page(r, bidList(where("bids", b -> r.uid() == intOf(b, "bidderUserId")
                && (r.q("loadId") == null || r.q("loadId").equals(str(b, "loadId")))
                && (r.q("bidStatus") == null || r.q("bidStatus").equalsIgnoreCase(str(b, "status")))))));
        route("GET", bss + "load/{id}", r -> {
            JsonObject l = need("loads", r.p("id"));
            if (ownerSub(l) != r.sub()) throw fail(403, "not your load");
            return arr(bidList(bidsOf(l)));
        });
        route("PUT", bs + "/{id}/status", r -> {
            JsonObject b = need("bids", r.p("id"));
            JsonObject l = need("loads", str(b, "loadId"));
            JsonObject body = r.obj();
            String st = String.valueOf(str(body, "status")).toUpperCase();
            boolean owner = ownerSub(l) == r.sub(), bidder = r.uid() == intOf(b, "bidderUserId");
            if (!"PENDING".equals(str(b, "status")) && !"ACCEPTED".equals(str(b, "status"))) throw fail(400, "the bid is " + str(b, "status"));
            switch (st) {
                case "ACCEPTED":
                    if (!owner) throw fail(403, "only the load owner accepts a bid");
                    if (!OPEN_LOAD.contains(str(l, "status"))) throw fail(400, "the load is already " + str(l, "status"));
                    b.addProperty("status", "ACCEPTED");
                    for (JsonObject x : bidsOf(l))
                        if (x != b && "PENDING".equals(str(x, "status"))) {
                            x.addProperty("status", "REJECTED");
                            notify(intOf(x, "bidderUserId"), r, "BID_REJECTED", l, x, "Your bid on load " + str(l, "id") + " was not chosen");
                        }
                    for (String k : new String[]{"billOfLoadingRequired", "cmrThirdEmail"}) if (body.has(k)) l.add(k, body.get(k));
                    if (body.has("CMRRequired")) l.add("cmrRequired", body.get("CMRRequired"));
                    JsonObject bidderUser = need("users", str(b, "bidderUserId"));
                    assignLoad(l, bidderUser.get("id").getAsInt(), intOf(bidderUser, "truckId"), "ASSIGNED", "MARKET", b);
                    notify(intOf(b, "bidderUserId"), r, "BID_ACCEPTED", l, b, "Your bid on load " + str(l, "id") + " was accepted");
                    break;
                case "REJECTED":
                    if (!owner) throw fail(403, "only the load owner rejects a bid");
                    b.addProperty("status", "REJECTED");
                    if (body.has("otherRejectReason")) b.add("rejectReason", body.get("otherRejectReason"));
                    notify(intOf(b, "bidderUserId"), r, "BID_REJECTED", l, b, "Your bid on load " + str(l, "id") + " was rejected");
                    break;
                case "CANCELED": case "CANCELLED":
                    if (!bidder && !owner) throw fail(403, "not your bid");
                    if ("ACCEPTED".equals(str(b, "status"))) throw fail(400, "an accepted bid is cancelled through its order");
                    b.addProperty("status", "CANCELED");
                    notify(bidder ? ownerOf(l) : intOf(b, "bidderUserId"), r, "BID_CANCELED", l, b, "A bid on load " + str(l, "id") + " was withdrawn");
                    break;
                default:
                    throw fail(400, "unknown bid status " + st);
            }
            JsonObject echo = body.deepCopy();
            echo.addProperty("status", str(b, "status"));
            return echo;
        });
    }

    private static List<JsonObject> bidList(List<JsonObject> l) {
        List<JsonObject> a = new ArrayList<>();
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
        for (JsonObject b : c) a.add(bidOut(b));
        return a;
    }

    /** A bid as SendSearchBid reads it: bidder and a short load (single pickup/drop-off, country as an id). */
    static JsonObject bidOut(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("serverCurrentTime", now());
        JsonObject bidder = person(intOf(b, "bidderUserId"));
        if (bidder != null) {
            JsonObject s = byId("subscriptions", str(bidder, "subscriptionId"));
            if (s != null) {
                bidder.addProperty("id", s.get("id").getAsInt());
                bidder.add("companyContact", s.get("contact"));
                bidder.addProperty("logistRating", 0);
                bidder.addProperty("bidManagerEmail", str(bidder, "email"));
                for (String k : new String[]{"completedOrdersCount", "certified", "hasLicense", "insuranceConfirmed", "warehouseAvailable"})
                    if (s.has(k)) bidder.add(k, s.get(k));
            }
            bidder.remove("truck");
            bidder.remove("phone");
        }
        o.add("bidder", bidder);
        JsonObject l = byId("loads", str(b, "loadId"));
        if (l != null) {
            JsonObject lo = loadOut(l);
            lo.add("pickup", shortPoint(firstPoint(l, "pickupPoints")));
            lo.add("dropoff", shortPoint(firstPoint(l, "dropoffPoints")));
            lo.remove("pickupPoints");
            lo.remove("dropoffPoints");
            lo.remove("truck");
            lo.remove("createdTime");
            lo.addProperty("createdTime", str(l, "createdTime"));
            o.add("load", lo);
        }
        return o;
    }

    private static JsonObject shortPoint(JsonObject p) {
        if (p == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"address1", "city", "fromTime", "toTime", "zipCode", "geoPoint"}) if (p.has(k)) o.add(k, p.get(k));
        JsonObject c = obj(p, "country");
        if (c != null) o.add("country", c.get("id"));
        return o;
    }

    // ================= orders =================
    private static void orders() {
        route("POST", ORD + "assign", r -> {
            JsonObject b = r.obj();
            JsonObject l = loadFromBody(b, r);
            Integer carrierSub = intOf(b, "carrierId");
            JsonObject cu = null;
            for (JsonObject u : all("users")) if (cu == null && carrierSub != null && carrierSub.equals(intOf(u, "subscriptionId"))) cu = u;
            if (cu == null) throw fail(400, "no such carrier " + carrierSub);
            assignLoad(l, cu.get("id").getAsInt(), intOf(b, "truckId") != null ? intOf(b, "truckId") : intOf(cu, "truckId"),
                    first(b, "orderStatus") != null ? first(b, "orderStatus") : "ASSIGNED", first(b, "orderSource") != null ? first(b, "orderSource") : "DIRECT", null);
            copyOrderFlags(l, b);
            notify(cu.get("id").getAsInt(), r, "SHIPMENT_REQUEST", l, null, "Load " + str(l, "id") + " was assigned to you");
            return ok("load assigned", l.get("id").getAsInt());
        });
        route("POST", ORD + "assign-to-me", r -> {
            JsonObject b = r.obj();
            JsonObject l = loadFromBody(b, r);
            boolean started = "true".equalsIgnoreCase(r.header("Started"));
            assignLoad(l, r.uid(), intOf(b, "truckId") != null ? intOf(b, "truckId") : intOf(r.user, "truckId"), started ? "STARTED" : "ASSIGNED", "OWN", null);
            if (started) l.addProperty("status", "ACTIVE");
            copyOrderFlags(l, b);
            return ok("load assigned to you", l.get("id").getAsInt());
        });
        route("POST", ORD + "{id}/assign-external", r -> {
            JsonObject l = ownLoad(r);
            JsonObject b = r.obj();
            JsonObject u = userByName(first(b, "username", "email"));
            if (u == null) {
                JsonObject s = newSubscription(b, "EXTERNAL_SED");
                JsonObject nb = b.deepCopy();
                nb.addProperty("password", Long.toHexString(new Random().nextLong()));
                u = newUser(nb, s, "EXTERNAL_PARTNER");
            }
            assignLoad(l, u.get("id").getAsInt(), intOf(u, "truckId"), "ASSIGNED", "EXTERNAL", null);
            l.add("externalPartner", b.deepCopy());
            notify(u.get("id").getAsInt(), r, "SHIPMENT_REQUEST", l, null, "Load " + str(l, "id") + " was sent to you");
            return ok("load sent to the external partner", l.get("id").getAsInt());
        });
        route("POST", ORD + "{id}/resend-external", r -> {
            JsonObject l = ownLoad(r);
            if (carrierUser(l) == null) throw fail(400, "the load has no external partner");
            notify(carrierUser(l), r, "SHIPMENT_REQUEST", l, null, "Reminder: load " + str(l, "id") + " was sent to you");
            return ok("sent again", l.get("id").getAsInt());
        });
        route("PUT", ORD + "{id}/cancel", r -> {
            JsonObject l = partyLoad(r);
            if (DONE_LOAD.contains(str(l, "status"))) throw fail(400, "the load is " + str(l, "status"));
            String reason = first(r.obj(), "reason", "cancelReason", "otherReason");
            setOrder(l, "CANCELED", "CANCELED");
            JsonObject o = orderOf(l);
            if (o != null) {
                o.addProperty("reason", reason);
                o.addProperty("actionUserId", r.uid());
                o.addProperty("endDateTime", localeNow());
            }
            Integer other = ownerOf(l) == r.uid() ? carrierUser(l) : ownerOf(l);
            if (other != null && other != r.uid()) notify(other, r, "ORDER_CANCELED", l, null, "Load " + str(l, "id") + " was cancelled" + (reason == null ? "" : ": " + reason));
            return ok("order cancelled", l.get("id").getAsInt());
        });
        route("PUT", ORD + "{id}/start", r -> {
            JsonObject l = partyLoad(r);
            if (!Arrays.asList("ASSIGNED", "RECEIVED").contains(str(l, "status"))) throw fail(400, "the load is " + str(l, "status"));
            setOrder(l, "ACTIVE", "STARTED");
            JsonObject o = orderOf(l);
            if (o != null) o.addProperty("startDateTime", localeNow());
            if (ownerOf(l) != r.uid()) notify(ownerOf(l), r, "TRIP_STARTED", l, null, "The trip for load " + str(l, "id") + " started");
            return ok("trip started", l.get("id").getAsInt());
        });
        route("PUT", ORD + "{id}/status", r -> {
            JsonObject l = partyLoad(r);
            if (DONE_LOAD.contains(str(l, "status"))) throw fail(400, "the load is " + str(l, "status"));
            String st = String.valueOf(first(r.obj(), "orderStatus", "status")).toUpperCase();
            boolean shipped = st.equals("SHIPPED") || st.equals("DELIVERED");
            setOrder(l, shipped ? "SHIPPED" : Arrays.asList("ASSIGNED", "REJECTED").contains(st) ? st : str(l, "status"), st);
            JsonObject o = orderOf(l);
            if (o != null && shipped) {
                o.addProperty("endDateTime", localeNow());
                o.addProperty("endBy", ownerOf(l) == r.uid() ? "OWNER" : "CARRIER");
                l.add("actualPickupPoints", actualPoint(l, "pickupPoints", "fromTime"));
                if (st.equals("DELIVERED")) l.add("actualDropoffPoints", actualPoint(l, "dropoffPoints", "toTime"));
            }
            if (ownerOf(l) != r.uid()) notify(ownerOf(l), r, shipped ? "LOAD_SHIPPED" : "ORDER_STATUS", l, null, "Load " + str(l, "id") + " is " + st);
            if (shipped) {
                notify(ownerOf(l), r, "LOAD_DELIVERED", l, null, "Rate your partner for load " + str(l, "id"));
                if (carrierUser(l) != null && !carrierUser(l).equals(ownerOf(l))) notify(carrierUser(l), r, "LOAD_DELIVERED", l, null, "Rate your partner for load " + str(l, "id"));
            }
            return ok("order " + st, l.get("id").getAsInt());
        });
        route("POST", ORD + "{id}/receipt", r -> {
            JsonObject l = partyLoad(r);
            JsonObject o = orderOf(l);
            if (o == null) throw fail(400, "the load has no order");
            if (!o.has("deliveryDocuments")) o.add("deliveryDocuments", new JsonArray());
            o.getAsJsonArray("deliveryDocuments").add(r.body().deepCopy());
            o.add("recievedBy", r.obj().get("recievedBy"));
            l.add("actualDropoffPoints", actualPoint(l, "dropoffPoints", "toTime"));
            if (ownerOf(l) != r.uid()) notify(ownerOf(l), r, "DELIVERY_DOCUMENTS", l, null, "Delivery documents for load " + str(l, "id") + " were sent");
            return ok("receipt saved", l.get("id").getAsInt());
        });
        route("POST", ARCH + "orders/my-orders", r -> history(r, r.uid()));
        route("GET", ARCH + "orders/my-orders/{id}", r -> history(r, Integer.parseInt(r.p("id"))));
        route("POST", ARCH + "orders/my-orders/{id}", r -> history(r, Integer.parseInt(r.p("id"))));
    }

    private static JsonArray history(Req r, int uid) {
        JsonObject c = r.obj();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newestFirst(all("orders"))) {
            JsonObject l = byId("loads", str(o, "loadId"));
            if (l == null || !DONE_LOAD.contains(str(l, "status"))) continue;
            JsonObject u = byId("users", uid);
            boolean mine = uid == ownerOf(l) || uid == intOf(o, "carrierUserId") || (u != null && ownerSub(l) == intOf(u, "subscriptionId"));
            if (!mine || !matches(l, c)) continue;
            String status = first(c, "orderStatus", "status");
            if ("CANCELLED".equalsIgnoreCase(status)) status = "CANCELED";
            if (status != null && !status.equalsIgnoreCase(str(o, "orderStatus")) && !status.equalsIgnoreCase(str(l, "status"))) continue;
            JsonObject h = o.deepCopy();
            h.add("load", loadOut(l));
            JsonObject b = byId("bids", str(o, "bidId"));
            if (b != null) h.add("bid", b.deepCopy());
            out.add(h);
        }
        return page(r, out);
    }

    /** When the load's first pickup or drop-off was actually reached: now, as the history reads it. */
    private static JsonArray actualPoint(JsonObject l, String points, String time) {
        JsonObject p = new JsonObject();
        if (firstPoint(l, points) != null) p.add("id", firstPoint(l, points).get("id"));
        p.addProperty(time, now());
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    private static JsonObject loadFromBody(JsonObject b, Req r) {
        String id = str(obj(b, "load"), "id");
        if (id == null) id = str(obj(obj(b, "bid"), "load"), "id");
        if (id == null) id = first(b, "loadId");
        JsonObject l = need("loads", id);
        if (ownerSub(l) != r.sub()) throw fail(403, "not your load");
        if (!OPEN_LOAD.contains(str(l, "status"))) throw fail(400, "the load is already " + str(l, "status"));
        return l;
    }

    private static void copyOrderFlags(JsonObject l, JsonObject b) {
        for (String k : new String[]{"billOfLoadingRequired", "cmrRequired", "cmrThirdEmail", "loadOwnerContactPersonPhone", "terminationDays"})
            if (b.has(k) && !b.get(k).isJsonNull()) l.add(k, b.get(k));
        if (b.has("terminationDays") && !b.get("terminationDays").isJsonNull()) orderOf(l).add("terminationDays", b.get("terminationDays"));
    }

    private static JsonObject partyLoad(Req r) {
        JsonObject l = need("loads", r.p("id"));
        if (!party(l, r)) throw fail(403, "not your load");
        return l;
    }

    /** Gives the load to a carrier and opens its order; the bidding closes. */
    private static void assignLoad(JsonObject l, int carrierUserId, Integer truckId, String orderStatus, String source, JsonObject bid) {
        l.addProperty("carrierUserId", carrierUserId);
        if (truckId != null) l.addProperty("truckId", truckId);
        l.addProperty("postedLoad", false);
        l.addProperty("visibleOnMarket", false);
        l.addProperty("status", "ASSIGNED");
        l.addProperty("orderStatus", orderStatus);
        l.addProperty("orderSource", source);
        l.addProperty("orderCreationDateTime", localeNow());
        JsonObject o = new JsonObject();
        o.addProperty("loadId", l.get("id").getAsInt());
        if (bid != null) o.addProperty("bidId", bid.get("id").getAsInt());
        o.addProperty("carrierUserId", carrierUserId);
        JsonObject cu = byId("users", carrierUserId);
        if (cu != null && cu.has("subscriptionId")) o.add("carrierId", cu.get("subscriptionId"));
        if (truckId != null) o.addProperty("truckId", truckId);
        o.addProperty("orderStatus", orderStatus);
        o.addProperty("orderSource", source);
        o.addProperty("creationDateTime", localeNow());
        o.addProperty("lastModificationDateTime", localeNow());
        o.addProperty("terminationDays", 3);
        add("orders", o);
        l.addProperty("orderId", o.get("id").getAsInt());
    }

    private static JsonObject orderOf(JsonObject l) { return byId("orders", str(l, "orderId")); }

    private static void setOrder(JsonObject l, String status, String orderStatus) {
        l.addProperty("status", status);
        l.addProperty("orderStatus", orderStatus);
        l.addProperty("orderLastModificationDateTime", localeNow());
        JsonObject o = orderOf(l);
        if (o != null) {
            o.addProperty("orderStatus", orderStatus);
            o.addProperty("lastModificationDateTime", localeNow());
        }
    }

    // ================= trucks, vehicles, offers, breaks, logs =================
    private static void trucks() {
        route("POST", "api/v1/trucks-service/trucks", r -> {
            JsonObject t = r.obj().deepCopy();
            t.addProperty("subscriptionId", r.sub());
            if (!t.has("driverUserId")) t.addProperty("driverUserId", r.uid());
            t.addProperty("truckStatus", "AVAILABLE");
            t.addProperty("createdTime", now());
            add("trucks", t);
            if (!r.user.has("truckId") || r.user.get("truckId").isJsonNull()) r.user.addProperty("truckId", t.get("id").getAsInt());
            return ok(String.valueOf(t.get("id").getAsInt()), t.get("id").getAsInt());
        });
        route("PUT", "api/v1/trucks-service/trucks/{id}", r -> {
            JsonObject t = need("trucks", r.p("id"));
            if (r.sub() != intOf(t, "subscriptionId")) throw fail(403, "not your truck");
            return ok(r.p("id"), merge(t, r.obj()).get("id").getAsInt());  // the app reads the truck id from the message
        });
        route("POST", TS + "trucks/my-trucks/search", r -> page(r, truckList(where("trucks", t -> r.sub() == intOf(t, "subscriptionId")), r.obj())));
        route("POST", TS + "trucks/market/search", r -> page(r, marketList(truckList(where("trucks", t -> r.sub() != intOf(t, "subscriptionId") && !"BUSY".equals(str(t, "truckStatus"))), r.obj()))));
        route("GET", TS + "trucks/{id}", r -> placed(truckOut(need("trucks", r.p("id")))));
        String vs = "api/v1/vehicles-search-service/vehicles/";
        route("GET", vs + "search", r -> vehicleList(where("trucks", t -> {
            if (r.q("plateNumber") != null && !like(r.q("plateNumber"), str(t, "plateNumber"))) return false;
            if (r.q("vehicleType") != null && !r.q("vehicleType").equals(str(obj(t, "truckType"), "id"))) return false;
            if (r.q("vehicleBrand") != null && !r.q("vehicleBrand").equals(str(obj(t, "truckBrand"), "id"))) return false;
            if (r.q("vehicleModel") != null && !r.q("vehicleModel").equals(str(obj(t, "truckModel"), "id"))) return false;
            if (r.q("pickupCountry") != null && !r.q("pickupCountry").equals(str(t, "country"))) return false;
            return r.q("weight") == null || dbl(t, "weight") == null || dbl(t, "weight") >= Double.parseDouble(r.q("weight"));
        })));
        route("GET", vs + "subscription/{id}", r -> vehicleList(where("trucks", t -> r.p("id").equals(str(t, "subscriptionId")))));
        route("GET", vs + "user/{id}", r -> vehicleList(where("trucks", t -> r.p("id").equals(str(t, "driverUserId")))));
        route("GET", vs + "{id}", r -> vehicleOut(need("trucks", r.p("id"))));
        route("POST", "api/v1/offers-service/offers", r -> {
            JsonObject o = r.obj().deepCopy();
            o.addProperty("userId", r.uid());
            o.addProperty("subscriberId", r.sub());
            o.addProperty("status", "ACTIVE");
            add("offers", o);
            return ok(String.valueOf(o.get("id").getAsInt()), o.get("id").getAsInt());
        });
        route("PUT", "api/v1/offers-service/offers/{id}", r -> {
            JsonObject o = need("offers", r.p("id"));
            if (r.sub() != intOf(o, "subscriberId")) throw fail(403, "not your offer");
            return ok("offer saved", merge(o, r.obj()).get("id").getAsInt());
        });
        String os = "api/v1/offers-search-service/offers/";
        route("GET", os + "subscription/{id}", r -> arr(where("offers", o -> r.p("id").equals(str(o, "subscriberId")))));
        route("GET", os + "user/{id}", r -> arr(where("offers", o -> r.p("id").equals(str(o, "userId")))));
        route("GET", os + "{id}", r -> need("offers", r.p("id")));
        route("POST", TS + "breaktime", r -> {
            JsonObject b = r.obj().deepCopy();
            if (!b.has("driverUserId")) b.addProperty("driverUserId", r.uid());
            b.addProperty("carrierSubscriptionId", r.sub());
            if (!b.has("truckId") && r.user.has("truckId")) b.add("truckId", r.user.get("truckId"));
            if (!b.has("startTime")) b.addProperty("startTime", now());
            b.addProperty("startTimeMs", System.currentTimeMillis());
            return add("breaks", b);
        });
        route("GET", TS + "breaktime/{id}", r -> {
            Long from = longHeader(r, "startTimeinMs"), to = longHeader(r, "endTimeinMs");
            return arr(where("breaks", b -> r.p("id").equals(str(b, "driverUserId"))
                    && (from == null || dbl(b, "startTimeMs") == null || dbl(b, "startTimeMs") >= from)
                    && (to == null || dbl(b, "startTimeMs") == null || dbl(b, "startTimeMs") <= to)));
        });
        route("POST", TS + "truckslog/{id}", r -> {
            JsonArray in = r.body().isJsonArray() ? r.body().getAsJsonArray() : new JsonArray();
            JsonArray out = new JsonArray();
            String loadId = r.header("loadId");
            for (JsonElement e : in) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("truckID", Integer.parseInt(r.p("id")));
                if (loadId != null) x.addProperty("loadId", loadId);
                out.add(add("truckLogs", x));
            }
            return out;
        });
        route("GET", TS + "truckslog/{id}", r -> arr(where("truckLogs", x -> r.p("id").equals(str(x, "truckID"))
                && (r.q("loadId") == null || r.q("loadId").equals(str(x, "loadId")) || !x.has("loadId")))));
        open("GET", TS + "live-tracking", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : all("trucks")) {
                JsonObject live = byId("firestore", str(t, "id"));
                JsonObject m = new JsonObject();
                m.add("truckId", t.get("id"));
                m.add("plateNumber", t.get("plateNumber"));
                m.add("geoPoint", t.get("geoPoint"));
                if (live != null) merge(m, live);
                // the live-tracking model reads the position as lat/lng strings
                JsonObject at = live != null && live.has("location") ? obj(live, "location") : obj(t, "geoPoint");
                if (at != null) {
                    m.addProperty("lat", str(at, "latitude"));
                    m.addProperty("lng", str(at, "longitude"));
                }
                a.add(m);
            }
            return a;
        });
    }

    private static Long longHeader(Req r, String k) {
        try { return r.header(k) == null ? null : Long.parseLong(r.header(k).trim()); } catch (NumberFormatException e) { return null; }
    }

    private static List<JsonObject> truckList(List<JsonObject> l, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : l) {
            String tt = first(c, "truckType", "truckTypeId");
            if (tt != null && !tt.equals(str(obj(t, "truckType"), "id")) && !tt.equalsIgnoreCase(str(obj(t, "truckType"), "value"))) continue;
            String plate = str(c, "plateNumber");
            if (plate != null && !like(plate, str(t, "plateNumber"))) continue;
            JsonObject o = truckOut(t), m = placed(t);  // placed: country, capacity and features in one shape, however stored
            JsonObject contact = obj(byId("subscriptions", str(t, "subscriptionId")), "contact");
            if (!m.has("zipCode") && contact != null) m.add("zipCode", contact.get("zipCode"));  // a truck stands at its company's address
            if (!like(str(c, "keyword"), o.toString()) || !pointMatches(m, str(c, "countryId"), str(c, "city"), str(c, "zipCode"), dbl(c, "radius"))) continue;
            String feature = str(c, "truckFeatureId");
            if ((feature != null && !hasId(m, "truckFeatures", feature)) || !rated(str(t, "subscriptionId"), dbl(c, "minimumOwnerRating"))) continue;
            boolean fits = true;
            for (String k : new String[]{"height", "weight", "loadingMeters"})
                if (dbl(c, k) != null && dbl(c, k) > 0 && (dbl(obj(m, "capacity"), k) == null || dbl(obj(m, "capacity"), k) < dbl(c, k))) fits = false;
            if (fits) out.add(o);
        }
        return out;
    }

    /** The market's answer: one entry per truck owner with its matching trucks, placed and measured. */
    private static List<JsonObject> marketList(List<JsonObject> trucks) {
        Map<Integer, JsonObject> owners = new java.util.LinkedHashMap<>();
        for (JsonObject t : trucks) {
            int sid = intOf(t, "subscriptionId");
            JsonObject o = owners.get(sid);
            if (o == null) {
                JsonObject s = need("subscriptions", sid);
                owners.put(sid, o = new JsonObject());
                o.addProperty("truckOwnerId", sid);
                o.addProperty("companyName", str(s, "companyName"));
                o.addProperty("type", str(s, "type"));
                o.add("rating", s.get("rating"));
                o.add("matchedTrucks", new JsonArray());
            }
            o.getAsJsonArray("matchedTrucks").add(placed(t));
        }
        return new ArrayList<>(owners.values());
    }

    /** A truck as the app's truck model reads it: country as an object, position, capacity and features. */
    static JsonObject placed(JsonObject t) {
        JsonObject m = t.deepCopy();
        if (m.has("country") && m.get("country").isJsonPrimitive()) {
            JsonObject country = new JsonObject();
            country.add("id", m.remove("country"));
            m.add("country", country);
        }
        JsonObject g = obj(t, "geoPoint");
        if (g != null && !m.has("latitude")) {
            m.add("latitude", g.get("latitude"));
            m.add("longitude", g.get("longitude"));
        }
        if (obj(t, "capacity") == null) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"height", "width", "length", "weight", "pieces", "loadingMeters"}) if (t.has(k)) c.add(k, t.get(k));
            m.add("capacity", c);
        }
        if (!m.has("truckFeatures") && m.has("features")) m.add("truckFeatures", m.get("features"));
        return m;
    }

    static JsonObject truckOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject owner = byId("subscriptions", str(t, "subscriptionId"));
        if (owner != null) {
            o.addProperty("companyName", str(owner, "companyName"));
            o.add("truckOwnerId", owner.get("id"));
        }
        JsonObject d = person(intOf(t, "driverUserId"));
        if (d != null) {
            d.remove("truck");
            o.add("driver", d);
        }
        JsonObject live = byId("firestore", str(t, "id"));
        if (live != null) o.add("live", live);
        return o;
    }

    private static JsonArray vehicleList(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject t : l) a.add(vehicleOut(t));
        return a;
    }

    /** A truck in the Vehicle model's names. */
    static JsonObject vehicleOut(JsonObject t) {
        JsonObject v = new JsonObject();
        v.add("id", t.get("id"));
        v.add("subscriberId", t.get("subscriptionId"));
        v.add("userId", t.get("driverUserId"));
        v.add("driverId", t.get("driverUserId"));
        v.add("plateNumber", t.get("plateNumber"));
        v.add("vehicleBrand", t.get("truckBrand"));
        v.add("vehicleModel", t.get("truckModel"));
        v.add("vehicleType", t.get("truckType"));
        v.add("features", t.get("features"));
        v.add("status", t.get("truckStatus"));
        JsonObject cap = new JsonObject();
        cap.add("weight", t.get("weight"));
        cap.add("loadingMeters", t.get("loadingMeters"));
        cap.add("height", t.get("height"));
        cap.add("pieces", t.get("pieces"));
        v.add("capacity", cap);
        v.addProperty("archived", false);
        return v;
    }

    // ================= notifications, ratings, templates, parking, settings, files =================
    private static void misc() {
        String ns = "api/v1/notifications-service/notifications";
        route("GET", ns, r -> page(r, newestFirst(where("notifications", n -> r.uid() == intOf(n, "userId")))));
        route("GET", ns + "/count", r -> {
            JsonObject o = new JsonObject();
            int n = where("notifications", x -> r.uid() == intOf(x, "userId") && !is(x, "readed")).size();
            o.addProperty("count", n);
            o.addProperty("unreadCount", n);
            o.addProperty("notificationsCount", n);
            return o;
        });
        route("PUT", ns + "/{id}", r -> {
            JsonObject n = need("notifications", r.p("id"));
            if (r.uid() != intOf(n, "userId")) throw fail(403, "not your notification");
            JsonObject b = r.obj();
            n.addProperty("readed", b.has("readed") ? is(b, "readed") || is(b, "read") : true);
            if (is(b, "actionTaken")) n.addProperty("actionTaken", true);
            return n;
        });
        String rs = "api/v1/ratings-service/ratings/";
        route("POST", rs + "{id}", r -> {
            JsonObject l = byId("loads", r.p("id"));
            if (l == null) {
                JsonObject o = need("orders", r.p("id"));
                l = need("loads", str(o, "loadId"));
            }
            if (!party(l, r)) throw fail(403, "not your load");
            if (!"SHIPPED".equals(str(l, "status"))) throw fail(400, "only a delivered load is rated");
            int toSub = ownerSub(l) == r.sub() ? carrierSub(l) : ownerSub(l);
            JsonObject b = r.obj();
            JsonArray reviews = b.has("review") && b.get("review").isJsonArray() ? b.getAsJsonArray("review") : new JsonArray();
            double sum = 0;
            int n = 0;
            for (JsonElement e : reviews) {
                Double v = null;
                for (String k : new String[]{"rating", "rate", "value", "stars"}) if (v == null) v = dbl(e.getAsJsonObject(), k);
                if (v == null) v = dbl(obj(e.getAsJsonObject(), "rating"), "id");
                if (v != null) { sum += v; n++; }
            }
            if (n == 0 && dbl(b, "rating") != null) { sum = dbl(b, "rating"); n = 1; }
            JsonObject mine = null;
            for (JsonObject x : all("ratings")) if (r.uid() == intOf(x, "fromUserId") && str(l, "id").equals(str(x, "loadId"))) mine = x;
            if (mine == null) mine = add("ratings", new JsonObject());
            mine.addProperty("fromUserId", r.uid());
            mine.addProperty("fromSubscriptionId", r.sub());
            mine.addProperty("toSubscriptionId", toSub);
            mine.addProperty("loadId", l.get("id").getAsInt());
            mine.add("orderId", l.get("orderId"));
            mine.addProperty("rating", n == 0 ? 0 : sum / n);
            mine.add("review", reviews);
            mine.addProperty("reason", str(b, "reason"));
            mine.addProperty("createdTime", now());
            rerate(toSub);
            JsonObject to = null;
            for (JsonObject u : all("users")) if (to == null && toSub == intOf(u, "subscriptionId")) to = u;
            if (to != null) notify(to.get("id").getAsInt(), r, "NEW_RATING", l, null, "You were rated for load " + str(l, "id"));
            return ok("rating saved", mine.get("id").getAsInt());
        });
        route("GET", rs + "received", r -> ratingList(where("ratings", x -> r.sub() == intOf(x, "toSubscriptionId")), false));
        route("GET", rs + "posted", r -> ratingList(where("ratings", x -> r.uid() == intOf(x, "fromUserId")), true));
        route("GET", rs + "subscription/{id}", r -> ratingList(where("ratings", x -> r.p("id").equals(str(x, "toSubscriptionId"))), false));
        route("GET", rs + "unreviewed", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : where("loads", l -> "SHIPPED".equals(str(l, "status")) && party(l, r) && carrierSub(l) != ownerSub(l))) {
                boolean done = !where("ratings", x -> r.uid() == intOf(x, "fromUserId") && str(l, "id").equals(str(x, "loadId"))).isEmpty();
                if (done) continue;
                JsonObject u = loadOut(l);
                int other = ownerSub(l) == r.sub() ? carrierSub(l) : ownerSub(l);
                JsonObject s = byId("subscriptions", other);
                u.addProperty("loadId", l.get("id").getAsInt());
                u.addProperty("subscriptionId", other);
                if (s != null) u.addProperty("companyName", str(s, "companyName"));
                if (s != null) u.addProperty("compnyName", str(s, "companyName"));
                a.add(u);
            }
            return a;
        });
        String tp = "api/v1/templates-service/templates/";
        route("GET", tp + "loads", r -> arr(where("templatesLoads", t -> r.uid() == intOf(t, "userId"))));
        route("GET", tp + "routes", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : where("templatesRoutes", t -> r.uid() == intOf(t, "userId"))) a.add(lookupCountries(t.deepCopy()));
            return a;
        });
        route("DELETE", tp + "loads/{id}", r -> removeOwn("templatesLoads", r));
        route("DELETE", tp + "routes/{id}", r -> removeOwn("templatesRoutes", r));
        route("POST", ARCH + "saved-searches", r -> {
            JsonObject s = r.obj().deepCopy();
            s.addProperty("userId", r.uid());
            add("savedSearches", s);
            if (str(s, "searchName") == null) s.addProperty("searchName", "Search " + str(s, "id"));
            return ok("search saved", s.get("id").getAsInt());
        });
        route("GET", ARCH + "saved-searches", r -> page(r, where("savedSearches", s -> r.uid() == intOf(s, "userId"))));
        route("DELETE", ARCH + "saved-searches/{id}", r -> removeOwn("savedSearches", r));
        route("POST", ARCH + "parking/system-nearby-parking-locations", r -> {
            JsonObject g = obj(r.obj(), "geolocation");
            Double lat = dbl(g, "lat"), lng = dbl(g, "lon");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : all("parking")) {
                if (is(r.obj(), "truckSecureParking") && !is(p, "truckSecureParking")) continue;
                JsonObject o = p.deepCopy();
                if (lat != null && lng != null) {
                    double d = km(lat, lng, dbl(obj(p, "geolocation"), "lat"), dbl(obj(p, "geolocation"), "lon"));
                    if (d > 200) continue;
                    o.addProperty("distance", Math.round(d * 1000));
                }
                out.add(o);
            }
            out.sort(Comparator.comparing((JsonObject o) -> o.has("distance") ? o.get("distance").getAsLong() : 0L));
            return page(r, out);
        });
        route("POST", ARCH + "parking/add-nearby-parking-locations", r -> {
            JsonObject p = r.obj().deepCopy();
            p.addProperty("createdById", r.uid());
            p.addProperty("modifiedById", r.uid());
            add("parking", p);
            return ok("parking added", p.get("id").getAsInt());
        });
        route("PATCH", ARCH + "parking/add-nearby-parking-locations", r -> {
            JsonObject b = r.obj();
            JsonObject p = byId("parking", str(b, "id"));
            if (p == null) for (JsonObject x : all("parking")) if (str(b, "parkingMapId") != null && str(b, "parkingMapId").equals(str(x, "parkingMapId"))) p = x;
            if (p == null) {
                p = b.deepCopy();
                p.addProperty("createdById", r.uid());
                add("parking", p);
            } else merge(p, b);
            p.addProperty("modifiedById", r.uid());
            return ok("parking saved", p.get("id").getAsInt());
        });
        route("POST", TS + "parking-statistics", r -> {
            String driver = str(r.obj(), "driverId") != null ? str(r.obj(), "driverId") : String.valueOf(r.uid());
            JsonObject mine = new JsonObject();
            int n = where("parking", p -> driver.equals(str(p, "createdById"))).size();
            mine.addProperty("type", "PARKING_ADDED");
            mine.addProperty("count", n);
            mine.addProperty("points", n * 10);
            mine.addProperty("addingNewParks", n);
            mine.addProperty("updatingParksStatus", where("parking", p -> driver.equals(str(p, "modifiedById")) && !driver.equals(str(p, "createdById"))).size());
            JsonArray a = new JsonArray();
            a.add(mine);
            a.addAll(arr(where("awards", x -> driver.equals(str(x, "userId")))));
            return a;
        });
        route("POST", "api/v1/subscriptions-service/subscriptions/documents/sipa", r -> {
            Map<String, Object[]> parts = r.parts();
            if (parts.isEmpty()) throw fail(400, "no document in the request");
            Object[] p = parts.values().iterator().next();
            JsonObject f = new JsonObject();
            f.addProperty("ownerUserId", r.uid());
            f.addProperty("subscriptionId", r.sub());
            f.addProperty("type", "SIPA");
            f.addProperty("fileName", p[0] == null ? "sipa" : (String) p[0]);
            f.addProperty("contentType", (String) p[1]);
            f.addProperty("data", Base64.getEncoder().encodeToString((byte[]) p[2]));
            f.addProperty("size", ((byte[]) p[2]).length);
            add("files", f);
            return ok("document stored", f.get("id").getAsInt());
        });
        route("POST", "api/v1/subscriptions-service/subscriptions/{id}/documents/confirm", r -> {
            JsonObject s = ownSub(r);
            List<String> have = new ArrayList<>();
            for (JsonObject f : where("files", f -> r.p("id").equals(str(f, "subscriptionId")))) have.add(str(f, "type"));
            if (!have.contains("SIPA")) throw fail(400, "the SIPA document is missing");
            s.addProperty("subDocsStatus", "PENDING");
            s.addProperty("documentsTypes", r.q("documents"));
            JsonObject owner = null;
            for (JsonElement e : Backend.db.getAsJsonObject("lookups").getAsJsonArray("roles"))
                if ("OWNER".equals(str(e.getAsJsonObject(), "name"))) owner = e.getAsJsonObject();
            for (JsonObject u : where("users", u -> r.p("id").equals(str(u, "subscriptionId")) && "GUEST".equals(str(obj(u, "role"), "name"))))
                u.add("role", owner.deepCopy());
            return ok("sign-up finished", s.get("id").getAsInt());
        });
        // Firestore REST write of a truck's live data: fields {name: {typeValue: v}} stored as plain values.
        open("PATCH", "**/documents/Trucks/{id}", r -> {
            // Firestore's REST PATCH without an updateMask overwrites the whole document. Here the
            // sent fields are laid over the stored ones instead, so a field left out of a write
            // keeps its earlier value.
            JsonObject doc = byId("firestore", r.p("id"));
            if (doc == null) {
                doc = new JsonObject();
                doc.addProperty("id", r.p("id"));
                col("firestore").add(doc);
            }
            JsonObject f = obj(r.obj(), "fields");
            if (f != null) for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonObject() && v.getAsJsonObject().size() == 1) v = v.getAsJsonObject().entrySet().iterator().next().getValue();
                doc.add(e.getKey(), v.deepCopy());
            }
            // The updateTime here is local time as yyyy-MM-dd HH:mm:ss, and so is the one in the
            // answer. Firestore gives an RFC 3339 UTC timestamp and also returns a createTime,
            // which is missing here.
            doc.addProperty("updateTime", now());
            JsonObject out = new JsonObject();
            // Firestore names a document
            // projects/{project}/databases/(default)/documents/Trucks/{id}. This echoes the
            // decoded request path as it came, including any version segment in front of it.
            out.addProperty("name", r.path);
            out.add("fields", f == null ? new JsonObject() : f);
            out.addProperty("updateTime", now());
            return out;
        });
        // Translation: echoes the text, marked with its target language.
        Handler tr = r -> {
            JsonObject b = r.obj();
            String q = r.q("q") != null ? r.q("q") : first(b, "q", "text", "sourceText", "source_text");
            String target = r.q("target") != null ? r.q("target") : first(b, "target", "targetLanguage", "target_language");
            // The Cloud Translation API returns the text in the target language and rejects a
            // request that has no target. This returns the source text with "[target] " in front,
            // or "[?] " when no target was sent. For example, q=Hello and target=de give "[de]
            // Hello".
            String text = "[" + (target == null ? "?" : target) + "] " + (q == null ? "" : q);
            JsonObject t = new JsonObject();
            t.addProperty("translatedText", text);
            t.addProperty("translated_text", text);
            // The real API reports a language code here, and only when the request named no source
            // language. Here it is always the fixed value "auto".
            t.addProperty("detectedSourceLanguage", "auto");
            t.addProperty("detected_source_language", "auto");
            JsonArray ts = new JsonArray();
            ts.add(t);
            JsonObject d = new JsonObject();
            d.add("translations", ts);
            JsonObject o = t.deepCopy();
            o.add("data", d);
            return o;
        };
        open("GET", "language/translate/v2", tr);
        open("POST", "language/translate/v2", tr);
        open("POST", "language/translate", tr);
    }

    private static JsonObject removeOwn(String col, Req r) {
        JsonObject t = need(col, r.p("id"));
        if (r.uid() != intOf(t, "userId")) throw fail(403, "not yours");
        remove(col, r.p("id"));
        return ok("deleted", t.get("id").getAsInt());
    }

    private static void rerate(int sub) {
        JsonObject s = byId("subscriptions", sub);
        if (s == null) return;
        double sum = 0;
        int n = 0;
        for (JsonObject x : where("ratings", x -> sub == (intOf(x, "toSubscriptionId") == null ? -1 : intOf(x, "toSubscriptionId")))) { sum += dbl(x, "rating"); n++; }
        s.addProperty("rating", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        s.addProperty("reviewsCount", n);
    }

    /** The reviews as the app lists them: each with its order and an orderReview naming the other company. */
    private static JsonArray ratingList(List<JsonObject> l, boolean posted) {
        JsonArray a = new JsonArray();
        for (JsonObject x : newestFirst(l)) {
            JsonObject o = x.deepCopy();
            JsonObject from = person(intOf(x, "fromUserId"));
            o.add("reviewer", from);
            if (from != null) {
                o.add("companyName", from.get("companyName"));
                o.add("fullName", from.get("fullName"));
            }
            JsonObject to = byId("subscriptions", str(x, "toSubscriptionId"));
            if (to != null) o.addProperty("toCompanyName", str(to, "companyName"));
            JsonObject review = new JsonObject(), stars = new JsonObject();
            JsonElement text = x.get("review");
            if (text != null && text.isJsonArray() && text.getAsJsonArray().size() > 0) text = text.getAsJsonArray().get(0).getAsJsonObject().get("reviewDetails");
            review.add("reviewDetails", text != null && text.isJsonPrimitive() ? text : x.get("comment"));
            stars.addProperty("id", (int) Math.round(dbl(x, "rating")));
            review.add("rating", stars);
            review.add("actionSubscriptionId", x.get("fromSubscriptionId"));
            review.addProperty("compnyName", posted ? (to == null ? null : str(to, "companyName")) : (from == null ? null : str(from, "companyName")));
            o.add("orderReview", review);
            a.add(o);
        }
        return a;
    }

    /** Stores a notification for the user about what the acting user did. */
    static void notify(Integer userId, Req r, String type, JsonObject load, JsonObject bid, String text) {
        if (userId == null || (r.user != null && userId == r.uid())) return;
        JsonObject n = new JsonObject();
        n.addProperty("notificationType", type);
        n.addProperty("userId", userId);
        n.addProperty("recipientId", userId);
        if (load != null) {
            n.add("loadId", load.get("id"));
            n.add("orderId", load.get("orderId"));
        }
        if (bid != null) n.add("bidId", bid.get("id"));
        n.addProperty("readed", false);
        n.addProperty("actionTaken", false);
        n.addProperty("contents", text);
        if (r.user != null) {
            n.addProperty("senderName", str(r.user, "firstName") + " " + str(r.user, "lastName"));
            n.add("myId", r.user.get("id"));
            JsonObject s = byId("subscriptions", r.sub());
            if (s != null) n.addProperty("companyName", str(s, "companyName"));
            if (load != null) n.add("ownerUserId", load.get("ownerUserId"));
        }
        n.addProperty("createdTime", now());
        n.addProperty("createdTimeLong", System.currentTimeMillis());
        add("notifications", n);
    }

    // ================= HERE REST =================
    private static void here() {
        // HERE's geocoders search their own map data and require an API key. This one asks for no
        // key and matches only the places file loaded at reset. Every word of the joined query
        // parameters must appear in a place's label, city or country, and each hit gets a fixed
        // Relevance of 1.0 rather than a graded score.
        Handler geocode = r -> {
            String text = String.join(" ", nn(r.q("searchText")), nn(r.q("street")), nn(r.q("city")), nn(r.q("zipcode")), nn(r.q("country")), nn(r.q("county")), nn(r.q("state"))).trim();
            JsonArray results = new JsonArray();
            for (JsonObject p : placeSearch(text, null)) {
                JsonObject pos = new JsonObject();
                pos.add("Latitude", p.get("lat"));
                pos.add("Longitude", p.get("lng"));
                JsonObject addr = new JsonObject();
                addr.add("Label", p.get("label"));
                addr.add("City", p.get("city"));
                addr.add("Country", p.get("country"));
                JsonObject loc = new JsonObject();
                loc.add("DisplayPosition", pos);
                loc.add("NavigationPosition", arrOf(pos));
                loc.add("Address", addr);
                JsonObject res = new JsonObject();
                res.addProperty("Relevance", 1.0);
                res.add("Location", loc);
                results.add(res);
            }
            JsonObject view = new JsonObject();
            view.add("Result", results);
            JsonArray views = new JsonArray();
            if (results.size() > 0) views.add(view);
            JsonObject resp = new JsonObject();
            resp.add("View", views);
            JsonObject o = new JsonObject();
            o.add("Response", resp);
            return both(o);
        };
        open("GET", "6.2/geocode.json", geocode);
        // HERE's Geocoding and Search v1 endpoint answers with an items list. This route answers
        // with the same Response/View shape as the 6.2 geocoder, with lower-camel twins of its
        // keys added.
        open("GET", "v1/geocode", geocode);
        open("GET", "places/v1/autosuggest", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : near(placeSearch(nn(r.q("q")), null), r.q("at"))) a.add(placeItem(p, r.q("at")));
            JsonObject o = new JsonObject();
            o.add("results", a);
            return o;
        });
        open("GET", "places/v1/discover/search", r -> {
            JsonArray a = new JsonArray();
            String q = nn(r.q("q")).toLowerCase();
            // Any query that contains "park" becomes a parking-category filter that no longer
            // matches the text. So "parking Zagreb" yields every parking place, nearest to at
            // first. HERE's search matches the whole query text.
            boolean parkingOnly = q.contains("park");
            for (JsonObject p : near(placeSearch(parkingOnly ? "" : q, parkingOnly ? "parking" : null), r.q("at"))) a.add(placeItem(p, r.q("at")));
            JsonObject res = new JsonObject();
            res.add("items", a);
            JsonObject o = new JsonObject();
            o.add("results", res);
            return o;
        });
    }

    private static String nn(String s) { return s == null ? "" : s; }

    private static JsonArray arrOf(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Places whose label/city/country contain every word of the text (and of the category, if given). */
    private static List<JsonObject> placeSearch(String text, String category) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = text.toLowerCase().split("[\\s,]+");
        for (JsonElement e : Backend.places) {
            JsonObject p = e.getAsJsonObject();
            String hay = (nn(str(p, "label")) + " " + nn(str(p, "city")) + " " + nn(str(p, "country"))).toLowerCase();
            if (category != null && !category.equalsIgnoreCase(str(p, "category"))) continue;
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !hay.contains(w)) all = false;
            if (all && (category != null || !text.trim().isEmpty())) out.add(p);
        }
        return out;
    }

    private static List<JsonObject> near(List<JsonObject> l, String at) {
        if (at == null || !at.contains(",")) return l;
        String[] ll = at.split("[,;]");
        double la = Double.parseDouble(ll[0]), lo = Double.parseDouble(ll[1]);
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparing((JsonObject p) -> km(la, lo, dbl(p, "lat"), dbl(p, "lng"))));
        return c;
    }

    private static JsonObject placeItem(JsonObject p, String at) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "place-" + Math.abs(str(p, "label").hashCode()));
        o.add("title", p.get("label"));
        o.addProperty("vicinity", nn(str(p, "city")) + ", " + nn(str(p, "country")));
        JsonArray pos = new JsonArray();
        pos.add(p.get("lat"));
        pos.add(p.get("lng"));
        o.add("position", pos);
        o.addProperty("category", str(p, "category") == null ? "city" : str(p, "category"));
        if (at != null && at.contains(",")) {
            String[] ll = at.split("[,;]");
            o.addProperty("distance", Math.round(km(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), dbl(p, "lat"), dbl(p, "lng")) * 1000));
        }
        return o;
    }

    /** Adds a lower-camel twin of every capitalised key, so models that name fields either way read it. */
    private static JsonElement both(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(both(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            JsonElement v = both(x.getValue());
            o.add(x.getKey(), v);
            String low = Character.toLowerCase(x.getKey().charAt(0)) + x.getKey().substring(1);
            if (!low.equals(x.getKey())) o.add(low, v);
        }
        return o;
    }

    // ================= small helpers =================
    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    /** Now in the app's LocaleDate pattern. */
    static String localeNow() { return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date()); }
}
