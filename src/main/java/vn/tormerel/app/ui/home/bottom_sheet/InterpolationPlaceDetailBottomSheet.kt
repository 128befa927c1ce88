/*
 * A bottom sheet that shows the details of an interpolated location and hands all data work to
 * InterpolationPlaceDetailsBottomSheetViewModel. initData creates that view model through Koin and
 * passes it the place details, so it must run before getViewBinding, which attaches the view model
 * to the layout. The view model's button list feeds the header adapter. Sharing, the saved-place
 * info and the place details are all read from the view model.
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
import vn.tormerel.app.databinding.FragmentInterpolationPlaceDetailsBottomSheetBinding
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

class InterpolationPlaceDetailBottomSheet(
    placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null)
) : BasePlaceDetailsBottomSheet<FragmentInterpolationPlaceDetailsBottomSheetBinding>(
    placeDetailsAction
) {

    /**
     * Set only in initData, so reading it earlier, for example in getViewBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InterpolationPlaceDetailsBottomSheetViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentInterpolationPlaceDetailsBottomSheetBinding {
        return FragmentInterpolationPlaceDetailsBottomSheetBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Giving the binding both the view model and the view lifecycle owner lets layout
            // expressions follow the view model's LiveData while the view exists.
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        super.initUI()
        // The header list uses the adapter from the base class and starts empty until the first
        // button list arrives through bindUI.
        binding.interpolationPlaceDetailsBottomSheetHeader.placeHeaderButtonRv.adapter =
            placeButtonAdapter
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        // Each list the view model posts replaces the adapter's buttons. The observer stops with
        // the given lifecycle owner.
        viewModel.buttonList.observe(lifecycleOwner) {
            onButtonListChange(it)
        }
    }

    private fun onButtonListChange(buttonList: List<PlaceDetailsBottomSheetHeaderButtonEnum>?) {
        // A null list is ignored, so the adapter keeps the buttons it already shows.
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

    override fun initData(placeDetails: BasePlaceDetails?) {
        // Koin supplies placeDetails as the view model's constructor argument; the application and
        // the user repository are resolved by Koin itself.
        viewModel = getViewModel {
            parametersOf(placeDetails)
        }
    }

    override fun getPlaceDetails(): BasePlaceDetails? =
        viewModel.placeDetails

    /**
     * The type is fixed, whatever details were passed in.
     */
    override fun getPlaceType(): SavedPlaceType =
        SavedPlaceType.LOCATION

    /**
     * The view model stores the id and then checks again whether the place is saved, which can
     * change the SAVE or SAVED button.
     */
    fun updateSavePlaceId(locationId: String) {
        viewModel.updateSavePlaceId(locationId)
    }

    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo? =
        viewModel.getSavePlaceLocationInfo()
}
