/*
 * Creates a ContributeViewModel, resolving its single constructor argument from the Koin scope by
 * type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.contribute.ContributeViewModel

internal val ContributeViewModelFactory: (Scope, ParametersHolder) -> ContributeViewModel
	get() = { it, _ ->
		ContributeViewModel(
			it.get()
		)
	}
