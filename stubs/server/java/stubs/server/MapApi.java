package stubs.server;

import static stubs.server.Geo.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The REST API on service.geo-platform.example, as the Retrofit services of vn.tormerel.remote
 * call it: answers are HTTP 200 with {code, message, result}; code "ok" on success,
 * "not_authen" for a missing, unknown or expired Bearer token, "permission_denied" when the
 * user's roles lack the permission, "invalid_param" and "not_found" otherwise. Also serves the
 * uploaded files and generated stand-in images.
 */
final class MapApi {
    private MapApi() {}

    static final String VERIFY = "poi_verify_request", ADD_ROAD = "street_create_request", ADD_SIGN = "traffic_signs_create_request";
    private static final long MAX_FILE = 10 << 20, MAX_UPLOADS = 64 << 20;

    private static final Set<String> PATHS = Set.of("/map/autosuggest", "/map/geocode", "/map/geocode/suggest-address-component",
            "/map/v2/geocode", "/map/v2/search/place", "/map/place/types", "/map/place/search-route", "/map/file/list-images",
            "/map/object/search", "/map/place-group", "/map/place-group/save-location", "/map/place-group/save-place-to-list-group",
            "/map/place-group/update-entirety-place-group", "/map/user/info", "/map/place-edit", "/map/place-edit/my-list",
            "/map/place-edit/delete-place", "/map/place-edit/close-place", "/map/place-edit/v2", "/map/manage/signs/signs-type",
            "/map/manage/signs/auxiliary-signs/", "/map/manage/signs/auxiliary-signs", "/map/manage/road-edit/road-type",
            "/map/manage/road-edit", "/map/manage/signs-edit/traffic-signs", "/map/manage/place-report",
            "/map/manage/place-report/place-verify", "/map/manage/place-report/tracking-verify");

    static void handle(Store s, StubServer.Req r) throws IOException {
        String p = r.path;
        if (r.method.equals("GET") && p.startsWith("/files/")) {
            file(s, r);
            return;
        }
        if (r.method.equals("GET") && (p.startsWith("/photos/") || p.startsWith("/icons/"))) {
            r.send(200, "image/png", Geo.png(p, 160, 120));
            return;
        }
        String tail;
        switch (r.method + " " + p) {
            case "GET /map/autosuggest": suggest(s, r, "text"); return;
            case "GET /map/geocode": geocode(s, r); return;
            case "GET /map/geocode/suggest-address-component": addressComponents(s, r); return;
            case "GET /map/v2/geocode": suggest(s, r, "address"); return;
            case "GET /map/v2/search/place": searchPlace(s, r); return;
            case "GET /map/place/types": placeTypes(s, r); return;
            case "GET /map/place/search-route": searchRoute(s, r); return;
            case "POST /map/file/list-images": upload(s, r); return;
            case "GET /map/object/search": objectSearch(s, r); return;
            case "GET /map/place-group": signedIn(s, r, MapApi::groups); return;
            case "POST /map/place-group": createGroup(s, r); return;
            case "POST /map/place-group/save-location": saveLocation(s, r); return;
            case "POST /map/place-group/save-place-to-list-group": savePlace(s, r); return;
            case "POST /map/place-group/update-entirety-place-group": updateGroup(s, r); return;
            case "GET /map/user/info": signedIn(s, r, s::userInfo); return;
            case "POST /map/place-edit": createPlace(s, r); return;
            case "GET /map/place-edit/my-list": myContributions(s, r); return;
            case "POST /map/place-edit/delete-place": placeRequest(s, r, "DeleteVimap", m("changeReason", "Đề xuất xóa địa điểm")); return;
            case "PUT /map/place-edit/close-place": placeRequest(s, r, "Update", m("endDate", Store.today().toString(), "changeReason", "Địa điểm đã đóng cửa")); return;
            case "POST /map/place-edit/v2": editPlace(s, r); return;
            case "GET /map/manage/signs/signs-type": signedIn(s, r, u -> m("signsTypes", s.signs.get("signsTypes"), "basicSignOther", s.signs.get("basicSignOther"))); return;
            case "GET /map/manage/signs/auxiliary-signs/":
            case "GET /map/manage/signs/auxiliary-signs": signedIn(s, r, u -> s.signs.get("auxiliarySigns")); return;
            case "GET /map/manage/road-edit/road-type": signedIn(s, r, u -> s.roadTypes); return;
            case "POST /map/manage/road-edit": createRoad(s, r); return;
            case "POST /map/manage/signs-edit/traffic-signs": createSign(s, r); return;
            case "POST /map/manage/place-report": report(s, r); return;
            case "GET /map/manage/place-report/place-verify": placesToVerify(s, r); return;
            case "POST /map/manage/place-report/tracking-verify": skipVerify(s, r); return;
            default:
        }
        if ((tail = tail(p, "/map/place/detail/")) != null) {
            if (r.method.equals("GET")) placeDetail(s, r, tail);
            else r.methodNotAllowed();
        } else if ((tail = tail(p, "/map/object/detail/")) != null) {
            if (r.method.equals("GET")) objectDetail(s, r, tail);
            else r.methodNotAllowed();
        } else if ((tail = tail(p, "/map/place-group/detail/")) != null) {
            if (r.method.equals("GET")) groupDetail(s, r, tail);
            else r.methodNotAllowed();
        } else if ((tail = tail(p, "/map/manage/signs/main-signs/")) != null) {
            if (r.method.equals("GET")) mainSigns(s, r, tail);
            else r.methodNotAllowed();
        } else if ((tail = tail(p, "/map/place-group/")) != null) {
            if (r.method.equals("DELETE")) deleteGroup(s, r, tail);
            else r.methodNotAllowed();
        } else if (PATHS.contains(p)) {
            r.methodNotAllowed();
        } else {
            r.json(404, m("code", "not_found", "message", "Không tìm thấy đường dẫn " + p, "result", null));
        }
    }

