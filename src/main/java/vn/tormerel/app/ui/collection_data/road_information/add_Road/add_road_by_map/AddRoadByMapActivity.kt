/*
 * An Android screen where the user traces a road on a Map4D map by dropping nodes at the camera
 * centre. The view model is built from an optional centre location in the intent; the activity
 * then turns its LiveData into map objects: solid polylines for finished segments, a dotted
 * preview of the next segment, one POI per road node, and dotted "extend" handles at the start and
 * end. Map listeners send the camera target and taps back to the view model. Drawn objects are
 * kept in fields and compared with each new LiveData value, so only changed items are added or
 * removed. Confirming sends the nodes to the road information screen.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddRoadByMapBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.AddEndRoadNodeModel
import vn.tormerel.app.models.AddStartRoadNodeModel
import vn.tormerel.app.models.RoadNodeModel
import vn.tormerel.app.models.RoadSegment
import vn.tormerel.app.models.isValueEquals
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.Map4DUserPOIUtils
import vn.tormerel.app.utils.PolyUtil
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.map.annotations.MFPOI
import vn.tormerel.map.annotations.MFPolyline
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.MFPolylineStyle
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.types.MFLocationCoordinate

class AddRoadByMapActivity : ScreenActivity<ActivityAddRoadByMapBinding>(), OnMapReadyCallback {
    private lateinit var viewModel: AddRoadByMapViewModel

    override fun getViewBinding(): ActivityAddRoadByMapBinding {
        return ActivityAddRoadByMapBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The centre location is read first because it is handed to the view model as a Koin
        // parameter; it is null when the extra is absent.
        val mapCenterLocation: MFLocationCoordinate? =
            intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)

        // The view model is assigned before super.onCreate, so it is already set if the base class
        // uses it during creation.
        viewModel = getViewModel() {
            parametersOf(mapCenterLocation)
        }
        super.onCreate(savedInstanceState)
        this.binding.apply {
            this.viewModel = this@AddRoadByMapActivity.viewModel
            lifecycleOwner = this@AddRoadByMapActivity
            mapView?.onCreate(savedInstanceState)
            // onMapReady runs later, once the map is loaded; until then map4D stays null and every
            // map4D call in this class does nothing.
            mapView?.getMapAsync(this@AddRoadByMapActivity)
        }
    }

    /**
     * Finished segment polylines now on the map, matched to the view model's options by userData.
     */
    private val currentRoadSegmentPolylines: MutableList<MFPolyline> = mutableListOf()
    private var map4D: Map4D? = null
    /**
     * Node POIs now on the map, matched to RoadNodeModel values with isValueEquals.
     */
    private val roadActionPoiList: MutableList<MFPOI> = mutableListOf()
    /**
     * The single dotted preview polyline; it is reused and updated in place rather than recreated.
     */
    private var nextRoadSegmentPolyline: MFPolyline? = null
    /**
     * Handle polylines and POIs for extending the road at each end; each is null while its handle
     * is hidden.
     */
    private var addNewSegmentAtEndPolyline: MFPolyline? = null
    private var addNewSegmentAthEndPoi: MFPOI? = null
    private var addNewSegmentAtStartPolyline: MFPolyline? = null
    private var addNewSegmentAtStartPoi: MFPOI? = null
    override fun onMapReady(map: Map4D?) {
        this.map4D = map
        this.map4D?.apply {
            // The map starts in satellite mode, and the view model is told so its state matches
            // the map.
            mapType = MFMapType.SATELLITE
            viewModel.updateCurrentMapType(mapType)
        }

        val defaultMapCenterLocation = viewModel.defaultCenterMapLocation

        // With a default centre the camera jumps there at zoom 17; without one only the zoom
        // changes.
        defaultMapCenterLocation?.let {
            this.map4D?.moveCamera(
                MFCameraUpdateFactory.newCoordinateZoom(it, 17.0)
            )
        } ?: run {
            this.map4D?.moveCamera(
                MFCameraUpdateFactory.zoomTo(17.0)
            )
        }

        // Every camera move reports the new centre, since the centre is where the next node will
        // be placed.
        this.map4D?.setOnCameraMoveListener {
            this.map4D?.apply {
                viewModel.updateCurrentSelectingPosition(cameraPosition.target)
            }

        }
        // Taps on the map, on places and on built-in POIs all go to the same handler.
        this.map4D?.setOnMapClickListener {
            viewModel.onTouchOnMap()
        }
        this.map4D?.setOnPlaceClickListener { _, _ ->
            viewModel.onTouchOnMap()
        }
        this.map4D?.setOnPOIClickListener { _, _, _ ->
            viewModel.onTouchOnMap()
        }
        // The userData set when each user POI was created decides the action: node POIs carry a
        // RoadNodeModel, and the two handles carry AddStartRoadNodeModel or AddEndRoadNodeModel.
        this.map4D?.setOnUserPOIClickListener { mfpoi ->
            val data = mfpoi.userData
            when (data) {
                is RoadNodeModel -> {
                    viewModel.onClickOnRoadNode(data)
                    this.map4D?.moveCamera(
                        MFCameraUpdateFactory.newCoordinate(data.location)
                    )
                }

                is AddStartRoadNodeModel -> {
                    // The handle and its dotted line are removed and their fields nulled first, so
                    // a later drawAddNewSegmentAtStart value creates them again instead of moving
                    // a removed POI.
                    clearAddStartRoadPoi()
                    viewModel.onAddNewSegment(true)
                    this.map4D?.moveCamera(
                        MFCameraUpdateFactory.newCoordinate(mfpoi.position)
                    )
                }

                is AddEndRoadNodeModel -> {
                    clearAddEndRoadPoi()
                    viewModel.onAddNewSegment(false)
                    this.map4D?.moveCamera(
                        MFCameraUpdateFactory.newCoordinate(mfpoi.position)
                    )
                }
            }
        }


    }

    override fun initUI() {
        super.initUI()
        // A node is added at the current camera centre; before the map is ready the tap does
        // nothing.
        binding.btnAddRoadNode.setOnClickListener {
            map4D?.cameraPosition?.target?.let {
                viewModel.addRoadNode(it)
                this.map4D?.moveCamera(
                    MFCameraUpdateFactory.newCoordinate(it)
                )
            }
        }

        binding.btnRemoveRoadNode.setOnClickListener {
            viewModel.removeRoadNode()
        }

        binding.btnConfirmFinishRoad.setOnClickListener {
            // The node list goes to the next screen as an extra, and the launcher returns its
            // result to this activity.
            val moveIntent = Intent(this, AddRoadInformationActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra(
                        ExtraParameterEnum.RoadNodesKey.pName,
                        viewModel.getCurrentRoadNodes()
                    )

                }
            startAddRoadInformationActivityForResult.launch(moveIntent)
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Toggles between satellite and road map; any type other than satellite switches to
        // satellite.
        binding.switchMapTypeButton.setOnClickListener {
            this.map4D?.apply {
                if (mapType == MFMapType.SATELLITE) {
                    mapType = MFMapType.ROADMAP
                } else {
                    mapType = MFMapType.SATELLITE
                }
                viewModel.updateCurrentMapType(mapType)
            }

        }
    }

    override fun bindUI() {
        super.bindUI()


        // Each observer turns one view model stream into map changes; none of them draws anything
        // until the map is ready.
        viewModel.roadSegmentPolylines.observe(this) { roadSegmentPolylines ->
            onRoadSegmentPolylinesChange(roadSegmentPolylines)
        }

        viewModel.nextRoadSegmentPolyline.observe(this) { nextRoadSegmentPolyline ->
            onNextRoadPolylineChange(nextRoadSegmentPolyline)
        }

        viewModel.listRoadActionNode.observe(this) {
            onRoadActionNodeListChange(it)
        }

        viewModel.focusMapCameraToRoadNode.observe(this) {
            focusNodeChange(it)
        }

        viewModel.drawAddNewSegmentAtStart.observe(this) {
            onDrawAddStartSegment(it)
        }

        viewModel.drawAddNewSegmentAtEnd.observe(this) {
            onDrawAddEndSegment(it)
        }
    }

    /**
     * First removes drawn polylines whose userData is gone, then adds options whose userData is
     * not drawn yet. Example: drawn {A, B}, new {B, C}: A is removed, C is added, and B is left as
     * drawn, so its colour is not recomputed. A null list counts as empty and removes every
     * polyline.
     */
    private fun onRoadSegmentPolylinesChange(roadSegmentPolylineOptions: List<MFPolylineOptions>?) {
        removeUnUseRoadSegmentPolyline(roadSegmentPolylineOptions ?: listOf())
        roadSegmentPolylineOptions?.forEach {
            if (currentRoadSegmentPolylines.find { polyline -> polyline.userData == it.userData } == null) {
                addRoadSegmentPolyline(it)
            }
        }
    }

    private fun removeUnUseRoadSegmentPolyline(
        roadSegmentPolylineOptions: List<MFPolylineOptions>
    ) {
        currentRoadSegmentPolylines.forEach {
            val anyDuplicateSegment =
                roadSegmentPolylineOptions.any { polylineOptions -> polylineOptions.userData == it.userData }

            // Stale polylines are marked with an empty userData instead of being dropped here, so
            // the list is not changed while it is being iterated.
            if (!anyDuplicateSegment) {
                it.remove()
                it.userData = ""
            }
        }

        // Drops every polyline marked as stale in the loop above.
        currentRoadSegmentPolylines.removeAll { it.userData == "" }

    }

    /**
     * An existing preview gets a new path and colour: the add-node colour when userData is true,
     * red otherwise. Width and style are set only when it is first created. A null value removes
     * the preview.
     */
    private fun onNextRoadPolylineChange(nextRoadPolylineOptions: MFPolylineOptions?) {
        nextRoadPolylineOptions?.apply {
            if (nextRoadSegmentPolyline != null) {
                nextRoadSegmentPolyline?.setPath(this.points)
                nextRoadSegmentPolyline?.color = if (this.userData == true) {
                    ContextCompat.getColor(this@AddRoadByMapActivity, R.color.add_road_node_polyline_color)
                } else {
                    ContextCompat.getColor(this@AddRoadByMapActivity, R.color.red)
                }
            } else {
                addNextRoadSegmentPolyline(this)
            }


        } ?: run {
            removeNextRoadPolyline()
        }

    }

    /**
     * Same two-step comparison as the segment polylines: stale node POIs go first, then nodes
     * without a POI get one.
     */
    private fun onRoadActionNodeListChange(poiList: List<RoadNodeModel>?) {
        removeUnnecessaryRoadActionPoi(poiList)
        poiList?.forEach { roadNodeModel ->
            val isAddedRoadActionPoi = roadActionPoiList.any {
                val data = it.userData
                data is RoadNodeModel && isValueEquals(data, roadNodeModel)
            }

            if (!isAddedRoadActionPoi) {
                createRoadActionPoi(roadNodeModel)
            }
        }
    }

    private fun focusNodeChange(focusRoadNode: RoadNodeModel?) {
        focusRoadNode?.let { roadNode ->
            this.map4D?.moveCamera(
                MFCameraUpdateFactory.newCoordinate(roadNode.location)
            )
        }
    }

    /**
     * roadNodes[0] is the end node to extend from and roadNodes[1] its neighbour. The handle sits
     * on the extension of the line through them, worked out in screen points with an offset of 30.
     * A dotted line joins the handle to the end node. With fewer than two nodes, or a null list,
     * the handle is removed.
     */
    private fun onDrawAddStartSegment(roadNodes: List<RoadNodeModel>?) {
        val newEntryNode = roadNodes?.getOrNull(0)
        val linkNode = roadNodes?.getOrNull(1)
        if (newEntryNode != null && linkNode != null) {
            val entryLocation = findAddStartOrEndLocationFrom2MFLocationCoordinates(
                newEntryNode.location, linkNode.location, 30
            )

            // If the projection gives no point, nothing changes and any existing handle stays
            // where it was.
            entryLocation?.apply {
                addStartOrEndRoadNodePolyline(
                    listOf(this, newEntryNode.location),
                    true
                )
                // An existing handle POI is moved instead of recreated, so only one start handle
                // exists at a time.
                addNewSegmentAtStartPoi?.let { existingPoi ->
                    existingPoi.position = entryLocation
                }


                if (addNewSegmentAtStartPoi == null) {
                    val poiOptions = Map4DUserPOIUtils.createAddRoadNodePOIOptions(
                        this,
                        AddStartRoadNodeModel()
                    )
                    addNewSegmentAtStartPoi = map4D?.addPOI(poiOptions)
                }
            }

        } else {
            addNewSegmentAtStartPolyline?.remove()
            addNewSegmentAtStartPolyline = null
            clearAddStartRoadPoi()
        }
    }

    /**
     * Mirror of onDrawAddStartSegment for the end of the road, using the end handle fields and
     * AddEndRoadNodeModel.
     */
    private fun onDrawAddEndSegment(roadNodes: List<RoadNodeModel>?) {
        val newEndNode = roadNodes?.getOrNull(0)
        val linkNode = roadNodes?.getOrNull(1)

        if (newEndNode != null && linkNode != null) {
            val entryLocation = findAddStartOrEndLocationFrom2MFLocationCoordinates(
                newEndNode.location, linkNode.location, 30
            )
            entryLocation?.apply {
                addStartOrEndRoadNodePolyline(
                    listOf(this, newEndNode.location)
                    , false
                )
                addNewSegmentAthEndPoi?.let { existingPoi ->
                    existingPoi.position = entryLocation
                }


                if (addNewSegmentAthEndPoi == null) {
                    val poiOptions = Map4DUserPOIUtils.createAddRoadNodePOIOptions(
                        this,
                        AddEndRoadNodeModel()
                    )
                    addNewSegmentAthEndPoi = map4D?.addPOI(poiOptions)
                }
            }

        } else {
            addNewSegmentAtEndPolyline?.remove()
            addNewSegmentAtEndPolyline = null
            clearAddEndRoadPoi()
        }
    }

    private fun removeUnnecessaryRoadActionPoi(newPoiList: List<RoadNodeModel>?) {
        // A null or empty list removes and forgets every node POI at once.
        if (newPoiList.isNullOrEmpty()) {
            roadActionPoiList.forEach {
                it.remove()
            }
            roadActionPoiList.clear()
        } else {
            roadActionPoiList.forEach {
                val anyDuplicate =
                    newPoiList.any { poi ->
                        val data = it.userData
                        data is RoadNodeModel && isValueEquals(data, poi)
                    }

                // Stale POIs are marked with an empty userData and removed from the list after the
                // loop, as with the segment polylines.
                if (!anyDuplicate) {
                    it.userData = ""
                    it.remove()
                }
            }
        }
        roadActionPoiList.removeAll { it.userData == "" }
    }

    /**
     * The POI is tracked only if the map returned one; a node that arrives before the map is ready
     * is not drawn until the list is emitted again.
     */
    private fun createRoadActionPoi(
        roadNode: RoadNodeModel
    ) {
        val poiOptions = Map4DUserPOIUtils.createRoadNodePOIOptions(roadNode)
        val newPoi = map4D?.addPOI(poiOptions)
        newPoi?.let {
            roadActionPoiList.add(it)
        }

    }

    /**
     * Valid RoadSegment data is drawn blue; anything else, including non-segment userData, is
     * drawn red. The options object is changed in place before it is added.
     */
    private fun addRoadSegmentPolyline(
        mfPolylineOptions: MFPolylineOptions
    ) {
        val userData = mfPolylineOptions.userData
        val polylineColor = if (userData is RoadSegment && userData.isValid) {
            ContextCompat.getColor(this, R.color.button_blue_normal_color)
        } else {
            ContextCompat.getColor(this, R.color.red)
        }

        mfPolylineOptions
            .color(polylineColor)
            .width(6.0f)
            .style(MFPolylineStyle.Solid)

        map4D?.addPolyline(mfPolylineOptions)?.apply {
            // Not touchable, so taps on the line are not handled by the polyline.
            isTouchable = false
            currentRoadSegmentPolylines.add(this)
        }
    }

    /**
     * Dotted style sets the preview apart from the solid finished segments; the colour rule
     * matches onNextRoadPolylineChange.
     */
    private fun addNextRoadSegmentPolyline(
        mfPolylineOptions: MFPolylineOptions
    ) {
        mfPolylineOptions
            .color(
                if (mfPolylineOptions.userData == true) {
                    ContextCompat.getColor(this, R.color.add_road_node_polyline_color)
                } else {
                    ContextCompat.getColor(this, R.color.red)

                }
            )
            .width(6.0f)
            .style(MFPolylineStyle.Dotted)

        map4D?.addPolyline(mfPolylineOptions)?.apply {
            isTouchable = false
            nextRoadSegmentPolyline = this
        }
    }

    private fun createAddStartOrEndRoadSegmentPolyline(
        pointList: List<MFLocationCoordinate>
    ): MFPolylineOptions {
        // userData true marks these as handle lines; an empty point list gives a polyline with no
        // points.
        val options = MFPolylineOptions()
            .userData(true)

        if (pointList.isNotEmpty()) {
            options.add(*pointList.toTypedArray())
        }

        options
            .color(
                ContextCompat.getColor(this, R.color.add_road_node_polyline_color)
            )
            .width(6.0f)
            .style(MFPolylineStyle.Dotted)

        return options
    }

    /**
     * The new line is added before the old one for the same end is removed, so each call replaces
     * that end's handle line.
     */
    private fun addStartOrEndRoadNodePolyline(
        pointList: List<MFLocationCoordinate>,
        isAddStartRoadNode: Boolean
    ) {
        val options = createAddStartOrEndRoadSegmentPolyline(pointList)

        map4D?.addPolyline(options)?.apply {
            this.isTouchable = false
            if (isAddStartRoadNode) {
                addNewSegmentAtStartPolyline?.remove()
                addNewSegmentAtStartPolyline = this
            } else {
                addNewSegmentAtEndPolyline?.remove()
                addNewSegmentAtEndPolyline = this
            }

        }
    }

    private fun removeNextRoadPolyline() {
        nextRoadSegmentPolyline?.remove()
        nextRoadSegmentPolyline = null
    }

    /**
     * Removes both the end handle POI and its dotted line and nulls them, so the next draw starts
     * fresh.
     */
    private fun clearAddEndRoadPoi() {
        addNewSegmentAthEndPoi?.remove()
        addNewSegmentAthEndPoi = null
        addNewSegmentAtEndPolyline?.remove()
        addNewSegmentAtEndPolyline = null
    }

    /**
     * Same as clearAddEndRoadPoi, for the start handle.
     */
    private fun clearAddStartRoadPoi() {
        addNewSegmentAtStartPoi?.remove()
        addNewSegmentAtStartPoi = null
        addNewSegmentAtStartPolyline?.remove()
        addNewSegmentAtStartPolyline = null
    }

    /**
     * Convert MFLocationCoordinate to screen point
     */
    private fun convertMFLocationCoordinateToPoint(mfLocationCoordinate: MFLocationCoordinate): Point? {
        // Returns null while the map or its projection is not available.
        return map4D?.projection?.pointForCoordinate(mfLocationCoordinate)
    }

    /**
     * Find the location on the extension of the A-B line segment
     */

    private fun findAddStartOrEndLocationFrom2MFLocationCoordinates(
        startMFLocationCoordinate: MFLocationCoordinate,
        endMFLocationCoordinate: MFLocationCoordinate,
        ofset: Int
    ): MFLocationCoordinate? {
        // Both coordinates are projected to the screen; if either projection fails the method
        // returns null and no handle is placed.
        val newStartNodePoint = convertMFLocationCoordinateToPoint(startMFLocationCoordinate)
        val currentNExtNodePoint = convertMFLocationCoordinateToPoint(endMFLocationCoordinate)
        if (newStartNodePoint != null && currentNExtNodePoint != null) {
            return map4D?.projection?.coordinateForPoint(
                PolyUtil.findLocationOfPointBelongExtensionOfLineSegment(
                    ofset, newStartNodePoint, currentNExtNodePoint
                )
            )
        }
        return null

    }

    /**
     * Handle action back
     */
    override fun onBackPressed() {
        // A confirmation dialog appears only once at least one node exists; with none the screen
        // closes at once.
        val isRoadNodeListEmpty = viewModel.listRoadActionNode.value.isNullOrEmpty()
        if (isRoadNodeListEmpty) {
            onSystemBackKeyPress()
        } else {
            AlertUtils.openConfirmCancelAddRoadDialog(this,
                object : BaseDialog.BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        onSystemBackKeyPress()
                    }
                })
        }
    }

    /**
     * Calls the base back handling directly, skipping the node check above.
     */
    fun onSystemBackKeyPress() {
        super.onBackPressed()
    }

    /**
     * Internet connection error
     */
    override fun networkUnavailable() {
        super.networkUnavailable()
        showInternetConnectionErrorDialog()
    }

    private fun showInternetConnectionErrorDialog() {
        AlertUtils.openInternetConnectionErrorDialogForAddRoadByMap(
            this,
            object : BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    // Retry shows the dialog again while there is still no connection; the
                    // negative button closes the screen.
                    if (!NetworkUtils.isInternetAvailable(this@AddRoadByMapActivity)) {
                        showInternetConnectionErrorDialog()
                    }
                }

                override fun onNegativeButtonClick() {
                    finish()
                }
            })
    }

    /**
     * Registered as a field initialiser, so it exists before the activity starts, as
     * registerForActivityResult requires. An OK result from the road information screen makes the
     * view model delete the current road.
     */
    private val startAddRoadInformationActivityForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                viewModel.deleteRoad()
            }
        }

    /**
     * The map view needs each lifecycle event passed on to it.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        binding.mapView?.onDestroy()
        super.onDestroy()
    }

}
