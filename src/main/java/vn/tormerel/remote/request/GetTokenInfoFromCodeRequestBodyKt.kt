/*
 * Flattens the code-exchange request into form fields, renaming each camel-case property to a
 * snake_case key such as client_id.
 */
package vn.tormerel.remote.request

internal fun GetTokenInfoFromCodeRequestBody.toMap(): Map<String, String> {
    val map = mutableMapOf<String,String>()
    map["code"] = this.code
    map["client_id"] = this.clientId
    map["client_secret"] = this.clientSecret
    map["redirect_uri"] = this.redirectUri
    map["grant_type"] = this.grantType
    map["scope"] = this.scope
    return map
}
