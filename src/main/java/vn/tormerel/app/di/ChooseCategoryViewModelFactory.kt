/*
 * Builds a ChooseCategoryViewModel for Koin whose only dependency is the PlaceTypesRepository
 * resolved from the calling scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel
import vn.tormerel.repository.repositories.PlaceTypesRepository

object ChooseCategoryViewModelFactory : (Scope, ParametersHolder) -> ChooseCategoryViewModel {
    /**
     * Caller parameters are accepted to fit the factory signature but are never read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ChooseCategoryViewModel {
        return ChooseCategoryViewModel(
            scope.get<PlaceTypesRepository>()
        )
    }
}
