package vn.tormerel.app.flavors

/**
 * A compile-time constant can only refer to ones declared above it, so SHARE_LINK, HOST and
 * REDIRECT_URI come before the constants that use them.
 */
abstract class ConstantsFlavors {
    companion object {
        const val PROJECT_NAME = "vimap"
        const val SHARE_LINK = "https://maps.example/"
        const val HOST = "app.maps.example"
        const val LOGIN_SCHEME = PROJECT_NAME
        const val REDIRECT_URI = "$LOGIN_SCHEME://auth"
        const val SHARE_LOCATION = "${SHARE_LINK}map/place/detail/location/"
        const val SHARE_PLACE = "${SHARE_LINK}map/place/detail/"
        const val SHARE_BUILDING = "${SHARE_LINK}map/object3d/detail/"
        const val QR_CODE_LINK = "https://$HOST/"
        const val LOGIN_URL =
            "https://accounts.maps.example//auth/realms/$PROJECT_NAME/protocol/openid-connect/auth?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=$REDIRECT_URI"
        const val AUTHORITIES = "vn.vimap.map.provider"
        const val TRAFFIC_SIGN_PRE_PATH =
            "https://hcm01.vstorage.vngcloud.vn/v1/AUTH_YOUR_PROJECT_ID/sdk/icons/SignsIcon/"
    }
}
