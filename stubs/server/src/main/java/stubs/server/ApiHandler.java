// The backend stand-in for tests and the start: the answers of the app's Api (初中, section
// "junior" of data.json) and ApiV2 (小学, section "primary"). One instance per interface, since
// both share paths with other fields and replies. Every answer is computed from the data and from
// what the server was told; JSON keys are the field names of the app's model classes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class ApiHandler {

    private final StubServer server;
    private final boolean v2;
    private final StubServer.State state;

    ApiHandler(StubServer server, boolean v2) {
        this.server = server;
        this.v2 = v2;
        this.state = server.state;
    }

    /** The reply of route (the path below the base URL), or null when this interface has no such path. */
    Object answer(String route, Map<String, String> f) {
        if (v2) {
            switch (route) {
                case "course/index": return courseIndex(f);
                case "course/catedata": return cateDataV2(f);
                case "search/index": return search(f);
                case "user/videorecord": return videoChart(f);
                default: return common(route, f);
            }
        }
        switch (route) {
            case "Token/getToken": return token(f);
            case "qrcode/index": return qrcode();
            case "login/qrlogin": return qrLogin(f);
            case "login/login": return login(f);
            case "register/regphone": return register(f);
            case "course/catedata": return cateData(f);
            case "course/favcourse": return favCourse(f);
            case "upgrade/index": return upgrade(f);
            default: return common(route, f);
        }
    }

    /** The paths both interfaces have. */
    private Object common(String route, Map<String, String> f) {
        switch (route) {
            case "course/courselist": return courseList(f);
            case "course/courseitem": return courseItem(f);
            case "course/report": return report(f);
            case "user/index": return person(f);
            case "user/videochart": return videoChart(f);
            case "user/myfav": return myFav(f);
            default: return null;
        }
    }

    // ---- users and logins (Api) ----

    /** A bare UserModel: a token for the right app credentials, none for wrong ones. */
    private Object token(Map<String, String> f) {
        JsonObject app = data().getAsJsonObject("app");
        JsonObject user = new JsonObject();
        if (app.get("appid").getAsString().equals(s(f, "appid")) && app.get("secret").getAsString().equals(s(f, "secret"))) {
            String token = "app-" + random();
            state.tokens.put(token, "");
            user.addProperty("token", token);
        } else {
            user.add("token", JsonNull.INSTANCE);
        }
        return user;
    }

    private Object login(Map<String, String> f) {
        if (s(f, "user").isEmpty() || s(f, "pass").isEmpty()) return fail("请输入手机号码和密码");
        JsonObject user = find(users(), "phone", s(f, "user"));
        if (user == null || !user.get("password").getAsString().equals(s(f, "pass"))) return fail("账号或密码错误");
        return ok("登录成功", logIn(user));
    }

    /** A new token for user; the UserModel reply carries it with the user's id, phone and name. */
    private JsonObject logIn(JsonObject user) {
        String token = random();
        String uid = user.get("id").getAsString();
        state.tokens.put(token, uid);
        state.lastUser = uid;
        JsonObject m = new JsonObject();
        m.addProperty("token", token);
        m.addProperty("uid", uid);
        m.addProperty("phone", user.get("phone").getAsString());
        m.addProperty("realname", user.get("realname").getAsString());
        return m;
    }

    /** The phone confirms a code first (StubServer's /phone/confirm); each confirmation logs in once. */
    private Object qrLogin(Map<String, String> f) {
        String uid = s(f, "uid");
        String code = null;
        for (Map.Entry<String, String> e : state.confirmed.entrySet()) {
            if (e.getValue().equals(uid)) code = e.getKey();
        }
        JsonObject user = find(users(), "id", uid);
        if (code == null || user == null) return fail("二维码未确认，请在手机上确认登录");
        state.confirmed.remove(code);
        return ok("登录成功", logIn(user));
    }

    private Object qrcode() {
        String code = random().substring(0, 16);
        state.issued.add(code);
        JsonObject m = new JsonObject();
        m.addProperty("url", "{base}/qr/" + code + ".png");
        m.addProperty("code", code);
        return ok(m);
    }

    /** Adds a user; there is no SMS here, so the code field is not checked. */
    private Object register(Map<String, String> f) {
        String phone = s(f, "phone");
        if (phone.isEmpty() || s(f, "pass").isEmpty()) return fail("请输入手机号码和密码");
        if (find(users(), "phone", phone) != null) return fail("该手机号已注册");
        int id = 0;
        for (JsonElement u : users()) id = Math.max(id, u.getAsJsonObject().get("id").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("phone", phone);
        user.addProperty("password", s(f, "pass"));
        user.addProperty("realname", s(f, "wxname").isEmpty() ? phone : s(f, "wxname"));
        user.addProperty("avatar", s(f, "wxface"));
        user.addProperty("isvip", 0);
        users().add(user);
        JsonObject m = new JsonObject();
        m.addProperty("uid", id + 1);
        return ok("注册成功", m);
    }

    /** PersonModel of the token's user. */
    private Object person(Map<String, String> f) {
        JsonObject user = user(s(f, "token"));
        if (user == null) return fail("请先登录");
        JsonObject m = new JsonObject();
        m.addProperty("userface", user.get("avatar").getAsString());
        m.addProperty("realname", user.get("realname").getAsString());
        m.addProperty("isvip", user.get("isvip").getAsInt());
        return ok(m);
    }

    private Object upgrade(Map<String, String> f) {
        JsonElement up = data().getAsJsonObject("upgrade").get(s(f, "type"));
        return up == null ? fail("没有更新信息") : ok(up.deepCopy());
    }

    // ---- categories ----

    /** Api TypeModel: all types, the subjects of typeid, versions and books that its courses (of subjectid) use. */
    private Object cateData(Map<String, String> f) {
        JsonObject sec = section();
        List<JsonObject> courses = courses(f, "typeid", "subjectid");
        JsonObject m = new JsonObject();
        m.add("typedata", items(sec.getAsJsonArray("types"), null, null));
        JsonArray subjects = new JsonArray();
        for (JsonElement e : sec.getAsJsonArray("subjects")) {
            if (matches(e.getAsJsonObject(), f, "typeid")) subjects.add(item(e.getAsJsonObject()));
        }
        m.add("subject", subjects);
        m.add("version", items(sec.getAsJsonArray("versions"), courses, "versionid"));
        m.add("cedata", items(sec.getAsJsonArray("books"), courses, "bookid"));
        return ok(m);
    }

    /** ApiV2 TypeCateModel, each row narrowed by the choices above it: subject, then 教材 type, then version. */
    private Object cateDataV2(Map<String, String> f) {
        JsonObject sec = section();
        JsonObject m = new JsonObject();
        m.add("typedata", items(sec.getAsJsonArray("types"), courses(f, "subjectid"), "typeid"));
        m.add("version", items(sec.getAsJsonArray("versions"), courses(f, "subjectid", "typeid"), "versionid"));
        List<JsonObject> narrow = courses(f, "subjectid", "typeid", "versionid");
        m.add("year", items(sec.getAsJsonArray("years"), narrow, "yearid"));
        m.add("cedata", items(sec.getAsJsonArray("books"), narrow, "bookid"));
        return ok(m);
    }

    /** ApiV2 SmallSchoolHomeModel: the 小学 subjects that have courses in yearid / xueqi. */
    private Object courseIndex(Map<String, String> f) {
        JsonObject m = new JsonObject();
        m.add("type", items(section().getAsJsonArray("subjects"), courses(f, "yearid", "xueqi"), "subjectid"));
        return ok(m);
    }

    // ---- courses ----

    /**
     * One page of the courses matching every id sent (0 or empty = all) and kwd; count = all
     * matches. "type" is not a filter: the app always sends a constant there.
     */
    private Object courseList(Map<String, String> f) {
        List<JsonObject> found = search(courses(f, "typeid", "subjectid", "versionid", "bookid", "yearid", "xueqi"), s(f, "kwd"));
        int page = Math.max(1, num(f, "page", 1));
        int limit = num(f, "limit", 9);
        if (limit <= 0) limit = 9;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) list.add(item(found.get(i)));
        JsonObject m = new JsonObject();
        m.addProperty("count", found.size());
        m.add("list", list);
        return ok(m);
    }

    /** ApiV2 SmallSearchResultModel: every 小学 course matching kwd. */
    private Object search(Map<String, String> f) {
        List<JsonObject> found = search(courses(f), s(f, "kwd"));
        JsonArray list = new JsonArray();
        found.forEach(c -> list.add(item(c)));
        JsonObject m = new JsonObject();
        m.addProperty("count", found.size());
        m.add("list", list);
        return ok(m);
    }

    /**
     * SubjectDetailModel: the course, its lessons, and "video" = lesson videoid or the first.
     * isfav is for the token's user; the app sends no token here, so without one it is for the
     * user of the last login (the app has one user at a time).
     */
    private Object courseItem(Map<String, String> f) {
        JsonObject c = find(section().getAsJsonArray("courses"), "id", s(f, "id"));
        if (c == null) return fail("课程不存在");
        JsonArray lessons = c.getAsJsonArray("lessons");
        if (lessons.size() == 0) return fail("该课程暂无视频");
        JsonObject video = find(lessons, "id", s(f, "videoid"));
        if (video == null) video = lessons.get(0).getAsJsonObject();
        String uid = state.tokens.getOrDefault(s(f, "token"), state.lastUser);
        JsonObject m = new JsonObject();
        for (String k : new String[]{"topic", "subtitle", "pic", "teacherintro"}) m.add(k, c.get(k));
        m.addProperty("isfav", uid != null && state.favs.getOrDefault(uid, new LinkedHashSet<>()).contains(c.get("id").getAsString()) ? 1 : 0);
        JsonObject v = new JsonObject();
        v.add("topic", video.get("topic"));
        v.add("videofile", video.get("videofile"));
        v.add("isfree", video.get("isfree"));
        m.add("video", v);
        JsonArray list = new JsonArray();
        for (JsonElement e : lessons) {
            JsonObject l = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("id", l.get("id").getAsString());
            b.add("topic", l.get("topic"));
            int t = l.get("time").getAsInt();
            b.addProperty("stime", String.format(Locale.ROOT, "%02d:%02d", t / 60, t % 60));
            b.add("videofile", l.get("videofile"));
            b.add("isfree", l.get("isfree"));
            list.add(b);
        }
        m.add("list", list);
        return ok(m);
    }

    /** Flips the token user's favourite of course id (初中 or 小学: the app uses Api for both). */
    private Object favCourse(Map<String, String> f) {
        JsonObject user = user(s(f, "token"));
        if (user == null) return fail("请先登录");
        String id = s(f, "id");
        if (find(data().getAsJsonObject("junior").getAsJsonArray("courses"), "id", id) == null
                && find(data().getAsJsonObject("primary").getAsJsonArray("courses"), "id", id) == null) {
            return fail("课程不存在");
        }
        LinkedHashSet<String> favs = state.favs.computeIfAbsent(user.get("id").getAsString(), k -> new LinkedHashSet<>());
        boolean added = favs.add(id);
        if (!added) favs.remove(id);
        JsonObject m = new JsonObject();
        m.addProperty("isfav", added ? 1 : 0);
        return ok(added ? "收藏成功" : "取消收藏", m);
    }

    /** MyCollectModel: the token user's favourites among this interface's courses of typeid. */
    private Object myFav(Map<String, String> f) {
        JsonObject user = user(s(f, "token"));
        if (user == null) return fail("请先登录");
        JsonArray list = new JsonArray();
        for (String id : state.favs.getOrDefault(user.get("id").getAsString(), new LinkedHashSet<>())) {
            JsonObject c = find(section().getAsJsonArray("courses"), "id", id);
            if (c != null && matches(c, f, "typeid")) list.add(item(c));
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        return ok(m);
    }

    /** Records the position (time) the token user reached in lesson id. */
    private Object report(Map<String, String> f) {
        JsonObject user = user(s(f, "token"));
        if (user == null) return fail("请先登录");
        String id = s(f, "id");
        JsonObject course = null;
        for (JsonObject c : courses(f)) {
            if (find(c.getAsJsonArray("lessons"), "id", id) != null) course = c;
        }
        if (course == null) return fail("课时不存在");
        JsonObject r = new JsonObject();
        r.addProperty("lesson", id);
        r.add("course", course.get("id"));
        r.addProperty("time", s(f, "time"));
        state.reports.computeIfAbsent(user.get("id").getAsString(), k -> new ArrayList<>()).add(r);
        return ok("记录成功", JsonNull.INSTANCE);
    }

    /**
     * VideoChartModel / SmallVideoChartModel: one entry per course of this interface the token user
     * watched, newest first, with the last reported position as time.
     */
    private Object videoChart(Map<String, String> f) {
        JsonObject user = user(s(f, "token"));
        if (user == null) return fail("请先登录");
        List<JsonObject> reports = state.reports.getOrDefault(user.get("id").getAsString(), new ArrayList<>());
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject r = reports.get(i);
            JsonObject c = find(section().getAsJsonArray("courses"), "id", r.get("course").getAsString());
            if (c == null || !seen.add(r.get("course").getAsString())) continue;
            JsonObject b = new JsonObject();
            b.add("id", c.get("id"));
            b.add("topic", c.get("topic"));
            b.add("time", r.get("time"));
            list.add(b);
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        return ok(m);
    }

    // ---- helpers ----

    private JsonObject data() {
        return server.data();
    }

    private JsonObject section() {
        return data().getAsJsonObject(v2 ? "primary" : "junior");
    }

    private JsonArray users() {
        return data().getAsJsonArray("users");
    }

    /** The user a login token belongs to, or null (no, unknown or app token). */
    private JsonObject user(String token) {
        String uid = state.tokens.get(token);
        return uid == null || uid.isEmpty() ? null : find(users(), "id", uid);
    }

    /** This interface's courses that match the given id fields of the request. */
    private List<JsonObject> courses(Map<String, String> f, String... fields) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : section().getAsJsonArray("courses")) {
            if (matches(e.getAsJsonObject(), f, fields)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** True when o has, for every field sent with a value other than "" or "0", that value. */
    private static boolean matches(JsonObject o, Map<String, String> f, String... fields) {
        for (String k : fields) {
            String want = s(f, k);
            if (want.isEmpty() || want.equals("0")) continue;
            if (!o.has(k) || !o.get(k).getAsString().equals(want)) return false;
        }
        return true;
    }

    /** Courses whose topic or pinyin letters contain kwd, ignoring case; all when kwd is empty. */
    private static List<JsonObject> search(List<JsonObject> courses, String kwd) {
        String k = kwd.toUpperCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : courses) {
            String py = c.has("py") ? c.get("py").getAsString() : "";
            if (c.get("topic").getAsString().toUpperCase(Locale.ROOT).contains(k) || py.toUpperCase(Locale.ROOT).contains(k)) list.add(c);
        }
        return list;
    }

    /**
     * {id, topic} of each entry of all; with courses given, only the entries whose id some course
     * has in field, in the order of all.
     */
    private static JsonArray items(JsonArray all, List<JsonObject> courses, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            boolean used = courses == null;
            for (int i = 0; !used && i < courses.size(); i++) {
                used = courses.get(i).has(field) && courses.get(i).get(field).getAsString().equals(o.get("id").getAsString());
            }
            if (used) out.add(item(o));
        }
        return out;
    }

    /** {id, topic} plus pic when o has one: the list entry of every model. */
    private static JsonObject item(JsonObject o) {
        JsonObject b = new JsonObject();
        b.add("id", o.get("id"));
        b.add("topic", o.get("topic"));
        if (o.has("pic")) b.add("pic", o.get("pic"));
        return b;
    }

    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static String s(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> f, String key, int def) {
        try {
            return Integer.parseInt(s(f, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonObject ok(JsonElement data) {
        return ok("ok", data);
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("success", 1);
        m.addProperty("msg", msg);
        m.add("data", data);
        return m;
    }

    static JsonObject fail(String msg) {
        JsonObject m = new JsonObject();
        m.addProperty("success", 0);
        m.addProperty("msg", msg);
        m.add("data", JsonNull.INSTANCE);
        return m;
    }
}
