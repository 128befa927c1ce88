/*
 * Runs the home map screen by connecting a map view to HomeViewModel. LiveData events from the
 * view model become map drawing, camera moves, bottom sheets, dialogs and activity launches, and
 * taps, gestures, permission answers and activity results go back to the view model. Most
 * observers act only on a true or non-null value and then call the matching view model "Completed"
 * or false setter, so the same event is not handled twice. Each PagingData of search results is
 * submitted to both a snapping horizontal list over the map and a list inside a bottom sheet, and
 * the map-mode adapter's snapshot drives the result markers, the first selection and the camera
 * fit. Map calls go through the nullable map4D, which is set only in onMapReady, and the fragment
 * forwards its lifecycle calls to the MapView.
 */
package vn.tormerel.app.ui.home

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.MainActivity
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.BaseDialog.BaseDialogOnClickInterface
import vn.tormerel.app.base.BasePlaceBottomSheetBehavior
import vn.tormerel.app.base.PlaceDetailsAction
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.HomeFragmentBinding
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.ExtraParameterEnum.*
import vn.tormerel.app.internal.enums.HomeLayoutMode
import vn.tormerel.app.internal.enums.LanguageEnum
import vn.tormerel.app.internal.enums.SelectLocationType
import vn.tormerel.app.internal.extensions.isAdministrativeBoundaries
import vn.tormerel.app.internal.extensions.isInMap3DType
import vn.tormerel.app.internal.extensions.isWay
import vn.tormerel.app.internal.extensions.switchToMap3DType
import vn.tormerel.app.internal.extensions.switchToRoadMapType
import vn.tormerel.app.internal.extensions.toPlaceDirectionPoint
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.toStringFormat
import vn.tormerel.app.manager.LoginManager
import vn.tormerel.app.models.ClickedPOIInfo
import vn.tormerel.app.models.PlaceDirectionPoint
import vn.tormerel.app.models.PlaceType
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.ui.direction.DirectionActivity
import vn.tormerel.app.ui.direction_navigation.NavigationActivity
import vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction
import vn.tormerel.app.ui.home.adapter.search_place.SnapOnScrollListener
import vn.tormerel.app.ui.home.adapter.search_place.footer_header_adapter.HomeSearchPlaceFooterAdapter
import vn.tormerel.app.ui.home.adapter.search_place.map_mode.HomeSearchPlaceHorizontalAdapter
import vn.tormerel.app.ui.home.adapter.search_place.map_mode.list_mode.HomeSearchPlaceListAdapter
import vn.tormerel.app.ui.home.bottom_sheet.BuildingPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.DroppedPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.InterpolationPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.LoadingPlaceDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.PlaceDetailsBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet.SaveLocationDetailBottomSheet
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheet
import vn.tormerel.app.ui.save_to_group.SaveToGroupActivity
import vn.tormerel.app.ui.search.text.GeneralSearchByTextActivity
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.app.ui.user_profile.UserProfileDialogFragment
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.app.utils.Map4DMarkerUtils
import vn.tormerel.app.utils.Map4DUserPOIUtils
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.app.utils.inVisible
import vn.tormerel.app.utils.visible
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.common.engine.utils.DeviceUtils
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.map.annotations.MFBitmapDescriptorFactory
import vn.tormerel.map.annotations.MFMarker
import vn.tormerel.map.annotations.MFPOI
import vn.tormerel.map.annotations.MFPOIOptions
import vn.tormerel.map.annotations.MFPolygon
import vn.tormerel.map.annotations.MFPolygonOptions
import vn.tormerel.map.annotations.MFPolyline
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraPosition
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory.newCameraPosition
import vn.tormerel.map.core.MFCoordinateBounds
import vn.tormerel.map.core.Map4D
import vn.tormerel.map.core.MapContext
import vn.tormerel.map.core.OnMapReadyCallback
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.remote.response.place.place_details.interpolation_place_detail.InterpolationPlaceDetail
import vn.tormerel.remote.response.place.place_details.loading_place_detail.LoadingPlaceDetails
import vn.tormerel.remote.response.place.place_details.object_detail.ObjectDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.response.user_info.isGuestUser
import vn.tormerel.services.MFTravelMode
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute
import vn.tormerel.types.MFLocationCoordinate
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Serves as the MapView's ready callback and as the PlaceDetailsAction host. Each place-detail
 * bottom sheet gets this fragment through a WeakReference when openPlaceDetailBottomSheet creates
 * it.
 */
