/*
 * Builds a DroppedPlaceDetailsBottomSheetViewModel from the BasePlaceDetails passed as the first
 * Koin parameter and two dependencies resolved from the scope by type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet.DroppedPlaceDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

internal val DroppedPlaceDetailsBottomSheetViewModelFactory: (Scope, ParametersHolder) -> DroppedPlaceDetailsBottomSheetViewModel
	get() = { it, (placeDetail: BasePlaceDetails) ->
		DroppedPlaceDetailsBottomSheetViewModel(
			placeDetail,
			it.get(),
			it.get()
		)
	}