    /** The single path segment after the prefix, or null. */
    private static String tail(String path, String prefix) {
        if (!path.startsWith(prefix)) return null;
        String t = path.substring(prefix.length());
        return t.isEmpty() || t.contains("/") ? null : t;
    }

    // ---------------------------------------------------------------- helpers

    /** The signed-in user, or null after answering not_authen. */
    private static Store.User user(Store s, StubServer.Req r) throws IOException {
        String h = r.header("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        Store.User u = s.userForToken(token);
        if (u == null) r.api("not_authen", "Phiên đăng nhập không hợp lệ hoặc đã hết hạn", null);
        return u;
    }

    private static Store.User user(Store s, StubServer.Req r, String permission) throws IOException {
        Store.User u = user(s, r);
        if (u != null && !u.can(permission)) {
            r.api("permission_denied", "Tài khoản không có quyền " + permission, null);
            return null;
        }
        return u;
    }

    /** The JSON body, or null after answering invalid_param. */
    private static JsonObject body(StubServer.Req r) throws IOException {
        JsonObject o = r.json();
        if (o == null) r.bad("Nội dung yêu cầu phải là một đối tượng JSON");
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, Object> map(JsonElement e) {
        return Store.GSON.fromJson(e, new TypeToken<Map<String, Object>>() {}.getType());
    }

    private static Object plain(JsonElement e) {
        return e == null || e.isJsonNull() ? null : Store.GSON.fromJson(e, Object.class);
    }

    /** {lat, lng} from a JSON location object, or null. */
    private static double[] location(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        try {
            double lat = o.get("lat").getAsDouble(), lng = o.get("lng").getAsDouble();
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Integer query parameter within [min, max], default when absent; null after answering invalid_param. */
    private static Integer intParam(StubServer.Req r, String name, int def, int min, int max) throws IOException {
        String v = r.q(name);
        if (v == null || v.isBlank()) return def;
        try {
            int i = Integer.parseInt(v.trim());
            if (i >= min && i <= max) return i;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        r.bad(name + " phải là số nguyên từ " + min + " đến " + max);
        return null;
    }

    /** Optional "lat,lng" query parameter; returns false after answering invalid_param when malformed. */
    private static boolean locationOk(StubServer.Req r, String name) throws IOException {
        if (r.q(name) == null || r.q(name).isBlank() || Geo.latLng(r.q(name)) != null) return true;
        r.bad(name + " phải có dạng \"lat,lng\"");
        return false;
    }

    private static double[] queryLocation(StubServer.Req r, String name) {
        return Geo.latLng(r.q(name));
    }

    private static <T> List<T> page(List<T> all, int number, int size) {
        int from = (int) Math.min((long) number * size, all.size());
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<Map<String, Object>> suggestions(Store s, List<Store.Place> ps, int limit) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Place p : ps) {
            if (out.size() == limit) break;
            out.add(s.suggestion(p));
        }
        return out;
    }

    // ---------------------------------------------------------------- places (no sign-in)

    /** Suggestions for the text in the parameter {@code param} (text for autosuggest, address for geocode). */
    private static void suggest(Store s, StubServer.Req r, String param) throws IOException {
        String text = r.q(param);
        if (text == null) {
            r.bad("Thiếu tham số " + param);
            return;
        }
        if (!locationOk(r, "location")) return;
        if (text.isBlank()) {
            r.ok(List.of());
            return;
        }
        r.ok(suggestions(s, s.search(text, queryLocation(r, "location"), null, null, 0, null, true, false, Store.today()), 10));
    }

    private static void placeDetail(Store s, StubServer.Req r, String id) throws IOException {
        Store.Place p = s.byId.get(id);
        if (p == null) r.notFound("Không tìm thấy địa điểm " + id);
        else r.ok(s.details(p));
    }

    private static void objectDetail(Store s, StubServer.Req r, String id) throws IOException {
        Store.Obj o = s.object(id);
        if (o == null) r.notFound("Không tìm thấy tòa nhà " + id);
        else r.ok(s.objectJson(o, true));
    }

    private static double[] latLngParams(StubServer.Req r) throws IOException {
        try {
            double lat = Double.parseDouble(r.q("lat")), lng = Double.parseDouble(r.q("lng"));
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) return new double[] {lat, lng};
        } catch (RuntimeException ignored) {
            // answered below
        }
        r.bad("Cần tham số lat và lng hợp lệ");
        return null;
    }

    /** What is at a point: a place within 40 m, else the street within 60 m, else the district or province. */
    private static void geocode(Store s, StubServer.Req r) throws IOException {
        double[] pt = latLngParams(r);
        if (pt == null) return;
        Store.Place p = s.nearestPoi(pt[0], pt[1], 40);
        if (p != null) {
            r.ok(s.geocode(p));
            return;
        }
        Store.Addr a = s.addressAt(pt[0], pt[1]);
        List<Map<String, Object>> comps = Store.components(a.province, a.district, a.ward, a.street, a.house);
        if (a.streetPoint != null && a.streetPoint[2] <= 60) {
            Store.Place st = a.streetPlace;
            r.ok(m("address", a.text(), "geometry", st == null ? null : st.geometry(), "id", st == null ? null : st.id,
                    "location", Geo.loc(a.streetPoint[0], a.streetPoint[1]), "name", a.street, "types", List.of("street"),
                    "addressComponents", comps));
            return;
        }
        for (int level = 3; level >= 2; level--) {
            Store.Area area = s.areaAt(pt[0], pt[1], level);
            if (area == null) continue;
            Store.Place ap = s.byId.get(area.id);
            r.ok(m("address", ap.address(), "geometry", ap.geometry(), "id", ap.id, "location", Geo.loc(ap.lat, ap.lng), "name", ap.name,
                    "types", ap.types, "addressComponents", comps));
            return;
        }
        r.ok(m("address", "", "location", Geo.loc(pt[0], pt[1]), "name", "", "types", List.of("point"), "addressComponents", comps));
    }

    private static void addressComponents(Store s, StubServer.Req r) throws IOException {
        double[] pt = latLngParams(r);
        if (pt == null) return;
        Store.Addr a = s.addressAt(pt[0], pt[1]);
        r.ok(Store.components(a.province, a.district, a.ward, a.street, a.house));
    }

    private static void searchPlace(Store s, StubServer.Req r) throws IOException {
        String text = r.q("text") == null ? "" : r.q("text");
        if (!locationOk(r, "location")) return;
        Integer number = intParam(r, "pageNumber", 0, 0, 100000);
        if (number == null) return;
        Integer size = intParam(r, "pageSize", 20, 1, 100);
        if (size == null) return;
        List<String> types = r.qs("types");
        for (String t : types) {
            if (!s.typeById.containsKey(t)) {
                r.bad("Loại địa điểm không hợp lệ: " + t);
                return;
            }
        }
        double[] near = queryLocation(r, "location");
        List<Store.Place> all = s.search(text, near, types, null, 0, null, !text.isBlank() && types.isEmpty(), near != null, Store.today());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Place p : page(all, number, size)) data.add(s.restPlace(p));
        r.ok(m("count", all.size(), "data", data));
    }

    private static void placeTypes(Store s, StubServer.Req r) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : s.placeTypes) out.add(m("id", t.get("id"), "name", t.get("name")));
        r.ok(out);
    }

