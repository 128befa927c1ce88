/*
 * Builds an AddRoadByGPSViewModel for Koin, pairing the scope's LocationRepository with a starting
 * coordinate supplied by the caller.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.types.MFLocationCoordinate

object AddRoadByGpsViewModelFactory : (Scope, ParametersHolder) -> AddRoadByGPSViewModel {
    /**
     * Only the first caller parameter is read, and it must be an MFLocationCoordinate; any further
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddRoadByGPSViewModel {
        return AddRoadByGPSViewModel(
            scope.get<LocationRepository>(),
            params.elementAt(0, MFLocationCoordinate::class)
        )
    }
}
