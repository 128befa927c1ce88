/*
 * Holds the state of the place details sheet and keeps its header buttons in step with whether the
 * place is saved. The constructor first fills the place info. It then subscribes to the
 * repository's saved check, and each distinct saved flag rebuilds the button list and posts it to
 * the LiveData the sheet observes.
 */
package vn.tormerel.app.ui.home.bottom_sheet

import io.reactivex.rxjava3.kotlin.addTo
import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel
import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.internal.extensions.isAdministrativeBoundaries
import vn.tormerel.app.internal.extensions.isWay
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.repository.repositories.UserRepository

class PlaceDetailsBottomSheetViewModel(placeDetails: BasePlaceDetails, userRepository: UserRepository) :
    BasePlaceDetailsBottomSheetViewModel(userRepository, placeDetails) {
    private var isSaved = false

    init {
        initData()
        registerHandleCheckPlaceIsSaved()
    }

    override fun initData() {
        initPlaceInfo()
        // Both checks cast placeDetails to PlaceDetails. Administrative boundaries and ways get a
        // replaced location line and at most three address lines.
        if ((placeDetails as PlaceDetails).isAdministrativeBoundaries() || (placeDetails as PlaceDetails).isWay()) {
            updatePlaceLocationInfo("")
            updateMaxAddressLines(3)
        }
    }

    override fun getShareString(): String {
        return "https://maps.example/map/place/detail/" + placeDetails?.id
    }

    override fun updateButtonList() {
        // The defaults come first and exactly one save button ends the list. For example, defaults
        // [A, B] with isSaved false give [A, B, SAVE].
        val buttonList = ArrayList<PlaceDetailsBottomSheetHeaderButtonEnum>()
        buttonList.addAll(defaultButtonList)
        if (isSaved) {
            buttonList.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVED)
        } else {
            buttonList.add(PlaceDetailsBottomSheetHeaderButtonEnum.SAVE)
        }
        _buttonList.postValue(buttonList)
    }

    private fun registerHandleCheckPlaceIsSaved() {
        // A null id is checked as an empty string. distinctUntilChanged drops repeated equal
        // flags, so the list is rebuilt only when the saved state changes.
        userRepository.checkPlaceIsSaved(placeDetails?.id.orEmpty()).distinctUntilChanged()
            .observerOnSubscribeOn().subscribe {
                isSaved = it
                updateButtonList()
            }
            .addTo(inputCompositeDisposable)
    }
}
