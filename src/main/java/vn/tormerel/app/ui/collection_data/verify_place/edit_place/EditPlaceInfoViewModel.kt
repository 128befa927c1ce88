/*
 * Backs a screen where a user edits a verified place and submits the changes with a required
 * reason. Input methods push values into Rx subjects or plain fields, then fire
 * triggerDataChangeSubject, which recomputes isReadyToSave by comparing the current values with
 * originVerifyPlace. Results reach the view through LiveData fields; the view resets the one-shot
 * flags through the matching "Completed" methods. Saving runs in this order: onSaveButtonClick
 * checks the reason, then saveButtonClickTriggerSubject either uploads locally picked photos first
 * or goes straight to savePlaceEditTriggerSubject. The save step builds one request from edited
 * and original values and reports progress, errors and success through showLoading,
 * showErrorStringId and editPlaceSuccess.
 */
package vn.tormerel.app.ui.collection_data.verify_place.edit_place

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import vn.tormerel.app.internal.toLocation
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.extensions.convertOriginPhotoToListUrl
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.enums.RequestTypeOfPlaceEditEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.AddPlaceAddressTextChangeInfo
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.PlaceTypeUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.request.UpdatePlaceVerifiedRequestBody
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place.verify_place.VerifyPlace
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.base.extensions.toStringFormat
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * originVerifyPlace is the unedited place, and the class never changes it. Every "was it edited"
 * check compares against it, and every field the screen does not edit is copied from it into the
 * request.
 */
