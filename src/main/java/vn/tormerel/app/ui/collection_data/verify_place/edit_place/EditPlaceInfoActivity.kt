/*
 * Lets the user edit an existing place passed in through the launching intent: name, contact,
 * website, description, a reason for the edit, an address with suggestions, a category, a
 * building, a map location and photos. The activity is a thin view layer that forwards each widget
 * event to EditPlaceInfoViewModel and reacts to the LiveData values that bindUI observes, such as
 * permission and dialog triggers, a location for the map, suggestion lists, the photo list, errors
 * and save success. Boolean triggers are acted on only when true, and each handler then makes a
 * matching call back into the view model. The embedded map view gets every lifecycle callback
 * forwarded, and the map object itself arrives later in onMapReady. Child screens return results
 * through registered launchers, except the image picker, which returns through onActivityResult.
 */
package vn.tormerel.app.ui.collection_data.verify_place.edit_place

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityEditPlaceInfoBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AutoSuggestAdapter
import vn.tormerel.app.ui.add_place.adapter.PickImageListAdapter
import vn.tormerel.app.ui.choose_building.ChooseBuildingActivity
import vn.tormerel.app.ui.choose_category.ChooseCategoryActivity
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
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
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place.verify_place.VerifyPlace
import vn.tormerel.types.MFLocationCoordinate

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initUI can hand the map to
 * onMapReady.
 */
