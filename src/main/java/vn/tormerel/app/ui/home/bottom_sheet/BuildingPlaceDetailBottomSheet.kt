/*
 * Shows building details in a bottom sheet built on the shared place-details base class, and adds
 * a header button row and a share action. initData must have run before getViewBinding, bindUI,
 * shareFunction or getPlaceDetails, since all of them read the lateinit viewModel. Koin builds
 * that view model with the place details as its parameter. Header buttons come from the view
 * model's LiveData list, and sharing sends the view model's link through an implicit intent.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BasePlaceDetailsBottomSheet
import vn.tormerel.app.databinding.FragmentBuildingPlaceDetailBottomSheetBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.base.PlaceDetailsAction
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import java.lang.ref.WeakReference

/**
 * The default empty reference means no action receiver, and the weak reference keeps the sheet
 * from holding its caller alive.
 */
class BuildingPlaceDetailBottomSheet(
    placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null),
) : BasePlaceDetailsBottomSheet<FragmentBuildingPlaceDetailBottomSheetBinding>(
    placeDetailsAction
) {

    lateinit var viewModel: BuildingPlaceDetailsBottomSheetViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBuildingPlaceDetailBottomSheetBinding {
        // Gives the layout the view model and the view lifecycle owner, so LiveData expressions
        // update only while the view exists.
        return FragmentBuildingPlaceDetailBottomSheetBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@BuildingPlaceDetailBottomSheet.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
    }

    override fun initUI() {
        super.initUI()

        // Attaches the base class's button adapter; its buttons arrive later through
        // onButtonListChange.
        binding.buildingPlaceDetailsBottomSheetHeader.placeHeaderButtonRv.adapter =
            placeButtonAdapter

    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)

        viewModel.buttonList.observe(lifecycleOwner) {
            onButtonListChange(it)
        }
    }

    private fun onButtonListChange(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>?) {
        // A null list leaves the current buttons unchanged.
        if (buttonList == null) return
        placeButtonAdapter.updateButtonList(buttonList)
    }

    override fun shareFunction() {
        super.shareFunction()
        // Runs after the base share step and passes the view model's building link to the share
        // intent.
        shareUriByImplicitIntent(
            getString(R.string.share_building),
            viewModel.getShareString(),
            getString(R.string.share_building_via)
        )
    }

    override fun initData(placeDetails: BasePlaceDetails?) {
        // placeDetails is passed as a Koin parameter, and the model is scoped to this fragment's
        // view-model store.
        viewModel = getViewModel<BuildingPlaceDetailsBottomSheetViewModel> {
            parametersOf(placeDetails)
        }
    }

    override fun getPlaceDetails(): BasePlaceDetails? {
        return viewModel.placeDetails
    }
}
