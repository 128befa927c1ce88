/*
 * Runs a map screen where the user checks nearby places one at a time and reports each one as
 * correct, wrong, closed or deleted, or skips it. Each public action pushes a signal onto one of
 * the PublishSubjects. In init, every subject is subscribed to a switchMap that calls
 * AuthorizeCollectionDataRepository and turns the Resource stream it returns into LiveData for
 * loading, errors and snackbars. Fetched places go into a local queue, and after each successful
 * action handleSelectPlaceToVerify posts the next place and moves the camera. When the queue is
 * empty, it fetches again around mfLocationUserSelected.
 */
package vn.tormerel.app.ui.collection_data.verify_place.verify_places

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.EditPlaceTypeSuggestionEnum
import vn.tormerel.app.internal.enums.PlaceReportStatusEnum
import vn.tormerel.app.internal.extensions.toUserPOIDrawInfo
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.toStringFormat
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.models.WrongPlaceType
import vn.tormerel.app.utils.PlaceTypeUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.remote.request.collection_data.ClosePlaceRequestBody
import vn.tormerel.remote.request.collection_data.DeletePlaceRequestBody
import vn.tormerel.remote.request.collection_data.ReportPlaceRequestBody
import vn.tormerel.remote.request.collection_data.SkipVerifyPlaceRequestBody
import vn.tormerel.remote.response.place.verify_place.VerifyPlace
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * mfLocationUserSelected is sent as a formatted string with every fetch, and mfMapType becomes the
 * starting map type posted from init.
 */
