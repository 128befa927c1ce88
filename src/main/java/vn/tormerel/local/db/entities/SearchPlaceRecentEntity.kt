package vn.tormerel.local.db.entities

import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory

/**
 * One recent search record, holding both a text query and a category, stamped with updateTime.
 */
data class SearchPlaceRecentEntity(
    val searchByText: String,
    val searchPlaceByCategory: RecentSearchPlaceByCategory,
    val updateTime: Long,
    val recentPlaceType: Int,
)
