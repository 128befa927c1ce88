package vn.tormerel.remote.flavors

abstract class ConstantsFlavors {

    companion object {
        /**
         * Environment URL
         */
        const val MAP_SERVICE_HOST = "https://api-app.mapservice.example/"
        const val LOGIN_SERVICE_BASE_URL = "https://accounts.mapapp.example/"

        /**
         * Redirect URI and client id are used for OpenIdConnect authorization.
         */
        const val REDIRECT_URI = "mapapp://auth"
        /**
         * Authorization requests for this client must send the same REDIRECT_URI that is
         * registered for it.
         */
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REALMS_PROJECT_NAME = "mapapp"
    }
}
