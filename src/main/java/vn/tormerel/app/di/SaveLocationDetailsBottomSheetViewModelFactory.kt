/*
 * Builds a SaveLocationDetailsBottomSheetViewModel from the BasePlaceDetails given as the first
 * Koin parameter and two dependencies resolved from the scope by type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet.SaveLocationDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

internal val SaveLocationDetailsBottomSheetViewModelFactory: (Scope, ParametersHolder) -> SaveLocationDetailsBottomSheetViewModel
	get() = { it, (placeDetail: BasePlaceDetails) ->
		SaveLocationDetailsBottomSheetViewModel(
			placeDetail,
			it.get(),
			it.get()
		)
	}
