package vn.tormerel.remote.response.place.place_details.object_detail

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import vn.tormerel.remote.response.common.Location

/**
 * Missing keys stay null, so coordinates may be null rather than empty. Location must stay
 * Parcelable for the generated parcel code to write this list.
 */
@Parcelize
data class Model (

    @SerializedName("color")
    val color: String?,

    @SerializedName("coordinates")
    val coordinates: List<Location>?,

    @SerializedName("height")
    val height: Int?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("objName")
    val objName: String?,

    @SerializedName("objUrl")
    val objUrl: String?,

    @SerializedName("textureName")
    val textureName: String?,

    @SerializedName("textureUrl")
    val textureUrl: String?,

    @SerializedName("type")
    val type: String?
) : Parcelable
