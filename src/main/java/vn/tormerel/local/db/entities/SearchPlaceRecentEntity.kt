package vn.tormerel.local.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory

/**
 * One recent search record, holding both a text query and a category, stamped with updateTime.
 * Keyed by text and category, so repeating a search replaces its row with a new updateTime.
 */
@Entity(tableName = "search_place_recent", primaryKeys = ["searchByText", "categoryId"])
data class SearchPlaceRecentEntity(
    val searchByText: String,
    @Embedded
    val searchPlaceByCategory: RecentSearchPlaceByCategory,
    val updateTime: Long,
    val recentPlaceType: Int,
)
