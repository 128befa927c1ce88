package stubs.server;

import static stubs.server.Geo.m;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows: the shipped data files (read-only) and what clients changed since
 * the start (tokens, saved groups, contributions, uploads), all in memory. Callers hold the lock
 * of this object while they use it.
 */
final class Store {
    static final String SERVICE = "https://service.geo-platform.example";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Asia/Ho_Chi_Minh");

    /** A place as stored in data/places.json, plus the streets and areas derived at load time. */
    static final class Place {
        String id, name, house, street, ward, district, province, phone, website, desc, hours, objectId, startDate, endDate;
        List<String> types = new ArrayList<>(), tags;
        List<List<String>> meta;
        double lat, lng;
        int photos;
        Double rank;
        transient String kind = "poi", addr;
        transient Object geometry;
        transient List<Map<String, Object>> photoList;

        String address() {
            if (addr != null) return addr;
            return join(house != null && street != null ? house + " " + street : street, ward, district, province);
        }

        Object geometry() {
            return geometry != null ? geometry : m("type", "Point", "coordinates", List.of(Geo.round6(lng), Geo.round6(lat)));
        }

        List<Map<String, Object>> photosJson() {
            if (photoList != null) return photoList;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 1; i <= photos; i++) out.add(m("url", SERVICE + "/photos/" + id + "/" + i + ".png", "name", name + " (" + i + ")"));
            return out;
        }

        /** "07:00-22:00" every day, or "08:00-17:00|1-5" Monday to Friday (1 = Monday ... 7 = Sunday). */
        List<Map<String, Object>> businessHours() {
            if (hours == null) return null;
            String[] p = hours.split("\\|");
            String[] oc = p[0].split("-");
            int from = 1, to = 7;
            if (p.length > 1) {
                String[] d = p[1].split("-");
                from = Integer.parseInt(d[0]);
                to = Integer.parseInt(d[d.length - 1]);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (int d = from; d <= to; d++) out.add(m("dayOfWeek", d, "openTime", oc[0], "closeTime", oc[1]));
            return out;
        }

        List<Map<String, Object>> metadata() {
            if (meta == null) return null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < meta.size(); i++) {
                out.add(m("id", id + "-meta-" + (i + 1), "name", meta.get(i).get(0), "content", meta.get(i).get(1), "type", "text", "order", i + 1));
            }
            return out;
        }

        /** Open on that day by its startDate / endDate (yyyy-MM-dd; anything else is ignored). */
        boolean activeOn(LocalDate day) {
            LocalDate from = date(startDate), to = date(endDate);
            return (from == null || !from.isAfter(day)) && (to == null || to.isAfter(day));
        }

