/*
 * Shows a place's details in a bottom sheet built on BasePlaceDetailsBottomSheet, with every hook
 * backed by a PlaceDetailsBottomSheetViewModel that Koin supplies. initData must run first,
 * because it assigns the lateinit viewModel that the binding, the button observer, sharing and the
 * getters all read. initUI attaches the base class's placeButtonAdapter to the header's
 * RecyclerView, and bindUI then pushes each button list the view model publishes into that
 * adapter.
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
import vn.tormerel.app.databinding.FragmentPlaceDetailsBottomSheetBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * The action callback is held weakly and defaults to an empty reference, so the sheet can be built
 * without any listener.
 */
class PlaceDetailsBottomSheet(placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null)) :
    BasePlaceDetailsBottomSheet<FragmentPlaceDetailsBottomSheetBinding>(placeDetailsAction) {
    private lateinit var viewModel: PlaceDetailsBottomSheetViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPlaceDetailsBottomSheetBinding {
        // Setting the view model and the view's lifecycle owner on the binding lets layout
        // expressions read its LiveData and stop updating once the view is destroyed.
        return FragmentPlaceDetailsBottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@PlaceDetailsBottomSheet.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        super.initUI()
        binding.placeDetailsBottomSheetHeader.placeHeaderButtonRv.adapter =
            placeButtonAdapter
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        viewModel.buttonList.observe(lifecycleOwner, ::onButtonListChange)
    }

    /**
     * A null value is skipped, so the adapter keeps its previous buttons.
     */
    private fun onButtonListChange(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>?) {
        if (buttonList == null) {
            return
        }
        placeButtonAdapter.updateButtonList(buttonList)
    }

    override fun shareFunction() {
        shareUriByImplicitIntent(
            getString(R.string.share_place),
            viewModel.getShareString(),
            getString(R.string.share_place_via)
        )
    }

    override fun initData(placeDetails: BasePlaceDetails?) {
        // The given details, which may be null, are passed as a Koin parameter to the view model's
        // constructor.
        viewModel =
            getViewModel(parameters = { parametersOf(placeDetails) })
    }

    override fun getPlaceDetails(): BasePlaceDetails? {
        return viewModel.placeDetails
    }

    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        return viewModel.getSavePlaceLocationInfo()
    }
}
