/*
 * Lets the user trace a road on a map from GPS positions. It builds the view model from an
 * optional map center in the intent, then observes its LiveData to draw the road polyline, the
 * user's location marker and the first-node marker, and to open permission and location-setting
 * dialogs. Button clicks go to the view model. Finishing sends the road nodes to
 * AddRoadInformationActivity, and the road is deleted when that screen returns OK. Permissions are
 * requested foreground first, then background on Android Q and later, and only then is the
 * location provider checked. While the activity is paused in adding-road mode it binds
 * ForegroundService, and it unbinds on resume; map lifecycle calls are passed on to mapView.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.ForegroundService
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddRoadByGpsBinding
import vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.annotations.MFPolyline
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.MFPolylineStyle
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.types.MFLocationCoordinate

class AddRoadByGPSActivity : ScreenActivity<ActivityAddRoadByGpsBinding>(), OnMapReadyCallback {

    /**
     * True from the moment bindService is requested until unbindLocationService or
     * onServiceDisconnected, so the service is never bound twice and never unbound when no bind
     * was made.
     */
    private var bound: Boolean = false
    /**
     * The road polyline currently on the map, updated in place on each new emission; null when
     * nothing is drawn.
     */
    private var currentRoadPolyline: MFPolyline? = null
    /**
     * Created on the first non-null first-node emission, moved on later ones and removed on null.
     */
    private var firstRoadNodeMarker:MFMarker? = null
    private var locationServices: ForegroundService? = null
    private var map4D: Map4D? = null
    /**
     * Created once both the map and a location are available; later locations only move it.
     */
    private var myLocationMarker: MFMarker? = null
    private lateinit var viewModel: AddRoadByGPSViewModel

    /**
     * Casts the binder to ForegroundServiceBinder to get the service instance, so it expects
     * ForegroundService to return that binder type.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder: ForegroundService.ForegroundServiceBinder =
                service as ForegroundService.ForegroundServiceBinder
            locationServices = binder.getService()
            bound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            bound = false
        }
    }

    /**
     * Only RESULT_OK clears the collected road through deleteRoad; a cancel or any other result
     * keeps the nodes so the user can continue.
     */
    private val startAddRoadInformationActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.deleteRoad()
            }
        }
    /**
     * The result code is ignored: permissions and provider state are re-read on return, since the
     * user may have changed them in the settings screen.
     */
    private val startLocationSettingForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkLocationSettingChange()
        }

    /**
     * Guarded by bound because calling unbindService for a connection that is not bound throws
     * IllegalArgumentException.
     */
    private fun unbindLocationService() {
        if (bound) {
            unbindService(serviceConnection)
            bound = false
        }
    }

    /**
     * Binds only on API 26 and later, and only when LocationUtils reports that background location
     * is allowed; below O this does nothing. BIND_AUTO_CREATE starts the service if it is not
     * already running.
     */
    private fun bindForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!LocationUtils.isAppCanGetLocationInBackGround(this)) {
                return
            }
            if (!bound) {

                bindService(
                    Intent(this, ForegroundService::class.java), serviceConnection,
                    BIND_AUTO_CREATE
                )
                // Set as soon as the bind is requested rather than in onServiceConnected, so
                // unbindLocationService also releases a bind that has not connected yet.
                bound = true
            }
        }
    }

    override fun getViewBinding(): ActivityAddRoadByGpsBinding {
        return ActivityAddRoadByGpsBinding.inflate(layoutInflater)
    }

    /**
     * viewModel is a lateinit assigned before super.onCreate, so any use of it during the base
     * class's onCreate finds it initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //Nhận thêm tham số trước khi khởi tạo viewmodel khi có nhu cầu
        val centerMapLocation =
            intent.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName)
        // centerMapLocation is null when the intent lacks the extra, and is passed to Koin's
        // constructor parameters as is.
        viewModel = getViewModel<AddRoadByGPSViewModel> {
            parametersOf(centerMapLocation)
        }
        super.onCreate(savedInstanceState)
        binding.apply {
            viewModel = this@AddRoadByGPSActivity.viewModel
            lifecycleOwner = this@AddRoadByGPSActivity
            // mapView gets onCreate with the saved state before getMapAsync; onMapReady later
            // arrives on this activity.
            mapView?.onCreate(savedInstanceState)
            mapView?.getMapAsync(this@AddRoadByGPSActivity)
        }
        // Quan trọng: luôn để hàm này ở dưới cùng khi vào màn hình
        updateLocationService(false)
    }

    /**
     * When background location is allowed, the camera follows the user's location through the view
     * model. Otherwise it moves to defaultCenterMapLocation at zoom 17, or, if that is null, only
     * sets zoom 17 on the current center.
     */
    override fun onMapReady(map: Map4D?) {
        map4D = map
        map4D?.apply {
            /**
             * Initial map settings here...
             */
            mapType = MFMapType.SATELLITE
            viewModel.updateCurrentMapType(mapType)
        }
        if (LocationUtils.isAppCanGetLocationInBackGround(this)) {
            viewModel.onMyLocationButtonClick()
        } else {
            if (viewModel.defaultCenterMapLocation != null) {
                map4D?.moveCamera(
                    MFCameraUpdateFactory.newCoordinateZoom(
                        viewModel.defaultCenterMapLocation!!,
                        17.0
                    )
                )
            } else {
                map4D?.moveCamera(
                    MFCameraUpdateFactory.zoomTo(
                        17.0
                    )
                )
            }
        }
        // Both listeners report the camera target: the move listener on each step of a pan and the
        // idle listener once more when it stops, so the selecting position keeps tracking the
        // center. They read map4D again instead of capturing the parameter.
        map4D?.apply {
            setOnCameraIdleListener {
                map4D?.let { map ->
                    viewModel.updateCurrentSelectingPosition(map.cameraPosition.target)
                }
            }
        }
        map4D?.apply {
            setOnCameraMoveListener {
                map4D?.let { map ->
                    viewModel.updateCurrentSelectingPosition(map.cameraPosition.target)
                }
            }
        }
    }

    override fun initUI() {
        super.initUI()
        binding.startButtonLayout.setOnClickListener {
            viewModel.onStartButtonClick()
        }
        binding.btnBack.setOnClickListener {
            viewModel.onBackButtonClick()
        }
        // The view model finalizes the road before its nodes are read for the extra. CLEAR_TOP
        // together with SINGLE_TOP brings back an AddRoadInformationActivity already in the task
        // instead of stacking a new one, and location services are then stopped.
        binding.btnFinish.setOnClickListener {
            viewModel.onFinishButtonClick()
            Intent(this@AddRoadByGPSActivity, AddRoadInformationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(
                    ExtraParameterEnum.RoadNodesKey.pName,
                    viewModel.getCurrentRoadNodes() as Array<out Parcelable>?
                )
                putExtra(ExtraParameterEnum.IsGoToFromAddRoadByGPSKey.pName, true)
                startAddRoadInformationActivityForResult.launch(this)
            }
            updateLocationService(true)

        }
        // Cancel reuses the back button's handler, so both follow the same view model path.
        binding.btnCancel.setOnClickListener {
            binding.btnBack.callOnClick()
        }
        binding.btnMyLocation.setOnClickListener {
            viewModel.onMyLocationButtonClick()
        }
        // Switches between satellite and road map and reports the new type so the view model
        // matches what is shown; it does nothing before the map is ready.
        binding.switchMapTypeButton.setOnClickListener {
            map4D?.apply {
                if (mapType == MFMapType.SATELLITE) {
                    mapType = MFMapType.ROADMAP
                } else {
                    mapType = MFMapType.SATELLITE
                }
                viewModel.updateCurrentMapType(mapType)
            }
        }
    }

    /**
     * Each LiveData feeds one handler. The trigger-style ones are reset by their handler right
     * after acting, because LiveData re-delivers its last value to a new observer and the action
     * would otherwise repeat.
     */
    override fun bindUI() {
        super.bindUI()
        viewModel.roadPolyline.observe(this) {
            onRoadPolylineChange(it)
        }
        viewModel.myLocation.observe(this) {
            onMyLocationProcess(it)
        }
        viewModel.openAppSettingLocationPermissionDialogTrigger.observe(this) {
            onOpenAppSettingLocationPermissionDialog(it)
        }
        viewModel.openAppSettingBackGroundLocationPermissionDialogTrigger.observe(this) {
            onOpenAppSettingBackGroundLocationPermissionDialog(it)
        }
        viewModel.animateCameraToLocation.observe(this) {
            onAnimationCameraToPosition(it)
        }
        viewModel.checkPermissionLocation.observe(this) {
            openRequestLocationPermission(it)
        }
        viewModel.openLocationSettingDialogTrigger.observe(this) {
            onOpenLocationSettingDialog(it)
        }
        viewModel.openConfirmCancelAddRoadDialog.observe(this) {
            openConfirmCancelAddRoadDialog(it)
        }
        viewModel.backToPreviousScreen.observe(this) {
            onBackToPreviousScreen(it)
        }
        viewModel.drawFirstNodeOfRoad.observe(this){
            onDrawFirsNodeOfRoad(it)
        }
    }

    /**
     * Only an explicit true closes the screen; false and null are ignored.
     */
    private fun onBackToPreviousScreen(isBack: Boolean?) {
        if (isBack == true) {
            finish()
        }
    }

    /**
     * The trigger is reset as soon as the dialog opens, not when the user answers; only the
     * positive button reaches the view model.
     */
    private fun openConfirmCancelAddRoadDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            AlertUtils.openConfirmCancelAddRoadDialog(
                this@AddRoadByGPSActivity,
                object : BaseDialog.BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        viewModel.onCancelAddRoadButtonClick()
                    }
                })
            viewModel.onOpenConfirmCancelAddRoadDialogCompleted()
        }
    }

    /**
     * Null removes the line. An existing polyline gets the new points and the blue color, and only
     * the first emission creates one through addRoadPolyline.
     */
    private fun onRoadPolylineChange(roadPolylineOptions: MFPolylineOptions?) {
        if (roadPolylineOptions == null) {
            removeRoadPolyline()
        } else {
            if (currentRoadPolyline != null) {
                currentRoadPolyline?.apply {
                    path = roadPolylineOptions.points
                    color = ContextCompat.getColor(
                        this@AddRoadByGPSActivity,
                        R.color.button_blue_normal_color
                    )
                }
            } else {
                addRoadPolyline(roadPolylineOptions)
            }
        }
    }

    /**
     * The color comes from userData: a Boolean true gives button_blue_normal_color, while any
     * other value, null included, gives red. Width is 6 and the style is solid, and the result is
     * stored as currentRoadPolyline only when the map exists.
     */
    private fun addRoadPolyline(mfPolylineOptions: MFPolylineOptions) {
        mfPolylineOptions.color(
            if (mfPolylineOptions.userData == true) {
                ContextCompat.getColor(this@AddRoadByGPSActivity, R.color.button_blue_normal_color)
            } else {
                ContextCompat.getColor(this@AddRoadByGPSActivity, R.color.red)
            }
        ).width(6f)
            .style(MFPolylineStyle.Solid)
        map4D?.apply {
            currentRoadPolyline = addPolyline(mfPolylineOptions)
            currentRoadPolyline?.apply {
                isTouchable = false
            }
        }
    }

    private fun removeRoadPolyline() {
        currentRoadPolyline?.remove()
        currentRoadPolyline = null
    }

    /**
     * Handles both location request codes in the same way and looks only at the first grant
     * result. Granted re-runs checkLocationPermission so the next missing permission is asked for,
     * while denied raises an app-settings dialog. An empty result array, as with a cancelled
     * request, changes nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE, PermissionsManager.BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            checkLocationPermission()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            checkLocationSettingChange()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the permission check once per true value, then tells the view model the request was
     * shown.
     */
    private fun openRequestLocationPermission(isShow: Boolean?) {
        if (isShow == true) {
            checkLocationPermission()
            viewModel.onShowRequestLocationPermissionCompleted()
        }
    }

    /**
     * Asks for one missing permission at a time, foreground before background. For example, on
     * Android 10 with foreground granted but background missing, only the background request is
     * sent, and its result comes back through onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (!PermissionsManager.isLocationPermissionGranted(this)) {
            PermissionsManager.requestLocationPermission(this)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.isBackgroundLocationPermissionGranted(
                this
            )
        ) {
            PermissionsManager.requestBackgroundLocationPermission(this)
        } else {
            onLocationPermissionGranted()
        }
    }

    /**
     * With the provider off, the location-setting dialog is triggered, and the view model is still
     * told the permission is granted.
     */
    private fun onLocationPermissionGranted() {
        if (!LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
        viewModel.onLocationPermissionGranted()
    }

    /**
     * Same order of checks as checkLocationPermission, but it raises dialogs that lead to app
     * settings instead of asking again, which suits a denial or a return from settings.
     */
    private fun checkLocationSettingChange() {
        if (!PermissionsManager.isLocationPermissionGranted(this)) {
            viewModel.onOpenAppSettingLocationPermissionDialogTrigger(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.isBackgroundLocationPermissionGranted(
                this
            )
        ) {
            viewModel.onOpenAppSettingBackGroundLocationPermissionDialogTrigger(true)
        } else {
            onLocationPermissionGranted()
        }
    }

    /**
     * The view model is told the animation is handled only when the map exists; before onMapReady
     * the update is neither applied nor acknowledged.
     */
    private fun onAnimationCameraToPosition(mfCameraUpdate: MFCameraUpdate?) {
        if (mfCameraUpdate == null) return
        map4D?.apply {
            animateCamera(mfCameraUpdate)
            viewModel.onAnimationCameraToPositionCompletedOrCancel()
        }
    }

    /**
     * The dialog launches settings through startLocationSettingForResult, so checks run again on
     * return; dismissing it goes to the same view model callback as a finished camera animation.
     * The trigger is reset right away.
     */
    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openLocationSettingDialog(
                this,
                startLocationSettingForResult,
            ) {
                viewModel.onAnimationCameraToPositionCompletedOrCancel()
            }
            viewModel.onOpenLocationSettingDialogTrigger(false)
        }
    }

    /**
     * Same pattern as onOpenLocationSettingDialog, for the foreground location permission in app
     * settings.
     */
    private fun onOpenAppSettingLocationPermissionDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openAppSettingDialog(
                this,
                startLocationSettingForResult,
            ) {
                viewModel.onAnimationCameraToPositionCompletedOrCancel()
            }
            viewModel.onOpenAppSettingLocationPermissionDialogTrigger(false)
        }
    }

    /**
     * Same pattern again, for the background location permission.
     */
    private fun onOpenAppSettingBackGroundLocationPermissionDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openBackGroundLocationAppSettingDialog(
                this,
                startLocationSettingForResult,
            ) {
                viewModel.onAnimationCameraToPositionCompletedOrCancel()
            }
            viewModel.onOpenAppSettingBackGroundLocationPermissionDialogTrigger(false)
        }
    }

    /**
     * A null location is ignored. If the map is not ready yet, no marker is made and the next
     * location tries again.
     */
    private fun onMyLocationProcess(location: LocationEntity?) {
        location?.let {
            val coordinate = it.toLocationCoordinate()
            if (myLocationMarker == null) {
                map4D?.let { map ->
                    myLocationMarker =
                        Map4DMarkerUtils.addMarker(
                            this@AddRoadByGPSActivity,
                            map,
                            R.drawable.ic_my_location_marker,
                            coordinate,
                            0.5f,
                            0.5f
                        )
                }
            } else {
                myLocationMarker?.position = coordinate
            }
        }

    }

    /**
     * True stops location services. False starts tracking only when the permission needed for this
     * API level is held: foreground alone below Q, background from Q on. For example, API 28 with
     * foreground granted starts tracking, while API 30 without background permission does nothing.
     */
    private fun updateLocationService(isStop: Boolean) {
        if (isStop) {

            viewModel.stopLocationServices()
        } else {
            //Nếu vào lại và đã xin quyền cho location rồi thì vào màn hình sẽ bắn ra đồng bộ stack
            if ((PermissionsManager.isLocationPermissionGranted(this) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PermissionsManager.isBackgroundLocationPermissionGranted(
                    this
                )
            ) {
                viewModel.onLocationPermissionGranted()
            }
        }
    }

    /**
     * Uses the same create-or-move steps as the location marker, and null removes the marker from
     * the map.
     */
    private fun onDrawFirsNodeOfRoad(firsNodeLocation:MFLocationCoordinate?){
        if(firsNodeLocation!=null){
            if(firstRoadNodeMarker==null){
                map4D?.let {
                    firstRoadNodeMarker =
                        Map4DMarkerUtils.addMarker(
                            this@AddRoadByGPSActivity,
                            it,
                            R.drawable.ic_first_road_node,
                            firsNodeLocation,
                            0.5f,
                            0.5f
                        )
                }
            }else{
                firstRoadNodeMarker?.position = firsNodeLocation
            }
        }else{
            firstRoadNodeMarker?.remove()
            firstRoadNodeMarker=null
        }
    }
    override fun onStart() {
        super.onStart()
        binding.mapView?.onStart()

    }

    /**
     * The service is bound only while the layout is in ADDING_ROAD_MODE, that is, while a road is
     * being recorded when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()

        if(viewModel.layoutMode.value == AddRoadByGPSLayoutMode.ADDING_ROAD_MODE){
            bindForegroundService()
        }
    }


    /**
     * Back in the foreground the activity no longer needs the service bound, and the guard makes
     * this a no-op when it was never bound.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        unbindLocationService()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Stops location services and releases any bind before super.onDestroy, so the connection does
     * not outlive the activity.
     */
    override fun onDestroy() {
        binding.mapView?.onDestroy()
        updateLocationService(isStop = true)
        unbindLocationService()
        super.onDestroy()
    }

    /**
     * On network loss the dialog's negative button closes the screen.
     */
    override fun networkUnavailable() {
        super.networkUnavailable()
        showInternetConnectionErrorDialog()
    }
    private fun showInternetConnectionErrorDialog(){
        AlertUtils.openNoInternetErrorWhenAddRoadByGPS(this@AddRoadByGPSActivity,object: BaseDialog.BaseDialogOnClickInterface{
            override fun onNegativeButtonClick() {
                finish()
            }

        })
    }
    /**
     * Back goes through the view model instead of the default finish; the screen closes only when
     * backToPreviousScreen emits true.
     */
    override fun onBackPressed() {
        viewModel.onBackButtonClick()
    }


}
