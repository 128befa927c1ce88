/*
 * Draws route directions on the native map and keeps, per renderer id, the renderer and the
 * annotations created for it. Adding a renderer turns each path of at least two points into a fill
 * polyline, optionally with a wider outline beneath it, plus dotted connector lines and origin and
 * destination POIs, and records their ids in a DirectionRendererComponents. The update, width and
 * remove calls look the renderer up by id and act on those recorded ids; update is a remove
 * followed by a re-add under the same id. Tap results are matched against fill polyline ids to
 * restyle the chosen route and notify a click listener.
 */
package vn.tormerel.map.core;

import android.graphics.Color;

import androidx.collection.LongSparseArray;

import java.util.List;

import vn.tormerel.map.annotations.Annotation;
import vn.tormerel.map.annotations.MFDirectionsRenderer;
import vn.tormerel.map.annotations.MFPOI;
import vn.tormerel.map.annotations.MFPOIOptions;
import vn.tormerel.map.annotations.MFPolyline;
import vn.tormerel.map.annotations.MFPolylineOptions;
import vn.tormerel.types.MFLocationCoordinate;

class DirectionsRendererManager {
    /**
     * Id of a renderer that is not registered; remove resets renderers to it, and every id-based
     * method ignores it.
     */
    private static final long DIRECTION_DEFAULT_ID = -1;
    private final MapNative mapNative;
    /**
     * This array and the next are keyed by the same renderer id and are always appended to and
     * removed from together, so a key present in one is present in the other.
     */
    private final LongSparseArray<MFDirectionsRenderer> directionsRenderers;
    private final LongSparseArray<DirectionRendererComponents> directionsRendererComponents;
    private Map4D.OnDirectionsClickListener onDirectionsClickListener;
    /**
     * Extra width that outline polylines get over the fill width, both when drawing and in
     * setWidth.
     */
    private static final float OUTLINE_WIDTH = 2;
    /**
     * Static, so ids keep increasing across all manager instances and are never reused; the first
     * id handed out is 1.
     */
    private static long idCounter = 1;

    DirectionsRendererManager(MapNative mapNative) {
        this.mapNative = mapNative;
        this.directionsRenderers = new LongSparseArray<>();
        this.directionsRendererComponents = new LongSparseArray<>();
    }

    void addDirectionsRenderer(MFDirectionsRenderer directionsRenderer) {
        addDirectionsRenderer(directionsRenderer, DIRECTION_DEFAULT_ID);
    }

