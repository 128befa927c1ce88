/*
 * Backs a screen where the user names and classifies a road already captured as a list of nodes,
 * then submits it to the server. Public UI methods push events into Rx subjects, and the
 * subscriptions built in init turn those events into repository calls and LiveData updates that
 * the view observes. Road types load once the trigger stream has an observer. Map drawing waits
 * for the map-ready signal. Submission packs the stored name, selected type, notes and node
 * coordinates into one request body.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.RoadDrawTypeEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.RoadNodeModel
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.map.core.MFPolylineStyle
import vn.tormerel.remote.request.add_road.CreateRoadRequestBody
import vn.tormerel.remote.request.geometry.LineString
import vn.tormerel.remote.response.road.road_type.RoadType
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * The node list is fixed at construction and is used both to draw the road and to build the
 * submitted geometry. isGoToFromAddRoadByGPS only chooses the draw-type value sent with the road.
 */
class AddRoadInformationViewModel(
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository,
    private val roadNodes: List<RoadNodeModel>,
    val isGoToFromAddRoadByGPS: Boolean
) :
    ViewModel() {
    /**
     * Starts at false, so the subscriber's first item does nothing. Being a BehaviorSubject, it
     * replays the latest value to a late subscriber, so a true sent early is not lost.
     */
    private val onMapReadySubject = BehaviorSubject.createDefault<Boolean>(false)
    private val onSendButtonClickSubject = PublishSubject.create<Any>()
    private val onDeleteRoadButtonClickSubject = PublishSubject.create<Any>()
    private val onGetRoadTypeTriggerSubject = PublishSubject.create<Any>()
    /**
     * The three composite disposables are cleared together in onCleared. The last two are passed
     * into repository calls rather than filled by this class.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val getRoadTypeCompositeDisposable = CompositeDisposable()
    private val addRoadTypeCompositeDisposable = CompositeDisposable()

    private val _roadPolylineOptions = MutableLiveData<MFPolylineOptions>()
    val roadPolylineOptions: LiveData<MFPolylineOptions> get() = _roadPolylineOptions
    private val _cameraBound = MutableLiveData<MFCoordinateBounds>()
    val cameraBound: LiveData<MFCoordinateBounds> get() = _cameraBound
    /**
     * These Boolean flags act as one-shot events for the view.
     * openConfirmDeleteRoadDialogCompleted resets the dialog flag to false.
     */
    private val _goToAddWaySuccessScreen = MutableLiveData<Boolean>(false)
    val goToAddWaySuccessScreen : LiveData<Boolean> = _goToAddWaySuccessScreen
    private val _backToPreviousScreenWithDeleteRoadAction = MutableLiveData<Boolean>(false)
    val backToPreviousScreenWithDeleteRoadAction : LiveData<Boolean> = _backToPreviousScreenWithDeleteRoadAction
    private val _openConfirmDeleteRoadDialog = MutableLiveData<Boolean>(false)
    val openConfirmDeleteRoadDialog : LiveData<Boolean> = _openConfirmDeleteRoadDialog
    private val _showGetRoadTypeError = MutableLiveData<Int?>()
    val showGetRoadTypeError = _showGetRoadTypeError
    private val _showLoading = MutableLiveData<Boolean?>()
    val showLoading = _showLoading
    private var additionalInfo : String? = null
    private var roadName : String? = null
    private val _showAddRoadError = MutableLiveData<Int?>()
    val showAddRoadError : LiveData<Int?> get() = _showAddRoadError
    private var currentRoadTypeSelected : RoadType? = null
    var roadTypes : MutableList<RoadType> = mutableListOf()

    init {
        registerToHandleGetRoadType()
        registerToHandleOnMapReady()
        registerToHandleOnSendButtonClick()
        registerToHandleOnDeleteRoadButtonClick()
        triggerLoadRoadTypeAfterInit()
    }

    private fun registerToHandleOnDeleteRoadButtonClick() {
        // Each click emits a new Any(), and those objects are never equal, so distinctUntilChanged
        // lets every click through.
        onDeleteRoadButtonClickSubject.distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _openConfirmDeleteRoadDialog.postValue(true)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleOnMapReady() {
        onMapReadySubject.observerOnSubscribeOn()
            .subscribe {
                // Every true emission redraws the road and refits the camera, so calling
                // onMapReady again repeats the work.
                if (it) {
                    processRoadNodes()
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleOnSendButtonClick(){
        onSendButtonClickSubject.distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap {
                val addRoadRequestBody = createAddRoadRequestBody()
                authorizeCollectionDataRepository.createRoad(addRoadTypeCompositeDisposable,addRoadRequestBody)
            }.subscribe {resource ->
                val errorStringId = ErrorManager.getErrorMessageStringID(resource, ApiNamesEnum.CREATE_ROAD_ERROR)
                // An error mapped by ErrorManager takes priority over the status. It shows the
                // message and hides the loader, and the success screen is not opened.
                errorStringId?.let {
                    _showAddRoadError.postValue(it)
                    _showLoading.postValue(false)
                } ?: run {
                    // Statuses other than SUCCESS and LOADING that ErrorManager did not map to an
                    // error leave the UI unchanged.
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showAddRoadError.postValue(null)
                            _goToAddWaySuccessScreen.postValue(true)
                        }
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showAddRoadError.postValue(null)
                        }
                        else -> {
                        }
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }


    private fun registerToHandleGetRoadType() {
        onGetRoadTypeTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap {
                // The list is emptied before every request, including retries, so results from an
                // earlier load are not duplicated.
                roadTypes.clear()
                authorizeCollectionDataRepository.getRoadType(getRoadTypeCompositeDisposable)
            }
            .subscribe { response ->
                val errorStringId =
                    ErrorManager.getErrorMessageStringID(response)
                errorStringId?.let {
                    _showGetRoadTypeError.postValue(it)
                    _showLoading.postValue(false)
                } ?: run {
                    // Any non-LOADING status without a mapped error is treated as done, and its
                    // result is appended. A null result adds nothing and still clears the error
                    // and the loader.
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                        }
                        else -> {
                            roadTypes.addAll(response.data?.result?: listOf())
                            _showLoading.postValue(false)
                            _showGetRoadTypeError.postValue(null)
                        }
                    }
                }

            }
            .addTo(inputCompositeDisposable)
    }

    private fun triggerLoadRoadTypeAfterInit() {
        // A PublishSubject drops items sent while it has no observer, so the first trigger waits
        // until a subscriber is attached. Thread.sleep blocks the IO thread for 50 ms between
        // checks.
        viewModelScope.launch(Dispatchers.IO) {
            // poll every 50ms until there is an observer for the road type trigger stream
            while (onGetRoadTypeTriggerSubject.hasObservers().not()) {
                Thread.sleep(50)
            }
            // trigger data loading after there is at least one observer
            onTriggerGetRoadType()
        }
    }



    private fun processRoadNodes() {
        val locations = mutableListOf<MFLocationCoordinate>()
        // The same node locations feed both the polyline and the camera bounds.
        val roadPolylineOptions = createRoadPolylineOptions(roadNodes.map { it.location })
        locations.addAll(roadNodes.map { it.location })
        // If the bounds cannot be built, no camera value is posted, but the polyline is still
        // posted.
        createCameraBound(locations)?.let {
            _cameraBound.postValue(it)
        }
        _roadPolylineOptions.postValue(roadPolylineOptions)
    }

    private fun createRoadPolylineOptions(locations: List<MFLocationCoordinate>): MFPolylineOptions {
        val roadPolylineOptions = MFPolylineOptions()

        // With no locations, the returned options carry no points, width or style.
        if (locations.isNotEmpty()) {
            roadPolylineOptions
                .add(*locations.toTypedArray())
                .width(6f)
                .style(MFPolylineStyle.Solid)
        }

        return roadPolylineOptions
    }

    private fun createCameraBound(locations: MutableList<MFLocationCoordinate>) : MFCoordinateBounds? {
        val builder = MFCoordinateBounds.Builder()
        builder.includes(locations)
        // Any exception from build is swallowed and becomes null. The caller then simply skips
        // moving the camera.
        return try {
            builder.build()
        } catch (ex: Exception) {
            null
        }
    }

    fun onMapReady() {
        onMapReadySubject.onNext(true)
    }

    fun onSendButtonClick(){
        onSendButtonClickSubject.onNext(Any())
    }

    /**
     * The name, notes and selected type are only stored here. They are read when the request body
     * is built at send time, so later edits are picked up by the next send.
     */
    fun updateAdditionalInfo(additionalInfoStr : String) {
        this.additionalInfo = additionalInfoStr
    }

    fun updateRoadName(roadName : String) {
        this.roadName = roadName
    }

    fun onDeleteRoadButtonClick() {
        onDeleteRoadButtonClickSubject.onNext(Any())
    }

    fun openConfirmDeleteRoadDialogCompleted() {
        _openConfirmDeleteRoadDialog.postValue(false)
    }

    /**
     * Only signals the view to go back. No delete request is made in this class.
     */
    fun onClickConfirmDeleteRoad() {
        _backToPreviousScreenWithDeleteRoadAction.postValue(true)
    }

    private fun onTriggerGetRoadType() {
        onGetRoadTypeTriggerSubject.onNext(Any())
    }

    /**
     * Re-emits the same trigger used at startup, which clears roadTypes and requests them again.
     */
    fun onRetryButtonClick() {
        onTriggerGetRoadType()
    }

    fun onRoadTypeSelected(roadType: RoadType?) {
         currentRoadTypeSelected = roadType
    }

    private fun createAddRoadRequestBody() : CreateRoadRequestBody {
        // Each point is sent as [longitude, latitude]. For example, a node at latitude 21.0 and
        // longitude 105.8 becomes [105.8, 21.0].
        val coordinates = roadNodes.map { listOf(it.location.longitude, it.location.latitude)}
        val lineString = LineString(coordinates =  coordinates)
        // Arguments are positional: name, type code, notes, geometry, then draw type. The name,
        // type code and notes may be null if the user never set them.
        return CreateRoadRequestBody(
            roadName,
            currentRoadTypeSelected?.code,
            additionalInfo,
            lineString,
            if (isGoToFromAddRoadByGPS) RoadDrawTypeEnum.GPS.type else RoadDrawTypeEnum.DrawOnMap.type
        )
    }

    fun isUserEditRoadInfo() :Boolean{
         // Returns false only when the name and notes are null or empty and no type is selected.
         // For example, a name of "" with a chosen type returns true.
         if ((roadName.isNullOrEmpty() && currentRoadTypeSelected == null) && (additionalInfo.isNullOrEmpty())) {
             return false
         }
        return true
    }

    override fun onCleared() {
        // Disposes the map-ready, road-type, send and delete subscriptions and any pending request.
        inputCompositeDisposable.clear()
        // The disposables handed to the repository calls are cleared as well, after the input
        // subscriptions.
        getRoadTypeCompositeDisposable.clear()
        addRoadTypeCompositeDisposable.clear()
        super.onCleared()
    }
}
