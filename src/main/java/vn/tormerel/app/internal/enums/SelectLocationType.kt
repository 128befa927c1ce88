package vn.tormerel.app.internal.enums

enum class SelectLocationType() {
    SELECT_BUILDING,                //select building
    SELECT_POI,                     //select poi
    SELECT_LOCATION,                //select location
    SAVE_LOCATION,                  //select location from saved item
    SELECT_ADMINISTRATIVE_BOUNDARIES,   //select administrative boundaries
    SELECT_INTERPOLATION_PLACE,           //select interpolation place
    SELECT_PLACE_BUT_WAITING_DATA,  //select but waiting data from server callback
    /**
     * EMPTY marks that nothing is selected. It is declared last, so it has the highest ordinal.
     */
    EMPTY
}