class VerifyPlaceViewModel(
    private val app: Application,
    val mfLocationUserSelected: MFLocationCoordinate,
    val mfMapType: MFMapType,
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository,
    private val placeTypesRepository: PlaceTypesRepository
) : AndroidViewModel(app) {

    /**
     * These subjects carry no data except the wrong-info list, so each onNext is only a trigger. A
     * PublishSubject delivers only to observers already subscribed, so an emission made before the
     * matching register call is lost.
     */
    private val getPlaceToVerifySubject = PublishSubject.create<Any>()
    private val reportWrongPlaceInfoSubject = PublishSubject.create<List<String>>()
    private val reportCorrectPlaceInfoSubject = PublishSubject.create<Any>()
    private val requestSkipVerifyPlaceSubject = PublishSubject.create<Any>()

    private val requestDeletePlaceSubject = PublishSubject.create<Any>()
    private val reportPlaceClosedSubject = PublishSubject.create<Any>()

    /**
     * Holds a string resource id for a failed fetch, or null. Null is posted on loading and on
     * success so the view drops any error shown earlier.
     */
    private val _showCallGetVerifyPlaceAPIError = MutableLiveData<Int>()
    val showCallGetVerifyPlaceAPIError: LiveData<Int> =
        _showCallGetVerifyPlaceAPIError

    private val _drawCurrentVerifyPlaceSelected = MutableLiveData<UserPOIDrawInfo>()
    val drawCurrentVerifyPlaceSelected: LiveData<UserPOIDrawInfo> =
        _drawCurrentVerifyPlaceSelected

    private val _animateCameraToLocation = MutableLiveData<MFCameraUpdate>()
    val animateCameraToLocation: LiveData<MFCameraUpdate> =
        _animateCameraToLocation

    /**
     * Starts as ROADMAP, and init then posts the constructor's mfMapType, so an observer attached
     * early can see ROADMAP before the posted value arrives.
     */
    private val _currentMapType = MutableLiveData<MFMapType>(
        MFMapType.ROADMAP
    )
    val currentMapType: LiveData<MFMapType> =
        _currentMapType

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> =
        _showLoading

    private val _currentVerifyPlace = MutableLiveData<VerifyPlace>()
    val currentVerifyPlace: LiveData<VerifyPlace> = _currentVerifyPlace

    /**
     * Recomputed whenever a place is posted to _currentVerifyPlace: that place's types are joined
     * into one display string through PlaceTypeUtils with the place-type repository.
     */
    val placeTypeNames: LiveData<String>
        get() = _currentVerifyPlace.map {
            PlaceTypeUtils.convertPlaceTypesToString(
                it.types,
                placeTypesRepository
            )
        }

    /**
     * Set to true when a fetch returns no places. The view sets it back to false through
     * showEmptyListPlaceVerifiedCompleted.
     */
    private val _showEmptyListPlaceVerified = MutableLiveData<Boolean>(false)
    val showEmptyListPlaceVerified: LiveData<Boolean> = _showEmptyListPlaceVerified

    private val _showSnackBarReportPlaceInfoError = MutableLiveData<Int>()
    val showSnackBarReportPlaceInfoError: LiveData<Int> =
        _showSnackBarReportPlaceInfoError

    private val _showSnackBarSuccess = MutableLiveData<Int>()
    val showSnackBarSuccess: LiveData<Int> =
        _showSnackBarSuccess

    /**
     * EDIT_PLACE_INFO opens the edit screen here, while the closed and delete choices go to the
     * dialog event below. Both are nullable so their Completed methods can clear them.
     */
    private val _openEditPlaceScreen = MutableLiveData<EditPlaceTypeSuggestionEnum?>()
    val openEditPlaceScreen: LiveData<EditPlaceTypeSuggestionEnum?> =
        _openEditPlaceScreen

    private val _openConfirmDeleteOrPlaceIsCloseDialog = MutableLiveData<EditPlaceTypeSuggestionEnum?>()
    val openConfirmDeleteOrPlaceIsCloseDialog: LiveData<EditPlaceTypeSuggestionEnum?> =
        _openConfirmDeleteOrPlaceIsCloseDialog

    /**
     * A queue holding at most five places from each fetch. handleSelectPlaceToVerify removes from
     * the front, so the place on screen is no longer in this list.
     */
    private val listPlaceToVerify = mutableListOf<VerifyPlace>()

    /**
     * Filled once in init from resources. listWrongPlaceType is a read-only view of this same
     * list, not a copy.
     */
    private val _listWrongPlaceType = mutableListOf<WrongPlaceType>()
    val listWrongPlaceType: List<WrongPlaceType> = _listWrongPlaceType

    /**
     * inputCompositeDisposable holds the six subject subscriptions. The other five are handed to
     * repository calls of one request kind each, and all six are cleared in onCleared.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val searchPlaceToVerifyCompositeDisposable = CompositeDisposable()
    private val reportStatePlaceInfoCompositeDisposable = CompositeDisposable()
    private val updatePlaceClosedCompositeDisposable = CompositeDisposable()
    private val deletePlaceCompositeDisposable = CompositeDisposable()
    private val skipPlaceCompositeDisposable = CompositeDisposable()

    /**
     * initPlaceToVerify starts before registerGetAllPlaceAroundLocation subscribes to the fetch
     * subject, which is why it waits for an observer before its first emission.
     */
    init {
        initPlaceToVerify()
        initListWrongPlaceInfo()
        updateCurrentMapType(mfMapType)
        registerGetAllPlaceAroundLocation()
        registerReportWrongPlaceInfoToServer()
        registerReportCorrectPlaceInfoToServer()
        registerRequestSkipPlaceToServer()

        registerRequestClosePlaceToServer()
        registerRequestDeletePlaceToServer()
    }

    private fun initPlaceToVerify() {
        // The wait runs on an IO coroutine so the sleep loop stays off the thread that builds the
        // view model.
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until the request stream is subscribed before emitting the first request
            while (!getPlaceToVerifySubject.hasObservers()) {
                // Checks again every 50 ms. Once the fetch subscription exists, the first trigger
                // can no longer be dropped by the PublishSubject.
                Thread.sleep(50)
            }
            triggerGetVerifyPlace()
        }
    }

    private fun initListWrongPlaceInfo() {
        // Each entry of the typed array is read as a resource id (0 if the entry is not a resource
        // reference), and each id becomes one WrongPlaceType. recycle releases the array once all
        // entries are read.
        with(app.resources.obtainTypedArray(R.array.list_wrong_place_info)) {
            for (i in 0 until length()) {
                val id = getResourceId(i, 0)
                _listWrongPlaceType.add(
                    WrongPlaceType(wrongStringId = id)
                )
            }
            recycle()
        }
    }

    private fun registerGetAllPlaceAroundLocation() {
        getPlaceToVerifySubject.observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository
                    .getPlacesToVerify(
                        searchPlaceToVerifyCompositeDisposable,
                        mfLocationUserSelected.toStringFormat()
                    )
            }
            .subscribe {
                // A non-null id from ErrorManager marks this emission as failed. Loading is hidden
                // and the status switch is skipped.
                val errorStringId =
                    ErrorManager.getErrorMessageStringID(it)
                if (errorStringId != null) {
                    _showCallGetVerifyPlaceAPIError.postValue(errorStringId)
                    _showLoading.postValue(false)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        _showLoading.postValue(false)
                        _showCallGetVerifyPlaceAPIError.postValue(null)

                        // At most five random places are queued per fetch. For example, 12 results
                        // queue 5 and drop the other 7, so a later fetch may return some of them
                        // again. They are queued before the select step, which takes the first.
                        listPlaceToVerify.addAll(
                            it.data?.result
                                .orEmpty()
                                .shuffled()
                                .take(5)
                        )

                        // The check looks at the raw server result, not at the queue. With 3
                        // results, 3 are queued and the first is shown. With an empty or null
                        // result, the empty-list event is posted instead of selecting, because
                        // selecting from an empty queue would start another fetch at once.
                        if (it.data?.result?.isNullOrEmpty() != true) {
                            handleSelectPlaceToVerify()
                        } else {
                            _showEmptyListPlaceVerified.postValue(true)
                        }
                    }
                    // Any status other than SUCCESS or LOADING that reaches here, without an error
                    // id from ErrorManager, changes nothing.
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showCallGetVerifyPlaceAPIError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * The emitted list of wrong-info strings is sent with the WRONG status. The place id is read
     * when the signal arrives, so _currentVerifyPlace must already hold a place with an id.
     */
    private fun registerReportWrongPlaceInfoToServer() {
        reportWrongPlaceInfoSubject.observerOnSubscribeOn()
            .switchMap { listWrongPlaceInfo ->
                authorizeCollectionDataRepository.reportStatePlaceInfo(
                    reportStatePlaceInfoCompositeDisposable,
                    ReportPlaceRequestBody(
                        _currentVerifyPlace.value?.id!!,
                        PlaceReportStatusEnum.WRONG.state,
                        listWrongPlaceInfo
                    )
                )
            }
            .subscribe {
                // Passes REPORT_PLACE_ERROR as the API name for the error lookup. A failure keeps
                // the current place on screen and shows the error snackbar.
                val errorStringId = ErrorManager.getErrorMessageStringID(it, ApiNamesEnum.REPORT_PLACE_ERROR)
                if (errorStringId != null) {
                    _showLoading.postValue(false)
                    _showSnackBarReportPlaceInfoError.postValue(errorStringId)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        _showLoading.postValue(false)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                        _showSnackBarSuccess.postValue(
                            R.string.verify_place_message_report_wrong_place_type_success
                        )
                        // Success moves on to the next queued place, or starts a fetch when the
                        // queue is empty.
                        handleSelectPlaceToVerify()
                    }
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Follows the same flow as the wrong-info report, but sends the CORRECT status with no list
     * and shows a different success message.
     */
    private fun registerReportCorrectPlaceInfoToServer() {
        reportCorrectPlaceInfoSubject.observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository.reportStatePlaceInfo(
                    reportStatePlaceInfoCompositeDisposable,
                    ReportPlaceRequestBody(
                        _currentVerifyPlace.value?.id!!,
                        PlaceReportStatusEnum.CORRECT.state,
                        null
                    )
                )
            }
            .subscribe {
                val errorStringId = ErrorManager.getErrorMessageStringID(it, ApiNamesEnum.REPORT_PLACE_ERROR)
                if (errorStringId != null) {
                    _showLoading.postValue(false)
                    _showSnackBarReportPlaceInfoError.postValue(errorStringId)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        _showLoading.postValue(false)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                        _showSnackBarSuccess.postValue(R.string.verify_place_message_success)
                        handleSelectPlaceToVerify()
                    }
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Skipping shows no success snackbar. The next place is selected before loading is hidden, and
     * the id is read from _currentVerifyPlace the same way as in the reports.
     */
    private fun registerRequestSkipPlaceToServer() {
        requestSkipVerifyPlaceSubject.observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository.skipVerifyPlace(
                    skipPlaceCompositeDisposable,
                    SkipVerifyPlaceRequestBody(_currentVerifyPlace.value?.id!!)
                )
            }
            .subscribe {
                // Unlike the report streams, the error lookup here is made without an API name.
                val errorStringId = ErrorManager.getErrorMessageStringID(it)
                if (errorStringId != null) {
                    _showLoading.postValue(false)
                    _showSnackBarReportPlaceInfoError.postValue(errorStringId)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        handleSelectPlaceToVerify()
                        _showLoading.postValue(false)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * The delete body is built only from the id of the current place. The error lookup uses
     * SUGGEST_EDIT_PLACE_ERROR, and success shows the same suggest-edit message as the close
     * request.
     */
    private fun registerRequestDeletePlaceToServer() {
        requestDeletePlaceSubject.observerOnSubscribeOn()
            .switchMap { _currentVerifyPlace.value?.id?.let { placeId ->
                val requestBody = DeletePlaceRequestBody(placeId)
                authorizeCollectionDataRepository.requestDeletePlace(
                    deletePlaceCompositeDisposable,
                    requestBody)
            } }
            .subscribe {
                val errorStringId =
                    ErrorManager.getErrorMessageStringID(it, ApiNamesEnum.SUGGEST_EDIT_PLACE_ERROR)
                if (errorStringId != null) {
                    _showLoading.postValue(false)
                    _showSnackBarReportPlaceInfoError.postValue(errorStringId)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        handleSelectPlaceToVerify()
                        _showLoading.postValue(false)
                        _showSnackBarSuccess.postValue(R.string.verify_place_message_send_suggest_edit_success)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Mirrors the delete stream, but sends a ClosePlaceRequestBody and passes
     * updatePlaceClosedCompositeDisposable to the repository.
     */
    private fun registerRequestClosePlaceToServer() {
        reportPlaceClosedSubject.observerOnSubscribeOn()
            .switchMap {
                _currentVerifyPlace.value?.id?.let { placeId ->
                    authorizeCollectionDataRepository.requestUpdatePlaceClosed(
                        updatePlaceClosedCompositeDisposable,
                        ClosePlaceRequestBody(placeId)
                    )
                }
            }
            .subscribe {
                val errorStringId =
                    ErrorManager.getErrorMessageStringID(it, ApiNamesEnum.SUGGEST_EDIT_PLACE_ERROR)
                if (errorStringId != null) {
                    _showLoading.postValue(false)
                    _showSnackBarReportPlaceInfoError.postValue(errorStringId)
                    return@subscribe
                }

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        handleSelectPlaceToVerify()
                        _showSnackBarSuccess.postValue(R.string.verify_place_message_send_suggest_edit_success)
                        _showLoading.postValue(false)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    Resource.Status.LOADING -> {
                        _showLoading.postValue(true)
                        _showSnackBarReportPlaceInfoError.postValue(null)
                    }
                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * The camera moves only when the place has a location that converts to a coordinate. The draw
     * event is posted either way, and it carries null when the place is null.
     */
    private fun onGetPlaceOnMapToVerify(place: VerifyPlace?) {
        place?.location?.toLocationCoordinate()?.let {
            animationCameraToPosition(it, 17.0)
        }
        onDrawCurrentVerifyPlaceSelected(place)
    }

    private fun onDrawCurrentVerifyPlaceSelected(place: VerifyPlace?) {
        _drawCurrentVerifyPlaceSelected.postValue(
            place?.toUserPOIDrawInfo()
        )
    }

    /**
     * Builds one camera update from the coordinate and zoom and posts it. The view observing
     * animateCameraToLocation applies it.
     */
    private fun animationCameraToPosition(location: MFLocationCoordinate, zoom: Double) {
        MFCameraUpdateFactory.newCoordinateZoom(
            location, zoom
        ).also {
            _animateCameraToLocation.postValue(it)
        }
    }

    /**
     * Closed and delete share one confirmation dialog, and the posted enum tells the dialog which
     * case it shows. Any other enum value does nothing.
     */
    fun onSuggestPlaceToEditSelected(editPlaceTypeSuggestionEnum: EditPlaceTypeSuggestionEnum) {
        when (editPlaceTypeSuggestionEnum) {
            EditPlaceTypeSuggestionEnum.EDIT_PLACE_INFO -> {
                _openEditPlaceScreen.postValue(EditPlaceTypeSuggestionEnum.EDIT_PLACE_INFO)
            }
            EditPlaceTypeSuggestionEnum.PLACE_IS_CLOSED -> {
                _openConfirmDeleteOrPlaceIsCloseDialog.postValue(EditPlaceTypeSuggestionEnum.PLACE_IS_CLOSED)
            }
            EditPlaceTypeSuggestionEnum.DELETE_PLACE -> {
                _openConfirmDeleteOrPlaceIsCloseDialog.postValue(EditPlaceTypeSuggestionEnum.DELETE_PLACE)
            }
            else -> {}
        }
    }

    /**
     * Uses postValue, so it can be called both from init and from the view.
     */
    fun updateCurrentMapType(mapType: MFMapType) {
        _currentMapType.postValue(mapType)
    }

    /**
     * This is the step every successful action ends with. For example, with 2 places queued, the
     * first call shows one and leaves 1, and the second shows the last. The third finds the queue
     * empty and fetches, and the fetch's success handler calls back here to show the first new
     * place.
     */
    private fun handleSelectPlaceToVerify() {
        val place = listPlaceToVerify.removeFirstOrNull()
        if (place == null) {
            getMoreDataToVerify()
        } else {
            _currentVerifyPlace.postValue(place)
            onGetPlaceOnMapToVerify(place)
        }
    }

    /**
     * When the edit screen returns, the view model moves on to the next place without sending any
     * report itself.
     */
    fun onEditPlaceActivityResult() {
        handleSelectPlaceToVerify()
    }

    /**
     * This and the other Completed methods post null so that an observer attached later, for
     * example after a configuration change, does not react again to an event it has already
     * handled.
     */
    fun onCallGetVerifyPlaceAPIErrorCompleted() {
        _showCallGetVerifyPlaceAPIError.postValue(null)
    }

    /**
     * Forwards the user's chosen wrong-info strings to the WRONG report stream.
     */
    fun getPlaceInfoSelected(listWrongPlaceInfo: List<String>) {
        reportWrongPlaceInfoSubject.onNext(listWrongPlaceInfo)
    }

    fun showEmptyListPlaceVerifiedCompleted() {
        _showEmptyListPlaceVerified.postValue(false)
    }

    /**
     * Public, and also reached from handleSelectPlaceToVerify once the queue is empty.
     */
    fun getMoreDataToVerify() {
        triggerGetVerifyPlace()
    }

    /**
     * Emits a fresh Any() because only the emission matters, not its value.
     */
    private fun triggerGetVerifyPlace(){
        getPlaceToVerifySubject.onNext(Any())
    }

    fun onUpdateConfirmCorrectPlace() {
        reportCorrectPlaceInfoSubject.onNext(Any())
    }

    fun onUpdateSkipVerifyPlace() {
        requestSkipVerifyPlaceSubject.onNext(Any())
    }

    fun openEditPlaceScreenCompleted() {
        _openEditPlaceScreen.postValue(null)
    }

    fun showSnackBarSuccessCompleted() {
        _showSnackBarSuccess.postValue(null)
    }

    fun openConfirmDeleteOrPlaceIsCloseDialogCompleted() {
        _openConfirmDeleteOrPlaceIsCloseDialog.postValue(null)
    }

    fun triggerPlaceIsClosed() {
        reportPlaceClosedSubject.onNext(Any())
    }

    fun triggerDeletePlace() {
        requestDeletePlaceSubject.onNext(Any())
    }

    /**
     * Clearing disposes every subject subscription and repository call, so no callback posts to
     * this view model's LiveData after it is gone.
     */
    override fun onCleared() {
        inputCompositeDisposable.clear()
        searchPlaceToVerifyCompositeDisposable.clear()
        reportStatePlaceInfoCompositeDisposable.clear()
        updatePlaceClosedCompositeDisposable.clear()
        deletePlaceCompositeDisposable.clear()
        skipPlaceCompositeDisposable.clear()
        super.onCleared()
    }
}