        static LocalDate date(String s) {
            try {
                return s == null ? null : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    static final class Area {
        String id, code, name, parent;
        int level;
        double[][] polygon;
    }

    static final class Obj {
        String id, name, address;
        List<String> types;
        double lat, lng;
        Map<String, Object> camera;
    }

    static final class Group {
        String id, name, description;
        List<Map<String, Object>> places = new ArrayList<>(), locationInfos = new ArrayList<>();
    }

    static final class User {
        String userId, username, email, firstName, lastName, name;
        List<Map<String, Object>> roles;
        Map<String, Object> area;
        List<Group> groups = new ArrayList<>();

        boolean can(String permission) {
            if (roles == null) return false;
            for (Map<String, Object> r : roles) {
                if ("Administrator".equalsIgnoreCase(String.valueOf(r.get("code")))) return true;
                Object g = r.get("permissionGroups");
                if (g instanceof List) for (Object p : (List<?>) g) if (permission.equalsIgnoreCase(String.valueOf(p))) return true;
            }
            return false;
        }

        Map<String, Object> ref() {
            return m("id", userId, "username", username, "name", name, "email", email);
        }
    }

    static final class Session {
        String userId, refreshToken, state;
        long refreshExpires;
    }

    static final class Access {
        String userId;
        Session session;
        long expires;
    }

    static final class Upload {
        final String contentType, name;
        final byte[] data;

        Upload(String contentType, String name, byte[] data) {
            this.contentType = contentType;
            this.name = name;
            this.data = data;
        }
    }

    /** Address of an arbitrary point, put together from the areas, the nearest street and places. */
    static final class Addr {
        String house, street, ward, district, province, districtCode, provinceCode;
        double[] streetPoint;
        Place streetPlace;

        String text() {
            return join(house != null && street != null ? house + " " + street : street, ward, district, province);
        }
    }

    final Path dir;
    final Roads roads;
    final List<Place> pois = new ArrayList<>();
    final List<Place> streets = new ArrayList<>();
    final List<Place> areaPlaces = new ArrayList<>();
    final Map<String, Place> byId = new HashMap<>();
    final Map<Integer, Place> streetByEdge = new HashMap<>();
    final List<Area> areas;
    final List<Obj> objects;
    final List<Map<String, Object>> placeTypes;
    final Map<String, Map<String, Object>> typeById = new LinkedHashMap<>();
    final List<Map<String, Object>> roadTypes;
    final JsonObject signs;
    final Map<String, User> users = new LinkedHashMap<>();

    final long accessSeconds = Long.getLong("stubs.server.accessTokenSeconds", 1800);
    final long refreshSeconds = Long.getLong("stubs.server.refreshTokenSeconds", 36000);
    final boolean autoApprove = Boolean.getBoolean("stubs.server.autoApprove");
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Access> access = new HashMap<>();
    final Map<String, List<Map<String, Object>>> contributions = new HashMap<>();
    final Map<String, Set<String>> handled = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    long uploadBytes;
    final List<Map<String, Object>> roadsAdded = new ArrayList<>();
    final List<Map<String, Object>> signsAdded = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store(Path dir) throws IOException {
        this.dir = dir;
        roads = new Roads(read("roads.json").getAsJsonObject());
        areas = GSON.fromJson(read("admin-areas.json"), new TypeToken<List<Area>>() {}.getType());
        objects = GSON.fromJson(read("objects.json"), new TypeToken<List<Obj>>() {}.getType());
        placeTypes = GSON.fromJson(read("place-types.json"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> t : placeTypes) typeById.put((String) t.get("id"), t);
        roadTypes = GSON.fromJson(read("road-types.json"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        signs = read("traffic-signs.json").getAsJsonObject();
        List<User> us = GSON.fromJson(read("users.json"), new TypeToken<List<User>>() {}.getType());
        for (User u : us) {
            if (u.groups == null) u.groups = new ArrayList<>();
            users.put(u.userId, u);
        }
        List<Place> ps = GSON.fromJson(read("places.json"), new TypeToken<List<Place>>() {}.getType());
        for (Place p : ps) {
            if (p.types == null) p.types = new ArrayList<>();
            p.kind = "poi";
            pois.add(p);
            byId.put(p.id, p);
        }
        for (Area a : areas) {
            Place p = new Place();
            p.kind = "admin";
            p.id = a.id;
            p.name = a.name;
            p.types = List.of("admin_level_" + a.level);
            Area parent = area(a.parent);
            if (a.level == 2) p.province = a.name;
            else {
                p.district = a.name;
                p.province = parent != null ? parent.name : null;
            }
            p.addr = join(p.district, p.province);
            double sLat = 0, sLng = 0;
            int n = a.polygon.length - 1;
            List<List<Double>> ring = new ArrayList<>();
            for (int i = 0; i <= n; i++) {
                ring.add(List.of(a.polygon[i][0], a.polygon[i][1]));
                if (i < n) {
                    sLng += a.polygon[i][0];
                    sLat += a.polygon[i][1];
                }
            }
            p.lat = Geo.round6(sLat / n);
            p.lng = Geo.round6(sLng / n);
            p.geometry = m("type", "Polygon", "coordinates", List.of(ring));
            areaPlaces.add(p);
            byId.put(p.id, p);
        }
        buildStreets();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("data").resolve(name), StandardCharsets.UTF_8));
    }

    /** One place per street name and city, with the street's line geometry. */
    private void buildStreets() {
        Map<String, List<Roads.Arc>> byStreet = new LinkedHashMap<>();
        for (Roads.Arc a : roads.edges) {
            String city = a.from.id.substring(0, a.from.id.indexOf('-'));
            byStreet.computeIfAbsent(city + "|" + a.street, k -> new ArrayList<>()).add(a);
        }
        for (Map.Entry<String, List<Roads.Arc>> e : byStreet.entrySet()) {
            List<Roads.Arc> arcs = e.getValue();
            Roads.Arc mid = arcs.get(arcs.size() / 2);
            Place p = new Place();
            p.kind = "street";
            p.name = mid.street;
            p.id = "street-" + e.getKey().substring(0, e.getKey().indexOf('|')) + "-" + Geo.slug(mid.street);
            p.types = List.of("street");
            p.lat = Geo.round6((mid.from.lat + mid.to.lat) / 2);
            p.lng = Geo.round6((mid.from.lng + mid.to.lng) / 2);
            Area d = areaAt(p.lat, p.lng, 3), pr = areaAt(p.lat, p.lng, 2);
            p.street = p.name;
            p.district = d != null ? d.name : null;
            p.province = pr != null ? pr.name : null;
            p.addr = join(p.name, p.district, p.province);
            List<List<List<Double>>> chains = chains(arcs);
            p.geometry = chains.size() == 1 ? m("type", "LineString", "coordinates", chains.get(0)) : m("type", "MultiLineString", "coordinates", chains);
            streets.add(p);
            byId.put(p.id, p);
            for (Roads.Arc a : arcs) streetByEdge.put(a.edge, p);
        }
    }

    /** Joins a street's edges into as few [lng, lat] lines as a greedy walk finds. */
    private static List<List<List<Double>>> chains(List<Roads.Arc> arcs) {
        Map<Roads.Node, List<Roads.Arc>> adj = new HashMap<>();
        for (Roads.Arc a : arcs) {
            adj.computeIfAbsent(a.from, k -> new ArrayList<>()).add(a);
            adj.computeIfAbsent(a.to, k -> new ArrayList<>()).add(a);
        }
        Set<Roads.Arc> used = new HashSet<>();
        List<List<List<Double>>> out = new ArrayList<>();
        while (used.size() < arcs.size()) {
            Roads.Node start = null;
            for (Roads.Arc a : arcs) {
                if (used.contains(a)) continue;
                for (Roads.Node n : List.of(a.from, a.to)) {
                    long free = adj.get(n).stream().filter(x -> !used.contains(x)).count();
                    if (free == 1 && start == null) start = n;
                }
                if (start == null) start = a.from;
                break;
            }
            List<List<Double>> line = new ArrayList<>();
            line.add(List.of(start.lng, start.lat));
            Roads.Node cur = start;
            while (true) {
                Roads.Arc next = null;
                for (Roads.Arc a : adj.get(cur)) if (!used.contains(a)) { next = a; break; }
                if (next == null) break;
                used.add(next);
                cur = next.from == cur ? next.to : next.from;
                line.add(List.of(cur.lng, cur.lat));
            }
            out.add(line);
        }
        return out;
    }

    static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            if (s == null || s.isBlank()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(s);
        }
        return sb.toString();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    String newId(String prefix) {
        return prefix + "-" + (++seq);
    }

    String token(String prefix) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---------------------------------------------------------------- areas and addresses

    Area area(String code) {
        if (code == null) return null;
        for (Area a : areas) if (a.code.equals(code)) return a;
        return null;
    }

    Area areaAt(double lat, double lng, int level) {
        for (Area a : areas) if (a.level == level && Geo.inPolygon(lat, lng, a.polygon)) return a;
        return null;
    }

    Addr addressAt(double lat, double lng) {
        Addr a = new Addr();
        Area p = areaAt(lat, lng, 2), d = areaAt(lat, lng, 3);
        if (p != null) {
            a.province = p.name;
            a.provinceCode = p.code;
        }
        if (d != null) {
            a.district = d.name;
            a.districtCode = d.code;
        }
        double[] e = roads.nearestEdge(lat, lng, 150);
        if (e != null) {
            a.street = roads.edges.get((int) e[0]).street;
            a.streetPoint = new double[] {e[1], e[2], e[3]};
            a.streetPlace = streetByEdge.get((int) e[0]);
        }
        Place near = null;
        double best = 800;
        for (Place pl : pois) {
            double dd = Geo.dist(lat, lng, pl.lat, pl.lng);
            if (dd < best && pl.ward != null && (a.district == null || a.district.equals(pl.district))) {
                best = dd;
                near = pl;
            }
        }
        if (near != null) {
            a.ward = near.ward;
            if (best <= 25 && near.house != null && near.street != null && near.street.equals(a.street)) a.house = near.house;
        }
        return a;
    }

    /** Address components as the REST models read them: {name, types}. */
    static List<Map<String, Object>> components(String province, String district, String ward, String street, String house) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (province != null) out.add(m("name", province, "types", List.of("admin_level_2")));
        if (district != null) out.add(m("name", district, "types", List.of("admin_level_3")));
        if (ward != null) out.add(m("name", ward, "types", List.of("admin_level_4")));
        if (street != null) out.add(m("name", street, "types", List.of("street")));
        if (house != null) out.add(m("name", house, "types", List.of("housenumber")));
        return out;
    }

    List<Map<String, Object>> components(Place p) {
        return components(p.province, p.district, p.ward, p.street, p.house);
    }

    /** Address components as the SDK's place detail reads them: {code, type, name}. */
    List<Map<String, Object>> sdkComponents(Place p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : components(p)) {
            String type = (String) ((List<?>) c.get("types")).get(0);
            String name = (String) c.get("name");
            String code = null;
            for (Area a : areas) if (a.name.equals(name) && type.equals("admin_level_" + a.level)) code = a.code;
            out.add(m("code", code, "type", type, "name", name));
        }
        return out;
    }

    String shortAddress(double[] p) {
        String s = addressAt(p[0], p[1]).text();
        return s.isEmpty() ? Geo.round6(p[0]) + ", " + Geo.round6(p[1]) : s;
    }

    // ---------------------------------------------------------------- search

    String searchText(Place p) {
        StringBuilder sb = new StringBuilder(p.address());
        for (String t : p.types) {
            sb.append(' ').append(t.replace('_', ' '));
            Map<String, Object> pt = typeById.get(t);
            if (pt != null) sb.append(' ').append(pt.get("name"));
        }
        if (p.tags != null) for (String t : p.tags) sb.append(' ').append(t);
        return sb.toString();
    }

    /**
     * Places matching the text (accent-insensitive), the types (any), the tags (all), a radius
     * around {@code near}, and a viewbox {swLat, swLng, neLat, neLng}. Streets and areas are
     * included only when {@code everything}. Sorted nearest first, or by relevance then distance.
     */
    List<Place> search(String text, double[] near, Collection<String> types, Collection<String> tags, double radius,
                       double[] box, boolean everything, boolean nearestFirst, LocalDate day) {
        List<Place> pool = new ArrayList<>(pois);
        if (everything) {
            pool.addAll(streets);
            pool.addAll(areaPlaces);
        }
        Map<Place, Integer> score = new HashMap<>();
        Map<Place, Double> dist = new HashMap<>();
        List<Place> out = new ArrayList<>();
        for (Place p : pool) {
            if (!p.activeOn(day)) continue;
            if (types != null && !types.isEmpty() && p.types.stream().noneMatch(types::contains)) continue;
            if (tags != null && !tags.isEmpty()) {
                Set<String> have = new HashSet<>();
                if (p.tags != null) for (String t : p.tags) have.add(Geo.norm(t));
                if (!tags.stream().allMatch(t -> have.contains(Geo.norm(t)))) continue;
            }
            if (box != null && (p.lat < box[0] || p.lat > box[2] || p.lng < box[1] || p.lng > box[3])) continue;
            double d = near == null ? 0 : Geo.dist(near[0], near[1], p.lat, p.lng);
            if (radius > 0 && d > radius) continue;
            int s = Geo.score(text, p.name, searchText(p));
            if (s <= 0) continue;
            score.put(p, s);
            dist.put(p, d);
            out.add(p);
        }
        Comparator<Place> byDist = Comparator.comparingDouble(dist::get);
        Comparator<Place> byScore = Comparator.comparingInt(p -> -score.get(p));
        out.sort(nearestFirst ? byDist.thenComparing(byScore) : byScore.thenComparing(byDist).thenComparing(p -> p.name));
        return out;
    }

    Place nearestPoi(double lat, double lng, double maxMetres) {
        Place best = null;
        double bd = maxMetres;
        for (Place p : pois) {
            if (!p.activeOn(today())) continue;
            double d = Geo.dist(lat, lng, p.lat, p.lng);
            if (d <= bd) {
                bd = d;
                best = p;
            }
        }
        return best;
    }

    Obj object(String id) {
        for (Obj o : objects) if (o.id.equals(id)) return o;
        return null;
    }

    List<Place> placesInObject(String objectId) {
        List<Place> out = new ArrayList<>();
        for (Place p : pois) if (objectId != null && objectId.equals(p.objectId)) out.add(p);
        return out;
    }

    // ---------------------------------------------------------------- JSON shapes

    List<Map<String, Object>> placeTypesOf(Place p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : p.types) {
            Map<String, Object> c = typeById.get(t);
            if (c == null) continue;
            out.add(m("id", t, "name", c.get("name"), "description", c.get("name"), "color", c.get("color"), "iconName", c.get("iconName"),
                    "iconUrl", SERVICE + "/icons/place-types/" + t + ".png", "types", List.of(t)));
        }
        return out;
    }

