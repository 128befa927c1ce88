/*
 * Creates a ChooseBuildingViewModel whose one constructor argument Koin resolves from the scope by
 * type; call parameters are ignored.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel

internal val ChooseBuildingViewModelFactory: (Scope, ParametersHolder) -> ChooseBuildingViewModel
	get() = { it, _ ->
		ChooseBuildingViewModel(
			it.get()
		)
	}