    /** Streets (and roads added by users) passing within radius of the location, nearest first. */
    private static void searchRoute(Store s, StubServer.Req r) throws IOException {
        double[] pt = queryLocation(r, "location");
        if (pt == null) {
            r.bad("location phải có dạng \"lat,lng\"");
            return;
        }
        Integer radius = intParam(r, "radius", 50, 1, 5000);
        if (radius == null) return;
        Map<Object, double[]> best = new LinkedHashMap<>();
        for (Roads.Arc a : s.roads.edges) {
            double[] q = Geo.project(pt[0], pt[1], a.from.lat, a.from.lng, a.to.lat, a.to.lng);
            Store.Place st = s.streetByEdge.get(a.edge);
            if (q[2] <= radius && (!best.containsKey(st) || best.get(st)[2] > q[2])) best.put(st, q);
        }
        for (Map<String, Object> road : s.roadsAdded) {
            @SuppressWarnings("unchecked")
            List<List<Number>> c = (List<List<Number>>) ((Map<String, Object>) road.get("geometry")).get("coordinates");
            for (int i = 0; i + 1 < c.size(); i++) {
                double[] q = Geo.project(pt[0], pt[1], c.get(i).get(1).doubleValue(), c.get(i).get(0).doubleValue(),
                        c.get(i + 1).get(1).doubleValue(), c.get(i + 1).get(0).doubleValue());
                if (q[2] <= radius && (!best.containsKey(road) || best.get(road)[2] > q[2])) best.put(road, q);
            }
        }
        List<Object> keys = new ArrayList<>(best.keySet());
        keys.sort(Comparator.comparingDouble(k -> best.get(k)[2]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object k : keys) {
            double[] q = best.get(k);
            if (k instanceof Store.Place) {
                Store.Place st = (Store.Place) k;
                out.add(m("id", st.id, "objectId", null, "name", st.name, "address", st.address(), "location", Geo.loc(q[0], q[1]),
                        "tags", List.of(), "types", st.types, "geometry", st.geometry()));
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Object> road = (Map<String, Object>) k;
                Store.Addr a = s.addressAt(q[0], q[1]);
                Object name = road.get("name") != null ? road.get("name") : "Đường chưa đặt tên";
                out.add(m("id", road.get("id"), "objectId", null, "name", name, "address", Store.join(a.ward, a.district, a.province),
                        "location", Geo.loc(q[0], q[1]), "tags", List.of(), "types", List.of("street"), "geometry", road.get("geometry")));
            }
        }
        r.ok(out);
    }

    // ---------------------------------------------------------------- files

    private static void file(Store s, StubServer.Req r) throws IOException {
        String[] parts = r.path.split("/");
        Store.Upload u = parts.length >= 3 ? s.uploads.get(parts[2]) : null;
        if (u == null) r.json(404, m("code", "not_found", "message", "Không tìm thấy tệp"));
        else r.send(200, u.contentType, u.data);
    }

    /** multipart/form-data with one part named "files" per image. */
    private static void upload(Store s, StubServer.Req r) throws IOException {
        if (user(s, r) == null) return;
        String ct = r.header("Content-Type");
        String boundary = null;
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
            for (String piece : ct.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            r.bad("Cần gửi multipart/form-data");
            return;
        }
        if (r.tooLarge()) {
            r.bad("Dữ liệu tải lên quá lớn");
            return;
        }
        List<String[]> heads = new ArrayList<>();
        List<byte[]> datas = new ArrayList<>();
        multipart(r.body(), boundary, heads, datas);
        List<Map<String, Object>> out = new ArrayList<>();
        long total = 0;
        for (int i = 0; i < heads.size(); i++) {
            String[] h = heads.get(i);
            if (!"files".equals(h[0])) continue;
            if (h[2] == null || !h[2].toLowerCase().startsWith("image/")) {
                r.bad("Chỉ nhận tệp ảnh (image/*): " + h[1]);
                return;
            }
            if (datas.get(i).length == 0 || datas.get(i).length > MAX_FILE) {
                r.bad("Ảnh rỗng hoặc lớn hơn 10 MB: " + h[1]);
                return;
            }
            total += datas.get(i).length;
        }
        if (s.uploadBytes + total > MAX_UPLOADS) {
            r.api("storage_full", "Bộ nhớ tạm của máy chủ đã đầy", null);
            return;
        }
        for (int i = 0; i < heads.size(); i++) {
            String[] h = heads.get(i);
            if (!"files".equals(h[0])) continue;
            String id = s.newId("file");
            String name = h[1] == null ? "image" : h[1].replaceAll("[^A-Za-z0-9._-]", "_");
            s.uploads.put(id, new Store.Upload(h[2], name, datas.get(i)));
            s.uploadBytes += datas.get(i).length;
            out.add(m("url", Store.SERVICE + "/files/" + id + "/" + name, "name", h[1] == null ? name : h[1]));
        }
        if (out.isEmpty()) {
            r.bad("Không có tệp nào trong phần \"files\"");
            return;
        }
        r.ok(out);
    }

    /** Splits a multipart body; heads get {name, filename, content type}. */
    private static void multipart(byte[] body, String boundary, List<String[]> heads, List<byte[]> datas) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String name = null, filename = null, type = null;
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-type:")) type = line.substring(13).trim();
                if (low.startsWith("content-disposition:")) {
                    for (String piece : line.split(";")) {
                        piece = piece.trim();
                        if (piece.startsWith("name=")) name = piece.substring(5).replace("\"", "");
                        if (piece.startsWith("filename=")) filename = piece.substring(9).replace("\"", "");
                    }
                }
            }
            heads.add(new String[] {name, filename, type});
            datas.add(Arrays.copyOfRange(body, headEnd + 4, end));
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- signed-in: objects, user, groups

