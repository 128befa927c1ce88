/*
 * Builds an AddRoadInformationViewModel for Koin from the scope's
 * AuthorizeCollectionDataRepository and two positional caller parameters.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository

object AddRoadInformationViewModelFactory : (Scope, ParametersHolder) -> AddRoadInformationViewModel {
    /**
     * Callers must pass a List and then a Boolean; the List is fetched by its raw class, so its
     * element type is not checked here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddRoadInformationViewModel {
        return AddRoadInformationViewModel(
            scope.get<AuthorizeCollectionDataRepository>(),
            params.elementAt(0, List::class),
            params.elementAt(1, Boolean::class)
        )
    }
}