    /** search_place.Place */
    Map<String, Object> restPlace(Place p) {
        return m("address", p.address(), "geometry", p.geometry(), "id", p.id, "location", Geo.loc(p.lat, p.lng), "name", p.name,
                "objectId", p.objectId, "photos", p.photosJson(), "tags", p.tags, "types", p.types);
    }

    /** PlaceSuggestionResponse / RoadSuggestionResponse */
    Map<String, Object> suggestion(Place p) {
        return m("id", p.id, "objectId", p.objectId, "name", p.name, "address", p.address(), "location", Geo.loc(p.lat, p.lng),
                "tags", p.tags, "types", p.types, "geometry", p.geometry());
    }

    /** PlaceDetails (and object_detail.PlaceDetail) */
    Map<String, Object> details(Place p) {
        return m("address", p.address(), "businessHours", p.businessHours(), "description", p.desc, "endDate", p.endDate,
                "geometry", p.geometry(), "id", p.id, "location", Geo.loc(p.lat, p.lng), "metadata", p.metadata(), "name", p.name,
                "objectId", p.objectId, "phoneNumber", p.phone, "photos", p.photosJson(), "placeTypes", placeTypesOf(p),
                "rank", p.rank == null ? null : m("value", p.rank), "startDate", p.startDate, "tags", p.tags, "types", p.types,
                "website", p.website);
    }

