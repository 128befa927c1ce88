package vn.tormerel.remote.internal.enum_

/**
 * Place-edit request kinds as integer codes; CREATE_PLACE is code 0.
 */
enum class RequestTypeForPlaceEdit(val value: Int) {
    CREATE_PLACE(0)
}
