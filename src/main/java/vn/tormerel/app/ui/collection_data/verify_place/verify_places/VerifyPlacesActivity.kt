/*
 * Shows a map centred on a location passed in the intent and walks the user through verifying
 * places supplied by VerifyPlaceViewModel. onCreate builds the view model from intent extras
 * before anything reads the lateinit field. Later, initUI requests the map and bindUI subscribes
 * to the view model's LiveData events. Each event handler draws on the map, moves the camera, or
 * opens a dialog, snackbar or edit screen. Most handlers then call the view model's matching
 * Completed method so the event is marked handled. Click methods forward user choices to the view
 * model, and every activity lifecycle callback is forwarded to the MapView.
 */
package vn.tormerel.app.ui.collection_data.verify_place.verify_places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityVerifyPlacesBinding
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.EditPlaceTypeSuggestionEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoActivity
import vn.tormerel.app.ui.dialog.SuggestPlaceToEditAction
import vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.ReportPlaceInfoAction
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.app.utils.Map4DUserPOIUtils
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.annotations.MFPOI
import vn.tormerel.map.annotations.MFPOIOptions
import vn.tormerel.map.camera.MFCameraPosition
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.types.MFLocationCoordinate

/**
 * Implements OnMapReadyCallback so the getMapAsync request in initUI delivers the map to
 * onMapReady.
 */
class VerifyPlacesActivity : ScreenActivity<ActivityVerifyPlacesBinding>(), OnMapReadyCallback {
    /**
     * Assigned in onCreate before super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException, which getViewBinding would do.
     */
    private lateinit var viewModel: VerifyPlaceViewModel

    override fun getViewBinding(): ActivityVerifyPlacesBinding {
        // Gives the layout the view model and this activity as lifecycle owner, so data-binding
        // expressions follow the view model's LiveData while the activity is active.
        return ActivityVerifyPlacesBinding.inflate(layoutInflater).apply {
            this.viewModel = this@VerifyPlacesActivity.viewModel
            lifecycleOwner = this@VerifyPlacesActivity
        }
    }

