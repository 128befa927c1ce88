/*
 * Builds a road graph from JSON and answers route and matrix queries with nested maps of legs and
 * steps. Each edge gets a forward arc and a reverse arc; the reverse arc is flagged as against
 * one-way traffic when the edge is one-way. Each query point snaps to the nearest node within 3000
 * m. Dijkstra then runs with speeds that depend on the travel mode and a cost that depends on the
 * weighting. With exactly two stops, an alternative route is found by doubling the cost of the
 * best path's edges. It is kept only if it uses a different set of edges and costs at most 1.5
 * times the best path. The matrix query always uses the fastest weighting and reports NOT_FOUND or
 * ZERO_RESULTS for pairs it cannot route.
 */
package stubs.server;

import static stubs.server.Geo.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.Function;

/** The road graph (data/roads.json): snapping, Dijkstra, and route / matrix answers in the SDK's shape. */
final class Roads {
    static final double MAX_SNAP_METRES = 3000;

    static final class Node {
        final int idx;
        final String id;
        final double lat, lng;
        final List<Arc> out = new ArrayList<>();

        Node(int idx, String id, double lat, double lng) {
            this.idx = idx;
            this.id = id;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** One direction of an edge; {@code against} marks travel against a one-way street. */
    static final class Arc {
        final int edge;
        final Node from, to;
        final String street, roadClass;
        final double len;
        final boolean against;

        Arc(int edge, Node from, Node to, String street, String roadClass, boolean against) {
            this.edge = edge;
            this.from = from;
            this.to = to;
            this.street = street;
            this.roadClass = roadClass;
            this.against = against;
            this.len = Geo.dist(from.lat, from.lng, to.lat, to.lng);
        }
    }

    final List<Node> nodes = new ArrayList<>();
    final Map<String, Node> byId = new HashMap<>();
    /** Forward arc of every edge, in file order. */
    final List<Arc> edges = new ArrayList<>();

    Roads(JsonObject json) {
        for (JsonElement e : json.getAsJsonArray("nodes")) {
            JsonObject o = e.getAsJsonObject();
            Node n = new Node(nodes.size(), o.get("id").getAsString(), o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
            nodes.add(n);
            byId.put(n.id, n);
        }
        JsonArray es = json.getAsJsonArray("edges");
        for (JsonElement e : es) {
            JsonObject o = e.getAsJsonObject();
            Node a = byId.get(o.get("from").getAsString()), b = byId.get(o.get("to").getAsString());
            if (a == null || b == null) throw new IllegalStateException("roads.json: unknown node in " + o);
            String street = o.get("street").getAsString(), cls = o.get("roadClass").getAsString();
            boolean oneway = o.has("oneway") && o.get("oneway").getAsBoolean();
            Arc fwd = new Arc(edges.size(), a, b, street, cls, false);
            a.out.add(fwd);
            b.out.add(new Arc(edges.size(), b, a, street, cls, oneway));
            edges.add(fwd);
        }
    }

    // ---------------------------------------------------------------- costs

    static boolean validMode(String mode) {
        return mode.equals("car") || mode.equals("bike") || mode.equals("foot") || mode.equals("motorcycle");
    }

    /** Travel speed in m/s. */
    static double speed(String mode, String roadClass) {
        double kmh;
        switch (mode) {
            case "foot": kmh = 5; break;
            case "bike": kmh = 14; break;
            case "motorcycle":
                kmh = roadClass.equals("primary") ? 38 : roadClass.equals("secondary") ? 32 : roadClass.equals("tertiary") ? 27 : 22;
                break;
            default:
                kmh = roadClass.equals("primary") ? 40 : roadClass.equals("secondary") ? 32 : roadClass.equals("tertiary") ? 25 : 18;
        }
        return kmh / 3.6;
    }

    static double time(Arc a, String mode) {
        return a.len / speed(mode, a.roadClass);
    }

    static boolean allowed(Arc a, String mode) {
        return !a.against || mode.equals("foot");
    }

    /** Weighting as the SDK sends it: 0 shortest, 1 fastest, 2 balance. */
    static double cost(Arc a, String mode, int weighting) {
        double t = time(a, mode);
        if (weighting == 0) return a.len;
        if (weighting == 2) return 0.5 * t + 0.5 * a.len / speed(mode, "secondary");
        return t;
    }

    // ---------------------------------------------------------------- search

    Node snap(double lat, double lng) {
        Node best = null;
        double bestD = MAX_SNAP_METRES;
        for (Node n : nodes) {
            double d = Geo.dist(lat, lng, n.lat, n.lng);
            if (d <= bestD) {
                bestD = d;
                best = n;
            }
        }
        return best;
    }

    /** Nearest edge to a point: {edge index, lat, lng, distance}, or null beyond maxMetres. */
    double[] nearestEdge(double lat, double lng, double maxMetres) {
        double[] best = null;
        for (Arc a : edges) {
            double[] p = Geo.project(lat, lng, a.from.lat, a.from.lng, a.to.lat, a.to.lng);
            if (p[2] <= maxMetres && (best == null || p[2] < best[3])) best = new double[] {a.edge, p[0], p[1], p[2]};
        }
        return best;
    }

    /** Single-source Dijkstra; prev[i] is the arc that reaches node i. */
    Arc[] tree(Node src, String mode, int weighting, Map<Integer, Double> penalty, double[] costOut) {
        int n = nodes.size();
        double[] cost = costOut != null ? costOut : new double[n];
        Arrays.fill(cost, Double.POSITIVE_INFINITY);
        Arc[] prev = new Arc[n];
        cost[src.idx] = 0;
        PriorityQueue<double[]> pq = new PriorityQueue<>((x, y) -> Double.compare(x[0], y[0]));
        pq.add(new double[] {0, src.idx});
        while (!pq.isEmpty()) {
            double[] top = pq.poll();
            int u = (int) top[1];
            if (top[0] > cost[u]) continue;
            for (Arc a : nodes.get(u).out) {
                if (!allowed(a, mode)) continue;
                double c = cost(a, mode, weighting) * (penalty == null ? 1 : penalty.getOrDefault(a.edge, 1.0));
                if (cost[u] + c < cost[a.to.idx]) {
                    cost[a.to.idx] = cost[u] + c;
                    prev[a.to.idx] = a;
                    pq.add(new double[] {cost[a.to.idx], a.to.idx});
                }
            }
        }
        return prev;
    }

    /** Arcs from src to dst (empty when src == dst), or null when unreachable. */
    List<Arc> path(Node src, Node dst, String mode, int weighting, Map<Integer, Double> penalty) {
        Arc[] prev = tree(src, mode, weighting, penalty, null);
        return walkBack(prev, src, dst);
    }

    static List<Arc> walkBack(Arc[] prev, Node src, Node dst) {
        List<Arc> out = new ArrayList<>();
        Node cur = dst;
        while (cur != src) {
            Arc a = prev[cur.idx];
            if (a == null) return null;
            out.add(0, a);
            cur = a.from;
        }
        return out;
    }

    static double pathCost(List<List<Arc>> legs, String mode, int weighting) {
        double c = 0;
        for (List<Arc> leg : legs) for (Arc a : leg) c += cost(a, mode, weighting);
        return c;
    }

    // ---------------------------------------------------------------- answers

    /**
     * The /sdk/route result: up to two routes (an alternative only without waypoints), or no route
     * when a point is too far from the graph or the points are not connected.
     */
    Map<String, Object> route(List<double[]> stops, String mode, int weighting, boolean vi, Function<double[], String> addressOf) {
        List<Map<String, Object>> routes = new ArrayList<>();
        List<Node> snapped = new ArrayList<>();
        for (double[] s : stops) {
            Node n = snap(s[0], s[1]);
            if (n == null) return m("routes", routes);
            snapped.add(n);
        }
        List<List<Arc>> best = legs(snapped, mode, weighting, null);
        if (best == null) return m("routes", routes);
        routes.add(routeJson(best, snapped, mode, vi, addressOf));
        if (snapped.size() == 2 && !best.get(0).isEmpty()) {
            Map<Integer, Double> penalty = new HashMap<>();
            for (Arc a : best.get(0)) penalty.put(a.edge, 2.0);
            List<List<Arc>> alt = legs(snapped, mode, weighting, penalty);
            if (alt != null && !edgeSet(alt).equals(edgeSet(best))
                    && pathCost(alt, mode, weighting) <= 1.5 * pathCost(best, mode, weighting)) {
                routes.add(routeJson(alt, snapped, mode, vi, addressOf));
            }
        }
        return m("routes", routes);
    }

    private List<List<Arc>> legs(List<Node> snapped, String mode, int weighting, Map<Integer, Double> penalty) {
        List<List<Arc>> legs = new ArrayList<>();
        for (int i = 0; i + 1 < snapped.size(); i++) {
            List<Arc> p = path(snapped.get(i), snapped.get(i + 1), mode, weighting, penalty);
            if (p == null) return null;
            legs.add(p);
        }
        return legs;
    }

    private static Set<Integer> edgeSet(List<List<Arc>> legs) {
        Set<Integer> s = new HashSet<>();
        for (List<Arc> l : legs) for (Arc a : l) s.add(a.edge);
        return s;
    }

    private Map<String, Object> routeJson(List<List<Arc>> legs, List<Node> stops, String mode, boolean vi, Function<double[], String> addressOf) {
        List<Map<String, Object>> legJson = new ArrayList<>();
        List<double[]> overview = new ArrayList<>();
        long dist = 0, dur = 0;
        Map<String, Double> streetLen = new LinkedHashMap<>();
        for (int i = 0; i < legs.size(); i++) {
            Node s = stops.get(i), e = stops.get(i + 1);
            List<Map<String, Object>> steps = steps(legs.get(i), s, e, mode, vi, i == legs.size() - 1, i + 1);
            long ld = 0, lt = 0;
            for (Map<String, Object> st : steps) {
                ld += (Long) ((Map<?, ?>) st.get("distance")).get("value");
                lt += (Long) ((Map<?, ?>) st.get("duration")).get("value");
            }
            dist += ld;
            dur += lt;
            addPoint(overview, s.lat, s.lng);
            for (Arc a : legs.get(i)) {
                addPoint(overview, a.to.lat, a.to.lng);
                streetLen.merge(a.street, a.len, Double::sum);
            }
            legJson.add(m(
                    "distance", m("text", Geo.distanceText(ld, vi), "value", ld),
                    "duration", m("text", Geo.durationText(lt, vi), "value", lt),
                    "startAddress", addressOf.apply(new double[] {s.lat, s.lng}),
                    "endAddress", addressOf.apply(new double[] {e.lat, e.lng}),
                    "startLocation", Geo.loc(s.lat, s.lng),
                    "endLocation", Geo.loc(e.lat, e.lng),
                    "steps", steps));
        }
        List<String> main = new ArrayList<>(streetLen.keySet());
        main.sort((a, b) -> Double.compare(streetLen.get(b), streetLen.get(a)));
        String summary = main.isEmpty() ? "" : main.size() == 1 ? main.get(0) : main.get(0) + (vi ? " và " : " and ") + main.get(1);
        List<Map<String, Object>> snappedJson = new ArrayList<>();
        for (Node n : stops) snappedJson.add(Geo.loc(n.lat, n.lng));
        return m(
                "summary", summary,
                "overviewPolyline", Geo.encode(overview),
                "distance", m("text", Geo.distanceText(dist, vi), "value", dist),
                "duration", m("text", Geo.durationText(dur, vi), "value", dur),
                "snappedWaypoints", snappedJson,
                "legs", legJson);
    }

    private static void addPoint(List<double[]> pts, double lat, double lng) {
        if (pts.isEmpty() || pts.get(pts.size() - 1)[0] != lat || pts.get(pts.size() - 1)[1] != lng) pts.add(new double[] {lat, lng});
    }

    private static final String[] DIR_VI = {"bắc", "đông bắc", "đông", "đông nam", "nam", "tây nam", "tây", "tây bắc"};
    private static final String[] DIR_EN = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};

    /** Steps of one leg: one per run of arcs on the same street, then a zero-length arrival step. */
    private static List<Map<String, Object>> steps(List<Arc> arcs, Node start, Node end, String mode, boolean vi, boolean last, int legNo) {
        List<Map<String, Object>> steps = new ArrayList<>();
        int i = 0;
        Arc prevArc = null;
        while (i < arcs.size()) {
            int j = i;
            while (j + 1 < arcs.size() && arcs.get(j + 1).street.equals(arcs.get(i).street)) j++;
            List<Arc> run = arcs.subList(i, j + 1);
            Arc first = run.get(0), lastArc = run.get(run.size() - 1);
            double len = 0, secs = 0;
            List<double[]> pts = new ArrayList<>();
            pts.add(new double[] {first.from.lat, first.from.lng});
            for (Arc a : run) {
                len += a.len;
                secs += time(a, mode);
                pts.add(new double[] {a.to.lat, a.to.lng});
            }
            String maneuver, text;
            if (prevArc == null) {
                double b = Geo.bearing(first.from.lat, first.from.lng, first.to.lat, first.to.lng);
                int dir = (int) Math.round(b / 45) % 8;
                maneuver = "straight";
                text = vi ? "Đi về hướng " + DIR_VI[dir] + " trên " + first.street : "Head " + DIR_EN[dir] + " on " + first.street;
            } else {
                double in = Geo.bearing(prevArc.from.lat, prevArc.from.lng, prevArc.to.lat, prevArc.to.lng);
                double out = Geo.bearing(first.from.lat, first.from.lng, first.to.lat, first.to.lng);
                double d = ((out - in + 540) % 360) - 180;
                double ad = Math.abs(d);
                String side = d > 0 ? "right" : "left";
                maneuver = ad < 20 ? "straight" : ad < 60 ? "turn-slight-" + side : ad < 140 ? "turn-" + side : "turn-sharp-" + side;
                text = instruction(maneuver, vi) + first.street;
            }
            long lv = Math.round(len), tv = Math.round(secs);
            steps.add(step(lv, tv, first.from, lastArc.to, text, maneuver, Geo.encode(pts), first.street, mode, vi));
            prevArc = lastArc;
            i = j + 1;
        }
        String street = prevArc != null ? prevArc.street : null;
        String text = last ? (vi ? "Đến điểm đến" : "Arrive at your destination") : (vi ? "Đến điểm dừng " + legNo : "Arrive at stop " + legNo);
        List<double[]> endPt = new ArrayList<>();
        endPt.add(new double[] {end.lat, end.lng});
        steps.add(step(0, 0, end, end, text, last ? "finish" : "reached-via", Geo.encode(endPt), street, mode, vi));
        return steps;
    }

    private static String instruction(String maneuver, boolean vi) {
        switch (maneuver) {
            case "straight": return vi ? "Đi thẳng vào " : "Continue straight onto ";
            case "turn-slight-left": return vi ? "Chếch sang trái vào " : "Slight left onto ";
            case "turn-slight-right": return vi ? "Chếch sang phải vào " : "Slight right onto ";
            case "turn-left": return vi ? "Rẽ trái vào " : "Turn left onto ";
            case "turn-right": return vi ? "Rẽ phải vào " : "Turn right onto ";
            case "turn-sharp-left": return vi ? "Rẽ ngoặt sang trái vào " : "Sharp left onto ";
            default: return vi ? "Rẽ ngoặt sang phải vào " : "Sharp right onto ";
        }
    }

    private static Map<String, Object> step(long dist, long secs, Node s, Node e, String text, String maneuver, String poly,
                                            String street, String mode, boolean vi) {
        return m(
                "distance", m("text", Geo.distanceText(dist, vi), "value", dist),
                "duration", m("text", Geo.durationText(secs, vi), "value", secs),
                "startLocation", Geo.loc(s.lat, s.lng),
                "endLocation", Geo.loc(e.lat, e.lng),
                "htmlInstructions", text,
                "maneuver", maneuver,
                "polyline", poly,
                "streetName", street,
                "travelMode", mode);
    }

    /** The /sdk/route/matrix result: fastest route for every origin/destination pair. */
    Map<String, Object> matrix(List<double[]> origins, List<double[]> destinations, String mode, boolean vi) {
        List<Node> dst = new ArrayList<>();
        for (double[] d : destinations) dst.add(snap(d[0], d[1]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (double[] o : origins) {
            Node src = snap(o[0], o[1]);
            Arc[] prev = src == null ? null : tree(src, mode, 1, null, null);
            List<Map<String, Object>> elements = new ArrayList<>();
            for (Node d : dst) {
                if (src == null || d == null) {
                    elements.add(m("status", "NOT_FOUND"));
                    continue;
                }
                List<Arc> p = walkBack(prev, src, d);
                if (p == null) {
                    elements.add(m("status", "ZERO_RESULTS"));
                    continue;
                }
                long dist = 0, secs = 0;
                for (Map<String, Object> st : steps(p, src, d, mode, vi, true, 1)) {
                    dist += (Long) ((Map<?, ?>) st.get("distance")).get("value");
                    secs += (Long) ((Map<?, ?>) st.get("duration")).get("value");
                }
                elements.add(m(
                        "distance", m("text", Geo.distanceText(dist, vi), "value", dist),
                        "duration", m("text", Geo.durationText(secs, vi), "value", secs),
                        "status", "OK"));
            }
            rows.add(m("elements", elements));
        }
        return m("routeRows", rows);
    }
}
