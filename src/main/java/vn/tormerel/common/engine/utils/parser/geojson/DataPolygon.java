/*
 * Polygon geometry made of an outer coordinate boundary and a list of inner boundaries.
 */
package vn.tormerel.common.engine.utils.parser.geojson;

import java.util.List;

import vn.tormerel.types.MFLocationCoordinate;

public interface DataPolygon<T> extends Geometry {
    List<MFLocationCoordinate> getOuterBoundaryCoordinates();

    List<List<MFLocationCoordinate>> getInnerBoundaryCoordinates();
}
