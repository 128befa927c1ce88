package vn.tormerel.map.core;

/**
 * Every gesture MapTouchHandler reports, in one type for the view that handles them all.
 */
interface OnMapTouchListener extends MapTouchHandler.TapResponder, MapTouchHandler.DoubleTapResponder,
        MapTouchHandler.ScaleResponder, MapTouchHandler.ShoveResponder, MapTouchHandler.PanResponder,
        MapTouchHandler.RotateResponder, MapTouchHandler.LongPressResponder {
}
