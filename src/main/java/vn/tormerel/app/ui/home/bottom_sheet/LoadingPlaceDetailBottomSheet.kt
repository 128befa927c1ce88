/*
 * A place-details bottom sheet that shows only the place name. initData stores the details it
 * receives and initUI writes their name into the layout, so the name appears only if initData has
 * run before initUI.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.ref.WeakReference
import vn.tormerel.app.base.BasePlaceDetailsBottomSheet
import vn.tormerel.app.base.PlaceDetailsAction
import vn.tormerel.app.databinding.FragmentLoadingPlaceDetailBottomSheetBinding
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

class LoadingPlaceDetailBottomSheet(
    placeDetailsAction: WeakReference<PlaceDetailsAction> = WeakReference(null)
) : BasePlaceDetailsBottomSheet<FragmentLoadingPlaceDetailBottomSheetBinding>(
    placeDetailsAction
) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoadingPlaceDetailBottomSheetBinding {
        return FragmentLoadingPlaceDetailBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initUI() {
        super.initUI()
        // With no details the label keeps its inflated text. A null name shows as empty.
        placeDetail?.let {
            binding.placeName.text = it.name ?: ""
        }
    }

    /**
     * Public, so it can also be set directly. The value returned by getPlaceDetails comes from
     * this field.
     */
    var placeDetail: BasePlaceDetails? = null

    override fun initData(placeDetails: BasePlaceDetails?) {
        placeDetail = placeDetails
    }

    override fun getPlaceDetails(): BasePlaceDetails? =
        placeDetail


}