class EditPlaceInfoActivity : ScreenActivity<ActivityEditPlaceInfoBinding>(),
    OnMapReadyCallback {

    /**
     * Assigned in onCreate before super.onCreate, so it is ready before getViewBinding reads it.
     */
    private lateinit var viewModel: EditPlaceInfoViewModel

    /**
     * Stays null until onMapReady. While it is null, marker and camera updates do nothing, and
     * child screens receive a null center location.
     */
    private var map4D: Map4D? = null

    /**
     * Marker for the chosen location. It is created on the first location update after the map is
     * ready, moved on later updates, and removed in onDestroy.
     */
    private var currentLocation: MFMarker? = null

    private lateinit var autoSuggestAdapter: AutoSuggestAdapter

    private lateinit var pickImageListAdapter: PickImageListAdapter

    /**
     * Reads the lateinit viewModel, which throws if viewModel has not been assigned yet; onCreate
     * assigns it before calling super.onCreate.
     */
    override fun getViewBinding(): ActivityEditPlaceInfoBinding {
        return ActivityEditPlaceInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@EditPlaceInfoActivity
            viewModel = this@EditPlaceInfoActivity.viewModel
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the intent has no such extra; the value is still passed on to the view model
        // factory.
        val verifyPlace: VerifyPlace? =
            intent.getParcelableExtra(ExtraParameterEnum.EditPlaceKey.pName)

        viewModel = getViewModel {
            parametersOf(verifyPlace)
        }

        super.onCreate(savedInstanceState)
        // Starts forwarding lifecycle events to the map view with the saved state. Each later
        // lifecycle override forwards the matching call.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // The map arrives asynchronously, so the other init steps run before onMapReady and must
        // not rely on map4D.
        binding.mapView.getMapAsync(this)
        initActionOnUI()
        initPlaceAddress()
        initImageListAdapter()
    }

    override fun bindUI() {
        super.bindUI()

        viewModel.openRequestLocationPermission.observe(this) {
            openRequestLocationPermission(it)
        }

        viewModel.openLocationSettingDialogTrigger.observe(this) {
            onOpenLocationSettingDialog(it)
        }

        viewModel.openAppSettingDialogTrigger.observe(this) {
            onOpenAppSettingDialog(it)
        }

        // A location from the view model, either the original place location or a new pick, ends
        // up placing the marker and moving the camera.
        viewModel.locationToUpdateOnMap.observe(this) {
            getLocationOnCenterMap(it)
        }

        viewModel.addressAutoSuggestList.observe(this) {
            onPlaceSuggestionListChange(it)
        }

        viewModel.openImagePickerScreen.observe(this) {
            onOpenImagePickerScreen(it)
        }

        viewModel.openCameraAppSettingDialogTrigger.observe(this) {
            onOpenCameraAppSettingDialogTrigger(it)
        }

        viewModel.openReadWriteAppSettingDialogTrigger.observe(this) {
            onOpenReadWriteAppSettingDialogTrigger(it)
        }

        viewModel.placePhotoList.observe(this) {
            onPickPlacePhotoListChange(it)
        }

        viewModel.showErrorStringId.observe(this) {
            onShowErrorSnackBarWithStringId(it)
        }

        viewModel.editPlaceSuccess.observe(this) {
            onEditPlaceSuccess(it)
        }
    }

    /**
     * Stores the map before asking the view model for the original place location. The marker code
     * reads map4D, so without this order the first location would be dropped.
     */
    override fun onMapReady(map4D: Map4D) {
        this.map4D = map4D
        viewModel.onUpdateLocationOnMap(viewModel.originVerifyPlace.location)
    }

    /**
     * Each of the five text watchers sends the trimmed text on every keystroke; for example,
     * typing "  Cafe " sends "Cafe".
     */
    private fun initActionOnUI() {

        //region Handle when users are editing a place name
        binding.placeNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEditPlaceNameTextChange(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //endregion

        //region Handle when users are editing a place phone number
        binding.textContactEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlacePhoneNumber(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //endregion

        //region Handle when users are editing a place website
        binding.textWebsiteEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlaceWebsite(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //endregion

        //region Handle when users are editing a place description
        binding.textDescriptionEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlaceDescription(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //endregion

        //region Handle when users are editing the reason to edit a place

        binding.reasonEditPlaceEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateReasonToEditPlace(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //endregion
    }

    private fun initPlaceAddress() {
        autoSuggestAdapter = AutoSuggestAdapter(this, android.R.layout.simple_list_item_1)
        binding.editTextAddress.setAdapter(autoSuggestAdapter)
        // The address field uses afterTextChanged, unlike the other fields, so that it can read
        // isPerformingCompletion while a suggestion is being applied.
        binding.editTextAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The second argument is true only for a typed change. It is false while the
                // AutoCompleteTextView is inserting a chosen suggestion, or when code set a
                // non-null tag before changing the text.
                viewModel.updatePlaceAddressTextChangeTriggerSubject(
                    s.toString().trim(),
                    !binding.editTextAddress.isPerformingCompletion && binding.editTextAddress.tag == null
                )
                // Clears the tag so that it marks only the one change that follows it.
                binding.editTextAddress.tag = null
            }
        })
    }

    private fun initImageListAdapter() {
        // Starts with an empty list. Removing a photo only informs the view model, and the adapter
        // is refilled from placePhotoList.
        pickImageListAdapter = PickImageListAdapter(ArrayList(), object :
            PickImageListAdapter.PickImageActionListener {
            override fun onClearPickImage(imageUrl: String) {
                viewModel.removeAPickImage(imageUrl)
            }
        })
        binding.pickImageRecyclerView.adapter = pickImageListAdapter
    }

    /**
     * Null locations are ignored. Otherwise the marker is placed first and then the camera moves.
     */
    private fun setLocationOnCenterMap(location: MFLocationCoordinate?) {
        location?.let {
            updateChosenLocationMarker(it)
            moveChoseLocationOnMap(location)
        }
    }

    private fun updateChosenLocationMarker(location: MFLocationCoordinate) {
        // If a marker already exists, it is moved instead of a second one being added.
        currentLocation?.let {
            it.setPosition(location)
        } ?: run {
            // Before the map is ready there is nowhere to add the marker, so the update is skipped
            // and a later location creates it.
            if (map4D == null) {
                return
            } else {
                currentLocation = Map4DMarkerUtils.addMarker(
                    this,
                    map4D!!,
                    R.drawable.ic_poi_selected,
                    location,
                    0.5f,
                    1.0f
                )
            }
        }
    }

    private fun moveChoseLocationOnMap(location: MFLocationCoordinate) {
        // Always zooms to level 18.0, whatever the current zoom is.
        map4D?.moveCamera(
            MFCameraUpdateFactory.newCoordinateZoom(
                location,
                18.0
            )
        )
    }

    /**
     * Starts the permission chain only when the value is true, then reports completion to the view
     * model.
     */
    private fun openRequestLocationPermission(it: Boolean?) {
        it?.let {
            if (it) {
                requestLocationPermission()
                viewModel.onShowRequestLocationPermissionCompleted()
            }
        }
    }

    private fun onOpenLocationSettingDialog(it: Boolean?) {
        it?.let {
            if (it) {
                LocationUtils.openLocationSettingDialog(this, startLocationSettingResult)
                // Uses the same view model method that onLocationPermissionGranted calls with
                // true, here passing false once the dialog is open.
                viewModel.onOpenLocationSettingDialogTrigger(false)
            }
        }
    }

    private fun onOpenAppSettingDialog(it: Boolean?) {
        it?.let {
            if (it) {
                // Shares startLocationSettingResult with the location setting dialog, so returning
                // from either one runs checkLocationSettingChange.
                LocationUtils.openAppSettingDialog(this, startLocationSettingResult)
                viewModel.onOpenAppSettingDialogCompleted()
            }
        }
    }

    private fun getLocationOnCenterMap(it: MFLocationCoordinate?) {
        it?.let {
            setLocationOnCenterMap(it)
        }
    }

    /**
     * Always replaces the adapter data, even with null or empty. The dropdown opens only if there
     * are results, it is not already open, and the field still has focus, so results that arrive
     * after focus has moved do not pop up.
     */
    private fun onPlaceSuggestionListChange(address: List<PlaceSuggestionResponse>?) {
        autoSuggestAdapter.setData(address)
        if (!address.isNullOrEmpty() && !binding.editTextAddress.isPopupShowing && binding.editTextAddress.isFocused) {
            binding.editTextAddress.showDropDown()
        }
    }

    private fun onOpenImagePickerScreen(it: Boolean?) {
        it?.let {
            if (it) {
                // Reports completion before building and launching the picker.
                viewModel.openImagePickerScreenCompleted()

                // PNG and JPEG only, up to 10 images, portrait only. Camera capture is offered
                // only if camera permission is granted at launch time. The request code 4096 must
                // match the check in onActivityResult.
                Matisse.from(this)
                    .choose(mutableSetOf(MimeType.PNG, MimeType.JPEG), false)
                    .theme(R.style.Matisse_Zhihu)
                    .countable(true)
                    .capture(PermissionsManager.isCameraPermissionGranted(this))
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            "vn.vimap.map.provider",
                            getString(R.string.appName)
                        )
                    )
                    .maxSelectable(10)
                    .gridExpectedSize(
                        resources.getDimensionPixelSize(R.dimen.gallery_grid_item_size)
                    )
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85F)
                    .imageEngine(GlideEngine())
                    .showSingleMediaType(true)
                    .autoHideToolbarOnSingleTap(true)
                    .addFilter(ImagePickerDateTimeFilter())
                    .forResult(4096)
            }
        }
    }

    private fun onOpenCameraAppSettingDialogTrigger(it: Boolean?) {
        it?.let {
            if (it) {
                // The dialog callback reports whether camera permission is granted at the moment
                // the user dismisses it.
                viewModel.onOpenCameraAppSettingCompleted()
                AlertUtils.openCameraAppSettingDialog(
                    this,
                    startCameraSettingResult
                ) {
                    viewModel.onUserConfirmNotGiveCameraPermission(PermissionsManager.isCameraPermissionGranted(this))
                }
            }
        }
    }

    private fun onOpenReadWriteAppSettingDialogTrigger(it: Boolean?) {
        it?.let {
            if (it) {
                viewModel.onOpenReadWriteAppSettingCompleted()
                AlertUtils.openReadWriteAppSettingDialog(
                    this, startReadWriteSettingResult
                )
            }
        }
    }

    private fun onPickPlacePhotoListChange(list: List<String>?) {
        // A null list clears the adapter instead of leaving the old photos on screen.
        pickImageListAdapter.updateImageList(list ?: emptyList())
    }

    private fun onShowErrorSnackBarWithStringId(it: Int?) {
        it?.let {
            SnackBarUtils.createAddPlaceErrorSnackBar(layoutInflater, binding.root, it).show()
        }
    }

    /**
     * Only true is acted on. The caller receives RESULT_OK with an empty intent, and then this
     * screen finishes.
     */
    private fun onEditPlaceSuccess(it: Boolean) {
        if (it) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
            viewModel.updateEditPlaceSuccessCompleted()
        }
    }

    /**
     * If permission is already granted, the provider check runs directly. Otherwise the system
     * request's answer returns in onRequestPermissionsResult under
     * LOCATION_PERMISSION_REQUEST_CODE.
     */
    private fun requestLocationPermission() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    /**
     * Having permission is not enough: if no location provider is enabled, the view model is asked
     * to raise the location setting dialog trigger instead.
     */
    private fun onLocationPermissionGranted() {
        if (LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onLocationPermissionGranted()
        } else {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
    }

    /**
     * Runs after the user returns from a settings screen. Permission is checked again because the
     * user may have changed it there; if it is still missing, the app setting dialog is requested.
     */
    private fun checkLocationSettingChange() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialog()
        }
    }

    private val startLocationSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkLocationSettingChange()
        }

    fun onClickOnMyLocation(view: View) {
        viewModel.onClickOnMyLocation()
    }

    private val startChooseCategoryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.onChoosePlaceTypeResult(result.data)
            }
        }

    fun openChooseCategoryActivity(view: View) {
        startChooseCategoryResult.launch(
            Intent(
                this,
                ChooseCategoryActivity::class.java
            )
        )
    }

    private val startChooseLocationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.onChooseMyLocationResult(result.data)
            }
        }

    fun openChooseLocationActivity(view: View) {
        val intent = Intent(this, ChoosePlaceLocationActivity::class.java)
        // Sends the current camera target as the starting center, or null before the map is ready.
        intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, map4D?.cameraPosition?.target)
        intent.putExtra(
            ExtraParameterEnum.ChooseLocationScreenTypeKey.pName,
            ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION
        )
        startChooseLocationResult.launch(intent)
    }

    private val startCameraSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkRequestCameraAndReadWritePermission()
        }

    private val startReadWriteSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkRequestCameraAndReadWritePermission()
        }

    fun onClickPickImage(view: View) {
        checkRequestCameraAndReadWritePermission()
    }

    fun onClickExpandPlaceInfoLayoutButton(view: View) {
        // Flips the expand state and then swaps the icon so that it matches the new state.
        val isExpand = !binding.expandPlaceInfoLayout.isExpanded
        binding.expandPlaceInfoLayout.isExpanded = isExpand
        val expandedIconButton = binding.expandPlaceInfoLayoutButton
        expandedIconButton.findViewById<ImageView>(R.id.expandIcon).apply {
            val res = if (isExpand) R.drawable.ic_vertical_expanding else R.drawable.ic_vertical_collapsing
            setImageResource(res)
        }
    }

    fun openChooseBuildingActivity(view: View) {
        val intent = Intent(this, ChooseBuildingActivity::class.java)
        intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, map4D?.cameraPosition?.target)
        // CLEAR_TOP together with SINGLE_TOP reuses an existing ChooseBuildingActivity instance in
        // the task instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startChooseBuildingResult.launch(intent)
    }

    private val startChooseBuildingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.onChooseBuildingResult(result.data)
            }
        }

    fun onSaveButtonClick(view: View) {
        viewModel.onSaveButtonClick()
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // A non-empty reason alone is enough to ask for confirmation, even if no place field has
        // changed.
        if (viewModel.isUserEdited() || viewModel.reasonEditPlace.isNotEmpty()) {
            AlertUtils.openConfirmToExitActivityDialog(
                this,
                ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_EDIT_PLACE
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Checks one permission at a time, storage first and then camera, and returns after each
     * request. Each grant comes back through onRequestPermissionsResult and calls this again. For
     * example, with both missing: storage is requested, then after it is granted camera is
     * requested, and after that is granted the view model is told.
     */
    private fun checkRequestCameraAndReadWritePermission() {
        if (!PermissionsManager.isWritePermissionGranted(this)) {
            PermissionsManager.requestWritePermission(this)
            return
        }

        if (!PermissionsManager.isCameraPermissionGranted(this)) {
            PermissionsManager.requestCameraPermission(this)
            return
        }

        viewModel.onCameraAndReadWritePermissionGranted()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as on a cancelled request, is ignored. Only the first
        // result is checked.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                // Location permission request
                PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE -> when (grantResults.first()) {
                    PackageManager.PERMISSION_DENIED -> viewModel.onLocationPermissionDenied()
                    PackageManager.PERMISSION_GRANTED -> onLocationPermissionGranted()
                }

                // Read/write (3) and camera (4) permission requests
                PermissionsManager.WRITE_PERMISSION_REQUEST_CODE, PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE -> {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_DENIED -> {
                            if (requestCode == PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE) {
                                viewModel.onCameraPermissionDenied()
                            } else {
                                viewModel.onReadWritePermissionDenied()
                            }
                        }

                        PackageManager.PERMISSION_GRANTED -> {
                            // On a grant, the chain restarts so that the next missing permission
                            // is requested, or the view model is told that both are granted.
                            checkRequestCameraAndReadWritePermission()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code passed to forResult in onOpenImagePickerScreen. A cancelled
        // picker changes nothing.
        if (requestCode == 4096) {
            if (resultCode == Activity.RESULT_OK) {
                // Matisse returns file paths for the selected images, and the view model merges
                // them into placePhotoList.
                val imageList = Matisse.obtainPathResult(data)
                viewModel.updateImageListFromPickDialog(imageList)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroy() {
        // Removes the marker and clears the reference before the map view is destroyed, so the
        // marker is never used against a torn-down map.
        currentLocation?.let {
            it.remove()
            currentLocation = null
        }
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