    /**
     * rendererId is DIRECTION_DEFAULT_ID for a new renderer, which then takes the next counter
     * value, or an existing id when re-added by updateDirectionsRenderer. The renderer's own id
     * must be DIRECTION_DEFAULT_ID on entry, or the loop below never records the first polyline
     * id.
     */
    void addDirectionsRenderer(MFDirectionsRenderer directionsRenderer, long rendererId) {
        DirectionRendererComponents components = new DirectionRendererComponents();
        List<List<MFLocationCoordinate>> paths = directionsRenderer.getPaths();

        // With no paths, the renderer is still registered with empty components so that update and
        // remove find it. A renderer re-added by updateDirectionsRenderer keeps rendererId.
        if (paths.size() == 0) {
            directionsRenderer.setId(rendererId == DIRECTION_DEFAULT_ID ? idCounter++ : rendererId);
            directionsRenderers.append(directionsRenderer.getId(), directionsRenderer);
            directionsRendererComponents.append(directionsRenderer.getId(), components);
            return;
        }

        components.setActiveStrokeColor(directionsRenderer.getActiveStrokeColor());
        components.setInActiveStrokeColor(directionsRenderer.getInactiveStrokeColor());
        components.setActivedIndex(directionsRenderer.getActivedIndex());
        // An out-of-range active index falls back to the first path: with 3 paths, an index of 5
        // or -1 becomes 0.
        if (components.getActivedIndex() <0 || components.getActivedIndex() > paths.size()-1) {
            components.setActivedIndex(0);
        }

        // first drawable path, used for the origin and destination markers
        List<MFLocationCoordinate> path = null;
        for (int i = 0; i < paths.size(); i++) {
            // draw content
            List<MFLocationCoordinate> routePath = paths.get(i);
            // Paths with fewer than two points are skipped, but i still counts them, so colours
            // and z-indexes follow the position in getPaths.
            if (routePath.size() < 2) {
                continue;
            }
            if (path == null) {
                path = routePath;
            }

            MFPolylineOptions fillOption = new MFPolylineOptions();
            for (MFLocationCoordinate coord : routePath) {
                fillOption.add(coord);
            }
            // Fill z-indexes step down by one per path index and outlines start 100 lower, so with
            // fewer than 100 paths every fill has a larger z-index than every outline: path 0 gets
            // -2000000 and its outline -2000100.
            fillOption.width(directionsRenderer.getWidth())
                    .color(i==components.getActivedIndex() ? components.getActiveStrokeColor() : components.getInActiveStrokeColor())
                    .zIndex(-2000000 - i);

            MFPolyline fillLineStroke = new MFPolyline(fillOption, null);
            mapNative.addPolyline(fillLineStroke);
            components.addAnnotations(fillLineStroke);
            components.addRoutePolylineId(fillLineStroke.getId());
            // Only the first drawn fill reaches this branch, because the id is set right after;
            // its polyline id becomes the base that isPolylineHit subtracts to find the clicked
            // path.
            if (directionsRenderer.getId() == DIRECTION_DEFAULT_ID) {
                directionsRenderer.setFirstPolylineId(fillLineStroke.getId());
                if (rendererId == DIRECTION_DEFAULT_ID) {
                    directionsRenderer.setId(idCounter++);
                } else {
                    directionsRenderer.setId(rendererId);
                }
            }
        }
        // Reached when every path has fewer than two points: nothing is drawn, and the renderer is
        // neither given an id nor stored.
        if (path == null) {
            return;
        }

        components.setActiveOutlineColor(directionsRenderer.getActiveOutlineColor());
        components.setInActiveOutlineColor(directionsRenderer.getInactiveOutlineColor());

        // draw outline
        if (components.getActiveOutlineColor() != 0 && components.getInActiveOutlineColor() != 0) {
            for (int i = 0; i < paths.size(); i++) {
                // draw outline
                List<MFLocationCoordinate> routePath = paths.get(i);
                if (routePath.size() < 2) {
                    continue;
                }

                MFPolylineOptions outlineOption = new MFPolylineOptions();
                for (MFLocationCoordinate coord : routePath) {
                    outlineOption.add(coord);
                }
                // Outlines are not touchable, so taps match fill polylines only, and isPolylineHit
                // pairs the i-th outline id with the i-th fill id.
                outlineOption.width(directionsRenderer.getWidth() + OUTLINE_WIDTH)
                        .color(i==components.getActivedIndex() ? components.getActiveOutlineColor() : components.getInActiveOutlineColor())
                        .touchable(false)
                        .zIndex(-2000100f - i);

                MFPolyline outlineLineStroke = new MFPolyline(outlineOption, null);
                mapNative.addPolyline(outlineLineStroke);
                components.addAnnotations(outlineLineStroke);
                components.addOutlineRoutePolylineId(outlineLineStroke.getId());
            }
        }

        // origin and destination lines
        MFLocationCoordinate startLocation = directionsRenderer.getStartLocation();
        MFLocationCoordinate endLocation = directionsRenderer.getEndLocation();
        // Route endpoints come from the first drawn path, not from the active one.
        MFLocationCoordinate routeStartLocation = path.get(0);
        MFLocationCoordinate routeEndLocation = path.get(path.size() - 1);
        int labelColor = directionsRenderer.getTitleColor();
        // When the origin POI is shown and a start location is given, a dotted black line joins
        // the route start to that location and the POI is placed there; otherwise the POI sits on
        // the route start.
        if (directionsRenderer.isOriginPOIVisible()) {
            if (startLocation != null) {
                MFPolylineOptions startLine = new MFPolylineOptions();
                startLine.add(routeStartLocation)
                        .add(startLocation);
                startLine.width(2)
                        .color(Color.BLACK)
                        .zIndex(-2000100f)
                        .style(MFPolylineStyle.Dotted)
                        .touchable(false);

                MFPolyline line = new MFPolyline(startLine, null);
                mapNative.addPolyline(line);
                components.addAnnotations(line);
            } else {
                startLocation = routeStartLocation;
            }
        } else {
            startLocation = routeStartLocation;
        }
        // The destination side follows the same rule, using the route end and the end location.
        if (directionsRenderer.isDestinationPOIVisible()) {
            if (endLocation != null) {
                MFPolylineOptions endLine = new MFPolylineOptions();
                endLine.add(routeEndLocation)
                        .add(endLocation);
                endLine.width(2)
                        .color(Color.BLACK)
                        .zIndex(-2000100f)
                        .style(MFPolylineStyle.Dotted)
                        .touchable(false);

                MFPolyline line = new MFPolyline(endLine, null);
                mapNative.addPolyline(line);
                components.addAnnotations(line);
            } else {
                endLocation = routeEndLocation;
            }
        } else {
            endLocation = routeEndLocation;
        }

        // start POI
        if (directionsRenderer.isOriginPOIVisible()) {
            MFPOIOptions originPOIOptions = new MFPOIOptions()
                    .position(startLocation)
                    .title(directionsRenderer.getStartLabel())
                    .titleColor(labelColor)
                    .icon(directionsRenderer.getStartIcon())
                    .touchable(false)
                    .anchor(
                            directionsRenderer.getStartIconAnchorU(),
                            directionsRenderer.getStartIconAnchorV()
                    );
            MFPOI originPOI = new MFPOI(originPOIOptions, null);
            mapNative.addPOI(originPOI);
            components.addAnnotations(originPOI);
        }

        // destination POI
        if (directionsRenderer.isDestinationPOIVisible()) {
            MFPOIOptions destinationPOIOptions = new MFPOIOptions()
                    .position(endLocation)
                    .title(directionsRenderer.getEndLabel())
                    .titleColor(labelColor)
                    .icon(directionsRenderer.getEndIcon())
                    .touchable(false)
                    .anchor(
                            directionsRenderer.getEndIconAnchorU(),
                            directionsRenderer.getEndIconAnchorV()
                    );
            MFPOI destinationPOI = new MFPOI(destinationPOIOptions, null);
            mapNative.addPOI(destinationPOI);
            components.addAnnotations(destinationPOI);
        }
        // Registration comes last, after every annotation has been added to components, so that
        // remove can find all of them.
        directionsRenderers.append(directionsRenderer.getId(), directionsRenderer);
        directionsRendererComponents.append(directionsRenderer.getId(), components);
    }

