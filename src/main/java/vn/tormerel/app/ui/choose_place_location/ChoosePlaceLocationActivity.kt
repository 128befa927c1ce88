/*
 * Lets the user pick a spot by panning a map: the camera's center coordinate is either returned to
 * the caller as an activity result or passed on to the verify-place screen. The view model holds
 * the screen mode, initial center, direction point type, map type and several Boolean triggers.
 * bindUI observes these, and after acting on a trigger the activity calls back into the view
 * model. Results from permission requests, location-provider checks and the settings screens flow
 * back into the view model, which publishes the user's location and camera moves. Map view
 * lifecycle calls are forwarded from the matching activity callbacks.
 */
package vn.tormerel.app.ui.choose_place_location

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChoosePlaceLocationBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlacesActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.types.MFLocationCoordinate

class ChoosePlaceLocationActivity : ScreenActivity<ActivityChoosePlaceLocationBinding>(), OnMapReadyCallback {

    private val viewModel: ChoosePlaceLocationViewModel by viewModel()
    private var map4D: Map4D? = null
    private var myLocationMarker: MFMarker? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Both settings dialogs use this launcher, and
     * whatever result comes back, permission is checked again, since the user may have changed it
     * in settings.
     */
    private val startLocationSettingForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            checkLocationSettingChange()
        }

    override fun getViewBinding(): ActivityChoosePlaceLocationBinding {
        val binder = ActivityChoosePlaceLocationBinding.inflate(layoutInflater)
        // Giving the binding the view model and this lifecycle owner lets layout expressions
        // observe the view model's LiveData.
        binder.viewModel = viewModel
        binder.lifecycleOwner = this
        return binder
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each of the three extras may be missing or of another type, and then reaches initData as
        // null.
        val centerMapLocation = this.intent.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName)
        val directionPointType = this.intent.getSerializableExtra(ExtraParameterEnum.SelectDirectionPointTypeKey.pName) as? DirectionPointType
        val screenType = this.intent.getSerializableExtra(ExtraParameterEnum.ChooseLocationScreenTypeKey.pName) as? ChooseLocationScreenTypeEnum
        viewModel.initData(screenType, centerMapLocation, directionPointType)
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // Until onMapReady stores the map, map4D is null, and the map-dependent handlers below do
        // nothing.
        binding.mapView.getMapAsync(this)
        binding.btnChooseLocation.setOnClickListener { onChooseButtonClick() }
        binding.btnMyLocation.setOnClickListener { viewModel.updateCheckPermission() }
        // Any map type other than satellite switches to satellite. The chosen type is saved in the
        // view model so startVerifyPlaceScreen can pass it on.
        binding.switchMapTypeButton.setOnClickListener {
            map4D?.let { mapInstance ->
                mapInstance.mapType = if (mapInstance.mapType == MFMapType.SATELLITE) {
                    MFMapType.ROADMAP
                } else {
                    MFMapType.SATELLITE
                }
                viewModel.updateCurrentMapType(mapInstance.mapType)
            }
        }
    }

    override fun bindUI() {
        super.bindUI()
        // Each observer below receives nullable values. Each handler treats null as "nothing to
        // do".
        viewModel.getCheckPermissionLocation().observe(this) { needCheckLocationPermission ->
            openRequestLocationPermission(needCheckLocationPermission) }
        viewModel.getAnimateCameraToLocation().observe(this) { cameraTarget -> onAnimationCameraToPosition(cameraTarget) }
        viewModel.getMyLocation().observe(this) { myLocation -> onMyLocationProcess(myLocation) }
        viewModel.getOpenLocationSettingDialogTrigger().observe(this) { needOpen -> onOpenLocationSettingDialog(needOpen) }
        viewModel.getOpenAppSettingDialogTrigger().observe(this) { needOpen -> onOpenAppSettingDialog(needOpen) }
        viewModel.getScreenModeType().observe(this) { modeScreenType -> handleModeForTitleLayout(modeScreenType) }
    }

    fun onBackButtonClick(view: View){
        finish()
    }

    /**
     * A null or false value does nothing. For true, the permission flow starts, and the view model
     * is then told the request was shown.
     */
    private fun openRequestLocationPermission(needCheckLocationPermission: Boolean?){
        needCheckLocationPermission?.let {
            if(needCheckLocationPermission){
                requestLocationPermission()
                viewModel.onShowRequestLocationPermissionCompleted()
            }
        }
    }

    /**
     * If the map is not ready yet, the update is dropped and the view model is not told it
     * completed.
     */
    private fun onAnimationCameraToPosition(cameraUpdate: MFCameraUpdate?){
        if(cameraUpdate == null) return
        map4D?.let {
            it.animateCamera(cameraUpdate)
            viewModel.onAnimationCameraToPositionCompletedOrCancel()
        }
    }

    /**
     * One marker is reused and only moved on later updates. It is created only once the map
     * exists, anchored at its icon's center (0.5, 0.5). If the first location arrives before the
     * map is ready, no marker appears until a later update. A null location removes the marker.
     */
    private fun onMyLocationProcess(myLocation: LocationEntity?){
        if (myLocation != null) {
            val coordinate = myLocation.toLocationCoordinate()
            myLocationMarker?.let {
                it.position = coordinate
            } ?: run {
                map4D?.let { mapInstance ->
                    val myLocationMarkerIcon = R.drawable.ic_my_location_marker
                    myLocationMarker = Map4DMarkerUtils.addMarker(this, mapInstance, myLocationMarkerIcon, coordinate, 0.5f, 0.5f)
                }
            }
        } else {
            myLocationMarker?.remove()
            myLocationMarker = null
        }
    }

    private fun onOpenLocationSettingDialog(needOpen: Boolean?){
        needOpen?.let { isOpen ->
            if(isOpen){
                // The negative button reports to the view model through the same callback used
                // when a camera move completes or is cancelled.
                LocationUtils.openLocationSettingDialog(
                    activity = this,
                    activityResultLauncher = startLocationSettingForResult,
                    onNegativeButtonClick = {
                        viewModel.onAnimationCameraToPositionCompletedOrCancel()
                    })
                viewModel.onOpenLocationSettingDialogTrigger(false)
            }
        }
    }

    /**
     * For direction mode, the title and description depend on the direction point type read at
     * this moment. Other modes set only the title. Unknown or null values leave the texts
     * unchanged.
     */
    private fun handleModeForTitleLayout(modeScreenType: ChooseLocationScreenTypeEnum?){
        when(modeScreenType){
            ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION -> {
                binding.textTitle.text = resources.getText(R.string.choose_place_location_text_title)
            }
            ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_DIRECTION -> {
                when(viewModel.getDirectionPointType().value){
                    DirectionPointType.START_POINT -> {
                        binding.textTitle.text = resources.getText(R.string.choose_start_place)
                        binding.textDescription.text = resources.getText(R.string.choose_location_description_start_place)
                    }
                    DirectionPointType.DESTINATION_POINT -> {
                        binding.textTitle.text = resources.getText(R.string.choose_destination_place)
                        binding.textDescription.text = resources.getText(R.string.choose_location_description_destination)
                    }
                    else -> {}
                }
            }
            ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE -> {
                binding.textTitle.text = resources.getText(R.string.verify_place_choose_place_to_verify_title)
            }
            else -> {}
        }
    }

    private fun onOpenAppSettingDialog(needOpen: Boolean?){
        needOpen?.let { isOpen ->
            if(isOpen){
                LocationUtils.openAppSettingDialog(
                    activity = this,
                    activityResultLauncher = startLocationSettingForResult,
                    onNegativeButtonClick = {
                        viewModel.onAnimationCameraToPositionCompletedOrCancel()
                    })
                viewModel.onOpenAppSettingDialogTrigger(false)
            }
        }
    }

    /**
     * When permission is already held, this goes straight to the granted path. Otherwise the
     * system prompt opens, and its answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocationPermission(){
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    /**
     * The view model is told about the grant even when no location provider is enabled. In that
     * case the location settings dialog is also triggered.
     */
    private fun onLocationPermissionGranted(){
        if (!LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
        viewModel.onLocationPermissionGranted()
    }

    /**
     * Runs after returning from either settings screen. If permission is still missing, the app
     * settings dialog opens again, and its launcher leads back here. This repeats until permission
     * is granted or the user presses the negative button.
     */
    private fun checkLocationSettingChange(){
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialogTrigger(true)
        }
    }

    /**
     * A null map is ignored. When the caller supplied a center, the camera jumps there at zoom 17.
     * Otherwise only the zoom changes and the target stays where it was.
     */
    override fun onMapReady(map4D: Map4D?) {
        map4D?.let {
            this.map4D = it
            if (viewModel.getLocationCenterMap().value != null) {
                this.map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(viewModel.getLocationCenterMap().value!!, 17.0))
            } else {
                this.map4D?.moveCamera(MFCameraUpdateFactory.zoomTo(17.0))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1 is the request code used for the location permission request
        if (requestCode == PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            when (grantResults.first()) {
                PackageManager.PERMISSION_DENIED -> {
                    viewModel.onLocationPermissionDenied()
                }
                PackageManager.PERMISSION_GRANTED -> {
                    onLocationPermissionGranted()
                }
            }
        }
    }

    /**
     * The positive button re-checks connectivity after 300 ms and reopens this dialog while still
     * offline. The loop ends only once the network is available.
     */
    private fun showInternetConnectionErrorDialog(){
        AlertUtils.openInternetConnectionErrorDialog(this, object: BaseDialog.BaseDialogOnClickInterface {
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                val handler = Handler()
                handler.postDelayed({
                    if (!NetworkUtils.isInternetAvailable(this@ChoosePlaceLocationActivity)) {
                        showInternetConnectionErrorDialog()
                    }
                }, 300)
            }
        })
    }

    /**
     * The chosen location is the map camera's target, meaning the center of the visible map. If
     * the map is not ready or the target is not Parcelable, the safe cast puts null in the extra.
     * When offline, the positive button re-runs this whole method after 300 ms.
     */
    private fun onChooseButtonClick(){
        if(NetworkUtils.isInternetAvailable(this)){
            if(viewModel.getScreenModeType().value == ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE){
                startVerifyPlaceScreen()
            }else{
                val resultIntent = Intent()
                resultIntent.putExtra(ExtraParameterEnum.ChooseLocationResultKey.pName, map4D?.cameraPosition?.target as? Parcelable)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }else{
            AlertUtils.openInternetConnectionErrorDialog(this, object: BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    val handler = Handler()
                    handler.postDelayed({
                        onChooseButtonClick()
                    }, 300)
                }
            })
        }
    }

    /**
     * Unlike the other modes, this path keeps the activity open and sets no result.
     */
    private fun startVerifyPlaceScreen(){
        val intent = Intent(this, VerifyPlacesActivity::class.java)
        intent.putExtra(ExtraParameterEnum.ChooseLocationResultKey.pName, map4D?.cameraPosition?.target as? Parcelable)
        intent.putExtra(ExtraParameterEnum.MapTypeKey.pName, viewModel.getCurrentMapType().value)
        startActivity(intent)
    }

    /**
     * Shows the same retrying connection dialog used by the choose button, but without choosing
     * afterwards.
     */
    override fun networkUnavailable() {
        super.networkUnavailable()
        showInternetConnectionErrorDialog()
    }

    override fun onPause() {
        super.onPause()
        // Location services stop on every pause. On resume they restart only if permission is
        // already held, without prompting again.
        updateLocationService(true)
    }

    override fun onResume() {
        super.onResume()
        updateLocationService(false)
    }

    /**
     * When isStop is false and permission is missing, nothing happens.
     */
    private fun updateLocationService(isStop: Boolean){
        if(isStop){
            viewModel.stopLocationServices()
        }else if (PermissionsManager.isLocationPermissionGranted(this)) {
            viewModel.onLocationPermissionGranted()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The marker is removed before the map view is destroyed, and the reference is cleared.
        myLocationMarker?.remove()
        myLocationMarker = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