    /** GeocodeDetails for a place */
    Map<String, Object> geocode(Place p) {
        Map<String, Object> d = details(p);
        d.remove("placeTypes");
        d.remove("rank");
        d.remove("metadata");
        d.put("addressComponents", components(p));
        return d;
    }

    /** VerifyPlace */
    Map<String, Object> verify(Place p) {
        Map<String, Object> d = details(p);
        d.put("addressComponents", components(p));
        Obj o = object(p.objectId);
        if (o != null) {
            d.put("object", objectJson(o, false));
            List<Map<String, Object>> others = new ArrayList<>();
            for (Place q : placesInObject(o.id)) if (q != p) others.add(m("id", q.id, "name", q.name, "types", q.types));
            d.put("otherPlaceInObjects", others);
        }
        d.put("categoryCode", p.types.isEmpty() ? null : p.types.get(0));
        d.put("note", null);
        return d;
    }

    Map<String, Object> objectJson(Obj o, boolean withPlaces) {
        Map<String, Object> cam = new LinkedHashMap<>(o.camera);
        cam.put("target", Geo.loc(o.lat, o.lng));
        if (cam.get("zoom") instanceof Number) cam.put("zoom", ((Number) cam.get("zoom")).intValue());
        Map<String, Object> j = m("address", o.address, "camera", cam, "id", o.id, "location", Geo.loc(o.lat, o.lng), "name", o.name,
                "types", o.types);
        if (withPlaces) {
            List<Map<String, Object>> ps = new ArrayList<>();
            for (Place p : placesInObject(o.id)) if (p.activeOn(today())) ps.add(details(p));
            j.put("placeDetails", ps);
        }
        return j;
    }

