/*
 * Base for place-detail bottom sheets. Subclasses supply the place through initData and
 * getPlaceDetails, and header buttons route through placeButtonAdapter to overridable handlers.
 * onCreate reads the place from the fragment arguments and hands it to initData. The direction,
 * start and save handlers forward to the host's PlaceDetailsAction, and share calls shareFunction,
 * which does nothing unless it is overridden.
 */
package vn.tormerel.app.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.viewbinding.ViewBinding

import java.lang.ref.WeakReference

import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.internal.extensions.toPlaceDirectionPoint
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.app.ui.home.bottom_sheet.adapter.BottomSheetHeaderButtonAdapter
import vn.tormerel.common.engine.ui.base.BaseBottomSheetDialogFragment
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails

/**
 * Host actions are held weakly. Each call goes through get() and is skipped once the host is gone.
 * Subclasses default the action to an empty reference, so that the fragment manager can rebuild a
 * shown sheet after a rotation or a restore; HomeFragment then replaces it with one for its place.
 */
abstract class BasePlaceDetailsBottomSheet<B: ViewBinding>(val placeDetailsAction: WeakReference<PlaceDetailsAction>)
    :BaseBottomSheetDialogFragment<B>() {

    /**
     * The adapter starts with an empty button list, and button types not matched below fall into
     * the empty else branch.
     */
    val placeButtonAdapter = BottomSheetHeaderButtonAdapter(listOf(), object : BottomSheetHeaderButtonAdapter.OnPlaceDetailButtonClick{
        override fun onClick(buttonType: PlaceDetailsBottomSheetHeaderButtonEnum) {
            when (buttonType) {
                PlaceDetailsBottomSheetHeaderButtonEnum.DIRECTION -> onDirectionButtonClick()
                PlaceDetailsBottomSheetHeaderButtonEnum.SHARE -> onShareButtonClick()
                PlaceDetailsBottomSheetHeaderButtonEnum.SAVE,PlaceDetailsBottomSheetHeaderButtonEnum.SAVED -> onSaveButtonClick()
                PlaceDetailsBottomSheetHeaderButtonEnum.START -> onStartDirectionButtonClick()
                else -> {}
            }
        }
    })

    abstract fun initData(placeDetails: BasePlaceDetails?)
    abstract fun getPlaceDetails(): BasePlaceDetails?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, initData is not called. A missing key or a value that is not a
        // BasePlaceDetails calls it with null.
        arguments?.let {
            initData(it.getParcelable<Parcelable>(ExtraParameterEnum.PlaceDetailsKey.pName) as? BasePlaceDetails)
        }
    }

    open fun onDirectionButtonClick() {
     // The place is converted to a direction point; with no place the host receives null.
     placeDetailsAction.get()?.openDirectionScreen(getPlaceDetails()?.toPlaceDirectionPoint())
     }

    open fun onStartDirectionButtonClick() {
     placeDetailsAction.get()?.openNavigationScreen(getPlaceDetails()?.location)
    }

    open fun getPlaceType(): SavedPlaceType {
        return SavedPlaceType.PLACE
    }

    /**
     * Returning null by default makes onSaveButtonClick do nothing; a subclass must override this
     * for saving to reach the host.
     */
    open fun getSavePlaceLocationInfo(): SavePlaceLocationInfo? {
        return null
    }

    open fun onSaveButtonClick() {
        getSavePlaceLocationInfo()?.let {
            placeDetailsAction.get()?.onSaveButtonClick(it)
        }
    }

    open fun shareFunction(){}

    fun onShareButtonClick(){
        shareFunction()
    }

    /**
     * Sends uri as plain text, with subject as the email-style subject, through a chooser titled
     * title. startActivity requires the fragment to be attached to a host.
     */
    fun shareUriByImplicitIntent(subject: String, uri: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        val shareIntent = Intent.createChooser(intent, title)
        startActivity(shareIntent)
    }

}
