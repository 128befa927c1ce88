/*
 * Shows driving, riding or walking directions between a start point and a destination on a Map4D
 * map, and keeps the screen in step with a DirectionViewModel. onCreate passes the intent extras
 * to the view model. initUI wires the header controls and asks for the map asynchronously, and
 * bindUI turns each LiveData stream into a UI handler. Map work only happens once onMapReady has
 * stored the map; before that the map calls reach a null reference and do nothing. Trigger-style
 * LiveData values, such as the dialogs, the permission request and errors, are reset through a
 * view model callback once handled. The location permission flow also runs through system dialogs
 * and activity results.
 */
package vn.tormerel.app.ui.direction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityDirectionBinding
import vn.tormerel.app.internal.enums.DirectionActivityModeLayoutEnum
import vn.tormerel.app.internal.enums.DirectionPointSelectionTypeEnum
import vn.tormerel.app.internal.enums.DirectionPointType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.extensions.isInMap3DType
import vn.tormerel.app.internal.extensions.switchToRoadMapType
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionActivity
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheet
import vn.tormerel.app.utils.DateTimeUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.app.utils.Map4DUserPOIUtils
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.app.utils.inVisible
import vn.tormerel.app.utils.visible
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory
import vn.tormerel.map.annotations.MFDirectionsRenderer
import vn.tormerel.map.annotations.MFDirectionsRendererOptions
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.annotations.MFPOI
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.remote.response.common.Location
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.types.MFLocationCoordinate

/**
 * Implements OnMapReadyCallback so the map view can hand the Map4D instance to onMapReady once
 * getMapAsync completes.
 */
class DirectionActivity : ScreenActivity<ActivityDirectionBinding>(), OnMapReadyCallback {
    /**
     * Obtained through Koin's viewModel delegate, so it outlives configuration changes of this
     * activity.
     */
    private val viewModel: DirectionViewModel by viewModel()
    /**
     * Null until onMapReady; every use goes through ?. or let, so map drawing requested earlier is
     * silently skipped.
     */
    private var map4d: Map4D? = null
    /**
     * Holds the routes currently drawn so the next onRoutersChanges can remove them before drawing
     * new ones.
     */
    private var directionsRenderer: MFDirectionsRenderer? = null
    /**
     * Start and destination POIs are drawn only when the route list is empty.
     * removeDirectionPoints removes them and sets them back to null.
     */
    private var startPoi: MFPOI? = null
    private var destinationPoi: MFPOI? = null
    /**
     * Created on the first non-null location, moved on later updates, and removed when the
     * location becomes null.
     */
    private var myLocationMarker: MFMarker? = null
    /**
     * Assigned in initDirectionBottomSheet; handleCurrentRouterChange dereferences it with !!, so
     * it must be set before any route arrives.
     */
    private var directionBottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Used as the second and fourth padding argument of getCameraPositionForBounds; the other two
     * paddings are 0.
     */
    private var cameraBoundPadding = 190

    // Cho phép đi đến màn hình cài đặt
    private val startLocationSettingForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { checkLocationSettingChange() }

