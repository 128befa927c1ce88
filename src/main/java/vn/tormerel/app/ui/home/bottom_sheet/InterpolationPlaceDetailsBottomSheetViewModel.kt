/*
 * A view model for the interpolated-location bottom sheet that tracks whether the place is saved
 * and builds the header buttons from that state. updateSavePlaceId stores an id on the details and
 * pushes it into a subject. Each new distinct id starts a repository check, and every result
 * updates isSaved and rebuilds the button list. It also builds the share link from the selected
 * coordinates and the data needed to save the place.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import android.app.Application
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.interpolation_place_detail.InterpolationPlaceDetail
import vn.tormerel.repository.repositories.UserRepository

class InterpolationPlaceDetailsBottomSheetViewModel(
    placeDetails: BasePlaceDetails,
    val app: Application,
    userRepository: UserRepository
) : BasePlaceDetailsBottomSheetViewModel(userRepository, placeDetails) {

    /**
     * Stays false until the repository reports a result, so the first list shows SAVE.
     */
    private var isSaved = false

    /**
     * A PublishSubject keeps no past values, so ids are handled only after
     * registerHandleCheckPlaceIsSaved subscribes in init.
     */
    private val checkSaveLocationSubjectTrigger = PublishSubject.create<String>()

    /**
     * Kept apart from inputCompositeDisposable so that only one repository check is subscribed at
     * a time.
     */
    private val checkSaveCompositeDisposable = CompositeDisposable()

    init {
        registerHandleCheckPlaceIsSaved()
        initData()
    }

    override fun getShareString(): String =
        "https://maps.example/map/place/detail/location/${this.placeDetails?.selectedLocation?.lat}/${this.placeDetails?.selectedLocation?.lng}"

    /**
     * The list holds the default buttons followed by exactly one save button. For example,
     * defaults [A, B] with isSaved true give [A, B, SAVED].
     */
    override fun updateButtonList() {
        val buttonList = mutableListOf<PlaceDetailsBottomSheetHeaderButtonEnum>()
        buttonList.addAll(defaultButtonList)
        isSaved.let {
            if (it)
                buttonList.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVED)
            else
                buttonList.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVE)
        }
        buttonList.let {
            // postValue can be called from any thread. Posts made close together may arrive as
            // only the last list.
            _buttonList.postValue(it)
        }
    }

    /**
     * The cast throws ClassCastException for any other details type. A missing save id or address
     * becomes an empty string.
     */
    override fun getSavePlaceLocationInfo(): SavePlaceLocationInfo =
        SavePlaceLocationInfo(
            (placeDetails as InterpolationPlaceDetail).savePlaceId ?: "",
            placeDetails.location,
            placeDetails.name,
            placeDetails.address ?: "",
            SaveLocationTypeEnum.INTERPOLATION,
            SavedPlaceType.LOCATION
        )

    private fun registerHandleCheckPlaceIsSaved() {
        checkSaveLocationSubjectTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Disposing the previous check first keeps a result for an old id from overwriting
                // isSaved.
                checkSaveCompositeDisposable.clear()
                val disposable: Disposable =
                    userRepository.checkPlaceIsSaved(it)
                        .distinctUntilChanged()
                        .observerOnSubscribeOn()
                        .subscribe { isSaved ->
                            this.isSaved = isSaved
                            updateButtonList()
                        }
                disposable.addTo(checkSaveCompositeDisposable)
            }.addTo(inputCompositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        checkSaveCompositeDisposable.clear()
    }

    fun updateSavePlaceId(savePlaceId: String) {
        (placeDetails as InterpolationPlaceDetail).savePlaceId = savePlaceId
        checkSaveLocationSubjectTrigger.onNext(savePlaceId)
    }
}
