/*
 * Holds the state for a screen where the user picks a place on a map: the screen mode, the
 * starting map centre, the direction point type, the user's location, the map type and one-shot
 * triggers for the permission request and the settings dialogs, all exposed as read-only LiveData.
 * A BehaviorSubject records whether the camera should move to the user's location.
 * updateCheckPermission sets it to true, and the view sets it back to false once the animation
 * ends. onLocationPermissionGranted starts a location request. Its result fills the location
 * LiveData and, if the flag is still true, posts a camera update at zoom 17. Both disposable
 * groups are cleared in onCleared.
 */
package vn.tormerel.app.ui.choose_place_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.types.MFLocationCoordinate

class ChoosePlaceLocationViewModel(
    private val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Keeps the latest flag so onGetLocationSuccess can read it synchronously through value, which
     * stays null until the first onNext.
     */
    private var needAnimateCameraToMyLocationTrigger: BehaviorSubject<Boolean> =
        BehaviorSubject.create()
    /**
     * Holds the trigger subscription made in init for the whole life of the ViewModel.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Holds the pending location request; onLocationPermissionGranted treats a non-empty group as
     * a request already in progress, and clearing it is what cancels the request and allows a new
     * one.
     */
    private val getMyLocationCompositeDisposable = CompositeDisposable()

    private val _titleMode = MutableLiveData<ChooseLocationScreenTypeEnum>()
    private val _checkPermissionLocation = MutableLiveData(false)
    private val _myLocation = MutableLiveData<LocationEntity?>()
    /**
     * A posted null withdraws an earlier update when the trigger turns false.
     */
    private val _animateCameraToLocation = MutableLiveData<MFCameraUpdate?>()
    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    private val _locationCenterMap = MutableLiveData<MFLocationCoordinate?>()
    private val _directionPointType = MutableLiveData<DirectionPointType?>()
    private val _currentMapType = MutableLiveData(MFMapType.ROADMAP)

    init {
        registerProcessOnMyLocationPressed()
    }

    fun getScreenModeType(): LiveData<ChooseLocationScreenTypeEnum> {
        return _titleMode
    }

    fun getCheckPermissionLocation(): LiveData<Boolean> {
        return _checkPermissionLocation
    }

    fun getMyLocation(): LiveData<LocationEntity?> {
        return _myLocation
    }

    fun getAnimateCameraToLocation(): LiveData<MFCameraUpdate?> {
        return _animateCameraToLocation
    }

    fun getOpenLocationSettingDialogTrigger(): LiveData<Boolean> {
        return _openLocationSettingDialogTrigger
    }

    fun getOpenAppSettingDialogTrigger(): LiveData<Boolean> {
        return _openAppSettingDialogTrigger
    }

    fun getLocationCenterMap(): LiveData<MFLocationCoordinate?> {
        return _locationCenterMap
    }

    fun getDirectionPointType(): LiveData<DirectionPointType?> {
        return _directionPointType
    }

    fun getCurrentMapType(): LiveData<MFMapType> {
        return _currentMapType
    }

    /**
     * The centre and point type are posted as given, even when null; a null mode leaves the screen
     * mode unset, and each matched mode posts the same constant it matched.
     */
    fun initData(
        chooseLocationScreenTypeEnum: ChooseLocationScreenTypeEnum?,
        locationCenterMap: MFLocationCoordinate?,
        directionPointType: DirectionPointType?,
    ) {
        _locationCenterMap.postValue(locationCenterMap)
        _directionPointType.postValue(directionPointType)
        when (chooseLocationScreenTypeEnum) {
            ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION -> {
                _titleMode.postValue(ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION)
            }
            ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_DIRECTION -> {
                _titleMode.postValue(ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_DIRECTION)
            }
            ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE -> {
                _titleMode.postValue(ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE)
            }
            else -> {}
        }
    }

    private fun registerProcessOnMyLocationPressed() {
        // distinctUntilChanged makes repeated true values count once until a false arrives; if no
        // location is known yet, no move happens here, and onGetLocationSuccess makes the move
        // when the location arrives.
        needAnimateCameraToMyLocationTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { isAnimateToMyLocation ->
                if (isAnimateToMyLocation) {
                    // Reads the current value, so a location posted with postValue but not yet
                    // delivered is not seen here.
                    val myLocation = _myLocation.value
                    myLocation?.let { animationCameraToPosition(it.toLocationCoordinate(), 17.0) }
                } else {
                    _animateCameraToLocation.postValue(null)
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun animationCameraToPosition(location: MFLocationCoordinate, zoom: Double) {
        val update = MFCameraUpdateFactory.newCoordinateZoom(location, zoom)
        _animateCameraToLocation.postValue(update)
    }

    /**
     * The trigger is raised before the permission check is requested, so a location obtained later
     * is still animated to.
     */
    fun updateCheckPermission() {
        needAnimateCameraToMyLocationTrigger.onNext(true)
        _checkPermissionLocation.postValue(true)
    }

    /**
     * Pushing false lets the next updateCheckPermission fire again through distinctUntilChanged
     * and posts a null camera update.
     */
    fun onAnimationCameraToPositionCompletedOrCancel() {
        needAnimateCameraToMyLocationTrigger.onNext(false)
    }

    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    fun onLocationPermissionGranted() {
        // The size check stops repeated grants from starting a second request; only clearing the
        // group, on error or through stopLocationServices, lets a new request start.
        if (getMyLocationCompositeDisposable.size() == 0) {
            locationRepository.getLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ location ->
                    onGetLocationSuccess(location)
                }, { throwable ->
                    onGetLocationError(throwable)
                }).addTo(getMyLocationCompositeDisposable)
        }
    }

    private fun onGetLocationSuccess(location: LocationEntity) {
        // Coordinates that LocationUtils rejects post a null location instead of the received one.
        if (LocationUtils.isLocationValid(location.latitude, location.longitude)) {
            _myLocation.postValue(location)
            // The camera moves only while the latest trigger value is true, that is after
            // updateCheckPermission and before the animation-finished callback.
            if (needAnimateCameraToMyLocationTrigger.value != null && needAnimateCameraToMyLocationTrigger.value == true) {
                animationCameraToPosition(location.toLocationCoordinate(), 17.0)
            }
        } else {
            _myLocation.postValue(null)
        }
    }

    /**
     * Besides clearing the location, this empties the request group so that the next permission
     * grant retries.
     */
    private fun onGetLocationError(throwable: Throwable) {
        _myLocation.postValue(null)
        stopLocationServices()
    }

    fun stopLocationServices() {
        getMyLocationCompositeDisposable.clear()
    }

    /**
     * Resets the permission trigger so the view does not request permission again when it observes
     * the value anew.
     */
    fun onShowRequestLocationPermissionCompleted() {
        _checkPermissionLocation.postValue(false)
    }

    fun onLocationPermissionDenied() {
        onOpenAppSettingDialogTrigger(true)
    }

    fun onOpenAppSettingDialogTrigger(needOpen: Boolean) {
        _openAppSettingDialogTrigger.postValue(needOpen)
    }

    fun updateCurrentMapType(mapType: MFMapType) {
        _currentMapType.postValue(mapType)
    }

    /**
     * Disposing both groups stops the trigger subscription and any location request still running.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
    }
}
