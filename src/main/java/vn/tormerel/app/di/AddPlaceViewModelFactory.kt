/*
 * Builds an AddPlaceViewModel for Koin: the three repositories are resolved from the calling
 * scope, while the coordinate comes from the parameters the caller passes when requesting the view
 * model.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.add_place.AddPlaceViewModel
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.types.MFLocationCoordinate

object AddPlaceViewModelFactory : (Scope, ParametersHolder) -> AddPlaceViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): AddPlaceViewModel {
        return AddPlaceViewModel(
            scope.get<LocationRepository>(),
            scope.get<PlaceRepository>(),
            scope.get<AuthorizeMapRepository>(),
            params.elementAt(0, MFLocationCoordinate::class)
        )
    }
}
