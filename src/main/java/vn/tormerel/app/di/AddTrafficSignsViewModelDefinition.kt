/*
 * Creates AddTrafficSignsViewModel for Koin by combining one value the caller passes at injection
 * time with three repositories looked up in the scope the definition runs in.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel
import vn.tormerel.types.MFLocationCoordinate

internal object AddTrafficSignsViewModelDefinition : Function2<Scope, ParametersHolder, AddTrafficSignsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddTrafficSignsViewModel {
        // Only the map center comes from the parameters, at index 0. Each scope.get() resolves by
        // the constructor parameter's type, so each repository needs its own registration.
        return AddTrafficSignsViewModel(
            locationCenterMap = parameters.elementAt(0, MFLocationCoordinate::class),
            locationRepository = scope.get(),
            authorizeCollectionDataRepository = scope.get(),
            authorizeMapRepository = scope.get()
        )
    }

}
