/*
 * Creates a ChoosePlaceDirectionViewModel, resolving both constructor arguments from the Koin
 * scope by their declared types and ignoring any parameters.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel

internal val ChoosePlaceDirectionViewModelFactory: (Scope, ParametersHolder) -> ChoosePlaceDirectionViewModel
	get() = { it, _ ->
		ChoosePlaceDirectionViewModel(
			it.get(),
			it.get()
		)
	}