class HomeFragment : ScreenFragment<HomeFragmentBinding>(), OnMapReadyCallback,
    PlaceDetailsAction {
    /**
     * The Koin view model. getViewBinding also assigns it to the binding so layout expressions can
     * read it. It is internal, so code in the same module can reach it.
     */
    internal val viewModel: HomeViewModel by viewModel()

    /**
     * Created in initUI. It is fed every map touch by the map view's touch listener, and only its
     * long-press callback does anything.
     */
    private var gestureDetector: GestureDetector? = null
    private lateinit var placeTypeAdapter: PlaceTypeAdapter

    /**
     * Adapter for the horizontal result strip over the map. Its snapshot is the one source for
     * result markers, snapped selection, marker-tap lookup and the first-page camera fit. Its
     * direction button converts the Place into a PlaceDirectionPoint and opens the direction
     * screen.
     */
    internal val homeSearchPlaceInMapModeAdapter = HomeSearchPlaceHorizontalAdapter(
        null,
        object : SearchPlaceAction {
            override fun onPlaceItemDirectionButtonClick(places: Place) {
                openDirectionScreen(places.toPlaceDirectionPoint())
            }
        })

    /**
     * List-mode adapter. It receives the same PagingData as the map-mode adapter and uses the same
     * direction-button callback. No load-state listener is attached to it, so marker drawing never
     * depends on this adapter.
     */
    private val homeSearchPlaceInListModeAdapter = HomeSearchPlaceListAdapter(
        null,
        object : SearchPlaceAction {
            override fun onPlaceItemDirectionButtonClick(places: Place) {
                openDirectionScreen(places.toPlaceDirectionPoint())
            }
        }
    )

    /**
     * Set in initSearchResultInMapModeAdapter. Its snapShotPosition is read when the screen
     * switches to list mode and when a result marker is tapped, to know which item is currently
     * snapped.
     */
    private var snapOnScrollListener: SnapOnScrollListener? = null

    //MFMap
    private var map4D: Map4D? = null
    /**
     * Created on the first non-null location and moved in place on later updates. It is removed
     * and set to null when the location becomes null and in onDestroyView.
     */
    private var myLocationMarker: MFMarker? = null
    /**
     * Markers drawn for search results, in the same order as the map-mode adapter snapshot. Its
     * size is therefore the snapshot index of the next result to draw. It is cleared whenever new
     * paging data is submitted.
     */
    private val searchUserPointList = mutableListOf<MFPOI>()
    /**
     * Polygons drawn for administrative boundaries. Each call to onDrawMultiPolygon removes all of
     * them before drawing the new set.
     */
    private val administrativeBoundariesPolygons = mutableListOf<MFPolygon>()
    /**
     * Polylines drawn for ways. Each call to onDrawMultiPolylines removes all of them before
     * drawing the new set.
     */
    private val wayPolylines = mutableListOf<MFPolyline>()
    /**
     * The single marker for the currently selected place. It is kept apart from
     * searchUserPointList, so taps on it are not treated as taps on search results.
     */
    private var selectedUserPOI: MFPOI? = null
    /**
     * Set to false by each new PagingData submission and set to true once onSearchPlaceDataChange
     * has handled the first page. This stops later refresh callbacks from selecting the first item
     * and refitting the camera again.
     */
    private var isFirstPageHandled = false

    /**
     * Behavior of the place-detail sheet container. It is hideable only while hidden; see
     * setPlaceBottomSheetState.
     */
    private var placeDetailsBottomSheetBehavior: BasePlaceBottomSheetBehavior<View>? = null
    /**
     * Behavior of the list-mode result sheet. It stays hideable and starts hidden.
     */
    private var searchResultInListModeSheetBehavior: BasePlaceBottomSheetBehavior<View>? = null

    /**
     * One AnimatorSet reused for every background fade-in. Each call adds a new animator to it and
     * restarts it.
     */
    private var searchLayoutBackGroundAnimationSet: AnimatorSet = AnimatorSet()

    /**
     * Base bottom margin, in pixels, for the map logo. updateBottomMarginOfLogoMap4D adds the
     * bottom navigation height to it while the navigation view is shown.
     */
    private var defaultMarginBottom = 33

    //Dialog
    private var canNotZoomDialog: BaseDialog? = null

    /**
     * Launchers are created as fields because registerForActivityResult must be called before the
     * fragment is created. Both location settings dialogs use this launcher, so returning from
     * either one re-checks permission and providers.
     */
    private val startLocationSettingForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkLocationSettingChange()
        }

    /**
     * Returning from the audio app settings screen re-checks the microphone permission, whatever
     * the result code.
     */
    private val startAudioSettingForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAudioSettingChange()
        }

    /**
     * Runs only on RESULT_OK with a non-null text extra. The building selection is cleared first
     * so the old highlight does not stay behind the new search.
     */
    private val startSearchVoiceActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(SpeechTextKey.pName)?.let {
                    clearBuildingSelected()
                    viewModel.onSearchPlaceByTextTrigger(it)
                }
            }
        }

    /**
     * The result intent is passed to the view model as it is. Only the building highlight is
     * cleared here.
     */
    private val startSearchTextActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                clearBuildingSelected()
                viewModel.onSearchActivityResult(result.data)
            }
        }

    /**
     * A successful save passes the result data on to the view model. The view model can then
     * report back through updateSaveButtonBottomSheet.
     */
    private val startSaveToGroupActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onSaveIntoGroupResult(result.data)
            }
        }

    /**
     * Inflates with the fragment's own layoutInflater. Setting lifecycleOwner to
     * viewLifecycleOwner makes data-bound LiveData stop updating when the view is destroyed, even
     * if the fragment itself lives on.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@HomeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * The MapView needs each host lifecycle call forwarded to it. onStart, onStop,
     * onSaveInstanceState and onDestroyView below all do this.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * mapView.onCreate is called after the base call and receives the same bundle that
     * onSaveInstanceState fills through mapView.onSaveInstanceState.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        return view
    }

    /**
     * Each listener is registered with this fragment as lifecycle owner. A result therefore
     * reaches the view model only while the fragment is at least started, and a listener
     * registered again under the same key replaces the old one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            ContributeFragmentResultKey.pName,
            this@HomeFragment
        ) { _, bundle ->
            viewModel.onShowPlaceContributionInfo(bundle)
        }

        parentFragmentManager.setFragmentResultListener(
            SavedListDetailsActivityResultKey.pName,
            this@HomeFragment
        ) { _, bundle ->
            viewModel.onShowPlaceInSavedGroup(bundle)
        }

        parentFragmentManager.setFragmentResultListener(
            ChooseMapTimeResultKey.pName,
            this@HomeFragment
        ) { _: String, bundle: Bundle ->
            viewModel.onChangeMapTimeResult(bundle)
        }
    }

    /**
     * Both bottom sheets are set up before getMapAsync, so their behaviors already exist when
     * onMapReady and the layout-mode observers run. A null context makes initUI return at the
     * gesture detector, and the touch listener and all click handlers after it are then not set.
     */
    override fun initUI() {
        initPlaceDetailsBottomSheet()
        initSearchResultInListModeBottomSheet()
        binding.mapView.getMapAsync(this)
        initPlaceSearchType()
        initSearchResultInMapModeAdapter()
        initSearchResultInListModeAdapter()
        // Sends true to the view model. The view model answers through
        // onCompassButtonPressTrigger, which resets the flag with false after rotating the camera.
        binding.contentMain.btnCompass.setOnClickListener {
            viewModel.onCompassButtonClick(true)
        }
        binding.contentMain.btnMyLocation.setOnClickListener {
            viewModel.onMyLocationButtonClick()
        }
        binding.contentMain.btnLoginLogout.setOnClickListener {
            viewModel.onLoginButtonClick(true)
        }
        binding.contentMain.btnDirection.setOnClickListener {
            viewModel.onDirectionClick(true)
        }
        // A tap before the map is ready does nothing, because the layer sheet needs the map
        // instance.
        binding.contentMain.btnLayer.setOnClickListener {
            map4D?.let { LayerBottomSheet(it).show(childFragmentManager, null) }
        }
        gestureDetector = GestureDetector(context ?: return, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return false
            }

            // Converts the touch from pixels into the units the projection expects by dividing by
            // screen density. For example, a press at (540, 960) px with density 3 looks up
            // Point(180, 320). The spot is selected as SELECT_LOCATION with no place id and the
            // formatted coordinate as its name.
            override fun onLongPress(e: MotionEvent) {
                map4D?.let { map ->
                    map.projection?.let { projection ->
                        clearBuildingSelected()
                        val density = MapContext.getDensity()
                        val x = (e.x / density).toInt()
                        val y = (e.y / density).toInt()
                        val coordinate = projection.coordinateForPoint(Point(x, y))
                        viewModel.onPlaceSelected(
                            ClickedPOIInfo(
                                placeId = null,
                                placeName = coordinate.toStringFormat(),
                                placeLocation = coordinate,
                                selectLocationType = SelectLocationType.SELECT_LOCATION
                            )
                        )
                    }
                }
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }

        })
        // In list mode, a touch while the result sheet is not hidden only hides the sheet. The
        // listener returns true, so the map neither pans nor sees a long press. In every other
        // case the event goes to the gesture detector and the listener returns false, so the map
        // still handles the touch.
        binding.mapView.setOnTouchListener { _, event ->
            if (viewModel.layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE) {
                if (searchResultInListModeSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                    setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
                    return@setOnTouchListener true
                }
            }
            gestureDetector?.onTouchEvent(event)
            return@setOnTouchListener false
        }
        binding.contentMain.imageSearchVoice.setOnClickListener {
            viewModel.onRequestAudioPermission()
        }
        binding.contentMain.clearSearchTextImage.setOnClickListener {
            viewModel.backToDefaultLayoutMode()
        }
        binding.contentMain.searchLayout.setOnClickListener {
            viewModel.onSearchTextLayoutClick()
        }
        binding.contentMain.backImage.setOnClickListener {
            viewModel.onBackButtonClick()
        }

        // Ignored while the horizontal strip is still scrolling, so the snapped position read
        // below has settled. The expanded offset is the search bar's bottom plus its stroke, so
        // the expanded sheet sits just under the search bar.
        binding.switchToSearchListModeLayout.root.setOnClickListener {
            if (binding.searchPlaceResultRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return@setOnClickListener
            viewModel.onSwitchToSearchListModeTrigger()
            searchResultInListModeSheetBehavior?.expandedOffset =
                binding.contentMain.searchLayout.bottom + resources.getDimension(R.dimen.search_layout_stroke_size)
                    .toInt()
            // The list's bottom padding equals the expanded offset. Keep the two in step if either
            // changes.
            binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView)
                .apply {
                    setPadding(
                        0,
                        0,
                        0,
                        searchResultInListModeSheetBehavior?.expandedOffset ?: 0
                    )
                }
            setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            // Puts the currently snapped result at the top of the list, or item 0 if no snap
            // listener exists, so both views show the same place.
            binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView).layoutManager?.let {
                if (it is LinearLayoutManager) {
                    it.scrollToPositionWithOffset(
                        snapOnScrollListener?.snapShotPosition ?: 0,
                        0
                    )
                }
            }
        }

        // Hides the list sheet, tells the view model to switch to map mode, and then moves the
        // strip to the first fully visible list row. resetSnapPosition runs before the scroll, so
        // the snap callback reports that row even if it matches the old position.
        binding.searchResultInListModeLayout.findViewById<View>(R.id.switchSearchResultToMapModeLayout)
            .setOnClickListener {
                setSearchPlaceResultInListModeBottomSheetState(
                    BottomSheetBehavior.STATE_HIDDEN
                )
                viewModel.onSwitchToSearchMapModeTrigger()
                val firstVisibleItem =
                    (binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView).layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItem != null) {
                    snapOnScrollListener?.resetSnapPosition()
                    scrollSearchResultToPosition(firstVisibleItem)
                }
            }

        // childCount counts attached row views, not result data. With fewer than 2 rows laid out,
        // for example a single result, the sheet opens fully expanded. Otherwise it opens
        // collapsed.
        binding.openSearchListModeLayout.root.setOnClickListener {
            val itemCount =
                (binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView).layoutManager as? LinearLayoutManager)?.childCount
                    ?: 0
            if (itemCount < 2) {
                setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            } else {
                setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    /**
     * Connects every view model LiveData to its handler using the given owner. Most handlers
     * ignore null or false values and tell the view model when an event has been consumed.
     */
    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        viewModel.run {
            onCompassButtonPressTrigger.observe(lifecycleOwner) { onCompassButtonClickObserver(it) }
            openAppSettingDialogTrigger.observe(lifecycleOwner) { onOpenAppSettingDialog(it) }
            openLocationSettingDialogTrigger.observe(lifecycleOwner) {
                onOpenLocationSettingDialog(
                    it
                )
            }
            myLocation.observe(lifecycleOwner) { onMyLocationProcess(it) }
            animateCameraToLocation.observe(lifecycleOwner) { onAnimationCameraToPosition(it) }
            openLoginScreenTrigger.observe(lifecycleOwner) { openLoginScreen(it) }
            openUserProfileScreenTrigger.observe(lifecycleOwner) { openUserProfile(it) }
            updateUIWhenUserChange.observe(lifecycleOwner) { updateUIWhenUserHasChange(it) }
            showLoginError.observe(lifecycleOwner) { showLoginError(it) }
            showCannotZoomOutDialog.observe(lifecycleOwner) { showCannotZoomDialog(it) }
            openRequestLocationPermission.observe(lifecycleOwner) {
                openRequestLocationPermission(it)
            }
            openRequestAudioPermission.observe(lifecycleOwner) { openRequestAudioPermission(it) }
            openAudioAppSettingDialogTrigger.observe(lifecycleOwner) {
                onOpenAudioAppSettingDialog(
                    it
                )
            }
            openSearchVoiceActivity.observe(lifecycleOwner) { onOpenSearchVoiceActivity(it) }
            searchPagingData.observe(lifecycleOwner) { onSearchPagingDataObserver(it) }
            layoutMode.observe(lifecycleOwner) { onLayoutModeChange(it) }
            showCallSearchPlaceAPIError.observe(lifecycleOwner) {
                onShowCallSearchPlaceAPIError(
                    it
                )
            }
            showEmptySearchResult.observe(lifecycleOwner) { showEmptySearchResultDialog(it) }
            drawPlaceSelectedPoi.observe(lifecycleOwner) { onDrawPlaceSelectedPoi(it) }
            openSearchTextActivityTrigger.observe(lifecycleOwner) { openSearchTextActivity(it) }
            selectedPlaceDetails.observe(lifecycleOwner) { openPlaceDetailBottomSheet(it) }
            updateSearchText.observe(lifecycleOwner) { onUpdateSearchText(it) }
            showGetPlaceDetailsErrorStringId.observe(lifecycleOwner) {
                onShowGetPlaceDetailsError(
                    it
                )
            }
            handleOnBackButtonClick.observe(lifecycleOwner) { handleOnBackButtonClicked(it) }
            onDirectionButtonPressTrigger.observe(lifecycleOwner) {
                onDirectionButtonClickObserver(
                    it
                )
            }
            openRequireLoginDialog.observe(lifecycleOwner) { openRequireLoginDialog(it) }
            openSavePlaceScreen.observe(lifecycleOwner) { savePlaceLocationInfo(it) }
            updateSaveButtonBottomSheet.observe(lifecycleOwner) {
                onUpdateSaveButtonBottomSheet(
                    it
                )
            }
            updateMapTime.observe(lifecycleOwner) { onUpdateMapTime(it) }
            multiPolygonToDraw.observe(lifecycleOwner) { onDrawMultiPolygon(it) }
            multiPolylineToDraw.observe(lifecycleOwner) { onDrawMultiPolylines(it) }
            needFocusToBuilding.observe(lifecycleOwner) {
                handleFocusToBuilding(it)
            }
        }
    }

    /**
     * Switches the map to 3D before selecting the building, so the highlight applies in the mode
     * that shows buildings. Completion is reported only when the map exists, and an empty or null
     * id does nothing.
     */
    private fun handleFocusToBuilding(buildingId: String?) {
        if (buildingId.isNullOrEmpty()) return
        map4D?.let { map ->
            map.switchToMap3DType()
            map.setSelectedBuildings(listOf(buildingId))
            viewModel.handleFocusToBuildingCompleted()
        }
    }

    /**
     * The header and footer both retry the map-mode adapter. The first listener sets the header's
     * state from the refresh state, so the header also shows the load state of the whole list.
     * Every NotLoading refresh state then runs onSearchPlaceDataChange, and this includes
     * load-state changes caused by appended pages.
     */
    private fun initSearchResultInMapModeAdapter() {
        binding.searchPlaceResultRecyclerView?.let { searchResultRecycleView ->
            val headerAdapter = HomeSearchPlaceFooterAdapter {
                homeSearchPlaceInMapModeAdapter.retry()
            }
            val footerAdapter = HomeSearchPlaceFooterAdapter {
                homeSearchPlaceInMapModeAdapter.retry()
            }

            searchResultRecycleView.adapter =
                homeSearchPlaceInMapModeAdapter.withLoadStateHeaderAndFooter(
                    headerAdapter,
                    footerAdapter
                )

            homeSearchPlaceInMapModeAdapter.addLoadStateListener { loadState ->
                headerAdapter.loadState = loadState.refresh
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        onSearchPlaceDataChange()
                    }
                    else -> {}
                }
            }
            // Reports search errors, empty results and loaded data to the view model.
            homeSearchPlaceInMapModeAdapter.addLoadStateListener(SearchResultLoadStateListener(headerAdapter, this))

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(searchResultRecycleView)
            // The snap callback runs only when scrolling comes to rest. The bounds check skips
            // positions outside the current snapshot. The second argument to
            // onSearchPlaceResultItemSelect is true when the place lies outside the visible band
            // between the search bar and the result strip.
            snapOnScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.NOTIFY_ON_SCROLL_STATE_IDLE) { position ->
                val snapShotList = homeSearchPlaceInMapModeAdapter.snapshot()
                if (position in 0 until snapShotList.size) {
                    val isInSearchScreen = isInSearchScreenArea(snapShotList[position]!!)
                    viewModel.onSearchPlaceResultItemSelect(
                        snapShotList[position],
                        !isInSearchScreen
                    )
                }
            }
            snapOnScrollListener?.let {
                searchResultRecycleView.addOnScrollListener(it)
            }
        }
    }

    /**
     * Only the adapter and retry header and footer are set up for the list. Snapping, markers and
     * camera fitting are all driven by the map-mode adapter.
     */
    private fun initSearchResultInListModeAdapter() {
        binding.searchResultInListModeBottomSheet.findViewById<RecyclerView>(R.id.searchPlaceResultRecyclerView)
            ?.let { searchResultRecycleView ->
                val headerAdapter = HomeSearchPlaceFooterAdapter {
                    homeSearchPlaceInListModeAdapter.retry()
                }
                val footerAdapter = HomeSearchPlaceFooterAdapter {
                    homeSearchPlaceInListModeAdapter.retry()
                }

                searchResultRecycleView.adapter =
                    homeSearchPlaceInListModeAdapter.withLoadStateHeaderAndFooter(
                        headerAdapter,
                        footerAdapter
                    )
            }
    }

    /**
     * Every state change is reported to the view model. In onSlide, an offset of 1 or more means
     * fully expanded. The indicator check makes the fade-in start only once per expansion, and
     * only when the sheet is at least as tall as the root view. Any lower offset restores the
     * transparent background and shows the indicator again.
     */
    private fun initSearchResultInListModeBottomSheet() {
        searchResultInListModeSheetBehavior =
            BasePlaceBottomSheetBehavior.from(binding.searchResultInListModeBottomSheet)
        setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        searchResultInListModeSheetBehavior?.isHideable = true
        searchResultInListModeSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                viewModel.onSearchListBottomSheetStateChange(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset >= 1) {
                    if (binding.searchResultInListModeBottomSheet.findViewById<View>(R.id.indicatorView).visibility != View.INVISIBLE) {
                        if (binding.searchResultInListModeBottomSheet.height >= binding.root.height) {
                            animationShowBackgroundSearchLayout()
                        }
                        binding.searchResultInListModeBottomSheet.findViewById<View>(R.id.indicatorView)
                            .inVisible()
                    }
                } else {
                    removeBackgroundContentMain()
                    binding.searchResultInListModeBottomSheet.findViewById<View>(R.id.indicatorView)
                        .visible()
                }
            }
        })
    }

    /**
     * Skips assigning the state it already has, so no redundant state change or callback is
     * triggered.
     */
    private fun setSearchPlaceResultInListModeBottomSheetState(state: Int) {
        if (searchResultInListModeSheetBehavior?.state != state) {
            searchResultInListModeSheetBehavior?.state = state
        }
    }

    /**
     * onSlide offsets of 0 or below cover the range between collapsed and hidden. In list mode the
     * bottom button row only has its x reset to 0. In other modes its y is set so the row's bottom
     * edge follows the sheet's top edge.
     */
    private fun initPlaceDetailsBottomSheet() {
        placeDetailsBottomSheetBehavior =
            BasePlaceBottomSheetBehavior.from(binding.placeDetailsBottomSheetContainer)
        setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        placeDetailsBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset <= 0.0f) {
                    if (viewModel.layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE) {
                        binding.contentMain.bottomButtonMainLayout.x = 0.0f
                    } else {
                        binding.contentMain.bottomButtonMainLayout.y =
                            bottomSheet.y - binding.contentMain.bottomButtonMainLayout.height
                    }
                }
            }
        })
    }

    /**
     * The sheet is hideable only when asked to hide. isHideable is set before the state, so a
     * change to HIDDEN is accepted, and a visible sheet cannot then be dragged away. Hiding also
     * hides the shadow and moves the button row back to translation 0 over 50 ms.
     */
    private fun setPlaceBottomSheetState(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            placeDetailsBottomSheetBehavior?.isHideable =
                (state == BottomSheetBehavior.STATE_HIDDEN)
            binding.bottomSheetShadow.inVisible()
            binding.contentMain.bottomButtonMainLayout.animate().translationY(0.0f)
                .setDuration(50)
        } else {
            binding.bottomSheetShadow.visible()
        }
        placeDetailsBottomSheetBehavior?.isHideable = (state == BottomSheetBehavior.STATE_HIDDEN)
        if (placeDetailsBottomSheetBehavior?.state != state) {
            placeDetailsBottomSheetBehavior?.state = state
        }
    }

    /**
     * placeType.name is a string resource id, resolved here before the search is triggered. The
     * adapter starts empty and is then filled from the view model's fixed list.
     */
    private fun initPlaceSearchType() {
        placeTypeAdapter = PlaceTypeAdapter(arrayListOf(), object : PlaceTypeAdapter.OnPlaceTypeClick {
            override fun onClick(placeType: PlaceType) {
                viewModel.onSearchPlaceByTypeTrigger(
                    resources.getString(placeType.name),
                    placeType.type
                )
            }
        })
        binding.contentMain.placeTypeRecycleView.adapter = placeTypeAdapter
        placeTypeAdapter.setPlaceData(viewModel.placeTypeList)

    }

    //MAP
    override fun onMapReady(map4d: Map4D?) {
        // The map is stored first because every later handler reads map4D. onCameraIdle then
        // reports the initial camera. If the context is gone, the method returns before any map
        // listener is registered. If the app can already read the location, it asks for a location
        // fix at once.
        map4D = map4d
        onCameraIdle()

        //Map physical location
        if (LocationUtils.isAppCanGetLocation(context ?: return)) viewModel.onMyLocationButtonClick()

        //Map event
        map4D?.setOnCameraMoveListener { onCameraMove() }
        map4D?.setOnCameraIdleListener { onCameraIdle() }
        // Only markers from searchUserPointList count, so a tap on the selected-place marker is
        // ignored. userData holds the Place set in onSearchPlaceDataChange, and the tap scrolls
        // the strip to that result.
        map4D?.setOnUserPOIClickListener { mfpoi: MFPOI ->
            if (searchUserPointList.contains(mfpoi)) {
                scrollSearchResultToPlaceItem(mfpoi.userData as Place)
            }
        }
        // Clears any building highlight and selects the POI. The second argument is true when the
        // POI falls outside the area between the search bar and the bottom navigation.
        map4D?.setOnPOIClickListener { poiId, poiTitle, poiPosition ->
            clearBuildingSelected()
            val isInSearchScreen = checkLocationIsInMainScreen(poiPosition)
            viewModel.onPlaceSelected(
                ClickedPOIInfo(
                    placeId = poiId,
                    placeName = poiTitle,
                    placeLocation = poiPosition,
                    selectLocationType = SelectLocationType.SELECT_POI
                ),
                !isInSearchScreen
            )
        }
        // Highlights the tapped building before selecting it, using the same on-screen check as a
        // POI tap.
        map4D?.setOnBuildingClickListener { buildingId, buildingTitle, buildingPosition ->
            map4D?.setSelectedBuildings(listOf(buildingId))
            val isInSearchScreen = checkLocationIsInMainScreen(buildingPosition)
            viewModel.onPlaceSelected(
                ClickedPOIInfo(
                    placeId = buildingId,
                    placeName = buildingTitle,
                    placeLocation = buildingPosition,
                    selectLocationType = SelectLocationType.SELECT_BUILDING
                ),
                !isInSearchScreen
            )
        }
        map4D?.setOnPlaceClickListener { administrativeBoundariesName, administrativeBoundariesPosition ->
            viewModel.onAdministrativeBoundariesClick(
                administrativeBoundariesName,
                administrativeBoundariesPosition
            )
        }

        // Sends the current map type along with the limit event. In return the view model may
        // raise showCannotZoomOutDialog.
        map4D?.setOnReachLimitedZoom {
            viewModel.onReachMapZoomLimited(map4d?.mapType, it)
        }

        // A map time set before the map was ready was a no-op then, because map4D was null.
        // Reapplying the stored value here makes the map use it.
        onUpdateMapTime(viewModel.updateMapTime.value)
    }

    /**
     * Reports the camera bearing as a Float on every camera move, so the view model can follow the
     * map's rotation.
     */
    private fun onCameraMove() {
        map4D?.let {
            val bearing = it.cameraPosition.bearing
            viewModel.onMapRotation(bearing.toFloat())
        }
    }

    /**
     * Reports the full camera position each time the camera settles. onMapReady also calls it once
     * for the starting camera.
     */
    private fun onCameraIdle() {
        map4D?.let { viewModel.updateCurrentCamera(it.cameraPosition) }
    }

    /**
     * Shows the dialog and then resets the trigger to false. The dialog's extra callback calls
     * onAnimationCameraToPositionCompletedOrCancel. The settings screen's result comes back
     * through startLocationSettingForResult.
     */
    private fun onOpenAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openAppSettingDialog(activity ?: return,
                startLocationSettingForResult,
                { viewModel.onAnimationCameraToPositionCompletedOrCancel() })
            viewModel.onOpenAppSettingDialogTrigger(false)
        }
    }

    /**
     * Same pattern as onOpenAppSettingDialog, but for the device location setting. Both dialogs
     * share one launcher.
     */
    private fun onOpenLocationSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            LocationUtils.openLocationSettingDialog(activity ?: return,
                startLocationSettingForResult,
                { viewModel.onAnimationCameraToPositionCompletedOrCancel() })
            viewModel.onOpenLocationSettingDialogTrigger(false)
        }
    }

    /**
     * The marker is anchored at its centre (0.5, 0.5), so the icon's middle sits on the location.
     * If the context or the map is missing, no marker is made, and the next non-null location
     * tries again because the field is still null.
     */
    private fun onMyLocationProcess(locationEntity: LocationEntity?) {
        if (locationEntity != null) {
            val coordinate = locationEntity.toLocationCoordinate()
            if (myLocationMarker == null) myLocationMarker = Map4DMarkerUtils.addMarker(
                context ?: return,
                map4D ?: return,
                R.drawable.ic_my_location_marker,
                coordinate,
                0.5f,
                0.5f
            ) else myLocationMarker?.position = coordinate
        } else {
            myLocationMarker?.remove()
            myLocationMarker = null
        }
    }

    /**
     * The view model is told right after the animation starts, not when it ends. Nothing happens
     * when the update is null or the map is not ready.
     */
    private fun onAnimationCameraToPosition(mfCameraUpdate: MFCameraUpdate?) {
        if (mfCameraUpdate == null) return
        map4D?.let {
            it.animateCamera(mfCameraUpdate)
            viewModel.onAnimationCameraToPositionCompletedOrCancel()
        }
    }

    /**
     * Starts the login flow and then resets the trigger with false.
     */
    private fun openLoginScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            LoginManager.startLogin(context ?: return)
            viewModel.onLoginButtonClick(false)
        }
    }

    /**
     * Resets the trigger before showing the profile dialog as a child fragment.
     */
    private fun openUserProfile(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onLoginButtonClick(false)
            UserProfileDialogFragment().show(childFragmentManager, null)
        }
    }

    /**
     * A guest gets the login icon. A signed-in user without an avatar gets the default icon.
     * Otherwise the avatar is loaded, fitted and circle-cropped, with the default icon as
     * placeholder and on error. A null user leaves the image unchanged.
     */
    private fun updateUIWhenUserHasChange(user: UserInfo?) {
        if (user != null) {
            if (user.isGuestUser()) binding?.contentMain?.profileImage?.setImageResource(R.drawable.ic_login)
            else {
                if (user.avatar.isNullOrEmpty()) binding?.contentMain?.profileImage
                    ?.setImageResource(R.drawable.ic_logged_user_with_text)
                else binding?.contentMain?.profileImage?.let {
                    Glide.with(it.context).load(user.avatar)
                        .error(R.drawable.ic_logged_user_with_text)
                        .placeholder(R.drawable.ic_logged_user_with_text).fitCenter().circleCrop()
                        .into(it)
                }
            }
        }
    }

    /**
     * Shows a one-button error dialog and marks the event handled. A missing context skips both
     * steps.
     */
    private fun showLoginError(isShow: Boolean?) {
        if (isShow == true) {
            BaseDialog(
                context ?: return,
                dialogType = DialogType.ONE_BUTTON,
                dialogMessageID = R.string.login_error_message
            ).show()
            viewModel.onShowLoginErrorCompleted()
        }
    }

    /**
     * The dialog is built once and reused. The checkbox state goes to the view model when OK is
     * pressed. A missing context returns before the completion call, so the trigger stays set.
     */
    private fun showCannotZoomDialog(isShow: Boolean?) {
        if (isShow == true) {
            if (canNotZoomDialog == null) {
                canNotZoomDialog = BaseDialog(
                    context ?: return,
                    dialogType = DialogType.ONE_BUTTON_HAVE_CHECK_BOX,
                    dialogMessageID = R.string.cannot_zoom_message,
                    onDialogButtonClick = object : BaseDialogOnClickInterface {
                        override fun onPositiveButtonClick(isChecked: Boolean?) {
                            super.onPositiveButtonClick(isChecked)
                            viewModel.onCanNotZoomOutOKButtonPressed(isChecked)
                        }
                    })
            }
            canNotZoomDialog?.show()
            viewModel.onShowCannotZoomDialogCompleted()
        }
    }

    /**
     * Runs the permission check or request and then marks the trigger handled.
     */
    private fun openRequestLocationPermission(isShow: Boolean?) {
        if (isShow == true) {
            requestLocationPermission()
            viewModel.onShowRequestLocationPermissionCompleted()
        }
    }

    /**
     * Unlike the location flow, completion is reported before the permission is checked or
     * requested.
     */
    private fun openRequestAudioPermission(isShow: Boolean?) {
        if (isShow == true) {
            viewModel.onRequestAudioPermissionCompleted()
            requestAudioPermission()
        }
    }

    /**
     * An already granted permission takes the same path as a grant answer. Otherwise the system
     * prompt is shown and its answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (PermissionsManager.isLocationPermissionGranted(context ?: return)) {
            onLocationPermissionGranted()
        } else {
            PermissionsManager.requestLocationPermission(this@HomeFragment)
        }
    }

    /**
     * When every location provider is off, the settings dialog is requested. The view model still
     * hears that permission is granted in both cases.
     */
    private fun onLocationPermissionGranted() {
        if (!LocationUtils.hasLocationProviderEnable(context ?: return)) {
            viewModel.onOpenLocationSettingDialogTrigger(true)
        }
        viewModel.onLocationPermissionGranted()
    }

    /**
     * Called after returning from either location settings screen. Without permission, the app
     * settings dialog is requested again, so the loop repeats until the user grants permission or
     * cancels a dialog.
     */
    private fun checkLocationSettingChange() {
        if (PermissionsManager.isLocationPermissionGranted(context ?: return)) {
            onLocationPermissionGranted()
        } else {
            viewModel.onOpenAppSettingDialogTrigger(true)
        }
    }

    /**
     * Starts voice search at once when the microphone permission is held. Otherwise it asks for
     * the permission.
     */
    private fun requestAudioPermission() {
        if (PermissionsManager.isAudioPermissionGranted(context ?: return)) {
            viewModel.onAudioPermissionGranted()
        } else {
            PermissionsManager.requestAudioPermission(this@HomeFragment)
        }
    }

    /**
     * Marks the trigger handled, then opens the audio settings dialog, whose result returns
     * through startAudioSettingForResult.
     */
    private fun onOpenAudioAppSettingDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onOpenAudioAppSettingDialogCompleted()
            AlertUtils.openAudioAppSettingDialog(
                activity ?: return,
                startAudioSettingForResult
            )
        }
    }

    /**
     * After returning from settings, a granted permission continues to voice search. A refusal
     * asks the view model to show the audio settings dialog again.
     */
    private fun checkAudioSettingChange() {
        if (PermissionsManager.isAudioPermissionGranted(context ?: return)) {
            viewModel.onAudioPermissionGranted()
        } else {
            viewModel.onOpenAudioAppSettingDialog()
        }
    }

    /**
     * Resets the trigger before launching. The recognised text comes back through
     * startSearchVoiceActivityForResult.
     */
    private fun onOpenSearchVoiceActivity(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onOpenSearchVoiceActivityCompleted()
            val intent = Intent(context, SearchVoiceActivity::class.java)
            startSearchVoiceActivityForResult.launch(intent)
        }
    }

    /**
     * Only the first grant result is read. An empty array, which means the request was
     * interrupted, is ignored, and so are request codes other than the two handled here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Location permission request
            PermissionsManager.LOCATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            //Do when request is granted
                            onLocationPermissionGranted()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            //Do when request is denied
                            viewModel.onLocationPermissionDenied()
                        }
                    }
                }
            }
            // Audio permission request
            PermissionsManager.AUDIO_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults.first()) {
                        PackageManager.PERMISSION_GRANTED -> {
                            //Do when request is granted
                            viewModel.onAudioPermissionGranted()
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            //Do when request is denied
                            viewModel.onAudioPermissionDenied()
                        }
                    }
                }
            }
        }
    }

    //Button click event
    private fun onCompassButtonClickObserver(isClicked: Boolean?) {
        // Rebuilds the camera with bearing 0 while keeping target, zoom and tilt, so the map turns
        // north without moving. The view model is reset with false even when the map is not ready.
        if (isClicked == true) {
            map4D?.let {
                val cameraPosition = it.cameraPosition
                it.animateCamera(
                    newCameraPosition(
                        MFCameraPosition.Builder().bearing(0.0)
                            .target(cameraPosition.target)
                            .zoom(cameraPosition.zoom).tilt(cameraPosition.tilt)
                            .build()
                    )
                )
            }
            viewModel.onCompassButtonClick(false)
        }
    }

    /**
     * Opens the direction screen with no destination and then resets the flag.
     */
    private fun onDirectionButtonClickObserver(isClicked: Boolean?) {
        if (isClicked == true) {
            openDirectionScreen()
            viewModel.onDirectionClick(false)
        }
    }

    /**
     * Always passes the current map centre and the user location. The centre is cast with as?, so
     * a value that is not Parcelable is sent as null. The destination place and location are added
     * only when given.
     */
    override fun openDirectionScreen(
        place: PlaceDirectionPoint?,
        destinationLocation: Location?
    ) {
        val intent = Intent(context, DirectionActivity::class.java)
        intent.putExtra(CenterMapLocationKey.pName, currentCenterMap as? Parcelable)
        intent.putExtra(MyLocationKey.pName, viewModel.myLocation.value)
        if (place != null) {
            intent.putExtra(DestinationPlaceKey.pName, place)
        }
        if (destinationLocation != null) {
            intent.putExtra(DestinationLocationKey.pName, destinationLocation)
        }
        startActivity(intent)
    }

    /**
     * With no known user location, the view model is asked to request location permission.
     * Otherwise options for car travel, Vietnamese language and fastest weighting are built only
     * when the destination converts to a coordinate. If it does not, the navigation screen gets a
     * null options extra.
     */
    override fun openNavigationScreen(destinationLocation: Location?) {
        //Show message to open location permission when my location has null
        if (viewModel.myLocation.value == null) {
            viewModel.onOpenRequestLocationPermission()
        } else {
            var mapOptions: MFDirectionOptions? = null
            if (destinationLocation != null) {
                destinationLocation.toLocationCoordinate()?.let { destinationPlace ->
                    mapOptions = MFDirectionOptions.Builder()
                        .origin(viewModel.myLocation.value!!.toLocationCoordinate())
                        .destination(destinationPlace)
                        .mode(MFTravelMode.CAR)
                        .language(LanguageEnum.Vietnamese.value)
                        .weighting(MFRoute.Weighting.FASTEST)
                        .build()
                }
            }
            val intent = Intent(context, NavigationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(MFDirectionOptionKey.pName, mapOptions)
            startActivity(intent)
        }
    }

    /**
     * Passes the save request on to the view model. The view model decides whether to show the
     * login dialog or open the save screen.
     */
    override fun onSaveButtonClick(onSavePlaceLocationInfo: SavePlaceLocationInfo) {
        viewModel.onSavePlaceButtonClick(onSavePlaceLocationInfo)
    }

    /**
     * Null until the map is ready. Otherwise it is the camera's target.
     */
    val currentCenterMap: MFLocationCoordinate?
        get() = map4D?.cameraPosition?.target

    /**
     * The flag is reset and old result markers are removed before submitting, so the first load of
     * this data is handled as a first page. Both adapters get the current location, then the same
     * PagingData, tied to the fragment lifecycle.
     */
    private fun onSearchPagingDataObserver(pagingData: PagingData<Place>?) {
        if (pagingData == null) return
        isFirstPageHandled = false
        clearSearchUserPOI()
        homeSearchPlaceInMapModeAdapter.updateMyLocation(viewModel.myLocation.value?.toLocationCoordinate())
        homeSearchPlaceInMapModeAdapter.submitData(lifecycle, pagingData)

        homeSearchPlaceInListModeAdapter.updateMyLocation(viewModel.myLocation.value?.toLocationCoordinate())
        homeSearchPlaceInListModeAdapter.submitData(lifecycle, pagingData)
    }

    /**
     * A marker is recorded only when the map exists and adds it. Otherwise the list does not grow.
     */
    private fun addSearchUserPOI(poiOptions: MFPOIOptions) {
        val mfpoi: MFPOI = map4D?.addPOI(poiOptions) ?: return
        searchUserPointList.add(mfpoi)
    }

    private fun updateSelectedUserPOI(poiOptions: MFPOIOptions) {
        // removeSelectedUserPOI removes the old marker and sets selectedUserPOI to null, so in
        // practice a fresh marker is added from the options every time.
        removeSelectedUserPOI()
        if (selectedUserPOI != null) {
            selectedUserPOI?.apply {
                title = poiOptions.title
                subTitle = poiOptions.subTitle
                position = poiOptions.position
                titleColor = poiOptions.titleColor
                icon = poiOptions.icon
                zIndex = poiOptions.zIndex
            }
        } else {
            selectedUserPOI = map4D?.addPOI(poiOptions)
        }
    }

    /**
     * Removes the marker from the map and drops the reference.
     */
    private fun removeSelectedUserPOI() {
        selectedUserPOI?.remove()
        selectedUserPOI = null
    }

    /**
     * Removes every result marker from the map and empties the list. The next
     * onSearchPlaceDataChange then draws from index 0.
     */
    private fun clearSearchUserPOI() {
        searchUserPointList.forEach { mfpoi ->
            mfpoi.remove()
        }
        searchUserPointList.clear()
    }

    /**
     * Runs on every NotLoading refresh state, which includes load-state changes caused by appended
     * pages. Trace: 20 results arrive, so the first-page block runs once. A second page brings the
     * snapshot to 40, which skips the first-page block and draws markers 20 to 39, because 20 are
     * already on the map. An empty snapshot does nothing.
     */
    internal fun onSearchPlaceDataChange() {
        val searchResultData = homeSearchPlaceInMapModeAdapter.snapshot()
        if (searchResultData.size <= 0) return
        // The first page is handled once per submitted search data.
        if (isFirstPageHandled && searchResultData.size <= 20) return
        // Only while the first page is loaded
        if (searchResultData.size <= 20) {
            isFirstPageHandled = true
            val firstItem = searchResultData[0]
            // When the first result is a way or an administrative area, the view model handles it
            // and this pass ends without scrolling, selecting or drawing markers.
            if (firstItem != null && viewModel.processFirstSearchItemIsWayOrAdministrativeType(firstItem)) {
                return
            }
            binding.searchPlaceResultRecyclerView.scrollToPosition(0)
            snapOnScrollListener?.setSnapShotPosition(0)
            // In 3D mode, or when there is only one result, the first item is selected with true.
            // Otherwise it is selected with false and the camera is fitted to the whole first
            // page.
            if (map4D?.isInMap3DType() == true || (searchResultData.size == 1)) {
                viewModel.onSearchPlaceResultItemSelect(
                    firstItem,
                    true
                )
            } else {
                viewModel.onSearchPlaceResultItemSelect(
                    firstItem,
                    false
                )
                boundFirstPageOfSearchData(searchResultData)
            }
        }
        //Show user POI
        if (searchUserPointList.size >= searchResultData.size) return
        for (index in searchUserPointList.size until searchResultData.size) {
            val place: Place = searchResultData[index] ?: continue
            val userPOIDrawInfo = UserPOIDrawInfo(
                place.name ?: "",
                place.address ?: "",
                place.location.toLocationCoordinate(),
                titleColorResId = R.color.home_un_select_poi_color,
                type = place.types?.getOrNull(0) ?: "",
                zIndex = 100f
            )
            // Ways and administrative areas get fixed icons. Other places get an icon chosen from
            // their first type. A missing context ends the method, so the remaining results get no
            // markers on this pass.
            val poiOptions: MFPOIOptions = if (place.isAdministrativeBoundaries() || place.isWay()) {
                userPOIDrawInfo.iconResId =
                    if (place.isWay()) R.drawable.ic_poi_way else R.drawable.ic_poi_administrative_boundaries
                Map4DUserPOIUtils.createUserPOIOptions(
                    context ?: return,
                    userPOIDrawInfo
                )
            } else {
                Map4DUserPOIUtils.createUserPOIOptionsWithType(
                    context ?: return,
                    userPOIDrawInfo
                )
            }
            // Stores the Place on the marker so a marker tap can find its row again through
            // lastIndexOf.
            poiOptions.userData(place)
            addSearchUserPOI(poiOptions)
        }
    }

    /**
     * Each mode sets the bottom navigation, the logo margin, the sheets and the background. The
     * default mode also removes the selected-place marker. A missing activity ends the branch
     * before any of its later steps. The mode value is also read by the touch listener, the place
     * sheet's slide callback and back handling.
     */
    private fun onLayoutModeChange(homeLayoutMode: HomeLayoutMode?) {
        when (homeLayoutMode) {
            HomeLayoutMode.DEFAULT_MODE -> {
                clearBuildingSelected()
                ((activity ?: return) as MainActivity).slideUpBottomNavigationView()
                setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
                updateBottomMarginOfLogoMap4D(true)
                setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
                removeBackgroundContentMain()
                removeSelectedUserPOI()
            }
            HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE -> {
                clearBuildingSelected()
                ((activity ?: return) as MainActivity).slideDownBottomNavigationView()
                updateBottomMarginOfLogoMap4D(false)
                setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
                removeBackgroundContentMain()
            }
            HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE -> {
                clearBuildingSelected()
                ((activity ?: return) as MainActivity).slideDownBottomNavigationView()
                updateBottomMarginOfLogoMap4D(false)
                setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            }
            HomeLayoutMode.SELECT_PLACE_MODE -> {
                ((activity ?: return) as MainActivity).slideDownBottomNavigationView()
                updateBottomMarginOfLogoMap4D(false)
                removeBackgroundContentMain()
            }
            else -> {}
        }
    }

    /**
     * Example: with the navigation shown, the margin is 33 plus the navigation height in pixels.
     * With it hidden, the margin is 33. The logo is looked up by id inside the map view.
     */
    private fun updateBottomMarginOfLogoMap4D(isShowNavigation: Boolean) {
        val map4DLogo = binding.mapView.findViewById<View>(R.id.logoMap4D)
        map4DLogo?.let {
            val layoutParams = it.layoutParams as? RelativeLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.bottomMargin = if (isShowNavigation) defaultMarginBottom +
                        map4DLogo.resources.getDimension(R.dimen.bottom_navigation_view_height)
                    .toInt() else defaultMarginBottom
            }
            map4DLogo.layoutParams = layoutParams
        }
    }

    private fun clearBuildingSelected() {
        map4D?.setSelectedBuildings(listOf())
    }

    /**
     * Shows a one-button error dialog. A missing context skips the completion call too.
     */
    private fun showCallAPIErrorDialog() {
        BaseDialog(
            context ?: return,
            dialogType = DialogType.ONE_BUTTON,
            dialogMessageID = R.string.call_api_error
        ).show()
        viewModel.onCallSearchPlaceAPIErrorCompleted()
    }

    /**
     * After a tap on the positive button, connectivity is checked 300 ms later. When online, the
     * view model retries. When still offline, the same dialog is shown again through
     * onShowCallSearchPlaceAPIError.
     */
    private fun showInternetConnectionErrorDialog() {
        AlertUtils.openInternetConnectionErrorDialog(
            requireContext(),
            object : BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    Handler().postDelayed({
                        if (NetworkUtils.isInternetAvailable(requireContext())) {
                            viewModel.onRetryButtonClick()
                        } else {
                            onShowCallSearchPlaceAPIError(R.string.dialog_internet_connectivity_error)
                        }
                    }, 300)
                }
            })
    }

    /**
     * Only these two string ids open a dialog. Any other id, or null, is ignored.
     */
    private fun onShowCallSearchPlaceAPIError(errorStringId: Int?) {
        when (errorStringId) {
            R.string.dialog_internet_connectivity_error -> {
                showInternetConnectionErrorDialog()
            }
            R.string.call_api_error -> {
                showCallAPIErrorDialog()
            }
            else -> {}
        }
    }

    /**
     * Shows a one-button dialog saying there are no results, then marks the event handled.
     */
    private fun showEmptySearchResultDialog(isShow: Boolean?) {
        if (isShow == true) {
            BaseDialog(
                context ?: return,
                dialogType = DialogType.ONE_BUTTON,
                dialogMessageID = R.string.empty_search_result,
                dialogTitleID = R.string.dialog_close_btn_text
            ).show()
            viewModel.onShowEmptySearchResultCompleted()
        }
    }

    /**
     * Projection points are in density-independent units, so they are scaled to pixels before
     * being compared with view bounds. The place counts as visible when its y lies between the
     * search bar's bottom plus the icon height and the top of the map-mode result layout. Its x
     * must also lie between half an icon width and the screen width minus half an icon width. For
     * example, a 60 px icon on a 1080 px screen allows x from 30 to 1050. With no map or context,
     * the result is false.
     */
    private fun isInSearchScreenArea(place: Place): Boolean {
        val aMap: Map4D = map4D ?: return false
        val poiIcon = MFBitmapDescriptorFactory.fromResource(R.drawable.ic_poi_selected)
        val position =
            aMap.projection.pointForCoordinate(place.location.toLocationCoordinate())
        position.x = context?.let { DeviceUtils.dpToPx(it, position.x) } ?: return false
        position.y = context?.let { DeviceUtils.dpToPx(it, position.y) } ?: return false
        val inSearchTextBound = binding.contentMain.searchLayout.bottom + poiIcon.height
        val inSearchListModeButtonBound = binding.searchResultInMapModeLayout.top
        val offsetIconWidth = poiIcon.width / 2
        val maxOffsetWidth = resources.displayMetrics.widthPixels - poiIcon.width / 2
        return (inSearchTextBound <= position.y && position.y <= inSearchListModeButtonBound) && (offsetIconWidth <= position.x && position.x <= maxOffsetWidth)
    }

    /**
     * Same test as isInSearchScreenArea, but the top bound uses the search barrier and the bottom
     * bound is the screen height minus the bottom navigation height. The 54 dp fallback is used
     * only when the dimension lookup gives null.
     */
    private fun checkLocationIsInMainScreen(location: MFLocationCoordinate): Boolean {
        val aMap: Map4D = map4D ?: return false
        val poiIcon = MFBitmapDescriptorFactory.fromResource(R.drawable.ic_poi_selected)
        val position = aMap.projection.pointForCoordinate(location)
        position.x = context?.let { DeviceUtils.dpToPx(it, position.x) } ?: return false
        position.y = context?.let { DeviceUtils.dpToPx(it, position.y) } ?: return false
        val inSearchTextBound = binding.contentMain.searchBarrier.bottom + poiIcon.height
        val maxBoundHeight =
            resources.displayMetrics.heightPixels - (context?.resources?.getDimension(R.dimen.bottom_navigation_view_height)
                ?.toInt() ?: DeviceUtils.dpToPx(context ?: return false, 54))
        val offsetIconWidth = poiIcon.width / 2
        val maxOffsetWidth = resources.displayMetrics.widthPixels - poiIcon.width / 2
        return (inSearchTextBound <= position.y && position.y <= maxBoundHeight) && (offsetIconWidth <= position.x && position.x <= maxOffsetWidth)
    }

    /**
     * A null value removes the selected-place marker. Otherwise the marker is redrawn from the
     * given info. A missing context leaves the current marker unchanged.
     */
    private fun onDrawPlaceSelectedPoi(userPoiDrawInfo: UserPOIDrawInfo?) {
        if (userPoiDrawInfo == null) {
            removeSelectedUserPOI()
        } else {
            val poiOptions =
                Map4DUserPOIUtils.createUserPOIOptions(context ?: return, userPoiDrawInfo)
            updateSelectedUserPOI(poiOptions)
        }
    }

    /**
     * The map centre is sent only at zoom 11 or above. With no map, the zoom counts as 0.0 and no
     * centre is sent. The current search text and the login state are always sent.
     */
    private fun openSearchTextActivity(isOpen: Boolean?) {
        if (isOpen == true) {
            viewModel.onProcessSearchTextLayoutClickCompleted()
            val intent = Intent(context, GeneralSearchByTextActivity::class.java)
            if ((map4D?.cameraPosition?.zoom ?: 0.0) >= 11.0) {
                intent.putExtra(CenterMapLocationKey.pName, map4D?.cameraPosition?.target as? Parcelable)
            }
            intent.putExtra(SearchTextKey.pName, viewModel.searchTextString.value)
            intent.putExtra(IsUserLoginKey.pName, viewModel.isUserLogin())
            startSearchTextActivityForResult.launch(intent)
        }
    }

    private fun onUpdateSearchText(text: String?) {
        binding.contentMain.searchLayout.findViewById<TextView>(R.id.searchText).text = text
    }

    /**
     * Each details subtype gets its own sheet fragment, which replaces whatever is in the
     * container and reads the details from PlaceDetailsKey. A subtype not listed here replaces
     * nothing.
     */
    private fun openPlaceDetailBottomSheet(basePlaceDetails: BasePlaceDetails?) {
        val bundle = Bundle()
        when (basePlaceDetails) {
            is PlaceDetails -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    PlaceDetailsBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }

            is ObjectDetails -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    BuildingPlaceDetailBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }

            is GeocodeDetails -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    DroppedPlaceDetailBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }

            is LoadingPlaceDetails -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    LoadingPlaceDetailBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }

            is SaveLocationDetail -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    SaveLocationDetailBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }

            is InterpolationPlaceDetail -> {
                bundle.putParcelable(PlaceDetailsKey.pName, basePlaceDetails)
                val transaction = childFragmentManager.beginTransaction()

                transaction.replace(R.id.placeDetailsBottomSheetContainer,
                    InterpolationPlaceDetailBottomSheet(WeakReference(this)).apply {
                        this.arguments = bundle
                    })
                transaction.commit()
            }
        }

        // A loading placeholder first hides the sheet. Then, for any non-null details, the sheet
        // collapses 400 ms later, so a loading result followed by real details gives hide,
        // collapse, then collapse again. Null details hide the sheet after the same 400 ms delay.
        basePlaceDetails?.let {
            if (basePlaceDetails is LoadingPlaceDetails) setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            Handler().postDelayed({
                setPlaceBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            }, 400)
        } ?: kotlin.run {
            Handler().postDelayed({
                setPlaceBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            }, 400)
        }
    }

    /**
     * Shows the error as a snackbar on the root view, then marks it handled.
     */
    private fun onShowGetPlaceDetailsError(errorStringId: Int?) {
        errorStringId?.let {
            SnackBarUtils.createLoadPlaceDetailsErrorSnackBar(
                layoutInflater,
                binding.root,
                errorStringId
            ).show()
            viewModel.showGetPlaceDetailsErrorCompleted()
        }
    }

    /**
     * Two-button dialog. The positive button asks the view model to open login. The trigger is
     * marked handled as soon as the dialog is shown.
     */
    private fun openRequireLoginDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            BaseDialog(
                context = requireContext(),
                dialogType = DialogType.TWO_BUTTON,
                dialogMessageID = R.string.login_warning_message,
                dialogTitleID = R.string.dialog_login,
                onDialogButtonClick = object : BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        viewModel.openLoginScreen()
                    }
                }).show()
            viewModel.openRequireLoginDialogCompleted()
        }
    }

    /**
     * Launches the save screen on every emission, with no true check. The result returns through
     * startSaveToGroupActivity.
     */
    private fun savePlaceLocationInfo(savePlaceLocationInfo: SavePlaceLocationInfo?) {
        val intent = Intent(context, SaveToGroupActivity::class.java)
        intent.putExtra(SavePlaceLocationInfoKey.pName, savePlaceLocationInfo)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startSaveToGroupActivity.launch(intent)
    }

    /**
     * Updates only the first child fragment that is a dropped-place or interpolation sheet.
     * Returning from the labelled run block ends the forEach early. Null or empty ids are ignored
     * before completion is reported.
     */
    private fun onUpdateSaveButtonBottomSheet(placeLocationId: String?) {
        if (placeLocationId.isNullOrEmpty()) return
        viewModel.onUpdateSaveButtonBottomSheetStatusCompleted()
        run breaking@{
            childFragmentManager.fragments.forEach {
                if (it is DroppedPlaceDetailBottomSheet) {
                    it.updateLocationId(placeLocationId)
                    return@breaking
                } else if (it is InterpolationPlaceDetailBottomSheet) {
                    it.updateSavePlaceId(placeLocationId)
                    return@breaking
                }
            }
        }
    }

    /**
     * Old polygons are removed even when the new list is null or empty, so an empty value clears
     * the boundaries. A non-empty list is drawn and then framed by the camera.
     */
    private fun onDrawMultiPolygon(mfPolygonOptionsList: List<MFPolygonOptions>?) {
        removeAdministrativeBoundariesPolygons()
        if (mfPolygonOptionsList.isNullOrEmpty()) return
        mfPolygonOptionsList.forEach {
            addPolygon(it)
        }
        boundAdministrativeBoundaries()
    }

    private fun removeAdministrativeBoundariesPolygons() {
        administrativeBoundariesPolygons.forEach {
            it.remove()
        }
        administrativeBoundariesPolygons.clear()
    }

    /**
     * Fill and stroke colours come from resources, and the stroke is 3 wide. The polygon is marked
     * non-touchable. A missing context returns before the polygon is added.
     */
    private fun addPolygon(mfPolygonOptions: MFPolygonOptions) {
        mfPolygonOptions.fillColor(
            ContextCompat.getColor(
                context ?: return,
                R.color.administrative_boundaries_color
            )
        ).strokeColor(
            ContextCompat.getColor(
                context ?: return,
                R.color.administrative_boundaries_boder_color
            )
        ).strokeWidth(3f)
        val polygon = map4D?.addPolygon(mfPolygonOptions)
        polygon?.isTouchable = false
        polygon?.let {
            administrativeBoundariesPolygons.add(polygon)
        }
    }

    /**
     * Fits the camera to the view model's boundary coordinates with 0 padding. For example, when
     * the map is in 3D and the fitted zoom is 14, below 17, the map switches to road view before
     * animating.
     */
    private fun boundAdministrativeBoundaries() {
        map4D?.let { map ->
            if (viewModel.administrativeBoundariesCoordinates.isNotEmpty()) {
                val builder = MFCoordinateBounds.builder()
                builder.includes(viewModel.administrativeBoundariesCoordinates)
                val bounds = builder.build()
                val cameraPosition = map.getCameraPositionForBounds(bounds, 0)
                if (map.isInMap3DType() && cameraPosition.zoom < 17.0) {
                    map.switchToRoadMapType()
                }
                map.animateCamera(newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Same flow as onDrawMultiPolygon, but for ways: the old set is cleared, the new set is drawn
     * and then framed.
     */
    private fun onDrawMultiPolylines(mfPolylineOptionsList: List<MFPolylineOptions>?) {
        removeWayPolylines()
        if (mfPolylineOptionsList.isNullOrEmpty()) return
        mfPolylineOptionsList.forEach { addPolyline(it) }
        boundWayPolylines()
    }

    private fun removeWayPolylines() {
        wayPolylines.forEach {
            it.remove()
        }
        wayPolylines.clear()
    }

    /**
     * The line colour comes from resources and the width is 8. The polyline is marked
     * non-touchable, and a missing context skips it.
     */
    private fun addPolyline(mfPolylineOptions: MFPolylineOptions) {
        mfPolylineOptions.color(
            ContextCompat.getColor(
                context ?: return,
                R.color.way_color
            )
        ).width(8f)
        val polyline = map4D?.addPolyline(mfPolylineOptions)
        polyline?.isTouchable = false
        polyline?.let {
            wayPolylines.add(polyline)
        }
    }

    /**
     * Frames the view model's way coordinates. It follows the same switch from 3D to road view
     * below zoom 17 as for boundaries.
     */
    private fun boundWayPolylines() {
        map4D?.let { map ->
            if (viewModel.wayCoordinates.isNotEmpty()) {
                val builder = MFCoordinateBounds.builder()
                builder.includes(viewModel.wayCoordinates)
                val bounds = builder.build()
                val cameraPosition = map.getCameraPositionForBounds(bounds, 0)
                if (map.isInMap3DType() && cameraPosition.zoom < 17.0) map.switchToRoadMapType()
                map.animateCamera(newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Includes the location of every loaded first-page result. Two extra values go to the fit: the
     * search barrier's bottom edge and the height of the map-mode result layout, both converted
     * from pixels to dp to match the projection's units.
     */
    private fun boundFirstPageOfSearchData(searchPlaceList: ItemSnapshotList<Place>) {
        map4D?.let { map ->
            if (searchPlaceList.isNotEmpty()) {
                val builder = MFCoordinateBounds.builder()
                builder.includes(searchPlaceList.map { it?.location?.toLocationCoordinate() })
                val bounds = builder.build()
                val cameraPosition = map.getCameraPositionForBounds(
                    bounds,
                    0,
                    DeviceUtils.pxToDp(
                        requireContext(),
                        binding.contentMain.searchBarrier.bottom
                    ),
                    0,
                    DeviceUtils.pxToDp(
                        requireContext(),
                        binding.searchResultInMapModeLayout.bottom - binding.searchResultInMapModeLayout.top
                    )
                )
                map.animateCamera(newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Fades the content background from transparent white to opaque white over 300 ms, linearly.
     * While shown, the search bar's elevation is lowered to the stroke size.
     */
    private fun animationShowBackgroundSearchLayout() {
        val animator = ValueAnimator.ofInt(0, 255)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val newColor = Color.argb(value, 255, 255, 255)
            binding.contentMain.root.setBackgroundColor(newColor)
        }
        searchLayoutBackGroundAnimationSet.interpolator = LinearInterpolator()
        searchLayoutBackGroundAnimationSet.duration = 300
        searchLayoutBackGroundAnimationSet.play(animator)
        searchLayoutBackGroundAnimationSet.start()
        binding.contentMain.searchLayout.elevation =
            resources.getDimension(R.dimen.search_layout_stroke_size)
    }

    /**
     * Undoes animationShowBackgroundSearchLayout by restoring the transparent background and the
     * search bar's shadow elevation.
     */
    private fun removeBackgroundContentMain() {
        binding.contentMain.root.setBackgroundResource(R.color.white_transparent)
        binding.contentMain.searchLayout.elevation =
            resources.getDimension(R.dimen.search_layout_shadow_size)
    }

    /**
     * lastIndexOf matches the tapped marker's Place in the snapshot. If that item is not the one
     * already snapped, scrolling triggers the snap callback, which selects it. If it is already
     * snapped, no scroll event will come, so it is selected directly.
     */
    private fun scrollSearchResultToPlaceItem(place: Place) {
        val clickIndex = homeSearchPlaceInMapModeAdapter.snapshot().lastIndexOf(place)
        val currentFirstVisibleIndex = snapOnScrollListener?.snapShotPosition
        if (currentFirstVisibleIndex == null || clickIndex != currentFirstVisibleIndex) {
            scrollSearchResultToPosition(clickIndex)
        } else {
            val isInSearchScreen = isInSearchScreenArea(place)
            viewModel.onSearchPlaceResultItemSelect(place, !isInSearchScreen)
        }
    }

    /**
     * scrollToPosition alone jumps without scroll-state callbacks. The 1 px smooth scroll starts a
     * real scroll, so the snap helper settles and the idle-state snap callback runs.
     */
    private fun scrollSearchResultToPosition(position: Int) {
        binding.searchPlaceResultRecyclerView.scrollToPosition(position)
        binding.searchPlaceResultRecyclerView.smoothScrollBy(1, 0)
    }

    /**
     * Hidden stops location updates. Shown restarts them, but only if permission is still granted.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateLocationService(hidden)
    }

    /**
     * Location updates stop whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        updateLocationService(true)
    }

    /**
     * Location updates restart on resume when permission is held. Without a context nothing
     * happens.
     */
    override fun onResume() {
        super.onResume()
        updateLocationService(false)
    }

    /**
     * Restarting is routed through onLocationPermissionGranted, the same call the permission flow
     * uses.
     */
    private fun updateLocationService(isStop: Boolean) {
        if (isStop) {
            viewModel.stopLocationServices()
        } else {
            if (PermissionsManager.isLocationPermissionGranted(context ?: return)) {
                viewModel.onLocationPermissionGranted()
            }
        }
    }

    /**
     * In list mode, a hidden sheet is reopened through its open button's click handler, and a
     * collapsed sheet is expanded. Any other state switches back to map mode through that button's
     * handler. In every other layout mode the host activity finishes.
     */
    private fun handleOnBackButtonClicked(isClicked: Boolean?) {
        if (isClicked == true) {
            viewModel.onHandleBackButtonClickCompleted()
            if (viewModel.layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE) {
                when (searchResultInListModeSheetBehavior?.state) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.searchResultInListModeLayout.findViewById<View>(R.id.openSearchListModeLayout)
                            .callOnClick()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setSearchPlaceResultInListModeBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                    else -> {
                        binding.searchResultInListModeLayout.findViewById<View>(R.id.switchSearchResultToMapModeLayout)
                            .callOnClick()
                    }
                }
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Passes the date to the map, including null. Nothing happens until the map is ready.
     */
    private fun onUpdateMapTime(date: Date?) {
        map4D?.setTime(date)
    }

    /**
     * Public entry for back presses. The view model then raises handleOnBackButtonClick.
     */
    fun onBackPressed() {
        viewModel.onBackButtonClick()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The location marker is removed and the place-type adapter is detached through the nullable
     * _binding before the map view is destroyed and the base class runs.
     */
    override fun onDestroyView() {
        myLocationMarker?.remove()
        myLocationMarker = null

        _binding?.contentMain?.placeTypeRecycleView?.adapter = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
