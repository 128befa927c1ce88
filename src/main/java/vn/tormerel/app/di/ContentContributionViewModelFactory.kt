/*
 * Creates a ContentContributionViewModel, filling its one constructor argument from the Koin scope
 * by type and ignoring injection parameters.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.content_contribution.ContentContributionViewModel

internal val ContentContributionViewModelFactory: (Scope, ParametersHolder) -> ContentContributionViewModel
	get() = { it, _ ->
		ContentContributionViewModel(
			it.get()
		)
	}
