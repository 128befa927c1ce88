/*
 * Creates ChooseTrafficSignsViewModel for Koin from the TrafficSignType the caller passes as
 * parameter 0 and a collection data repository from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel
import vn.tormerel.remote.response.traffic_signs.TrafficSignType

internal object ChooseTrafficSignsViewModelDefinition : Function2<Scope, ParametersHolder, ChooseTrafficSignsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseTrafficSignsViewModel {
        // The first parameter must be a TrafficSignType. Otherwise elementAt fails and no view
        // model is made.
        return ChooseTrafficSignsViewModel(
            trafficSignsType = parameters.elementAt(0, TrafficSignType::class),
            authorizeCollectionDataRepository = scope.get(),
        )
    }
}