    public void updateDirectionsRenderer(long id) {
        // Unknown ids are ignored. The renderer object is read before remove deletes its entry,
        // and the re-add reads its current paths and styles, so changes made to the renderer since
        // it was added are redrawn under the same id.
        if (id == DIRECTION_DEFAULT_ID || directionsRenderers.indexOfKey(id) < 0) {
            return;
        }
        MFDirectionsRenderer directionsRenderer = directionsRenderers.get(id);
        remove(id);
        addDirectionsRenderer(directionsRenderer, id);
    }

    /**
     * Changes only the recorded fill and outline polylines in place, and connector lines keep
     * width 2. The new width is not stored on the renderer, so a later update redraws with
     * getWidth().
     */
    public void setWidth(long id, float width) {
        if (id == DIRECTION_DEFAULT_ID || directionsRenderers.indexOfKey(id) < 0) {
            return;
        }
        DirectionRendererComponents directionRendererComponents = directionsRendererComponents.get(id);
        List<Long> linePolylinesIds = directionRendererComponents.getRoutePolylineIds();
        for (long polyid : linePolylinesIds) {
            mapNative.setPolylineStrokeWidth(polyid, width);
        }
        List<Long> outlinePolylinesIds = directionRendererComponents.getOutlineRoutePolylineIds();
        for (long polyid : outlinePolylinesIds) {
            mapNative.setPolylineStrokeWidth(polyid, width + OUTLINE_WIDTH);
        }
    }

