/*
 * Lets the user enter a new place and forwards every edit to AddPlaceViewModel. The fields are
 * name, address with suggestions, label, contact, website, description, category, building, a map
 * location and up to ten picked images. Data moves in two directions: listeners push user input
 * into the view model, and the view model pushes LiveData triggers back. bindUI observes those
 * triggers for permission requests, settings dialogs, the image picker, errors, map moves and
 * success. Most trigger handlers report completion to the view model after acting. Child screens
 * return through activity result launchers whose results go back to the view model. The map view
 * needs the activity lifecycle calls forwarded to it, and map4D stays null until onMapReady, so
 * map operations requested earlier are skipped.
 */
package vn.tormerel.app.ui.add_place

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
import vn.tormerel.app.databinding.ActivityAddPlaceBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.adapter.PickImageListAdapter
import vn.tormerel.app.ui.add_place_success.AddPlaceSuccessActivity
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
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.types.MFLocationCoordinate

class AddPlaceActivity : ScreenActivity<ActivityAddPlaceBinding>(), OnMapReadyCallback {

    /**
     * Hands the view model to the layout's data binding and sets this activity as lifecycle owner
     * so LiveData-bound views update. Because viewModel is lateinit, this must not run before
     * onCreate assigns it, which onCreate does before calling super.onCreate.
     */
    override fun getViewBinding(): ActivityAddPlaceBinding {
        return ActivityAddPlaceBinding.inflate(layoutInflater).apply {
            this.viewModel = this@AddPlaceActivity.viewModel
            lifecycleOwner = this@AddPlaceActivity
        }
    }

    private lateinit var autoSuggestAdapter: AutoSuggestAdapter
    private lateinit var pickImageListAdapter: PickImageListAdapter
    private lateinit var viewModel: AddPlaceViewModel
    /**
     * Stays null until onMapReady; every map call goes through a safe call, so camera moves
     * requested before the map is ready are dropped.
     */
    private var map4D: Map4D? = null
    /**
     * Created on the first chosen location and only moved afterwards, so the map never shows more
     * than one selection marker from this screen.
     */
    private var myLocationMarker: MFMarker? = null

