/*
 * Mixes preference names with the language codes vi and en.
 */
package vn.tormerel.app.internal.enums

enum class LanguageEnum(val value: String) {
    LanguagePrefes("languagePrefes"),
    LanguagePrefesKey("languagePrefesKey"),
    Vietnamese("vi"),
    English("en")
}
