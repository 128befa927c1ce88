/*
 * Creates MainViewModel for Koin entirely from the scope, resolving a user repository and a place
 * types repository. Any parameters passed are ignored.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.MainViewModel

internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        return MainViewModel(
            userRepository = scope.get(),
            placeTypesRepository = scope.get()
        )
    }
}
