/*
 * Stands in for the ERP backend's services behind /erp/phone/ (RetrofitApi, ContactApi) and
 * /cloud-dev/erp-gateway/ (ErpApi): accounts and login sessions, and generic record collections
 * seeded from erpserver/seed.json and then filled by what the app sends. Every answer is computed
 * from the stored data; seed "routes" only say which collection feeds a path and how it is shaped.
 */
package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class ErpStore {
    static final int SUCCESS = 2000;
    static final int FAILED = 4000;
    static final int NOT_LOGGED_IN = 4001;
    static final int NOT_FOUND = 4004;
    static final int LOGGED_IN_ELSEWHERE = 5005;

    /** Paging, sorting and scope parameters: never record filters nor stored fields. */
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("currentPage", "pageSize", "page",
            "pageNum", "page_index", "page_size", "orderBy", "orderType", "sortField", "sortOrder", "usePermit",
            "useTeamPermit", "key", "registrationId"));
    /** Parameters matched as "contains" over a record's text fields. */
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("queryStr", "keyword", "likeText",
            "queryCondition", "searchKey", "searchText", "strWhere", "search", "filterStr"));
    private static final String[] CREATE = {"create", "creat", "add", "save", "insert", "submit", "apply", "batch",
            "reply", "sign", "start", "bind"};
    private static final String[] UPDATE = {"update", "edit", "change", "modify", "audit", "cancel", "recall",
            "return", "shift", "claim", "publicclaim", "allot", "grab", "to", "hasread", "allread"};
    private static final String[] DELETE = {"delete", "del", "remove"};
    /** Stored with the account, never sent back. */
    private static final Set<String> SECRET = new HashSet<>(Arrays.asList("userPwd", "verifyCode"));

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final JsonObject routes;
    private final Map<String, byte[]> blobs = new HashMap<>();
    /** token -> {realm, userId}; latest token per realm:userId; tokens replaced by a later login. */
    private final Map<String, String[]> sessions = new HashMap<>();
    private final Map<String, String> latest = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();
    private final Random random = new Random();
    private long nextId = 1000;

    ErpStore(JsonObject seed) {
        routes = seed.has("routes") ? seed.getAsJsonObject("routes") : new JsonObject();
        JsonObject collections = seed.getAsJsonObject("collections");
        for (String name : collections.keySet()) {
            for (JsonElement e : collections.getAsJsonArray(name)) {
                JsonObject r = e.getAsJsonObject();
                String id = str(r.get(idName(name)));
                for (String k : r.keySet()) {
                    if (id == null && k.endsWith("Id")) {
                        id = str(r.get(k));
                    }
                }
                if (!r.has("id") && id != null) {
                    r.addProperty("id", id);
                }
                if (str(r.get("id")) != null && str(r.get("id")).matches("\\d{1,15}")) {
                    nextId = Math.max(nextId, Long.parseLong(str(r.get("id"))));
                }
                list(name).add(r);
            }
        }
        for (String name : data.keySet()) {
            for (JsonObject r : list(name)) {
                stamp(name, r);
            }
        }
    }

    /** Answers one API call in the app's ResultEntity shape. token is null when no token header came. */
    synchronized JsonObject handle(String realm, String path, Map<String, String> query, JsonElement body,
            String token) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        String coll = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : path;
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : new JsonObject();
        coll = route.has("from") ? route.get("from").getAsString() : coll;
        String v = route.has("verb") ? route.get("verb").getAsString() : last.toLowerCase(Locale.ROOT);
        if (route.has("body") && body != null && body.isJsonArray()) {
            // a bare list sent as the body: the field of the record it is stored as
            JsonObject named = new JsonObject();
            named.add(route.get("body").getAsString(), body);
            body = named;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> q : query.entrySet()) {
            params.put(q.getKey(), q.getValue().trim());
        }
        flatten(body, null, params, 0, 4);
        for (JsonElement k : route.has("ignore") ? route.getAsJsonArray("ignore") : new JsonArray()) {
            params.remove(k.getAsString()); // a parameter this stand-in has no data to filter by
        }
        for (Map.Entry<String, JsonElement> r : route.has("rename") ? route.getAsJsonObject("rename").entrySet()
                : new JsonObject().entrySet()) {
            if (params.containsKey(r.getKey())) { // a parameter named for the field it means here
                params.put(r.getValue().getAsString(), params.remove(r.getKey()));
            }
        }
        Map<String, String> top = new LinkedHashMap<>(query);
        flatten(body, null, top, 0, 1);
        for (JsonElement prefix : route.has("strip") ? route.getAsJsonArray("strip") : new JsonArray()) {
            // a keyword sent with a scope prefix ("contact_王"): the word alone
            params.replaceAll((k, val) -> KEYWORDS.contains(k) && val.startsWith(prefix.getAsString())
                    ? val.substring(prefix.getAsString().length()) : val);
        }
        if (v.equals("login")) {
            return login(realm, params);
        }
        JsonObject user = null;
        String t = token == null ? null : token.replaceFirst("^Bearer[: ]", "").trim();
        if (t != null) {
            if (replaced.contains(t)) {
                return result(LOGGED_IN_ELSEWHERE, "您的账号已在其他设备登录，请重新登录", new JsonArray(), null);
            }
            String[] s = sessions.get(t);
            user = s == null ? null : first(select("user", one("userId", s[1]), true));
            if (user == null) {
                return result(NOT_LOGGED_IN, "登录已失效，请重新登录", new JsonArray(), null);
            }
        }
        if (v.equals("logout") || v.equals("loginout")) {
            sessions.remove(t);
            latest.values().remove(t);
            return ok(new JsonArray(), null);
        }
        if (path.startsWith("user/") && (v.contains("pwd") || path.startsWith("user/resetPwd"))) {
            return password(path, params, user);
        }
        if (coll.equals("user") && (v.startsWith("current") || v.equals("refresh"))) {
            if (user == null) {
                return result(NOT_LOGGED_IN, "登录已失效，请重新登录", new JsonArray(), null);
            }
            JsonObject me = view(user);
            me.addProperty("userPhoneToken", t);
            return ok(array(me), null);
        }
        if (coll.contains("ocr")) {
            return ocr(params.get("imageUrl"));
        }
        if (path.equals("contact/servicerType") && user != null) {
            return ok(array(serviceType(params.get("contactId"), params.getOrDefault("userId", str(user.get("userId"))))), null);
        }
        if (path.equals("userAchievement/getListByXprojectContactId") && params.get("xprojectContactId") != null
                && select(coll, params, false).isEmpty()) {
            // an order with no shares assigned yet: the order itself, whose maxPercent caps them
            return ok(answer(route, select("order", one("id", params.get("xprojectContactId")), true)), null);
        }
        if (path.equals("level/getIndustryList") || path.equals("level/getHotIndustry")) {
            return ok(industries(path.endsWith("HotIndustry"), params.getOrDefault("queryStr", "")), null);
        }
        if (path.equals("level/create") && params.get("levelType1") != null && params.get("levelType2") != null) {
            return ok(answer(route, Arrays.asList(addLevel(params))), null);
        }
        if (v.contains("token") || v.contains("signature")) {
            return ok(array(mint(route)), null);
        }
        if (route.has("recharge") && user != null) {
            return recharge(params, user);
        }
        if (route.has("items") && user != null) {
            return items(route.getAsJsonObject("items"), user, body);
        }
        if (route.has("days") && user != null) {
            return signDays(v, params, user);
        }
        if (route.has("dayStatus") && user != null) {
            // the rule as the user stands today: signStatus 1 (to sign in), 2 (to sign out), 3 (signed out)
            JsonObject day = signDayOf(str(user.get("userId")), now().substring(0, 10));
            String status = day == null || !day.has("signInTime") ? "1" : day.has("signOutTime") ? "3" : "2";
            JsonArray rules = answer(route, select(coll, params, false));
            rules.forEach(r -> r.getAsJsonObject().addProperty("signStatus", status));
            return ok(rules, null);
        }
        if (route.has("check") && user != null) {
            // a sign asked about before it is made: out of the rule's places, else as a sign now would stand
            JsonObject rule = signRule(params.get("groupSetId"));
            String now = now();
            JsonObject day = signDayOf(str(user.get("userId")), now.substring(0, 10));
            return ok(array(new JsonPrimitive(!inRange(rule, params) ? "GPS范围外"
                    : signStatus(rule, day == null || !day.has("signInTime"), now.substring(11, 16)))), null);
        }
        if (route.has("link")) {
            // a link the server hands out for what was sent: the route's "link" with {param} filled in
            String link = route.get("link").getAsString();
            for (Map.Entry<String, String> p : params.entrySet()) {
                link = link.replace("{" + p.getKey() + "}", p.getValue());
            }
            return ok(array(new JsonPrimitive(link)), null);
        }
        if (route.has("compose")) {
            JsonObject whole = new JsonObject();
            JsonObject parts = route.getAsJsonObject("compose");
            for (String field : parts.keySet()) {
                // a part: a collection's name, or {"from": name, "where": {fixed params}, "answer": as a
                // route's, "first": true for its first record alone, "rename": {param: the field it means
                // there}}
                JsonElement part = parts.get(field);
                JsonObject how = part.isJsonObject() ? part.getAsJsonObject() : new JsonObject();
                Map<String, String> p = new LinkedHashMap<>(params);
                for (Map.Entry<String, JsonElement> r : how.has("rename") ? how.getAsJsonObject("rename").entrySet()
                        : new JsonObject().entrySet()) {
                    if (p.containsKey(r.getKey())) {
                        p.put(r.getValue().getAsString(), p.remove(r.getKey()));
                    }
                }
                for (Map.Entry<String, JsonElement> w : how.has("where") ? how.getAsJsonObject("where").entrySet()
                        : new JsonObject().entrySet()) {
                    p.put(w.getKey(), w.getValue().getAsString());
                }
                JsonArray rows = answer(how, select(how.has("from") ? how.get("from").getAsString() : part.getAsString(),
                        p, false));
                whole.add(field, !how.has("first") ? rows : rows.size() > 0 ? rows.get(0) : JsonNull.INSTANCE);
            }
            return ok(array(whole), null);
        }
        if (route.has("aggregate")) {
            JsonElement out = aggregate(route.get("aggregate"), select(coll, params, false), null, params);
            if (out.isJsonArray() && params.containsKey("currentPage")) {
                int size = number(params.get("pageSize"), 10);
                int from = (number(params.get("currentPage"), 1) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(out.getAsJsonArray().size(), from + size); i++) {
                    page.add(out.getAsJsonArray().get(i));
                }
                out = page;
            }
            return ok(out.isJsonArray() ? out.getAsJsonArray() : array(out), null);
        }
        String idName = idName(coll);
        boolean list = v.contains("list") || v.contains("page") || v.contains("query") || v.contains("search");
        if (!list && starts(v, DELETE)) {
            List<JsonObject> targets = targets(coll, top, user);
            if (targets == null) {
                return result(NOT_FOUND, "记录不存在", new JsonArray(), null);
            }
            list(coll).removeAll(targets);
            for (Map.Entry<String, JsonElement> c : route.has("spread") ? route.getAsJsonObject("spread").entrySet()
                    : new JsonObject().entrySet()) {
                // "spread" on a delete: the copies of the records deleted go from the records keeping them
                for (JsonObject r : targets) {
                    select(c.getKey(), one(c.getValue().getAsString() + "." + idName, str(r.get(idName))), false)
                            .forEach(x -> x.remove(c.getValue().getAsString()));
                }
            }
            return ok(answer(route, targets), null);
        }
        boolean create = !list && (starts(v, CREATE) || v.endsWith("sign") || v.endsWith("signin")
                || v.contains("clockin"));
        if (create && !(body != null && body.isJsonArray())) {
            Map<String, String> own = new HashMap<>();
            // "key": a field sent that also names the record written (an order's shares, by xprojectContactId)
            for (String k : new String[] {idName, "id", route.has("key") ? route.get("key").getAsString() : "id"}) {
                if (top.get(k) != null && !top.get(k).isEmpty()) {
                    own.put(k, top.get(k));
                }
            }
            List<JsonObject> existing = own.isEmpty() ? new ArrayList<>() : select(coll, own, true);
            if (existing.isEmpty() || route.has("under")) {
                JsonObject r = fields(query, body);
                routeFields(route, r);
                r.remove("id");
                r.remove(idName);
                r.addProperty("id", String.valueOf(++nextId));
                if (user != null && !coll.equals("user") && !r.has("userId")) {
                    r.add("userId", user.get("userId"));
                    r.add("userName", user.get("userName"));
                }
                if (user != null && !coll.equals("user") && !r.has("deptId")) {
                    r.add("deptId", user.get("deptId")); // the creator's department
                }
                joinNames(r);
                if (route.has("form")) {
                    form(r);
                }
                for (Map.Entry<String, JsonElement> j : route.has("join") ? route.getAsJsonObject("join").entrySet()
                        : new JsonObject().entrySet()) {
                    // "join": {"accepter": "user"}: the name of the user accepterId points to, as accepter
                    if (j.getValue().isJsonObject()) {
                        join(r, j.getKey(), j.getValue().getAsJsonObject());
                        continue;
                    }
                    String c = j.getValue().getAsString();
                    JsonObject ref = first(select(c, one("id", String.valueOf(str(r.get(j.getKey() + "Id")))), true));
                    if (ref != null) {
                        r.add(j.getKey(), (ref.has(c + "Name") ? ref.get(c + "Name") : ref.get("name")).deepCopy());
                    }
                }
                stamp(coll, r);
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    // a route's value naming the new record's fields: "{base}h5/x.html?id={id}"
                    String text = str(e.getValue());
                    if (text != null && text.contains("{")) {
                        for (String k : r.keySet()) {
                            text = text.replace("{" + k + "}", String.valueOf(str(r.get(k))));
                        }
                        e.setValue(new JsonPrimitive(text));
                    }
                }
                if (route.has("under") && !existing.isEmpty()) {
                    // "under": "replyVOList": a reply, kept in that list of the record its id names (the
                    // comment it answers), which stays as it was
                    JsonObject parent = existing.get(0);
                    String under = route.get("under").getAsString();
                    if (!parent.has(under)) {
                        parent.add(under, new JsonArray());
                    }
                    parent.getAsJsonArray(under).add(r);
                } else {
                    list(coll).add(0, r);
                }
                if (route.has("day") && user != null) {
                    signDay(r);
                }
                return ok(answer(route, Arrays.asList(r)), null);
            }
            return update(coll, existing, query, body, route);
        } else if (create) {
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject one = handle(realm, path, query, e, token);
                for (JsonElement d : one.getAsJsonArray("data")) {
                    made.add(d.isJsonObject() ? d.getAsJsonObject() : new JsonObject());
                }
            }
            return ok(answer(route, made), null);
        }
        if (!list && starts(v, UPDATE)) {
            // "key": the one id parameter that picks the records (others sent are data); "mine": no id
            // sent means all of the signed-in user's records
            String key = route.has("key") ? route.get("key").getAsString() : null;
            Map<String, String> by = key != null ? one(key, top.get(key)) : top;
            List<JsonObject> targets = route.has("mine") && ids(by).isEmpty() && user != null
                    ? select(coll, one("userId", str(user.get("userId"))), false) : targets(coll, by, user);
            for (JsonElement m : route.has("match") && targets != null ? route.getAsJsonArray("match") : new JsonArray()) {
                // "match": fields whose values sent narrow the records picked (one person of a list, by mobile)
                targets = targets == null ? null : new ArrayList<>(targets);
                if (targets != null && targets.removeIf(r -> !String.valueOf(top.get(m.getAsString())).equals(str(r.get(m.getAsString())))) && targets.isEmpty()) {
                    targets = null;
                }
            }
            targets = targets != null ? targets : nested(coll, ids(top));
            if (targets == null) {
                return result(NOT_FOUND, "记录不存在", new JsonArray(), null);
            }
            for (JsonObject r : route.has("owner") && user != null ? targets : new ArrayList<JsonObject>()) {
                for (String k : new String[] {"userId", "userName", "deptId"}) {
                    r.add(k, user.get(k)); // "owner": the records become the signed-in user's (a claim)
                }
            }
            if (route.has("pays")) {
                // "pays": "payStatus=1": a payment updated to that is paid, and recharges the prepaid account its
                // contactCode names, as a claimed transfer does; it is also a collection of the user's (claim), as
                // the route's fields for that made it
                String[] kv = route.get("pays").getAsString().split("=", 2);
                List<JsonObject> paid = new ArrayList<>(targets);
                paid.removeIf(r -> !kv[1].equals(top.get(kv[0])) || kv[1].equals(str(r.get(kv[0]))));
                JsonObject answer = update(coll, targets, query, body, route);
                for (JsonObject r : paid) {
                    JsonObject collected = r.deepCopy();
                    collected.remove("id");
                    stamp("claim", collected);
                    list("claim").add(collected);
                    JsonObject account = first(select("prepay", one("customerCode", str(r.get("contactCode"))), false));
                    if (account != null) {
                        credit(account, r);
                    }
                }
                return answer;
            }
            return update(coll, targets, query, body, route);
        }
        boolean byId = !list && !v.contains("all");
        if (!list && (v.startsWith("has") || v.startsWith("exist"))) {
            // whether matching records exist: "Y" or "N", or the route's "answers" for them
            String yes = select(coll, params, true).isEmpty() ? "N" : "Y";
            JsonObject answers = route.has("answers") ? route.getAsJsonObject("answers") : new JsonObject();
            return ok(array(answers.has(yes) ? answers.get(yes) : new JsonPrimitive(yes)), null);
        }
        if (v.replace("statement", "").replace("account", "").matches(".*(stat|count).*")) {
            return ok(array(stat(statSubject(coll, v, route), params)), null);
        }
        JsonObject where = route.has("where") ? route.getAsJsonObject("where").deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> c : route.has("if") ? route.getAsJsonObject("if").entrySet()
                : new JsonObject().entrySet()) {
            // "if": {"userStatus": {"Y": {"coachId": "{coachId}"}}}: the value sent adds its fixed filters;
            // {k}: the parameter k sent, else the signed-in user's k ("oldClassId": "{classId}", "classId": "")
            JsonElement w = c.getValue().getAsJsonObject().get(String.valueOf(params.remove(c.getKey())));
            for (Map.Entry<String, JsonElement> e : w != null ? w.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                String f = e.getValue().getAsString();
                for (String k : f.contains("{") ? new HashSet<>(params.keySet()) : new HashSet<String>()) {
                    f = f.replace("{" + k + "}", String.valueOf(params.get(k)));
                }
                where.addProperty(e.getKey(), f);
            }
        }
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String fixed = w.getValue().getAsString(); // the route's fixed filter; {userCode}: the signed-in user's
            for (String k : user != null && fixed.contains("{") ? user.keySet() : new HashSet<String>()) {
                fixed = fixed.replace("{" + k + "}", String.valueOf(str(user.get(k))));
            }
            params.put(w.getKey(), fixed);
        }
        if (route.has("scope") && user != null) {
            scope(route.getAsJsonObject("scope"), params, user);
        }
        Map<String, String[]> within = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> w : route.has("within") ? route.getAsJsonObject("within").entrySet()
                : new JsonObject().entrySet()) {
            // "within": {"date": ["year", "month"]}: records whose date lies between the two dates sent
            JsonArray names = w.getValue().getAsJsonArray();
            within.put(w.getKey(), new String[] {params.remove(names.get(0).getAsString()), params.remove(names.get(1).getAsString())});
        }
        Map<String, String> any = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> a : route.has("any") ? route.getAsJsonObject("any").entrySet()
                : new JsonObject().entrySet()) {
            // "any": {"orderNo": ["orderNo", "feeNo"]}: records holding the value sent as orderNo in any of those fields
            String val = String.valueOf(params.remove(a.getKey()));
            a.getValue().getAsJsonArray().forEach(f -> any.put(f.getAsString(), val));
        }
        List<JsonObject> found = new ArrayList<>();
        for (String c : route.has("else") ? new String[] {coll, route.get("else").getAsString()} : new String[] {coll}) {
            // "else": "claim": the collection looked in when the route's own has no such record
            if (found.isEmpty()) {
                found.addAll(select(c, params, byId));
                found.removeIf(r -> !any.isEmpty() && any.keySet().stream().noneMatch(f -> anyOf(any.get(f), str(r.get(f)))));
            }
        }
        within.forEach((f, range) -> found.removeIf(r -> !between(str(r.get(f)), range[0], range[1])));
        sort(found, params.get("orderBy"), params.get("orderType"));
        int size = number(params.get(params.containsKey("pageSize") ? "pageSize" : "page_size"), 10);
        String pageParam = params.containsKey("currentPage") ? "currentPage"
                : params.containsKey("page") ? "page" : params.containsKey("pageNum") ? "pageNum" : null;
        int page = number(params.get(pageParam), 1);
        if (pageParam == null) {
            size = Math.max(found.size(), 1);
        }
        JsonObject queryPage = new JsonObject();
        queryPage.addProperty("currentPage", page);
        queryPage.addProperty("pageSize", size);
        queryPage.addProperty("totalRows", found.size());
        queryPage.addProperty("totalPages", (found.size() + size - 1) / size);
        List<JsonObject> shown = found.subList(Math.min(found.size(), (page - 1) * size),
                Math.min(found.size(), page * size));
        JsonArray out = answer(route, shown);
        if (route.has("wrap")) {
            JsonObject whole = new JsonObject();
            whole.add(route.get("wrap").getAsString(), out);
            whole.addProperty("totalRows", found.size());
            if (route.has("sums")) {
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("sums").entrySet()) {
                    whole.add(e.getKey(), figure(e.getValue(), found));
                }
            }
            out = array(whole);
        }
        JsonObject answer = ok(out, queryPage);
        if (route.has("as")) {
            answer.add(route.get("as").getAsString(), out); // the data also under the name its callers read
        }
        return answer;
    }

    /**
     * A figure over all matching records, per a route's "sums" spec: "field" (its sum), "count",
     * either with " if k=v" (those records only), "field by k" (a list of {k, sum} per value of k);
     * an object of specs gives an object of figures.
     */
    private static JsonElement figure(JsonElement spec, List<JsonObject> found) {
        if (spec.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), figure(e.getValue(), found));
            }
            return o;
        }
        String s = spec.getAsString();
        List<JsonObject> some = new ArrayList<>(found);
        if (s.contains(" if ")) {
            String[] kv = s.substring(s.indexOf(" if ") + 4).split("=", 2);
            some.removeIf(r -> !kv[1].equals(str(r.get(kv[0]))));
            s = s.substring(0, s.indexOf(" if "));
        }
        if (!s.contains(" by ")) {
            return s.equals("count") ? new JsonPrimitive(some.size()) : new JsonPrimitive(sum(some, s));
        }
        String field = s.substring(0, s.indexOf(" by "));
        String key = s.substring(s.indexOf(" by ") + 4);
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : some) {
            groups.computeIfAbsent(String.valueOf(str(r.get(key))), k -> new ArrayList<>()).add(r);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(key, g.getKey());
            o.addProperty("sum", sum(g.getValue(), field));
            out.add(o);
        }
        return out;
    }

    /**
     * Figures computed from records, per a route's "aggregate" spec: a string is "key" (the group's
     * value), "first F" (the first record's F), "list" (the records) or a "sums" figure; an object
     * with "if": "k=v" keeps those records first; {"from": c, ...} takes collection c's matching records
     * instead; {"by": F, "value": spec} gives spec per value of F (records without F left out), as an
     * object keyed by the values, or with "rows": true as a list, plus "total": K (spec over all, under
     * K); "@p|F" groups by the field the parameter p names, else F; {"merge": [specs]} joins objects;
     * any other object gives its fields' figures.
     */
    private JsonElement aggregate(JsonElement spec, List<JsonObject> found, String key, Map<String, String> params) {
        if (spec.isJsonPrimitive()) {
            String s = spec.getAsString();
            if (s.equals("key") || s.equals("list")) {
                return s.equals("key") ? new JsonPrimitive(String.valueOf(key)) : answer(new JsonObject(), found);
            }
            return s.startsWith("first ") ? new JsonPrimitive(found.isEmpty() || str(found.get(0).get(s.substring(6))) == null
                    ? "" : str(found.get(0).get(s.substring(6)))) : figure(spec, found);
        }
        JsonObject o = spec.getAsJsonObject().deepCopy();
        List<JsonObject> some = o.has("from") ? select(o.remove("from").getAsString(), params, false) : new ArrayList<>(found);
        if (o.has("if")) {
            String[] kv = o.remove("if").getAsString().split("=", 2);
            some.removeIf(r -> !kv[1].equals(str(r.get(kv[0]))));
        }
        if (o.has("by")) {
            String[] by = o.get("by").getAsString().replaceFirst("^@", "").split("\\|");
            String field = by.length > 1 && params.get(by[0]) != null && !params.get(by[0]).isEmpty()
                    ? params.get(by[0]) : by[by.length - 1];
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject r : some) {
                String g = str(r.get(field));
                if (g != null) {
                    // "prefix": n groups by the value's first n characters (a date's year: 4)
                    g = o.has("prefix") ? g.substring(0, Math.min(g.length(), o.get("prefix").getAsInt())) : g;
                    groups.computeIfAbsent(g, k -> new ArrayList<>()).add(r);
                }
            }
            JsonObject map = new JsonObject();
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                map.add(g.getKey(), aggregate(o.get("value"), g.getValue(), g.getKey(), params));
                rows.add(map.get(g.getKey()));
            }
            if (o.has("total")) {
                map.add(o.get("total").getAsString(), aggregate(o.get("value"), some, key, params));
            }
            return o.has("rows") ? rows : map;
        }
        if (o.has("value")) {
            return aggregate(o.get("value"), some, key, params);
        }
        JsonObject out = new JsonObject();
        for (JsonElement part : o.has("merge") ? o.getAsJsonArray("merge") : array(o)) {
            if (o.has("merge")) {
                out = merge(out, aggregate(part, some, key, params).getAsJsonObject());
            } else {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    out.add(e.getKey(), aggregate(e.getValue(), some, key, params));
                }
            }
        }
        return out;
    }

    private static JsonObject merge(JsonObject into, JsonObject more) {
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    private static String sum(List<JsonObject> records, String field) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject r : records) {
            try {
                total = total.add(new java.math.BigDecimal(str(r.get(field))));
            } catch (RuntimeException e) {
                // not a number: counts as nothing
            }
        }
        return total.toPlainString();
    }

    private JsonObject login(String realm, Map<String, String> params) {
        JsonObject u = first(select("user", one("userCode", params.get("userCode")), false));
        String pwd = params.get("userPwd");
        if (u == null || params.get("userCode") == null || pwd == null || !pwd.equals(str(u.get("userPwd")))) {
            return result(FAILED, "账号或密码错误", new JsonArray(), null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String userId = str(u.get("userId"));
        sessions.put(token, new String[] {realm, userId});
        String old = latest.put(realm + ":" + userId, token);
        if (old != null) {
            sessions.remove(old);
            replaced.add(old);
        }
        JsonObject out = view(u);
        out.addProperty("userPhoneToken", token);
        out.addProperty("Authorization", token);
        return ok(array(out), null);
    }

    /** Password change (old password checked), and reset through a verify code sent to the account. */
    private JsonObject password(String path, Map<String, String> params, JsonObject user) {
        JsonObject u = user != null ? user : first(select("user", one("userCode", params.get("userCode")), false));
        if (u == null || (user == null && params.get("userCode") == null)) {
            return result(user == null && !path.startsWith("user/resetPwd") ? NOT_LOGGED_IN : FAILED,
                    "账号不存在", new JsonArray(), null);
        }
        if (path.endsWith("verifyCode")) {
            String code = String.format("%06d", random.nextInt(1000000));
            u.addProperty("verifyCode", code);
            // The stand-in's SMS: the code is printed where the server runs.
            System.out.println("[erpserver] verify code for " + str(u.get("userCode")) + ": " + code);
            return ok(array(u.has("userMobile") ? u.get("userMobile") : new JsonPrimitive("")), null);
        }
        String check = path.startsWith("user/resetPwd") ? "verifyCode" : "userPwd";
        String given = params.get(check.equals("verifyCode") ? "verifyCode" : "oldPwd");
        if (given == null || !given.equals(str(u.get(check))) || params.get("newPwd") == null) {
            return result(FAILED, check.equals("verifyCode") ? "验证码错误" : "原密码错误", new JsonArray(), null);
        }
        u.addProperty("userPwd", params.get("newPwd"));
        u.remove("verifyCode");
        return ok(new JsonArray(), null);
    }

    /** Reads the text of an uploaded image (see ErpServer.readText) as OCR text detections. */
    private JsonObject ocr(String imageUrl) {
        byte[] bytes = imageUrl == null ? null : findBlob(imageUrl);
        if (bytes == null) {
            return result(NOT_FOUND, "图片不存在", new JsonArray(), null);
        }
        JsonArray detections = new JsonArray();
        for (String line : ErpServer.readText(bytes)) {
            JsonObject d = new JsonObject();
            d.addProperty("DetectedText", line);
            d.addProperty("Confidence", 99);
            detections.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Angel", 0);
        o.addProperty("RequestId", UUID.randomUUID().toString());
        o.add("TextDetections", detections);
        return ok(array(new JsonPrimitive(GSON.toJson(o))), null);
    }

    /** A fresh credential: a plain string, or an object with the route's "token" fields. */
    private JsonElement mint(JsonObject route) {
        if (!route.has("token")) {
            return new JsonPrimitive(UUID.randomUUID().toString().replace("-", ""));
        }
        JsonObject o = new JsonObject();
        for (JsonElement f : route.getAsJsonArray("token")) {
            o.addProperty(f.getAsString(), UUID.randomUUID().toString().replace("-", ""));
        }
        return o;
    }

    private JsonObject update(String coll, List<JsonObject> targets, Map<String, String> query, JsonElement body,
            JsonObject route) {
        JsonObject changes = fields(query, body);
        routeFields(route, changes);
        changes.remove("id");
        changes.remove(idName(coll));
        for (JsonObject r : targets) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
            r.addProperty("updateDate", now());
            if (route.has("form")) {
                form(r);
            }
            for (Map.Entry<String, JsonElement> c : route.has("spread") ? route.getAsJsonObject("spread").entrySet()
                    : new JsonObject().entrySet()) {
                // "spread": {"account": "tagVO"}: the change made too to the copy of the record that account
                // records keep in tagVO (the fields the copy has)
                String f = c.getValue().getAsString();
                for (JsonObject x : select(c.getKey(), one(f + "." + idName(coll), str(r.get(idName(coll)))), false)) {
                    for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                        if (x.getAsJsonObject(f).has(e.getKey())) {
                            x.getAsJsonObject(f).add(e.getKey(), e.getValue().deepCopy());
                        }
                    }
                }
            }
        }
        return ok(answer(route, targets), null);
    }

    /**
     * Adds to a record being written the route's "set" fields, and its "when" fields for the values
     * sent: "when": {"type": {"1": {"status": "草稿"}}} sets status 草稿 when type 1 is sent; "store"
     * keeps a parameter under the record's name for it: "store": {"status": "hasImportantTag"}.
     */
    private void routeFields(JsonObject route, JsonObject r) {
        for (JsonElement u : route.has("unwrap") ? route.getAsJsonArray("unwrap") : new JsonArray()) {
            // "unwrap": ["model"]: the fields of an object sent inside the body, on the record itself
            JsonElement inner = r.get(u.getAsString());
            for (Map.Entry<String, JsonElement> e : inner != null && inner.isJsonObject()
                    ? inner.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : route.has("store") ? route.getAsJsonObject("store").entrySet()
                : new JsonObject().entrySet()) {
            if (r.has(e.getKey())) {
                r.add(e.getValue().getAsString(), r.remove(e.getKey()));
            }
        }
        for (JsonElement n : route.has("numbers") ? route.getAsJsonArray("numbers") : new JsonArray()) {
            // "numbers": ["actualAmount"]: amounts sent as text kept as numbers, a blank one left out
            String text = str(r.remove(n.getAsString()));
            if (text != null && !text.trim().isEmpty()) {
                r.addProperty(n.getAsString(), new java.math.BigDecimal(text.trim()));
            }
        }
        List<JsonObject> sets = new ArrayList<>();
        if (route.has("set")) {
            sets.add(route.getAsJsonObject("set"));
        }
        if (route.has("when")) {
            for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("when").entrySet()) {
                String sent = str(r.get(w.getKey()));
                if (sent != null && w.getValue().getAsJsonObject().has(sent)) {
                    sets.add(w.getValue().getAsJsonObject().getAsJsonObject(sent));
                }
            }
        }
        for (JsonObject set : sets) {
            for (Map.Entry<String, JsonElement> e : set.entrySet()) {
                boolean now = "{now}".equals(str(e.getValue()));
                r.add(e.getKey(), now ? new JsonPrimitive(now()) : e.getValue().deepCopy());
            }
        }
        // "copy": {"name": "contactName"} also keeps a sent field under the name lists read it by;
        // "startTime date" keeps only its date (yyyy-MM-dd)
        for (Map.Entry<String, JsonElement> c : route.has("copy") ? route.getAsJsonObject("copy").entrySet()
                : new JsonObject().entrySet()) {
            String from = c.getValue().getAsString().replaceFirst(" date$", "");
            if (r.has(from)) {
                String v = str(r.get(from));
                r.add(c.getKey(), from.equals(c.getValue().getAsString()) || v == null ? r.get(from).deepCopy()
                        : new JsonPrimitive(v.substring(0, Math.min(10, v.length()))));
            }
        }
        // "each": {"achievementDetailList": {"status": "待确认", "userAchievementId": "{id}"}}: fields set on each
        // object of that list, {id} a fresh id of its own (a share confirmed by it)
        for (Map.Entry<String, JsonElement> c : route.has("each") ? route.getAsJsonObject("each").entrySet()
                : new JsonObject().entrySet()) {
            for (JsonElement x : r.get(c.getKey()) instanceof JsonArray ? r.getAsJsonArray(c.getKey()) : new JsonArray()) {
                for (Map.Entry<String, JsonElement> e : c.getValue().getAsJsonObject().entrySet()) {
                    x.getAsJsonObject().add(e.getKey(), "{id}".equals(str(e.getValue()))
                            ? new JsonPrimitive(String.valueOf(++nextId)) : e.getValue().deepCopy());
                }
            }
        }
        // "span": {"planCycle": ["startDate", "endDate"]}: the days from the one date to the other, both counted
        for (Map.Entry<String, JsonElement> c : route.has("span") ? route.getAsJsonObject("span").entrySet()
                : new JsonObject().entrySet()) {
            String from = str(r.get(c.getValue().getAsJsonArray().get(0).getAsString()));
            String to = str(r.get(c.getValue().getAsJsonArray().get(1).getAsString()));
            if (from != null && to != null && from.length() >= 10 && to.length() >= 10) {
                r.addProperty(c.getKey(), String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(
                        java.time.LocalDate.parse(from.substring(0, 10)), java.time.LocalDate.parse(to.substring(0, 10))) + 1));
            }
        }
        // "nest": {"tagVO": ["tagId", "tagName"]} keeps sent fields together as one object; "only":
        // the fields written, the others sent left out
        for (Map.Entry<String, JsonElement> n : route.has("nest") ? route.getAsJsonObject("nest").entrySet()
                : new JsonObject().entrySet()) {
            JsonObject inner = new JsonObject();
            for (JsonElement f : n.getValue().getAsJsonArray()) {
                if (r.has(f.getAsString())) {
                    inner.add(f.getAsString(), r.remove(f.getAsString()));
                }
            }
            r.add(n.getKey(), inner);
        }
        if (route.has("only")) {
            Set<String> only = new HashSet<>();
            route.getAsJsonArray("only").forEach(f -> only.add(f.getAsString()));
            r.keySet().retainAll(only);
        }
    }

    /**
     * A request as its lists and detail read it ("form" routes), from its form's fields: expTitle from
     * the title, expFormViewList the other filled fields as rows, expContactVOs the held customers
     * (expContact) its contactCode names; copyUserCodes as a list; and, when it has none, its approver
     * (auditUserCode): the leader of the submitter's team, unless that is the submitter, with a task
     * while it waits for him.
     */
    private void form(JsonObject r) {
        JsonArray rows = new JsonArray();
        JsonArray customers = new JsonArray();
        for (JsonElement e : r.has("expVariableVOList") ? r.getAsJsonArray("expVariableVOList") : new JsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String column = String.valueOf(str(f.get("variableColumn")));
            String value = str(f.get("variableValue"));
            if (column.equals("title")) {
                r.addProperty("expTitle", value);
            } else if (column.equals("contactCode")) {
                for (String code : value == null ? new String[0] : value.split(",")) {
                    customers.addAll(answer(new JsonObject(), select("expContact", one("contactCode", code), false)));
                }
            } else if (value != null && !value.isEmpty() && !value.equals("-")
                    && !Arrays.asList("USER", "DEPT", "APPENDIX").contains(str(f.get("variableType")))) {
                JsonObject row = new JsonObject();
                row.add("name", f.get("variableTitle"));
                row.addProperty("value", value);
                rows.add(row);
            }
        }
        r.add("expFormViewList", rows);
        r.add("expContactVOs", customers);
        if (r.get("copyUserCodes") == null || r.get("copyUserCodes").isJsonPrimitive()) {
            JsonArray copies = new JsonArray();
            for (String c : String.valueOf(str(r.get("copyUserCodes"))).split(",")) {
                if (!c.isEmpty() && !c.equals("null")) {
                    copies.add(c);
                }
            }
            r.add("copyUserCodes", copies);
        }
        if (!r.has("auditUserCode")) {
            JsonObject submitter = first(select("user", one("userId", str(r.get("userId"))), false));
            JsonObject team = submitter == null ? null : first(select("team", one("teamId", str(submitter.get("belongTeamId"))), false));
            JsonObject leader = team == null ? null : first(select("user", one("userId", str(team.get("userId"))), false));
            r.addProperty("auditUserCode", leader == null || leader == submitter ? "" : str(leader.get("userCode")));
        }
        String approver = str(r.get("auditUserCode"));
        if ("待审批".equals(str(r.get("status"))) && approver != null && !approver.isEmpty()
                && (!r.has("taskIdList") || r.getAsJsonArray("taskIdList").size() == 0)) {
            r.addProperty("taskId", String.valueOf(++nextId));
            r.add("taskIdList", array(r.get("taskId")));
        }
    }

    /**
     * "scope": {"param": p, "user": u, "related": {"from": c, "id": f, "where": {...}}}: p "primary"
     * keeps the records of the user sent as u (else the signed-in one), "related" those whose id is the
     * f of his records in c that match "where"; any other p keeps all.
     */
    private void scope(JsonObject scope, Map<String, String> params, JsonObject user) {
        String kind = params.remove(scope.get("param").getAsString());
        String who = params.get(scope.get("user").getAsString());
        who = who == null || who.isEmpty() ? str(user.get("userId")) : who;
        if ("primary".equals(kind)) {
            params.put("userId", who);
        } else if ("related".equals(kind)) {
            JsonObject related = scope.getAsJsonObject("related");
            Map<String, String> mine = one("userId", who);
            related.getAsJsonObject("where").entrySet().forEach(w -> mine.put(w.getKey(), w.getValue().getAsString()));
            List<String> ids = new ArrayList<>();
            for (JsonObject s : select(related.get("from").getAsString(), mine, false)) {
                ids.add(str(s.get(related.get("id").getAsString())));
            }
            params.put("ids", ids.isEmpty() ? "\u0000" : String.join(",", ids));
        }
    }

    /**
     * "items": {"field": f, "by": k, "take": [...], "sort": s}: the sent list's entries update the
     * entries of the signed-in user's list f that have the same k (their "take" fields alone); f is
     * then ordered by s.
     */
    private JsonObject items(JsonObject how, JsonObject user, JsonElement body) {
        String field = how.get("field").getAsString();
        String by = how.get("by").getAsString();
        String sort = how.get("sort").getAsString();
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : user.has(field) ? user.getAsJsonArray(field) : new JsonArray()) {
            own.add(e.getAsJsonObject());
        }
        for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            for (JsonObject o : own) {
                for (JsonElement t : String.valueOf(str(o.get(by))).equals(str(sent.get(by))) ? how.getAsJsonArray("take")
                        : new JsonArray()) {
                    if (sent.has(t.getAsString())) {
                        o.add(t.getAsString(), sent.get(t.getAsString()).deepCopy());
                    }
                }
            }
        }
        own.sort((a, b) -> Double.compare(a.has(sort) ? a.get(sort).getAsDouble() : Double.MAX_VALUE,
                b.has(sort) ? b.get(sort).getAsDouble() : Double.MAX_VALUE));
        JsonArray out = new JsonArray();
        own.forEach(out::add);
        user.add(field, out);
        return ok(out, null);
    }

    /**
     * A claim of transfers ("recharge" routes): the 待认领 claim records whose feeNo is in feeNoList become
     * 已认领 by the signed-in user for the prepaid account contactCode names, each kept as a payment (pay, its
     * orderNo the tradeNo, collected by that user) and recharging the account (credit).
     */
    private JsonObject recharge(Map<String, String> params, JsonObject user) {
        JsonObject account = first(select("prepay", one("customerCode", params.get("contactCode")), false));
        Map<String, String> pending = one("feeNo", params.get("feeNoList"));
        pending.put("claimStatus", "待认领");
        List<JsonObject> claims = account == null ? new ArrayList<>() : select("claim", pending, false);
        if (claims.isEmpty()) {
            return result(NOT_FOUND, "记录不存在", new JsonArray(), null);
        }
        for (JsonObject c : claims) {
            c.addProperty("claimStatus", "已认领");
            c.add("claimUserName", user.get("userName"));
            c.addProperty("claimTime", now());
            c.add("contactId", account.get("customerId"));
            c.add("contactCode", account.get("customerCode"));
            JsonObject pay = c.deepCopy(); // the payment whose detail the 充值 transaction opens
            pay.remove("id");
            pay.add("orderNo", c.get("tradeNo"));
            pay.add("contactName", account.get("customerName"));
            pay.add("collectUserName", user.get("userName")); // the collecting user: the one who claimed it
            pay.add("collectUserCode", user.get("userCode"));
            stamp("pay", pay);
            list("pay").add(0, pay);
            credit(account, c);
        }
        return ok(new JsonArray(), null);
    }

    /**
     * A payment (a claimed transfer, a paid QR order) recharges the prepaid account: a recharge record and a
     * 充值 transaction (dealType 1) of its payAmount, the balances and recharge total raised by it.
     */
    private void credit(JsonObject account, JsonObject c) {
        JsonObject recharge = new JsonObject();
        recharge.add("tradeNo", c.get("tradeNo"));
        recharge.add("customerId", account.get("customerId"));
        recharge.add("customerCode", account.get("customerCode"));
        recharge.add("payChannel", c.get("paySource"));
        recharge.add("relateTime", c.get("paymentTime"));
        recharge.add("amount", c.get("payAmount"));
        stamp("recharge", recharge);
        list("recharge").add(0, recharge);
        JsonObject deal = new JsonObject();
        deal.add("tradeNo", c.get("tradeNo"));
        deal.add("customerId", account.get("customerId"));
        deal.addProperty("dealType", "1");
        deal.add("dealTime", c.get("paymentTime"));
        deal.add("dealAmount", c.get("payAmount"));
        stamp("deal", deal);
        list("deal").add(0, deal);
        for (String k : new String[] {"totalBalance", "leftBalance", "leftAmount", "availableBalance", "totalAmount",
                "rechargeTotalAmount"}) {
            account.addProperty(k, new java.math.BigDecimal(sum(Arrays.asList(account), k))
                    .add(new java.math.BigDecimal(str(c.get("payAmount")))));
        }
    }

    /** The user's row of the day (yyyy-MM-dd) in signDay, or null. */
    private JsonObject signDayOf(String userId, String date) {
        for (JsonObject r : list("signDay")) {
            if (date.equals(str(r.get("signDate"))) && String.valueOf(str(r.get("userId"))).equals(userId)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Folds a new sign record ("day" routes) into its user's row of the day in signDay, made by the
     * day's first sign from the sign rule: a 外勤打卡 is an outwork; any other sign (手动打卡, 自动打卡)
     * signs in when the day has no sign-in yet, else signs out (a later one replaces the sign-out),
     * and the record is stamped 签到 or 签退 and its status by the rule; the day's status is the first
     * of its statuses that is not 正常.
     */
    private void signDay(JsonObject sign) {
        if (!sign.has("signTime")) {
            sign.addProperty("signTime", now()); // the sign's time: the one sent, else the server's clock
        }
        String time = String.valueOf(str(sign.get("signTime")));
        JsonObject day = signDayOf(String.valueOf(str(sign.get("userId"))), time.substring(0, Math.min(10, time.length())));
        JsonObject rule = signRule(str(sign.get("groupSetId")));
        if (day == null) {
            JsonObject set = rule == null || !rule.has("daySetModel") ? new JsonObject() : rule.getAsJsonObject("daySetModel");
            day = new JsonObject();
            day.add("userId", sign.get("userId"));
            day.addProperty("signDate", time.substring(0, 10));
            day.add("groupSetName", rule == null ? null : rule.get("groupSetName"));
            day.add("needSignInTime", set.get("signInTimeOne"));
            day.add("needSignOutTime", set.get("signOutTimeOne"));
            stamp("signDay", day);
            list("signDay").add(0, day);
        }
        if (!day.has("outworkList")) {
            day.add("outworkList", new JsonArray());
        }
        String type = String.valueOf(str(sign.get("signType")));
        if (type.equals("外勤打卡")) {
            JsonObject out = new JsonObject();
            out.addProperty("signTime", time.substring(11, 16));
            for (String k : new String[] {"signAddress", "signAddressDetail", "signUrl"}) {
                out.add(k, sign.get(k));
            }
            day.getAsJsonArray("outworkList").add(out);
        } else {
            String at = day.has("signInTime") ? "signOut" : "signIn";
            sign.addProperty("signType", at.equals("signIn") ? "签到" : "签退");
            sign.addProperty("signStatus", signStatus(rule, at.equals("signIn"), time.substring(11, 16)));
            day.addProperty(at + "Time", time.substring(11, 16));
            day.add(at + "Status", sign.get("signStatus"));
        }
        String in = str(day.get("signInTime"));
        String out = str(day.get("signOutTime"));
        day.addProperty("workLong", in == null || out == null ? 0 : java.time.Duration.between(
                java.time.LocalTime.parse(in), java.time.LocalTime.parse(out)).toMinutes());
        String status = in == null && out == null ? "外勤" : "正常";
        for (String s : new String[] {str(day.get("signOutStatus")), str(day.get("signInStatus"))}) {
            status = s != null && !s.equals("正常") ? s : status;
        }
        day.addProperty("signStatus", status);
    }

    /** The sign rule of the group sent, else the first. */
    private JsonObject signRule(String groupSetId) {
        JsonObject rule = first(select("signRule", one("groupSetId", groupSetId), false));
        return rule != null ? rule : first(list("signRule"));
    }

    /**
     * A sign's status by its rule's day set at a time (HH:mm): a sign-in later than signInTimeOne and the
     * minutes one may come late (signLateTime) is 迟到, a sign-out before signOutTimeOne is 早退, else 正常.
     */
    private static String signStatus(JsonObject rule, boolean in, String time) {
        JsonObject set = rule == null || !rule.has("daySetModel") ? new JsonObject() : rule.getAsJsonObject("daySetModel");
        String need = str(set.get(in ? "signInTimeOne" : "signOutTimeOne"));
        if (need == null) {
            return "正常";
        }
        java.time.LocalTime at = java.time.LocalTime.parse(time);
        java.time.LocalTime due = java.time.LocalTime.parse(need);
        if (in) {
            return at.isAfter(due.plusMinutes(set.has("signLateTime") ? set.get("signLateTime").getAsInt() : 0)) ? "迟到" : "正常";
        }
        return at.isBefore(due) ? "早退" : "正常";
    }

    /** Whether the location sent lies within scope metres of one of the rule's places (gpsList), or the Wi-Fi
     *  sent is one of its networks (wifiList); a rule with neither takes any place. */
    private static boolean inRange(JsonObject rule, Map<String, String> params) {
        JsonArray places = rule == null || !rule.has("gpsList") ? new JsonArray() : rule.getAsJsonArray("gpsList");
        JsonArray wifis = rule == null || !rule.has("wifiList") ? new JsonArray() : rule.getAsJsonArray("wifiList");
        for (JsonElement w : wifis) {
            if (params.get("signWIFI") != null && params.get("signWIFI").equalsIgnoreCase(str(w.getAsJsonObject().get("macAddress")))) {
                return true;
            }
        }
        String lat = params.get("latitude");
        String lng = params.get("longitude");
        for (JsonElement e : lat == null || lng == null ? new JsonArray() : places) {
            JsonObject p = e.getAsJsonObject();
            double y = Math.toRadians(Double.parseDouble(lat));
            double py = Math.toRadians(p.get("latitude").getAsDouble());
            double dx = Math.toRadians(p.get("longitude").getAsDouble() - Double.parseDouble(lng)) * Math.cos((y + py) / 2);
            if (Math.sqrt(dx * dx + (py - y) * (py - y)) * 6371000 <= p.get("scope").getAsDouble()) { // metres
                return true;
            }
        }
        return places.size() == 0 && wifis.size() == 0;
    }

    /**
     * 考勤签到's statistics ("days" routes) over the day rows of signDay: the signed-in user's, or with
     * type Y or a team path his team's; of a date, a month, or from startDate to endDate. Lists answer
     * the rows; statistics count them: days (people, on one day) 正常 and not, late, early, and who was
     * out.
     */
    private JsonObject signDays(String v, Map<String, String> params, JsonObject user) {
        boolean team = "Y".equals(params.get("type")) || v.contains("team");
        String date = params.containsKey("date") ? params.get("date") : params.get("month");
        String start = params.get("startDate");
        String end = params.get("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list("signDay")) {
            String day = String.valueOf(str(r.get("signDate")));
            JsonObject who = first(select("user", one("userId", str(r.get("userId"))), false));
            boolean whose = who == user || team && who != null
                    && String.valueOf(str(who.get("belongTeamId"))).equals(str(user.get("belongTeamId")));
            if (whose && (date != null ? day.startsWith(date)
                    : (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0))) {
                rows.add(r);
            }
        }
        if (!v.contains("statistics")) {
            return ok(answer(new JsonObject(), rows), null);
        }
        int usual = 0;
        int error = 0;
        int late = 0;
        int early = 0;
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            String status = str(r.get("signStatus"));
            usual += "正常".equals(status) ? 1 : 0;
            error += "正常".equals(status) || "外勤".equals(status) ? 0 : 1;
            late += "迟到".equals(str(r.get("signInStatus"))) ? 1 : 0;
            early += "早退".equals(str(r.get("signOutStatus"))) ? 1 : 0;
            JsonObject who = first(select("user", one("userId", str(r.get("userId"))), false));
            if (r.has("outworkList") && r.getAsJsonArray("outworkList").size() > 0 && who != null) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"userName", "headUrl", "userCode"}) {
                    o.add(k, who.get(k));
                }
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("usualCount", usual);
        o.addProperty("errorCount", error);
        o.addProperty("lateCount", late);
        o.addProperty("earlyCount", early);
        o.addProperty("outworkCount", out.size());
        o.add("outworkUserList", out);
        o.add("leaveVOList", new JsonArray());
        return ok(array(o), null);
    }

    /** Names a new record's references as the backend joins them: contactId gives contactName. */
    private void joinNames(JsonObject r) {
        for (String k : new ArrayList<>(r.keySet())) {
            String base = k.endsWith("Id") ? k.substring(0, k.length() - 2) : "";
            if (!base.isEmpty() && !r.has(base + "Name") && data.containsKey(base) && str(r.get(k)) != null) {
                JsonObject ref = first(select(base, one("id", str(r.get(k))), true));
                JsonElement name = ref == null ? null : ref.has(base + "Name") ? ref.get(base + "Name") : ref.get("name");
                if (name != null) {
                    r.add(base + "Name", name.deepCopy());
                }
            }
        }
    }

    /** A "join" part {"from": c, "match": {c's field: the new record's field}, "field": f}: f of the c record
     *  that matches what was sent (without "field", that record), under the part's name (a makeup class's
     *  code from the classId sent). */
    private void join(JsonObject r, String as, JsonObject how) {
        Map<String, String> match = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> m : how.getAsJsonObject("match").entrySet()) {
            String sent = str(r.get(m.getValue().getAsString()));
            if (sent == null || sent.isEmpty()) {
                return;
            }
            match.put(m.getKey(), sent);
        }
        JsonObject ref = first(select(how.get("from").getAsString(), match, true));
        JsonElement value = ref == null ? null : how.has("field") ? ref.get(how.get("field").getAsString()) : view(ref);
        if (value != null) {
            r.add(as, value.deepCopy());
        }
    }

    /** A date (or date-time) from one date to another, both included; a bound not sent leaves that side open. */
    private static boolean between(String value, String from, String to) {
        return value != null && (from == null || from.isEmpty() || value.compareTo(from) >= 0)
                && (to == null || to.isEmpty() || value.substring(0, Math.min(value.length(), to.length())).compareTo(to) <= 0);
    }

    /** The service type of a contact for a user: whether the user serves it (its owner or one of its
     *  service people) and whether the user is a manager of the contact's department. */
    private JsonObject serviceType(String contactId, String userId) {
        JsonObject contact = first(select("contact", one("id", contactId), true));
        boolean serves = contact != null && userId.equals(str(contact.get("userId")));
        for (JsonObject s : select("contactServicer", one("contactId", contactId), false)) {
            serves |= userId.equals(str(s.get("userId")));
        }
        JsonObject u = first(select("user", one("id", userId), true));
        JsonObject o = new JsonObject();
        o.addProperty("isResponse", serves);
        o.addProperty("isResponseBoss", u != null && contact != null && "Y".equals(str(u.get("isManager")))
                && str(u.get("deptId")) != null && str(u.get("deptId")).equals(str(contact.get("deptId"))));
        return o;
    }

    /** COMPANY_LEVEL's industries as the app lists them ("second@@first$$second"), with the word in their
     *  names; hot: those that stored contacts and companies hold, the most held first. */
    private JsonArray industries(boolean hot, String word) {
        Map<String, Integer> held = new HashMap<>();
        for (String c : new String[] {"contact", "company"}) {
            for (JsonObject r : list(c)) {
                held.merge(str(r.get("industry1")) + "$$" + str(r.get("industry2")), 1, Integer::sum);
            }
        }
        JsonObject level = first(select("level", one("levelType", "COMPANY_LEVEL"), false));
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : level == null ? new JsonObject().entrySet()
                : level.getAsJsonObject("levelMap").entrySet()) {
            for (JsonElement second : e.getValue().getAsJsonArray()) {
                String pair = e.getKey() + "$$" + second.getAsString();
                if ((e.getKey() + second.getAsString()).contains(word) && (!hot || held.containsKey(pair))) {
                    found.add(second.getAsString() + "@@" + pair);
                }
            }
        }
        if (hot) {
            found.sort((a, b) -> held.get(b.substring(b.indexOf("@@") + 2)) - held.get(a.substring(a.indexOf("@@") + 2)));
        }
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    /** A level value added (a new industry): levelType2 under levelType1 in the levelMap of the record of
     *  the levelType sent. */
    private JsonObject addLevel(Map<String, String> p) {
        JsonObject level = first(select("level", one("levelType", p.get("levelType")), false));
        if (level == null) {
            level = new JsonObject();
            level.addProperty("levelType", p.get("levelType"));
            level.add("levelMap", new JsonObject());
            stamp("level", level);
            list("level").add(level);
        }
        JsonObject map = level.getAsJsonObject("levelMap");
        if (!map.has(p.get("levelType1"))) {
            map.add(p.get("levelType1"), new JsonArray());
        }
        JsonPrimitive second = new JsonPrimitive(p.get("levelType2"));
        if (!map.getAsJsonArray(p.get("levelType1")).contains(second)) {
            map.getAsJsonArray(p.get("levelType1")).add(second);
        }
        return level;
    }

    /**
     * The records an update or delete acts on, picked by the id parameters sent; with none sent,
     * the signed-in user in "user" and nothing elsewhere; null when ids were sent but match nothing.
     */
    private List<JsonObject> targets(String coll, Map<String, String> params, JsonObject user) {
        Map<String, String> ids = ids(params);
        if (ids.isEmpty()) {
            return coll.equals("user") && user != null ? Arrays.asList(user) : new ArrayList<>();
        }
        List<JsonObject> found = select(coll, ids, true);
        return found.isEmpty() ? null : found;
    }

    /** Objects in a record's lists (one share of a row, say) that carry every id sent; null for none. */
    private List<JsonObject> nested(String coll, Map<String, String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(coll)) {
            for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                for (JsonElement x : f.getValue().isJsonArray() ? f.getValue().getAsJsonArray() : new JsonArray()) {
                    if (x.isJsonObject() && !ids.isEmpty() && ids.entrySet().stream()
                            .allMatch(id -> id.getValue().equals(str(x.getAsJsonObject().get(id.getKey()))))) {
                        out.add(x.getAsJsonObject());
                    }
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static Map<String, String> ids(Map<String, String> params) {
        Map<String, String> ids = new LinkedHashMap<>();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (isIdName(p.getKey()) && !p.getValue().isEmpty()) {
                ids.put(p.getKey(), p.getValue());
            }
        }
        return ids;
    }

    /**
     * Records of a collection matching the parameters: keywords as "contains" over text fields, a
     * known field by equality (a comma list as any of, a date as prefix, start and end names as a
     * range, "非X" as any value but X), "f.g" as field g of the object in f, the collection's own id names and (byId) other
     * unknown id names against the record id.
     * Unknown other parameters, empty values and "ALL" are ignored.
     */
    List<JsonObject> select(String coll, Map<String, String> params, boolean byId) {
        List<JsonObject> records = list(coll);
        Set<String> known = new HashSet<>();
        for (JsonObject r : records) {
            known.addAll(r.keySet());
        }
        String own = idName(coll);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            boolean keep = true;
            for (Map.Entry<String, String> p : params.entrySet()) {
                String k = p.getKey();
                String val = p.getValue();
                if (!keep || val == null || val.isEmpty() || val.equalsIgnoreCase("ALL") || PAGING.contains(k)) {
                    continue;
                }
                if (KEYWORDS.contains(k)) {
                    keep = contains(r, val);
                } else if (k.equals("id") || k.equals(own) || k.equals("ids")) {
                    keep = anyOf(val, str(r.get("id")));
                } else if (known.contains(k) && r.get(k) != null && r.get(k).isJsonArray()) {
                    keep = r.getAsJsonArray(k).contains(new JsonPrimitive(val)); // a list field: holds the value
                } else if (known.contains(k)) {
                    keep = fieldMatches(k, val, str(r.get(k)));
                } else if (k.contains(".")) { // a field of an object field: "tagVO.tagId"
                    JsonElement o = r.get(k.substring(0, k.indexOf('.')));
                    keep = o != null && o.isJsonObject() && anyOf(val, str(o.getAsJsonObject().get(k.substring(k.indexOf('.') + 1))));
                } else if (byId && isIdName(k)) {
                    keep = anyOf(val, str(r.get("id")));
                }
            }
            if (keep) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean fieldMatches(String k, String val, String rv) {
        if (rv == null) {
            return false;
        }
        if (val.startsWith("非") && !anyOf(val, rv)) {
            return !anyOf(val.substring(1), rv); // the app's "非X": any value but X
        }
        boolean date = val.matches("\\d{4}-\\d{2}.*");
        int n = Math.min(rv.length(), val.length());
        if (date && (k.startsWith("start") || k.startsWith("begin") || k.matches(".*(Start|Star|Begin)"))) {
            return rv.substring(0, n).compareTo(val.substring(0, n)) >= 0;
        }
        if (date && (k.startsWith("end") || k.endsWith("End"))) {
            return rv.substring(0, n).compareTo(val.substring(0, n)) <= 0;
        }
        return anyOf(val, rv) || (date && rv.startsWith(val));
    }

    private static boolean anyOf(String val, String rv) {
        return rv != null && (val.equals(rv) || Arrays.asList(val.split(",")).contains(rv));
    }

    private static boolean contains(JsonObject r, String word) {
        for (String k : r.keySet()) {
            String s = str(r.get(k));
            if (s != null && !SECRET.contains(k) && s.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static void sort(List<JsonObject> found, String orderBy, String orderType) {
        if (orderBy == null || found.stream().noneMatch(r -> r.has(orderBy))) {
            return;
        }
        boolean desc = orderType != null && orderType.toLowerCase(Locale.ROOT).contains("desc");
        found.sort((a, b) -> {
            String x = str(a.get(orderBy)) == null ? "" : str(a.get(orderBy));
            String y = str(b.get(orderBy)) == null ? "" : str(b.get(orderBy));
            int c = x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?")
                    ? new java.math.BigDecimal(x).compareTo(new java.math.BigDecimal(y)) : x.compareTo(y); // numbers by value
            return desc ? -c : c;
        });
    }

    /** The collection a stat path counts: its own when it holds records, else the one its name tells. */
    private String statSubject(String coll, String v, JsonObject route) {
        if (route.has("from") || !list(coll).isEmpty()) {
            return coll;
        }
        String best = coll;
        int bestLength = 0;
        for (String c : data.keySet()) {
            String name = c.substring(c.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            if (!list(c).isEmpty() && v.contains(name) && name.length() > bestLength) {
                best = c;
                bestLength = name.length();
            }
        }
        return best;
    }

    /** The matching records' count and the sums of their numeric fields. */
    private JsonObject stat(String coll, Map<String, String> params) {
        List<JsonObject> found = select(coll, params, false);
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject r : found) {
            for (String k : r.keySet()) {
                JsonElement e = r.get(k);
                if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
                    sums.merge(k, e.getAsDouble(), Double::sum);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", found.size());
        for (Map.Entry<String, Double> s : sums.entrySet()) {
            o.addProperty(s.getKey(), s.getValue());
        }
        return o;
    }

    /** The records as sent back: whole, or per the route's "answer": json strings, ids or one field. */
    /** A record with the route's "attach" lists: "attach": {"process": "planProcess.businessId"}
     *  adds the planProcess records whose businessId is the record's id; "comment.bussinessId.taskId"
     *  the comment records whose bussinessId is the record's taskId; "... latest": only the newest of
     *  them, with their count as totalRow (none: nothing added). */
    private JsonObject attach(JsonObject route, JsonObject r) {
        for (Map.Entry<String, JsonElement> a : route.has("attach") ? route.getAsJsonObject("attach").entrySet()
                : new JsonObject().entrySet()) {
            String[] spec = a.getValue().getAsString().split(" ")[0].split("\\.");
            JsonArray found = answer(new JsonObject(), select(spec[0], one(spec[1], str(r.get(spec.length > 2 ? spec[2] : "id"))),
                    false));
            if (!a.getValue().getAsString().endsWith(" latest")) {
                r.add(a.getKey(), found);
            } else if (found.size() > 0) {
                found.get(0).getAsJsonObject().addProperty("totalRow", found.size());
                r.add(a.getKey(), found.get(0));
            }
        }
        return r;
    }

    private JsonArray answer(JsonObject route, List<JsonObject> records) {
        String how = route.has("answer") ? route.get("answer").getAsString() : null;
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            if (route.has("shape")) {
                // "shape": {"mobile": "contactMobile"}: each field from the record's field, "" where it has none
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("shape").entrySet()) {
                    JsonElement x = r.get(f.getValue().getAsString());
                    o.add(f.getKey(), x == null ? new JsonPrimitive("") : x.deepCopy());
                }
                out.add(o);
            } else if (how == null) {
                out.add(attach(route, view(r)));
            } else if (how.equals("json")) {
                out.add(GSON.toJson(view(r)));
            } else if (r.has(how)) {
                if (r.get(how).isJsonArray()) {
                    out.addAll(r.get(how).getAsJsonArray().deepCopy()); // a list field: its items
                } else {
                    out.add(r.get(how).deepCopy());
                }
            }
        }
        return out;
    }

    /** The primitive query values and the body's fields, as one record. */
    private static JsonObject fields(Map<String, String> query, JsonElement body) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!PAGING.contains(q.getKey())) {
                r.addProperty(q.getKey(), q.getValue());
            }
        }
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return r;
    }

    /**
     * Body fields down to depth max as parameters: primitives by name, lists of primitives joined by
     * commas (a bare list as "ids"), search fields (fieldName, value) as their field.
     */
    private static void flatten(JsonElement e, String key, Map<String, String> out, int depth, int max) {
        if (e == null || e.isJsonNull() || depth > max) {
            return;
        }
        if (e.isJsonPrimitive()) {
            if (key != null) {
                out.putIfAbsent(key, e.getAsString().trim());
            }
        } else if (e.isJsonArray()) {
            List<String> values = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    values.add(x.getAsString());
                } else {
                    flatten(x, null, out, depth + 1, max);
                }
            }
            if (!values.isEmpty()) {
                out.putIfAbsent(key == null ? "ids" : key, String.join(",", values));
            }
        } else {
            JsonObject o = e.getAsJsonObject();
            if (o.has("fieldName") && str(o.get("fieldName")) != null) {
                String value = str(o.get("value"));
                if (value != null) {
                    out.putIfAbsent(str(o.get("fieldName")), value.trim());
                }
                return;
            }
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                flatten(en.getValue(), en.getKey(), out, depth + 1, max);
            }
        }
    }

    /** Gives a record its id, under "id" and the collection's own id name, and a creation date. */
    private void stamp(String coll, JsonObject r) {
        if (!r.has("id")) {
            r.addProperty("id", String.valueOf(++nextId));
        }
        if (str(r.get(idName(coll))) == null || str(r.get(idName(coll))).isEmpty()) {
            r.add(idName(coll), r.get("id"));
        }
        if (!r.has("createDate")) {
            r.addProperty("createDate", now());
        }
    }

    synchronized List<JsonObject> records(String coll) {
        return new ArrayList<>(list(coll));
    }

    synchronized void putBlob(String path, byte[] bytes) {
        blobs.put(path, bytes);
    }

    synchronized byte[] getBlob(String path) {
        return blobs.get(path);
    }

    /** A stored upload by URL or path: the same path, or one that ends with it (bucket-style keys). */
    synchronized byte[] findBlob(String url) {
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("\\?.*$", "");
        if (blobs.containsKey(path)) {
            return blobs.get(path);
        }
        for (Map.Entry<String, byte[]> b : blobs.entrySet()) {
            if (!path.isEmpty() && !path.equals("/") && b.getKey().endsWith(path)) {
                return b.getValue();
            }
        }
        return null;
    }

    private List<JsonObject> list(String coll) {
        return data.computeIfAbsent(coll, c -> new ArrayList<>());
    }

    private static String idName(String coll) {
        return coll.substring(coll.lastIndexOf('/') + 1) + "Id";
    }

    private static boolean isIdName(String k) {
        return k.equals("id") || k.equals("ids") || k.endsWith("Id") || k.endsWith("Ids");
    }

    private static boolean starts(String v, String[] words) {
        for (String w : words) {
            if (v.startsWith(w)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject view(JsonObject r) {
        JsonObject o = r.deepCopy();
        for (String s : SECRET) {
            o.remove(s);
        }
        return o;
    }

    private static Map<String, String> one(String k, String v) {
        Map<String, String> m = new HashMap<>();
        m.put(k, v == null ? "\u0000" : v);
        return m;
    }

    private static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static String str(JsonElement e) {
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The server's clock; the system property erpserver.time (HH:mm) sets the time of day it reads. */
    private static String now() {
        String time = System.getProperty("erpserver.time");
        return new SimpleDateFormat(time == null ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd '" + time + ":00'", Locale.CHINA)
                .format(new Date());
    }

    static JsonObject ok(JsonArray data, JsonObject queryPage) {
        return result(SUCCESS, null, data, queryPage);
    }

    static JsonObject result(int code, String error, JsonArray data, JsonObject queryPage) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == SUCCESS);
        o.add("data", data);
        o.addProperty("error", error);
        if (queryPage != null) {
            o.add("queryPage", queryPage);
        }
        return o;
    }
}
