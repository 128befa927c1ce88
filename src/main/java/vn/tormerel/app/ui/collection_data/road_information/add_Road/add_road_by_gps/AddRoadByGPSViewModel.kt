/*
 * Records a road by GPS: each valid location fix taken while recording becomes a road node, and
 * the whole node list is simplified again after every addition. Public methods called by the
 * screen push events into Rx subjects, and the subscriptions set up in init turn those events into
 * changes of layout mode and node list. The results go back to the screen through LiveData:
 * polyline, first-node marker, finish availability, camera moves and dialog or permission
 * triggers. Location updates start only after onLocationPermissionGranted, and both disposables
 * are cleared in onCleared.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode
import vn.tormerel.app.internal.enums.RoadNodeType
import vn.tormerel.app.models.RoadNodeModel
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.PolyUtil
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * The defaultCenterMapLocation is kept as a public value and is not read anywhere in this class.
 */
class AddRoadByGPSViewModel(
    private val locationRepository: LocationRepository,
    val defaultCenterMapLocation: MFLocationCoordinate?
) : ViewModel() {
    /**
     * Set when Start is pressed before any valid location is known, so that the next valid fix
     * switches to ADDING_ROAD_MODE and adds the first node. It is cleared when that switch happens
     * or when a camera animation finishes or is cancelled.
     */
    private var isNeedSwitchToAddingRoadMode = false
    /**
     * Holds the current road nodes. It starts with an empty list, so its value is never null for
     * the subscribers and readers here.
     */
    private val roadNodesSubject: BehaviorSubject<List<RoadNodeModel>> =
        BehaviorSubject.createDefault(listOf())
    private val layoutModeSubject: BehaviorSubject<AddRoadByGPSLayoutMode> =
        BehaviorSubject.createDefault(
            AddRoadByGPSLayoutMode.DEFAULT_MODE
        )
    private val currentSelectingPositionSubject: BehaviorSubject<MFLocationCoordinate> =
        BehaviorSubject.create()
    private val onAddRoadNodeSubject = PublishSubject.create<MFLocationCoordinate>()
    private val onDeleteRoadTriggerSubject = PublishSubject.create<Any>()
    private val onMyLocationButtonClickSubject = PublishSubject.create<Any>()
    private val onStartButtonClickSubject = PublishSubject.create<Any>()
    private val onBackButtonClickSubject = PublishSubject.create<Any>()
    private val onCancelAddRoadButtonClick = PublishSubject.create<Any>()
    /**
     * True means the next location should centre the camera at zoom 17 rather than record a node;
     * onGetLocationSuccess reads its value directly, not through the subscription.
     */
    private var needAnimateCameraToMyLocationTrigger: BehaviorSubject<Boolean> =
        BehaviorSubject.create()

    /**
     * Owns every subscription made in init; they run until onCleared.
     */
    val inputCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds at most one location subscription; its size is used in onLocationPermissionGranted as
     * the sign that updates are already running.
     */
    private val getMyLocationCompositeDisposable = CompositeDisposable()

    private val _roadPolyline = MutableLiveData<MFPolylineOptions>()
    val roadPolyline: LiveData<MFPolylineOptions> get() = _roadPolyline

    private val _canConfirmFinishAddRoad = MutableLiveData(false)
    val canConfirmFinishAddRoad: LiveData<Boolean> get() = _canConfirmFinishAddRoad

    private val _animateCameraToLocation = MutableLiveData<MFCameraUpdate>()
    val animateCameraToLocation: LiveData<MFCameraUpdate> get() = _animateCameraToLocation

    private val _layoutMode = MutableLiveData<AddRoadByGPSLayoutMode>()
    val layoutMode: LiveData<AddRoadByGPSLayoutMode> get() = _layoutMode

    private val _checkPermissionLocation = MutableLiveData(false)
    val checkPermissionLocation: LiveData<Boolean> get() = _checkPermissionLocation

    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    val openLocationSettingDialogTrigger: LiveData<Boolean> get() = _openLocationSettingDialogTrigger

    private val _myLocation = MutableLiveData<LocationEntity>()
    val myLocation: LiveData<LocationEntity> get() = _myLocation

    private val _openAppSettingLocationPermissionDialogTrigger = MutableLiveData(false)
    val openAppSettingLocationPermissionDialogTrigger: LiveData<Boolean> get() = _openAppSettingLocationPermissionDialogTrigger

    private val _openAppSettingBackGroundLocationPermissionDialogTrigger =
        MutableLiveData(false)
    val openAppSettingBackGroundLocationPermissionDialogTrigger: LiveData<Boolean> get() = _openAppSettingBackGroundLocationPermissionDialogTrigger

    private val _currentMapType: MutableLiveData<MFMapType> = MutableLiveData(MFMapType.ROADMAP)
    val currentMapType: LiveData<MFMapType> get() = _currentMapType

    private val _backToPreviousScreen = MutableLiveData(false)
    val backToPreviousScreen: LiveData<Boolean> get() = _backToPreviousScreen

    private val _openConfirmCancelAddRoadDialog = MutableLiveData(false)
    val openConfirmCancelAddRoadDialog: LiveData<Boolean> get() = _openConfirmCancelAddRoadDialog

    private val _drawFirstNodeOfRoad = MutableLiveData<MFLocationCoordinate>()
    val drawFirstNodeOfRoad: LiveData<MFLocationCoordinate> get() = _drawFirstNodeOfRoad

    /**
     * The subscriptions must exist before any public method is called, because PublishSubjects
     * drop events that have no subscriber.
     */
    init {
        registerOnRoadNodeListSubjectChange()
        registerOnLayoutModeSubjectChange()
        registerOnAddRoadNodeSubjectChange()
        registerToHandleDeleteRoadTrigger()
        registerProcessOnMyLocationButtonClick()
        registerProcessStartButtonClick()
        registerProcessOnAnimateToMyLocation()
        registerProcessOnBackButtonClick()
        registerProcessOnCancelAddRoadButtonClick()
    }

    private fun registerOnLayoutModeSubjectChange() {
        layoutModeSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _layoutMode.postValue(it)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerOnRoadNodeListSubjectChange() {
        roadNodesSubject
            .observerOnSubscribeOn()
            .subscribe {
                // Finishing needs at least two nodes, and exactly two nodes must also be at least
                // 5.0 apart. For example, two nodes 3.0 apart give false, while three nodes give
                // true whatever their spacing.
                var canConfirmFinishDraw = it.size >= 2
                if (it.size == 2) {
                    val firstRoadNode = it[0]
                    val secondRoadNode = it[1]
                    canConfirmFinishDraw =
                        firstRoadNode.location.distance(secondRoadNode.location) >= 5.0
                }

                _canConfirmFinishAddRoad.postValue(canConfirmFinishDraw)
                _roadPolyline.postValue(createRoadPolyline(it.map { roadNode -> roadNode.location }))

                // A single node cannot draw a line, so it is posted separately to be shown as a
                // marker.
                if (it.size == 1) {
                    _drawFirstNodeOfRoad.postValue(it[0].location)
                }

                if (it.isEmpty()) {
                    // Posting null on an empty list clears the first-node marker after the road is
                    // deleted.
                    _drawFirstNodeOfRoad.postValue(null)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerOnAddRoadNodeSubjectChange() {
        // Consecutive coordinates that compare equal are dropped here, so a fix that repeats the
        // last position adds no node and emits no new list.
        onAddRoadNodeSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // The new node is appended to a copy, so the list held by the subject is never
                // changed in place.
                val list = roadNodesSubject.value.toMutableList()
                val nextRoadNode = RoadNodeModel(
                    it,
                    RoadNodeType.ROAD_NODE
                )
                list.add(nextRoadNode)

                // Reduce the GPS track to fewer nodes with a tolerance of 0.5
                val simplifyRoadNodeLocations =
                    PolyUtil.simplify(list.map { it.location }.toMutableList(), 0.5)
                // Simplifying returns only locations, so every kept node is rebuilt with type
                // ROAD_NODE.
                val simplifyRoadNodes = simplifyRoadNodeLocations.map {
                    RoadNodeModel(
                        it,
                        RoadNodeType.ROAD_NODE
                    )
                }

                roadNodesSubject.onNext(simplifyRoadNodes)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerToHandleDeleteRoadTrigger() {
        onDeleteRoadTriggerSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Deleting always returns to DEFAULT_MODE and an empty node list; the node-list
                // subscriber then clears the polyline and marker and turns finishing off.
                layoutModeSubject.onNext(AddRoadByGPSLayoutMode.DEFAULT_MODE)
                roadNodesSubject.onNext(listOf())
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnMyLocationButtonClick() {
        onMyLocationButtonClickSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // The camera flag is set before the permission check is requested, so the first
                // fix after permission is granted moves the camera instead of adding a node.
                needAnimateCameraToMyLocationTrigger.onNext(true)
                _checkPermissionLocation.postValue(true)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessStartButtonClick() {
        onStartButtonClickSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {

                // With a known location the switch is immediate and the camera zooms in, but no
                // node is added here. The first node comes with the next fix, because the mode is
                // now ADDING_ROAD_MODE.
                if (_myLocation.value != null) {
                    layoutModeSubject.onNext(AddRoadByGPSLayoutMode.ADDING_ROAD_MODE)
                    animationCameraToPosition(_myLocation.value!!.toLocationCoordinate(), 17.0)
                    isNeedSwitchToAddingRoadMode = false
                } else {
                    isNeedSwitchToAddingRoadMode = true
                }

                // Cleared so that onGetLocationSuccess takes the recording branch rather than the
                // camera-only branch.
                needAnimateCameraToMyLocationTrigger.onNext(false)
                _checkPermissionLocation.postValue(true)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnBackButtonClick() {
        onBackButtonClickSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // Any mode other than DEFAULT_MODE, which includes ADDING_ROAD_MODE and
                // FINISH_ADD_ROAD, asks for confirmation before leaving so that a road in progress
                // is not dropped silently.
                if (layoutModeSubject.value != AddRoadByGPSLayoutMode.DEFAULT_MODE) {
                    _openConfirmCancelAddRoadDialog.postValue(true)
                } else {
                    _backToPreviousScreen.postValue(true)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnCancelAddRoadButtonClick() {
        onCancelAddRoadButtonClick
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                // In DEFAULT_MODE there is no road to cancel, so the click is ignored.
                if (layoutModeSubject.value != AddRoadByGPSLayoutMode.DEFAULT_MODE) {
                    deleteRoad()
                }
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * An empty node list gives an empty MFPolylineOptions, and posting that clears the line drawn
     * on the map.
     */
    private fun createRoadPolyline(roadNodeLocations: List<MFLocationCoordinate>): MFPolylineOptions {
        val roadPolyline = MFPolylineOptions()
        if (roadNodeLocations.isNotEmpty()) {
            roadPolyline.add(*roadNodeLocations.toTypedArray())
        }
        return roadPolyline
    }

    fun updateCurrentSelectingPosition(selectingPosition: MFLocationCoordinate) {
        currentSelectingPositionSubject.onNext(selectingPosition)
    }

    fun getCurrentRoadNodes(): Array<RoadNodeModel> {
        // The result is a copy, so changing the array does not touch the stored nodes.
        return (roadNodesSubject.value ?: listOf()).toTypedArray()
    }

    fun deleteRoad() {
        onDeleteRoadTriggerSubject.onNext(Any())
    }

    private fun addRoadNode(roadNode: MFLocationCoordinate) {
        onAddRoadNodeSubject.onNext(roadNode)
    }

    private fun onGetLocationSuccess(location: LocationEntity) {
        // An invalid fix clears myLocation and turns finishing off, but the nodes already recorded
        // are kept.
        if (LocationUtils.isLocationValid(location.latitude, location.longitude)) {
            _myLocation.postValue(location)
            // After an invalid fix, finishing is computed again from the current road, since a fix
            // that adds no node emits no new road list.
            if (_canConfirmFinishAddRoad.value == false && roadNodesSubject.value.size >= 2) {
                roadNodesSubject.onNext(roadNodesSubject.value)
            }

            // A pending camera request takes priority, so a fix that only centres the camera is
            // not recorded as a node.
            if (needAnimateCameraToMyLocationTrigger.value == true) {
                animationCameraToPosition(location.toLocationCoordinate(), 17.0)
            } else if (isNeedSwitchToAddingRoadMode || layoutModeSubject.value == AddRoadByGPSLayoutMode.ADDING_ROAD_MODE) {
                // No zoom is passed here, so the camera follows the fix without changing the zoom
                // level.
                animationCameraToPosition(location.toLocationCoordinate())
                addRoadNode(location.toLocationCoordinate())
                if (isNeedSwitchToAddingRoadMode) {
                    layoutModeSubject.onNext(AddRoadByGPSLayoutMode.ADDING_ROAD_MODE)
                    isNeedSwitchToAddingRoadMode = false
                }
            }
        } else {
            _myLocation.postValue(null)
            _canConfirmFinishAddRoad.postValue(false)
        }
    }

    private fun onGetLocationError(throwable: Throwable) {
        // After an error the location subscription is cleared, which empties the disposable so
        // that a later permission grant can subscribe again.
        _myLocation.postValue(null)
        stopLocationServices()
    }

    /**
     * Clearing stops updates but leaves the disposable usable, unlike dispose.
     */
    fun stopLocationServices() =
        getMyLocationCompositeDisposable.clear()

    fun onStartButtonClick() {
        onStartButtonClickSubject.onNext(Any())
    }

    fun onOpenAppSettingLocationPermissionDialogTrigger(needOpen: Boolean) {
        _openAppSettingLocationPermissionDialogTrigger.postValue(needOpen)
    }

    fun onOpenAppSettingBackGroundLocationPermissionDialogTrigger(needOpen: Boolean) {
        _openAppSettingBackGroundLocationPermissionDialogTrigger.postValue(needOpen)
    }

    fun onAnimationCameraToPositionCompletedOrCancel() {
        // This also drops a Start that is still waiting for its first fix.
        needAnimateCameraToMyLocationTrigger.onNext(false)
        isNeedSwitchToAddingRoadMode = false
    }

    fun onMyLocationButtonClick() {
        onMyLocationButtonClickSubject.onNext(Any())
    }

    fun onShowRequestLocationPermissionCompleted() {
        _checkPermissionLocation.postValue(false)
    }

    fun onLocationPermissionGranted() {
        // Repeated grants while updates are already running do not open a second location stream.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository
                .getLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        onGetLocationSuccess(it)
                    },
                    {
                        onGetLocationError(it)
                    }
                )
                .addTo(getMyLocationCompositeDisposable)
        }
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    private fun registerProcessOnAnimateToMyLocation() {
        // Because of distinctUntilChanged, setting true twice in a row animates only once; the
        // second press is handled when the next fix arrives.
        needAnimateCameraToMyLocationTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                if (it) {
                    _myLocation.value?.apply {
                        animationCameraToPosition(this.toLocationCoordinate(), 17.0)
                    }
                } else {
                    // Posting null clears the last camera update so that it is not applied again.
                    _animateCameraToLocation.postValue(null)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun animationCameraToPosition(location: MFLocationCoordinate, zoom: Double? = null) {
        // With a zoom the camera centres and zooms at once; without one it only recentres.
        val update = if (zoom != null) {
            MFCameraUpdateFactory
                .newCoordinateZoom(location, zoom)
        } else {
            MFCameraUpdateFactory
                .newCoordinate(location)
        }
        _animateCameraToLocation.postValue(update)
    }

    fun onFinishButtonClick() {
        // Entering FINISH_ADD_ROAD keeps the nodes, and no further nodes are recorded because the
        // recording branch needs ADDING_ROAD_MODE.
        layoutModeSubject.onNext(AddRoadByGPSLayoutMode.FINISH_ADD_ROAD)
    }

    fun updateCurrentMapType(mapType: MFMapType) {
        _currentMapType.postValue(mapType)
    }

    fun onBackButtonClick() {
        onBackButtonClickSubject.onNext(Any())
    }

    fun onOpenConfirmCancelAddRoadDialogCompleted() {
        _openConfirmCancelAddRoadDialog.postValue(false)
    }

    fun onCancelAddRoadButtonClick() {
        onCancelAddRoadButtonClick.onNext(Any())
    }

    /**
     * Both disposables are cleared, so neither the input streams nor the location stream outlive
     * the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
    }
}
