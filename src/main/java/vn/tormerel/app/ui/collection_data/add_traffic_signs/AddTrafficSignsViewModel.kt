/*
 * Drives a form for adding a traffic sign: it collects a name, a main sign, auxiliary signs, a map
 * location, an optional road, a description and one picked image, then sends a create request
 * through the repositories. The current inputs live in BehaviorSubjects and LiveData, and both the
 * readiness check and the request builder read them synchronously. Each input change emits on
 * onRequireFieldChange, which recomputes isReadyToSave. A save click goes to the upload pipeline
 * when an image is picked, and that pipeline feeds the save pipeline on success. Boolean LiveData
 * triggers are set by one call and reset by the matching "Completed" call.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.toLocation
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.EditingTrafficSign
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.remote.extensions.isPropertiesValid
import vn.tormerel.remote.extensions.isValid
import vn.tormerel.remote.extensions.toEditTrafficSign
import vn.tormerel.remote.extensions.toEditTrafficSigns
import vn.tormerel.remote.extensions.toEditingTrafficSign
import vn.tormerel.remote.extensions.toEditingTrafficSigns
import vn.tormerel.remote.request.add_traffic.CreateTrafficSignRequestBody
import vn.tormerel.remote.request.add_traffic.TrafficSignTimeValue
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * The Rx pipelines are wired in init, so every public entry point below can push into a subject
 * right after construction.
 */
