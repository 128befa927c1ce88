/*
 * Backs a screen where the user picks a direction point by typing or speaking a search, tapping a
 * suggestion, pinning a spot on the map or using their current location. Typed and spoken text
 * flow through one subject into a debounced suggestion search whose results drive the suggestion
 * list and layout mode. A map tap flows through a second subject into a reverse-geocode lookup
 * that decides between a named place and a raw pin. Every path ends by posting a DirectionPoint to
 * exitDirectionPointResult. The Boolean LiveData flags are one-shot UI requests: a method sets one
 * to true and the screen is expected to reset it through the matching Completed method.
 */
package vn.tormerel.app.ui.choose_place_direction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import vn.tormerel.app.internal.toLocation
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.toLocationEntity
import vn.tormerel.app.internal.enums.DirectionPointSelectionTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.enums.GeometryTypeEnum
import vn.tormerel.app.internal.enums.SearchActivityLayoutMode
import vn.tormerel.app.internal.extensions.toPlaceDirectionPoint
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.base.extensions.toStringFormat
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.types.MFLocationCoordinate

class ChoosePlaceDirectionViewModel(
    private val placeRepository: PlaceRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Raw search text from typing, voice results and retries; as a BehaviorSubject it keeps the
     * latest value, which retryButtonClick re-emits.
     */
    private val searchTextChangeTrigger = BehaviorSubject.create<String>()
    /**
     * Latest map-tapped location; the geocode handler reads its value again to build pin points
     * and to measure distance.
     */
    private val onChooseLocationOnMapTrigger = BehaviorSubject.create<Location>()

    private val _canUseMyLocation = MutableLiveData<Boolean>()
    private val _needShowSearchErrorStringId = MutableLiveData<Int>()
    private val _autoSuggestionPlaceList = MutableLiveData<List<PlaceSuggestionResponse>>()
    private val _layoutMode = MutableLiveData(SearchActivityLayoutMode.DEFAULT_MODE)
    /**
     * Trimmed text of the latest emission, updated before debouncing, so it can be ahead of the
     * suggestions currently shown.
     */
    private var _currentSearchText = ""
    private var _exitDirectionPointResult = MutableLiveData<DirectionPoint>()
    private val _checkPermissionLocation = MutableLiveData(false)
    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    private val _openRequestAudioPermission = MutableLiveData(false)
    private val _openSearchVoiceActivity = MutableLiveData(false)
    private val _openAudioAppSettingDialogTrigger = MutableLiveData(false)

    /**
     * Holds the two long-lived trigger subscriptions created in init; cleared only in onCleared.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Passed into each suggestion request and cleared before the next, so only the newest
     * request's work stays registered.
     */
    private val searchCompositeDisposable = CompositeDisposable()
    private val getAddressFromLocationCompositeDisposable = CompositeDisposable()
    /**
     * Non-empty while a location request is registered; onLocationPermissionGranted uses its size
     * to avoid starting a second one.
     */
    private val getMyLocationCompositeDisposable = CompositeDisposable()

    private var directionPointType : DirectionPointType? = null
    var previousSearchText = ""

    //Current map view center location
    private var locationCenterMap: MFLocationCoordinate? = null

    val checkPermissionLocation: LiveData<Boolean>
        get() = _checkPermissionLocation

    val openAppSettingDialogTrigger: LiveData<Boolean>
        get() = _openAppSettingDialogTrigger

    val openLocationSettingDialogTrigger: LiveData<Boolean>
        get() = _openLocationSettingDialogTrigger

    val canUseMyLocation: LiveData<Boolean>
        get() = _canUseMyLocation

    val layoutMode: LiveData<SearchActivityLayoutMode>
        get() = _layoutMode

    val needShowSearchErrorStringId: LiveData<Int>
        get() = _needShowSearchErrorStringId

    val autoSuggestionPlaceList: LiveData<List<PlaceSuggestionResponse>>
        get() = _autoSuggestionPlaceList

    val currentSearchText: String
        get() = _currentSearchText

    val openRequestAudioPermission: LiveData<Boolean>
        get() = _openRequestAudioPermission

    val openSearchVoiceActivity: LiveData<Boolean>
        get() = _openSearchVoiceActivity

    val openAudioAppSettingDialogTrigger: LiveData<Boolean>
        get() = _openAudioAppSettingDialogTrigger

    val exitDirectionPointResult: LiveData<DirectionPoint>
        get() = _exitDirectionPointResult

    /**
     * Both pipelines are subscribed here, so text or map taps sent right after construction are
     * handled.
     */
    init {
        registerHandleOnSearchChange()
        registerHandleOnGetAddressComponentFromLocationTrigger()
    }

    fun getLocationCenterMap(): MFLocationCoordinate? {
        return locationCenterMap
    }

    fun setLocationCenterMap(locationCenterMap : MFLocationCoordinate?) {
        this.locationCenterMap = locationCenterMap
    }

    fun getDirectionPointType(): DirectionPointType? {
        return directionPointType
    }

    fun setDirectionPointType(directionPointType: DirectionPointType?) {
        this.directionPointType = directionPointType
    }

    /**
     * Turns each search text into a suggestion request and maps the results to list, layout and
     * error LiveData.
     */
    private fun registerHandleOnSearchChange() {
        val disposable = searchTextChangeTrigger
            .map { searchText ->
                _currentSearchText = searchText.trim()
                // Trimming first means whitespace-only input such as "   " becomes "" and takes
                // the empty branch below.
                _currentSearchText
            }
            .observerOnSubscribeOn()
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMap { textSearch ->
                searchCompositeDisposable.clear()
                // Empty text shows the default layout with no suggestions and switches to a
                // subject that never emits, so switchMap drops any in-flight request and nothing
                // reaches the subscriber.
                if (textSearch.isNullOrEmpty()) {
                    _autoSuggestionPlaceList.postValue(emptyList())
                    _layoutMode.postValue(SearchActivityLayoutMode.DEFAULT_MODE)
                    ReplaySubject.create<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>()
                } else {
                    // The map center, when set, is sent as a formatted location string alongside
                    // the text; with no center the call gets null.
                    val centerMapLocationStr = locationCenterMap?.toLocation()?.toStringFormat()
                    return@switchMap placeRepository.getPlaceAutoSuggest(
                        searchCompositeDisposable, textSearch, centerMapLocationStr
                    )
                }
            }
            .subscribe { result ->
                val errorMessageID: Int? = ErrorManager.getErrorMessageStringID(result)
                // An error ID takes precedence over status: the layout goes to error mode while
                // whatever list the result carries, or an empty one, is still shown.
                if (errorMessageID != null) {
                    _layoutMode.postValue(SearchActivityLayoutMode.SEARCH_ERROR_MODE)
                    _autoSuggestionPlaceList.postValue(result!!.data?.result ?: emptyList())
                    _needShowSearchErrorStringId.postValue(errorMessageID)
                } else {
                    when (result!!.status) {
                        Resource.Status.LOADING -> _layoutMode.postValue(
                            SearchActivityLayoutMode.LOADING_MODE
                        )

                        Resource.Status.SUCCESS -> {
                            _autoSuggestionPlaceList.postValue(result.data?.result ?: emptyList())

                            // An empty list gives the empty layout only when the response itself
                            // reports success; otherwise the layout is left as it was.
                            if (result.data?.result.isNullOrEmpty()) {
                                if (result.data?.isSuccess() == true) {
                                    _layoutMode.postValue(SearchActivityLayoutMode.SEARCH_EMPTY_MODE)
                                }
                            }else{
                                _layoutMode.postValue(SearchActivityLayoutMode.SEARCH_MODE)
                            }
                        }
                        else -> {}
                    }
                }
            }
        // Kept in inputCompositeDisposable so the pipeline lives until onCleared.
        disposable.addTo(inputCompositeDisposable)
    }

    /**
     * Reverse-geocodes each map tap and always finishes by posting a DirectionPoint, either the
     * geocoded place or the raw tapped coordinates.
     */
    private fun registerHandleOnGetAddressComponentFromLocationTrigger() {
        val disposable = onChooseLocationOnMapTrigger
            .observerOnSubscribeOn()
            .switchMap { location ->
                return@switchMap placeRepository
                    .getGeocodeDetails(
                        getAddressFromLocationCompositeDisposable,
                        location.lat,
                        location.lng
                    )
            }
            .subscribe { response ->
                when (response!!.status) {
                    Resource.Status.SUCCESS -> {
                        // Any success response without a usable result falls back to a pin at the
                        // tapped coordinates.
                        if (response.data?.isSuccess() == true && response.data?.result != null) {
                            response.data?.result?.let { geocodeDetail ->
                                if (geocodeDetail.geometry?.type == GeometryTypeEnum.POINT.type) {
                                    // Measures how far the geocoded point lies from the latest
                                    // tapped location, using MFLocationCoordinate.distance.
                                    val distance =
                                        geocodeDetail.location.toLocationCoordinate().distance(
                                            onChooseLocationOnMapTrigger.value.toLocationCoordinate()
                                        )
                                    // Within 5.0 the tap counts as choosing the geocoded place;
                                    // for example a distance of 3.2 yields SELECTED_PLACE, while
                                    // 7.5 yields a pin.
                                    if (distance <= 5.0) {
                                        val directionPoint = DirectionPoint(
                                            DirectionPointSelectionTypeEnum.SELECTED_PLACE,
                                            geocodeDetail.toPlaceDirectionPoint()
                                        )
                                        onExitDirectionPointResult(directionPoint)
                                    } else {
                                        val directionPoint = DirectionPoint(
                                            DirectionPointSelectionTypeEnum.PIN_LOCATION,
                                            null,
                                            onChooseLocationOnMapTrigger.value.toLocationEntity()
                                        )
                                        onExitDirectionPointResult(directionPoint)
                                    }
                                } else {
                                    val directionPoint = DirectionPoint(
                                        DirectionPointSelectionTypeEnum.PIN_LOCATION,
                                        null,
                                        onChooseLocationOnMapTrigger.value.toLocationEntity()
                                    )
                                    onExitDirectionPointResult(directionPoint)
                                }
                            }
                        } else {
                            val directionPoint = DirectionPoint(
                                DirectionPointSelectionTypeEnum.PIN_LOCATION,
                                null,
                                onChooseLocationOnMapTrigger.value.toLocationEntity()
                            )
                            onExitDirectionPointResult(directionPoint)
                        }
                    }

                    // A loading result only switches the layout; the success branch does not reset
                    // it afterward.
                    Resource.Status.LOADING -> _layoutMode.postValue(
                        SearchActivityLayoutMode.LOADING_MODE
                    )
                    // A failed lookup restores the default layout and still exits with a pin, so a
                    // tap always produces a result.
                    Resource.Status.ERROR -> {
                        _layoutMode.postValue(SearchActivityLayoutMode.DEFAULT_MODE)
                        val directionPoint = DirectionPoint(
                            DirectionPointSelectionTypeEnum.PIN_LOCATION,
                            null,
                            onChooseLocationOnMapTrigger.value.toLocationEntity()
                        )
                        onExitDirectionPointResult(directionPoint)
                    }
                }
            }
        disposable.addTo(inputCompositeDisposable)
    }

    /**
     * Seeds state when the screen opens; canUseMyLocation is posted asynchronously while the other
     * fields are set at once.
     */
    fun initData(
        canUseMyLocation: Boolean,
        locationCenterMap: MFLocationCoordinate?,
        directionPointType : DirectionPointType?,
        directionPoint: DirectionPoint?
    ) {
        _canUseMyLocation.postValue(canUseMyLocation)
        this.directionPointType = directionPointType
        this.locationCenterMap = locationCenterMap
        // previousSearchText gets the existing point's place name, or "" when there is no point or
        // no place name.
        this.previousSearchText = directionPoint?.place?.name ?: ""
    }

    /**
     * Single exit path shared by suggestions, map taps and current location; observers see only
     * the most recent point.
     */
    private fun onExitDirectionPointResult(directionPoint: DirectionPoint) {
        _exitDirectionPointResult.postValue(directionPoint)
    }

    /**
     * A null place still posts SELECTED_PLACE, with a null place direction point.
     */
    fun onPlaceSuggestionSelected(place: Place?) {
        val directionPoint = DirectionPoint(
            DirectionPointSelectionTypeEnum.SELECTED_PLACE,
            place?.toPlaceDirectionPoint()
        )

        onExitDirectionPointResult(directionPoint)
    }

    fun onSearchTextChange(searchText: String) {
        searchTextChangeTrigger.onNext(searchText)
    }

    fun onRequestAudioPermission() {
        _openRequestAudioPermission.postValue(true)
    }

    fun onRequestAudioPermissionCompleted() {
        _openRequestAudioPermission.postValue(false)
    }

    fun onAudioPermissionGranted() {
        _openSearchVoiceActivity.postValue(true)
    }

    fun onOpenSearchVoiceActivityCompleted() {
        _openSearchVoiceActivity.postValue(false)
    }

    /**
     * Voice results enter the same pipeline as typed text, so they are trimmed, debounced and
     * searched the same way.
     */
    fun onVoiceTextResult(searchText: String) {
        searchTextChangeTrigger.onNext(searchText)
    }

    fun onAudioPermissionDenied() {
        _openAudioAppSettingDialogTrigger.postValue(true)
    }

    /**
     * Posts the same trigger as onAudioPermissionDenied; onOpenAudioAppSettingDialogCompleted
     * resets it.
     */
    fun onOpenAudioAppSettingDialog() {
        _openAudioAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenAudioAppSettingDialogCompleted() {
        _openAudioAppSettingDialogTrigger.postValue(false)
    }

    fun onUserChoosePlaceFromMap(chooseLocation: Location) {
        onChooseLocationOnMapTrigger.onNext(chooseLocation)
    }

    fun onOpenAppSettingDialogTrigger(needOpen: Boolean) {
        _openAppSettingDialogTrigger.postValue(needOpen)
    }

    /**
     * Asks the screen to run the location permission check;
     * onShowRequestLocationPermissionCompleted resets the flag.
     */
    fun updateCheckPermission() {
        _checkPermissionLocation.postValue(true)
    }

    fun onLocationPermissionDenied() {
        onOpenAppSettingDialogTrigger(true)
    }

    fun onShowRequestLocationPermissionCompleted() {
        _checkPermissionLocation.postValue(false)
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    fun onLocationPermissionGranted() {
        // Starts a request only when none is registered; a successful request stays in the
        // composite, so later calls do nothing until it is cleared.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository
                .getLocation()
                .observerOnSubscribeOn()
                .subscribe({ onGetLocationSuccess(it) }) {
                    onGetLocationError(it)
                }
                .addTo(getMyLocationCompositeDisposable)
        }
    }

    private fun onGetLocationSuccess(location: LocationEntity) {
        // Invalid coordinates are dropped silently, with no result and no error posted.
        if (LocationUtils.isLocationValid(location.latitude, location.longitude)) {
            onExitDirectionPointResult(
                DirectionPoint(
                    DirectionPointSelectionTypeEnum.MY_LOCATION,
                    null,
                    location
                )
            )
        }
    }

    private fun onGetLocationError(throwable: Throwable) {
        // Clearing on error empties the composite so the next permission grant can request the
        // location again.
        getMyLocationCompositeDisposable.clear()
    }

    /**
     * Re-emits the last raw text so the search runs again after the usual debounce; this relies on
     * at least one text having been sent.
     */
    fun retryButtonClick() {
        searchTextChangeTrigger.onNext(searchTextChangeTrigger.value!!)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both trigger subscriptions and any in-flight search, geocode or location work.
        inputCompositeDisposable.clear()
        // Clearing the per-request composites after the trigger subscriptions ends any repository
        // work still running.
        searchCompositeDisposable.clear()
        getAddressFromLocationCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
    }

}
