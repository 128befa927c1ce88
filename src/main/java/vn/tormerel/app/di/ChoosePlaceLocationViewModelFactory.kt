/*
 * Creates a ChoosePlaceLocationViewModel with its single dependency resolved from the Koin scope
 * by type; parameters passed at injection are ignored.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel

internal val ChoosePlaceLocationViewModelFactory: (Scope, ParametersHolder) -> ChoosePlaceLocationViewModel
	get() = { it, _ ->
		ChoosePlaceLocationViewModel(
			it.get()
		)
	}