    /**
     * Stays null until onMapReady receives a non-null map; every map operation uses a safe call or
     * null check, so events that arrive earlier draw nothing.
     */
    private var map4D: Map4D? = null

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //  Tạo viewmodel thông qua koin-android.
        val locationCoordinateDataSelected =
            intent.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.ChooseLocationResultKey.pName)
        // The intent must carry an MFMapType under this key; a missing or differently typed extra
        // makes this cast throw.
        val mapType = intent.getSerializableExtra(ExtraParameterEnum.MapTypeKey.pName) as MFMapType
        // Koin passes these two values positionally to the view model's definition, so their order
        // must match it; the location may be null.
        viewModel = getViewModel { parametersOf(locationCoordinateDataSelected, mapType) }

        super.onCreate(savedInstanceState)

        // Passes the saved state to the MapView; the matching onStart, onResume, onPause, onStop,
        // onSaveInstanceState and onDestroy calls are forwarded in the overrides of the same
        // names.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        // The map arrives asynchronously in onMapReady, while the map-type button listener is
        // registered at once and does nothing until map4D is set.
        binding.mapView.getMapAsync(this)
        initMapType()
    }

    override fun bindUI() {
        // Each observer is tied to this activity's lifecycle, so events are only delivered while
        // the screen is at least started.
        viewModel.run {
            showEmptyListPlaceVerified.observe(this@VerifyPlacesActivity) { showEmptyListPlaceVerified(it) }
            showCallGetVerifyPlaceAPIError.observe(this@VerifyPlacesActivity) { onShowCallGetVerifyPlaceAPIError(it) }
            drawCurrentVerifyPlaceSelected.observe(this@VerifyPlacesActivity) { onDrawCurrentVerifyPlaceSelected(it) }
            animateCameraToLocation.observe(this@VerifyPlacesActivity) { onAnimationCameraToPosition(it) }
            showSnackBarReportPlaceInfoError.observe(this@VerifyPlacesActivity) {
                showSnackBarReportPlaceInfoError(
                    it
                )
            }
            openConfirmDeleteOrPlaceIsCloseDialog.observe(this@VerifyPlacesActivity) {
                openConfirmDeleteOrPlaceIsCloseDialog(
                    it
                )
            }
            openEditPlaceScreen.observe(this@VerifyPlacesActivity) { onOpenEditPlaceScreen(it) }
            showSnackBarSuccess.observe(this@VerifyPlacesActivity) { showSnackBarSuccess(it) }
        }
    }

    /**
     * Toggles between the two map types: SATELLITE becomes ROADMAP, and any other type, e.g.
     * ROADMAP, becomes SATELLITE.
     */
    private fun initMapType() {
        binding.switchMapTypeButton.setOnClickListener {
            map4D?.let {
                if (it.mapType == MFMapType.SATELLITE) {
                    it.mapType = MFMapType.ROADMAP
                } else {
                    it.mapType = MFMapType.SATELLITE
                }
                // Reports the type now shown to the view model.
                viewModel.updateCurrentMapType(it.mapType)
            }
        }
    }

    override fun onMapReady(map4D: Map4D?) {
        // A null map is ignored and map4D stays null, so later map events are dropped.
        if (map4D == null) return
        this.map4D = map4D

        // Applies the view model's map type before the marker is drawn.
        map4D.mapType = viewModel.mfMapType
        initMap(viewModel.mfLocationUserSelected)
    }

    private fun initMap(mfLocationCoordinate: MFLocationCoordinate?) {
        // With no chosen location, neither the marker nor the camera move happens.
        if (mfLocationCoordinate == null) return
        // The marker reference is kept so onDestroy can remove it.
        markerPlaceUserSelected = Map4DMarkerUtils.addMarker(
            this,
            map4D ?: return,
            R.drawable.ic_marker_seleted_to_verify,
            mfLocationCoordinate,
            0.5f,
            0.5f
        )
        map4D?.run {
            // Keeps the current zoom and tilt and resets bearing to 0 while recentring on the
            // chosen location, so only position and rotation change.
            val oldCameraPosition = cameraPosition
            animateCamera(
                MFCameraUpdateFactory.newCameraPosition(
                    MFCameraPosition.Builder()
                        .bearing(0.0)
                        .target(mfLocationCoordinate)
                        .zoom(oldCameraPosition.zoom)
                        .tilt(oldCameraPosition.tilt)
                        .build()
                )
            )
        }
    }

    /**
     * Only these two string ids are handled; null or any other id is ignored.
     */
    private fun onShowCallGetVerifyPlaceAPIError(errorStringId: Int?) {
        when (errorStringId) {
            // This branch does not call onCallGetVerifyPlaceAPIErrorCompleted; the dialog's retry
            // path decides what happens next.
            R.string.no_internet_connectivity_error -> showInternetConnectionErrorDialog()
            R.string.connect_data_error -> {
                val dialog = BaseDialog(
                    this, dialogMessageID = R.string.connect_data_error,
                    dialogType = DialogType.ONE_BUTTON,
                    onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
                        override fun onPositiveButtonClick(isChecked: Boolean?) {
                            super.onPositiveButtonClick(isChecked)
                            // The data error is final for this screen: confirming the dialog
                            // closes the activity.
                            finish()
                        }
                    }
                )
                dialog.show()
                viewModel.onCallGetVerifyPlaceAPIErrorCompleted()
            }
        }
    }

    /**
     * A null draw info means no place is current, so the drawn POI is cleared; otherwise it is
     * replaced with one built from the new info.
     */
    private fun onDrawCurrentVerifyPlaceSelected(userPoiDrawInfo: UserPOIDrawInfo?) {
        when (userPoiDrawInfo) {
            null -> removeCurrentVerifyPlaceSelected()
            else -> {
                val mfUserPOIOptions = Map4DUserPOIUtils.createUserPOIOptions(this, userPoiDrawInfo)
                updateCurrentVerifyPlaceSelected(mfUserPOIOptions)
            }
        }
    }

    /**
     * A null update is ignored.
     */
    private fun onAnimationCameraToPosition(mfCameraUpdate: MFCameraUpdate?) {
        mfCameraUpdate ?: return
        if (map4D == null) return
        map4D?.animateCamera(mfCameraUpdate)
    }

    /**
     * Removing first keeps at most one POI on the map; if the map is not ready, addPOI is skipped
     * and the field stays null.
     */
    private fun updateCurrentVerifyPlaceSelected(poiOptions: MFPOIOptions) {
        removeCurrentVerifyPlaceSelected()
        currentVerifyPlaceSelected = map4D?.addPOI(poiOptions)
    }

    /**
     * The single POI drawn for the place being verified, or null when none is drawn.
     */
    private var currentVerifyPlaceSelected: MFPOI? = null

    private fun removeCurrentVerifyPlaceSelected() {
        currentVerifyPlaceSelected?.remove()
        currentVerifyPlaceSelected = null
    }

    /**
     * On confirm, waits 300 ms and then checks connectivity. If the network is back, the view
     * model fetches more places; otherwise the same dialog reopens. This repeats until a
     * connection exists or the user leaves.
     */
    private fun showInternetConnectionErrorDialog() {
        AlertUtils.openInternetConnectionErrorDialog(this, object : BaseDialog.BaseDialogOnClickInterface {
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // delayed check runs on the UI thread.
                Handler().postDelayed({
                    if (NetworkUtils.isInternetAvailable(this@VerifyPlacesActivity))
                        viewModel.getMoreDataToVerify()
                    else
                        onShowCallGetVerifyPlaceAPIError(R.string.no_internet_connectivity_error)
                }, 300)
            }
        })
    }

    /**
     * A null id means no error to show.
     */
    private fun showSnackBarReportPlaceInfoError(errorStringId: Int?) {
        errorStringId ?: return
        SnackBarUtils.createVerifyPlaceErrorSnackBar(layoutInflater, binding.root, errorStringId)
            .show()
    }

    /**
     * The event is marked handled before any dialog opens. EDIT_PLACE_INFO is ignored here because
     * onOpenEditPlaceScreen reacts to that choice.
     */
    private fun openConfirmDeleteOrPlaceIsCloseDialog(editPlaceTypeSuggestionEnum: EditPlaceTypeSuggestionEnum?) {
        editPlaceTypeSuggestionEnum ?: return
        viewModel.openConfirmDeleteOrPlaceIsCloseDialogCompleted()
        when (editPlaceTypeSuggestionEnum) {
            EditPlaceTypeSuggestionEnum.PLACE_IS_CLOSED -> confirmPlaceIsClosed()
            EditPlaceTypeSuggestionEnum.DELETE_PLACE -> confirmDeletePlace()
            EditPlaceTypeSuggestionEnum.EDIT_PLACE_INFO -> Unit
        }
    }

    /**
     * Only the positive button reports the closure; the other button just dismisses.
     */
    private fun confirmPlaceIsClosed() {
        val dialog = BaseDialog(
            context = this,
            dialogMessageID = R.string.verify_place_confirm_place_is_closed,
            oKButtonTextId = R.string.verify_place_button_confirm_place,
            dialogType = DialogType.TWO_BUTTON,
            onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    viewModel.triggerPlaceIsClosed()
                }
            }
        )
        dialog.show()
    }

    /**
     * Only the positive button triggers deletion in the view model.
     */
    private fun confirmDeletePlace() {
        val dialog = BaseDialog(
            context = this,
            dialogMessageID = R.string.verify_place_confirm_delete_place,
            oKButtonTextId = R.string.verify_place_button_confirm_place,
            dialogType = DialogType.TWO_BUTTON,
            onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    viewModel.triggerDeletePlace()
                }
            }
        )
        dialog.show()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val startEditPlaceInfoScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK shows the success snackbar and notifies the view model; a cancelled edit
        // changes nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            showSnackBarSuccess(R.string.verify_place_message_send_suggest_edit_success)
            viewModel.onEditPlaceActivityResult()
        }
    }

    private fun onOpenEditPlaceScreen(editPlaceTypeSuggestionEnum: EditPlaceTypeSuggestionEnum?) {
        // Only the edit-info choice launches the editor, passing the view model's current place,
        // which may be null. The event is marked handled after launching.
        if (editPlaceTypeSuggestionEnum == EditPlaceTypeSuggestionEnum.EDIT_PLACE_INFO) {
            val intent = Intent(this, EditPlaceInfoActivity::class.java)
            intent.putExtra(
                ExtraParameterEnum.EditPlaceKey.pName,
                viewModel.currentVerifyPlace.value
            )
            startEditPlaceInfoScreen.launch(intent)
            viewModel.openEditPlaceScreenCompleted()
        }
    }

    /**
     * Also called directly from the edit-screen result with a fixed message id; null ids are
     * ignored.
     */
    private fun showSnackBarSuccess(successStringId: Int?) {
        successStringId ?: return
        SnackBarUtils.createVerifyPlaceSuccessSnackBar(
            layoutInflater, binding.root, successStringId
        ).show()
        viewModel.showSnackBarSuccessCompleted()
    }

    // <editor-fold desc="onClick">

    fun onConfirmVerifyPlace(view: View) {
        // Asks for confirmation first; only the positive button marks the place as correct in the
        // view model.
        val dialog = BaseDialog(
            context = this,
            dialogMessageID = R.string.verify_place_confirm_place_completed,
            oKButtonTextId = R.string.verify_place_button_confirm_place,
            dialogType = DialogType.TWO_BUTTON,
            onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    viewModel.onUpdateConfirmCorrectPlace()
                }
            }
        )
        dialog.show()
    }

    fun onSkipPlaceVerify(view: View) {
        // Skipping needs no confirmation and goes straight to the view model.
        viewModel.onUpdateSkipVerifyPlace()
    }

    fun onClickReportWrongPlace(view: View) {
        // Offers the view model's list of wrong-info types; the strings the user picks are passed
        // back through getPlaceInfoSelected.
        AlertUtils.openConfirmToChoosePlaceInfoToReportWrong(
            this,
            viewModel.listWrongPlaceType,
            object : ReportPlaceInfoAction {
                override fun onReportPlaceInfoWrong(listWrongPlaceInfo: List<String>) {
                    viewModel.getPlaceInfoSelected(listWrongPlaceInfo)
                }

            }.also { dialogAction = it }
        )
    }

    /**
     * The dialogs hold their action only weakly, so the screen keeps the open dialog's action.
     */
    private var dialogAction: Any? = null

    fun onClickSuggestedEditPlace(view: View) {
        // Passes the current place's name for display, or an empty string when there is no current
        // place.
        AlertUtils.openChoosePlaceActionDialog(
            this,
            object :
                SuggestPlaceToEditAction {
                override fun onSuggestPlaceInfoToEdit(editPlaceTypeSuggestionEnum: EditPlaceTypeSuggestionEnum) {
                    viewModel.onSuggestPlaceToEditSelected(editPlaceTypeSuggestionEnum)
                }

            }.also { dialogAction = it }, viewModel.currentVerifyPlace.value?.name ?: ""
        )
    }

    // </editor-fold>

    private var markerPlaceUserSelected: MFMarker? = null

    /**
     * False does nothing. When true, the event is marked handled before the one-button dialog
     * opens, and closing that dialog ends the screen.
     */
    private fun showEmptyListPlaceVerified(isShow: Boolean) {
        if (isShow) {
            val dialog = BaseDialog(
                context = this,
                dialogMessageID = R.string.verify_place_completed_verify_all_place,
                oKButtonTextId = R.string.dialog_close_btn_text,
                dialogType = DialogType.ONE_BUTTON,
                onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface{
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        finish()
                    }
                }
            )
            viewModel.showEmptyListPlaceVerifiedCompleted()
            dialog.show()
        }
    }

    fun onBackButtonClick(view: View) {
        finish()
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
        // Removes the chosen-location marker and drops its reference before the MapView itself is
        // destroyed.
        markerPlaceUserSelected?.remove()
        markerPlaceUserSelected = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
