/*
 * Runs the form for adding a traffic sign. The form has a map with a chosen-location marker, a
 * main sign with editable properties, a list of auxiliary signs, a name, a description and one
 * picked photo. User input goes straight to AddTrafficSignsViewModel. The activity reacts to the
 * view model's LiveData by drawing the marker, rebinding adapters, showing errors or opening
 * permission prompts, settings dialogs, the image picker and chooser screens. Boolean trigger
 * LiveData act only on true and are then reported back to the view model as handled. Chooser
 * screens start through launchers registered when the activity is constructed, and their results
 * go back to the view model, while the map view receives the same lifecycle calls as the activity.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddTrafficSignsBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.EditingTrafficSign
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter
import vn.tormerel.app.ui.collection_data.add_traffic_signs.add_traffic_signs_success.AddTrafficSignsSuccessActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.app.utils.filter.ImagePickerDateTimeFilter
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.remote.extensions.toTrafficSigns
import vn.tormerel.remote.request.add_traffic.TrafficSignTimeValue
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.types.MFLocationCoordinate

class AddTrafficSignsActivity : ScreenActivity<ActivityAddTrafficSignsBinding>(),
    OnMapReadyCallback {
    /**
     * Assigned in onCreate before super.onCreate. Every adapter callback, observer and click
     * handler below dereferences it, so none of them may run before that point.
     */
    private lateinit var viewModel: AddTrafficSignsViewModel
    /**
     * Stays null until onMapReady delivers the map. All map calls use safe calls, so moving the
     * camera or adding a marker before then does nothing.
     */
    private var map4D: Map4D? = null
    /**
     * Created on the first location update that arrives after the map is ready, then only
     * repositioned, so the screen shows at most one chosen-location marker.
     */
    private var myLocationMarker: MFMarker? = null

    /**
     * Puts the view model into the layout's binding variables; it reads the lateinit viewModel and
     * throws if called before onCreate has assigned it.
     */
    override fun getViewBinding(): ActivityAddTrafficSignsBinding {
        return ActivityAddTrafficSignsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
    }

    /**
     * Built at construction with an empty list, while viewModel is not yet set. This is harmless
     * because the callbacks only run when the user deletes an auxiliary sign or edits one of its
     * properties. The displayed list is replaced later from listAuxiliaryTrafficSign in
     * onAuxiliaryTrafficSignsChange.
     */
    private val trafficSignsAuxiliaryAdapter =
        TrafficSignsAuxiliaryAdapter(ArrayList(), object :
            TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction {
            override fun onDeleteTrafficSignsAuxiliary(trafficSign: EditingTrafficSign) {
                viewModel.removeTrafficSignAuxiliaryItem(trafficSign)
            }

            override fun onPropertyValueChange(
                signCode: String,
                propertyIndex: Int,
                propertyValue: Any?
            ) {
                // The edited auxiliary sign is identified by its code and the property by its
                // position in that sign's property list; the value is passed untyped.
                viewModel.updateAuxiliaryTrafficSignProperty(
                    signCode, propertyIndex,
                    propertyValue
                )
            }

        })

    override fun onStart() {
        super.onStart()
        binding.viewMap.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // May be null when the caller sent no center location; it goes to the view model factory
        // unchanged, and onMapReady later centers the camera on the view model's
        // locationCenterMap.
        val locationCenterMap =
            intent.getParcelableExtra<MFLocationCoordinate?>(ExtraParameterEnum.CenterMapLocationKey.pName)
        // Created before super.onCreate so that getViewBinding, which reads this lateinit field,
        // finds it set whatever the base class does during its own onCreate.
        viewModel =
            getViewModel { parametersOf(locationCenterMap) }
        super.onCreate(savedInstanceState)
        binding.viewMap.onCreate(savedInstanceState)
    }

    override fun initUI() {
        // Map setup finishes asynchronously in onMapReady; until then marker and camera updates
        // have no effect.
        binding.viewMap.getMapAsync(this)
        binding.recyclerviewTrafficAuxiliary.adapter = trafficSignsAuxiliaryAdapter

        binding.trafficNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the trimmed name on every keystroke, so typing "  Stop " reaches the view
                // model as "Stop".
                viewModel.onAddTrafficNameTextChange(text.toString().trim())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Focus changes are forwarded as well, so the view model learns when the user leaves the
        // name field.
        binding.trafficNameEdt.setOnFocusChangeListener { _, onFocus ->
            viewModel.onTrafficNameChangeFocus(onFocus)
        }

        binding.editTextDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The description is trimmed and forwarded on every keystroke in the same way as
                // the name.
                viewModel.updatePlaceDescription(text.toString().trim())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        binding.clearPickerImage.setOnClickListener {
            // Only the first picked path is removed, matching the picker's limit of one selectable
            // image.
            viewModel.removeAPickImage(viewModel.pickImageList.value?.getOrNull(0) ?: "")
        }
    }

    override fun bindUI() {
        super.bindUI()

        // Each observer hands the value to a handler below; trigger handlers ignore null and
        // false, so an unset LiveData does nothing.
        viewModel.openImagePickerScreen.observe(this) {
            onOpenImagePickerScreen(it)
        }

        viewModel.pickImageList.observe(this) {
            onPickImageListChange(it)
        }

        viewModel.openCameraAppSettingDialogTrigger.observe(this) {
            onOpenCameraAppSettingDialogTrigger(it)
        }

        viewModel.openReadWriteAppSettingDialogTrigger.observe(this) {
            onOpenReadWriteAppSettingDialogTrigger(it)
        }

        viewModel.openLocationSettingDialogTrigger.observe(this) {
            onOpenLocationSettingDialog(it)
        }

        viewModel.openAppSettingDialogTrigger.observe(this) {
            onOpenAppSettingDialog(it)
        }

        viewModel.locationToUpdateOnMap.observe(this) {
            onLocationToUpdateOnMapChange(it)
        }

        viewModel.mainTrafficSign.observe(this) {
            onMainTrafficSignChange(it)
        }

        viewModel.listAuxiliaryTrafficSign.observe(this) {
            onAuxiliaryTrafficSignsChange(it)
        }

        viewModel.showErrorStringIdWhenAddTrafficSign.observe(this) {
            showErrorWhenAddTrafficSigns(it)
        }

        viewModel.addTrafficSignSuccess.observe(this) {
            onAddTrafficSignsSuccess(it)
        }

        viewModel.checkPermissionLocation.observe(this) {
            openRequestLocationPermission(it)
        }

        viewModel.checkPermissionCameraAndReadWrite.observe(this) {
            openRequestCameraAndReadWritePermission(it)
        }
    }

    /**
     * Stores the map for later marker and camera work and centers it at zoom 18 on the view
     * model's center location. No marker is drawn here, so a location set before the map was ready
     * shows a marker only on a later locationToUpdateOnMap change.
     */
    override fun onMapReady(map4D: Map4D?) {
        this.map4D = map4D
        map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(viewModel.locationCenterMap, 18.0))
    }

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the activity is started. Both the location settings dialog and the app
     * settings dialog return here, and either way the permission and provider check runs again.
     */
    private val startLocationSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkMyLocationChange()
        }

    /**
     * Whatever the user did in the camera settings screen, the camera and storage check restarts
     * from the beginning.
     */
    private val startCameraSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkRequestCameraAndReadWritePermission()
        }

    /**
     * Returning from the storage settings screen restarts the same check, since storage is checked
     * before camera.
     */
    private val startReadWriteSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkRequestCameraAndReadWritePermission()
        }

    /**
     * Requests at most one permission per call, storage first, then camera. Each grant in
     * onRequestPermissionsResult calls this again. For example, storage granted and camera missing
     * requests camera, and once camera is granted the next call finds both and notifies the view
     * model.
     */
    private fun checkRequestCameraAndReadWritePermission() {
        if (!PermissionsManager.isWritePermissionGranted(this)) {
            PermissionsManager.requestWritePermission(this)
        } else if (!PermissionsManager.isCameraPermissionGranted(this)) {
            PermissionsManager.requestCameraPermission(this)
        } else {
            this.viewModel.onCameraAndReadWritePermissionGranted()
        }
    }

    /**
     * A null list is ignored; otherwise the adapter receives the whole new list.
     */
    private fun onAuxiliaryTrafficSignsChange(listTrafficSignsAuxiliary: List<EditingTrafficSign>?) {
        listTrafficSignsAuxiliary?.let {
            trafficSignsAuxiliaryAdapter.setListTrafficSignsAuxiliary(it)
        }
    }

    /**
     * Loads the icon and builds a fresh properties adapter for each new main sign, and a sign with
     * null properties gets an empty list. Number edits reach the view model as Double? and time
     * edits as a TrafficSignTimeValue of start and end, both addressed by the property's index.
     */
    private fun onMainTrafficSignChange(trafficSign: EditingTrafficSign?) {
        trafficSign?.let { trafficSign ->
            Glide
                .with(this)
                .load("https://hcm01.vstorage.vngcloud.vn/v1/AUTH_YOUR_PROJECT_ID/sdk/icons/SignsIcon/${trafficSign.iconName}")
                .placeholder(R.drawable.image_search_item_default)
                .error(R.drawable.image_search_item_default)
                .into(binding.mainTrafficSignImageView)

            val trafficSignProperties = trafficSign.properties ?: listOf()
            val trafficSignPropertiesAdapter = TrafficSignPropertiesAdapter(
                trafficSignProperties,
                object : TrafficSignPropertiesAdapter.TrafficSignPropertyAction {
                    override fun onTrafficSignNumberPropertyValueChange(
                        propertyIndex: Int,
                        trafficSignPropertyNumberValue: Double?
                    ) {
                        viewModel.updateMainTrafficSignPropertyValue(
                            propertyIndex,
                            trafficSignPropertyNumberValue
                        )
                    }

                    override fun onTrafficSignTimePropertyValueChange(
                        propertyIndex: Int,
                        startTime: String?,
                        endTime: String?
                    ) {
                        viewModel.updateMainTrafficSignPropertyValue(
                            propertyIndex, TrafficSignTimeValue(
                                startTime, endTime
                            )
                        )
                    }

                })
            binding.mainTrafficSignPropertiesRecyclerView.adapter =
                trafficSignPropertiesAdapter
        }
    }

    /**
     * A null id means there is no error to show.
     */
    private fun showErrorWhenAddTrafficSigns(errorStringId: Int?) {
        errorStringId?.let {
            SnackBarUtils
                .createAddPlaceErrorSnackBar(layoutInflater, binding.root, errorStringId)
                .show()
        }
    }

    /**
     * On success, opens the success screen with the same center location and finishes this
     * activity, so back from there does not return to the filled form; false is ignored.
     */
    private fun onAddTrafficSignsSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            val intent =
                Intent(this@AddTrafficSignsActivity, AddTrafficSignsSuccessActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                this.viewModel.locationCenterMap
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Acts only on true, then reports the request as handled to the view model.
     */
    private fun openRequestLocationPermission(isShow: Boolean?) {
        isShow?.let {
            if (isShow) {
                requestMyLocationPermission()
                viewModel.onShowRequestLocationPermissionCompleted()
            }
        }
    }

    /**
     * Same pattern as the location trigger: it runs the storage and camera chain once for true,
     * then reports it handled.
     */
    private fun openRequestCameraAndReadWritePermission(isShow: Boolean?) {
        isShow?.let {
            if (isShow) {
                checkRequestCameraAndReadWritePermission()
                viewModel.onCheckRequestCameraAndReadWritePermissionCompleted()
            }
        }
    }

    /**
     * With permission already granted it goes straight to the provider check; otherwise the answer
     * arrives in onRequestPermissionsResult under the location request code.
     */
    private fun requestMyLocationPermission() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onMyLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    /**
     * Runs after a settings screen returns. A still-missing permission raises the app settings
     * dialog trigger instead of showing the system prompt again.
     */
    private fun checkMyLocationChange() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onMyLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialog()
        }
    }

    /**
     * Permission alone is not enough: with the location provider switched off, the location
     * settings dialog is requested, and its return comes back through startLocationSettingResult
     * to checkMyLocationChange.
     */
    private fun onMyLocationPermissionGranted() {
        if (LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onMyLocationPermissionGranted()
        } else {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
    }

    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        isOpen?.let {
            if (isOpen) {
                LocationUtils.openLocationSettingDialog(
                    this,
                    startLocationSettingResult
                )
                // Passes false back after opening the dialog; since the observer ignores false,
                // each true opens the dialog once.
                viewModel.onOpenLocationSettingDialogTrigger(false)
            }
        }
    }

    private fun onOpenAppSettingDialog(isOpen: Boolean?) {
        isOpen?.let {
            if (isOpen) {
                LocationUtils.openAppSettingDialog(
                    this,
                    startLocationSettingResult
                )
                viewModel.onOpenAppSettingDialogCompleted()
            }
        }
    }

    /**
     * Marks the trigger handled before launching. The picker accepts PNG and JPEG only and at most
     * one item, and it offers in-app capture only if camera permission is already granted when it
     * opens. The selected paths come back in onActivityResult.
     */
    private fun onOpenImagePickerScreen(isOpen: Boolean?) {
        isOpen?.let {
            if (isOpen) {
                viewModel.openImagePickerScreenCompleted()
                Matisse
                    .from(this)
                    .choose(
                        MimeType.of(
                            MimeType.PNG, MimeType.JPEG
                        ), false
                    )
                    .theme(R.style.Matisse_Zhihu)
                    .countable(true)
                    .capture(PermissionsManager.isCameraPermissionGranted(this))
                    .captureStrategy(
                        CaptureStrategy(
                            true, "vn.vimap.map.provider",
                            getString(R.string.appName)
                        )
                    )
                    .maxSelectable(1)
                    .gridExpectedSize(
                        this.resources.getDimensionPixelSize(R.dimen.gallery_grid_item_size)
                    )
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(GlideEngine())
                    .showSingleMediaType(true)
                    .autoHideToolbarOnSingleTap(true)
                    .addFilter(ImagePickerDateTimeFilter())
                    .forResult(4096)
            }
        }
    }

    /**
     * A null or empty list gives a null model, and Glide then shows the default drawable set here,
     * so clearing the selection resets the preview.
     */
    private fun onPickImageListChange(listPhoto: List<String>?) {
        val selectedImage = listPhoto?.getOrNull(0)
        Glide
            .with(this)
            .load(selectedImage)
            .error(R.drawable.image_search_item_default)
            .placeholder(R.drawable.image_search_item_default)
            .transform(RoundedCorners(resources.getDimension(R.dimen.smallest_margin).toInt()))
            .into(binding.pickerImage)
    }

    /**
     * If the user dismisses the camera settings dialog without going to settings, the view model
     * is told so, together with whether storage permission is currently granted.
     */
    private fun onOpenCameraAppSettingDialogTrigger(isOpen: Boolean?) {
        isOpen?.let {
            if (isOpen) {
                this.viewModel.onOpenCameraAppSettingCompleted()
                AlertUtils.openCameraAppSettingDialog(this, startCameraSettingResult) {
                    this.viewModel.onUserConfirmNotGiveCameraPermission(
                        PermissionsManager.isWritePermissionGranted(this)
                    )
                }
            }
        }
    }

    /**
     * The trigger is marked handled before the dialog opens; returning from settings goes through
     * startReadWriteSettingResult.
     */
    private fun onOpenReadWriteAppSettingDialogTrigger(isOpen: Boolean?) {
        isOpen?.let {
            if (isOpen) {
                this.viewModel.onOpenReadWriteAppSettingCompleted()
                AlertUtils.openReadWriteAppSettingDialog(this, startReadWriteSettingResult)
            }
        }
    }

    /**
     * A null location is ignored; otherwise the marker is updated before the camera moves to it.
     */
    private fun onLocationToUpdateOnMapChange(location: MFLocationCoordinate?) {
        location?.let {
            updateChosenLocationMarker(it)
            moveChoseLocationOnMap(it)
        }
    }

    /**
     * If the map is not ready on the first call, the marker stays null and creation is tried again
     * on the next location.
     */
    private fun updateChosenLocationMarker(location: MFLocationCoordinate) {
        if (myLocationMarker == null) {
            myLocationMarker = map4D?.let {
                Map4DMarkerUtils.addMarker(this, it, R.drawable.ic_poi_selected, location, 0.5f, 1f)
            }
        } else {
            myLocationMarker?.position = location
        }
    }

    /**
     * Uses the same fixed zoom 18 as onMapReady.
     */
    private fun moveChoseLocationOnMap(location: MFLocationCoordinate) {
        this.map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(location, 18.0))
    }

    fun onSaveButtonClick(view: View) {
        viewModel.onSaveButtonClick()
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Passes the current camera target as the starting center, which is null before the map is
     * ready. Only RESULT_OK results reach the view model.
     */
    fun openChooseLocationActivity(view: View) {
        val intent = Intent(this, ChoosePlaceLocationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(
            ExtraParameterEnum.CenterMapLocationKey.pName,
            map4D?.cameraPosition?.target
        )
        intent.putExtra(
            ExtraParameterEnum.ChooseLocationScreenTypeKey.pName,
            ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION
        )
        startChooseLocationResult.launch(intent)
    }

    private val startChooseLocationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onChooseLocationActivityResult(result.data)
            }
        }

    /**
     * A cancelled result is also reported, unlike the location and road choosers.
     */
    fun openChooseTrafficSignsTypeActivity(view: View) {
        val intent = Intent(this, ChooseTrafficSignsTypeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startChooseTrafficSignsResult.launch(intent)
    }

    private val startChooseTrafficSignsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    viewModel.onChooseTrafficSignResult(result.data)
                }

                else -> {
                    // Any result other than RESULT_OK, such as backing out, asks the view model to
                    // check whether a sign type is still missing.
                    viewModel.checkTrafficSignTypeIsEmpty()
                }
            }
        }

    /**
     * Prefers the location already chosen on this form and falls back to the camera target, which
     * may also be null.
     */
    fun openChooseRoadActivity(view: View) {
        val intent = Intent(this, ChooseRoadActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(
            ExtraParameterEnum.CenterMapLocationKey.pName,
            viewModel.locationToUpdateOnMap.value ?: map4D?.cameraPosition?.target
        )
        startChooseRoadResult.launch(intent)
    }

    private val startChooseRoadResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onChooseRoadActivityResult(result.data)
            }
        }

    /**
     * Sends the auxiliary signs already selected, converted to TrafficSign, so the chooser starts
     * from the current selection. An empty list is sent when there are none, and results other
     * than RESULT_OK are ignored.
     */
    fun openChooseTrafficSignsAuxiliaryActivity(view: View) {
        val intent = Intent(this, ChooseTrafficSignsAuxiliaryActivity::class.java)
        val value = ArrayList<TrafficSign>()
        val listAuxiliaryTrafficSign =
            viewModel.listAuxiliaryTrafficSign.value?.toTrafficSigns() ?: listOf()

        value.addAll(listAuxiliaryTrafficSign)
        intent.putParcelableArrayListExtra(
            ExtraParameterEnum.auxiliaryTrafficSignSelectedListKey.pName,
            value
        )
        startChooseTrafficSignAuxiliaryResult.launch(intent)
    }

    private val startChooseTrafficSignAuxiliaryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    viewModel.onChooseTrafficSignAuxiliary(result.data)
                }
            }
        }

    /**
     * The permission flow continues from the view model's checkPermissionLocation trigger,
     * observed in bindUI.
     */
    fun openChooseMyLocation(view: View) {
        viewModel.onShowRequestLocationPermission()
    }

    /**
     * Continues through the checkPermissionCameraAndReadWrite trigger, which runs the
     * storage-then-camera chain.
     */
    fun onOpenAddPicture(view: View) {
        viewModel.onCheckRequestCameraAndReadWritePermission()
    }

    /**
     * When the view model reports edits, a confirm-to-exit dialog is shown instead of leaving.
     */
    override fun onBackPressed() {
        if (viewModel.isUserEdited()) {
            AlertUtils.openConfirmToExitActivityDialog(
                this,
                ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_TRAFFIC_SIGNS
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4096 is the request code used for the Matisse image picker
        if (requestCode == 4096
            && resultCode == RESULT_OK
        ) {
            // Matisse returns the selected file paths, which the view model turns into the picked
            // image list.
            val pickImageDataFromGallery = Matisse.obtainPathResult(data)
            viewModel.updateImageListFromPickDialog(pickImageDataFromGallery)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, which Android can deliver when a request is interrupted, is
        // ignored; only the first entry decides the outcome.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                // location permission
                PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE -> {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            onMyLocationPermissionGranted()
                        }

                        PackageManager.PERMISSION_DENIED -> {
                            viewModel.onLocationPermissionDenied()
                        }
                    }
                }
                // read/write (3) and camera (4) permissions
                PermissionsManager.WRITE_PERMISSION_REQUEST_CODE,
                PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE -> {
                    // A grant re-enters the chain so the next missing permission is requested, and
                    // a denial is reported separately for camera and for storage.
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            checkRequestCameraAndReadWritePermission()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            if (requestCode == PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE) {
                                this.viewModel.onCameraPermissionDenied()
                            } else {
                                this.viewModel.onReadWritePermissionDenied()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved into the same bundle that onCreate later passes to the map view.
        binding.viewMap.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.viewMap.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.viewMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewMap.onResume()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, and the marker reference is dropped so
        // it does not outlive the map.
        binding.viewMap.onDestroy()
        myLocationMarker = null
        super.onDestroy()
    }
}
