/*
 * Creates a LanguageViewModel with no dependencies; the scope and any injection parameters are
 * ignored.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.options.language.LanguageViewModel

internal val LanguageViewModelFactory: (Scope, ParametersHolder) -> LanguageViewModel
	get() = { _, _ -> LanguageViewModel() }