    static Map<String, Object> sdkPlace(Place p) {
        return m("id", p.id, "name", p.name, "address", p.address(), "location", Geo.loc(p.lat, p.lng), "types", p.types);
    }

    Map<String, Object> sdkDetail(Place p) {
        return m("id", p.id, "name", p.name, "address", p.address(), "location", Geo.loc(p.lat, p.lng), "types", p.types,
                "tags", p.tags, "photos", p.photosJson(), "metadata", p.metadata(), "description", p.desc,
                "addressComponents", sdkComponents(p), "objectId", p.objectId);
    }

    Map<String, Object> userInfo(User u) {
        return m("area", u.area, "avatar", SERVICE + "/photos/avatar/" + u.userId + ".png", "email", u.email, "id", u.userId,
                "name", u.name, "lastName", u.lastName, "firstName", u.firstName, "roles", u.roles, "userId", u.userId,
                "username", u.username);
    }

    static Map<String, Object> groupJson(Group g) {
        return m("id", g.id, "name", g.name, "description", g.description, "places", g.places, "locationInfos", g.locationInfos);
    }

    // ---------------------------------------------------------------- sign-in

    User findUser(String hint) {
        if (hint != null) {
            for (User u : users.values()) {
                if (u.userId.equalsIgnoreCase(hint) || u.username.equalsIgnoreCase(hint) || u.email.equalsIgnoreCase(hint)) return u;
            }
        }
        return users.values().iterator().next();
    }

