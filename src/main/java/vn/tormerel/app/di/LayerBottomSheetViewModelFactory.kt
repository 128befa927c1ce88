/*
 * Builds a LayerBottomSheetViewModel for Koin from a single caller-supplied MFMapType, with
 * nothing resolved from the scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel
import vn.tormerel.map.core.MFMapType

object LayerBottomSheetViewModelFactory : (Scope, ParametersHolder) -> LayerBottomSheetViewModel {
    /**
     * The map type must be the first caller parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LayerBottomSheetViewModel {
        return LayerBottomSheetViewModel(params.elementAt(0, MFMapType::class))
    }
}
