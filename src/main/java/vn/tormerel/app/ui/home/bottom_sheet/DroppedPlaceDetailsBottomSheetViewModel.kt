/*
 * Sorts a dropped pin into one of three cases against its geocoded place: inside an administrative
 * area, the same place, or near it. From that case it builds the header texts and the save
 * payload. The saved state comes from a subject of ids: each id starts a checkPlaceIsSaved stream,
 * and each result flips isSaved and republishes the button list. init subscribes to the subject
 * before initPlaceInfo emits, because a PublishSubject drops items that arrive while it has no
 * subscriber.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.app.Application
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.tormerel.app.R
import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel
import vn.tormerel.app.internal.toDisplayString
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.enums.GeodecodeTypeEnum
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.repository.repositories.UserRepository

class DroppedPlaceDetailsBottomSheetViewModel(
    placeDetails: BasePlaceDetails,
    val app: Application,
    userRepository: UserRepository
) : BasePlaceDetailsBottomSheetViewModel(userRepository, placeDetails) {

    /**
     * If both locations are null, the lat and lng parts render as the text "null".
     */
    override fun getShareString(): String =
        (placeDetails?.selectedLocation ?: placeDetails?.location).let {
            "https://share.example/map/place/detail/location/${it?.lat}/${it?.lng}"
        }

    /**
     * initPlaceInfo sets these flags once. With non-null details exactly one of isBelong,
     * isSameAPlace and isNearAPlace is true, and with null details all three stay false.
     */
    var isBelong = false
    var isNearAPlace = false
    var isSameAPlace = false
    private var isSaved = false

    /**
     * Carries the ids to check for saved state, and distinctUntilChanged skips an id equal to the
     * previous one.
     */
    private val checkSaveLocationSubjectTrigger: PublishSubject<String> =
        PublishSubject.create()
    /**
     * Holds only the checkPlaceIsSaved subscription for the latest id.
     */
    private val checkSaveCompositeDisposable = CompositeDisposable()

    init {
        registerHandleCheckPlaceIsSaved()
        initPlaceInfo()
    }

    override fun initPlaceInfo() {
        // These defaults remain when placeDetails is null.
        var placeName = app.resources.getString(R.string.dropped)
        var placeAddress = ""
        var placeLocation = ""

        placeDetails?.let { place ->
            var placeAddressText =
                if (place.name.isNullOrEmpty()) place.address.orEmpty()
                else "${place.name.orEmpty()}, ${place.address.orEmpty()}"
            // A type matches when it contains the ADMIN_LEVEL type text, ignoring case. Details
            // that are not GeocodeDetails never count as belonging.
            isBelong =
                !(place as? GeocodeDetails)?.types?.firstOrNull { type ->
                    type.contains(GeodecodeTypeEnum.ADMIN_LEVEL.type, true)
                }.isNullOrEmpty()
            val isNotBelong = !isBelong
            // The dropped pin counts as the place itself when it lies close to the place's location
            val distance = place.selectedLocation?.toLocationCoordinate()
                ?.distance(place.location.toLocationCoordinate())
            // For example, a distance of 4.0 makes the pin the same place. A distance of 25.0, or
            // a missing selectedLocation, makes it near.
            isSameAPlace = isNotBelong && distance != null && distance <= 10.0
            isNearAPlace = isNotBelong && !isSameAPlace
            if (isBelong) {
                // The belong case shows only the address, with no name.
                placeAddressText = app.resources.getString(
                    R.string.belong_to_the_area,
                    place.address.orEmpty()
                )
            } else if (isSameAPlace) {
                // Only the same-place case replaces the "dropped" title with the place name.
                placeName = place.name.orEmpty()
                placeAddressText = place.address.orEmpty()
            } else if (isNearAPlace) {
                placeAddressText = app.resources.getString(
                    R.string.near_the_area,
                    placeAddressText
                )
            }
            placeLocation = place.selectedLocation?.toDisplayString().orEmpty()
            if (isSameAPlace) {
                // Only same-place pins check saved state by place id; other pins wait for
                // updateLocationId.
                checkSaveLocationSubjectTrigger.onNext(place.id.orEmpty())
            }
            placeAddress = placeAddressText
        }
        updatePlaceNameInfo(placeName)
        updatePlaceAddressInfo(placeAddress)
        updatePlaceLocationInfo(placeLocation)
        updateMaxAddressLines(2)
        updateButtonList()
    }

    override fun updateButtonList() {
        val newButtonList = mutableListOf<PlaceDetailsBottomSheetHeaderButtonEnum>()
        newButtonList.addAll(defaultButtonList)
        newButtonList.add(
            if (isSaved) {
                PlaceDetailsBottomSheetHeaderButtonEnum.SAVED
            } else {
                PlaceDetailsBottomSheetHeaderButtonEnum.SAVE
            }
        )
        // postValue lets this run from the Rx subscriber thread.
        _buttonList.postValue(newButtonList)
    }

    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        // Non-same-place pins require placeDetails to be a GeocodeDetails; any other type throws
        // ClassCastException on this cast.
        return if (isSameAPlace) super.getSavePlaceLocationInfo()
        else (placeDetails as GeocodeDetails).let { detail ->
            SavePlaceLocationInfo(
                id = detail.locationId.orEmpty(),
                location = detail.selectedLocation ?: detail.location,
                name = if (isNearAPlace) detail.name else "",
                address = detail.address.orEmpty(),
                saveLocationType = if (isNearAPlace) {
                    // The type is NEAR for near pins, BELONG for area pins and NONE otherwise;
                    // only near pins keep the place name.
                    SaveLocationTypeEnum.NEAR
                } else {
                    if (isBelong) SaveLocationTypeEnum.BELONG
                    else SaveLocationTypeEnum.NONE
                },
                savePlaceType = SavedPlaceType.LOCATION
            )
        }
    }

    private fun registerHandleCheckPlaceIsSaved() {
        checkSaveLocationSubjectTrigger.distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Disposes the previous id's stream, so a late result for an old id cannot
                // overwrite isSaved.
                checkSaveCompositeDisposable.clear()

                userRepository.checkPlaceIsSaved(it)
                    .distinctUntilChanged()
                    .observerOnSubscribeOn()
                    .subscribe { isSaved ->
                        this.isSaved = isSaved
                        // Each emission from the repository rebuilds the whole button list.
                        updateButtonList()
                    }
                    .addTo(checkSaveCompositeDisposable)
            }
            .addTo(inputCompositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the inner saved-state stream, which is not part of inputCompositeDisposable.
        checkSaveCompositeDisposable.clear()
    }

    fun updateLocationId(locationId: String) {
        // Same-place pins keep the place id. Other pins store the new locationId, so
        // getSavePlaceLocationInfo sends it and the saved check uses it.
        if (isSameAPlace) return
        (placeDetails as GeocodeDetails).locationId = locationId
        checkSaveLocationSubjectTrigger.onNext(locationId)
    }
}
