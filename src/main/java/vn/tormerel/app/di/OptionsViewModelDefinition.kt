/*
 * Creates OptionsViewModel for Koin by giving it a map provider resolved from the scope. It reads
 * no parameters from the caller.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.options.OptionsViewModel

internal object OptionsViewModelDefinition : Function2<Scope, ParametersHolder, OptionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OptionsViewModel {
        return OptionsViewModel(
            mapProvider = scope.get()
        )
    }
}
