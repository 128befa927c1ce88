/*
 * Builds a SavedListDetailsViewModel for the place group id passed as the first Koin parameter,
 * resolving its other two arguments from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel

internal val SavedListDetailsViewModelFactory: (Scope, ParametersHolder) -> SavedListDetailsViewModel
	get() = { it, (placeGroupId: String) ->
		SavedListDetailsViewModel(
			placeGroupId,
			it.get(),
			it.get()
		)
	}
