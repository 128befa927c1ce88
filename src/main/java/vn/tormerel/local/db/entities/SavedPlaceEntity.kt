package vn.tormerel.local.db.entities

import vn.tormerel.local.db.entities.model.SavedPlaceItem

/**
 * Pairs one saved place with the id, name and description of its group.
 */
data class SavedPlaceEntity(
    val groupId: String,
    val groupName: String,
    val groupDescription: String,
    val placeItem: SavedPlaceItem
)
