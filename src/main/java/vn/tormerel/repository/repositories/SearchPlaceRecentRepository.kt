/*
 * Records recent place searches, made either by free text or by category, and exposes the three
 * most recent as a stream.
 */
package vn.tormerel.repository.repositories

import io.reactivex.rxjava3.core.Flowable
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity

interface SearchPlaceRecentRepository {

    fun getTop3SearchPlaceRecent(): Flowable<List<SearchPlaceRecentEntity>>

    fun addRecentSearchPlaceByText(searchText: String)

    fun addRecentSearchPlaceByCategory(categoryId: String, categoryName: String)
}