    private static void objectSearch(Store s, StubServer.Req r) throws IOException {
        if (user(s, r) == null) return;
        String keyword = r.q("keyword") == null ? "" : r.q("keyword");
        Integer radius = intParam(r, "radius", 2000, 1, 100000);
        if (radius == null) return;
        double[] near = null;
        if (r.q("lat") != null || r.q("lng") != null) {
            near = latLngParams(r);
            if (near == null) return;
        }
        List<Store.Obj> found = new ArrayList<>();
        Map<Store.Obj, Double> dist = new HashMap<>();
        for (Store.Obj o : s.objects) {
            double d = near == null ? 0 : Geo.dist(near[0], near[1], o.lat, o.lng);
            if (near != null && d > radius) continue;
            if (Geo.score(keyword, o.name, o.address) <= 0) continue;
            dist.put(o, d);
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(dist::get));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Obj o : found) out.add(m("id", o.id, "name", o.name, "address", o.address, "location", Geo.loc(o.lat, o.lng), "types", o.types));
        r.ok(out);
    }

    /** A read for a signed-in user: the answer made from the user. */
    private static void signedIn(Store s, StubServer.Req r, java.util.function.Function<Store.User, Object> answer) throws IOException {
        Store.User u = user(s, r);
        if (u != null) r.ok(answer.apply(u));
    }

    private static List<Map<String, Object>> groups(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Group g : u.groups) out.add(Store.groupJson(g));
        return out;
    }

    /** The groups after a save, each naming the saved item's id as locationId (SaveToGroupViewModel returns it to the sheet). */
    private static List<Map<String, Object>> groups(Store.User u, String savedId) {
        List<Map<String, Object>> out = groups(u);
        for (Map<String, Object> g : out) g.put("locationId", savedId);
        return out;
    }

    private static Store.Group group(Store.User u, String id) {
        for (Store.Group g : u.groups) if (g.id.equals(id)) return g;
        return null;
    }

    private static void createGroup(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        String name = str(b, "name") != null ? str(b, "name") : str(b, "groupName");
        String desc = str(b, "description") != null ? str(b, "description") : str(b, "groupDescription");
        if (name == null || name.isBlank()) {
            r.bad("Tên danh sách không được để trống");
            return;
        }
        Store.Group g = new Store.Group();
        g.id = s.newId("grp");
        g.name = name.trim();
        g.description = desc == null ? "" : desc;
        u.groups.add(g);
        r.ok(Store.groupJson(g));
    }

    private static void deleteGroup(Store s, StubServer.Req r, String id) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        Store.Group g = group(u, id);
        if (g == null) {
            r.notFound("Không tìm thấy danh sách " + id);
            return;
        }
        u.groups.remove(g);
        r.ok(Store.groupJson(g));
    }

    /** groupInfos [{groupId, description}] as groupId to description; null after answering when invalid. */
    private static Map<String, String> groupInfos(Store.User u, JsonObject b, StubServer.Req r) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        JsonElement e = b.get("groupInfos");
        if (e == null || e.isJsonNull()) return out;
        if (!e.isJsonArray()) {
            r.bad("groupInfos phải là một mảng");
            return null;
        }
        for (JsonElement gi : e.getAsJsonArray()) {
            String id = gi.isJsonObject() ? str(gi.getAsJsonObject(), "groupId") : null;
            if (id == null || group(u, id) == null) {
                r.notFound("Không tìm thấy danh sách " + id);
                return null;
            }
            String d = str(gi.getAsJsonObject(), "description");
            out.put(id, d == null ? "" : d);
        }
        return out;
    }

    /** Puts the item in exactly the listed groups (with their notes) and takes it out of the others. */
    private static void savePlace(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        String placeId = str(b, "placeId");
        if (placeId == null || placeId.isBlank()) {
            r.bad("Thiếu placeId");
            return;
        }
        Map<String, String> infos = groupInfos(u, b, r);
        if (infos == null) return;
        for (Store.Group g : u.groups) {
            g.places.removeIf(x -> placeId.equals(x.get("placeId")));
            if (infos.containsKey(g.id)) g.places.add(m("placeId", placeId, "description", infos.get(g.id)));
        }
        r.ok(groups(u, placeId));
    }

    private static void saveLocation(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        double[] loc = location(b.get("location"));
        if (loc == null) {
            r.bad("location phải có lat và lng hợp lệ");
            return;
        }
        Map<String, String> infos = groupInfos(u, b, r);
        if (infos == null) return;
        String id = str(b, "locationId");
        if (id == null || id.isBlank()) id = s.newId("loc");
        String type = str(b, "type") == null ? "None" : str(b, "type");
        String name = str(b, "name"), address = str(b, "address");
        if (address == null || address.isBlank()) address = s.shortAddress(loc);
        for (Store.Group g : u.groups) {
            final String fid = id;
            g.locationInfos.removeIf(x -> fid.equals(x.get("id")));
            if (infos.containsKey(g.id)) {
                g.locationInfos.add(m("id", id, "name", name, "address", address, "location", Geo.loc(loc[0], loc[1]), "type", type,
                        "description", infos.get(g.id)));
            }
        }
        r.ok(groups(u, id));
    }

    private static void updateGroup(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        Store.Group g = group(u, str(b, "id"));
        if (g == null) {
            r.notFound("Không tìm thấy danh sách " + str(b, "id"));
            return;
        }
        String name = str(b, "name");
        if (name != null && name.isBlank()) {
            r.bad("Tên danh sách không được để trống");
            return;
        }
        if (name != null) g.name = name.trim();
        if (b.has("description") && !b.get("description").isJsonNull()) g.description = str(b, "description");
        if (b.has("places") && b.get("places").isJsonArray()) {
            List<Map<String, Object>> ps = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("places")) {
                if (!e.isJsonObject() || str(e.getAsJsonObject(), "placeId") == null) continue;
                String d = str(e.getAsJsonObject(), "description");
                ps.add(m("placeId", str(e.getAsJsonObject(), "placeId"), "description", d == null ? "" : d));
            }
            g.places = ps;
        }
        if (b.has("locationInfos") && b.get("locationInfos").isJsonArray()) {
            List<Map<String, Object>> ls = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("locationInfos")) if (e.isJsonObject() && str(e.getAsJsonObject(), "id") != null) ls.add(map(e));
            g.locationInfos = ls;
        }
        r.ok(Store.groupJson(g));
    }

    private static void groupDetail(Store s, StubServer.Req r, String id) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        Store.Group g = group(u, id);
        if (g == null) {
            r.notFound("Không tìm thấy danh sách " + id);
            return;
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Map<String, Object> e : g.places) {
            Store.Place p = s.byId.get((String) e.get("placeId"));
            if (p == null) {
                infos.add(m("id", e.get("placeId"), "placeNote", e.get("description")));
                continue;
            }
            infos.add(m("id", p.id, "address", p.address(), "name", p.name, "placeNote", e.get("description"), "location", Geo.loc(p.lat, p.lng),
                    "types", p.types, "geometry", p.geometry(), "description", p.desc));
        }
        r.ok(m("id", g.id, "userId", u.userId, "name", g.name, "description", g.description, "placeInfos", infos,
                "locationInfos", g.locationInfos));
    }

    // ---------------------------------------------------------------- contributions

    private static final List<String> EDIT_FIELDS = List.of("name", "types", "address", "objectId", "location", "photos", "tags",
            "phoneNumber", "website", "description");

    private static void createPlace(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        String name = str(b, "name"), address = str(b, "address");
        if (name == null || name.isBlank() || address == null || address.isBlank()) {
            r.bad("Tên và địa chỉ không được để trống");
            return;
        }
        if (location(b.get("location")) == null) {
            r.bad("location phải có lat và lng hợp lệ");
            return;
        }
        if (!typesOk(s, b, r, true)) return;
        String objectId = str(b, "objectId");
        if (objectId != null && !objectId.isBlank() && s.object(objectId) == null) {
            r.notFound("Không tìm thấy tòa nhà " + objectId);
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String k : EDIT_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) fields.put(k, plain(b.get(k)));
        r.ok(s.contribute(u, "Create", null, fields));
    }

    private static boolean typesOk(Store s, JsonObject b, StubServer.Req r, boolean required) throws IOException {
        JsonElement t = b.get("types");
        if (t == null || t.isJsonNull()) {
            if (required) r.bad("Cần ít nhất một loại địa điểm (types)");
            return !required;
        }
        if (!t.isJsonArray() || t.getAsJsonArray().size() == 0) {
            r.bad("Cần ít nhất một loại địa điểm (types)");
            return false;
        }
        for (JsonElement e : t.getAsJsonArray()) {
            if (!e.isJsonPrimitive() || !s.typeById.containsKey(e.getAsString())) {
                r.bad("Loại địa điểm không hợp lệ: " + e);
                return false;
            }
        }
        return true;
    }

    private static void myContributions(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r);
        if (u == null) return;
        String column = r.q("sortColumn") == null ? "updatedDate" : r.q("sortColumn");
        String order = r.q("sortType") == null ? "desc" : r.q("sortType").toLowerCase();
        if (!List.of("updatedDate", "createdDate", "name").contains(column) || !List.of("asc", "desc").contains(order)) {
            r.bad("sortColumn là updatedDate, createdDate hoặc name; sortType là asc hoặc desc");
            return;
        }
        Integer number = intParam(r, "pageNumber", 0, 0, 100000);
        if (number == null) return;
        Integer size = intParam(r, "pageSize", 20, 1, 100);
        if (size == null) return;
        List<Map<String, Object>> all = new ArrayList<>(s.contributionsOf(u));
        Comparator<Map<String, Object>> c = column.equals("name")
                ? Comparator.comparing(x -> Geo.norm(String.valueOf(x.get("name"))))
                : Comparator.comparingLong(x -> ((Number) x.get(column)).longValue());
        c = c.thenComparing(x -> String.valueOf(x.get("id")));
        all.sort(order.equals("desc") ? c.reversed() : c);
        r.ok(m("listPlaceEdits", page(all, number, size), "total", all.size()));
    }

    /** The place named by placeId in the body, or null after answering. */
    private static Store.Place bodyPlace(Store s, JsonObject b, StubServer.Req r) throws IOException {
        String id = str(b, "placeId");
        if (id == null || id.isBlank()) {
            r.bad("Thiếu placeId");
            return null;
        }
        Store.Place p = s.byId.get(id);
        if (p == null || !p.kind.equals("poi")) {
            r.notFound("Không tìm thấy địa điểm " + id);
            return null;
        }
        return p;
    }

    /** A delete or close request on the place the body names: a contribution of that type with those fields. */
    private static void placeRequest(Store s, StubServer.Req r, String type, Map<String, Object> fields) throws IOException {
        Store.User u = user(s, r, VERIFY);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        Store.Place p = bodyPlace(s, b, r);
        if (p == null) return;
        s.markHandled(u, p.id);
        r.ok(s.contribute(u, type, p, fields));
    }

    private static void editPlace(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, VERIFY);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        Store.Place p = bodyPlace(s, b, r);
        if (p == null) return;
        JsonElement rt = b.get("requestTypes");
        String type = null;
        if (rt != null && rt.isJsonArray() && rt.getAsJsonArray().size() > 0 && rt.getAsJsonArray().get(0).isJsonPrimitive()) {
            type = rt.getAsJsonArray().get(0).getAsString();
        }
        if (type == null || !List.of("Create", "Update", "DeleteVimap").contains(type)) {
            r.bad("requestTypes phải là Create, Update hoặc DeleteVimap");
            return;
        }
        String reason = str(b, "changeReason");
        if (reason == null) {
            r.bad("Thiếu changeReason");
            return;
        }
        if (location(b.get("location")) == null) {
            r.bad("location phải có lat và lng hợp lệ");
            return;
        }
        if (!typesOk(s, b, r, false)) return;
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonNull() || e.getKey().equals("placeId") || e.getKey().equals("requestTypes")) continue;
            fields.put(e.getKey(), plain(e.getValue()));
        }
        s.markHandled(u, p.id);
        r.ok(s.contribute(u, type, p, fields));
    }

    private static final List<String> WRONG = List.of("Name", "Address", "Location", "PlaceType");

    private static void report(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, VERIFY);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        Store.Place p = bodyPlace(s, b, r);
        if (p == null) return;
        String status = str(b, "placeReportStatus");
        if (status == null || !(status.equalsIgnoreCase("Correct") || status.equalsIgnoreCase("Wrong"))) {
            r.bad("placeReportStatus phải là Correct hoặc Wrong");
            return;
        }
        List<String> wrongs = new ArrayList<>();
        if (b.has("typeWrongs") && b.get("typeWrongs").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("typeWrongs")) {
                String w = e.isJsonPrimitive() ? e.getAsString() : null;
                if (!WRONG.contains(w)) {
                    r.bad("typeWrongs chỉ gồm Name, Address, Location, PlaceType");
                    return;
                }
                wrongs.add(w);
            }
        }
        boolean wrong = status.equalsIgnoreCase("Wrong");
        if (wrong && wrongs.isEmpty()) {
            r.bad("Báo sai cần ít nhất một typeWrongs");
            return;
        }
        Map<String, Object> rec = m("id", s.newId("rp"), "placeId", p.id, "placeReportStatus", wrong ? "Wrong" : "Correct", "typeWrongs", wrongs,
                "userId", u.userId, "createdDate", System.currentTimeMillis());
        s.reports.add(rec);
        s.markHandled(u, p.id);
        if (wrong) {
            s.contribute(u, "Update", p, m("changeReason", "Báo cáo thông tin sai: " + String.join(", ", wrongs), "actionReason", "Report"));
        }
        r.ok(rec);
    }

    private static void placesToVerify(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, VERIFY);
        if (u == null) return;
        double[] pt = queryLocation(r, "location");
        if (pt == null) {
            r.bad("location phải có dạng \"lat,lng\"");
            return;
        }
        Integer radius = intParam(r, "radius", 2000, 1, 20000);
        if (radius == null) return;
        Set<String> done = s.handled.getOrDefault(u.userId, Set.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Place p : s.search("", pt, null, null, radius, null, false, true, Store.today())) {
            if (done.contains(p.id)) continue;
            if (out.size() == 30) break;
            out.add(s.verify(p));
        }
        r.ok(out);
    }

    private static void skipVerify(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, VERIFY);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        Store.Place p = bodyPlace(s, b, r);
        if (p == null) return;
        s.markHandled(u, p.id);
        r.ok(m("placeId", p.id, "skipped", true));
    }

    // ---------------------------------------------------------------- roads and traffic signs

    private static void mainSigns(Store s, StubServer.Req r, String typeId) throws IOException {
        if (user(s, r) == null) return;
        JsonElement list = s.signs.getAsJsonObject("mainSigns").get(typeId);
        if (list == null) r.notFound("Không tìm thấy nhóm biển báo " + typeId);
        else r.ok(list);
    }

    private static void createRoad(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, ADD_ROAD);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        JsonElement g = b.get("geometry");
        List<List<Double>> coords = new ArrayList<>();
        if (g != null && g.isJsonObject() && "LineString".equals(str(g.getAsJsonObject(), "type")) && g.getAsJsonObject().get("coordinates") instanceof JsonArray) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("coordinates")) {
                try {
                    JsonArray a = c.getAsJsonArray();
                    double lng = a.get(0).getAsDouble(), lat = a.get(1).getAsDouble();
                    if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
                    coords.add(List.of(lng, lat));
                } catch (RuntimeException e) {
                    coords = null;
                    break;
                }
            }
        }
        if (coords == null || coords.size() < 2) {
            r.bad("geometry phải là LineString có ít nhất hai điểm [lng, lat]");
            return;
        }
        String draw = str(b, "drawType");
        if (!"GPS".equals(draw) && !"DrawOnMap".equals(draw)) {
            r.bad("drawType phải là GPS hoặc DrawOnMap");
            return;
        }
        String routeType = str(b, "routeType");
        if (routeType != null && s.roadTypes.stream().noneMatch(t -> routeType.equals(t.get("code")))) {
            r.bad("routeType không hợp lệ: " + routeType);
            return;
        }
        double len = 0;
        for (int i = 0; i + 1 < coords.size(); i++) len += Geo.dist(coords.get(i).get(1), coords.get(i).get(0), coords.get(i + 1).get(1), coords.get(i + 1).get(0));
        Map<String, Object> rec = m("id", s.newId("road"), "name", str(b, "name"), "routeType", routeType, "otherInfo", str(b, "otherInfo"),
                "geometry", m("type", "LineString", "coordinates", coords), "drawType", draw, "length", Math.round(len),
                "status", "Waiting", "createdBy", u.ref(), "createdDate", System.currentTimeMillis());
        s.roadsAdded.add(rec);
        r.ok(rec);
    }

    private static Map<String, JsonObject> signIndex(Store s, boolean auxiliary) {
        Map<String, JsonObject> out = new HashMap<>();
        if (auxiliary) {
            for (JsonElement e : s.signs.getAsJsonArray("auxiliarySigns")) out.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        } else {
            for (Map.Entry<String, JsonElement> t : s.signs.getAsJsonObject("mainSigns").entrySet()) {
                for (JsonElement e : t.getValue().getAsJsonArray()) out.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
            for (JsonElement e : s.signs.getAsJsonArray("basicSignOther")) out.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        return out;
    }

    /** Checks one sign of the request against the catalogue; returns an error text or null. */
    private static String checkSign(JsonElement e, Map<String, JsonObject> catalogue) {
        if (!e.isJsonObject()) return "biển báo phải là một đối tượng";
        String id = str(e.getAsJsonObject(), "id");
        JsonObject sign = id == null ? null : catalogue.get(id);
        if (sign == null) return "không có biển báo " + id;
        Map<String, String> types = new HashMap<>();
        if (sign.has("informationTypes")) {
            for (JsonElement t : sign.getAsJsonArray("informationTypes")) types.put(str(t.getAsJsonObject(), "typeOfInfo"), str(t.getAsJsonObject(), "unit"));
        }
        JsonElement details = e.getAsJsonObject().get("informationDetails");
        if (details == null || details.isJsonNull()) return types.isEmpty() ? null : "biển " + sign.get("signsCode").getAsString() + " cần thông tin " + types.keySet();
        if (!details.isJsonArray()) return "informationDetails phải là một mảng";
        for (JsonElement d : details.getAsJsonArray()) {
            if (!d.isJsonObject()) return "informationDetails chỉ gồm các đối tượng";
            JsonObject o = d.getAsJsonObject();
            String t = str(o, "typeOfInfo");
            if (!types.containsKey(t)) return "biển " + sign.get("signsCode").getAsString() + " không có thông tin " + t;
            if (t.equals("Number") && (o.get("numberValue") == null || o.get("numberValue").isJsonNull())) return "thiếu numberValue";
            if (t.equals("Time")) {
                JsonElement tv = o.get("timeValue");
                if (tv == null || !tv.isJsonObject()) return "thiếu timeValue";
                String a = str(tv.getAsJsonObject(), "startTime"), z = str(tv.getAsJsonObject(), "endTime");
                if (a == null || a.isBlank() || z == null || z.isBlank()) return "timeValue cần startTime và endTime";
            }
        }
        return null;
    }

    private static void createSign(Store s, StubServer.Req r) throws IOException {
        Store.User u = user(s, r, ADD_SIGN);
        if (u == null) return;
        JsonObject b = body(r);
        if (b == null) return;
        String name = str(b, "name");
        if (name == null || name.isBlank()) {
            r.bad("Tên biển báo không được để trống");
            return;
        }
        double[] loc = location(b.get("location"));
        if (loc == null) {
            r.bad("location phải có lat và lng hợp lệ");
            return;
        }
        JsonElement main = b.get("mainSigns");
        if (main == null || main.isJsonNull()) {
            r.bad("Cần chọn biển báo chính (mainSigns)");
            return;
        }
        String err = checkSign(main, signIndex(s, false));
        if (err == null && b.get("auxiliarySigns") != null && b.get("auxiliarySigns").isJsonArray()) {
            Map<String, JsonObject> aux = signIndex(s, true);
            for (JsonElement e : b.getAsJsonArray("auxiliarySigns")) {
                err = checkSign(e, aux);
                if (err != null) break;
            }
        }
        if (err != null) {
            r.bad("Biển báo không hợp lệ: " + err);
            return;
        }
        String id = s.newId("sign");
        Map<String, Object> rec = m("id", id);
        rec.putAll(map(b));
        rec.put("id", id);
        rec.putAll(m("address", s.shortAddress(loc), "status", "Waiting", "createdBy", u.ref(), "createdDate", System.currentTimeMillis()));
        s.signsAdded.add(rec);
        r.ok(rec);
    }
}
