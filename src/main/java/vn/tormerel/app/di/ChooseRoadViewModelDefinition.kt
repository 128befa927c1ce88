/*
 * Creates ChooseRoadViewModel for Koin from a coordinate passed as parameter 0 and a collection
 * data repository taken from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel
import vn.tormerel.types.MFLocationCoordinate

internal object ChooseRoadViewModelDefinition : Function2<Scope, ParametersHolder, ChooseRoadViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseRoadViewModel {
        // Callers must pass the coordinate first, because a missing or mistyped parameter stops
        // creation.
        return ChooseRoadViewModel(
            currentLocation = parameters.elementAt(0, MFLocationCoordinate::class),
            collectionDataRepository = scope.get()
        )
    }
}
