package vn.tormerel.remote.internal.enum_

/**
 * Place-edit types; DELETE's string differs from its name, unlike CREATE and UPDATE.
 */
enum class PlaceEditTypeEnum(val value: String) {
    CREATE("Create"),
    DELETE("DeleteVimap"),
    UPDATE("Update")
}