    Map<String, Object> issueTokens(String userId, Session session) {
        long now = System.currentTimeMillis();
        if (session == null) {
            session = new Session();
            session.userId = userId;
            session.refreshToken = token("rt.");
            session.state = token("");
            session.refreshExpires = now + refreshSeconds * 1000;
            sessions.put(session.refreshToken, session);
        }
        Access a = new Access();
        a.userId = userId;
        a.session = session;
        a.expires = now + accessSeconds * 1000;
        String at = token("at.");
        access.put(at, a);
        // The id_token here is only a random string with an "id." prefix. It carries no claims and
        // no signature, unlike OpenID Connect, which defines the id_token as a signed JWT holding
        // claims about the user. A client that decodes or verifies the id_token will therefore
        // fail against this stub.
        return m("access_token", at, "expires_in", accessSeconds, "refresh_expires_in", Math.max(0, (session.refreshExpires - now) / 1000),
                "refresh_token", session.refreshToken, "token_type", "Bearer", "id_token", token("id."), "not-before-policy", 0,
                "session_state", session.state, "scope", "openid profile User");
    }

    Session session(String refreshToken) {
        Session s = refreshToken == null ? null : sessions.get(refreshToken);
        if (s != null && s.refreshExpires < System.currentTimeMillis()) {
            endSession(s);
            return null;
        }
        return s;
    }

