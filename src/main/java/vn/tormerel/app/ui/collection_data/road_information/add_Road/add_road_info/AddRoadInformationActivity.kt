/*
 * Lets the user name, type and describe a road whose nodes arrive in the launching intent, shows
 * that road on a map that cannot be touched, and then sends or deletes it. The view model is built
 * from the intent extras before the base class sets up the screen, because the binding reads it.
 * LiveData from the view model then drives the screen: it redraws the polyline, fits the camera,
 * shows errors, opens the delete confirmation, and either opens the success screen or finishes
 * with a result. The map view's lifecycle is passed on by hand from each activity callback.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.RoadTypeAction
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddRoadInformationBinding
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.RoadTypesBottomSheet
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_success.AddRoadSuccessActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.common.engine.utils.DeviceUtils
import vn.tormerel.map.annotations.MFPolyline
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.remote.response.road.road_type.RoadType
import java.lang.ref.WeakReference

class AddRoadInformationActivity :
    ScreenActivity<ActivityAddRoadInformationBinding>(), OnMapReadyCallback, RoadTypeAction {

    /**
     * Stays null until onMapReady. The drawing and camera helpers do nothing while it is null.
     */
    private var map4D: Map4D? = null
    /**
     * Reads the lateinit viewModel, so it only works after onCreate has assigned it.
     */
    override fun getViewBinding(): ActivityAddRoadInformationBinding {
        return ActivityAddRoadInformationBinding.inflate(layoutInflater).apply {
            this.viewModel = this@AddRoadInformationActivity.viewModel
            this.lifecycleOwner = this@AddRoadInformationActivity
        }
    }


    private lateinit var viewModel: AddRoadInformationViewModel
    /**
     * Tracks the polylines now on the map so that each redraw can remove them first.
     */
    private val  roadPolylines: ArrayList<MFPolyline> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        // If the extra is missing, this is null and turns into an empty list below.
        val roadNodes = intent.getParcelableArrayExtra(ExtraParameterEnum.RoadNodesKey.pName)
        val isGoToFromAddRoadByGPS =
            intent.getBooleanExtra(ExtraParameterEnum.IsGoToFromAddRoadByGPSKey.pName, false)

        // Koin passes the node list and the GPS flag to the view model as parameters.
        viewModel = getViewModel {
            parametersOf(roadNodes?.toList().orEmpty(), isGoToFromAddRoadByGPS)
        }
        // Runs after the view model is assigned, because getViewBinding reads it.
        super.onCreate(savedInstanceState)
        /* Load map support */
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    override fun onMapReady(map4D: Map4D) {
        // Stored before the view model is told, so the observers it triggers later can draw on the
        // map.
        this.map4D = map4D
        viewModel.onMapReady()
    }

    override fun initUI() {
        super.initUI()
        binding.mapView?.let { mapView ->
            mapView.layoutParams.let { mapViewParams ->
                mapViewParams.height = DeviceUtils.getHeightSizeByPercent(
                    mapView.context,
                    SIZE_RATIO_MAP_VIEW_HEIGHT
                )
            }
            mapView.layoutParams = mapView.layoutParams
        }

        binding.layoutTitle.actionButton.setOnClickListener {
            viewModel.onSendButtonClick()
        }

        // Runs on every edit and sends the trimmed text, so the view model always holds the
        // current value.
        binding.roadAdditionalInfoEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateAdditionalInfo(s.toString().trim())
            }
        })

        binding.roadNameEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateRoadName(s.toString().trim())
            }
        })
        binding.deleteRoadBtn.setOnClickListener {
            viewModel.onDeleteRoadButtonClick()
        }

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }

        // Consumes every touch, so the user cannot pan or zoom the map. Only boundAllRoad moves
        // the camera.
        binding.mapView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        // Opens a new sheet on each click. The activity is held weakly as the RoadTypeAction that
        // receives onRoadTypeSelected.
        binding.selectRoadTypeEdt.setOnClickListener {
            RoadTypesBottomSheet(viewModel.roadTypes, WeakReference(this))
                .show(supportFragmentManager, null)
        }
    }

    override fun bindUI() {
        super.bindUI()
        viewModel.roadPolylineOptions.observe(this) {
            onRoadPolylineOptionsChange(it)
        }

        viewModel.cameraBound.observe(this) {
            boundAllRoad(it)
        }

        viewModel.goToAddWaySuccessScreen.observe(this) {
            goToAddWaySuccessScreen(it)
        }

        viewModel.backToPreviousScreenWithDeleteRoadAction.observe(this) {
            backToPreviousScreenWithDeleteRoadAction(it)
        }

        viewModel.openConfirmDeleteRoadDialog.observe(this) {
            openConfirmDeleteRoadDialog(it)
        }

        viewModel.showAddRoadError.observe(this){
            showErrorWhenAddRoad(it)
        }
    }

    /**
     * A null id shows nothing.
     */
    private fun showErrorWhenAddRoad(errorStringId: Int?) {
        if(errorStringId != null) {
            SnackBarUtils.createRoadErrorSnackBar(
                this.layoutInflater,
                binding.root,
                errorStringId
            )
                .show()
        }
    }

    private fun openConfirmDeleteRoadDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            // Reports the event as handled before the dialog opens. Only the positive button sends
            // a follow-up to the view model.
            viewModel.openConfirmDeleteRoadDialogCompleted()
            AlertUtils.openDeleteRoadConfirmDialog(
                context = this,
                object : BaseDialog.BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isDoNotShowAgainChecked: Boolean?) {
                        viewModel.onClickConfirmDeleteRoad()
                    }
                }
            )
        }
    }

    private fun backToPreviousScreenWithDeleteRoadAction(isBack: Boolean?) {
        if (isBack == true) {
            // RESULT_OK tells the calling screen that the road was deleted.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun goToAddWaySuccessScreen(goToSuccessScreen: Boolean?) {
        if (goToSuccessScreen == true) {
            val intent = Intent(this, AddRoadSuccessActivity::class.java)
            // The camera target is null if the map was never ready.
            intent.putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                map4D?.cameraPosition?.target
            )
            intent.putExtra(
                ExtraParameterEnum.IsGoToFromAddRoadByGPSKey.pName,
                viewModel.isGoToFromAddRoadByGPS
            )
            // If the success screen is already in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun onRoadPolylineOptionsChange(roadPolylineOption: MFPolylineOptions?) {
        // The old lines are always cleared first, so a null value just leaves the map empty.
        clearRoadPolylines()
        if (roadPolylineOption == null) {
            return
        }
        createRoadPolyline(roadPolylineOption)
    }

    private fun clearRoadPolylines() {
        roadPolylines.forEach { polyline ->
            polyline.remove()
        }
        roadPolylines.clear()
    }

    private fun createRoadPolyline(roadPolylineOptions: MFPolylineOptions) {
        // Changes the passed options in place, so the colour is set before the polyline is added.
        roadPolylineOptions.color(ContextCompat.getColor(this, R.color.button_blue_normal_color))
        // Without a map, nothing is drawn or tracked, and nothing here tries again.
        map4D?.let { map ->
            val polyline = map.addPolyline(roadPolylineOptions)
            polyline.setTouchable(false)
            roadPolylines.add(polyline)
        }
    }

    private fun boundAllRoad(cameraBound: MFCoordinateBounds) {
        map4D?.apply {
            // With zero padding the road's bounds fill the map view edge to edge.
            val newCameraPosition = getCameraPositionForBounds(cameraBound, 0)
            animateCamera(
                MFCameraUpdateFactory.newCameraPosition(newCameraPosition)
            )
        }
    }

    override fun onRoadTypeSelected(roadType: RoadType?) {
        // A null type clears the field. The view model gets the same value.
        binding.selectRoadTypeEdt.setText(roadType?.description ?: "")
        viewModel.onRoadTypeSelected(roadType)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
    }


    override fun onStop() {
        super.onStop()
        binding.mapView?.onStop()
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity tears itself down.
        binding.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    fun onBackButtonClick(view: View) {
        // Asks the user to confirm leaving only when the road info was edited; otherwise it goes
        // back at once.
        if (viewModel.isUserEditRoadInfo()) {
            AlertUtils.openConfirmToExitActivityDialog(this,ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_ROAD )
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        // Share of the screen height taken by the map view
        private const val SIZE_RATIO_MAP_VIEW_HEIGHT = 0.4
    }
}