class AddTrafficSignsViewModel(
    val locationCenterMap: MFLocationCoordinate,
    private val locationRepository: LocationRepository,
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository,
    private val authorizeMapRepository: AuthorizeMapRepository
) : ViewModel() {

    /**
     * BehaviorSubjects keep their latest value, so registerHandleUpdateAlreadyToSave, isUserEdited
     * and onCreateAddTrafficSignRequestBody can read `.value` directly instead of subscribing.
     */
    private val trafficNameChangeTriggerSubject: BehaviorSubject<String> =
        BehaviorSubject.create()
    private val onMapLocationChangeTriggerSubject: BehaviorSubject<Location> =
        BehaviorSubject.create()
    private val myLocationSubject: BehaviorSubject<LocationEntity> =
        BehaviorSubject.create()
    private val mainTrafficSignSelectedTriggerSubject: BehaviorSubject<TrafficSign> =
        BehaviorSubject.create()

    /**
     * PublishSubjects carry bare events with no stored value; the Any() payload is ignored by
     * every subscriber.
     */
    private val saveTrafficSignTriggerSubject: PublishSubject<Any> = PublishSubject.create()
    private val onSaveButtonClickTriggerSubject: PublishSubject<Any> = PublishSubject.create()
    private val uploadImagesTriggerSubject: PublishSubject<Any> = PublishSubject.create()
    private val onRequireFieldChange: PublishSubject<Any> = PublishSubject.create()

    private val _isReadyToSave: MutableLiveData<Boolean> = MutableLiveData()
    val isReadyToSave: LiveData<Boolean> = _isReadyToSave

    private val _isShowTrafficNameError: MutableLiveData<Boolean> = MutableLiveData()
    val isShowTrafficNameError: LiveData<Boolean> = _isShowTrafficNameError

    private val _showTrafficSignTypeIsEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val showTrafficSignTypeIsEmpty: LiveData<Boolean> = _showTrafficSignTypeIsEmpty

    private val _locationToUpdateOnMap: MutableLiveData<MFLocationCoordinate> = MutableLiveData()
    val locationToUpdateOnMap: LiveData<MFLocationCoordinate> = _locationToUpdateOnMap

    private var _openImagePickerScreen: MutableLiveData<Boolean> = MutableLiveData(false)
    val openImagePickerScreen: LiveData<Boolean> = _openImagePickerScreen

    private val _pickImageList: MutableLiveData<List<String>> = MutableLiveData()
    val pickImageList: LiveData<List<String>> = _pickImageList

    private val _openCameraAppSettingDialogTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
    val openCameraAppSettingDialogTrigger: LiveData<Boolean> = _openCameraAppSettingDialogTrigger

    private val _openReadWriteAppSettingDialogTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
    val openReadWriteAppSettingDialogTrigger: LiveData<Boolean> = _openReadWriteAppSettingDialogTrigger

    private val _openLocationSettingDialogTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
    val openLocationSettingDialogTrigger: LiveData<Boolean> = _openLocationSettingDialogTrigger

    private val _openAppSettingDialogTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
    val openAppSettingDialogTrigger: LiveData<Boolean> = _openAppSettingDialogTrigger

    private val _selectedRoad: MutableLiveData<PlaceSuggestionResponse> = MutableLiveData()
    val selectedRoad: LiveData<PlaceSuggestionResponse> = _selectedRoad

    private val _mainTrafficSign: MutableLiveData<EditingTrafficSign> = MutableLiveData()
    val mainTrafficSign: LiveData<EditingTrafficSign> = _mainTrafficSign

    private val _listTrafficSignAuxiliary: MutableLiveData<List<EditingTrafficSign>> =
        MutableLiveData()
    val listAuxiliaryTrafficSign: LiveData<List<EditingTrafficSign>> =
        _listTrafficSignAuxiliary

    private val _showErrorStringId: MutableLiveData<Int?> = MutableLiveData()
    val showErrorStringIdWhenAddTrafficSign: LiveData<Int?> = _showErrorStringId

    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _addTrafficSignSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val addTrafficSignSuccess: LiveData<Boolean> = _addTrafficSignSuccess

    private val _checkPermissionLocation: MutableLiveData<Boolean> = MutableLiveData(false)
    val checkPermissionLocation: LiveData<Boolean> = _checkPermissionLocation

    private val _checkPermissionCameraAndReadWrite: MutableLiveData<Boolean> = MutableLiveData(false)
    val checkPermissionCameraAndReadWrite: LiveData<Boolean> = _checkPermissionCameraAndReadWrite

    /**
     * Subscriptions are grouped by purpose so that getMyLocationCompositeDisposable can be cleared
     * on its own after the first valid fix without touching the form pipelines.
     */
    private val inputCompositeDisposable: CompositeDisposable =
        CompositeDisposable()
    private val getMyLocationCompositeDisposable =
        CompositeDisposable()
    private val createTrafficSignCompositeDisposable =
        CompositeDisposable()
    private val postImageToServerCompositeDisposable =
        CompositeDisposable()
    private val updateListImageTrafficSignCompositeDisposable =
        CompositeDisposable()

    /**
     * This is set from the first result of a successful image upload and read as the photo URL
     * when the request body is built.
     */
    private var uploadedPhoto: Photo? = null

    private var placeDescription: String? = null

    init {
        registerHandleTrafficNameChange()
        registerHandleUpdateLocationOnMap()
        registerHandleMyLocationUpdate()
        registerHandleOnMainSignSelected()
        registerHandleUpdateAlreadyToSave()
        registerHandleOnSaveButtonClick()
        registerPostImageToServer()
        registerHandleSaveTrafficSign()
    }

    /**
     * Any emission, including the empty string from onTrafficNameChangeFocus, updates the error
     * flag and then asks for the readiness check to run again.
     */
    private fun registerHandleTrafficNameChange() {
        trafficNameChangeTriggerSubject
            .observerOnSubscribeOn()
            .subscribe { trafficName ->
                _isShowTrafficNameError.postValue(trafficName.isEmpty())
                onRequireFieldChange.onNext(Any())
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleUpdateLocationOnMap() {
        // distinctUntilChanged drops a location equal to the previous one, so picking the same
        // spot twice does not clear the selected road again.
        onMapLocationChangeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { location ->
                _locationToUpdateOnMap.postValue(location.toLocationCoordinate())
                // A new location clears the chosen road, which has to be picked again for that
                // spot.
                _selectedRoad.postValue(null)
                onRequireFieldChange.onNext(Any())
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleMyLocationUpdate() {
        // Device fixes go through onUpdateLocationOnMap, so they take the same path as a location
        // chosen on the map screen.
        myLocationSubject
            .observerOnSubscribeOn()
            .subscribe { myLocation ->
                onUpdateLocationOnMap(
                    Location(
                        myLocation.latitude,
                        myLocation.longitude
                    )
                )
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnMainSignSelected() {
        mainTrafficSignSelectedTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { mainTrafficSign ->
                _mainTrafficSign.postValue(mainTrafficSign.toEditingTrafficSign())
                onRequireFieldChange.onNext(Any())
            }.addTo(inputCompositeDisposable)
    }

    /**
     * Each emission is a fresh Any() instance, which is only equal to itself, so
     * distinctUntilChanged lets every trigger through.
     */
    private fun registerHandleUpdateAlreadyToSave() {
        onRequireFieldChange
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {

                // The name error above uses isEmpty, while readiness uses isNullOrBlank; for
                // example "  " shows no error but still keeps the form not ready.
                val isTrafficNameValid = !trafficNameChangeTriggerSubject.value.isNullOrBlank()
                val isMainTrafficSignValid = _mainTrafficSign.value?.isPropertiesValid() == true
                val isLocationValid = onMapLocationChangeTriggerSubject.value != null
                // A list that was never set (null) counts as valid, so auxiliary signs are
                // optional until some are added.
                val isListAuxiliaryTrafficSignValid =
                    _listTrafficSignAuxiliary.value?.isValid() != false

                val isValid =
                    isTrafficNameValid && isMainTrafficSignValid && isLocationValid && isListAuxiliaryTrafficSignValid
                _isReadyToSave.postValue(isValid)
            }.addTo(inputCompositeDisposable)
    }

    /**
     * The pick list decides the path: an empty or null list saves directly, otherwise the image
     * goes to the upload pipeline first.
     */
    private fun registerHandleOnSaveButtonClick() {
        onSaveButtonClickTriggerSubject
            .observerOnSubscribeOn()
            .subscribe {
                if (_pickImageList.value.isNullOrEmpty()) {
                    saveTrafficSignTriggerSubject.onNext(Any())
                } else {
                    uploadImagesTriggerSubject.onNext(Any())
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * switchMap drops the previous upload stream when a new upload trigger arrives, so only the
     * latest request's responses reach the subscriber.
     */
    private fun registerPostImageToServer() {
        uploadImagesTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                authorizeMapRepository.uploadImages(
                    updateListImageTrafficSignCompositeDisposable,
                    _pickImageList.value.orEmpty()
                )
            }
            .subscribe { response ->
                val errorMessageID =
                    ErrorManager.getErrorMessageStringID(
                        response,
                        ApiNamesEnum.UPLOAD_IMAGES
                    )
                // A non-null string id from ErrorManager takes priority over the status: the error
                // is shown and loading stops.
                errorMessageID?.let { id ->
                    _showErrorStringId.postValue(id)
                    _showLoading.postValue(false)
                } ?: run {
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringId.postValue(null)
                            // Only the first uploaded photo is kept; an empty or null result
                            // leaves uploadedPhoto null and the save still goes ahead.
                            uploadedPhoto = response.data?.result.orEmpty().getOrNull(0)
                            saveTrafficSignTriggerSubject.onNext(Any())
                        }

                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringId.postValue(null)
                        }

                        else -> {}
                    }
                }
            }.addTo(postImageToServerCompositeDisposable)
    }

    /**
     * The request body is built inside switchMap, so it captures the form state at the moment each
     * save trigger arrives.
     */
    private fun registerHandleSaveTrafficSign() {
        saveTrafficSignTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                val addTrafficRequestBody =
                    onCreateAddTrafficSignRequestBody()
                authorizeCollectionDataRepository
                    .createTrafficSign(
                        createTrafficSignCompositeDisposable,
                        addTrafficRequestBody
                    )
            }
            .subscribe { response ->
                val errorMessageID =
                    ErrorManager.getErrorMessageStringID(
                        response,
                        ApiNamesEnum.CREATE_TRAFFIC_SIGNS_ERROR
                    )
                errorMessageID?.let { id ->
                    _showErrorStringId.postValue(id)
                    _showLoading.postValue(false)
                } ?: run {
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringId.postValue(null)
                            // The success flag is never reset in this class, so observers see true
                            // from then on.
                            _addTrafficSignSuccess.postValue(true)
                        }

                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringId.postValue(null)
                        }

                        else -> {}
                    }
                }

            }.addTo(createTrafficSignCompositeDisposable)
    }

    /**
     * The name subject and the location subject must both hold a value before this runs, otherwise
     * `!!` throws a NullPointerException; the other fields may be null.
     */
    private fun onCreateAddTrafficSignRequestBody(): CreateTrafficSignRequestBody {
        return CreateTrafficSignRequestBody(
            trafficNameChangeTriggerSubject.value!!,
            _mainTrafficSign.value?.toEditTrafficSign(),
            _listTrafficSignAuxiliary.value?.toEditTrafficSigns(),
            onMapLocationChangeTriggerSubject.value!!,
            _selectedRoad.value?.address,
            uploadedPhoto?.url,
            placeDescription
        )
    }

    /**
     * The function returns true as soon as any input holds a value, even one that is not valid,
     * such as an empty auxiliary list that was set, or a cleared road after a location change.
     */
    fun isUserEdited(): Boolean {
        val isUserEdited = !trafficNameChangeTriggerSubject.value.isNullOrEmpty() ||
                _mainTrafficSign.value != null ||
                !_listTrafficSignAuxiliary.value.isNullOrEmpty() ||
                (onMapLocationChangeTriggerSubject.value != null &&
                        onMapLocationChangeTriggerSubject.value != null) ||
                _selectedRoad.value != null ||
                placeDescription != null ||
                !_pickImageList.value.isNullOrEmpty()
        return isUserEdited
    }

    fun onAddTrafficNameTextChange(trafficName: String) {
        trafficNameChangeTriggerSubject.onNext(trafficName)
    }

    /**
     * On losing focus with no text entered, an empty string is pushed so that the name error
     * appears; a name that was already typed is left alone.
     */
    fun onTrafficNameChangeFocus(isFocus: Boolean) {
        if (!isFocus) {
            if (trafficNameChangeTriggerSubject.value.isNullOrEmpty()) {
                trafficNameChangeTriggerSubject.onNext("")
            }
        }
    }

    private fun onUpdateLocationOnMap(location: Location) {
        onMapLocationChangeTriggerSubject.onNext(location)
    }

    fun onCameraAndReadWritePermissionGranted() {
        openImagePickerScreen()
    }

    /**
     * The first fix that passes LocationUtils.isLocationValid is forwarded, and then the composite
     * is cleared so later fixes no longer move the map.
     */
    fun onMyLocationPermissionGranted() {
        locationRepository.getLocation()
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { myLocation ->
                if (LocationUtils.isLocationValid(myLocation.latitude, myLocation.longitude)) {
                    myLocationSubject.onNext(myLocation)
                    getMyLocationCompositeDisposable.clear()
                }
            }.addTo(getMyLocationCompositeDisposable)
    }

    private fun openImagePickerScreen() {
        _openImagePickerScreen.postValue(true)
    }

    fun openImagePickerScreenCompleted() {
        _openImagePickerScreen.postValue(false)
    }

    fun onCameraPermissionDenied() {
        _openCameraAppSettingDialogTrigger.postValue(true)
    }

    /**
     * The picker still opens when only the write permission was granted, so images can be chosen
     * without the camera.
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

    fun onOpenAppSettingDialog() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenAppSettingDialogCompleted() {
        _openAppSettingDialogTrigger.postValue(false)
    }

    /**
     * A denied location permission reuses the generic app-settings dialog trigger rather than the
     * location-settings trigger.
     */
    fun onLocationPermissionDenied() {
        _openAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenLocationSettingDialogTrigger(needToOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needToOpen)
    }

    fun onShowRequestLocationPermission() {
        _checkPermissionLocation.postValue(true)
    }

    fun onShowRequestLocationPermissionCompleted() {
        _checkPermissionLocation.postValue(false)
    }

    fun onCheckRequestCameraAndReadWritePermission() {
        _checkPermissionCameraAndReadWrite.postValue(true)
    }

    fun onCheckRequestCameraAndReadWritePermissionCompleted() {
        _checkPermissionCameraAndReadWrite.postValue(false)
    }

    fun onSaveButtonClick() {
        onSaveButtonClickTriggerSubject.onNext(Any())
    }

    /**
     * A missing intent or extra leaves the current location unchanged.
     */
    fun onChooseLocationActivityResult(data: Intent?) {
        val chosenLocation =
            data?.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.ChooseLocationResultKey.pName)
        chosenLocation?.let {
            onUpdateLocationOnMap(it.toLocation())
        }
    }

    /**
     * Unlike location, a missing road extra posts null and clears any previously chosen road.
     */
    fun onChooseRoadActivityResult(data: Intent?) {
        val chosenRoad =
            data?.getParcelableExtra<PlaceSuggestionResponse>(ExtraParameterEnum.ChooseRoadSuggestionResultKey.pName)
        _selectedRoad.postValue(chosenRoad)
    }

    /**
     * The empty-type warning is hidden even when no sign came back, and
     * checkTrafficSignTypeIsEmpty can raise it again.
     */
    fun onChooseTrafficSignResult(data: Intent?) {
        val chosenTrafficSign =
            data?.getParcelableExtra<TrafficSign>(ExtraParameterEnum.ChooseTrafficSignResultKey.pName)
        chosenTrafficSign?.let {
            mainTrafficSignSelectedTriggerSubject.onNext(it)
        }
        _showTrafficSignTypeIsEmpty.postValue(false)
    }

    /**
     * The same result key as for the main sign is used here, but it is read as a list.
     */
    fun onChooseTrafficSignAuxiliary(data: Intent?) {
        val chosenTrafficSigns =
            data?.getParcelableArrayListExtra<TrafficSign>(ExtraParameterEnum.ChooseTrafficSignResultKey.pName)
        chosenTrafficSigns?.let {
            updateAuxiliaryTrafficSignList(it)
        }
    }

    /**
     * Every entry with the same id is removed, so duplicates of one sign would all go at once.
     */
    fun removeTrafficSignAuxiliaryItem(trafficSign: EditingTrafficSign) {
        val finalList = _listTrafficSignAuxiliary.value.orEmpty().toMutableList()
        finalList.removeAll { item ->
            item.id == trafficSign.id
        }
        _listTrafficSignAuxiliary.postValue(finalList)
        onRequireFieldChange.onNext(Any()) // trigger to update is valid
    }

    /**
     * Old entries are reused instead of being rebuilt, so property values already typed survive a
     * re-selection; for example old [A, B] with new [B, C] gives [B(edited), C(new)].
     */
    private fun updateAuxiliaryTrafficSignList(newList: ArrayList<TrafficSign>) {
        val finalList = ArrayList<EditingTrafficSign>()
        val oldList = _listTrafficSignAuxiliary.value.orEmpty()
        if (oldList.isEmpty()) {
            finalList.addAll(newList.toEditingTrafficSigns())
        } else {
            // step 1: remove not exist item in new list from old list
            oldList.forEach { existingItem ->
                val isSelected = newList.any { existingItem.id == it.id }
                if (isSelected) {
                    finalList.add(existingItem)
                }
            }
            // step 2: Add none-exist item to list
            newList.forEach { newItem ->
                val needToAdd = oldList.none { it.id == newItem.id }
                if (needToAdd) {
                    finalList.add(newItem.toEditingTrafficSign())
                }
            }
        }
        _listTrafficSignAuxiliary.postValue(finalList)
        onRequireFieldChange.onNext(Any())
    }

    /**
     * The sign is found by signCode, not by id, so only the first entry with that code changes.
     */
    fun updateAuxiliaryTrafficSignProperty(
        signCode: String,
        position: Int,
        value: Any?
    ) {
        val signToUpdate = _listTrafficSignAuxiliary.value.orEmpty().firstOrNull {
            it.signCode == signCode
        }
        // The property object is mutated in place and no new list is posted, so list observers are
        // not notified; only readiness is recomputed. An out-of-range position or unknown code
        // makes this a no-op.
        val propertyToUpdate = signToUpdate?.properties?.getOrNull(position)
        // Only Double and TrafficSignTimeValue set a value, and each leaves the other field
        // untouched; anything else, such as null or an Int like 5, clears both fields.
        when (value) {
            is Double -> {
                propertyToUpdate?.numberValue = value
            }

            is TrafficSignTimeValue -> {
                propertyToUpdate?.timeValue = value
            }

            else -> {
                propertyToUpdate?.timeValue = null
                propertyToUpdate?.numberValue = null
            }
        }
        onRequireFieldChange.onNext(Any()) // trigger to update is valid
    }

    /**
     * The main sign behaves the same way: it is mutated in place through the LiveData value, with
     * no repost.
     */
    fun updateMainTrafficSignPropertyValue(
        position: Int,
        value: Any?
    ) {
        val propertyToUpdate = mainTrafficSign.value?.properties?.getOrNull(position)
        when (value) {
            is Double -> {
                propertyToUpdate?.numberValue = value
            }

            is TrafficSignTimeValue -> {
                propertyToUpdate?.timeValue = value
            }

            else -> {
                propertyToUpdate?.timeValue = null
                propertyToUpdate?.numberValue = null
            }
        }
        onRequireFieldChange.onNext(Any()) // trigger to update is valid
    }

    /**
     * Any incoming URI not already present replaces the whole list, so it ends with at most one
     * new image; for example existing [a] with incoming [b, c] gives [c], while incoming [a]
     * leaves [a].
     */
    fun updateImageListFromPickDialog(imageUrls: List<String>) {
        val finalList = ArrayList<String>()
        finalList.addAll(_pickImageList.value.orEmpty())
        imageUrls.forEach { uri ->
            if (!finalList.contains(uri)) {
                finalList.clear()
                finalList.add(uri)
            }
        }
        _pickImageList.postValue(finalList)
    }

    /**
     * The description is stored outside the subjects, so changing it does not trigger the
     * readiness check.
     */
    fun updatePlaceDescription(description: String) {
        placeDescription = description
    }

    fun checkTrafficSignTypeIsEmpty() {
        // This checks the selection subject rather than _mainTrafficSign, so it reflects whether a
        // sign was ever chosen.
        _showTrafficSignTypeIsEmpty.postValue(mainTrafficSignSelectedTriggerSubject.value == null)
    }

    fun removeAPickImage(imageUrl: String) {
        val finalList = ArrayList<String>()
        finalList.addAll(_pickImageList.value.orEmpty())
        // remove drops only the first match; a URL that is not in the list leaves the list as it
        // is, although it is still reposted.
        finalList.remove(imageUrl)
        _pickImageList.postValue(finalList)
    }

    /**
     * Clearing each composite disposes every subscription, including any in-flight upload or
     * create request held by the repositories.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
        createTrafficSignCompositeDisposable.clear()
        postImageToServerCompositeDisposable.clear()
        updateListImageTrafficSignCompositeDisposable.clear()
    }
}
