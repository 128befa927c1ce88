/*
 * Backs an add-place form. Text edits, category picks, map taps, suggestion picks and the device
 * location arrive through public methods, which push into Rx subjects. Subscriptions set up in
 * init react to those subjects: they validate fields, fetch address suggestions, reverse-geocode
 * map points into an address string and post the results to LiveData that the screen observes. Two
 * flags keep the map and the address text in sync until the user takes over one side, after which
 * sync stops in that direction. Saving is a fixed sequence: upload the picked images (or skip when
 * none), then create the place from the latest subject values.
 */
package vn.tormerel.app.ui.add_place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import vn.tormerel.app.internal.enums.AddressComponentType
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.AddPlaceAddressTextChangeInfo
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.request.CreatePlaceRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.address_component_suggestion.AddressComponent
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.base.Resource.Status
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.types.MFLocationCoordinate

class AddPlaceViewModel(
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val authorizeMapRepository: AuthorizeMapRepository,
    val defaultCenterMapLocation: MFLocationCoordinate?
) : ViewModel() {
    /**
     * Behavior subjects keep their latest value, so createAddPlaceRequestBody, isUserEdited and
     * the focus handler can read current form state synchronously through value. The Publish
     * subjects carry one-shot events that need no replay.
     */
    private val placeNameChangeTriggerSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val placeCategorySelectedTriggerSubject: BehaviorSubject<PlaceType> = BehaviorSubject.create()
    private val placeAddressChangeTriggerSubject: BehaviorSubject<AddPlaceAddressTextChangeInfo> = BehaviorSubject.create()
    private val onMapLocationChangeTriggerSubject: BehaviorSubject<Location> = BehaviorSubject.create()
    private val myLocationSubject: BehaviorSubject<LocationEntity> = BehaviorSubject.create()
    private val savePlaceTriggerSubject: PublishSubject<Any> = PublishSubject.create()
    private val uploadImagesTriggerSubject: PublishSubject<Any> = PublishSubject.create()
    private val onSuggestionPlaceItemSelectTriggerSubject: BehaviorSubject<PlaceSuggestionResponse> = BehaviorSubject.create()
    private val onPlaceEditTextChangeFocusTriggerSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Holds every subscription made in init. The other disposables are handed to repository calls
     * so each request kind can be cancelled on its own and cleared in onCleared.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val searchSuggestPlaceCompositeDisposable = CompositeDisposable()
    private val getAddressFromLocationCompositeDisposable = CompositeDisposable()
    private val getMyLocationCompositeDisposable = CompositeDisposable()
    private val createPlaceCompositeDisposable = CompositeDisposable()
    private val getPlaceByGecodeCompositeDisposable = CompositeDisposable()
    private val uploadImageCompositeDisposable = CompositeDisposable()

    private val onGetPlaceSuggestionTriggerSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val onGetAddressComponentFromLocationTrigger: PublishSubject<Location> = PublishSubject.create()

    private val _placeAddressText = MutableLiveData<String>()
    private val _locationToUpdateOnMap = MutableLiveData<MFLocationCoordinate>()
    private val _openRequestLocationPermission = MutableLiveData(false)
    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    private val _openCameraAppSettingDialogTrigger = MutableLiveData(false)
    private val _openReadWriteAppSettingDialogTrigger = MutableLiveData(false)
    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    private val _showLoading = MutableLiveData(false)
    private val _showErrorStringID = MutableLiveData<Int?>()
    private val _addPlaceSuccess = MutableLiveData<Boolean>()
    private val _isReadyToSave = MutableLiveData(false)
    private val _addressAutoSuggest = MutableLiveData<List<PlaceSuggestionResponse>>()
    private val _isShowPlaceNameError = MutableLiveData(false)
    private val _isShowPlaceCategoryError = MutableLiveData(false)
    private val _isShowPlaceAddressError = MutableLiveData(false)
    private val _buildingName = MutableLiveData<String>()
    private val _categoryName = MutableLiveData<String>()
    private val _openImagePickerScreen = MutableLiveData(false)
    private val _pickImageList = MutableLiveData<List<String>>()

    val isReadyToSave: LiveData<Boolean> = _isReadyToSave
    val addPlaceSuccess: LiveData<Boolean> = _addPlaceSuccess
    val showErrorStringIdWhenAddPlace: LiveData<Int?> = _showErrorStringID
    val openRequestLocationPermission: LiveData<Boolean> = _openRequestLocationPermission
    val openAppSettingDialogTrigger: LiveData<Boolean> = _openAppSettingDialogTrigger
    val openLocationSettingDialogTrigger: LiveData<Boolean> = _openLocationSettingDialogTrigger
    val openCameraAppSettingDialogTrigger: LiveData<Boolean> = _openCameraAppSettingDialogTrigger
    val openReadWriteAppSettingDialogTrigger: LiveData<Boolean> = _openReadWriteAppSettingDialogTrigger
    val showLoading: LiveData<Boolean> = _showLoading
    val isShowPlaceNameError: LiveData<Boolean> = _isShowPlaceNameError
    val isShowPlaceCategoryError: LiveData<Boolean> = _isShowPlaceCategoryError
    val isShowPlaceAddressError: LiveData<Boolean> = _isShowPlaceAddressError
    val locationToUpdateOnMap: LiveData<MFLocationCoordinate> = _locationToUpdateOnMap
    val addressAutoSuggestList: LiveData<List<PlaceSuggestionResponse>> = _addressAutoSuggest
    val buildingName: LiveData<String> = _buildingName
    val categoryName: LiveData<String> = _categoryName
    val updateAddressText: LiveData<String> = _placeAddressText
    val openImagePickerScreen: LiveData<Boolean> = _openImagePickerScreen
    val pickImageList: LiveData<List<String>> = _pickImageList

    /**
     * Stays true until the user types into the address field. While true, a new map location (tap
     * or device location) is reverse-geocoded into the address text.
     */
    private var isLinkFromMapToAddressTextExist = true
    /**
     * Stays true until the map location is set from the device location or a map tap. While true,
     * choosing an address suggestion moves the map to that suggestion.
     */
    private var isLinkFromAddressTextToMapExist = true

    private var selectedBuilding: SearchObject? = null
    private var placeLabel: String? = null
    private var placePhoneNumber: String? = null
    private var placeWebsite: String? = null
    private var placeDescription: String? = null
    private val uploadedImageList = mutableListOf<Photo>()

    /**
     * Every subscription is in place before any public method can push into a subject, so no
     * PublishSubject event is lost.
     */
    init {
        registerHandleMyLocationUpdate()
        registerHandlePlaceNameChange()
        registerHandleOnCategorySelected()
        registerHandleOnPlaceAddressChange()
        registerHandleOnGetPlaceSuggestionTrigger()
        registerToHandleOnSuggestionPlaceItemSelect()
        registerHandleOnGetAddressComponentFromLocationTrigger()
        registerHandleUploadImagesTrigger()
        registerSavePlaceTriggerSubjectHandler()
        registerHandleUpdateAlreadyToSave()
        registerHandleUpdateLocationOnMap()
        registerPlaceAddressEditTextChangeFocus()
    }

    private fun registerHandleMyLocationUpdate() {
        myLocationSubject
            .observerOnSubscribeOn()
            .subscribe {
                // A location now exists on the map, so later suggestion picks must not move it.
                isLinkFromAddressTextToMapExist = false
                onUpdateLocationOnMap(
                    Location(
                        it.latitude,
                        it.longitude
                    )
                )
                // The address is filled from the location only if the user has not typed one
                // themselves.
                if (isLinkFromMapToAddressTextExist) {
                    onGetAddressComponentFromLocationTrigger.onNext(
                        Location(
                            it.latitude,
                            it.longitude
                        )
                    )
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandlePlaceNameChange() {
        placeNameChangeTriggerSubject
            .observerOnSubscribeOn()
            .subscribe {
                // An empty name shows the error. onAddPlaceNameTextLostFocus pushes "" so the
                // error also appears for a field that was never typed in.
                _isShowPlaceNameError.postValue(it.isEmpty())
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnCategorySelected() {
        // An equal category picked again is dropped, so the LiveData is not reposted.
        placeCategorySelectedTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _isShowPlaceCategoryError.postValue(false)
                _categoryName.postValue(it.name.orEmpty())
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnPlaceAddressChange() {
        placeAddressChangeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Any change, from the user or not, refreshes the address error.
                _isShowPlaceAddressError.postValue(it.text.isEmpty())
                if (it.isFromUserInput) {
                    // Only user typing searches. Text set by code pushes "" instead, which clears
                    // the suggestion list rather than searching for the filled-in address.
                    onGetPlaceSuggestionTriggerSubject.onNext(it.text)
                } else {
                    onGetPlaceSuggestionTriggerSubject.onNext("")
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnGetPlaceSuggestionTrigger() {
        // Repeats are dropped before the 300 ms debounce. For example, typing "Ca", "Caf", "Cafe"
        // within 300 ms sends only "Cafe". switchMap then drops the result of any earlier search
        // still in flight.
        onGetPlaceSuggestionTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap {
                // Empty text clears the list. It returns a ReplaySubject that never emits, so
                // switchMap drops the pending search and nothing further arrives.
                if (it.isNullOrEmpty()) {
                    updatePlaceSuggestionList(emptyList())
                    ReplaySubject.create<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>()
                } else {
                    // Suggestions are biased around defaultCenterMapLocation, sent as "lat,lng",
                    // when there is one.
                    placeRepository.getPlaceAutoSuggest(
                        searchSuggestPlaceCompositeDisposable,
                        it,
                        defaultCenterMapLocation?.let { location -> "${location.latitude},${location.longitude}" }
                    )
                }

            }
            .subscribe {
                // Success and error both post whatever list the response carries, or an empty
                // list. LOADING leaves the current list untouched.
                when (it.status) {
                    Status.SUCCESS -> {
                        updatePlaceSuggestionList(it.data?.result.orEmpty())
                    }

                    Status.ERROR -> {
                        updatePlaceSuggestionList(it.data?.result.orEmpty())
                    }

                    Status.LOADING -> {
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerToHandleOnSuggestionPlaceItemSelect() {
        onSuggestionPlaceItemSelectTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Once the map location comes from a tap or the device location, suggestion picks
                // no longer move the map. A suggestion without a location is ignored.
                if (isLinkFromAddressTextToMapExist) {
                    it.location?.let { location ->
                        onUpdateLocationOnMap(location)
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnGetAddressComponentFromLocationTrigger() {
        onGetAddressComponentFromLocationTrigger
            .observerOnSubscribeOn()
            .switchMap {
                placeRepository.getGeocodeDetails(
                    getAddressFromLocationCompositeDisposable,
                    it.lat,
                    it.lng
                )
            }
            .subscribe {
                when (it.status) {
                    Status.SUCCESS -> {
                        _showLoading.postValue(false)
                        // The resource can report SUCCESS while the API response inside is not a
                        // success. Only a successful response rebuilds the address text.
                        if (it.data?.isSuccess() == true) {
                            updateAddressTextString(it.data?.result?.addressComponents.orEmpty())
                        }
                    }

                    Status.LOADING -> {
                        _showLoading.postValue(true)
                    }

                    Status.ERROR -> {
                        _showLoading.postValue(false)
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleUpdateAlreadyToSave() {
        // combineLatest emits only after all four subjects have a value, so isReadyToSave stays
        // false until name, category, address and map location have each been set at least once.
        // Afterwards every change re-evaluates it. For example, name "Cafe" with an empty address
        // text gives false.
        Observables.combineLatest(
            Observables.combineLatest(
                placeNameChangeTriggerSubject,
                placeCategorySelectedTriggerSubject
            ),
            Observables.combineLatest(
                placeAddressChangeTriggerSubject,
                onMapLocationChangeTriggerSubject
            )
        ).distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _isReadyToSave.postValue(
                    it.first.first.isNotEmpty()
                            && it.first.second != null
                            && it.second.first.text.isNotEmpty()
                            && it.second.second != null
                )
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleUpdateLocationOnMap() {
        onMapLocationChangeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Every distinct map location is forwarded to the map view as a coordinate.
                _locationToUpdateOnMap.postValue(it.toLocationCoordinate())
            }.addTo(inputCompositeDisposable)
    }

    private fun registerPlaceAddressEditTextChangeFocus() {
        onPlaceEditTextChangeFocusTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                // Leaving the address field while it is empty shows the address error.
                if (!it && placeAddressChangeTriggerSubject.value?.text.isNullOrEmpty()) {
                    _isShowPlaceAddressError.postValue(true)
                }

                // Geocode the typed address only when no location has been chosen on the map yet
                if (!it && onMapLocationChangeTriggerSubject.value == null && defaultCenterMapLocation != null && !placeAddressChangeTriggerSubject.value?.text.isNullOrEmpty()) {
                    // Geocoding needs defaultCenterMapLocation as the "lat,lng" bias. In every
                    // other case, including gaining focus, a never-emitting ReplaySubject replaces
                    // the stream, and switchMap drops any geocode still pending.
                    placeRepository.getPlaceFromTextUseGeocode(
                        getPlaceByGecodeCompositeDisposable,
                        placeAddressChangeTriggerSubject.value!!.text,
                        "${defaultCenterMapLocation.latitude},${defaultCenterMapLocation.longitude}"
                    )
                } else {
                    ReplaySubject.create<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>()
                }
            }.subscribe {
                // Checked again at result time, because the user may have set a map location while
                // the request was in flight. Only the first result's location is used.
                if (onMapLocationChangeTriggerSubject.value == null)
                    when (it.status) {
                        Status.SUCCESS -> {
                            val resultList = it.data?.result
                            if (resultList.isNullOrEmpty().not()) {
                                resultList?.getOrNull(0)?.location?.let { location ->
                                    onUpdateLocationOnMap(location)
                                }
                            }
                        }

                        else -> {}
                    }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * Picks, for each address level, the last component whose first type matches that level,
     * ignoring case. Missing levels become "".
     */
    private fun updateAddressTextString(addressComponentList: List<AddressComponent>) {
        val resultString = StringBuilder()
        val provinceName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.Province.value,
                true
            )
        }?.name ?: ""
        val districtName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.District.value,
                true
            )
        }?.name ?: ""
        val wardName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.Ward.value,
                true
            )
        }?.name ?: ""
        val hamletName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.Hamlet.value,
                true
            )
        }?.name ?: ""
        val streetName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.Street.value,
                true
            )
        }?.name ?: ""
        val houseNumberName = addressComponentList.lastOrNull {
            (it.types?.getOrNull(0) ?: "").equals(
                AddressComponentType.HouseNumber.value,
                true
            )
        }?.name ?: ""

        // Builds the address from coarse to fine by prepending. For example, house "12", street
        // "S", ward "W", district "D", province "P" and no hamlet gives "12, S, W, D, P".
        if (provinceName.isNotEmpty()) {
            resultString.append(provinceName)
        }
        if (districtName.isNotEmpty()) {
            resultString.insert(0, "${districtName}, ")
        }
        if (wardName.isNotEmpty()) {
            resultString.insert(0, "${wardName}, ")
        }
        if (hamletName.isNotEmpty()) {
            resultString.insert(0, "${hamletName}, ")
        }
        if (streetName.isNotEmpty()) {
            resultString.insert(0, "${streetName}, ")
        }
        if (houseNumberName.isNotEmpty()) {
            resultString.insert(0, "${houseNumberName}, ")
        }
        // Posts to updateAddressText for the screen to show.
        _placeAddressText.postValue(resultString.toString())
    }

    /**
     * Each click sends a new Any(), which is never equal to the previous one, so
     * distinctUntilChanged lets every click through. A second click during an upload switches away
     * from the first upload's results.
     */
    private fun registerHandleUploadImagesTrigger() {
        uploadImagesTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap {
                // Photos from an earlier attempt are dropped so that a failed retry cannot send
                // stale URLs.
                uploadedImageList.clear()
                // With no picked images, saving starts at once. The never-emitting subject means
                // no upload status is reported.
                if (_pickImageList.value.isNullOrEmpty()) {
                    savePlaceTriggerSubject.onNext(Any())
                    ReplaySubject.create<Resource<ApiResponse<List<Photo>>>>()
                } else {
                    authorizeMapRepository.uploadImages(
                        uploadImageCompositeDisposable,
                        _pickImageList.value.orEmpty()
                    )
                }
            }.subscribe {
                // When ErrorManager maps the resource to a message id, that error is shown and
                // loading hidden. Otherwise the status decides what happens.
                val errorMessageStringID = ErrorManager.getErrorMessageStringID(
                    it,
                    ApiNamesEnum.UPLOAD_IMAGES
                )
                if (errorMessageStringID != null) {
                    _showErrorStringID.postValue(errorMessageStringID)
                    _showLoading.postValue(false)
                } else {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringID.postValue(null)
                            uploadedImageList.clear()
                            // The uploaded photos are stored before the save is triggered, so
                            // createAddPlaceRequestBody includes them as imageUrls.
                            uploadedImageList.addAll(it.data?.result.orEmpty())
                            savePlaceTriggerSubject.onNext(Any())
                        }

                        Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringID.postValue(null)
                        }

                        else -> {}
                    }
                }

            }.addTo(inputCompositeDisposable)
    }

    private fun registerSavePlaceTriggerSubjectHandler() {
        savePlaceTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                val addPlaceRequestBody = createAddPlaceRequestBody()
                authorizeMapRepository.createPlace(
                    createPlaceCompositeDisposable,
                    addPlaceRequestBody
                )
            }.subscribe {
                val errorMessageID = ErrorManager.getErrorMessageStringID(
                    it,
                    ApiNamesEnum.CREATE_ADD_PLACE_ERROR
                )
                if (errorMessageID != null) {
                    _showErrorStringID.postValue(errorMessageID)
                    _showLoading.postValue(false)
                } else {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringID.postValue(null)
                            // Success is reported only here. Failures surface through the error
                            // id.
                            _addPlaceSuccess.postValue(true)
                        }

                        Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringID.postValue(null)
                        }

                        else -> {}
                    }
                }

            }.addTo(inputCompositeDisposable)
    }

    /**
     * Requires a map location: if onMapLocationChangeTriggerSubject has no value, the !! throws. A
     * missing category gives typeIds [""], and no uploaded photos gives imageUrls null. A label
     * becomes a one-item list.
     */
    private fun createAddPlaceRequestBody(): CreatePlaceRequestBody {
        return CreatePlaceRequestBody(
            name = placeNameChangeTriggerSubject.value.orEmpty(),
            typeIds = listOf(placeCategorySelectedTriggerSubject.value?.id.orEmpty()),
            address = placeAddressChangeTriggerSubject.value?.text.orEmpty(),
            parentStructureId = selectedBuilding?.id,
            location = onMapLocationChangeTriggerSubject.value!!,
            imageUrls = if (uploadedImageList.isEmpty()) null else uploadedImageList,
            labels = placeLabel?.let { listOf(it) },
            phone = placePhoneNumber,
            website = placeWebsite,
            description = placeDescription
        )
    }

    private fun updatePlaceSuggestionList(listPlace: List<PlaceSuggestionResponse>) {
        if (listPlace.isEmpty()) {
            _addressAutoSuggest.postValue(emptyList())
        } else {
            // At most 5 suggestions are shown. For example, 8 results post the first 5. toList
            // copies them, because subList is only a view of the response list.
            _addressAutoSuggest.postValue(listPlace.subList(0, listPlace.size.coerceAtMost(5)).toList())
        }
    }

    fun onLocationPermissionGranted() {
        // A size of 0 means no location request is pending, so repeated grants while waiting do
        // not stack subscriptions.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository.getLocation()
                .distinctUntilChanged()
                .observerOnSubscribeOn()
                .subscribe {
                    // Invalid fixes are skipped. The first valid one is pushed, and then the
                    // subscription is disposed, so a later grant requests a fresh location.
                    if (LocationUtils.isLocationValid(it.latitude, it.longitude)) {
                        myLocationSubject.onNext(it)
                        getMyLocationCompositeDisposable.clear()
                    }
                }.addTo(getMyLocationCompositeDisposable)
        }
    }

    /**
     * True as soon as any form field, the map location, the building or the picked images holds a
     * value.
     */
    fun isUserEdited(): Boolean =
        !(placeNameChangeTriggerSubject.value.isNullOrEmpty() && placeCategorySelectedTriggerSubject.value == null && placeAddressChangeTriggerSubject.value?.text.isNullOrEmpty() && onMapLocationChangeTriggerSubject.value == null
                && placeLabel.isNullOrEmpty()
                && placePhoneNumber.isNullOrEmpty()
                && placeWebsite.isNullOrEmpty()
                && selectedBuilding == null
                && placeDescription.isNullOrEmpty()
                && _pickImageList.value.isNullOrEmpty())

    fun onMyLocationButtonClick() {
        _openRequestLocationPermission.postValue(true)
    }

    fun onAddPlaceNameTextChange(name: String) {
        placeNameChangeTriggerSubject.onNext(name)
    }

    fun onAddPlaceNameTextLostFocus() {
        // Pushes "" only when nothing was typed, which makes the name handler show the error. It
        // also gives the subject a value for the readiness check.
        if (placeNameChangeTriggerSubject.value.isNullOrEmpty()) {
            placeNameChangeTriggerSubject.onNext("")
        }
    }

    fun onChooseCategoryResult(category: PlaceType?) {
        // A null result (no category returned) shows the error only when no category was chosen
        // earlier. An earlier choice is kept.
        if (category == null) {
            if (placeCategorySelectedTriggerSubject.value == null) {
                _isShowPlaceCategoryError.postValue(true)
            }
        } else {
            placeCategorySelectedTriggerSubject.onNext(category)
        }
    }

    fun updateAddLocationTextChangeTriggerSubject(text: String, isFromUserInput: Boolean) {
        placeAddressChangeTriggerSubject.onNext(
            AddPlaceAddressTextChangeInfo(
                text,
                isFromUserInput
            )
        )
        // Typing breaks the map-to-text link. Nothing in this class sets it back to true, so later
        // map moves no longer rewrite the address.
        if (isFromUserInput) {
            isLinkFromMapToAddressTextExist = false
        }
    }

    /**
     * Stored fields like this one are read only when the request body is built.
     */
    fun updatePlaceLabel(label: String) {
        placeLabel = label
    }

    fun updatePlacePhoneNumber(numberPhone: String) {
        placePhoneNumber = numberPhone
    }

    fun updatePlaceWebsite(website: String) {
        placeWebsite = website
    }

    fun updatePlaceDescription(description: String) {
        placeDescription = description
    }

    /**
     * Saving always starts with the upload step, which then triggers the create step.
     */
    fun onSaveButtonClick() {
        uploadImagesTriggerSubject.onNext(Any())
    }

    fun onOpenAppSettingDialog() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenAppSettingDialogCompleted() {
        _openAppSettingDialogTrigger.postValue(false)
    }

    fun onShowRequestLocationPermissionCompleted() {
        _openRequestLocationPermission.postValue(false)
    }

    fun onLocationPermissionDenied() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onCameraPermissionDenied() {
        _openCameraAppSettingDialogTrigger.postValue(true)
    }

    fun onUserConfirmNotGiveCameraPermission(isWritePermissionProvided: Boolean) {
        // The image picker still opens without camera access, as long as storage permission was
        // granted.
        if (isWritePermissionProvided) {
            openImagePickerScreen()
        }
    }

    fun onOpenCameraAppSettingCompleted() {
        _openCameraAppSettingDialogTrigger.postValue(false)
    }

    fun onReadWritePermissionDenied() {
        _openReadWriteAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenReadWriteAppSettingCompleted() {
        _openReadWriteAppSettingDialogTrigger.postValue(false)
    }

    fun onPlaceSuggestionSelect(place: PlaceSuggestionResponse) {
        onSuggestionPlaceItemSelectTriggerSubject.onNext(place)
    }

    fun onBuildingItemSelected(building: SearchObject) {
        // The building's id is sent as parentStructureId on save.
        selectedBuilding = building
        _buildingName.postValue(building.name ?: "")
    }

    fun onUserChoosePlaceFromMap(chooseLocation: Location) {
        // A map tap fixes the location, so suggestion picks stop moving the map. The address is
        // refilled only if the user has not typed one.
        isLinkFromAddressTextToMapExist = false
        onUpdateLocationOnMap(chooseLocation)
        if (isLinkFromMapToAddressTextExist) {
            onGetAddressComponentFromLocationTrigger.onNext(chooseLocation)
        }
    }

    private fun onUpdateLocationOnMap(location: Location) {
        onMapLocationChangeTriggerSubject.onNext(location)
    }

    fun onPlaceAddressEditTextChangeFocus(hasFocus: Boolean) {
        onPlaceEditTextChangeFocusTriggerSubject.onNext(hasFocus)
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    fun onCameraAndReadWritePermissionGranted() {
        openImagePickerScreen()
    }

    private fun openImagePickerScreen() {
        _openImagePickerScreen.postValue(true)
    }

    fun openImagePickerScreenCompleted() {
        _openImagePickerScreen.postValue(false)
    }

    /**
     * Appends the new paths, skipping any already picked. For example, [a, b] plus [b, c] gives
     * [a, b, c].
     */
    fun updateImageListFromPickDialog(imageUrls: List<String>) {
        val tempList = mutableListOf<String>()
        tempList.addAll(_pickImageList.value.orEmpty())
        imageUrls.forEach {
            if (tempList.contains(it).not()) {
                tempList.add(it)
            }
        }
        _pickImageList.postValue(tempList)
    }

    fun removeAPickImage(imageUrl: String) {
        val tempList = mutableListOf<String>()
        tempList.addAll(_pickImageList.value.orEmpty())
        // Removes only the first matching path. The list has none repeated, because
        // updateImageListFromPickDialog skips duplicates.
        tempList.remove(imageUrl)
        _pickImageList.postValue(tempList)
    }

    /**
     * Disposes every subscription and pending repository request when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
        searchSuggestPlaceCompositeDisposable.clear()
        getAddressFromLocationCompositeDisposable.clear()
        getPlaceByGecodeCompositeDisposable.clear()
        uploadImageCompositeDisposable.clear()
        createPlaceCompositeDisposable.clear()
    }
}
