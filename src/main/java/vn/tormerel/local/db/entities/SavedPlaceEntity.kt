package vn.tormerel.local.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import vn.tormerel.local.db.entities.model.SavedPlaceItem

/**
 * Pairs one saved place with the id, name and description of its group.
 * A place can sit in several groups, so a row is keyed by group and place.
 */
@Entity(tableName = "saved_place", primaryKeys = ["groupId", "placeId"])
data class SavedPlaceEntity(
    val groupId: String,
    val groupName: String,
    val groupDescription: String,
    @Embedded
    val placeItem: SavedPlaceItem
)
