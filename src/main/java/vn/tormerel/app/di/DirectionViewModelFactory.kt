package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.direction.DirectionViewModel

/**
 * Creates a DirectionViewModel, resolving all three constructor arguments from the Koin scope,
 * each by its declared parameter type.
 */
internal val DirectionViewModelFactory: (Scope, ParametersHolder) -> DirectionViewModel
	get() = { it, _ ->
		DirectionViewModel(
			it.get(),
			it.get(),
			it.get()
		)
	}
