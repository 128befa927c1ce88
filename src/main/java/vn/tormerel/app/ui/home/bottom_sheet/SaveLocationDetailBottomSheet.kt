/*
 * Shows a saved location's details in a bottom sheet built on BasePlaceDetailsBottomSheet. It
 * follows the same flow as the place sheet, with its own binding, view model and share texts, and
 * reports its saved-place type as LOCATION. initData assigns the lateinit viewModel from Koin with
 * the given details, and it must run before getViewBinding, bindUI, shareFunction and the getters,
 * since all of them read it. initUI attaches the base class's placeButtonAdapter to the header's
 * RecyclerView, and bindUI pushes each button list the view model emits into that adapter.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BasePlaceDetailsBottomSheet
import vn.tormerel.app.base.PlaceDetailsAction
import vn.tormerel.app.databinding.FragmentSaveLocationDetailBottomSheetBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * The callback is held weakly and defaults to an empty reference, so no listener is required.
 */
class SaveLocationDetailBottomSheet(placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null)) :
    BasePlaceDetailsBottomSheet<FragmentSaveLocationDetailBottomSheetBinding>(placeDetailsAction) {
    private lateinit var viewModel: SaveLocationDetailsBottomSheetViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSaveLocationDetailBottomSheetBinding {
        return FragmentSaveLocationDetailBottomSheetBinding.inflate(inflater, container, false).apply {
            // Binding the view model and the view's lifecycle owner lets layout expressions follow
            // its LiveData only while the view exists.
            viewModel = this@SaveLocationDetailBottomSheet.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        super.initUI()
        binding.saveLocationDetailsBottomSheetHeader.placeHeaderButtonRv.adapter =
            placeButtonAdapter
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        viewModel.buttonList.observe(lifecycleOwner, ::onButtonListChange)
    }

    private fun onButtonListChange(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>?) {
        // A null list is ignored, leaving the adapter's current buttons in place.
        if (buttonList == null) {
            return
        }
        placeButtonAdapter.updateButtonList(buttonList)
    }

    override fun shareFunction() {
        shareUriByImplicitIntent(
            getString(R.string.share_location),
            viewModel.getShareString(),
            getString(R.string.share_location_via)
        )
    }

    override fun initData(placeDetails: BasePlaceDetails?) {
        viewModel = getViewModel(
            parameters = { parametersOf(placeDetails) }
        )
    }

    override fun getPlaceDetails(): BasePlaceDetails? {
        return viewModel.placeDetails
    }

    override fun getPlaceType(): SavedPlaceType {
        // Always LOCATION, whatever details were passed to initData.
        return SavedPlaceType.LOCATION
    }

    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        return viewModel.getSavePlaceLocationInfo()
    }
}
