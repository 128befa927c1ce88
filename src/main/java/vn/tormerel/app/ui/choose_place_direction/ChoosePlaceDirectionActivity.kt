/*
 * Lets the user pick one point of a route and hands the chosen DirectionPoint back to the screen
 * that started it. The point can come from a typed query with a place suggestion, a spoken query,
 * the device location or a spot picked on a map. The activity reads its start state from intent
 * extras, gives it to the view model and forwards user events to it. The view model answers
 * through LiveData triggers; each handler here acts only when the value is true and then resets
 * the trigger, so one request leads to one action. Permission and settings screens report back
 * through launchers that lead into the same view model calls.
 */
package vn.tormerel.app.ui.choose_place_direction

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChoosePlaceDirectionBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.types.MFLocationCoordinate

class ChoosePlaceDirectionActivity : ScreenActivity<ActivityChoosePlaceDirectionBinding>() {

    val viewModel: ChoosePlaceDirectionViewModel by viewModel()
    /**
     * Assigned only inside initPlaceSuggestion, when the binding has a suggestion list, and read
     * each time the suggestion LiveData emits.
     */
    private lateinit var placeSuggestionAdapter: PlaceSuggestionAdapter

    override fun getViewBinding(): ActivityChoosePlaceDirectionBinding {
        // The container view only supplies layout parameters, since attachToRoot is false. Setting
        // the lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views.
        return ActivityChoosePlaceDirectionBinding.inflate(
            layoutInflater,
            findViewById<ConstraintLayout>(R.id.container),
            false
        ).apply {
            viewModel = this@ChoosePlaceDirectionActivity.viewModel
            lifecycleOwner = this@ChoosePlaceDirectionActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All extras are optional: a missing type or point arrives as null, and a missing
        // CanUseMyLocation flag means false.
        val directionPointType =
            intent.getSerializableExtra(ExtraParameterEnum.SelectDirectionPointTypeKey.pName) as? DirectionPointType
        val locationCenterMap: MFLocationCoordinate? =
            intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
        val canUseMyLocation =
            intent.getBooleanExtra(ExtraParameterEnum.CanUseMyLocation.pName, false)
        val previousDirectionPointResult: DirectionPoint? =
            intent.getParcelableExtra(ExtraParameterEnum.DirectionPointResultKey.pName)

        // This runs before super.onCreate, so the view model already holds the intent state when
        // the base class's creation work runs.
        viewModel.initData(
            canUseMyLocation = canUseMyLocation,
            locationCenterMap = locationCenterMap,
            directionPointType = directionPointType,
            directionPoint = previousDirectionPointResult
        )
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        initPlaceSuggestion()

        // Only afterTextChanged forwards the text, so each edit, a programmatic setText or a
        // clear, reaches the view model once with the full current text.
        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.onSearchTextChange(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.imageSearchClear.setOnClickListener {
            binding.textSearch.text.clear()
        }
        binding.imageSearchVoice.setOnClickListener {
            viewModel.onRequestAudioPermission()
        }
        binding.layoutChooseMyLocation.setOnClickListener {
            viewModel.updateCheckPermission()
        }
        // The watcher is attached above, so restoring the previous query here also goes through
        // onSearchTextChange as a normal edit.
        binding.textSearch.setText(viewModel.previousSearchText)

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.retryButtonClick()
        }
    }

    override fun bindUI() {
        super.bindUI()

        viewModel.autoSuggestionPlaceList.observe(
            this,
            { onPlaceSuggestionListChange(it) })

        viewModel.openRequestAudioPermission.observe(
            this,
            { this.openRequestAudioPermission(it) })

        viewModel.openSearchVoiceActivity.observe(
            this,
            { this.onOpenSearchVoiceActivity(it) })

        viewModel.openAudioAppSettingDialogTrigger.observe(
            this,
            { this.onOpenAudioAppSettingDialog(it) }
        )

        viewModel.openAppSettingDialogTrigger.observe(
            this,
            { this.onOpenAppSettingDialog(it) })

        viewModel.checkPermissionLocation.observe(
            this,
            { this.openRequestLocationPermission(it) })

        viewModel.openLocationSettingDialogTrigger.observe(
            this,
            { this.onOpenLocationSettingDialog(it) })

        viewModel.exitDirectionPointResult.observe(
            this,
            { this.onExitDirectionActivity(it) })
    }

    private fun onPlaceSuggestionListChange(placeSuggestionResponseList: List<PlaceSuggestionResponse>) {
        // The query is passed before the list is submitted so rows bound from the new list see the
        // text that produced them.
        placeSuggestionAdapter.updateSearchText(viewModel.currentSearchText)
        placeSuggestionAdapter.submitList(placeSuggestionResponseList)
    }

    private fun initPlaceSuggestion() {
        // If the layout has no suggestion list, no adapter is created and clicks on suggestions
        // cannot happen.
        binding.recyclerViewSuggestions?.let { recyclerView ->
            placeSuggestionAdapter =
                PlaceSuggestionAdapter(object : PlaceSuggestionAdapter.OnSuggestionPlaceClick {
                    override fun onClick(placeItem: PlaceSuggestionResponse) {
                        // Converts the suggestion into a Place, with null in the seventh position,
                        // before handing it to the view model.
                        viewModel.onPlaceSuggestionSelected(
                            Place(
                                placeItem.address,
                                placeItem.geometry,
                                placeItem.id,
                                placeItem.location!!,
                                placeItem.name,
                                placeItem.objectId,
                                null,
                                placeItem.tags,
                                placeItem.types
                            )
                        )
                    }
                })
            recyclerView.adapter = placeSuggestionAdapter
        }
    }

    private fun openRequestAudioPermission(isShow: Boolean?) {
        // The trigger is reset before the permission request, so a re-emission of the same value
        // does not ask again.
        if (isShow == true) {
            viewModel.onRequestAudioPermissionCompleted()
            requestAudioPermission()
        }
    }

    private fun requestAudioPermission() {
        // When the permission is already held, the system dialog is skipped and the flow goes
        // straight to the granted path. Otherwise the answer arrives in
        // onRequestPermissionsResult.
        if (PermissionsManager.isAudioPermissionGranted(this)) {
            viewModel.onAudioPermissionGranted()
        } else {
            PermissionsManager.requestAudioPermission(this)
        }
    }

    private fun onOpenAudioAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onOpenAudioAppSettingDialogCompleted()
            AlertUtils.openAudioAppSettingDialog(this, startAudioSettingForResult)
        }
    }

    /**
     * Both launchers are property initializers, so they are registered when the activity is built,
     * before it starts, as the Activity Result API requires.
     */
    private val startAudioSettingForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result the settings screen returns, because the permission state is
            // checked again rather than read from the result.
            checkAudioSettingChange()
        }

    private val startSearchVoiceActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A canceled voice screen or a result without the speech extra leaves the search
                // unchanged.
                val strSpeech = result.data?.getStringExtra(ExtraParameterEnum.SpeechTextKey.pName)
                    ?: return@registerForActivityResult
                viewModel.onVoiceTextResult(strSpeech)
                // setText also fires the text watcher, so the view model gets the spoken text a
                // second time, through onSearchTextChange.
                binding.textSearch.setText(strSpeech.toString())
            }
        }

    private fun onOpenSearchVoiceActivity(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onOpenSearchVoiceActivityCompleted()
            val intent = Intent(this, SearchVoiceActivity::class.java)
            startSearchVoiceActivityForResult.launch(intent)
        }
    }

    private fun checkAudioSettingChange() {
        // Reached after the app settings screen closes: if audio is still not granted, the view
        // model is asked to show the settings dialog again.
        if (PermissionsManager.isAudioPermissionGranted(this)) {
            viewModel.onAudioPermissionGranted()
        } else {
            viewModel.onOpenAudioAppSettingDialog()
        }
    }

    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            // Here, and in onOpenAppSettingDialog, the dialog is opened first and the trigger is
            // reset afterwards, the reverse of the audio handlers. Both dialogs share
            // startLocationSettingForResult.
            LocationUtils.openLocationSettingDialog(
                this,
                startLocationSettingForResult
            )
            viewModel.onOpenLocationSettingDialogTrigger(false)
        }
    }

    private val startLocationSettingForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The same check follows both the location-services dialog and the app settings
            // dialog. It re-runs the granted path, or reopens the app settings dialog while
            // permission is still missing.
            checkLocationSettingChange()
        }

    private fun onOpenAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openAppSettingDialog(
                this,
                startLocationSettingForResult
            )
            viewModel.onOpenAppSettingDialogTrigger(false)
        }
    }

    private fun openRequestLocationPermission(isShow: Boolean?) {
        if (isShow == true) {
            // Unlike the audio flow, the request starts before the trigger is reset.
            requestLocationPermission()
            viewModel.onShowRequestLocationPermissionCompleted()
        }
    }

    private fun onExitDirectionActivity(directionPointResult: DirectionPoint?) {
        // Whatever point the view model emits, null included, is returned as RESULT_OK.
        returnResult(directionPointResult, Activity.RESULT_OK)
    }

    private fun returnResult(
        directionPoint: DirectionPoint?,
        resultCode: Int
    ) {
        val returnIntent = Intent()
        // The point type goes back with the point so the caller knows which end of the route was
        // chosen.
        returnIntent.putExtra(
            ExtraParameterEnum.DirectionPointTypeResultKey.pName,
            viewModel.getDirectionPointType()
        )
        returnIntent.putExtra(ExtraParameterEnum.DirectionPointResultKey.pName, directionPoint)
        // The result must be set before finish so that it reaches the caller.
        setResult(resultCode, returnIntent)
        finish()
    }

    /**
     * Takes a View so the layout can bind it as a click handler; the same applies to
     * openChooseLocationActivity.
     */
    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    fun openChooseLocationActivity(view: View) {
        val chooseLocationIntent = Intent(this, ChoosePlaceLocationActivity::class.java)
        // The map picker gets the current centre and point type and is told it serves a direction
        // choice.
        chooseLocationIntent.putExtra(
            ExtraParameterEnum.CenterMapLocationKey.pName,
            viewModel.getLocationCenterMap()
        )
        chooseLocationIntent.putExtra(
            ExtraParameterEnum.ChooseLocationScreenTypeKey.pName,
            ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_DIRECTION
        )
        chooseLocationIntent.putExtra(
            ExtraParameterEnum.SelectDirectionPointTypeKey.pName,
            viewModel.getDirectionPointType()
        )
        startChooseLocationResult.launch(chooseLocationIntent)
    }

    private val startChooseLocationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK that carries a coordinate is used; the map coordinate is copied
                // into a Location with lat and lng.
                val chooseLocation = result.data?.getParcelableExtra<MFLocationCoordinate>(
                    ExtraParameterEnum.ChooseLocationResultKey.pName
                )
                chooseLocation?.let {
                    viewModel.onUserChoosePlaceFromMap(
                        Location(
                            lat = it.latitude,
                            lng = it.longitude
                        )
                    )
                }
            }
        }

    private fun requestLocationPermission() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    private fun onLocationPermissionGranted() {
        // When location services are off, the settings dialog is requested, but the view model is
        // still told the permission is granted.
        if (!LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
        viewModel.onLocationPermissionGranted()
    }

    private fun checkLocationSettingChange() {
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialogTrigger(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the location permission request, 2 the audio one
        when (requestCode) {
            PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array is ignored, and only the first entry is read, so a
                // single permission per request is assumed.
                if (grantResults.isNotEmpty()) {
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
            PermissionsManager.AUDIO_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_DENIED -> {
                            viewModel.onAudioPermissionDenied()
                        }
                        PackageManager.PERMISSION_GRANTED -> {
                            viewModel.onAudioPermissionGranted()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // No result is set on this path, so the caller receives the activity's default canceled
        // result unless one was set earlier.
        super.onBackPressed()
        finish()
    }
}
