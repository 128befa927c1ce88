/*
 * Creates ChooseTrafficSignsTypeViewModel for Koin. It ignores the parameters and takes its single
 * repository from the scope, so callers need pass nothing.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel

internal object ChooseTrafficSignsTypeViewModelDefinition : Function2<Scope, ParametersHolder, ChooseTrafficSignsTypeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseTrafficSignsTypeViewModel {
        // The repository is found by the constructor parameter's type.
        return ChooseTrafficSignsTypeViewModel(
            authorizeCollectionDataRepository = scope.get()
        )
    }
}
