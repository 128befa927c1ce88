/*
 * Backs the details bottom sheet of a saved location: it derives the name, address and location
 * text from the place details and keeps the header buttons matched to the place's saved state. At
 * construction it subscribes to the repository's saved-state stream and then fills the place info.
 * Each emission stores the shared isSaved flag and reposts the button list, with SAVE or SAVED
 * chosen from that flag.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.app.Application
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.ArrayList
import vn.tormerel.app.R
import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.internal.toDisplayString
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.repository.repositories.UserRepository

class SaveLocationDetailsBottomSheetViewModel(
    placeDetails: BasePlaceDetails,
    val app: Application,
    userRepository: UserRepository
) : BasePlaceDetailsBottomSheetViewModel(userRepository, placeDetails) {

    /**
     * Starts false, so the button list shows SAVE until the saved-state stream first emits.
     */
    private var isSaved = false

    private val checkSaveCompositeDisposable = CompositeDisposable()

    /**
     * The subscription is set up first so isSaved can follow the repository; initPlaceInfo then
     * posts a first button list from the current flag.
     */
    init {
        registerHandleCheckPlaceIsSaved()
        initPlaceInfo()
    }

    override fun getShareString(): String {
        // A saved location has no selected location; its own location is shared then.
        val location = placeDetails?.selectedLocation ?: placeDetails?.location
        return "https://maps.example/map/place/detail/location/${location?.lat}/${location?.lng}"
    }

    override fun initPlaceInfo() {
        // The name stays this dropped-pin label unless the details are an INTERPOLATION save
        // location, and the address stays empty for details that are not a SaveLocationDetail.
        var placeName = app.resources.getString(R.string.dropped)
        var placeAddress = ""
        val selectedLocation = placeDetails?.location?.toDisplayString()

        if (placeDetails is SaveLocationDetail) {
            placeAddress = when ((placeDetails as SaveLocationDetail).type) {
                SaveLocationTypeEnum.NEAR -> {
                    // With name "A" and address "B" the text is "A, B"; with a null or empty name,
                    // the view model's current placeAddress is wrapped instead.
                    val text = if (placeDetails?.name.isNullOrEmpty())
                        this.placeAddress
                    else
                        "${placeDetails?.name}, ${placeDetails?.address}"
                    app.resources.getString(R.string.near_the_area, text)
                }
                SaveLocationTypeEnum.BELONG -> {
                    app.resources.getString(
                        R.string.belong_to_the_area,
                        placeDetails?.address ?: ""
                    )
                }
                else -> {
                    placeDetails?.address ?: ""
                }
            }

            if ((placeDetails as SaveLocationDetail).type == SaveLocationTypeEnum.INTERPOLATION) {
                placeName = placeDetails?.name ?: ""
            }
        }
        updatePlaceNameInfo(placeName)
        updatePlaceAddressInfo(placeAddress)
        // Location text is only posted when the details carry a location.
        if (selectedLocation != null) {
            updatePlaceLocationInfo(selectedLocation)
        }
        updateMaxAddressLines(2)
        updateButtonList()
    }

    override fun updateButtonList() {
        val buttons = ArrayList<PlaceDetailsBottomSheetHeaderButtonEnum>()

        // Add default buttons
        buttons.addAll(defaultButtonList)

        // Add save button
        if (isSaved) {
            buttons.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVED)
        } else {
            buttons.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVE)
        }

        _buttonList.postValue(buttons)
    }

    private fun registerHandleCheckPlaceIsSaved() {
        checkSaveCompositeDisposable.clear()
        // Clearing first keeps a repeat call from leaving two live subscriptions; a missing id is
        // queried as an empty string, and distinctUntilChanged skips repeated equal flags so the
        // list is not reposted needlessly.
        userRepository.checkPlaceIsSaved(placeDetails?.id ?: "")
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                isSaved = it
                updateButtonList()
            }
            .addTo(checkSaveCompositeDisposable)
    }

    /**
     * Assumes the details are a SaveLocationDetail; the casts throw ClassCastException otherwise.
     */
    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        return SavePlaceLocationInfo(
            placeDetails?.id ?: "",
            placeDetails?.location,
            (placeDetails as SaveLocationDetail).name,
            placeDetails?.address ?: "",
            (placeDetails as SaveLocationDetail).type,
            SavedPlaceType.LOCATION
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the saved-state subscription so it stops updating this model after it is
        // cleared.
        checkSaveCompositeDisposable.clear()
    }
}
