/*
 * Builds a BuildingPlaceDetailsBottomSheetViewModel from the BasePlaceDetails passed as the first
 * Koin parameter, plus one dependency resolved from the scope by type.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet.BuildingPlaceDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

internal val BuildingPlaceDetailsBottomSheetViewModelFactory: (Scope, ParametersHolder) -> BuildingPlaceDetailsBottomSheetViewModel
	get() = { it, (placeDetail: BasePlaceDetails) ->
		BuildingPlaceDetailsBottomSheetViewModel(
			placeDetail,
			it.get()
		)
	}
