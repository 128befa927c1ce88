/*
 * Extension checks decide whether a user may add roads, add traffic signs or verify places. Each
 * public check first rejects guests. It then hands off to a private role scan, which grants access
 * for an Administrator role or for any role listing the permission id.
 */
@file:JvmName("UserInfoKt")

package vn.tormerel.remote.response.user_info

fun UserInfo.isGuestUser(): Boolean {
    // A null userId, an empty userId and the guest id all count as guest.
    return userId.isNullOrEmpty() || userId == GUEST_USER_ID
}

fun UserInfo.isUserHasAddRoadPermission(): Boolean {
    if (this.isGuestUser())
        return false

    return isUserHaveAPermission(ADD_ROAD_PERMISSION)
}

fun UserInfo.isUserHasAddTrafficSignPermission(): Boolean {
    if (this.isGuestUser())
        return false

    return isUserHaveAPermission(ADD_TRAFFIC_SIGN_PERMISSION)
}

fun UserInfo.isUserHasVerifyPlacePermission(): Boolean {
    if (this.isGuestUser())
        return false

    return isUserHaveAPermission(VERIFY_PLACE_PERMISSION)
}

private fun UserInfo.isUserHaveAPermission(permissionId: String): Boolean {
    val adminRole =
        roles?.firstOrNull { role -> role.code.equals(ADMINISTRATOR, ignoreCase = true) }
    // An Administrator role short-circuits here and grants every permission, whatever its groups
    // hold.
    if (adminRole != null)  // user is Administrator
        return true

    // check user has the requested permission
    val permission = roles
        ?.firstOrNull { role ->
            role.permissionGroups
                ?.any {
                    it.equals(permissionId, ignoreCase = true)
                } ?: false
        }
    return permission != null
}

const val GUEST_USER_ID = "GUEST_USER"

const val ADMINISTRATOR = "Administrator"

const val VERIFY_PLACE_PERMISSION = "poi_verify_request"
const val ADD_ROAD_PERMISSION = "street_create_request"
const val ADD_TRAFFIC_SIGN_PERMISSION = "traffic_signs_create_request"
