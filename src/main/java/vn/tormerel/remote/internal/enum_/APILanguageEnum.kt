package vn.tormerel.remote.internal.enum_

/**
 * API language choices; value lacks val, so it is not stored as a property.
 */
enum class APILanguageEnum(value: String) {
    VIETNAMESE("vi")
}
