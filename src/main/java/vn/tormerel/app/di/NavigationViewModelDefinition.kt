/*
 * Creates NavigationViewModel for Koin from two ordered parameters, a route index at position 0
 * and direction options at position 1, plus an app object from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.direction_navigation.NavigationViewModel
import vn.tormerel.services.direction.MFDirectionOptions

internal object NavigationViewModelDefinition : Function2<Scope, ParametersHolder, NavigationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationViewModel {
        // Callers must keep this order, because swapping the two values fails the type check.
        return NavigationViewModel(
            routerIndex = parameters.elementAt<Int>(0, Int::class),
            directionOptions = parameters.elementAt(1, MFDirectionOptions::class),
            app = scope.get()
        )
    }
}
