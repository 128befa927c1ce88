/*
 * Creates CreateNewSaveGroupViewModel for Koin with only a map repository resolved from the scope.
 * It reads no call-site parameters, so it takes no input from the caller.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel

internal object CreateNewSaveGroupViewModelDefinition : Function2<Scope, ParametersHolder, CreateNewSaveGroupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateNewSaveGroupViewModel {
        return CreateNewSaveGroupViewModel(
            authorizeMapRepository = scope.get()
        )
    }

}
