/*
 * Drives a directions screen by holding a start point, a destination point and a travel mode in Rx
 * BehaviorSubjects, combining them, and requesting routes from MFDirectionService whenever the
 * settled combination changes. Results flow back into private MutableLiveData fields that the
 * screen observes through matching read-only LiveData properties: routes, the selected route,
 * per-mode durations, loading, errors and camera bounds. Route selection runs through its own
 * subject and reads the route list and bound that updateRouterInfo stores in shared private
 * fields. A separate location subscription fills myLocation and can animate the camera to it.
 * initData must run so that both point subjects hold a value, because the direction pipeline and
 * the point lookups read those values.
 */
package vn.tormerel.app.ui.direction

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.DirectionActivityModeLayoutEnum
import vn.tormerel.app.internal.enums.DirectionPointSelectionTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.enums.LanguageEnum
import vn.tormerel.app.internal.toLocation
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.toLocationEntity
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.local.providers.MapProvider
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.remote.response.common.Location
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.MFTravelMode
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFDirectionService
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.types.MFLocationCoordinate

/**
 * locationRepository supplies device locations, app is used to build the service options for each
 * direction request, and mapProvider supplies the map time read during construction.
 */
class DirectionViewModel(
    private val locationRepository: LocationRepository,
    private val app: Application,
    private val mapProvider: MapProvider
) : ViewModel() {

    //region [Subject Trigger] ========================================================================

    private val needAnimateCameraToMyLocationTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Not filtered for duplicates, so every true pushed here swaps the points again.
     */
    private val isSwapTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Its latest value is read directly by the direction pipeline, getStartPointLocation and
     * createCameraBound, so it must have emitted before those run.
     */
    private val startPointTrigger: BehaviorSubject<DirectionPoint> = BehaviorSubject.create()
    private val destinationPointTrigger: BehaviorSubject<DirectionPoint> = BehaviorSubject.create()
    /**
     * Starts at CAR, so combineLatest in the direction pipeline waits only for the two points.
     */
    private val currentVehicle: BehaviorSubject<MFTravelMode> =
        BehaviorSubject.createDefault(MFTravelMode.CAR)
    /**
     * Starts at -1, which the route-selection subscriber treats as no route selected.
     */
    private val selectRouteIndexTrigger: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)

    //endregion

    //region [LiveData ❄️❄️❄️❄️❄️❄️]
    private val _checkPermissionLocation = MutableLiveData(false)
    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    private val _myLocation = MutableLiveData<LocationEntity?>()
    private val _animateCameraToLocation = MutableLiveData<MFCameraUpdate?>()
    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    private val _startPoint = MutableLiveData<DirectionPoint>()
    private val _destinationPoint = MutableLiveData<DirectionPoint>()
    private val _modeLayout = MutableLiveData(DirectionActivityModeLayoutEnum.DEFAULT_SCREEN)
    private val _routesList = MutableLiveData<List<MFRoute>?>()
    private val _currentRoute = MutableLiveData<MFRoute?>()
    private val _showLoading = MutableLiveData(false)
    /**
     * Holds a string resource id for the error to show; null means nothing to show and is restored
     * by onShowErrorCompleted.
     */
    private val _showDirectionError = MutableLiveData<Int?>()
    /**
     * Each duration field is 0 after any point change, -1 when the selected index has no route,
     * and otherwise the selected route's duration value for the current mode.
     */
    private val _carRouteDurationTime = MutableLiveData(0L)
    private val _motorcycleDurationTime = MutableLiveData(0L)
    private val _bikeDurationTime = MutableLiveData(0L)
    private val _footRouteDurationTime = MutableLiveData(0L)
    private val _cameraBound = MutableLiveData<MFCoordinateBounds?>()
    private val _updateMapTime = MutableLiveData<Date?>()
    //endregion

    //region [Properties]
    val checkPermissionLocation: LiveData<Boolean> = _checkPermissionLocation
    val myLocation: LiveData<LocationEntity?> = _myLocation
    val animateCameraToLocation: LiveData<MFCameraUpdate?> = _animateCameraToLocation
    val openLocationSettingDialogTrigger: LiveData<Boolean> = _openLocationSettingDialogTrigger
    val openAppSettingDialogTrigger: LiveData<Boolean> = _openAppSettingDialogTrigger
    val startPoint: LiveData<DirectionPoint> = _startPoint
    val destinationPoint: LiveData<DirectionPoint> = _destinationPoint
    val modeLayout: LiveData<DirectionActivityModeLayoutEnum> = _modeLayout
    val routesList: LiveData<List<MFRoute>?> = _routesList
    val currentRoute: LiveData<MFRoute?> = _currentRoute
    val showLoading: LiveData<Boolean> = _showLoading
    val showDirectionError: LiveData<Int?> = _showDirectionError
    val carRouteDurationTime: LiveData<Long> = _carRouteDurationTime
    val motorcycleDurationTime: LiveData<Long> = _motorcycleDurationTime
    val bikeDurationTime: LiveData<Long> = _bikeDurationTime
    val footRouteDurationTime: LiveData<Long> = _footRouteDurationTime
    val cameraBound: LiveData<MFCoordinateBounds?> = _cameraBound
    val updateMapTime: LiveData<Date?> = _updateMapTime

    //endregion

    //region [private props]
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Its size doubles as the marker for whether a location subscription is active, which
     * onLocationPermissionGranted checks.
     */
    private val getMyLocationCompositeDisposable = CompositeDisposable()
    /**
     * The request in flight; it is aborted before a new request starts and when the ViewModel is
     * cleared.
     */
    private var directionTask: MFServiceTask? = null
    var currentDirectionOption: MFDirectionOptions? = null
    /**
     * Decides which point gets cleared when start and destination turn out to be the same place.
     */
    private var lastChooseDirectionPointType: DirectionPointType? = null
    /**
     * These two are written only by the route-selection subscriber, for example index 0 gives
     * currentRouterIndex 0 and currentRouterIsBest true.
     */
    var currentRouterIndex = 0;
    var currentRouterIsBest = false;
    private var routes: List<MFRoute>? = null;
    /**
     * Computed by updateRouterInfo and posted again each time a route index of 0 or more is
     * selected.
     */
    var routerCoordinateBound: MFCoordinateBounds? = null;
    var locationCenterMap: MFLocationCoordinate? = null;
    //endregion

    init {
        // All subscriptions exist before initData can be called on the instance, so its emissions
        // reach every pipeline.
        updateMapTimeFromProvider()
        registerProcessOnMyLocationPressed()
        registerSwap()
        registerUpdateDirectionPoint()
        registerToHandleGetDirectionInfo()
        registerToHandleOnRouteSelect()
    }

    //region [Handle pin my location]
    private fun registerProcessOnMyLocationPressed() {
        // distinctUntilChanged means a second true does nothing until a false has passed through,
        // so the camera animates once per request.
        needAnimateCameraToMyLocationTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { isAnimate ->
                if (isAnimate) {
                    // If no location is known yet nothing happens here; onGetLocationSuccess
                    // animates later while the trigger is still true.
                    _myLocation.value?.let {
                        val location = it.toLocationCoordinate()
                        animationCameraToPosition(
                            location,
                            17.0
                        )
                    }
                } else {
                    // Posting null leaves no pending camera update for the observer once the
                    // animation is finished or cancelled.
                    _animateCameraToLocation.postValue(null)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    fun onAnimationCameraToPositionCompletedOrCancel() {
        // Sending false re-arms the pipeline so the next true animates again.
        needAnimateCameraToMyLocationTrigger.onNext(false)
    }

    fun onOpenAppSettingDialogTrigger(needOpen: Boolean) {
        _openAppSettingDialogTrigger.postValue(needOpen)
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }
    //endregion

    //region [Swap]
    fun updateUserSwapDirection(isSwap: Boolean) {
        isSwapTrigger.onNext(isSwap)
    }

    private fun registerSwap() {
        isSwapTrigger
            .observerOnSubscribeOn()
            .subscribe {
                // Reads the LiveData copies of both points and pushes them back through the
                // subjects crosswise, so each side passes the normal update path.
                if (it == true) {
                    val temp = _startPoint.value
                    startPointTrigger.onNext(_destinationPoint.value)
                    destinationPointTrigger.onNext(temp)
                }
            }
            .addTo(inputCompositeDisposable)
    }
    //endregion

    //region [Layout select process]
    fun onMapClick() {
        // Only the two screen modes toggle; any other mode is left as it is.
        when (modeLayout.value) {
            DirectionActivityModeLayoutEnum.DEFAULT_SCREEN -> {
                _modeLayout.postValue(DirectionActivityModeLayoutEnum.FULL_SCREEN)
            }
            DirectionActivityModeLayoutEnum.FULL_SCREEN -> {
                _modeLayout.postValue(DirectionActivityModeLayoutEnum.DEFAULT_SCREEN)
            }
            else -> {
                //Ignore
            }
        }
    }
    //endregion

    //region [init Data]

    fun initData(
        place: PlaceDirectionPoint?,
        destinationLocation: Location?,
        myLocation: LocationEntity?,
        centerMap: MFLocationCoordinate?
    ) {
        locationCenterMap = centerMap
        // The destination comes from the place if given, otherwise from the raw location as a pin,
        // otherwise it is EMPTY.
        val destinationPoint = place?.let {
            DirectionPoint(
                DirectionPointSelectionTypeEnum.SELECTED_PLACE,
                it
            )
        } ?: destinationLocation?.let {
            DirectionPoint(
                DirectionPointSelectionTypeEnum.PIN_LOCATION,
                location = it.toLocationEntity()
            )
        } ?: DirectionPoint(
            DirectionPointSelectionTypeEnum.EMPTY
        )
        // Both subjects always get a value here, which combineLatest needs before the direction
        // pipeline emits anything.
        destinationPointTrigger.onNext(destinationPoint)

        myLocation?.let { locationEntity ->
            val startPoint = DirectionPoint(
                DirectionPointSelectionTypeEnum.MY_LOCATION,
                location = locationEntity
            )
            startPointTrigger.onNext(startPoint)
        } ?: startPointTrigger.onNext(DirectionPoint(DirectionPointSelectionTypeEnum.EMPTY))
    }

    //endregion

    //region [Update DirectionPoint]
    private fun registerUpdateDirectionPoint() {
        // Repeated equal points are dropped, and every accepted change zeroes all four durations.
        startPointTrigger
            .distinctUntilChanged()
            .subscribe {
                _startPoint.postValue(it)
                resetDurationTime()
            }
            .addTo(inputCompositeDisposable)

        destinationPointTrigger
            .distinctUntilChanged()
            .subscribe {
                _destinationPoint.postValue(it)
                resetDurationTime()
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Returns true when the opposite point uses MY_LOCATION; for example, asking for START_POINT
     * while the destination is MY_LOCATION gives true.
     */
    fun canUseMyLocationForPoint(directionPointType: DirectionPointType): Boolean {
        return when (directionPointType) {
            DirectionPointType.START_POINT -> {
                (destinationPointTrigger.value?.selectionType == DirectionPointSelectionTypeEnum.MY_LOCATION)
            }
            DirectionPointType.DESTINATION_POINT -> {
                (startPointTrigger.value?.selectionType == DirectionPointSelectionTypeEnum.MY_LOCATION)
            }
        }
    }

    fun onDirectionActivityResult(intentData: Intent?) {
        // Both extras are optional; with no point in the intent nothing changes, not even
        // lastChooseDirectionPointType.
        val directionPoint =
            intentData?.getParcelableExtra<DirectionPoint>(ExtraParameterEnum.DirectionPointResultKey.pName);
        val directionPointType =
            intentData?.getSerializableExtra(ExtraParameterEnum.DirectionPointTypeResultKey.pName) as DirectionPointType?
        directionPoint?.let { data ->
            lastChooseDirectionPointType = directionPointType
            // A point with a null or other type is still recorded in lastChooseDirectionPointType
            // but updates neither subject.
            when (directionPointType) {
                DirectionPointType.START_POINT -> {
                    startPointTrigger.onNext(data)
                }
                DirectionPointType.DESTINATION_POINT -> {
                    destinationPointTrigger.onNext(data)
                }
                else -> {
                    //Ignore
                }
            }
        }
    }

    //endregion

    //region [Location service]
    fun updateCheckPermission() {
        // Arms the camera trigger first, so a location that arrives after the permission check
        // animates the camera.
        needAnimateCameraToMyLocationTrigger.onNext(true)
        _checkPermissionLocation.postValue(true)
    }

    fun onLocationPermissionDenied() {
        onOpenAppSettingDialogTrigger(true)
    }

    fun onShowRequestLocationPermissionCompleted() {
        _checkPermissionLocation.postValue(false)
    }

    fun onLocationPermissionGranted() {
        // Prevents a second subscription while one is active; onGetLocationError clears the
        // composite so a later grant can subscribe again.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository
                .getLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onGetLocationSuccess, this::onGetLocationError)
                .addTo(getMyLocationCompositeDisposable)
        }
    }

    private fun animationCameraToPosition(location: MFLocationCoordinate, zoom: Double) {
        val cameraUpdated =
            MFCameraUpdateFactory.newCoordinateZoom(location, zoom)
        _animateCameraToLocation.postValue(cameraUpdated)
    }

    private fun onGetLocationSuccess(location: LocationEntity) {
        // Coordinates that fail the validity check clear myLocation instead of keeping an older
        // fix.
        if (LocationUtils.isLocationValid(location.latitude, location.longitude)) {
            _myLocation.postValue(location)
            // Reads the subject's current value, so the camera moves only while an animation
            // request is still armed.
            val needAnimate = needAnimateCameraToMyLocationTrigger.value
            if (needAnimate == true) {
                animationCameraToPosition(
                    location.toLocationCoordinate(),
                    17.0
                )
            }
        } else {
            _myLocation.postValue(null)
        }
    }

    private fun onGetLocationError(throwable: Throwable) {
        _myLocation.postValue(null)
        // Clearing the composite here resets the size check in onLocationPermissionGranted.
        stopLocationServices()
    }

    fun stopLocationServices() {
        getMyLocationCompositeDisposable.clear()
    }
    //endregion

    //region [Handle direction get]
    private fun registerToHandleGetDirectionInfo() {
        // Debounce collapses bursts into one request: a swap emits a new start and then a new
        // destination, and only the final pair survives the 300 ms window, after which equal
        // triples are dropped.
        Observables.combineLatest(
            startPointTrigger,
            destinationPointTrigger,
            currentVehicle
        )
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap {
                // Emits the same triple once, so a newer triple replaces any work for the older
                // one.
                BehaviorSubject.createDefault(it)
            }
            .subscribe { triple ->
                updateLocationForDirectionPoints()
                // The refresh just above runs first so that MY_LOCATION points resolve to the
                // latest fix.
                val startPoint = getStartPointLocation()
                val destinationPoint = getDestinationPointLocation()
                val mode = triple.third
                // Selecting -1 first means the later onSelectRoute(0) differs from the previous
                // value and passes distinctUntilChanged even if 0 was selected before.
                onSelectRoute(-1)
                // A missing location on either side clears the routes with null, which also posts
                // a null route list.
                if (startPoint == null || destinationPoint == null) {
                    _showLoading.postValue(false)
                    updateRouterInfo(null)
                } else {
                    val startLocation = startPoint.toLocationCoordinate()
                    val destLocation = destinationPoint.toLocationCoordinate()
                    // Points 5 or less apart are not sent to the service: the route list becomes
                    // empty and the point the user did not just choose is reset to EMPTY, which
                    // feeds back into this pipeline.
                    if (startLocation.distance(destLocation) <= 5) {
                        updateRouterInfo(emptyList())
                        _showLoading.postValue(false)
                        onSelectRoute(0)
                        if (lastChooseDirectionPointType == DirectionPointType.START_POINT) {
                            _showDirectionError.postValue(R.string.destination_place_same_as_start_place)
                            destinationPointTrigger.onNext(DirectionPoint(DirectionPointSelectionTypeEnum.EMPTY))
                        } else {
                            _showDirectionError.postValue(R.string.start_place_same_as_destination_place)
                            startPointTrigger.onNext(DirectionPoint(DirectionPointSelectionTypeEnum.EMPTY))
                        }
                    } else {
                        val startLatLng = MFLocationCoordinate(startPoint.lat, startPoint.lng)
                        val destLatLng =
                            MFLocationCoordinate(destinationPoint.lat, destinationPoint.lng)
                        // Kept public so other code can read the options of the latest request;
                        // the request itself always uses Vietnamese and FASTEST weighting.
                        currentDirectionOption =
                            MFDirectionOptions.Builder().origin(startLatLng).destination(destLatLng)
                                .mode(mode)
                                .language(LanguageEnum.Vietnamese.value)
                                .weighting(MFRoute.Weighting.FASTEST)
                                .build()
                        // Only the newest request should report back, so any previous one is
                        // aborted.
                        directionTask?.abort()
                        val directionService =
                            MFDirectionService(
                                MFServicesOptions.Builder(app).build(),
                            )
                        _showLoading.postValue(true)
                        directionTask =
                            directionService.calculate(currentDirectionOption!!,
                                object: MFServiceCallback<Array<MFRoute>> {
                                    // Any error ends loading and selects index 0 on an empty list;
                                    // a route_not_found code, matched case-insensitively, gets its
                                    // own message and every other code a general one.
                                    override fun onError(code: String, message: String) {
                                        _showLoading.postValue(false)
                                        updateRouterInfo(emptyList())
                                        onSelectRoute(0)
                                        if (code.equals("route_not_found", true)) {
                                            _showDirectionError.postValue(R.string.have_not_router)
                                        } else {
                                            _showDirectionError.postValue(R.string.general_api_error)
                                        }
                                        return
                                    }

                                    // A null result is treated as an empty route list, so index 0
                                    // then posts a null route and a duration of -1.
                                    override fun onSuccess(data: Array<MFRoute>?) {
                                        _showLoading.postValue(false)
                                        updateRouterInfo(data?.toList() ?: emptyList())
                                        onSelectRoute(0)
                                    }
                                })
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * A null input is posted as a null route list, but the stored routes become an empty list
     * either way, so route selection never sees null.
     */
    internal fun updateRouterInfo(routersList: List<MFRoute>?) {
        _routesList.postValue(routersList)
        routes = routersList ?: emptyList()
        // The bound covers both endpoints and, when routes exist, every route coordinate.
        routerCoordinateBound = createCameraBound(routersList ?: null)
        _cameraBound.postValue(routerCoordinateBound)
    }

    private fun registerToHandleOnRouteSelect() {
        selectRouteIndexTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { routeIndex ->
                currentRouterIsBest = routeIndex == 0
                currentRouterIndex = routeIndex
                if (routeIndex >= 0) {
                    _cameraBound.postValue(routerCoordinateBound)
                    val currentList = (routes ?: emptyList())
                    // An index past the end, for example 0 on an empty list, posts a null route
                    // and -1 as the duration.
                    if (currentList.size > routeIndex) {
                        val mfRoute = currentList[routeIndex]
                        _currentRoute.postValue(mfRoute)
                        updateDurationTime(
                            mfRoute.duration?.value?.toLong() ?: -1
                        )
                    } else {
                        _currentRoute.postValue(null)
                        updateDurationTime(-1)
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }
    //endregion

    //region [Duration time process]
    private fun updateDurationTime(durationTime: Long) {
        // The duration lands only in the field for the current mode, so the other modes keep
        // whatever they held.
        when (currentVehicle.value) {
            MFTravelMode.CAR -> _carRouteDurationTime.postValue(durationTime)
            MFTravelMode.MOTORCYCLE -> _motorcycleDurationTime.postValue(durationTime)
            MFTravelMode.BIKE -> _bikeDurationTime.postValue(durationTime)
            MFTravelMode.FOOT -> _footRouteDurationTime.postValue(durationTime)
            else -> {
                //Ignore
            }
        }
    }

    /**
     * Zero marks every mode as not yet computed for the new pair of points.
     */
    private fun resetDurationTime() {
        _carRouteDurationTime.postValue(0)
        _motorcycleDurationTime.postValue(0)
        _bikeDurationTime.postValue(0)
        _footRouteDurationTime.postValue(0)
    }
    //endregion

    //region [Lifecycle]
    override fun onCleared() {
        super.onCleared()
        // Both composites are cleared and any pending direction task is aborted so nothing posts
        // after the ViewModel is gone.
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
        directionTask?.abort()
    }
    //endregion

    //region [Utils]

    fun onVehicleTabSelected(tabIndex: Int?) {
        // Tabs 0 to 3 map to car, motorcycle, bike and foot; any other index, or null, leaves the
        // mode unchanged.
        val travelMode = when (tabIndex) {
            0 -> {
                MFTravelMode.CAR
            }
            1 -> {
                MFTravelMode.MOTORCYCLE
            }
            2 -> {
                MFTravelMode.BIKE
            }
            3 -> {
                MFTravelMode.FOOT
            }
            else -> {
                null
            }
        }
        if (travelMode != null) {
            onVehicleSelected(travelMode)
        }
    }

    private fun onVehicleSelected(vehicle: MFTravelMode) {
        currentVehicle.onNext(vehicle)
    }

    /**
     * Get location for direction point
     *
     * @param directionPoint : DirectionPoint
     * @return Location?
     */
    private fun getLocationFromDirectionPoint(directionPoint: DirectionPoint): Location? {
        // Places resolve through their own location, MY_LOCATION and pins through the stored
        // LocationEntity, and EMPTY or any other type gives null, which stops a request.
        return when (directionPoint.selectionType) {
            DirectionPointSelectionTypeEnum.SELECTED_PLACE -> {
                directionPoint.place?.location
            }
            DirectionPointSelectionTypeEnum.MY_LOCATION -> {
                directionPoint.location?.toLocation()
            }
            DirectionPointSelectionTypeEnum.PIN_LOCATION -> {
                directionPoint.location?.toLocation()
            }
            else -> {
                null
            }
        }
    }

    /**
     * The held DirectionPoint objects are changed in place, so the subjects keep the same
     * instances and emit nothing new; a missing fix keeps the previous location.
     */
    private fun updateLocationForDirectionPoints() {
        startPointTrigger.value?.let { startPoint ->
            if (startPoint.selectionType == DirectionPointSelectionTypeEnum.MY_LOCATION) {
                startPoint.location = _myLocation.value ?: startPoint.location
            }
        }
        destinationPointTrigger.value?.let { destinationPoint ->
            if (destinationPoint.selectionType == DirectionPointSelectionTypeEnum.MY_LOCATION) {
                destinationPoint.location = _myLocation.value ?: destinationPoint.location
            }
        }
    }

    fun getStartPointLocation(): Location? {
        // Both getters use !!, so they require the point subjects to hold a value already, which
        // initData provides.
        return getLocationFromDirectionPoint(startPointTrigger.value!!)
    }

    fun getDestinationPointLocation() : Location? {
        return getLocationFromDirectionPoint(destinationPointTrigger.value!!)
    }

    fun onSelectRoute(routeIndex: Int) {
        selectRouteIndexTrigger.onNext(routeIndex)
    }

    fun onShowErrorCompleted() {
        _showDirectionError.postValue(null)
    }

    /**
     * Points come from the subjects' current values, not from the routes' own endpoints.
     */
    private fun createCameraBound(routes: List<MFRoute>?): MFCoordinateBounds? {
        val builder = MFCoordinateBounds.Builder()
        getStartPointLocation()?.let { startPoint ->
            builder.include(startPoint.toLocationCoordinate())
        }
        getDestinationPointLocation()?.let { destinationPoint ->
            builder.include(destinationPoint.toLocationCoordinate())
        }
        if (!routes.isNullOrEmpty()) {
            val listCoordinate = arrayListOf<MFLocationCoordinate>()
            for (route in routes) {
                listCoordinate.addAll(MapUtils.getListLocationCoordinate(route))
            }
            builder.includes(listCoordinate)
        }
        // Any exception from build yields null, which observers of cameraBound receive as no
        // bound.
        return try {
            builder.build()
        } catch (ex: java.lang.Exception) {
            null
        }
    }

    /**
     * Date(Long) reads the value as milliseconds since the epoch; null passes through as null.
     */
    private fun updateMapTime(mapTime: Long?) {
        if (mapTime == null) {
            _updateMapTime.postValue(null)
        }
        else {
            _updateMapTime.postValue(Date(mapTime))
        }
    }

    /**
     * Public, so the screen can read the provider's map time again after construction.
     */
    fun updateMapTimeFromProvider() {
        updateMapTime(mapProvider.getMapTime())
    }

    //endregion
}
