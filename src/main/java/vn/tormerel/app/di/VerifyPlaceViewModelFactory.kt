/*
 * Builds a VerifyPlaceViewModel for Koin by interleaving scope-resolved dependencies, the
 * Application and two repositories, with two caller parameters, in the order the constructor
 * expects.
 */
package vn.tormerel.app.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel
import vn.tormerel.map.core.MFMapType
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

object VerifyPlaceViewModelFactory : (Scope, ParametersHolder) -> VerifyPlaceViewModel {
    /**
     * Callers must pass an MFLocationCoordinate first and an MFMapType second, since each is read
     * by its fixed index.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VerifyPlaceViewModel {
        return VerifyPlaceViewModel(
            scope.get<Application>(),
            params.elementAt(0, MFLocationCoordinate::class),
            params.elementAt(1, MFMapType::class),
            scope.get<AuthorizeCollectionDataRepository>(),
            scope.get<PlaceTypesRepository>()
        )
    }
}
