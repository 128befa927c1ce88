/*
 * Creates a DirectionBottomSheetViewModel with no dependencies, ignoring both the scope and any
 * parameters; the getter yields a new lambda per read.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel

internal val DirectionBottomSheetViewModelFactory: (Scope, ParametersHolder) -> DirectionBottomSheetViewModel
	get() = { _, _ -> DirectionBottomSheetViewModel() }
