/*
 * Creates EditSaveGroupViewModel for Koin. The place group id comes from parameter 0 as a String,
 * and two repositories come from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel

internal object EditSaveGroupViewModelDefinition : Function2<Scope, ParametersHolder, EditSaveGroupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditSaveGroupViewModel {
        // The id must be passed first and must be a String.
        return EditSaveGroupViewModel(
            placeGroupId = parameters.elementAt(0, String::class),
            authorizeMapRepository = scope.get(),
            userRepository = scope.get()
        )
    }

}