    void endSession(Session s) {
        sessions.remove(s.refreshToken);
        access.values().removeIf(a -> a.session == s);
    }

    /** The user of a valid access token, or null (unknown or expired). */
    User userForToken(String token) {
        Access a = token == null ? null : access.get(token);
        if (a == null) return null;
        if (a.expires < System.currentTimeMillis()) {
            access.remove(token);
            return null;
        }
        return users.get(a.userId);
    }

    // ---------------------------------------------------------------- contributions

    List<Map<String, Object>> contributionsOf(User u) {
        return contributions.computeIfAbsent(u.userId, k -> new ArrayList<>());
    }

    void markHandled(User u, String placeId) {
        handled.computeIfAbsent(u.userId, k -> new HashSet<>()).add(placeId);
    }

    /** Records a place edit of the given request type ("Create", "Update", "DeleteVimap"), applying it when auto-approving. */
    Map<String, Object> contribute(User u, String requestType, Place base, Map<String, Object> fields) {
        long now = System.currentTimeMillis();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", newId("ct"));
        c.put("placeId", base != null ? base.id : newId("up"));
        if (base != null) {
            Map<String, Object> d = details(base);
            for (String k : List.of("name", "address", "location", "types", "photos", "phoneNumber", "website", "description", "objectId",
                    "tags", "businessHours", "metadata", "rank", "startDate", "endDate")) c.put(k, d.get(k));
        }
        c.putAll(fields);
        c.put("requestTypes", List.of(requestType));
        c.put("status", autoApprove ? "Approved" : "Waiting");
        c.put("createdDate", now);
        c.put("updatedDate", now);
        c.put("createdBy", u.ref());
        c.put("updatedBy", u.ref());
        contributionsOf(u).add(c);
        if (autoApprove) apply(requestType, base, c);
        return c;
    }

    @SuppressWarnings("unchecked")
    private void apply(String requestType, Place base, Map<String, Object> c) {
        if (requestType.equals("DeleteVimap")) {
            if (base != null) {
                pois.remove(base);
                byId.remove(base.id);
            }
            return;
        }
        Place p = base;
        if (p == null) {
            p = new Place();
            p.id = (String) c.get("placeId");
            pois.add(p);
            byId.put(p.id, p);
        }
        if (c.get("name") != null) p.name = (String) c.get("name");
        if (c.get("address") != null) p.addr = (String) c.get("address");
        if (c.get("location") instanceof Map) {
            Map<String, Object> l = (Map<String, Object>) c.get("location");
            p.lat = ((Number) l.get("lat")).doubleValue();
            p.lng = ((Number) l.get("lng")).doubleValue();
        }
        if (c.get("types") instanceof List) p.types = new ArrayList<>((List<String>) c.get("types"));
        if (c.get("tags") instanceof List) p.tags = new ArrayList<>((List<String>) c.get("tags"));
        if (c.get("photos") instanceof List) p.photoList = new ArrayList<>((List<Map<String, Object>>) c.get("photos"));
        if (c.containsKey("phoneNumber")) p.phone = (String) c.get("phoneNumber");
        if (c.containsKey("website")) p.website = (String) c.get("website");
        if (c.containsKey("description")) p.desc = (String) c.get("description");
        if (c.containsKey("objectId")) p.objectId = (String) c.get("objectId");
        if (c.get("endDate") != null) p.endDate = (String) c.get("endDate");
        if (p.ward == null) {
            Addr a = addressAt(p.lat, p.lng);
            p.ward = a.ward;
            p.district = a.district;
            p.province = a.province;
            p.street = a.street;
        }
    }
}
