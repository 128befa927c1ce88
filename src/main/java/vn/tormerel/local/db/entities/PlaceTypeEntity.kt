package vn.tormerel.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One place type of the catalogue, kept so that names can be looked up by id offline.
 */
@Entity(tableName = "place_type")
data class PlaceTypeEntity(
    @PrimaryKey
    val id: String,
    val name: String
)
