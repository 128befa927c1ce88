/*
 * Builds recent-search entities and writes them through the DAO, and returns the DAO's top-three
 * stream unchanged.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import vn.tormerel.local.db.dao.SearchPlaceRecentDao
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory
import vn.tormerel.local.db.enums.RecentSearchPlaceType

class SearchPlaceRecentRepositoryImpl(
    private val searchPlaceRecentDao: SearchPlaceRecentDao
) : SearchPlaceRecentRepository {

    override fun getTop3SearchPlaceRecent(): Flowable<List<SearchPlaceRecentEntity>> {
        return searchPlaceRecentDao.getTop3SearchPlaceRecent()
    }

    /**
     * A text search is stored with a blank category id and name, stamped with the current time in
     * milliseconds and marked with the text type value. Whether it replaces an earlier entry
     * depends on the entity's key.
     */
    override fun addRecentSearchPlaceByText(searchText: String) {
        searchPlaceRecentDao.upsert(
            SearchPlaceRecentEntity(
                searchByText = searchText,
                searchPlaceByCategory = RecentSearchPlaceByCategory(
                    categoryId = "",
                    categoryName = ""
                ),
                updateTime = System.currentTimeMillis(),
                recentPlaceType = RecentSearchPlaceType.TEXT_TYPE.value
            )
        )
    }

    /**
     * Mirrors the text case: here the text field is blank, and the category type value tells
     * readers which half is filled.
     */
    override fun addRecentSearchPlaceByCategory(categoryId: String, categoryName: String) {
        searchPlaceRecentDao.upsert(
            SearchPlaceRecentEntity(
                searchByText = "",
                searchPlaceByCategory = RecentSearchPlaceByCategory(
                    categoryId = categoryId,
                    categoryName = categoryName
                ),
                updateTime = System.currentTimeMillis(),
                recentPlaceType = RecentSearchPlaceType.CATEGORY_TYPE.value
            )
        )
    }
}
