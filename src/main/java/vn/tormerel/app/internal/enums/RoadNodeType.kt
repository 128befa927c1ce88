package vn.tormerel.app.internal.enums

/**
 * Each value picks how a road node is drawn.
 */
enum class RoadNodeType() {
    EDITING_NODE,               //node is yellow circle to edit
    ROAD_NODE,                  //node in current map to check to edit
    ADD_ROAD_NODE               //node is blue circle
}
