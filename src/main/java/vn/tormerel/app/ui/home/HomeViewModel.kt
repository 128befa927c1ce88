/*
 * Keeps the state of the home map screen. The UI calls the public methods, which either post
 * straight to MutableLiveData or push into Rx subjects; the subscriptions on those subjects are
 * set up in init and run the searches, detail lookups and camera moves. A search request flows
 * from searchPlaceTrigger into a paged PlaceRepository search. A place selection flows from
 * onPlaceSelectTrigger through switchMap into a detail request, and its Resource results drive the
 * marker, the bottom sheet and the boundary or way shapes. Many Boolean LiveData are one-shot
 * triggers that the screen resets through the matching ...Completed methods, and every
 * subscription is disposed in onCleared.
 */
package vn.tormerel.app.ui.home

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import vn.tormerel.app.R
import vn.tormerel.app.internal.toDisplayString
import vn.tormerel.app.internal.toLocation
import vn.tormerel.app.internal.toLocationCoordinate
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.enums.HomeLayoutMode
import vn.tormerel.app.internal.enums.SelectLocationType
import vn.tormerel.app.internal.extensions.isAdministrativeBoundaries
import vn.tormerel.app.internal.extensions.isWay
import vn.tormerel.app.internal.extensions.toUserPOIDrawInfo
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.AdministrativeBoundariesClickInfo
import vn.tormerel.app.models.ClickedPOIInfo
import vn.tormerel.app.models.PlaceType
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.app.models.SearchInformation
import vn.tormerel.app.models.UserPOIDrawInfo
import vn.tormerel.app.utils.LocationUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.common.engine.utils.parser.geojson.GeoJsonLineString
import vn.tormerel.common.engine.utils.parser.geojson.GeoJsonMultiLineString
import vn.tormerel.common.engine.utils.parser.geojson.GeoJsonMultiPolygon
import vn.tormerel.common.engine.utils.parser.geojson.GeoJsonParser
import vn.tormerel.common.engine.utils.parser.geojson.GeoJsonPolygon
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory
import vn.tormerel.local.entity.LocationEntity
import vn.tormerel.local.providers.AppProvider
import vn.tormerel.local.providers.MapProvider
import vn.tormerel.map.annotations.MFPolygonOptions
import vn.tormerel.map.annotations.MFPolylineOptions
import vn.tormerel.map.camera.MFCameraPosition
import vn.tormerel.map.camera.MFCameraUpdate
import vn.tormerel.map.camera.MFCameraUpdateFactory
import vn.tormerel.map.core.MFMapType
import vn.tormerel.remote.internal.NoConnectivityException
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.place.common.Geometry
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.remote.response.place.place_details.base.BasePlaceDetails
import vn.tormerel.remote.response.place.place_details.geocode_detail.GeocodeDetails
import vn.tormerel.remote.response.place.place_details.loading_place_detail.LoadingPlaceDetails
import vn.tormerel.remote.response.place.place_details.place_detail.PlaceDetails
import vn.tormerel.remote.response.place.place_details.save_location_detail.SaveLocationDetail
import vn.tormerel.remote.response.place.search_place.Place
import vn.tormerel.remote.response.place.search_place.PlaceSearchResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.response.user_info.isGuestUser
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.base.extensions.toPlace
import vn.tormerel.repository.base.extensions.toStringFormat
import vn.tormerel.repository.repositories.LocationRepository
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.repository.repositories.UserRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * Dependencies arrive through the constructor. app also supplies the resources read by
 * preparePlaceTypeData.
 */
