/*
 * Builds a GeneralSearchByTextViewModel for Koin from the PlaceRepository and
 * SearchPlaceRecentRepository resolved in the calling scope; no caller parameters are needed.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.search.text.GeneralSearchByTextViewModel
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository

object GeneralSearchByTextViewModelFactory : (Scope, ParametersHolder) -> GeneralSearchByTextViewModel {
    /**
     * The parameter holder is part of the factory signature only and is never read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GeneralSearchByTextViewModel {
        return GeneralSearchByTextViewModel(
            scope.get<PlaceRepository>(),
            scope.get<SearchPlaceRecentRepository>()
        )
    }
}
