package stubs.server;

import static stubs.server.Geo.m;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * https://api.tormerel.vn/sdk/... as read by vn.tormerel.services (org.json parsers): GET only,
 * answers {code, message, result} with HTTP 200; parameter errors are code "invalid_request",
 * an unknown place "not_found". Any access key is accepted, but the key parameter must be there.
 */
final class SdkApi {
    private SdkApi() {}

    private static final int MAX_RESULTS = 50;

    static void handle(Store s, StubServer.Req r) throws IOException {
        String p = r.path;
        boolean known = p.equals("/sdk/route") || p.equals("/sdk/route/matrix") || p.equals("/sdk/autosuggest") || p.equals("/sdk/v2/geocode")
                || p.equals("/sdk/place/text-search") || p.equals("/sdk/place/nearby-search") || p.equals("/sdk/place/viewbox-search")
                || (p.startsWith("/sdk/place/detail/") && p.length() > "/sdk/place/detail/".length());
        if (!known) {
            r.json(404, m("code", "not_found", "message", "No such service: " + p));
            return;
        }
        if (!r.method.equals("GET")) {
            r.methodNotAllowed();
            return;
        }
        if (r.q("key") == null) {
            error(r, "Missing access key (parameter key)");
            return;
        }
        boolean vi = !"en".equalsIgnoreCase(r.q("language"));
        switch (p) {
            case "/sdk/route": route(s, r, vi); return;
            case "/sdk/route/matrix": matrix(s, r, vi); return;
            case "/sdk/autosuggest": autosuggest(s, r); return;
            case "/sdk/v2/geocode": geocode(s, r); return;
            case "/sdk/place/text-search": textSearch(s, r); return;
            case "/sdk/place/nearby-search": nearby(s, r); return;
            case "/sdk/place/viewbox-search": viewbox(s, r); return;
            default: detail(s, r, p.substring("/sdk/place/detail/".length()));
        }
    }

    private static void ok(StubServer.Req r, Object result) throws IOException {
        r.json(200, m("code", "ok", "message", "Success", "result", result));
    }

    private static void error(StubServer.Req r, String message) throws IOException {
        r.json(200, m("code", "invalid_request", "message", message));
    }

