/*
 * Builds an EditPlaceInfoViewModel for Koin around a caller-supplied VerifyPlace record, with five
 * repositories resolved from the calling scope providing its data access.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel
import vn.tormerel.remote.response.place.verify_place.VerifyPlace
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.PlaceTypesRepository

object EditPlaceInfoViewModelFactory : (Scope, ParametersHolder) -> EditPlaceInfoViewModel {
    /**
     * The VerifyPlace must be the first caller parameter; all arguments are positional, so their
     * order must match the constructor's.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EditPlaceInfoViewModel {
        return EditPlaceInfoViewModel(
            params.elementAt(0, VerifyPlace::class),
            scope.get<PlaceTypesRepository>(),
            scope.get<LocationRepository>(),
            scope.get<PlaceRepository>(),
            scope.get<AuthorizeMapRepository>(),
            scope.get<AuthorizeCollectionDataRepository>()
        )
    }
}
