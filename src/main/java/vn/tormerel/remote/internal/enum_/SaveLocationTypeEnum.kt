package vn.tormerel.remote.internal.enum_

/**
 * Location save modes, each paired with its string form in value.
 */
enum class SaveLocationTypeEnum(val value: String) {
    NONE("None"),
    NEAR("Near"),
    BELONG("Belong"),
    INTERPOLATION("Interpolation")
}
