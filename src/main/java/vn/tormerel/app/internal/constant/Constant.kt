/*
 * Collects shared tuning values as compile-time constants in a companion object, so they can be
 * read without an instance. They cover map zoom levels, animation and delay times, image-pick
 * limits, distance thresholds, marker z-order, line widths and text line limits.
 */
package vn.tormerel.app.internal.constant

class Constant {

    companion object {
        const val DEFAULT_MAP_ZOOM = 17.0
        const val DEFAULT_SEARCH_MAP_ZOOM = 13.0
        const val TIME_DELAY_TO_CHECK_INTERNET_CONNECTION: Long = 300
        const val DATE_RELEASE = "30/04/2019"
        const val IOT_LINK_WEBSITE = "http://company.example"
        const val PICK_IMAGE_MAXIMUM_IMAGE_SELECTED = 10 //limit images can select from gallery
        const val MINIMUM_DISTANCE_TO_GET_LOCATION = 5 // 5 meters
        const val DEFAULT_MARGIN_BOTTOM_OF_LOGO_MAP4D = 33
        const val ANIMATE_DURATION_TIME: Long = 350
        const val DEFAULT_CHOOSE_ADD_PLACE_MAP_ZOOM = 18.0
        const val DISTANCE_TO_DETECT_A_POINT_SAME_A_PLACE = 10 // 10 meters
        const val PICK_IMAGE_THUMBNAIL_SCALE = 0.85f
        const val ANIMATION_DURATION_TIME_FIFTY_MILISECOND: Long = 50
        const val ANIMATION_DURATION: Long = 200
        const val MAXIMUM_IMAGE_SELECTED_OF_ADD_TRAFFIC_SIGN: Int = 1
        const val MAX_NUMBER_OF_TRAFFIC_SIGNS_AUXILIARY_SELECTED: Int = 5
        /**
         * Six digits matches the setScale(6) rounding that toDisplayString applies to coordinates.
         */
        const val LIMIT_DECIMAL_DIGITS_NUMBER_FOR_LAT_LONG: Int = 6
        const val MIN_CAMERA_ZOOM_USE_LOCATION_FOR_SEARCH: Double = 11.0
        /**
         * Equals DEFAULT_MAP_ZOOM, so the default zoom already reaches this minimum for 3D mode.
         */
        const val MIN_ZOOM_3D_MODE: Double = 17.0
        const val ZINDEX_OF_PLACE_TYPE_POI = 100f
        /**
         * At 102 this sits above the 100 of ordinary POI markers, so a selected POI ranks over
         * them in any ordering by z-index.
         */
        const val ZINDEX_SELECTED_POI = 102f
        const val WAY_WIDTH_SIZE = 8.0f
        const val ROUTER_WIDTH_SIZE = 8.0f
        const val ADMINISTRATIVE_WIDTH_SIZE = 3.0f
        const val MAX_LINE_OF_DESCRIPTION_PLACE_GROUP_WHEN_HIDE_AWAY = 2
        const val MAX_LINE_OF_NAME_PLACE_GROUP_WHEN_HIDE_AWAY = 1
    }
}
