/*
 * Creates ChooseTrafficSignsAuxiliaryViewModel for Koin from the list passed as parameter 0, used
 * as originTrafficSignSelectedList, plus a repository from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel

internal object ChooseTrafficSignsAuxiliaryViewModelDefinition :
    Function2<Scope, ParametersHolder, ChooseTrafficSignsAuxiliaryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChooseTrafficSignsAuxiliaryViewModel {
        // The value is checked only as a List. Its element type is erased, so wrong elements
        // surface later, when the view model reads them.
        return ChooseTrafficSignsAuxiliaryViewModel(
            originTrafficSignSelectedList = parameters.elementAt(0, List::class),
            authorizeCollectionDataRepository = scope.get()
        )
    }
}
