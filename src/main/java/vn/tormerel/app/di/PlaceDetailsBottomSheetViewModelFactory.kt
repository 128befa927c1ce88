/*
 * Builds a PlaceDetailsBottomSheetViewModel from the BasePlaceDetails given as the first Koin
 * parameter plus one dependency resolved from the scope by type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

internal val PlaceDetailsBottomSheetViewModelFactory: (Scope, ParametersHolder) -> PlaceDetailsBottomSheetViewModel
	get() = { it, (placeDetail: BasePlaceDetails) ->
		PlaceDetailsBottomSheetViewModel(
			placeDetail,
			it.get()
		)
	}
