package vn.tormerel.map.core;

/**
 * How the map switched between 2D and 3D (no longer used; see Map4D.setSwitchMode).
 */
public enum MFSwitchMode {
    Default,
    Manual
}
