/*
 * Creates InterpolationPlaceDetailsBottomSheetViewModel for Koin from the place details the caller
 * passes at index 0, together with an app object and a user repository resolved from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet.InterpolationPlaceDetailsBottomSheetViewModel
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

internal object InterpolationPlaceDetailsBottomSheetViewModelDefinition :
    Function2<Scope, ParametersHolder, InterpolationPlaceDetailsBottomSheetViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InterpolationPlaceDetailsBottomSheetViewModel {
        // The details are read as BasePlaceDetails, so any subtype of it is accepted as parameter
        // 0.
        return InterpolationPlaceDetailsBottomSheetViewModel(
            placeDetails = parameters.elementAt(0, BasePlaceDetails::class),
            app = scope.get(),
            userRepository = scope.get()
        )
    }
}
