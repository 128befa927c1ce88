/*
 * Abstract ViewModel that holds the display state of a place-details bottom sheet as LiveData:
 * name, address, location text, address line limit and header buttons. initData fills the place
 * fields from the optional placeDetails and then posts the button list, and subclasses may
 * override either step. Every update goes through postValue, so it can be called from any thread,
 * but observers get the value later on the main thread and only see the last of several quick
 * posts. Subclasses add subscriptions to inputCompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package vn.tormerel.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import vn.tormerel.app.internal.enums.PlaceDetailsBottomSheetHeaderButtonEnum
import vn.tormerel.app.internal.toDisplayString
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.repository.repositories.UserRepository

abstract class BasePlaceDetailsBottomSheetViewModel(
    val userRepository: UserRepository,
    val placeDetails: BasePlaceDetails?
) :
    ViewModel() {

    /**
     * Header buttons that updateButtonList posts unless a subclass posts its own list.
     */
    val defaultButtonList = listOf(
        PlaceDetailsBottomSheetHeaderButtonEnum.DIRECTION,
        PlaceDetailsBottomSheetHeaderButtonEnum.START,
        PlaceDetailsBottomSheetHeaderButtonEnum.SHARE
    )

    val inputCompositeDisposable = CompositeDisposable()

    /**
     * Unlike the other backing fields this one is public, so subclasses and callers can post to it
     * directly, while buttonList is the read-only view.
     */
    val _buttonList = MutableLiveData<List<PlaceDetailsBottomSheetHeaderButtonEnum>>()
    val buttonList: LiveData<List<PlaceDetailsBottomSheetHeaderButtonEnum>> = _buttonList

    private val _placeName = MutableLiveData<String>()
    val placeName: LiveData<String> = _placeName

    private val _placeAddress = MutableLiveData<String>()
    val placeAddress: LiveData<String> = _placeAddress

    private val _placeLocation = MutableLiveData<String>()
    val placeLocation: LiveData<String> = _placeLocation

    private val _maxAddressLines = MutableLiveData<Int>()
    val maxAddressLines: LiveData<Int> = _maxAddressLines

    open fun initData() {
        initPlaceInfo()
        updateButtonList()
    }

    open fun updateButtonList() {
        _buttonList.postValue(defaultButtonList)
    }

    open fun initPlaceInfo() {
        // A null placeDetails or a null field gives an empty string, so observers get "" and never
        // null.
        updatePlaceNameInfo(placeDetails?.name ?: "")
        updatePlaceLocationInfo(placeDetails?.location?.toDisplayString().orEmpty())
        updatePlaceAddressInfo(placeDetails?.address ?: "")
        // The address starts limited to two lines, and updateMaxAddressLines can change this
        // later.
        updateMaxAddressLines(2)
    }

    fun updatePlaceNameInfo(placeName: String) {
        _placeName.postValue(placeName)
    }

    fun updatePlaceAddressInfo(placeAddress: String) {
        _placeAddress.postValue(placeAddress)
    }

    fun updatePlaceLocationInfo(placeLocation: String) {
        _placeLocation.postValue(placeLocation)
    }

    fun updateMaxAddressLines(maxAddressLines: Int) {
        _maxAddressLines.postValue(maxAddressLines)
    }

    /**
     * With no placeDetails the id is empty, and the type is always PLACE here.
     */
    open fun getSavePlaceLocationInfo(): SavePlaceLocationInfo {
        return SavePlaceLocationInfo(
            id = placeDetails?.id ?: "",
            savePlaceType = SavedPlaceType.PLACE
        )
    }

    /**
     * Returns no share text in the base class, so subclasses supply it.
     */
    open fun getShareString(): String {
        return ""
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the current subscriptions but leaves the container usable.
        inputCompositeDisposable.clear()
    }

}