class HomeViewModel(
    private val app: Application,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val placeRepository: PlaceRepository,
    private val appProvider: AppProvider,
    private val searchPlaceRecentRepository: SearchPlaceRecentRepository,
    private val mapProvider: MapProvider,
) : AndroidViewModel(app) {

    //region fields
    private var currentMapCamera: MFCameraPosition? = null
    /**
     * Receives each angle from onMapRotation. Being a BehaviorSubject, it hands its latest angle
     * to any subscriber.
     */
    private val mapRotationSubject = BehaviorSubject.create<Float>()
    /**
     * Stays true from the my-location press until onAnimationCameraToPositionCompletedOrCancel
     * sets it to false. onGetLocationSuccess reads its current value, so a location fix that
     * arrives after the press still moves the camera.
     */
    private var needAnimateCameraToMyLocationTrigger =
            BehaviorSubject.create<Boolean>()
    private val _compassButtonRotation = MutableLiveData<Float>()
    private val _myLocation = MutableLiveData<LocationEntity>()
    /**
     * The Boolean trigger LiveData in this class start at false. The screen acts when one becomes
     * true and then calls the matching reset method, which posts false again.
     */
    private val _onCompassButtonPressTrigger = MutableLiveData(false)
    private val _openAppSettingDialogTrigger = MutableLiveData(false)
    private val _openAudioAppSettingDialogTrigger = MutableLiveData(false)
    private val _openLocationSettingDialogTrigger = MutableLiveData(false)
    private val _animateCameraToLocation = MutableLiveData<MFCameraUpdate>()
    /**
     * Starts as guest and is updated on every user change in registerHandleUserInfoChange.
     */
    private val _isGuestUser = MutableLiveData(true)
    /**
     * Holds the initials shown on the account button. It is empty for guests and for users who
     * have an avatar.
     */
    private val _firstUserNameCharacter = MutableLiveData("")
    private val _openLoginScreenTrigger = MutableLiveData(false)
    private val _openUserProfileScreenTrigger = MutableLiveData(false)
    /**
     * The subscription applies distinctUntilChanged, so a second true with no false in between is
     * dropped. The screen has to send false after handling a click.
     */
    private var onLoginButtonClickTrigger = BehaviorSubject.create<Boolean>()
    private val _openRequestLocationPermission = MutableLiveData(false)
    /**
     * Used both as a stream and through its current value, in isUserLogin and in the login click
     * handler.
     */
    private val userInfo = userRepository.getUserInfo()
    /**
     * onShowLoginErrorCompleted pushes false back into this stream to reset the error.
     */
    private val isLoginError = userRepository.isLoginError()
    private val _updateUIWhenUserChange = MutableLiveData<UserInfo>()
    private val _showLoginError = MutableLiveData<Boolean>()
    private val _showCannotZoomOutDialog = MutableLiveData<Boolean>()
    private val _openRequestAudioPermission = MutableLiveData(false)
    private val _openSearchVoiceActivity = MutableLiveData(false)
    /**
     * Starts as an empty page so the result list shows nothing before the first search.
     */
    private val _searchPagingData = MutableLiveData<PagingData<Place>>(PagingData.empty())
    private val _layoutMode = MutableLiveData(HomeLayoutMode.DEFAULT_MODE)
    private val _searchTextString = MutableLiveData("")
    /**
     * Holds the last search request. The back handler, the empty-result check,
     * backToDefaultLayoutMode and the retry button all read its current value. A request whose
     * text and type are both null or empty means no search is active.
     */
    private val searchPlaceTrigger = BehaviorSubject.create<SearchInformation>()
    /**
     * Holds a string resource id for the search error dialog, or null once the dialog has been
     * handled.
     */
    private val _showCallSearchPlaceAPIError = MutableLiveData<Int>()
    private val _showEmptySearchResult = MutableLiveData<Boolean>()
    private val _drawPlaceSelectedPoi = MutableLiveData<UserPOIDrawInfo>()
    private val _openSearchTextActivityTrigger = MutableLiveData(false)
    /**
     * Holds the latest selection; selectLocationType EMPTY means nothing is selected. Its current
     * value is read again when a detail result arrives, to learn which selection the result
     * belongs to.
     */
    private val onPlaceSelectTrigger = BehaviorSubject.create<ClickedPOIInfo>()
    private val _selectedPlaceDetails = MutableLiveData<BasePlaceDetails>()
    private val _updateSearchText = MutableLiveData<String>()
    private val _showGetPlaceDetailsErrorStringId = MutableLiveData<Int>()
    private val _isShowBackButton = MutableLiveData(false)
    /**
     * This is a PublishSubject, unlike the BehaviorSubjects, so a new subscriber gets no earlier
     * press replayed.
     */
    private val onBackButtonClickTrigger = PublishSubject.create<Boolean>()
    private val _handleOnBackButtonClick = MutableLiveData(false)
    private val _onDirectionButtonPressTrigger = MutableLiveData(false)
    private var _openRequireLoginDialog = MutableLiveData(false)
    /**
     * Also a PublishSubject, so a save request reaches only subscribers present at the time of the
     * press.
     */
    private val onSavePlaceButtonClick = PublishSubject.create<SavePlaceLocationInfo>()
    private val _openSavePlaceScreen = MutableLiveData<SavePlaceLocationInfo>()
    private val _updateSaveButtonBottomSheet = MutableLiveData<String>()
    private val _updateMapTime = MutableLiveData<Date>()
    /**
     * Holds the polygons for the drawn administrative boundary, or null when none is drawn.
     */
    private val _multiPolygonToDraw = MutableLiveData<List<MFPolygonOptions>?>()
    /**
     * The last click is kept as the subject's current value because
     * onGetAdministrativeBoundariesResult reads it while the lookup is loading.
     */
    private val onAdministrativeBoundariesClickSubject =
            BehaviorSubject.create<AdministrativeBoundariesClickInfo>()
    /**
     * Collects the outer-ring coordinates of the drawn boundary polygons and is readable from
     * outside. createMFPolygonOptions fills it, and clearAdministrativeBoundariesPolygons empties
     * it together with the polygons.
     */
    val administrativeBoundariesCoordinates = mutableListOf<MFLocationCoordinate>()
    /**
     * Collects the coordinates of the drawn way polylines. createMFPolylineOptions fills it, and
     * clearWayPolylines empties it.
     */
    val wayCoordinates = mutableListOf<MFLocationCoordinate>()
    private val _multiPolylineToDraw = MutableLiveData<List<MFPolylineOptions>?>()
    /**
     * Holds the object id of a building to focus on. An empty string is posted once the focus has
     * been handled.
     */
    private val _needFocusToBuilding = MutableLiveData<String>()
    private val _isShowOpenSearchListBottomSheetButton = MutableLiveData(false)
    private val _isShowSearchListBottomSheetShadow = MutableLiveData(false)
    private val _isHideBottomButtonMainLayout = MutableLiveData<Boolean>()
    /**
     * Holds the search mode the user last chose, map or list. It is restored when a selection is
     * cleared while a text search is still active.
     */
    private var latestSearchModeEnable: HomeLayoutMode = HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE
    /**
     * Filled once from resources in init and exposed read-only through placeTypeList.
     */
    private val _placeTypeList = mutableListOf<PlaceType>()
    /**
     * Holds the search result last picked. It is redrawn when a selection is cleared during a
     * map-mode search, and reset to null by a cancelled search or an empty or failed result.
     */
    private var latestSearchPlaceItemSelect: Place? = null
    /**
     * Posted false when a new search starts and true from haveSearchPlaceData once results exist.
     */
    private var _showSwitchToListModeButton = MutableLiveData<Boolean>()
    //endregion fields

    //region fields - rx
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Holds at most one location subscription. onLocationPermissionGranted checks its size so that
     * a second subscription is never started.
     */
    private val getMyLocationCompositeDisposable = CompositeDisposable()
    /**
     * Holds the subscription to searchPlaceTrigger itself.
     */
    private val searchCompositeDisposable = CompositeDisposable()
    /**
     * Holds the paged search for the current request. It is cleared on every new request, so an
     * older search stops publishing pages.
     */
    private val searchPagingCompositeDisposable = CompositeDisposable()
    /**
     * The repository detail calls take this container as an argument.
     */
    private val getPlaceDetailsCompositeDisposable = CompositeDisposable()
    private val getAdministrativeBoundariesCompositeDisposable = CompositeDisposable()
    //endregion fields - rx

    //region init
    init {
        // Each register call subscribes once for the life of the ViewModel. The resulting
        // disposables are released in onCleared.
        updateMapTimeFromProvider()
        preparePlaceTypeData()
        registerProcessMapRotation()
        registerProcessOnMyLocationPressed()
        registerHandleUserInfoChange()
        registerHandleLoginError()
        registerProcessOnLoginButtonClick()
        // Runs after the my-location subscription exists. The trigger is a BehaviorSubject, so the
        // value would be replayed to that subscription either way.
        checkOpenRequestLocationPermissionsInFirstLaunch()
        registerHandleSearchByText()
        registerHandlerOnPlaceSelect()
        registerHandlerOnBackButtonPress()
        registerOnSavePlaceButtonClick()
        registerOnAdministrativeBoundariesClick()
    }
    //endregion init

    //region get livedata
    val placeTypeList: List<PlaceType>
        get() = _placeTypeList

    /**
     * Carries the negative of the map rotation. Turning the button by this angle keeps it pointing
     * the opposite way to the map's rotation.
     */
    val compassButtonRotation: LiveData<Float>
        get() = _compassButtonRotation
    //Trigger compass button click
    val onCompassButtonPressTrigger: LiveData<Boolean>
        get() = _onCompassButtonPressTrigger

    //Trigger open application setting dialog
    val openAppSettingDialogTrigger: LiveData<Boolean>
        get() = _openAppSettingDialogTrigger

    //Trigger open audio setting dialog
    val openAudioAppSettingDialogTrigger: LiveData<Boolean>
        get() = _openAudioAppSettingDialogTrigger

    //Trigger open location setting dialog
    val openLocationSettingDialogTrigger: LiveData<Boolean>
        get() = _openLocationSettingDialogTrigger
    /**
     * Becomes null after a failed or invalid location fix.
     */
    val myLocation: LiveData<LocationEntity>
        get() = _myLocation
    /**
     * null is posted when the my-location animation finishes or is cancelled.
     */
    val animateCameraToLocation: LiveData<MFCameraUpdate>
        get() = _animateCameraToLocation
    //Trigger open login screen
    val openLoginScreenTrigger: LiveData<Boolean>
        get() = _openLoginScreenTrigger
    //Trigger open user profile screen
    val openUserProfileScreenTrigger: LiveData<Boolean>
        get() = _openUserProfileScreenTrigger
    val firstUserNameCharacter: LiveData<String>
        get() = _firstUserNameCharacter
    val updateUIWhenUserChange: LiveData<UserInfo>
        get() = _updateUIWhenUserChange
    val showLoginError: LiveData<Boolean>
        get() = _showLoginError
    val showCannotZoomOutDialog: LiveData<Boolean>
        get() = _showCannotZoomOutDialog
    val openRequestLocationPermission: LiveData<Boolean>
        get() = _openRequestLocationPermission
    val openRequestAudioPermission: LiveData<Boolean>
        get() = _openRequestAudioPermission
    val openSearchVoiceActivity: LiveData<Boolean>
        get() = _openSearchVoiceActivity
    val searchPagingData: LiveData<PagingData<Place>>
        get() = _searchPagingData
    /**
     * The back handler and onSearchActivityResult read its current value. Updates go through
     * postValue, so a read made right after a post can still see the previous mode.
     */
    val layoutMode: LiveData<HomeLayoutMode>
        get() = _layoutMode
    val searchTextString: LiveData<String>
        get() = _searchTextString
    val showCallSearchPlaceAPIError: LiveData<Int>
        get() = _showCallSearchPlaceAPIError
    val showEmptySearchResult: LiveData<Boolean>
        get() = _showEmptySearchResult
    val drawPlaceSelectedPoi: LiveData<UserPOIDrawInfo>
        get() = _drawPlaceSelectedPoi
    val openSearchTextActivityTrigger: LiveData<Boolean>
        get() = _openSearchTextActivityTrigger
    val selectedPlaceDetails: LiveData<BasePlaceDetails>
        get() = _selectedPlaceDetails
    val updateSearchText: LiveData<String>
        get() = _updateSearchText
    val showGetPlaceDetailsErrorStringId: LiveData<Int>
        get() = _showGetPlaceDetailsErrorStringId
    val isShowBackButton: LiveData<Boolean>
        get() = _isShowBackButton
    val handleOnBackButtonClick: LiveData<Boolean>
        get() = _handleOnBackButtonClick
    //Trigger direction button click
    val onDirectionButtonPressTrigger: LiveData<Boolean>
        get() = _onDirectionButtonPressTrigger
    val openRequireLoginDialog: LiveData<Boolean>
        get() = _openRequireLoginDialog
    val openSavePlaceScreen: LiveData<SavePlaceLocationInfo>
        get() = _openSavePlaceScreen
    val updateSaveButtonBottomSheet: LiveData<String>
        get() = _updateSaveButtonBottomSheet
    val updateMapTime: LiveData<Date>
        get() = _updateMapTime
    val multiPolygonToDraw: LiveData<List<MFPolygonOptions>?>
        get() = _multiPolygonToDraw
    val multiPolylineToDraw: LiveData<List<MFPolylineOptions>?>
        get() = _multiPolylineToDraw
    val needFocusToBuilding: LiveData<String>
        get() = _needFocusToBuilding
    val isShowOpenSearchListBottomSheetButton: LiveData<Boolean>
        get() = _isShowOpenSearchListBottomSheetButton
    val isShowSearchListBottomSheetShadow: LiveData<Boolean>
        get() = _isShowSearchListBottomSheetShadow
    val isHideBottomButtonMainLayout: LiveData<Boolean>
        get() = _isHideBottomButtonMainLayout
    val showSwitchToListModeButton: LiveData<Boolean>
        get() = _showSwitchToListModeButton
    //endregion get livedata

    //region private functions
    private fun preparePlaceTypeData() {
        // The three typed arrays are parallel: index i of each describes the same place type. The
        // count comes from place_names, and 0 is the fallback resource id for a missing entry.
        val placeTypeNameList = app.resources.obtainTypedArray(R.array.place_names)
        val placeTypeIconList = app.resources.obtainTypedArray(R.array.place_icons)
        val placeTypeTextList = app.resources.obtainTypedArray(R.array.place_types)
        val count = placeTypeNameList.length()
        // An empty name array adds nothing, but the arrays are still recycled below.
        if (count > 0) {
            for (i in 0 until count) {
                _placeTypeList.add(
                    PlaceType(
                        placeTypeNameList.getResourceId(i, 0),
                        placeTypeIconList.getResourceId(i, 0),
                        placeTypeTextList.getString(i).orEmpty()
                    )
                )
            }
        }
        // A TypedArray has to be recycled once it is no longer needed.
        placeTypeNameList.recycle()
        placeTypeIconList.recycle()
        placeTypeTextList.recycle()
    }
    //Receive map rotation event and rotate compass button to point up
    private fun registerProcessMapRotation() {
        // distinctUntilChanged skips repeated equal angles, so the compass is not reposted while
        // the bearing stays the same.
        mapRotationSubject
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { rotationValue ->
                _compassButtonRotation.postValue(-rotationValue)
            }
            .addTo(inputCompositeDisposable)
    }
    //When user press on my location button, animate map camera to my location
    private fun registerProcessOnMyLocationPressed() {
        // With distinctUntilChanged, only a change between true and false acts. Pressing the
        // button again while the trigger is still true does nothing here.
        needAnimateCameraToMyLocationTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { isAnimateToMyLocation: Boolean ->
                if (isAnimateToMyLocation) {
                    // If no location has arrived yet, the camera does not move now.
                    // onGetLocationSuccess moves it later, provided the trigger is still true.
                    _myLocation.value?.let { location: LocationEntity ->
                        animationCameraToPosition(
                            location.toLocationCoordinate(),
                            17.0
                        )
                    }
                } else {
                    // Clears the last camera update so the screen is not left holding an old
                    // animation.
                    _animateCameraToLocation.postValue(null)
                }
            }
            .addTo(inputCompositeDisposable)
    }
    //Process login button click based on user information
    private fun registerProcessOnLoginButtonClick() {
        onLoginButtonClickTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { isClick: Boolean ->
                if (isClick) {
                    // Only a user known to be a guest is sent to the login screen. Any other
                    // value, including no user info yet, opens the profile screen.
                    if (userInfo.value?.isGuestUser() == true) {
                        _openLoginScreenTrigger.postValue(true)
                    } else {
                        _openUserProfileScreenTrigger.postValue(true)
                    }
                } else {
                    // A false click resets both screen triggers.
                    _openLoginScreenTrigger.postValue(false)
                    _openUserProfileScreenTrigger.postValue(false)
                }
            }
            .addTo(inputCompositeDisposable)
    }
    //Receive and process new user information
    private fun registerHandleUserInfoChange() {
        userInfo
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { user: UserInfo ->
                _updateUIWhenUserChange.postValue(user)
                _isGuestUser.postValue(user.isGuestUser())
                // Guests and users with an avatar image get no initials.
                if (user.isGuestUser() || !user.avatar.isNullOrEmpty()) {
                    _firstUserNameCharacter.postValue("")
                } else {
                    (user.lastName?.firstOrNull()?.toString().orEmpty() +
                        user.firstName?.firstOrNull()?.toString().orEmpty()).ifEmpty {
                        // Example: lastName "tran" and firstName "binh" give "TB". When both names
                        // are empty, the first letter of the email is used, and with no email the
                        // result stays empty.
                        user.email?.firstOrNull()?.toString().orEmpty()
                    }.uppercase().apply {
                        _firstUserNameCharacter.postValue(this)
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }
    //Receive message when user login unsuccessfully
    private fun registerHandleLoginError() {
        isLoginError
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe { error: Boolean ->
                _showLoginError.postValue(error)
            }
            .addTo(inputCompositeDisposable)
    }
    private fun checkOpenRequestLocationPermissionsInFirstLaunch() {
        // The first-launch flag is stored as done in onShowRequestLocationPermissionCompleted.
        // This request therefore fires only until the permission prompt has been shown once.
        if (appProvider.showRequestPermissionInFirstLaunch) {
            // Besides requesting permission, this arms the move of the camera to the user once a
            // location is known.
            onMyLocationButtonClick()
        }
    }
    //Search places by text or by category, save the search to recent and publish the paged result
    private fun registerHandleSearchByText() {
        // Clearing first ensures only one subscription remains if this registration ever runs
        // again.
        searchCompositeDisposable.clear()
        // This subscription has no distinctUntilChanged, so re-emitting an identical request runs
        // the search again. onRetryButtonClick relies on that.
        searchPlaceTrigger
            .observerOnSubscribeOn()
            .subscribe { searchInfo ->
                searchPagingCompositeDisposable.clear()
                // The list-mode button stays hidden until haveSearchPlaceData reports results for
                // this request.
                _showSwitchToListModeButton.postValue(false)
                _searchTextString.postValue(searchInfo.text.orEmpty())
                //Empty text and type clear the current search
                if(searchInfo.text.isNullOrEmpty() && searchInfo.type.isNullOrEmpty()){
                    // A cancel request, with text and type both null or empty, resets to the
                    // default layout, empties the list and clears the marker. It then returns
                    // before any search call.
                    _isShowBackButton.postValue(false)
                    _layoutMode.postValue(HomeLayoutMode.DEFAULT_MODE)
                    _searchPagingData.postValue(PagingData.empty())
                    latestSearchPlaceItemSelect = null
                    //clear drawing ( marker...)
                    onClearSelectedUserPoi()
                    return@subscribe
                }else {
                    //clear selected
                    unSelectPlace()

                    //save search data to recent
                    if (searchInfo.isSearchText) {
                        // Text searches are saved to recent searches lowercased, while category
                        // searches save the category id and name.
                        saveTextSearchRecent(searchInfo.text.orEmpty())
                    } else {
                        // The category id comes from type and the display name from text.
                        saveCategorySearchRecent(
                            searchInfo.type.orEmpty(),
                            searchInfo.text.orEmpty()
                        )
                    }
                    // Every non-empty request starts in map mode, whatever mode the previous
                    // search used.
                    _layoutMode.postValue(HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE)
                }
                // With no camera reported, the zoom counts as 17, but the target is null anyway,
                // so no location is sent. Example: a camera at zoom 12 sends its target, while one
                // at zoom 10 sends null.
                val currentCameraZoom = currentMapCamera?.zoom ?: 17.0
                // Text is sent only for text searches, and the type array only for category
                // searches; the last argument is fixed at 20. cachedIn keeps the paged data in
                // viewModelScope, so the screen can collect it again without a new request.
                placeRepository
                    .searchPlace(
                        if (searchInfo.type.isNullOrEmpty()) searchInfo.text else null,
                            //The camera location is only sent when zoom >= 11
                        if(currentCameraZoom >= 11) currentMapCamera?.target?.toLocation()?.toStringFormat() else null,
                        if (!searchInfo.type.isNullOrEmpty()) arrayOf(searchInfo.type) else null,
                        20
                    )
                    .cachedIn(viewModelScope)
                    .subscribe { result -> _searchPagingData.postValue(result) }
                    .addTo(searchPagingCompositeDisposable)
            }.addTo(searchCompositeDisposable)
    }
    //Get place details when user selects a place
    private fun registerHandlerOnPlaceSelect() {
        // distinctUntilChanged drops a selection equal to the current one. switchMap drops the
        // detail stream of an older selection as soon as a new one arrives, so a late response
        // cannot overwrite a newer place.
        onPlaceSelectTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .switchMap { info: ClickedPOIInfo ->
                //update selected search place type
                if (info.selectLocationType != SelectLocationType.EMPTY) {
                    // Any real selection switches to the place layout and hides the open-list
                    // button. The back button is shown only when a search text is active.
                    _layoutMode.postValue(HomeLayoutMode.SELECT_PLACE_MODE)
                    if (searchPlaceTrigger.value?.text.orEmpty().isNotEmpty()) {
                        _isShowBackButton.postValue(true)
                    }
                    _isShowOpenSearchListBottomSheetButton.postValue(false)
                }
                //get details data
                when (info.selectLocationType) {
                    // A tapped map location is resolved with the geocode request. Callers must set
                    // placeLocation for this type, or the !! throws.
                    SelectLocationType.SELECT_LOCATION -> {
                        _searchTextString.postValue(info.placeLocation?.toLocation()?.toDisplayString())
                        placeRepository.getGeocodeDetails(
                            getPlaceDetailsCompositeDisposable,
                            info.placeLocation!!.latitude,
                            info.placeLocation.longitude
                        )
                    }
                    // A boundary chosen after its lookup uses the same place-details request as a
                    // point of interest.
                    SelectLocationType.SELECT_POI, SelectLocationType.SELECT_ADMINISTRATIVE_BOUNDARIES -> {
                        _searchTextString.postValue(info.placeName)
                        placeRepository.getPlaceDetails(
                            getPlaceDetailsCompositeDisposable,
                            info.placeId.orEmpty()
                        )
                    }
                    // A building is looked up through the object-details request by its id.
                    SelectLocationType.SELECT_BUILDING -> {
                        _searchTextString.postValue(info.placeName)
                        placeRepository.getObjectDetails(
                            getPlaceDetailsCompositeDisposable,
                            info.placeId.orEmpty()
                        )
                    }
                    // A saved location's details are built from the saved info passed in with the
                    // selection.
                    SelectLocationType.SAVE_LOCATION -> {
                        _searchTextString.postValue(info.placeLocation?.toLocation()?.toDisplayString())
                        placeRepository.getSaveLocationDetails(
                            getPlaceDetailsCompositeDisposable,
                            info.savePlaceLocationInfo
                        )
                    }
                    // An interpolated place's details are built from the search place carried by
                    // the selection.
                    SelectLocationType.SELECT_INTERPOLATION_PLACE -> {
                        _searchTextString.postValue(info.placeName.orEmpty())
                        placeRepository.getInterpolationPlaceDetail(
                            getPlaceDetailsCompositeDisposable,
                            info.searchPlaceInfo
                        )
                    }
                    //This type is used for get administrative boundaries details
                    SelectLocationType.SELECT_PLACE_BUT_WAITING_DATA -> ReplaySubject.create()
                    else -> {
                        // This branch handles EMPTY. With no active search text, everything
                        // returns to the default layout. Otherwise the last search mode returns,
                        // and the open-list button shows only in list mode.
                        if (searchPlaceTrigger.value?.text.isNullOrEmpty()) {
                            _drawPlaceSelectedPoi.postValue(null)
                            _selectedPlaceDetails.postValue(null)
                            _layoutMode.postValue(HomeLayoutMode.DEFAULT_MODE)
                            _searchTextString.postValue("")
                        } else {
                            _layoutMode.postValue(latestSearchModeEnable)
                            _isShowOpenSearchListBottomSheetButton.postValue(latestSearchModeEnable == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE)
                            _searchTextString.postValue(searchPlaceTrigger.value?.text)
                            if (latestSearchModeEnable == HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE) {
                                // In map mode, the last picked result is redrawn and the camera
                                // moves back to it. With no saved result, only the selection is
                                // cleared.
                                onSearchPlaceResultItemSelect(latestSearchPlaceItemSelect, true)
                            }
                        }
                        _isHideBottomButtonMainLayout.postValue(false)
                        _isShowBackButton.postValue(false)
                        clearAdministrativeBoundariesPolygons()
                        clearWayPolylines()
                        // An empty ReplaySubject that never emits replaces the previous detail
                        // stream, so no detail result follows. The waiting-data branch above uses
                        // the same idea.
                        ReplaySubject.create()
                    }
                }
            }
            .subscribe { result ->
                onPlaceSelectTrigger.value?.let { info ->
                    //Keep the selected location on the geocode details
                    if (info.selectLocationType == SelectLocationType.SELECT_LOCATION) {
                        (result.data?.result as BasePlaceDetails?)?.let{
                            // Copies the tapped point onto the geocode result. The point is read
                            // from the subject's current value because the result does not say
                            // which selection produced it.
                            it.selectedLocation = info.placeLocation?.toLocation()
                        }
                    }

                }
                // Runs for every emitted Resource, including LOADING, because the handler draws a
                // placeholder for that state.
                onGetPlaceDetailsHaveResult(result)
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * An error result clears the sheet and marker, shows the error and hides the bottom buttons.
     * Otherwise, LOADING draws a placeholder, SUCCESS draws the real details, and any other status
     * is ignored.
     */
    private fun onGetPlaceDetailsHaveResult(result: Resource<out ApiResponse<out BasePlaceDetails>>) {
        // A non-null string id from getErrorMessageStringID is what counts as an error here. The
        // return then skips the status handling.
        ErrorManager.getErrorMessageStringID(result)?.let { errorMessageStringID ->
            _selectedPlaceDetails.postValue(null)
            _drawPlaceSelectedPoi.postValue(null)
            showGetPlaceDetailsError(errorMessageStringID)
            _isHideBottomButtonMainLayout.postValue(true)
            return
        }
        when (result.status) {
            Resource.Status.LOADING -> {
                // The current selection, not the result, supplies the placeholder's position and
                // name.
                val placeInfo = onPlaceSelectTrigger.value ?: return
                // Shapes from the previous place are cleared before the new one loads.
                clearAdministrativeBoundariesPolygons()
                clearWayPolylines()
                // Administrative boundaries draw no placeholder here. When they come from a
                // boundary click, onGetAdministrativeBoundariesResult has already drawn one from
                // the clicked point. Other types without a placeLocation draw no placeholder
                // either.
                if (placeInfo.selectLocationType != SelectLocationType.SELECT_ADMINISTRATIVE_BOUNDARIES && placeInfo.placeLocation != null) {
                    // Builds placeholder details that carry only the location and the name; the
                    // other positional arguments are false or null.
                    val loadingPlaceDetails = LoadingPlaceDetails(
                        false, null, null, null, placeInfo.placeLocation!!.toLocation(), null, placeInfo.placeName, null, null
                    )
                    _drawPlaceSelectedPoi.postValue(loadingPlaceDetails.toUserPOIDrawInfo())
                    _selectedPlaceDetails.postValue(loadingPlaceDetails)
                }
            }
            Resource.Status.SUCCESS -> {
                _isHideBottomButtonMainLayout.postValue(false)
                // A SUCCESS resource whose API response is not successful leaves the marker and
                // sheet as they were.
                if (result.data?.isSuccess() == true) {
                    val placeDetails = result.data?.result as? BasePlaceDetails
                    // Each branch calls toUserPOIDrawInfo on the smart-cast type, so the compiler
                    // picks the extension for that specific type wherever one is declared.
                    when (placeDetails) {
                        is GeocodeDetails -> {
                            _drawPlaceSelectedPoi.postValue(placeDetails.toUserPOIDrawInfo())
                        }
                        is SaveLocationDetail -> {
                            _drawPlaceSelectedPoi.postValue(placeDetails.toUserPOIDrawInfo())
                        }
                        else -> {
                            _drawPlaceSelectedPoi.postValue(placeDetails?.toUserPOIDrawInfo())
                        }
                    }
                    _selectedPlaceDetails.postValue(placeDetails)
                    // A null details object stops here, after the marker and sheet have been
                    // cleared.
                    placeDetails ?: return
                    // Only a PlaceDetails that is a boundary or a way gets shapes drawn, so the
                    // cast below holds.
                    if (isNeedProcessPlaceGeometryData(placeDetails)) {
                        (placeDetails as PlaceDetails).geometry?.let {
                            processPlaceGeometryData(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A back press depends on the layout mode: in map search it cancels the search, in place mode
     * it clears the selection, and in list or default mode it is handed to the screen.
     */
    private fun registerHandlerOnBackButtonPress() {
        onBackButtonClickTrigger
            .observerOnSubscribeOn()
            .subscribe {
                // Reads the posted value, so the mode here is the last one the main thread has
                // applied.
                when (layoutMode.value) {
                    HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE -> onSearchPlaceCancelTrigger()
                    HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE -> {
                        // The screen handles this press and then resets the trigger with
                        // onHandleBackButtonClickCompleted.
                        _handleOnBackButtonClick.postValue(true)
                    }

                    HomeLayoutMode.SELECT_PLACE_MODE -> {
                        unSelectPlace()
                    }

                    HomeLayoutMode.DEFAULT_MODE -> {
                        _handleOnBackButtonClick.postValue(true)
                    }

                    else -> {}
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerOnSavePlaceButtonClick() {
        onSavePlaceButtonClick
            .observerOnSubscribeOn()
            .subscribe {
                // Guests get the login-required dialog instead of the save screen.
                if (isUserLogin()) {
                    _openSavePlaceScreen.postValue(it)
                } else {
                    _openRequireLoginDialog.postValue(true)
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerOnAdministrativeBoundariesClick() {
        // A click first selects a placeholder of type SELECT_PLACE_BUT_WAITING_DATA. That stops
        // any running detail request without starting a new one. The boundary is then looked up by
        // its name and the clicked point, and switchMap drops the lookup of an earlier click.
        onAdministrativeBoundariesClickSubject
            .observerOnSubscribeOn()
            .switchMap { info: AdministrativeBoundariesClickInfo ->
                onPlaceSelected(ClickedPOIInfo(
                    placeId = null,
                    placeName = info.name,
                    placeLocation = info.location,
                    selectLocationType = SelectLocationType.SELECT_PLACE_BUT_WAITING_DATA
                ), false)
                // The clicked name goes into the search box at once, before any lookup result
                // arrives.
                _searchTextString.postValue(info.name)
                placeRepository.getAdministrativeBoundariesInfo(
                    getPlaceDetailsCompositeDisposable,
                    info.name,
                    info.location.toLocation().toStringFormat()
                )
            }
            .subscribe { result ->
                onGetAdministrativeBoundariesResult(result)
            }
            .addTo(inputCompositeDisposable)
    }

    /**
     * Only a non-empty search text counts as an active search here; a category search always
     * carries its name as text. The unselect step is a no-op while no selection has ever been
     * made.
     */
    fun backToDefaultLayoutMode() {
        if (!searchPlaceTrigger.value?.text.isNullOrEmpty()) {
            onSearchPlaceCancelTrigger()
        }
        if (onPlaceSelectTrigger.value?.selectLocationType != SelectLocationType.EMPTY) {
            unSelectPlace()
        }
    }
    //endregion private functions

    //region public functions
    fun onMapRotation(rotate: Float) {
        // Feeds the compass subscription; equal consecutive angles are filtered there.
        mapRotationSubject.onNext(rotate)
    }

    //Update triggered event when user compass button
    fun onCompassButtonClick(isClick: Boolean) {
        _onCompassButtonPressTrigger.postValue(isClick)
    }

    //Update triggered application setting dialog
    fun onOpenAppSettingDialogTrigger(needOpen: Boolean) {
        _openAppSettingDialogTrigger.postValue(needOpen)
    }

    //Update triggered location setting dialog
    fun onOpenLocationSettingDialogTrigger(needOpen: Boolean) {
        _openLocationSettingDialogTrigger.postValue(needOpen)
    }

    fun onOpenRequestLocationPermission() {
        _openRequestLocationPermission.postValue(true)
    }

    //Handle click event when user press animate camera to their location
    fun onMyLocationButtonClick() {
        // This also asks the screen to request location permission. The camera moves once a
        // location arrives, either at once from the known one or later in onGetLocationSuccess.
        needAnimateCameraToMyLocationTrigger.onNext(true)
        _openRequestLocationPermission.postValue(true)
    }

    fun onAnimationCameraToPositionCompletedOrCancel() {
        // Resets the trigger so that the next button press counts as a change for
        // distinctUntilChanged.
        needAnimateCameraToMyLocationTrigger.onNext(false)
    }

    fun onLoginButtonClick(isClick: Boolean) {
        // The screen has to send false after true, or the next click is filtered out as a repeat.
        onLoginButtonClickTrigger.onNext(isClick)
    }

    fun onDirectionClick(isClick: Boolean){
        _onDirectionButtonPressTrigger.postValue(isClick)
    }

    fun onShowLoginErrorCompleted() {
        // Resets the repository's error stream so the next login failure counts as a change.
        isLoginError.onNext(false)
    }

    fun onLocationPermissionGranted() {
        // Only one location stream runs at a time. stopLocationServices, or an error, empties the
        // container so that the next permission grant can start a new stream.
        if (getMyLocationCompositeDisposable.size() == 0) {
            // The location stream is subscribed on the io scheduler and delivers its results on
            // the main thread.
            locationRepository.getLocation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { locationEntity: LocationEntity ->
                                onGetLocationSuccess(locationEntity)
                            },
                            { throwable: Throwable ->
                                onGetLocationError(throwable)
                            })
                    .addTo(getMyLocationCompositeDisposable)
        }
    }

    fun onLocationPermissionDenied() {
        onOpenAppSettingDialogTrigger(true)
    }

    private fun onGetLocationSuccess(location: LocationEntity) {
        // Invalid coordinates publish null instead of the location.
        if (LocationUtils.isLocationValid(location.latitude, location.longitude)) {
            _myLocation.postValue(location)
            // Honours a my-location press made before this fix arrived.
            if (needAnimateCameraToMyLocationTrigger.value == true) {
                animationCameraToPosition(location.toLocationCoordinate(), 17.0)
            }
        } else {
            _myLocation.postValue(null)
        }
    }

    private fun onGetLocationError(throwable: Throwable) {
        // After an error the stream's subscription is cleared, so a later permission grant
        // subscribes again.
        _myLocation.postValue(null)
        stopLocationServices()
    }

    fun stopLocationServices() {
        getMyLocationCompositeDisposable.clear()
    }

    private fun animationCameraToPosition(
        location: MFLocationCoordinate,
        zoom: Double
    ) {
        // Every camera move goes through this single LiveData as one coordinate-and-zoom update.
        val update = MFCameraUpdateFactory.newCoordinateZoom(location, zoom)
        _animateCameraToLocation.postValue(update)
    }

    fun onReachMapZoomLimited(mapType: MFMapType?, zoom: Double) {
        // Example: in MAP3D at zoom 16.5, with the notice not opted out and the dialog not already
        // showing, the dialog is requested. At zoom 17.5, or in another map type, nothing happens.
        if (mapType == MFMapType.MAP3D && zoom <= 17 &&
            !appProvider.dontShowZoomNoticeIn3DMode &&
            _showCannotZoomOutDialog.value != true) {
            _showCannotZoomOutDialog.postValue(true)
        }
    }

    fun onShowCannotZoomDialogCompleted() {
        _showCannotZoomOutDialog.postValue(false)
    }

    fun onCanNotZoomOutOKButtonPressed(isChecked: Boolean?) {
        if (isChecked == true) {
            // A checked box stores the opt-out that onReachMapZoomLimited reads.
            appProvider.saveDontShowZoomNoticeIn3DMode()
        }
    }

    fun onShowRequestLocationPermissionCompleted() {
        _openRequestLocationPermission.postValue(false)
        // Storing the flag stops the first-launch permission request for later instances of this
        // ViewModel.
        if (appProvider.showRequestPermissionInFirstLaunch) {
            appProvider.saveShowRequestPermissionInFirstLaunch()
        }
    }

    fun onRequestAudioPermission() {
        _openRequestAudioPermission.postValue(true)
    }

    fun onRequestAudioPermissionCompleted() {
        _openRequestAudioPermission.postValue(false)
    }

    fun onAudioPermissionGranted() {
        _openSearchVoiceActivity.postValue(true)
    }

    fun onOpenSearchVoiceActivityCompleted() {
        _openSearchVoiceActivity.postValue(false)
    }

    fun onAudioPermissionDenied() {
        _openAudioAppSettingDialogTrigger.postValue(true)
    }

    /**
     * Opens the same audio settings dialog as a denied permission, without any permission request.
     */
    fun onOpenAudioAppSettingDialog() {
        _openAudioAppSettingDialogTrigger.postValue(true)
    }

    fun onOpenAudioAppSettingDialogCompleted() {
        _openAudioAppSettingDialogTrigger.postValue(false)
    }

    fun onSearchActivityResult(intentData: Intent?) {
        // The three extras are checked in order: keywords win over a picked suggestion, which wins
        // over a category.
        val keywords = intentData?.getStringExtra(ExtraParameterEnum.SearchByTextKey.pName)
        val suggestionText = intentData?.getParcelableExtra<PlaceSuggestionResponse>(
            ExtraParameterEnum.SearchByTextChoosePlaceSuggestionResultKey.pName
        )
        val category = intentData?.getParcelableExtra<RecentSearchPlaceByCategory>(
            ExtraParameterEnum.SearchByCategoryKey.pName
        )
        if (!keywords.isNullOrEmpty()) {
            onSearchPlaceByTextTrigger(keywords)
        } else if (suggestionText != null) {
            // An active search is cancelled first so the chosen suggestion is shown on its own.
            if (layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE ||
                layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE
            ) {
                //clear current search
                onSearchPlaceCancelTrigger()
            }
            // A suggestion with a non-empty objectId also asks the map to focus on that building.
            suggestionText.objectId?.let { objectId: String ->
                if (objectId.isNotEmpty()) {
                    _needFocusToBuilding.postValue(objectId)
                }
            }
            // A suggestion without an id is treated as an interpolated place, whose details come
            // from the suggestion converted to a Place.
            val clickedPOIInfo = if (suggestionText.id.isNullOrEmpty()) {
                ClickedPOIInfo(
                    placeId = null,
                    placeName = suggestionText.name,
                    placeLocation = suggestionText.location?.toLocationCoordinate(),
                    selectLocationType = SelectLocationType.SELECT_INTERPOLATION_PLACE,
                    savePlaceLocationInfo = null,
                    searchPlaceInfo = suggestionText.toPlace()
                )
            } else {
                ClickedPOIInfo(
                    placeId = suggestionText.id,
                    placeName = suggestionText.name,
                    placeLocation = suggestionText.location?.toLocationCoordinate(),
                    selectLocationType = SelectLocationType.SELECT_POI
                )
            }
            // Points get zoom 17. Boundaries and ways pass null, so the camera keeps the current
            // zoom, or does not move if no camera is known.
            onPlaceSelected(
                clickedPOIInfo,
                true,
                zoom = if (!suggestionText.isAdministrativeBoundaries() && !suggestionText.isWay()) {
                    17.0
                } else {
                    null
                }
            )
        } else if (category != null) {
            // onSearchPlaceByTypeTrigger takes the name first and the category id second.
            onSearchPlaceByTypeTrigger(category.categoryName, category.categoryId)
        }
    }

    fun onSearchPlaceByTextTrigger(searchText: String) {
        searchPlaceTrigger.onNext(
            SearchInformation(
                isSearchText = true,
                text = searchText,
                type = null
            )
        )
    }

    fun onSearchPlaceByTypeTrigger(name: String, type: String) {
        searchPlaceTrigger.onNext(
            SearchInformation(
                isSearchText = false,
                text = name,
                type = type
            )
        )
    }

    /**
     * Both fields set to null is the cancel signal handled at the top of
     * registerHandleSearchByText.
     */
    private fun onSearchPlaceCancelTrigger() {
        searchPlaceTrigger.onNext(
            SearchInformation(
                isSearchText = false,
                text = null,
                type = null
            )
        )
    }

    /**
     * Both kinds of error clear the selected search item; only the message differs.
     */
    fun onCallSearchPlaceAPIError(throwable: Throwable) {
        if (throwable is NoConnectivityException) {
            _showCallSearchPlaceAPIError.postValue(R.string.dialog_internet_connectivity_error)
            onSearchPlaceResultItemSelect(null, false)
        } else {
            _showCallSearchPlaceAPIError.postValue(R.string.call_api_error)
            onSearchPlaceResultItemSelect(null, false)
        }
    }

    fun onCallSearchPlaceAPIErrorCompleted() {
        // null tells the screen that no error dialog is pending.
        _showCallSearchPlaceAPIError.postValue(null)
    }

    fun onEmptySearchResult() {
        // The empty result is reported only while a search is active, so the empty list after a
        // cancel shows no message.
        if (!searchPlaceTrigger.value?.text.isNullOrEmpty() || !searchPlaceTrigger.value?.type.isNullOrEmpty()) {
            _showEmptySearchResult.postValue(true)
            onSearchPlaceResultItemSelect(null, false)
        }
    }

    fun haveSearchPlaceData() {
        _showSwitchToListModeButton.postValue(true)
    }

    fun onShowEmptySearchResultCompleted() {
        _showEmptySearchResult.postValue(false)
    }

    /**
     * With a place, it is saved, the camera optionally moves to it at the current zoom (13 if
     * unknown), any other selection is cleared, its marker is drawn and map mode is chosen. With
     * null, the selection and marker are cleared and the saved result is forgotten.
     */
    fun onSearchPlaceResultItemSelect(place: Place?, isNeedAnimateCamera: Boolean) {
        place?.let {
            latestSearchPlaceItemSelect = place
            if (isNeedAnimateCamera) {
                animationCameraToPosition(
                    place.location.toLocationCoordinate(),
                    currentMapCamera?.zoom ?: 13.0
                )
            }
            // Clearing comes before drawing, so the last value posted to the marker LiveData is
            // the new marker.
            unSelectPlace() //clear the latest selected
            onDrawSelectPlaceUserPoi(place)
            onSwitchToSearchMapModeTrigger()
        } ?: run {
            //unselect POI on map
            unSelectPlace()
            onDrawSelectPlaceUserPoi(null)
            latestSearchPlaceItemSelect = null
        }
    }

    private fun onDrawSelectPlaceUserPoi(place: Place?) {
        _drawPlaceSelectedPoi.postValue(place?.toUserPOIDrawInfo())
    }

    private fun onClearSelectedUserPoi(){
        _drawPlaceSelectedPoi.postValue(null)
    }

    fun onSearchTextLayoutClick() {
        _openSearchTextActivityTrigger.postValue(true)
    }

    fun onProcessSearchTextLayoutClickCompleted() {
        _openSearchTextActivityTrigger.postValue(false)
    }

    /**
     * Runs on Dispatchers.IO in viewModelScope and is cancelled with the ViewModel. Locale.ROOT
     * lowercases the same way on every device locale.
     */
    private fun saveTextSearchRecent(searchText: String) = viewModelScope.launch(Dispatchers.IO) {
        searchPlaceRecentRepository.addRecentSearchPlaceByText(searchText.lowercase(Locale.ROOT))
    }

    private fun saveCategorySearchRecent(categoryId: String, categoryName: String) =
            viewModelScope.launch(Dispatchers.IO) {
                searchPlaceRecentRepository.addRecentSearchPlaceByCategory(categoryId, categoryName)
            }

    /**
     * Example: with zoom null and a camera at zoom 14, the camera animates to the place at 14.
     * With no camera and no zoom there is no animation. The selection is pushed whether or not the
     * camera moves.
     */
    fun onPlaceSelected(clickedPOIInfo: ClickedPOIInfo, isNeedAnimateCamera: Boolean = false, zoom: Double? = null) {
        val finalZoom = zoom ?: currentMapCamera?.zoom
        clickedPOIInfo.placeLocation?.let { location ->
            if (isNeedAnimateCamera && finalZoom != null) animationCameraToPosition(location, finalZoom)
        }
        onPlaceSelectTrigger.onNext(clickedPOIInfo)
    }

    private fun unSelectPlace() {
        // Does nothing until some selection has been made, so the EMPTY handler does not run at
        // startup.
        if (onPlaceSelectTrigger.value != null) {
            onPlaceSelectTrigger.onNext(
                ClickedPOIInfo(
                    placeId = null,
                    placeName = null,
                    placeLocation = null,
                    selectLocationType = SelectLocationType.EMPTY
                )
            )
            // The marker is cleared here directly as well as in the EMPTY branch, which clears it
            // only when no search text is active.
            onClearSelectedUserPoi()
        }
    }

    private fun showGetPlaceDetailsError(errorMessageId: Int?) {
        _showGetPlaceDetailsErrorStringId.postValue(
            errorMessageId
        )
    }

    /**
     * Also clears the sheet contents once the error dialog is done.
     */
    fun showGetPlaceDetailsErrorCompleted() {
        _showGetPlaceDetailsErrorStringId.postValue(
            null
        )
        _selectedPlaceDetails.postValue(null)
    }

    fun updateCurrentCamera(camera: MFCameraPosition?) {
        // The stored camera supplies the search location and the default zooms elsewhere in this
        // class.
        currentMapCamera = camera
    }

    fun onBackButtonClick() {
        onBackButtonClickTrigger.onNext(true)
    }

    fun onHandleBackButtonClickCompleted() {
        _handleOnBackButtonClick.postValue(false)
    }

    /**
     * Having no user info yet counts as not logged in.
     */
    fun isUserLogin(): Boolean {
        return userInfo.value?.let { !it.isGuestUser() } ?: false
    }

    fun onShowPlaceContributionInfo(result: Bundle) {
        // A missing or null contribution in the bundle does nothing. Otherwise the camera keeps
        // its current zoom.
        result.getParcelable<PlaceContribution?>(ExtraParameterEnum.PlaceContributionSelectedKey.pName)?.let { place ->
            this.onPlaceSelected(
                ClickedPOIInfo(
                    placeId = place.placeId,
                    placeName = place.name,
                    placeLocation = place.location.toLocationCoordinate(),
                    selectLocationType = SelectLocationType.SELECT_POI
                ),
                true
            )
        }
    }

    fun onShowPlaceInSavedGroup(result: Bundle) {
        // A PlaceInfo selects a POI and moves the camera only when it is neither a way nor a
        // boundary. A LocationInfo selects a saved location and always moves the camera. Any other
        // parcelable is ignored.
        when (val place = result.getParcelable<Parcelable>(ExtraParameterEnum.SaveItemDetailsKey.pName)) {
            is PlaceInfo -> {
                this.onPlaceSelected(
                    ClickedPOIInfo(
                        placeId = place.id,
                        placeName = place.name,
                        placeLocation = place.location?.toLocationCoordinate(),
                        selectLocationType = SelectLocationType.SELECT_POI,
                    ),
                    isNeedAnimateCamera = !place.isWay() && !place.isAdministrativeBoundaries(),
                    zoom = 17.0
                )
            }

            is LocationInfo -> {
                this.onPlaceSelected(
                    ClickedPOIInfo(
                        placeId = place.id,
                        placeName = place.name,
                        placeLocation = place.location.toLocationCoordinate(),
                        selectLocationType = SelectLocationType.SAVE_LOCATION,
                        savePlaceLocationInfo = place
                    ),
                    true,
                    zoom = 17.0
                )
            }
        }
    }


    fun onSavePlaceButtonClick(savePlaceLocationInfo: SavePlaceLocationInfo) {
        onSavePlaceButtonClick.onNext(savePlaceLocationInfo)
    }

    fun openRequireLoginDialogCompleted() {
        _openRequireLoginDialog.postValue(false)
    }

    fun openLoginScreen() {
        this._openLoginScreenTrigger.postValue(true)
    }

    fun onSaveIntoGroupResult(result: Intent?) {
        // A missing id posts the same empty string that
        // onUpdateSaveButtonBottomSheetStatusCompleted uses as its reset.
        _updateSaveButtonBottomSheet.postValue(
            result?.getStringExtra(ExtraParameterEnum.SavePlaceLocationIdKey.pName).orEmpty()
        )
    }

    fun onUpdateSaveButtonBottomSheetStatusCompleted() {
        _updateSaveButtonBottomSheet.postValue("")
    }

    fun onChangeMapTimeResult(result: Bundle?) {
        // A missing bundle, a missing key and a non-Long value all end as null, which clears the
        // map time.
        result?.get(ExtraParameterEnum.MapTimeKey.pName).let {
            updateMapTime(it as? Long)
        }
    }

    private fun updateMapTime(mapTime: Long?) {
        if (mapTime == null) {
            _updateMapTime.postValue(null)
        } else {
            // Date reads the Long as milliseconds since the epoch.
            _updateMapTime.postValue(Date(mapTime))
        }
    }

    private fun updateMapTimeFromProvider() {
        // The map time stored in the provider is published once when the ViewModel is built.
        updateMapTime(mapProvider.mapTime)
    }

    /**
     * An error result clears the sheet, shows the error and hides the buttons. LOADING draws a
     * placeholder at the clicked point and clears old shapes. SUCCESS selects the first hit as
     * SELECT_ADMINISTRATIVE_BOUNDARIES, which loads its details and shape through the selection
     * stream. An empty hit list leaves the placeholder in place.
     */
    private fun onGetAdministrativeBoundariesResult(result: Resource<ApiResponse<PlaceSearchResponse>>) {
        ErrorManager.getErrorMessageStringID(result)?.let { errorMessageStringID ->
            _selectedPlaceDetails.postValue(null)
            showGetPlaceDetailsError(errorMessageStringID)
            _isHideBottomButtonMainLayout.postValue(true)
            return
        }
        when (result?.status) {
            Resource.Status.LOADING -> {
                // The !! holds because this method runs only from the subscription on this same
                // subject, which has emitted by then.
                val placeInfo = onAdministrativeBoundariesClickSubject.value!!
                val loadingPlaceDetails = LoadingPlaceDetails(
                    false, null, null, null, placeInfo.location.toLocation(), null, placeInfo.name, null, null
                )
                _drawPlaceSelectedPoi.postValue(loadingPlaceDetails.toUserPOIDrawInfo())
                _selectedPlaceDetails.postValue(loadingPlaceDetails)
                clearAdministrativeBoundariesPolygons()
                clearWayPolylines()
            }
            Resource.Status.SUCCESS -> {
                _isHideBottomButtonMainLayout.postValue(false)
                result?.data?.result?.data?.getOrNull(0)?.let { placeResult ->
                    onPlaceSelected(
                        ClickedPOIInfo(
                            placeId = placeResult.id,
                            placeName = placeResult.name,
                            placeLocation = placeResult.location.toLocationCoordinate(),
                            selectLocationType = SelectLocationType.SELECT_ADMINISTRATIVE_BOUNDARIES
                        ), false
                    )
                }
            }
            else -> {}
        }
    }

    fun onAdministrativeBoundariesClick(name: String, location: MFLocationCoordinate){
        onAdministrativeBoundariesClickSubject.onNext(AdministrativeBoundariesClickInfo(name, location))
    }

    private fun clearAdministrativeBoundariesPolygons(){
        // Posting null removes the drawn polygons, and the coordinate list is emptied with them.
        _multiPolygonToDraw.postValue(null)
        administrativeBoundariesCoordinates.clear()
    }
    //endregion public functions

    //region process administrative boundaries data
    private fun isNeedProcessPlaceGeometryData(basePlaceDetails: BasePlaceDetails): Boolean{
        // Only PlaceDetails can carry geometry worth drawing. Every other details type returns
        // false.
        return when(basePlaceDetails) {
            is PlaceDetails -> {
                basePlaceDetails.isAdministrativeBoundaries() || basePlaceDetails.isWay()
            }
            else -> {
                false
            }
        }

    }
    private fun processPlaceGeometryData(geometry: Geometry){
        try {
            // The geometry is serialised with Gson, reparsed as a JSONObject and handed to
            // GeoJsonParser, which yields the features. Any exception during this conversion
            // leaves the drawn shapes unchanged.
            val geoJsonFeaturesList = geometry.let { Gson().toJsonTree(it).asJsonObject }
                .let { jsonObject -> JSONObject(jsonObject.toString()) }
                .let { GeoJsonParser(it) }
                .features
            // Only the first feature's geometry is drawn. Geometry types other than the four below
            // draw nothing.
            geoJsonFeaturesList.getOrNull(0)?.geometry?.let { geoJsonObject ->
                when (geoJsonObject) {
                    is GeoJsonMultiPolygon -> {
                        processToDrawMultiPolygons(geoJsonObject.polygons)
                    }
                    is GeoJsonPolygon -> {
                        processToDrawMultiPolygons(listOf(geoJsonObject))
                    }
                    is GeoJsonMultiLineString -> {
                        processToDrawMultiPolylines(geoJsonObject.lineStrings)
                    }
                    is GeoJsonLineString ->{
                        processToDrawMultiPolylines(listOf(geoJsonObject))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The first entry is a world-covering polygon. Each outer ring is cut from it as a hole, so
     * the area outside the boundary is covered. Inner rings are added as separate filled polygons.
     * Holes are added to worldPolygon after it joins the list, and since the list holds that same
     * object they are included.
     */
    private fun processToDrawMultiPolygons(polygons: List<GeoJsonPolygon>?){
        val multiPolygonOptions = mutableListOf<MFPolygonOptions>()
        val worldPolygon = createWorldPolygonOptions()
        multiPolygonOptions.add(worldPolygon)
        polygons?.forEach { geoJsonPolygon ->
            multiPolygonOptions.addAll(createMFPolygonOptions(geoJsonPolygon, worldPolygon))
        }
        _multiPolygonToDraw.postValue(multiPolygonOptions)
    }

    private fun createWorldPolygonOptions() : MFPolygonOptions{
        val worldPolygonOptions = MFPolygonOptions()
        val polygon = mutableListOf<MFLocationCoordinate>()
        // Five corners, with the first repeated to close the ring, span the full ±90 and ±180
        // range.
        polygon.add(MFLocationCoordinate(-90.0, -180.0))
        polygon.add(MFLocationCoordinate(-90.0, 180.0))
        polygon.add(MFLocationCoordinate(90.0, 180.0))
        polygon.add(MFLocationCoordinate(90.0, -180.0))
        polygon.add(MFLocationCoordinate(-90.0, -180.0))
        worldPolygonOptions.add(*polygon.toTypedArray())
        return worldPolygonOptions
    }

    private fun createMFPolygonOptions(polygon: GeoJsonPolygon, worldPolygonOptions : MFPolygonOptions): List<MFPolygonOptions>{
        val mfPolygonOptionsList = mutableListOf<MFPolygonOptions>()
        //outer boundary
        polygon.outerBoundaryCoordinates?.let { outerBoundaryCoordinates ->
            if (outerBoundaryCoordinates.isNotEmpty()) {
                // Outer rings from every polygon accumulate here until the next clear.
                administrativeBoundariesCoordinates.addAll(outerBoundaryCoordinates)
                worldPolygonOptions.addHole(*outerBoundaryCoordinates.toTypedArray())
            }
        }
        //inner boundary
        polygon.innerBoundaryCoordinates?.forEach {  hole ->
            val holePolygonOptions = MFPolygonOptions()
            // A hole of the area becomes its own filled polygon, covering land that is not part of
            // the area.
            holePolygonOptions.add(*hole.toTypedArray())
            mfPolygonOptionsList.add(holePolygonOptions)
        }
        return mfPolygonOptionsList
    }

    /**
     * Each line string becomes one polyline. A null list posts an empty list rather than null.
     */
    private fun processToDrawMultiPolylines(lineStrings: List<GeoJsonLineString>?){
        val multiPolylineOptions = mutableListOf<MFPolylineOptions>()
        lineStrings?.forEach { geoJsonLineString ->
            val mfPolylineOptions = createMFPolylineOptions(geoJsonLineString)
            multiPolylineOptions.add(mfPolylineOptions)
        }
        _multiPolylineToDraw.postValue(multiPolylineOptions)
    }

    private fun createMFPolylineOptions(lineString: GeoJsonLineString): MFPolylineOptions{
        val mfPolylineOptions = MFPolylineOptions()
        lineString.coordinates?.let { coordinates ->
            if (coordinates.isNotEmpty()) {
                // Coordinates from every line string accumulate here until the next clear.
                wayCoordinates.addAll(coordinates)
                mfPolylineOptions.add(*coordinates.toTypedArray())
            }
        }
        return mfPolylineOptions
    }

    private fun clearWayPolylines(){
        _multiPolylineToDraw.postValue(null)
        wayCoordinates.clear()
    }

    //endregion process administrative boundaries data
    fun handleFocusToBuildingCompleted() {
        // An empty string marks the focus request as handled.
        _needFocusToBuilding.postValue("")
    }

    fun onSwitchToSearchListModeTrigger(){
        _layoutMode.postValue(HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE)
        // Remembered so that clearing a selection returns to list mode.
        latestSearchModeEnable = HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE
    }

    fun onSwitchToSearchMapModeTrigger(){
        // Also called when a search result is picked, so picking a result makes map mode the
        // remembered one.
        _layoutMode.postValue(HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE)
        latestSearchModeEnable = HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE
    }

    /**
     * The open-list button shows only when the sheet is hidden while in list mode. The shadow
     * shows in every state except hidden and expanded, for example collapsed or dragging.
     */
    fun onSearchListBottomSheetStateChange(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (layoutMode.value == HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE) {
                    _isShowOpenSearchListBottomSheetButton.postValue(true)
                } else {
                    _isShowOpenSearchListBottomSheetButton.postValue(false)
                }
            }
            else -> {
                _isShowOpenSearchListBottomSheetButton.postValue(false)
            }
        }
        _isShowSearchListBottomSheetShadow.postValue(
            state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_EXPANDED
        )
    }

    /**
     * Returns true when the search item is a boundary or a way and has been turned into a place
     * selection. It returns false for any other item, which is left as a normal search result.
     */
    fun processFirstSearchItemIsWayOrAdministrativeType(searchPlace: Place): Boolean {
        return when {
            searchPlace.isAdministrativeBoundaries() -> {
                // Clears the search and any selection before selecting the item.
                backToDefaultLayoutMode()
                onPlaceSelected(
                    clickedPOIInfo = ClickedPOIInfo(
                        placeId = searchPlace.id,
                        placeName = searchPlace.name,
                        placeLocation = searchPlace.location.toLocationCoordinate(),
                        selectLocationType = SelectLocationType.SELECT_ADMINISTRATIVE_BOUNDARIES
                    ),
                    isNeedAnimateCamera = false
                )
                true
            }
            // A way is selected as SELECT_POI, so the details handler may draw a point
            // placeholder. The boundary branch uses its own type, which skips that placeholder.
            searchPlace.isWay() -> {
                backToDefaultLayoutMode()
                onPlaceSelected(
                    clickedPOIInfo = ClickedPOIInfo(
                        placeId = searchPlace.id,
                        placeName = searchPlace.name,
                        placeLocation = searchPlace.location?.toLocationCoordinate(),
                        selectLocationType = SelectLocationType.SELECT_POI,
                    )
                )
                true
            }
            else -> {
                false
            }
        }
    }


    fun onRetryButtonClick() {
        // Re-emits the current request, which searches again because the search subscription does
        // not filter repeats. The !! requires at least one earlier search request.
        searchPlaceTrigger.onNext(searchPlaceTrigger.value!!)
    }


    /**
     * Clears every container, which also stops the location stream and any paged search still
     * running.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getMyLocationCompositeDisposable.clear()
        searchCompositeDisposable.clear()
        searchPagingCompositeDisposable.clear()
        getPlaceDetailsCompositeDisposable.clear()
        getAdministrativeBoundariesCompositeDisposable.clear()
    }
}
