/*
 * Builds AddRoadByMapViewModel for Koin from one value the caller passes, the default map center
 * at index 0; nothing comes from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel
import vn.tormerel.types.MFLocationCoordinate

/**
 * Implementing Function2 of Scope and ParametersHolder matches Koin's definition lambda type, so
 * this object can be used as one.
 */
internal object AddRoadByMapViewModelDefinition : Function2<Scope, ParametersHolder, AddRoadByMapViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddRoadByMapViewModel {
        // Creation fails if no parameter was passed or it is not an MFLocationCoordinate.
        return AddRoadByMapViewModel(
            defaultCenterMapLocation = parameters.elementAt(0, MFLocationCoordinate::class)
        )
    }
}
