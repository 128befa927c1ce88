/*
 * Gson-mapped place type, an id and name pair, made Java-serializable for passing.
 */
package vn.tormerel.remote.response.place.place_types

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaceType(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?
) : Serializable
