/*
 * Creates a SavedViewModel, resolving its single constructor argument from the Koin scope by type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.save.SavedViewModel

internal val SavedViewModelFactory: (Scope, ParametersHolder) -> SavedViewModel
	get() = { it, _ ->
		SavedViewModel(
			it.get()
		)
	}
