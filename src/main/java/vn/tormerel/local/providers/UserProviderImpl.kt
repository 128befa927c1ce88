/*
 * Keeps the access token, refresh token and token type as strings in a private SharedPreferences
 * file, each written on its own with apply().
 */
package vn.tormerel.local.providers

import android.content.Context

class UserProviderImpl(context: Context) : UserProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null until saveAccessToken has run; the token type getter below behaves the same way with
     * its own key.
     */
    override fun getAccessToken(): String? = preferences.getString(KEY_ACCESS_TOKEN, null)

    override fun getTokenType(): String? = preferences.getString(KEY_TOKEN_TYPE, null)

    /**
     * Unlike the two other getters, this one returns an empty string, not null, when no refresh
     * token has been saved.
     */
    override fun getRefreshAccessToken(): String = preferences.getString(KEY_REFRESH_TOKEN, null).orEmpty()

    override fun saveAccessToken(accessToken: String) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
    }

    override fun saveRefreshAccessToken(refreshAccessToken: String) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshAccessToken).apply()
    }

    override fun saveTokenType(tokenType: String) {
        preferences.edit().putString(KEY_TOKEN_TYPE, tokenType).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "user_provider"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_TOKEN_TYPE = "token_type"
    }
}
