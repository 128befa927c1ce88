/*
 * Creates a HomeViewModel, resolving all seven constructor arguments from the Koin scope, each by
 * its declared parameter type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.HomeViewModel

internal val HomeViewModelFactory: (Scope, ParametersHolder) -> HomeViewModel
	get() = { it, _ ->
		HomeViewModel(
			it.get(),
			it.get(),
			it.get(),
			it.get(),
			it.get(),
			it.get(),
			it.get()
		)
	}
