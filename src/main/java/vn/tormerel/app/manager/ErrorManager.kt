/*
 * Maps a repository Resource that wraps an ApiResponse to a string resource ID for an error
 * message, or to null when there is nothing to show. getErrorMessageStringID picks the case from
 * the resource status. Where a per-operation message is needed, it delegates to
 * getDefaultErrorStringId, which chooses that message from the optional ApiNamesEnum.
 */
package vn.tormerel.app.manager

import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.remote.internal.NoConnectivityException
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.repository.base.Resource

object ErrorManager {

    fun <T> getErrorMessageStringID(
        response: Resource<out ApiResponse<out T>>,
        apiNamesEnum: ApiNamesEnum? = null
    ): Int? {
        return when (response.status) {
            Resource.Status.LOADING -> {
                null
            }
            Resource.Status.SUCCESS -> {
                // A SUCCESS status still counts as an error when data is null or isSuccess() is
                // false, because only a true result returns null.
                if (response.data?.isSuccess() == true) {
                    null
                } else {
                    getDefaultErrorStringId(apiNamesEnum)
                }
            }
            Resource.Status.ERROR -> {
                // Only a NoConnectivityException gets the connectivity message; any other
                // throwable, including null, falls back to the per-operation message.
                if (response.throwable is NoConnectivityException) {
                    R.string.no_internet_connectivity_error
                } else {
                    getDefaultErrorStringId(apiNamesEnum)
                }
            }
        }
    }

    private fun getDefaultErrorStringId(apiNamesEnum: ApiNamesEnum?) : Int {
        // A null apiNamesEnum, or any value not listed here, reaches the else branch and yields
        // the generic connect_data_error message.
        return when(apiNamesEnum) {
            ApiNamesEnum.CREATE_ADD_PLACE_ERROR ->   R.string.api_error_push_place
            ApiNamesEnum.CREATE_SAVE_PLACE_ERROR ->  R.string.api_error_save_place
            ApiNamesEnum.CREATE_ADD_SAVE_GROUP_ERROR -> R.string.api_error_add_save_group
            ApiNamesEnum.EDIT_SAVE_GROUP_ERROR -> R.string.api_error_edit_save_group
            ApiNamesEnum.DELETE_PLACE_GROUP_ERROR -> R.string.api_error_delete_place_group
            ApiNamesEnum.UPLOAD_IMAGES ->  R.string.api_error_upload_images
            ApiNamesEnum.CREATE_TRAFFIC_SIGNS_ERROR -> R.string.api_error_when_add_traffic_sign
            ApiNamesEnum.CREATE_ROAD_ERROR -> R.string.api_error_create_road
            ApiNamesEnum.REPORT_PLACE_ERROR -> R.string.report_place_to_server_error
            ApiNamesEnum.SUGGEST_EDIT_PLACE_ERROR -> R.string.verify_place_message_send_suggest_edit_error
            ApiNamesEnum.EDIT_PLACE_ERROR -> R.string.post_place_edited_to_server_error
            else -> R.string.connect_data_error
        }
    }

}