class EditPlaceInfoViewModel(
    val originVerifyPlace: VerifyPlace,
    private val placeTypesRepository: PlaceTypesRepository,
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val authorizeMapRepository: AuthorizeMapRepository,
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository
) : ViewModel() {

    /**
     * A BehaviorSubject keeps the latest typed name, so isReadyToSavePlaceEdited and
     * createPlaceVerifiedRequestBody can read it through value at any time. The value stays null
     * until the first onEditPlaceNameTextChange call.
     */
    private val placeNameChangeTriggerSubject = BehaviorSubject.create<String>()
    private val placeTypesSelectedTriggerSubject = BehaviorSubject.create<PlaceType>()
    private val myLocationSubject = BehaviorSubject.create<LocationEntity>()
    private val onMapLocationChangeTriggerSubject = BehaviorSubject.create<Location>()
    /**
     * Starts as empty text not typed by the user, so value?.text is "" rather than null before any
     * address change.
     */
    private val editPlaceAddressTextChangeTriggerSubject =
        BehaviorSubject.createDefault(AddPlaceAddressTextChangeInfo("", false))

    private val onGetPlaceSuggestionTriggerSubject = BehaviorSubject.create<String>()
    /**
     * Both the direct path and the path after upload success end here. The subscriber builds and
     * sends the update request.
     */
    private val savePlaceEditTriggerSubject = PublishSubject.create<Any>()
    /**
     * Carries no data; each edit method emits on it so that registerCheckUserEdited recomputes
     * isReadyToSave.
     */
    private val triggerDataChangeSubject = PublishSubject.create<Any>()

    /**
     * Emitted only by the save-click handler when local photos still need uploading.
     */
    private val uploadImagesTriggerSubject: PublishSubject<Any> =
        PublishSubject.create<Any>()
    private val saveButtonClickTriggerSubject = PublishSubject.create<Any>()

    private val _isShowPlaceNameError = MutableLiveData<Boolean>()
    val isShowPlaceNameError: LiveData<Boolean> = _isShowPlaceNameError

    private val _isShowReasonEditPlaceError = MutableLiveData(false)
    val isShowReasonEditPlaceError: LiveData<Boolean> = _isShowReasonEditPlaceError

    private val _placeTypeName = MutableLiveData<String>()
    val placeTypeName: LiveData<String> = _placeTypeName

    private val _isShowPlaceCategoryError = MutableLiveData(false)
    val isShowPlaceCategoryError: LiveData<Boolean> = _isShowPlaceCategoryError

    private val _isShowPlaceAddressError = MutableLiveData(false)
    val isShowPlaceAddressError: LiveData<Boolean> = _isShowPlaceAddressError

    private val _locationToUpdateOnMap = MutableLiveData<MFLocationCoordinate>()
    val locationToUpdateOnMap: LiveData<MFLocationCoordinate> = _locationToUpdateOnMap

    private val _placePhotoList = MutableLiveData<List<String>>()
    val placePhotoList: LiveData<List<String>> = _placePhotoList

    private val _buildingName = MutableLiveData<String>()
    val buildingName: LiveData<String> = _buildingName

    private val _addressAutoSuggest = MutableLiveData<List<PlaceSuggestionResponse>>()
    val addressAutoSuggestList: LiveData<List<PlaceSuggestionResponse>> = _addressAutoSuggest

    private val _openRequestLocationPermission = MutableLiveData(false)
    val openRequestLocationPermission: LiveData<Boolean> = _openRequestLocationPermission

    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    val openLocationSettingDialogTrigger: LiveData<Boolean> = _openLocationSettingDialogTrigger

    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    val openAppSettingDialogTrigger: LiveData<Boolean> = _openAppSettingDialogTrigger

    private var _openImagePickerScreen = MutableLiveData(false)
    val openImagePickerScreen: LiveData<Boolean> = _openImagePickerScreen

    private val _openCameraAppSettingDialogTrigger = MutableLiveData(false)
    val openCameraAppSettingDialogTrigger: LiveData<Boolean> = _openCameraAppSettingDialogTrigger

    private val _openReadWriteAppSettingDialogTrigger = MutableLiveData(false)
    val openReadWriteAppSettingDialogTrigger: LiveData<Boolean> = _openReadWriteAppSettingDialogTrigger

    /**
     * True once any compared field differs from the original place. The reason text is not part of
     * the comparison.
     */
    private val _isReadyToSave = MutableLiveData(false)
    val isReadyToSave: LiveData<Boolean> = _isReadyToSave

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Holds a string resource id for the view to show; null clears the error.
     */
    private val _showErrorStringId = MutableLiveData<Int?>()
    val showErrorStringId: LiveData<Int?> = _showErrorStringId

    private val _editPlaceSuccess = MutableLiveData<Boolean>()
    val editPlaceSuccess: LiveData<Boolean> = _editPlaceSuccess

    /**
     * Required before saving: onSaveButtonClick refuses to continue while it is empty. It is sent
     * as the reason argument of the request body.
     */
    var reasonEditPlace: String = ""

    /**
     * Starts as the original objectId. onChooseBuildingResult replaces it, and
     * createPlaceVerifiedRequestBody sends it as objectId.
     */
    private var selectedBuildingId: String? = null
    private var placePhoneNumber: String? = null
    private var placeWebsite: String? = null
    private var placeDescription: String? = null
    private var listPlaceTypeName = mutableListOf<String>()
    /**
     * Filled with the server's photo records after a successful upload. These are appended after
     * the remaining original photos in the request.
     */
    private val uploadedPhotoList: MutableList<Photo> = mutableListOf()
    /**
     * Original photos whose URL is still in the displayed list. getListPlaceImagePicked rebuilds
     * it on every save click.
     */
    private var listRemainingOriginalPlacePhoto = mutableListOf<Photo>()
    private var listPlacePhotoUrl = mutableListOf<String>()

    /**
     * Computed once at construction from the original type ids. It is compared with _placeTypeName
     * to decide whether the type changed.
     */
    private val originPlaceTypeName =
        PlaceTypeUtils.convertPlaceTypesToString(originVerifyPlace.types, placeTypesRepository)

    /**
     * Separate containers let onLocationPermissionGranted test and clear only the location
     * subscription. onCleared clears all seven.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val getMyLocationCompositeDisposable = CompositeDisposable()
    private val getObjectDetailCompositeDisposable = CompositeDisposable()
    private val searchSuggestPlaceCompositeDisposable = CompositeDisposable()
    private val updateListImageTrafficSignCompositeDisposable = CompositeDisposable()
    private val postImageToServerCompositeDisposable = CompositeDisposable()
    private val createPlaceEditCompositeDisposable = CompositeDisposable()

    /**
     * initData runs before any handler subscribes, so the triggerDataChangeSubject emission it
     * causes reaches no subscriber. Only the posted photo list and type name take effect.
     */
    init {
        initData()
        registerCheckUserEdited()
        registerGetObjectDetails()
        registerHandleMyLocationUpdate()
        registerHandlePlaceTypesSelected()
        registerHandleUpdateLocationOnMap()
        registerHandleOnGetPlaceSuggestionTrigger()
        registerHandleOnPlaceAddressChange()
        registerHandlePlaceNameChange()
        registerHandleOnClickSaveButton()
        registerHandleUploadImageTrigger()
        registerSavePlaceTriggerSubjectHandler()
    }

    /**
     * Seeds the screen from the original place: its type name, its building id and its photo URLs.
     * The photo URLs go through the same merge used for picked photos.
     */
    fun initData() {
        _placeTypeName.postValue(originPlaceTypeName)
        selectedBuildingId = originVerifyPlace.objectId
        originVerifyPlace.photos?.convertOriginPhotoToListUrl()?.let {
            updateImageListFromPickDialog(it)
        }
    }

    /**
     * An empty name shows the name error but is still kept as the subject's value. The readiness
     * check then ignores an empty name rather than counting it as a change.
     */
    private fun registerHandlePlaceNameChange() {
        placeNameChangeTriggerSubject
            .observerOnSubscribeOn()
            .subscribe { placeName ->
                _isShowPlaceNameError.postValue(placeName.isEmpty())
                triggerDataChangeSubject.onNext(Any())
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerHandlePlaceTypesSelected() {
        placeTypesSelectedTriggerSubject
            .observerOnSubscribeOn()
            .subscribe { type ->
                _placeTypeName.postValue(type.name.orEmpty())
                triggerDataChangeSubject.onNext(Any())
                // Replaced on every pick so it holds only the current type; it becomes the types
                // list sent when the type name differs from the original, so it holds type ids as
                // the original types do.
                listPlaceTypeName.clear()
                listPlaceTypeName.add(type.id.orEmpty())
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Each valid device location fix is routed through onUpdateLocationOnMap. It therefore counts
     * as a map edit and fires the readiness check.
     */
    private fun registerHandleMyLocationUpdate() {
        myLocationSubject
            .observerOnSubscribeOn()
            .subscribe {
                onUpdateLocationOnMap(Location(it.latitude, it.longitude))
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * distinctUntilChanged drops a location equal to the previous one, so repeated identical fixes
     * do not re-post to the map.
     */
    private fun registerHandleUpdateLocationOnMap() {
        onMapLocationChangeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe(
                { location ->
                    _locationToUpdateOnMap.postValue(location.toLocationCoordinate())
                },
            )
            .addTo(inputCompositeDisposable)
    }

    /**
     * Every address change updates the empty-address error. Only text the user typed is sent on
     * for suggestions. Text marked isFromUserInput false sends "" instead, which clears the
     * suggestion list.
     */
    private fun registerHandleOnPlaceAddressChange() {
        editPlaceAddressTextChangeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { placeAddress ->
                _isShowPlaceAddressError.postValue(placeAddress.text.isEmpty())
                if (placeAddress.isFromUserInput) {
                    onGetPlaceSuggestionTriggerSubject.onNext(placeAddress.text)
                } else {
                    onGetPlaceSuggestionTriggerSubject.onNext("")
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Runs only when the original place has an objectId. LOADING and ERROR are ignored, so on
     * failure buildingName keeps whatever it held, empty at first.
     */
    private fun registerGetObjectDetails() {
        originVerifyPlace.objectId?.let { objectId ->
            placeRepository.getObjectDetails(getObjectDetailCompositeDisposable, objectId)
                .observerOnSubscribeOn()
                .subscribe { result ->
                    when (result.status) {
                        Resource.Status.LOADING,
                        Resource.Status.ERROR -> Unit

                        Resource.Status.SUCCESS -> {
                            _buildingName.postValue(result.data?.result?.name.orEmpty())
                        }
                    }
                }
                .addTo(inputCompositeDisposable)
        }
    }

    /**
     * Identical consecutive queries are dropped, and a query must stay unchanged for 300 ms before
     * it is sent. switchMap disposes the previous request when a newer query arrives.
     */
    private fun registerHandleOnGetPlaceSuggestionTrigger() {
        onGetPlaceSuggestionTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap { autoSuggestText ->
                if (autoSuggestText.isNullOrEmpty()) {
                    // For an empty query the list is cleared right away. A fresh ReplaySubject
                    // that never emits is returned, so switchMap drops any pending request and
                    // nothing reaches the subscriber.
                    updatePlaceSuggestionList(emptyList())
                    ReplaySubject.create<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>()
                } else {
                    // The original place's location, formatted as a string, is passed with the
                    // query.
                    placeRepository.getPlaceAutoSuggest(
                        searchSuggestPlaceCompositeDisposable,
                        autoSuggestText,
                        originVerifyPlace.location.toStringFormat()
                    )
                }
            }
            .subscribe { result ->
                when (result.status) {
                    Resource.Status.LOADING -> Unit
                    // On ERROR, result.data is usually absent, so orEmpty() yields an empty list
                    // and the suggestions are cleared.
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                        updatePlaceSuggestionList(result.data?.result.orEmpty())
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Picks the save path. With no local photos it saves at once; otherwise it uploads first.
     * Either way getListPlaceImagePicked runs here and refreshes listRemainingOriginalPlacePhoto
     * before the request body is built.
     */
    private fun registerHandleOnClickSaveButton() {
        saveButtonClickTriggerSubject
            .observerOnSubscribeOn()
            .subscribe {
                val requestImageToUploadList = getListPlaceImagePicked()
                if (requestImageToUploadList.isNullOrEmpty()) {
                    savePlaceEditTriggerSubject.onNext(Any())
                } else {
                    uploadImagesTriggerSubject.onNext(Any())
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Each trigger is a new Any() instance, so distinctUntilChanged lets every click through. The
     * local photo list is computed again inside switchMap. A newer trigger disposes an upload
     * still in flight.
     */
    private fun registerHandleUploadImageTrigger() {
        uploadImagesTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap {
                val requestImageToUploadList = getListPlaceImagePicked()
                authorizeMapRepository.uploadImages(
                    updateListImageTrafficSignCompositeDisposable,
                    requestImageToUploadList
                )
            }
            .subscribe { photoInfo: Resource<ApiResponse<List<Photo>>> ->
                val errorMessageID = ErrorManager.getErrorMessageStringID(photoInfo, ApiNamesEnum.UPLOAD_IMAGES)
                // ErrorManager is asked first. A non-null id means failure, so the error is shown
                // and loading is hidden whatever the status is.
                if (errorMessageID != null) {
                    _showErrorStringId.postValue(errorMessageID)
                    _showLoading.postValue(false)
                } else {
                    when (photoInfo.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringId.postValue(null)
                        }
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringId.postValue(null)
                            // Replaced, not appended, so the request carries only this upload's
                            // photos. Only after that does the save trigger fire.
                            uploadedPhotoList.clear()
                            uploadedPhotoList.addAll(photoInfo.data?.result.orEmpty())
                            savePlaceEditTriggerSubject.onNext(Any())
                        }
                        else -> {}
                    }
                }
            }.addTo(postImageToServerCompositeDisposable)
    }

    /**
     * switchMap builds the request body at trigger time, so it uses the field values current at
     * that moment. It also drops the result of an older save still in flight.
     */
    private fun registerSavePlaceTriggerSubjectHandler() {
        savePlaceEditTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                val createPlaceVerifiedRequestBody = createPlaceVerifiedRequestBody()
                authorizeCollectionDataRepository.updatePlaceEditVerified(
                    createPlaceEditCompositeDisposable,
                    createPlaceVerifiedRequestBody
                )
            }
            .subscribe { createPlaceReportInfo ->
                val errorMessageID =
                    ErrorManager.getErrorMessageStringID(createPlaceReportInfo, ApiNamesEnum.EDIT_PLACE_ERROR)
                if (errorMessageID != null) {
                    _showErrorStringId.postValue(errorMessageID)
                    _showLoading.postValue(false)
                } else {
                    when (createPlaceReportInfo.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringId.postValue(null)
                        }
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringId.postValue(null)
                            // The view acts on this success flag and resets it through
                            // updateEditPlaceSuccessCompleted.
                            _editPlaceSuccess.postValue(true)
                        }
                        else -> {}
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerCheckUserEdited() {
        triggerDataChangeSubject
            .observerOnSubscribeOn()
            .subscribe {
                _isReadyToSave.postValue(isReadyToSavePlaceEdited())
            }
            .addTo(inputCompositeDisposable)
    }

    // Photos already on the server are https URLs; everything else is a local pick that still has to be uploaded
    private fun getListPlaceImagePicked(): List<String> {
        val listPlaceImageUrl = mutableListOf<String>()
        val listRequestImagePicked = mutableListOf<String>()
        _placePhotoList.value?.forEach { url ->
            if (url.startsWith("https://")) {
                listPlaceImageUrl.add(url)
            } else {
                listRequestImagePicked.add(url)
            }
        }
        listPlacePhotoUrl.clear()
        listPlacePhotoUrl.addAll(listPlaceImageUrl)
        // Must run before createPlaceVerifiedRequestBody, which sends
        // listRemainingOriginalPlacePhoto as the kept original photos.
        getListRemainingPlacePicture(listPlacePhotoUrl)
        return listRequestImagePicked
    }

    /**
     * Keeps each original photo whose url appears in listPlaceUrl, in the original order.
     * Originals the user removed are left out. Null photos or a null list give an empty result.
     */
    private fun getListRemainingPlacePicture(listPlaceUrl: List<String>?) {
        listRemainingOriginalPlacePhoto.clear()
        originVerifyPlace.photos?.forEach { photo ->
            if (listPlaceUrl?.contains(photo.url) == true) {
                listRemainingOriginalPlacePhoto.add(photo)
            }
        }
    }

    /**
     * The extra is cast with as, so a missing extra or a null intent gives null and nothing
     * happens. An extra of another type would throw.
     */
    fun onChoosePlaceTypeResult(intentData: Intent?) {
        val selectedPlaceType =
            intentData?.getSerializableExtra(ExtraParameterEnum.ChooseCategoryResultKey.pName) as PlaceType?
        selectedPlaceType?.let { placeTypesSelectedTriggerSubject.onNext(it) }
    }

    /**
     * The readiness check fires even when no location came back.
     */
    fun onChooseMyLocationResult(intentData: Intent?) {
        val newMyLocation =
            intentData?.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.ChooseLocationResultKey.pName)
        newMyLocation?.toLocation()?.let {
            onUpdateLocationOnMap(it)
        }
        triggerDataChangeSubject.onNext(Any())
    }

    /**
     * Uses the safe cast as?, so a missing or wrong extra sets selectedBuildingId to null and the
     * name to "". That counts as removing the building.
     */
    fun onChooseBuildingResult(intentData: Intent?) {
        val selectedObject: SearchObject? =
            intentData?.getSerializableExtra(ExtraParameterEnum.CenterMapLocationKey.pName) as? SearchObject
        selectedBuildingId = selectedObject?.id
        _buildingName.postValue(selectedObject?.name ?: "")
        triggerDataChangeSubject.onNext(Any())
    }

    fun onLocationPermissionGranted() {
        // A non-empty container means a request is already running, so a second grant does not
        // subscribe again. The container is cleared after the first valid fix, which makes each
        // grant a one-shot location read.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository.getLocation()
                .distinctUntilChanged()
                .observerOnSubscribeOn()
                .subscribe {
                    if (LocationUtils.isLocationValid(it.latitude, it.longitude)) {
                        myLocationSubject.onNext(it)
                        getMyLocationCompositeDisposable.clear()
                    }
                }
                .addTo(getMyLocationCompositeDisposable)
        }
    }

    /**
     * A name or type that differs and is non-empty returns true at once. Example: original name
     * "Cafe", current "Cafe 2" gives true. Current "" falls through to the remaining checks.
     * Phone, website, building and description treat null and "" as equal. Photos compare as
     * ordered lists, so the same URLs in another order count as an edit.
     */
    private fun isReadyToSavePlaceEdited(): Boolean {
        val photoList = originVerifyPlace.photos?.convertOriginPhotoToListUrl()
        val placeName = placeNameChangeTriggerSubject.value
        if (placeName != originVerifyPlace.name && !placeName.isNullOrEmpty()) {
            return true
        }
        val placeTypeName = _placeTypeName.value
        if (placeTypeName != originPlaceTypeName && !placeTypeName.isNullOrEmpty()) {
            return true
        }
        val placeAddress = editPlaceAddressTextChangeTriggerSubject.value?.text
        val mapLocation = onMapLocationChangeTriggerSubject.value
        // An emptied address or a location never moved on the map does not count as an edit
        return !((placeAddress == originVerifyPlace.address || placeAddress.isNullOrEmpty())
                && (mapLocation == null || mapLocation == originVerifyPlace.location)
                && (placePhoneNumber ?: "") == (originVerifyPlace.phoneNumber ?: "")
                && (placeWebsite ?: "") == (originVerifyPlace.website ?: "")
                && (originVerifyPlace.objectId ?: "") == (selectedBuildingId ?: "")
                && (placeDescription ?: "") == (originVerifyPlace.description ?: "")
                && _placePhotoList.value == photoList)
    }

    @Suppress("unused")
    fun isUserEdited(): Boolean {
        val photoList = originVerifyPlace.photos?.convertOriginPhotoToListUrl()
        return !(placeNameChangeTriggerSubject.value == originVerifyPlace.name
                && _placeTypeName.value == originPlaceTypeName
                && editPlaceAddressTextChangeTriggerSubject.value?.text == originVerifyPlace.address
                && onMapLocationChangeTriggerSubject.value == originVerifyPlace.location
                && (placePhoneNumber ?: "") == (originVerifyPlace.phoneNumber ?: "")
                && (placeWebsite ?: "") == (originVerifyPlace.website ?: "")
                && (originVerifyPlace.objectId ?: "") == (selectedBuildingId ?: "")
                && (placeDescription ?: "") == (originVerifyPlace.description ?: "")
                && _placePhotoList.value == photoList)
    }

    /**
     * Each field takes the current value when it differs from the original and the original
     * otherwise. placeTypes switches on the displayed type name but sends the id list from
     * listPlaceTypeName. location falls back to the original only while the map subject has never
     * emitted. Fields the screen does not edit, such as business hours, geometry and tags, are
     * copied unchanged.
     */
    private fun createPlaceVerifiedRequestBody(): UpdatePlaceVerifiedRequestBody {
        // Every request from this screen is sent with the single type
        // RequestTypeOfPlaceEditEnum.UPDATE.
        val requestType = listOf(RequestTypeOfPlaceEditEnum.UPDATE.type)
        val name =
            if (originVerifyPlace.name != placeNameChangeTriggerSubject.value) placeNameChangeTriggerSubject.value else originVerifyPlace.name
        val description =
            if (originVerifyPlace.description != placeDescription) placeDescription else originVerifyPlace.description
        val address =
            if (editPlaceAddressTextChangeTriggerSubject.value?.text != originVerifyPlace.address) editPlaceAddressTextChangeTriggerSubject.value?.text else originVerifyPlace.address
        val location = onMapLocationChangeTriggerSubject.value ?: originVerifyPlace.location
        val placeTypes =
            if (_placeTypeName.value != originPlaceTypeName) listPlaceTypeName else originVerifyPlace.types
        val phoneNumber =
            if (placePhoneNumber != originVerifyPlace.phoneNumber) placePhoneNumber else originVerifyPlace.phoneNumber
        val website =
            if (placeWebsite != originVerifyPlace.website) placeWebsite else originVerifyPlace.website
        val objectId =
            if (originVerifyPlace.objectId != selectedBuildingId) selectedBuildingId else originVerifyPlace.objectId
        // Kept originals come first, then newly uploaded photos. Example: two of three originals
        // kept plus one upload gives three photos.
        val listAllPlacePhoto = listRemainingOriginalPlacePhoto + uploadedPhotoList

        return UpdatePlaceVerifiedRequestBody(
            address,
            originVerifyPlace.addressComponents,
            originVerifyPlace.businessHours,
            originVerifyPlace.categoryCode,
            reasonEditPlace,
            description,
            originVerifyPlace.endDate,
            originVerifyPlace.geometry,
            location,
            originVerifyPlace.metadata,
            name,
            originVerifyPlace.note,
            objectId,
            phoneNumber,
            listAllPlacePhoto,
            originVerifyPlace.id,
            originVerifyPlace.rank,
            requestType,
            originVerifyPlace.startDate,
            originVerifyPlace.tags,
            placeTypes,
            website
        )
    }

    /**
     * Merges new URLs into the displayed list, skipping duplicates and keeping the existing order.
     * Example: current [a, b] plus [b, c] gives [a, b, c].
     */
    fun updateImageListFromPickDialog(imageUrls: List<String>) {
        val listImageToDisplay = mutableListOf<String>()

        listImageToDisplay.addAll(_placePhotoList.value.orEmpty())
        imageUrls.forEach { imageUrl ->
            if (listImageToDisplay.contains(imageUrl).not()) {
                listImageToDisplay.add(imageUrl)
            }
        }
        _placePhotoList.postValue(listImageToDisplay)
        triggerDataChangeSubject.onNext(Any())
    }

    /**
     * Removes only the first matching entry. The list has no duplicates, because
     * updateImageListFromPickDialog skips URLs already present.
     */
    fun removeAPickImage(imageUrl: String) {
        val listImageToDisplay = mutableListOf<String>()
        listImageToDisplay.addAll(_placePhotoList.value.orEmpty())
        listImageToDisplay.remove(imageUrl)
        _placePhotoList.postValue(listImageToDisplay)
        triggerDataChangeSubject.onNext(Any())
    }

    /**
     * At most 5 suggestions are shown: 8 results give the first 5, and 3 results give all 3.
     * toList copies the sublist so the posted list does not depend on the source.
     */
    private fun updatePlaceSuggestionList(listPlace: List<PlaceSuggestionResponse>) {
        if (listPlace.isEmpty()) {
            _addressAutoSuggest.postValue(emptyList())
        } else {
            val numberOfItems = listPlace.size.coerceAtMost(5)
            val newList = listPlace.subList(0, numberOfItems).toList()
            _addressAutoSuggest.postValue(newList)
        }
    }

    fun onCameraPermissionDenied() {
        _openCameraAppSettingDialogTrigger.postValue(true)
    }

    /**
     * The picker opens without camera access only when write permission is available; otherwise
     * nothing happens.
     */
    fun onUserConfirmNotGiveCameraPermission(isWritePermissionProvided: Boolean) {
        if (isWritePermissionProvided) {
            _openImagePickerScreen.postValue(true)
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

    fun onCameraAndReadWritePermissionGranted() {
        openImagePickerScreen()
    }

    private fun openImagePickerScreen() {
        _openImagePickerScreen.postValue(true)
    }

    fun openImagePickerScreenCompleted() {
        _openImagePickerScreen.postValue(false)
    }

    fun onEditPlaceNameTextChange(name: String) {
        placeNameChangeTriggerSubject.onNext(name)
    }

    fun updatePlacePhoneNumber(numberPhone: String) {
        placePhoneNumber = numberPhone
        triggerDataChangeSubject.onNext(Any())
    }

    fun updatePlaceWebsite(website: String) {
        placeWebsite = website
        triggerDataChangeSubject.onNext(Any())
    }

    fun updatePlaceDescription(description: String) {
        placeDescription = description
        triggerDataChangeSubject.onNext(Any())
    }

    /**
     * Unlike the other edit fields, the reason is not compared in the readiness check. It only
     * drives its own error flag.
     */
    fun updateReasonToEditPlace(reasonEdit: String) {
        reasonEditPlace = reasonEdit
        _isShowReasonEditPlaceError.postValue(reasonEdit.isEmpty())
        triggerDataChangeSubject.onNext(Any())
    }

    /**
     * The subject records whether the text came from typing, and the address handler uses that to
     * decide whether to fetch suggestions.
     */
    fun updatePlaceAddressTextChangeTriggerSubject(text: String, isFromUserInput: Boolean) {
        editPlaceAddressTextChangeTriggerSubject.onNext(
            AddPlaceAddressTextChangeInfo(
                text,
                isFromUserInput
            )
        )
        triggerDataChangeSubject.onNext(Any())
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    /**
     * The single entry point for map moves, device location and the location picker. Each call
     * both updates the map and re-runs the readiness check.
     */
    fun onUpdateLocationOnMap(location: Location) {
        onMapLocationChangeTriggerSubject.onNext(location)
        triggerDataChangeSubject.onNext(Any())
    }

    fun onClickOnMyLocation() {
        _openRequestLocationPermission.postValue(true)
    }

    fun onOpenAppSettingDialog() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenAppSettingDialogCompleted() {
        _openAppSettingDialogTrigger.postValue(false)
    }

    fun onLocationPermissionDenied() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onShowRequestLocationPermissionCompleted() {
        _openRequestLocationPermission.postValue(false)
    }

    /**
     * An empty reason only shows its error, and nothing is sent. Otherwise stale errors are
     * cleared before the save flow starts.
     */
    fun onSaveButtonClick() {
        if (reasonEditPlace.isEmpty()) {
            _isShowReasonEditPlaceError.postValue(true)
        } else {
            _showErrorStringId.postValue(null)
            _isShowReasonEditPlaceError.postValue(false)
            saveButtonClickTriggerSubject.onNext(Any())
        }
    }

    fun updateEditPlaceSuccessCompleted() {
        _editPlaceSuccess.postValue(false)
    }

    /**
     * Disposes every subscription so that no repository result posts to LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
        getObjectDetailCompositeDisposable.clear()
        createPlaceEditCompositeDisposable.clear()
        postImageToServerCompositeDisposable.clear()
        searchSuggestPlaceCompositeDisposable.clear()
        updateListImageTrafficSignCompositeDisposable.clear()
    }
}
