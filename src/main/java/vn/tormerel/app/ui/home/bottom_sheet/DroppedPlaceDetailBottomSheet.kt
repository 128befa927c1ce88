/*
 * Shows the details of a dropped map pin in a bottom sheet, with the header buttons and the
 * direction, navigation, share and save actions. initData creates the view model from the place
 * details through Koin. getViewBinding then binds that view model into the layout, and bindUI
 * sends its button list to the shared header adapter. Direction and navigation send the pin's
 * selectedLocation, falling back to the place's location, unless the view model found the pin to
 * be the place itself.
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
import vn.tormerel.app.databinding.FragmentDroppedPlaceDetailBottomSheetBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

class DroppedPlaceDetailBottomSheet(
    placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null)
) : BasePlaceDetailsBottomSheet<FragmentDroppedPlaceDetailBottomSheetBinding>(placeDetailsAction) {
    /**
     * Assigned only in initData, so any member that reads it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DroppedPlaceDetailsBottomSheetViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDroppedPlaceDetailBottomSheetBinding {
        val binding = FragmentDroppedPlaceDetailBottomSheetBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings refresh, and stop refreshing, with the fragment's
        // view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun initUI() {
        super.initUI()
        // The header reuses the base class adapter, so button lists pushed through
        // onButtonListChange show up here.
        binding.droppedPlaceDetailsBottomSheetHeader.placeHeaderButtonRv.adapter = placeButtonAdapter
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        viewModel.buttonList.observe(lifecycleOwner) {
            onButtonListChange(it)
        }
    }

    private fun onButtonListChange(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>?) {
        // A null list leaves the adapter's current buttons unchanged.
        buttonList ?: return
        placeButtonAdapter.updateButtonList(buttonList)
    }

    override fun shareFunction() {
        shareUriByImplicitIntent(
            getString(R.string.share_location),
            viewModel.getShareString(),
            getString(R.string.share_location_via)
        )
    }

    override fun onDirectionButtonClick() {
        // A pin that is the place itself gets the base behaviour; any other pin routes to its own
        // coordinates.
        if (viewModel.isSameAPlace) {
            super.onDirectionButtonClick()
        } else {
            placeDetailsAction.get()?.openDirectionScreen(
                destinationLocation = viewModel.placeDetails?.selectedLocation ?: viewModel.placeDetails?.location
            )
        }
    }

    /**
     * Unlike directions, navigation does not check isSameAPlace and always prefers the pin's
     * selectedLocation.
     */
    override fun onStartDirectionButtonClick() {
        placeDetailsAction.get()?.openNavigationScreen(
            viewModel.placeDetails?.selectedLocation ?: viewModel.placeDetails?.location
        )
    }

    override fun initData(placeDetails: BasePlaceDetails?) {
        // Koin passes placeDetails as the view model's constructor parameter.
        viewModel = getViewModel { parametersOf(placeDetails) }
    }

    override fun getPlaceDetails(): BasePlaceDetails? {
        return viewModel.placeDetails
    }

    override fun getPlaceType(): SavedPlaceType {
        // Decides how the item is saved: a pin matching the place is saved as PLACE, and any other
        // pin is saved as LOCATION.
        return if (viewModel.isSameAPlace) SavedPlaceType.PLACE else SavedPlaceType.LOCATION
    }

    fun updateLocationId(locationId: String){
        // The view model ignores this call when the pin is the same place.
        viewModel.updateLocationId(locationId)
    }

    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        return viewModel.getSavePlaceLocationInfo()
    }
}