    override fun onStart() {
        super.onStart()
        binding.addNewPlaceMapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Optional start location from the caller; it may be null, and the view model receives it
        // either way as its Koin construction parameter.
        val centerMapLocation: MFLocationCoordinate? = intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
        viewModel = getViewModel {
            parametersOf(centerMapLocation)
        }
        // Runs after the view model exists, because the base class setup reaches getViewBinding,
        // which reads viewModel.
        super.onCreate(savedInstanceState)
        // The map view gets the same saved state so it can restore itself; the other lifecycle
        // overrides forward onStart, onStop, onSaveInstanceState and onDestroy in the same way.
        binding.addNewPlaceMapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        initPlaceAddressUI()
        initImageListAdapter()

        // Asynchronous: onMapReady is called later, and until then map4D is null.
        binding.addNewPlaceMapView.getMapAsync(this)

        binding.addNewPlaceNameEdt.addTextChangedListener(object : AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the trimmed text, so a name of only spaces reaches the
                // view model as an empty string.
                viewModel.onAddPlaceNameTextChange(s.toString().trim())
            }
        })

        // Only the loss of focus is reported; gaining focus is ignored.
        binding.addNewPlaceNameEdt.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                viewModel.onAddPlaceNameTextLostFocus()
            }
        }

        binding.editTextLabel.addTextChangedListener(object : AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlaceLabel(s.toString().trim())
            }
        })

        binding.editTextContact.addTextChangedListener(object : AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlacePhoneNumber(s.toString().trim())
            }
        })

        binding.editTextWebsite.addTextChangedListener(object : AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlaceWebsite(s.toString().trim())
            }
        })

        binding.editTextDescription.addTextChangedListener(object : AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePlaceDescription(s.toString().trim())
            }
        })

        binding.addNewPlaceMyLocationImage.setOnClickListener {
            viewModel.onMyLocationButtonClick()
        }

        // Flips the expandable section and picks the icon from the new state, so the icon always
        // matches the layout after each tap.
        binding.expandPlaceInfoLayoutButton.setOnClickListener {
            val isExpanded = !binding.expandPlaceInfoLayout.isExpanded
            binding.expandPlaceInfoLayout.isExpanded = isExpanded

            val expandIcon = binding.expandPlaceInfoLayoutButton.findViewById<ImageView>(R.id.expandIcon)

            val expandIconResource = if (isExpanded) {
                R.drawable.ic_vertical_expanding
            } else {
                R.drawable.ic_vertical_collapsing
            }

            expandIcon.setImageResource(expandIconResource)
        }

        binding.addImageBiggestButtonLayout.setOnClickListener {
            onAddImageButtonClick()
        }

        // The picker tile inside the image list starts the same permission chain as the large
        // add-image button.
        binding.pickImageListLayout
            .findViewById<ImageView>(R.id.pickerImage)
            .setOnClickListener { onAddImageButtonClick() }
    }

    /**
     * Each observer maps one view model trigger to a handler below. Handlers for Boolean triggers
     * act only on true, so a false or null value does nothing.
     */
    override fun bindUI() {
        super.bindUI()
        viewModel.openRequestLocationPermission.observe(this,
            this::openRequestLocationPermission)
        viewModel.openAppSettingDialogTrigger.observe(this,
            this::onOpenAppSettingDialog)
        viewModel.openLocationSettingDialogTrigger.observe(this,
            this::onOpenLocationSettingDialog)
        viewModel.addressAutoSuggestList.observe(this,
            this::onPlaceSuggestionListChange)
        viewModel.locationToUpdateOnMap.observe(this,
            this::getLocationOnCenterMap)
        viewModel.addPlaceSuccess.observe(this,
            this::handleMoveResultScreen)
        viewModel.showErrorStringIdWhenAddPlace.observe(this,
            this::showErrorWhenAddPlace)
        viewModel.updateAddressText.observe(this,
            this::updateAddressText)
        viewModel.openCameraAppSettingDialogTrigger.observe(this,
            this::onOpenCameraAppSettingDialogTrigger)
        viewModel.openReadWriteAppSettingDialogTrigger.observe(this,
            this::onOpenReadWriteAppSettingDialogTrigger)
        viewModel.openImagePickerScreen.observe(this,
            this::onOpenImagePickerScreen)
        viewModel.pickImageList.observe(this,
            this::onPickImageListChange)
    }

    /**
     * Sets up the address field as an autocomplete view whose suggestions come from the view model
     * through onPlaceSuggestionListChange.
     */
    private fun initPlaceAddressUI() {
        autoSuggestAdapter = AutoSuggestAdapter(this,
            android.R.layout.simple_list_item_1)
        binding.editTextAddress.setAdapter(autoSuggestAdapter)

        binding.editTextAddress.setOnItemClickListener { parent, view, position, id ->
            val item = parent.adapter.getItem(position)
            // The adapter must hold PlaceSuggestionResponse items; anything else would fail this
            // cast at click time.
            viewModel.onPlaceSuggestionSelect(item as PlaceSuggestionResponse)
        }

        binding.editTextAddress.addTextChangedListener(object : AddPlaceTextWatcher {
            // The second argument is true only for real typing. For example, updateAddressText
            // sets the tag before setText, so the resulting change passes false, and the tag is
            // then cleared so the next keystroke passes true again.
            override fun afterTextChanged(s: Editable?) {
                // Only user typing triggers suggestions; completions and programmatic updates (tagged) do not
                viewModel.updateAddLocationTextChangeTriggerSubject(
                    s.toString().trim(),
                    !binding.editTextAddress.isPerformingCompletion
                            && binding.editTextAddress.tag == null)
                // Clearing the tag here makes each programmatic tag cover exactly one text change.
                binding.editTextAddress.tag = null
            }
        })

        // Both gaining and losing focus are reported, unlike the name field.
        binding.editTextAddress.setOnFocusChangeListener { _, isFocus ->
            viewModel.onPlaceAddressEditTextChangeFocus(isFocus)
        }
    }

    private fun initImageListAdapter() {
        // Starts empty. Removing an image goes through the view model, which republishes
        // pickImageList, and onPickImageListChange then refreshes this adapter.
        pickImageListAdapter = PickImageListAdapter(
            arrayListOf(),
            object : PickImageListAdapter.PickImageActionListener {
                override fun onClearPickImage(imageUrl: String) {
                    viewModel.removeAPickImage(imageUrl)
                }
            })
        binding.pickImageRecyclerView.adapter = pickImageListAdapter
    }

    private fun updateAddressText(text: String?) {
        // Marks the following setText as programmatic so afterTextChanged does not ask for
        // suggestions; null text clears the field.
        binding.editTextAddress.tag = "AutoUpdateCase"
        binding.editTextAddress.setText(text ?: "")
    }

    /**
     * Stores the map and, if the view model has a default center, moves the camera there at zoom
     * 18, the same zoom moveChoseLocationOnMap uses.
     */
    override fun onMapReady(p0: Map4D) {
        map4D = p0
        viewModel.defaultCenterMapLocation?.also {
            map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(it, 18.0))
        }
    }

    //----------------------- BINDING ----------------------------------------------

    private val startLocationSettingResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            checkLocationSettingChange()
        }

    /**
     * The result code is ignored. Coming back from the settings screen always re-runs the
     * write-then-camera permission check.
     */
    private val startCameraSettingResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            checkRequestCameraAndReadWritePermission()
        }

    /**
     * Same as the camera settings launcher: any return re-runs the combined permission check.
     */
    private val startReadWriteSettingResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            checkRequestCameraAndReadWritePermission()
        }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Only an OK result with a location extra changes anything; a cancel or a missing extra leaves
     * the current location as it is.
     */
    private val startChooseLocationResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val newLocation: MFLocationCoordinate? = result.data?.getParcelableExtra(ExtraParameterEnum.ChooseLocationResultKey.pName)
                if (newLocation != null) {
                    // Tags the address field so the address text change that may follow the new
                    // location is treated as programmatic and does not request suggestions.
                    binding.editTextAddress.tag = "AutoUpdateCase"
                    viewModel.onUserChoosePlaceFromMap(Location(newLocation.latitude, newLocation.longitude))
                }
            }
        }

    /**
     * Forwards the result even when the screen was cancelled or returned no category, so the view
     * model can receive null.
     */
    private val startChooseCategoryResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val newCategory: PlaceType? =
                result.data?.getSerializableExtra(ExtraParameterEnum.ChooseCategoryResultKey.pName) as PlaceType?
            viewModel.onChooseCategoryResult(newCategory)
        }

    /**
     * The chosen building is read from the extra stored under CenterMapLocationKey. The safe cast
     * turns a missing or differently typed extra into null, and null is never forwarded.
     */
    private val startChooseBuildingResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val chosenBuilding =
                    result.data?.getSerializableExtra(ExtraParameterEnum.CenterMapLocationKey.pName) as? SearchObject
                if (chosenBuilding != null) {
                    viewModel.onBuildingItemSelected(chosenBuilding)
                }
            }
        }

    fun openChooseCategoryActivity(view: View) {
        val chooseCategoryIntent = Intent(this, ChooseCategoryActivity::class.java)
        startChooseCategoryResult.launch(chooseCategoryIntent)
    }

    /**
     * Sends the current camera target as the starting point; it is null when the map is not ready
     * yet.
     */
    fun openChooseLocationActivity(view: View) {
        val chooseLocationIntent = Intent(this, ChoosePlaceLocationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                map4D?.cameraPosition?.target
            )
            putExtra(
                ExtraParameterEnum.ChooseLocationScreenTypeKey.pName,
                ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION
            )
        }
        startChooseLocationResult.launch(chooseLocationIntent)
    }

    /**
     * Opens the building chooser centered on the current camera target, which is null before the
     * map is ready.
     */
    fun openChooseBuildingActivity(view: View) {
        val chooseBuildingIntent = Intent(this, ChooseBuildingActivity::class.java).apply {
            putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                map4D?.cameraPosition?.target
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startChooseBuildingResult.launch(chooseBuildingIntent)
    }

    fun onSaveButtonClick(view: View) {
        viewModel.onSaveButtonClick()
    }

    /**
     * Sends the view model's default center, not the chosen place location, to the success screen.
     */
    private fun onAddPlaceSuccess() {
        val resultIntent = Intent(this, AddPlaceSuccessActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                viewModel.defaultCenterMapLocation
            )
        }
        startActivity(resultIntent)
    }

    private fun updateChosenLocationMarker(chosenLocation: MFLocationCoordinate) {
        // On the first call the marker is created. If the map is not ready, the return exits
        // without a marker, and a later call tries again. Later calls only move the existing
        // marker.
        myLocationMarker.let {
            if (it == null) {
                myLocationMarker = Map4DMarkerUtils.addMarker(
                    this,
                    map4D ?: return,
                    R.drawable.ic_poi_selected,
                    chosenLocation,
                    0.5F,
                    1F
                )
            } else {
                it.position = chosenLocation
            }
        }
    }

    /**
     * Finishing right after starting the success screen removes this form from the back stack.
     */
    private fun handleMoveResultScreen(isMove: Boolean) {
        if (isMove) {
            onAddPlaceSuccess()
            finish()
        }
    }

    /**
     * A null id means there is no error to show.
     */
    private fun showErrorWhenAddPlace(errorId: Int?) {
        if (errorId != null) {
            val snackbar = SnackBarUtils.createAddPlaceErrorSnackBar(layoutInflater,
                binding.root,
                errorId)
            snackbar.show()
        }
    }

    private fun onPlaceSuggestionListChange(address: List<PlaceSuggestionResponse>?) {
        // The adapter is updated for every list, including null or empty ones.
        autoSuggestAdapter.setData(address)

        if (!address.isNullOrEmpty()) {
            // The dropdown opens only for a non-empty list, while the address field has focus and
            // its popup is not already showing. This avoids popping suggestions over another field
            // or reopening an open one.
            if (!binding.editTextAddress.isPopupShowing && binding.editTextAddress.isFocused) {
                binding.editTextAddress.showDropDown()
            }
        }
    }

    /**
     * A null location is ignored; otherwise the marker and camera both move to it.
     */
    private fun getLocationOnCenterMap(location: MFLocationCoordinate?) {
        location?.also {
            updateChosenLocationMarker(it)
            moveChoseLocationOnMap(it)
        }
    }

    private fun moveChoseLocationOnMap(location: MFLocationCoordinate) {
        map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(location, 18.0))
    }

    private fun onAddImageButtonClick() {
        checkRequestCameraAndReadWritePermission()
    }

    //----------------------- SUBSCRIBE ----------------------------------------------

    private fun openRequestLocationPermission(isShow: Boolean?) {
        // Requests the permission first and then reports completion to the view model.
        if (isShow == true) {
            requestLocationPermission()
            viewModel.onShowRequestLocationPermissionCompleted()
        }
    }

    /**
     * If permission is already granted, the system dialog is skipped and the flow goes straight to
     * the location provider check.
     */
    private fun requestLocationPermission() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    /**
     * Settings returns through startLocationSettingResult, which runs checkLocationSettingChange.
     */
    private fun onOpenAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openAppSettingDialog(this,
                startLocationSettingResult)
            viewModel.onOpenAppSettingDialogCompleted()
        }
    }

    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openLocationSettingDialog(this,
                startLocationSettingResult)
            // Reports completion by passing false to the same trigger call that
            // onLocationPermissionGranted uses with true.
            viewModel.onOpenLocationSettingDialogTrigger(false)
        }
    }

    /**
     * Permission alone is not enough. If no location provider is enabled, the view model is asked
     * to raise the location settings trigger, which comes back through
     * onOpenLocationSettingDialog.
     */
    private fun onLocationPermissionGranted() {
        if (LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onLocationPermissionGranted()
        } else {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
    }

    /**
     * Runs on return from either location settings screen. Granted permission repeats the provider
     * check; otherwise the app settings dialog is requested again.
     */
    private fun checkLocationSettingChange() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialog()
        }
    }

    private fun onOpenCameraAppSettingDialogTrigger(needOpen: Boolean?) {
        if (needOpen == true) {
            // Completion is reported before the dialog is shown.
            viewModel.onOpenCameraAppSettingCompleted()
            AlertUtils.openCameraAppSettingDialog(this,
                startCameraSettingResult) {
                // The decline callback tells the view model whether write permission is present,
                // so picking can go on without the camera when storage is allowed.
                viewModel.onUserConfirmNotGiveCameraPermission(
                    PermissionsManager.isWritePermissionGranted(this)
                )
            }
        }
    }

    private fun onOpenReadWriteAppSettingDialogTrigger(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onOpenReadWriteAppSettingCompleted()
            AlertUtils.openReadWriteAppSettingDialog(this,
                startReadWriteSettingResult)
        }
    }

    /**
     * Completion is reported first, then the picker opens. It offers PNG and JPEG only, allows up
     * to 10 images, and offers capture only when camera permission is granted. Its result arrives
     * in onActivityResult under request code 4096.
     */
    private fun onOpenImagePickerScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.openImagePickerScreenCompleted()
            Matisse.from(this)
                .choose(mutableSetOf(MimeType.PNG, MimeType.JPEG), false)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .capture(PermissionsManager.isCameraPermissionGranted(this))
                .captureStrategy(
                    CaptureStrategy(true,
                        "vn.vimap.map.provider",
                        getString(R.string.appName)))
                .maxSelectable(10)
                .gridExpectedSize(
                    resources.getDimensionPixelSize(R.dimen.gallery_grid_item_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .autoHideToolbarOnSingleTap(true)
                .addFilter(ImagePickerDateTimeFilter())
                .forResult(4096)
        }
    }

    /**
     * Null is treated as an empty list, which clears the shown images.
     */
    private fun onPickImageListChange(pickImageList: List<String>?) {
        pickImageListAdapter.updateImageList(pickImageList ?: emptyList())
    }

    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array is ignored. Only the first entry of the array is examined.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                // location permission
                PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE -> {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            onLocationPermissionGranted()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            viewModel.onLocationPermissionDenied()
                        }
                    }
                }
                // 3: write permission, 4: camera permission
                PermissionsManager.WRITE_PERMISSION_REQUEST_CODE, PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE -> {
                    // A grant re-enters the combined check, which asks for the next missing
                    // permission or reports that both are granted.
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            checkRequestCameraAndReadWritePermission()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            // The denial callback depends on which request was refused.
                            if (requestCode == PermissionsManager.CAMERA_PERMISSION_REQUEST_CODE) {
                                viewModel.onCameraPermissionDenied()
                            } else {
                                viewModel.onReadWritePermissionDenied()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // If the user has edited anything, a confirmation dialog is shown instead of leaving;
        // otherwise back works normally.
        if (viewModel.isUserEdited()) {
            AlertUtils.openConfirmToExitActivityDialog(this,
                ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_PLACE)
        } else {
            super.onBackPressed()
        }
    }

    //----------------------- LIFE CYCLE ----------------------------------------------

    override fun onStop() {
        super.onStop()
        binding.addNewPlaceMapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.addNewPlaceMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, and the marker reference is dropped
        // with it.
        binding.addNewPlaceMapView.onDestroy()
        myLocationMarker = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4096 matches the request code given to the picker in onOpenImagePickerScreen; a
        // cancelled picker changes nothing.
        if (requestCode == 4096
            && resultCode == Activity.RESULT_OK) {
            val selectFromGallery = Matisse.obtainPathResult(data)
            viewModel.updateImageListFromPickDialog(selectFromGallery)
        }
    }

    /**
     * Gives all three TextWatcher callbacks empty bodies so each listener above overrides only the
     * one callback it needs.
     */
    interface AddPlaceTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Asks for one permission at a time, write first and then camera. Each grant returns here
     * through onRequestPermissionsResult. For example, with neither granted, the first call
     * requests write; after that grant, this runs again and requests camera; after the camera
     * grant, the view model is told both are granted.
     */
    private fun checkRequestCameraAndReadWritePermission() {
        if (!PermissionsManager.isWritePermissionGranted(this)) {
            PermissionsManager.requestWritePermission(this)
        } else if (!PermissionsManager.isCameraPermissionGranted(this)) {
            PermissionsManager.requestCameraPermission(this)
        } else {
            viewModel.onCameraAndReadWritePermissionGranted()
        }
    }
}