    /**
     * Removes every recorded annotation from the native map and empties the components. It then
     * resets the renderer's id to DIRECTION_DEFAULT_ID, so addDirectionsRenderer assigns a fresh
     * first polyline id and id when the renderer is added again.
     */
    public void remove(long id) {
        if (id == DIRECTION_DEFAULT_ID || directionsRenderers.indexOfKey(id) < 0) {
            return;
        }
        MFDirectionsRenderer directionsRenderer = directionsRenderers.get(id);
        DirectionRendererComponents components = directionsRendererComponents.get(id);
        List<Annotation> annotations = components.getAnnotations();
        for (int i = 0; i < annotations.size(); i++) {
            long annotationId = annotations.get(i).getId();
            mapNative.removeAnnotation(annotationId);
        }
        components.clearAnnotations();
        components.clearRoutePolylineIds();
        components.clearOutlineRoutePolylineIds();
        directionsRenderer.setId(DIRECTION_DEFAULT_ID);
        directionsRenderers.remove(id);
        directionsRendererComponents.remove(id);
    }

    void setOnDirectionsClickListener(Map4D.OnDirectionsClickListener onDirectionsClickListener) {
        this.onDirectionsClickListener = onDirectionsClickListener;
    }
    /**
     * Returns true only when the tapped annotation is a fill polyline of a registered renderer.
     * The first renderer whose fill ids contain the hit id is chosen. All its routes are reset to
     * inactive colours and z-indexes, then the hit route and its outline are made active, and the
     * listener, if set, gets the renderer and the path index.
     */
    boolean isPolylineHit(QueryResult results){
        List<Long> routePolylineIds = null;
        List<Long> outlineRoutePolylineIds = null;
        long hitAnnotationId = results.getAnnotationId();
        MFDirectionsRenderer directionsRenderer = null;
        DirectionRendererComponents components = null;
        int index = 0;
        for (int i = 0; i < directionsRenderers.size(); i++) {
            long key = directionsRenderers.keyAt(i);
            directionsRenderer = directionsRenderers.get(key);
            components = directionsRendererComponents.get(key);
            if (components.getRoutePolylineIds().contains(hitAnnotationId)) {
                routePolylineIds = components.getRoutePolylineIds();
                outlineRoutePolylineIds = components.getOutlineRoutePolylineIds();
                break;
            }
        }
        if (routePolylineIds == null || components == null) {
            return false;
        }
        // Outline ids are either absent or one per fill id, because both drawing loops skip the
        // same short paths, so equal sizes mean outlines exist.
        boolean hasOutline = (routePolylineIds.size() == outlineRoutePolylineIds.size()) ? true : false;
        boolean isHit = false;
        for (int i = 0; i<routePolylineIds.size(); i++) {
            long polylineId = routePolylineIds.get(i);
            mapNative.setAnnotationZIndex(polylineId, -2000000 - polylineId);
            mapNative.setPolylineStrokeColor(polylineId, components.getInActiveStrokeColor());
            if (hasOutline) {
                long outlineId = outlineRoutePolylineIds.get(i);
                mapNative.setAnnotationZIndex(outlineId, -2000100f - outlineId);
                mapNative.setPolylineStrokeColor(outlineId, components.getInActiveOutlineColor());
            }
            if (hitAnnotationId == polylineId) {
                isHit = true;
                mapNative.setPolylineStrokeColor(polylineId, components.getActiveStrokeColor());
                mapNative.setAnnotationZIndex(polylineId, -2000000f);
                if (hasOutline) {
                    long outlineId = outlineRoutePolylineIds.get(i);
                    mapNative.setPolylineStrokeColor(outlineId, components.getActiveOutlineColor());
                    mapNative.setAnnotationZIndex(outlineId, -2000100f);
                }
                if (onDirectionsClickListener != null) {
                    // For example, a first polyline id of 40 and a hit id of 42 give the third drawn
                    // path; index then counts skipped short paths too, like the drawing loop.
                    int drawn = (int) (polylineId - directionsRenderer.getFirstPolylineId());
                    List<List<MFLocationCoordinate>> paths = directionsRenderer.getPaths();
                    // If the loop runs out without a match, index ends equal to paths.size().
                    for (index = 0; index < paths.size(); index++) {
                        if (paths.get(index).size() >= 2 && drawn-- == 0) {
                            break;
                        }
                    }
                    onDirectionsClickListener.onDirectionsClick(directionsRenderer, index);
                }
            }
        }
        return isHit;
    }
}