    private static List<Map<String, Object>> places(List<Store.Place> ps) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Place p : ps) {
            if (out.size() == MAX_RESULTS) break;
            out.add(Store.sdkPlace(p));
        }
        return out;
    }

    /** The optional location parameter; null result with an error sent when it is malformed. */
    private static boolean badLocation(StubServer.Req r, String name) throws IOException {
        if (r.q(name) != null && Geo.latLng(r.q(name)) == null) {
            error(r, "Invalid " + name + ": expected \"lat,lng\"");
            return true;
        }
        return false;
    }

    /** Day the search runs for: the datetime parameter (epoch seconds) or today; null when malformed. */
    private static LocalDate day(StubServer.Req r) {
        String d = r.q("datetime");
        if (d == null || d.isBlank() || d.equals("null")) return Store.today();
        try {
            return Instant.ofEpochSecond(Long.parseLong(d.trim())).atZone(Store.ZONE).toLocalDate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void route(Store s, StubServer.Req r, boolean vi) throws IOException {
        double[] o = Geo.latLng(r.q("origin")), d = Geo.latLng(r.q("destination"));
        if (o == null || d == null) {
            error(r, "origin and destination are required as \"lat,lng\"");
            return;
        }
        List<double[]> via = Geo.latLngList(r.q("points"));
        if (via == null) {
            error(r, "Invalid points: expected \"lat,lng;lat,lng\"");
            return;
        }
        String mode = r.q("mode") == null ? "car" : r.q("mode");
        if (!Roads.validMode(mode)) {
            error(r, "Invalid mode: " + mode + " (car, bike, foot, motorcycle)");
            return;
        }
        int weighting;
        try {
            weighting = r.q("weighting") == null ? 1 : Integer.parseInt(r.q("weighting"));
        } catch (NumberFormatException e) {
            weighting = -1;
        }
        if (weighting < 0 || weighting > 2) {
            error(r, "Invalid weighting: 0 (shortest), 1 (fastest) or 2 (balance)");
            return;
        }
        if (via.size() > 10) {
            error(r, "Too many points (at most 10)");
            return;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(o);
        stops.addAll(via);
        stops.add(d);
        ok(r, s.roads.route(stops, mode, weighting, vi, s::shortAddress));
    }

    private static void matrix(Store s, StubServer.Req r, boolean vi) throws IOException {
        List<double[]> o = Geo.latLngList(r.q("origins")), d = Geo.latLngList(r.q("destinations"));
        if (o == null || d == null || o.isEmpty() || d.isEmpty()) {
            error(r, "origins and destinations are required as \"lat,lng;lat,lng\"");
            return;
        }
        if (o.size() > 25 || d.size() > 25) {
            error(r, "At most 25 origins and 25 destinations");
            return;
        }
        String mode = r.q("mode") == null ? "car" : r.q("mode");
        if (!Roads.validMode(mode)) {
            error(r, "Invalid mode: " + mode);
            return;
        }
        ok(r, s.roads.matrix(o, d, mode, vi));
    }

    private static void autosuggest(Store s, StubServer.Req r) throws IOException {
        String text = r.q("text");
        if (text == null) {
            error(r, "text is required");
            return;
        }
        if (badLocation(r, "location")) return;
        if (text.isBlank()) {
            ok(r, List.of());
            return;
        }
        List<Store.Place> ps = s.search(text, Geo.latLng(r.q("location")), null, null, 0, null, true, false, Store.today());
        ok(r, places(ps.subList(0, Math.min(10, ps.size()))));
    }

    private static void detail(Store s, StubServer.Req r, String id) throws IOException {
        Store.Place p = s.byId.get(id);
        if (p == null) {
            r.json(200, m("code", "not_found", "message", "Place not found: " + id));
            return;
        }
        ok(r, s.sdkDetail(p));
    }

    private static void textSearch(Store s, StubServer.Req r) throws IOException {
        String text = r.q("text");
        if (text == null) {
            error(r, "text is required");
            return;
        }
        if (badLocation(r, "location")) return;
        LocalDate day = day(r);
        if (day == null) {
            error(r, "Invalid datetime: epoch seconds expected");
            return;
        }
        List<String> types = r.qs("types");
        if (text.isBlank() && types.isEmpty()) {
            ok(r, List.of());
            return;
        }
        double[] near = Geo.latLng(r.q("location"));
        ok(r, places(s.search(text, near, types, null, 0, null, types.isEmpty(), near != null && text.isBlank(), day)));
    }

    private static void nearby(Store s, StubServer.Req r) throws IOException {
        double[] near = Geo.latLng(r.q("location"));
        if (near == null) {
            error(r, "location is required as \"lat,lng\"");
            return;
        }
        int radius;
        try {
            radius = Integer.parseInt(r.q("radius"));
        } catch (RuntimeException e) {
            radius = -1;
        }
        if (radius <= 0 || radius > 50000) {
            error(r, "radius is required, 1 to 50000 metres");
            return;
        }
        LocalDate day = day(r);
        if (day == null) {
            error(r, "Invalid datetime: epoch seconds expected");
            return;
        }
        String text = r.q("text") == null ? "" : r.q("text");
        ok(r, places(s.search(text, near, r.qs("types"), r.qs("tags"), radius, null, false, true, day)));
    }

    private static void viewbox(Store s, StubServer.Req r) throws IOException {
        double[] box = null;
        String v = r.q("viewbox");
        if (v != null) {
            String[] p = v.split(",");
            if (p.length == 4) {
                try {
                    box = new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()), Double.parseDouble(p[2].trim()), Double.parseDouble(p[3].trim())};
                } catch (NumberFormatException ignored) {
                    box = null;
                }
            }
        }
        if (box == null || box[0] > box[2] || box[1] > box[3]) {
            error(r, "viewbox is required as \"southwestLat,southwestLng,northeastLat,northeastLng\"");
            return;
        }
        String text = r.q("text") == null ? "" : r.q("text");
        double[] centre = {(box[0] + box[2]) / 2, (box[1] + box[3]) / 2};
        ok(r, places(s.search(text, centre, r.qs("types"), r.qs("tags"), 0, box, false, text.isBlank(), Store.today())));
    }

    /** By location: the places right there, the street, the district; by address: a text search. */
    private static void geocode(Store s, StubServer.Req r) throws IOException {
        double[] loc = Geo.latLng(r.q("location"));
        String address = r.q("address");
        if (r.q("location") != null && loc == null) {
            error(r, "Invalid location: expected \"lat,lng\"");
            return;
        }
        if (loc == null && (address == null || address.isBlank())) {
            error(r, "location or address is required");
            return;
        }
        double[] box = null;
        if (r.q("viewbox") != null) {
            String[] p = r.q("viewbox").split(",");
            try {
                box = new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])};
            } catch (RuntimeException e) {
                error(r, "Invalid viewbox");
                return;
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (loc != null && (address == null || address.isBlank())) {
            for (Store.Place p : s.search("", loc, null, null, 100, box, false, true, Store.today())) {
                if (out.size() == 3) break;
                out.add(Store.sdkPlace(p));
            }
            Store.Addr a = s.addressAt(loc[0], loc[1]);
            if (a.streetPlace != null && a.streetPoint[2] <= 100) {
                out.add(m("id", a.streetPlace.id, "name", a.street, "address", a.text(), "location", Geo.loc(a.streetPoint[0], a.streetPoint[1]),
                        "types", List.of("street")));
            }
            for (int level = 3; level >= 2; level--) {
                Store.Area area = s.areaAt(loc[0], loc[1], level);
                if (area != null) out.add(Store.sdkPlace(s.byId.get(area.id)));
            }
        } else {
            List<Store.Place> ps = s.search(address, loc, null, null, 0, box, true, false, Store.today());
            for (Store.Place p : ps) {
                if (out.size() == 10) break;
                out.add(Store.sdkPlace(p));
            }
        }
        ok(r, out);
    }
}