    /**
     * Launched by onChoosePlaceButtonClickListener. Only a RESULT_OK result is forwarded, and any
     * other result code leaves the points unchanged. Like the launcher above, it is registered in
     * a property initializer, because the Activity Result API requires registration before the
     * activity is started.
     */
    private val startContinueOpenLocationResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned Intent may be null; it is passed to the view model as is.
                val directionPoint = result.data
                viewModel.onDirectionActivityResult(directionPoint)
            }
        }

    /**
     * Giving the binding the view model and the activity as lifecycle owner lets the layout's
     * data-binding expressions observe LiveData directly.
     */
    override fun getViewBinding(): ActivityDirectionBinding =
        ActivityDirectionBinding.inflate(layoutInflater, findViewById<ConstraintLayout>(R.id.container), false)
            .apply { viewModel = this@DirectionActivity.viewModel }
            .apply { lifecycleOwner = this@DirectionActivity }

    /**
     * The map view is driven by forwarding the activity lifecycle callbacks to it (onCreate,
     * onStart, onStop, onSaveInstanceState, onDestroy).
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val centerMapLocation =
            intent.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName)
        val destinationPlace =
            intent.getParcelableExtra<PlaceDirectionPoint>(ExtraParameterEnum.DestinationPlaceKey.pName)
        val destinationLocation =
            intent.getParcelableExtra<Location>(ExtraParameterEnum.DestinationLocationKey.pName)
        val myLocation =
            intent.getParcelableExtra<LocationEntity>(ExtraParameterEnum.MyLocationKey.pName)
        // The view model receives the destination, the device location and the map centre before
        // super.onCreate runs. The extras may be null when the caller did not supply them.
        viewModel.initData(destinationPlace, destinationLocation, myLocation, centerMapLocation)
        super.onCreate(savedInstanceState)
        // The saved state is forwarded so the map view can restore its own state.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // The bottom sheet behaviour is set up before the map is requested. This means the
        // behaviour exists before any route can reach handleCurrentRouterChange.
        initDirectionBottomSheet()
        // Asynchronous: onMapReady runs later, so nothing here may use map4d.
        binding.mapView.getMapAsync(this)

        binding.layoutHeader.btnSwapDirection.setOnClickListener {
            // Only informs the view model; the swapped points come back through the startPoint and
            // destinationPoint observers.
            viewModel.updateUserSwapDirection(true)
        }

        binding.layoutHeader.btnMyLocation.setOnClickListener {
            // Starts the permission flow indirectly: the view model answers through
            // checkPermissionLocation, which calls openRequestLocationPermission.
            viewModel.updateCheckPermission()
        }

        binding.layoutHeader.placeStartTextView.setOnClickListener {
            // Passes the current point so the chooser screen can start from it; the value may be
            // null.
            onChoosePlaceButtonClickListener(
                DirectionPointType.START_POINT,
                viewModel.startPoint.value
            )
        }

        binding.layoutHeader.placeDestinationTextView.setOnClickListener {
            onChoosePlaceButtonClickListener(
                DirectionPointType.DESTINATION_POINT,
                viewModel.destinationPoint.value
            )
        }

        binding.layoutHeader.btnLayer.setOnClickListener {
            // Does nothing until the map is ready, since the layer sheet needs the map instance.
            map4d?.let { map -> LayerBottomSheet(map).show(supportFragmentManager, null) }
        }

        binding.layoutHeader.tabLayoutVehicle.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position is null when the tab is null. Positions 0 to 3 match the duration
                // streams bound to car, motorcycle, bike and foot in bindUI.
                viewModel.onVehicleTabSelected(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Makes the sheet hideable only when the requested state is STATE_HIDDEN, because
     * BottomSheetBehavior does not hide a sheet that is not hideable. For example, after HIDDEN a
     * later COLLAPSED call sets isHideable to false, so the user cannot swipe the collapsed sheet
     * away.
     */
    private fun setDirectionBottomSheetState(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            directionBottomSheetBehavior?.isHideable = state == BottomSheetBehavior.STATE_HIDDEN
        }
        directionBottomSheetBehavior?.isHideable = state == BottomSheetBehavior.STATE_HIDDEN
        // Assigns the state only when it differs from the current one; with a null behaviour the
        // ?. assignment is a no-op.
        if (directionBottomSheetBehavior == null || state != directionBottomSheetBehavior?.state) {
            directionBottomSheetBehavior?.state = state
        }
    }

    private fun initDirectionBottomSheet() {
        directionBottomSheetBehavior =
            BottomSheetBehavior.from(binding.directionBottomSheetHolder)
        // The sheet starts hidden because no route exists yet.
        setDirectionBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        directionBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // At or below the collapsed position (slideOffset <= 0), the my-location button is
            // kept defaultMargin above the sheet's top edge. For example, with the sheet at y
            // 1500, a button height of 120 and a margin of 16, the button y becomes 1364.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset <= 0f) {
                    val defaultMargin =
                        resources.getDimension(R.dimen.default_margin)
                    binding.layoutHeader.btnMyLocation.y =
                        bottomSheet.y - binding.layoutHeader.btnMyLocation.height - defaultMargin
                }
            }
        })
    }

    /**
     * Each observer maps one view model stream to one handler. The handlers that draw on the map
     * rely on map4d being set.
     */
    override fun bindUI() {
        super.bindUI()

        viewModel.myLocation.observe(this, Observer {
            onMyLocationProcess(it)
        })

        viewModel.openAppSettingDialogTrigger.observe(this, Observer {
            onOpenAppSettingDialog(it)
        })

        viewModel.animateCameraToLocation.observe(this, Observer {
            onAnimationCameraToPosition(it)
        })

        viewModel.checkPermissionLocation.observe(this, Observer {
            openRequestLocationPermission(it)
        })

        viewModel.openLocationSettingDialogTrigger.observe(this, Observer {
            onOpenLocationSettingDialog(it)
        })

        viewModel.modeLayout.observe(this, Observer {
            handleModeLayout(it)
        })

        viewModel.startPoint.observe(this, Observer {
            handleUpdateUI(it, DirectionPointType.START_POINT)
        })

        viewModel.destinationPoint.observe(this, Observer {
            handleUpdateUI(it, DirectionPointType.DESTINATION_POINT)
        })

        viewModel.routesList.observe(this, Observer {
            onRoutersChanges(it)
        })

        viewModel.carRouteDurationTime.observe(this, Observer {
            // Tab index 0 shows the car duration; indices 1, 2 and 3 below take motorcycle, bike
            // and foot.
            updateTabText(0, it)
        })

        viewModel.motorcycleDurationTime.observe(this, Observer {
            updateTabText(1, it)
        })

        viewModel.bikeDurationTime.observe(this, Observer {
            updateTabText(2, it)
        })

        viewModel.footRouteDurationTime.observe(this, Observer {
            updateTabText(3, it)
        })

        viewModel.showDirectionError.observe(this, Observer {
            onShowGetDirectionError(it)
        })

        viewModel.currentRoute.observe(this, Observer {
            handleCurrentRouterChange(it)
        })

        viewModel.cameraBound.observe(this, Observer {
            handleCameraBoundChange(it)
        })

        viewModel.updateMapTime.observe(this, Observer {
            onUpdateMapTime(it)
        })
    }


    /**
     * Chooses the start or destination header views by type and then fills them from the point's
     * selection type. Any other selection type leaves the views unchanged.
     */
    private fun handleUpdateUI(directionPoint: DirectionPoint, type: DirectionPointType) {
        val placeTextView: TextView
        val imagePlace: ImageView

        if (type == DirectionPointType.START_POINT) {
            placeTextView = binding.layoutHeader.placeStartTextView
            imagePlace = binding.layoutHeader.imagePlaceStart
        } else {
            placeTextView = binding.layoutHeader.placeDestinationTextView
            imagePlace = binding.layoutHeader.imagePlaceDestination
        }

        when (directionPoint.selectionType) {
            DirectionPointSelectionTypeEnum.EMPTY -> {
                // EMPTY clears the text but still resets the icon to the type-specific default.
                placeTextView.setText("")
                handleSetIconForHeaderView(imagePlace, type)
            }

            DirectionPointSelectionTypeEnum.MY_LOCATION -> {
                placeTextView.setText(getString(R.string.your_location))
                // MY_LOCATION uses the same enabled icon for both start and destination, unlike
                // the other cases.
                imagePlace.setImageResource(R.drawable.ic_choose_location_enable)
            }

            DirectionPointSelectionTypeEnum.PIN_LOCATION -> {
                placeTextView.setText(getString(R.string.pin_position))
                handleSetIconForHeaderView(imagePlace, type)
            }

            DirectionPointSelectionTypeEnum.SELECTED_PLACE -> {
                val directionPlace = directionPoint.place
                placeTextView.setText(directionPlace?.name.toString())
                handleSetIconForHeaderView(imagePlace, type)
            }

            else -> {}
        }
    }

    private fun handleSetIconForHeaderView(imageView: ImageView, type: DirectionPointType) {
        if (type == DirectionPointType.START_POINT) {
            imageView.setImageResource(R.drawable.ic_choose_location_disable)
        } else {
            imageView.setImageResource(R.drawable.ic_location_destination)
        }
    }

    /**
     * FULL_SCREEN also hides the bottom sheet. DEFAULT_SCREEN collapses it again through
     * showBottomViews, but only when a route exists.
     */
    private fun handleModeLayout(modeLayout: DirectionActivityModeLayoutEnum) {
        when (modeLayout) {
            DirectionActivityModeLayoutEnum.DEFAULT_SCREEN -> {
                showHeaderViews()
                showBottomViews()
            }
            DirectionActivityModeLayoutEnum.FULL_SCREEN -> {
                hideHeaderViews()
                hideBottomViews()
                setDirectionBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            }
            else -> {}
        }
    }

    /**
     * A null update is ignored. The view model is told the animation finished right after
     * animateCamera starts it, without waiting for the animation to end, and it is not told at all
     * if the map is not ready.
     */
    private fun onAnimationCameraToPosition(cameraUpdate: MFCameraUpdate?) {
        if (cameraUpdate == null) return
        map4d?.let {
            it.animateCamera(cameraUpdate)
            viewModel.onAnimationCameraToPositionCompletedOrCancel()
        }
    }

    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            // Closing the dialog through this lambda reports to the view model through the same
            // completion hook used after camera moves. Returning from the settings screen runs
            // checkLocationSettingChange.
            LocationUtils.openLocationSettingDialog(this, startLocationSettingForResult) {
                viewModel.onAnimationCameraToPositionCompletedOrCancel()
            }
            // Resets the trigger so the dialog is not shown again when LiveData re-delivers the
            // last value to a new observer.
            viewModel.onOpenLocationSettingDialogTrigger(false)
        }
    }

    private fun onOpenAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            // Shares startLocationSettingForResult with the location dialog, so returning from app
            // settings also re-checks the permission.
            LocationUtils.openAppSettingDialog(this, startLocationSettingForResult) {
                viewModel.onAnimationCameraToPositionCompletedOrCancel()
            }
            viewModel.onOpenAppSettingDialogTrigger(false)
        }
    }

    /**
     * A non-null location creates the marker once and then only moves it. A null location removes
     * the marker so it can be recreated later.
     */
    private fun onMyLocationProcess(location: LocationEntity?) {
        if (location != null) {
            val currentLocation = location.toLocationCoordinate()
            if (myLocationMarker == null) {
                // If the map is not ready, the method returns without creating a marker, so the
                // next location update tries again.
                myLocationMarker = Map4DMarkerUtils.addMarker(
                    this,
                    map4d ?: return,
                    R.drawable.ic_my_location_marker,
                    currentLocation,
                    0.5f,
                    0.5f
                )
            } else {
                myLocationMarker?.position = currentLocation
            }
        } else {
            myLocationMarker?.remove()
            myLocationMarker = null
        }
    }

    private fun openRequestLocationPermission(isShow: Boolean?) {
        if (isShow == true) {
            // The request runs first and the trigger is then reset, so re-delivery does not
            // request the permission twice.
            requestLocationPermission()
            viewModel.onShowRequestLocationPermissionCompleted()
        }
    }

    private fun requestLocationPermission() {
        // When already granted, the flow continues directly. Otherwise the system dialog opens and
        // its answer arrives in onRequestPermissionsResult.
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this)
        }
    }

    // Hàm xử lý khi đã cho phép quyền truy cập vị trí
    private fun onLocationPermissionGranted() {
        // A disabled location provider opens the location setting dialog. The view model is still
        // told the permission was granted in either case.
        if (!LocationUtils.hasLocationProviderEnable(this)) {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
        viewModel.onLocationPermissionGranted()
    }

    // Hàm xử lý khi từ app setting dialog trở về
    private fun checkLocationSettingChange() {
        // After returning from settings, a granted permission continues the normal flow; otherwise
        // the app setting dialog is triggered again.
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialogTrigger(true)
        }
    }

    override fun onMapReady(map4D: Map4D?) {
        this.map4d = map4D
        viewModel.locationCenterMap?.let {
            // Centres on the location given by the caller at zoom 17 when one was passed;
            // otherwise the camera stays where the map put it.
            map4D?.moveCamera(MFCameraUpdateFactory.newCoordinateZoom(it, 17.0))
        }
        // map4d was assigned on the line above, so both listeners attach to the same map instance.
        map4d?.setOnMapClickListener { viewModel.onMapClick() }
        // The index of the tapped route is passed to the view model, which decides the current
        // route.
        map4D?.setOnDirectionsClickListener { _, index ->
            viewModel.onSelectRoute(index)
        }
        // Replays the current map time, because updateMapTime may have fired before the map
        // existed, when setTime had nothing to act on.
        onUpdateMapTime(viewModel.updateMapTime.value)
    }

    /**
     * A positive time is formatted by DateTimeUtils, a negative one shows "-", and zero leaves the
     * tab text empty. For example, -1 shows "-".
     */
    fun updateTabText(tabIndex: Int, time: Long) {
        when {
            time > 0 -> setTabText(
                tabIndex,
                DateTimeUtils.convertTimeForDirection(time, this)
            )
            time < 0 -> setTabText(tabIndex, "-")
            else -> setTabText(tabIndex, "")
        }
    }

    private fun handleCurrentRouterChange(route: MFRoute?) {
        val directionBottomSheetArgument = Bundle()
        // The sheet is always hidden first, so a null route leaves it hidden and a new route
        // re-shows it with fresh content.
        setDirectionBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        route?.let {
            directionBottomSheetArgument.putParcelable(
                ExtraParameterEnum.StartPlaceKey.pName,
                viewModel.startPoint.value
            )
            directionBottomSheetArgument.putParcelable(
                ExtraParameterEnum.DestinationPlaceKey.pName,
                viewModel.destinationPoint.value
            )
            directionBottomSheetArgument.putBoolean(
                ExtraParameterEnum.IsBestRouteKey.pName,
                viewModel.currentRouterIsBest
            )
            directionBottomSheetArgument.putInt(
                ExtraParameterEnum.CurrentRouterIndexKey.pName,
                viewModel.currentRouterIndex
            )
            // The bundle carries the points, whether this is the best route, its index and the
            // direction options. The sheet fragment reads these from its arguments.
            directionBottomSheetArgument.putParcelable(
                ExtraParameterEnum.MFDirectionOptionKey.pName,
                viewModel.currentDirectionOption
            )

            // The !! relies on initDirectionBottomSheet having run in initUI before any route is
            // observed.
            val directionBottomSheetFragment =
                DirectionBottomSheet(directionBottomSheetBehavior!!, route)
            directionBottomSheetFragment.arguments = directionBottomSheetArgument

            // replace swaps out any earlier route sheet in the holder instead of stacking
            // fragments.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.directionBottomSheetHolder,
                    directionBottomSheetFragment
                ).commit()

            // commit() runs asynchronously, so the fragment's peekHeight is read after a 200 ms
            // delay rather than immediately. The sheet is then collapsed at that height.
            Handler().postDelayed({
                directionBottomSheetBehavior?.peekHeight =
                    directionBottomSheetFragment.peekHeight
                setDirectionBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }, 200)
        }
    }

    /**
     * A null id means there is no error to show. Without internet, the given message is replaced
     * by the no-connectivity string.
     */
    private fun onShowGetDirectionError(stringID: Int?) {
        if (stringID == null) return
        else {
            showGetDirectionErrorSnackBar(
                if (NetworkUtils.isInternetAvailable(this)) stringID
                else {
                    R.string.no_internet_connectivity_error
                }
            )
        }
    }

    private fun showGetDirectionErrorSnackBar(stringID: Int) {
        val rootView = binding.root
        SnackBarUtils.createDirectionErrorSnackBar(layoutInflater, rootView, stringID).show()
        // Resets the error stream so the same snackbar is not shown again on re-delivery.
        viewModel.onShowErrorCompleted()
    }

    private fun setTabText(tabIndex: Int, tabName: String) {
        // getTabAt returns null for an index outside the tab count, so such calls change nothing.
        binding.layoutHeader.tabLayoutVehicle.getTabAt(tabIndex)?.text = tabName
    }

    /**
     * Always clears the previous routes and POIs first. A null list leaves the map empty, an empty
     * list draws only the start and destination POIs, and a non-empty list draws every route
     * through one renderer.
     */
    private fun onRoutersChanges(routesList: List<MFRoute>?) {
        directionsRenderer?.remove()
        removeDirectionPoints()
        if (routesList != null) {
            val directionsRendererOptions = MFDirectionsRendererOptions()
            val locationCoordinateList = ArrayList<List<MFLocationCoordinate>>()
            directionsRendererOptions.run {
                if (routesList.isNotEmpty()) {
                    for (route in routesList) {
                        // Builds one coordinate path per route in list order, so the index
                        // reported by the directions click listener matches the list index.
                        locationCoordinateList.add(MapUtils.getListLocationCoordinate(route))
                    }
                    paths(locationCoordinateList)
                    activeStrokeColor(resources.getColor(R.color.direction_primary_router_color))
                    inactiveStrokeColor(resources.getColor(R.color.direction_secondary_router_color))
                    activeOutlineColor(resources.getColor(R.color.direction_primary_router_border_color))
                    inactiveOutlineColor(resources.getColor(R.color.direction_secondary_router_border_color))
                    width(8f)
                    // The start and end icons are added only when the view model has a location
                    // for that point.
                    viewModel.getStartPointLocation()?.let {
                        startLocation(it.toLocationCoordinate())
                        startIcon(MFBitmapDescriptorFactory.fromResource(R.drawable.ic_direction_start_location))
                    }

                    viewModel.getDestinationPointLocation()?.let {
                        endLocation(it.toLocationCoordinate())
                        endIcon(MFBitmapDescriptorFactory.fromResource(R.drawable.ic_direction_destination))
                    }

                    directionsRenderer = map4d?.addDirectionsRenderer(directionsRendererOptions)
                } else {
                    drawDirectionPoints()
                }
            }
        }
    }

    private fun removeDirectionPoints() {
        startPoi?.remove()
        startPoi = null
        destinationPoi?.remove()
        destinationPoi = null
    }

    private fun drawDirectionPoints() {
        drawDirectionStartPoint()
        drawDirectionDestinationPoint()
    }

    /**
     * Skipped when the start point has no location. When the map is not ready, startPoi stays
     * null.
     */
    private fun drawDirectionStartPoint() {
        viewModel.getStartPointLocation()?.let {
            val startPoiDrawInfo = UserPOIDrawInfo(
                position = it.toLocationCoordinate(),
                iconResId = R.drawable.ic_direction_start_location
            )
            val startPointPoiOptions =
                Map4DUserPOIUtils.createUserPOIOptions(this, startPoiDrawInfo)
            startPoi = map4d?.addPOI(startPointPoiOptions)
        }
    }

    private fun drawDirectionDestinationPoint() {
        viewModel.getDestinationPointLocation()?.let {
            val destinationPoiDrawInfo = UserPOIDrawInfo(
                position = it.toLocationCoordinate(),
                iconResId = R.drawable.ic_direction_destination
            )
            val destinationPointPoiOptions =
                Map4DUserPOIUtils.createUserPOIOptions(this, destinationPoiDrawInfo)
            destinationPoi = map4d?.addPOI(destinationPointPoiOptions)
        }
    }

    /**
     * Null until the map is ready, which then sends a null centre to the chooser screen.
     */
    private fun getCurrentCenterMap() = map4d?.cameraPosition?.target

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    // Xử lý dữ liệu input trước khi vào màn hình tìm kiếm địa điểm
    private fun onChoosePlaceButtonClickListener(
        directionPointType: DirectionPointType,
        directionPoint: DirectionPoint?
    ) {
        val chooseLocationActivityIntent = Intent(
            this@DirectionActivity,
            ChoosePlaceDirectionActivity::class.java
        )

        chooseLocationActivityIntent.putExtra(
            ExtraParameterEnum.SelectDirectionPointTypeKey.pName,
            directionPointType
        )

        // Whether the chooser may offer "my location" for this point is decided by the view model
        // per point type.
        chooseLocationActivityIntent.putExtra(
            ExtraParameterEnum.CanUseMyLocation.pName,
            viewModel.canUseMyLocationForPoint(directionPointType)
        )
        chooseLocationActivityIntent.putExtra(
            ExtraParameterEnum.DirectionPointResultKey.pName,
            directionPoint
        )
        // The chooser's map centre prefers the device location and falls back to the current
        // camera target.
        if (viewModel.myLocation.value != null) {
            chooseLocationActivityIntent.putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                viewModel.myLocation.value!!.toLocationCoordinate()
            )
        } else {
            chooseLocationActivityIntent.putExtra(
                ExtraParameterEnum.CenterMapLocationKey.pName,
                getCurrentCenterMap()
            )
        }
        // The chosen point comes back through startContinueOpenLocationResult.
        startContinueOpenLocationResult.launch(chooseLocationActivityIntent)
    }

    private fun hideHeaderViews() {
        binding.layoutHeader.cardViewChoosePlace.clearAnimation()
        binding.layoutHeader.btnLayer.clearAnimation()
        // Both header views slide up by the card's height, so the layer button moves together with
        // the card. animate() starts on its own without a start() call.
        binding.layoutHeader.cardViewChoosePlace.animate()
            .translationY(-binding.layoutHeader.cardViewChoosePlace.height.toFloat())
            .setDuration(350)
        binding.layoutHeader.btnLayer.animate()
            .translationY(-binding.layoutHeader.cardViewChoosePlace.height.toFloat())
            .setDuration(350)
    }

    private fun showHeaderViews() {
        binding.layoutHeader.cardViewChoosePlace.clearAnimation()
        binding.layoutHeader.btnLayer.clearAnimation()
        binding.layoutHeader.cardViewChoosePlace.animate().translationY(0f).setDuration(350)
        binding.layoutHeader.btnLayer.animate().translationY(0f).setDuration(350)
    }

    private fun hideBottomViews() {
        binding.layoutHeader.btnMyLocation.clearAnimation()
        // Without a route, the button slides down by its height plus the margin. With a route, it
        // fades out, becomes invisible at the end, and the sheet is hidden.
        if (viewModel.currentRoute.value == null) {
            val defaultMargin =
                resources.getDimension(R.dimen.default_margin)
            binding.layoutHeader.btnMyLocation.animate()
                .translationY(binding.layoutHeader.btnMyLocation.height + defaultMargin)
                .setDuration(350)
                .setListener(null)
        } else {
            binding.layoutHeader.btnMyLocation.animate().alpha(0f)
                .setDuration(350)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        binding.layoutHeader.btnMyLocation.inVisible()
                    }
                })
            setDirectionBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Undoes both hide paths by restoring alpha and visibility. With a route, the sheet is
     * collapsed again; without one, the button slides back to translation 0.
     */
    private fun showBottomViews() {
        binding.layoutHeader.btnMyLocation.clearAnimation()
        if (viewModel.currentRoute.value != null) {
            binding.layoutHeader.btnMyLocation.alpha = 1f
            binding.layoutHeader.btnMyLocation.visible()
            setDirectionBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            binding.layoutHeader.btnMyLocation.alpha = 1f
            binding.layoutHeader.btnMyLocation.visible()
            binding.layoutHeader.btnMyLocation.animate().translationY(0f).setDuration(350)
                .setListener(null)
        }
    }

    /**
     * Fits the camera to the bounds. A 3D map whose fitted zoom is below 17 is switched to the
     * road map first, so a city-wide route at zoom 13 is shown flat.
     */
    private fun handleCameraBoundChange(cameraBound: MFCoordinateBounds?) {
        if (cameraBound == null) return
        map4d?.run {
            val cameraPosition = getCameraPositionForBounds(
                cameraBound,
                0,
                cameraBoundPadding,
                0,
                cameraBoundPadding
            )
            if (isInMap3DType() && cameraPosition.zoom < 17) {
                switchToRoadMapType()
            }
            animateCamera(MFCameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    private fun onUpdateMapTime(date: Date?) {
        // A null date is passed to the map unchanged.
        map4d?.setTime(date)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled, and only its first result. An empty result array,
        // as on a cancelled request, is ignored.
        if (requestCode == PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> onLocationPermissionGranted()
                    PackageManager.PERMISSION_DENIED -> viewModel.onLocationPermissionDenied()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while the screen is paused.
        updateLocationService(true)
    }

    override fun onResume() {
        super.onResume()
        updateLocationService(false)
    }

    // Cập nhật trạng thái service lắng nghe location
    private fun updateLocationService(isStop: Boolean) {
        if (isStop) {
            viewModel.stopLocationServices()
        } else {
            // On resume, location updates restart only when permission is already granted; no
            // request is shown here.
            if (PermissionsManager.isLocationPermissionGranted(this)) {
                viewModel.onLocationPermissionGranted()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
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
        // The marker and POIs are removed before the map view is destroyed.
        myLocationMarker?.remove()
        myLocationMarker = null
        removeDirectionPoints()
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
