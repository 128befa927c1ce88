/*
 * Creates SettingMapTimeViewModel for Koin with a map provider resolved from the scope by type. It
 * reads no parameters from the caller.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel

internal object SettingMapTimeViewModelDefinition : Function2<Scope, ParametersHolder, SettingMapTimeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingMapTimeViewModel {
        return SettingMapTimeViewModel(
            mapProvider = scope.get()
        )
    }
}
