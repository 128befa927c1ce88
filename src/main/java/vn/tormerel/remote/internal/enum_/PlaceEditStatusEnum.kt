package vn.tormerel.remote.internal.enum_

/**
 * Place-edit statuses, each paired with its string form in value.
 */
enum class PlaceEditStatusEnum(val value: String) {
    WAITING("Waiting"),
    REJECT("Reject"),
    APPROVED("Approved")
}
