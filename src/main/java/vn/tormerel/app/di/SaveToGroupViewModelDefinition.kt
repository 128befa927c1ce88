/*
 * Creates SaveToGroupViewModel for Koin from the SavePlaceLocationInfo passed at index 0 and a
 * user repository from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel

internal object SaveToGroupViewModelDefinition : Function2<Scope, ParametersHolder, SaveToGroupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveToGroupViewModel {
        // Passing nothing at index 0, or a value of another type, makes creation fail.
        return SaveToGroupViewModel(
            savePlaceLocationInfo = parameters.elementAt(0, SavePlaceLocationInfo::class),
            userRepository = scope.get()
        )
    }

}
