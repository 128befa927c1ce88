/*
 * Backs a text search screen: typed text becomes debounced place autosuggest requests, and the
 * results, the layout mode and error string ids are exposed as LiveData. Text enters through
 * onSearchTextChange into a BehaviorSubject. The pipeline built in init trims it, waits 300 ms,
 * then switchMaps to a repository request, so a newer text unsubscribes from the older request.
 * Click and permission flags are set true by one call and reset false by a matching Completed
 * call, which the screen is expected to make after handling each one.
 */
package vn.tormerel.app.ui.search.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import vn.tormerel.app.internal.toStringFormat
import vn.tormerel.app.internal.enums.SearchActivityLayoutMode
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory
import vn.tormerel.local.db.enums.RecentSearchPlaceType
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.PlaceRepository
import vn.tormerel.repository.repositories.SearchPlaceRecentRepository
import vn.tormerel.types.MFLocationCoordinate

/**
 * Both subscriptions are wired in init, so the recent list loads and the text pipeline is live as
 * soon as the view model is constructed.
 */
class GeneralSearchByTextViewModel(
	private val placeRepository: PlaceRepository, private val searchPlaceRecentRepository: SearchPlaceRecentRepository
) : ViewModel() {
	/** Output - LiveData */

	private val _onSearchActionClickTrigger: MutableLiveData<String> =
		MutableLiveData<String>("")
	/**
	 * Starts holding an empty string, so an observer gets that value on subscribing, before any
	 * search action.
	 */
	val closeActivityWithSearchText: LiveData<String>
		get() = _onSearchActionClickTrigger

	private val _onSearchByCategoryItemClickTrigger: MutableLiveData<RecentSearchPlaceByCategory> =
		MutableLiveData<RecentSearchPlaceByCategory>()
	val closeActivityWithRecentSearchPlaceByCategoryItem: LiveData<RecentSearchPlaceByCategory>
		get() = _onSearchByCategoryItemClickTrigger

	private val _onBackButtonClickTrigger: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	val closeActivityWithoutResult: LiveData<Boolean>
		get() = _onBackButtonClickTrigger

	private val _onSuggestionPlaceItemClick: MutableLiveData<PlaceSuggestionResponse> =
		MutableLiveData<PlaceSuggestionResponse>()
	val closeActivityWithPlacePlaceInfo: LiveData<PlaceSuggestionResponse>
		get() = _onSuggestionPlaceItemClick

	/**
	 * Keeps the last raw, untrimmed text so that onRetryButtonClick can push it through the
	 * pipeline again; it holds no value until the first onNext.
	 */
	private val searchTextChangeTrigger: BehaviorSubject<String> =
		BehaviorSubject.create<String>()

	private val _openRequestAudioPermission: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	val openRequestAudioPermission: LiveData<Boolean>
		get() = _openRequestAudioPermission

	private val _openSearchVoiceActivity: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	val openSearchVoiceActivity: LiveData<Boolean>
		get() = _openSearchVoiceActivity

	private val _openAudioAppSettingDialogTrigger: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	val openAudioAppSettingDialogTrigger: LiveData<Boolean>
		get() = _openAudioAppSettingDialogTrigger

	private val _onAddPlaceClick: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	val onAddPlaceClick: LiveData<Boolean>
		get() = _onAddPlaceClick

	/**
	 * Holds the two long-lived subscriptions set up in init.
	 */
	private val inputCompositeDisposable = CompositeDisposable()
	/**
	 * Cleared at the start of every switchMap step and handed to the repository along with each
	 * request.
	 */
	private val searchCompositeDisposable = CompositeDisposable()

	private val _layoutMode: MutableLiveData<SearchActivityLayoutMode> = MutableLiveData<SearchActivityLayoutMode>(SearchActivityLayoutMode.DEFAULT_MODE)
	val layoutMode: LiveData<SearchActivityLayoutMode>
		get() = _layoutMode

	private val _autoSuggestionPlaceList: MutableLiveData<List<PlaceSuggestionResponse>> = MutableLiveData<List<PlaceSuggestionResponse>>()
	val autoSuggestionPlaceList: LiveData<List<PlaceSuggestionResponse>>
		get() = _autoSuggestionPlaceList

	private val _showCallApiError: MutableLiveData<Int> = MutableLiveData<Int>()
	val showCallApiError: LiveData<Int>
		get() = _showCallApiError

	/** Public variables */
	var centerMapLocation: MFLocationCoordinate? = null

	/** Private variables */
	private var _currentSearchText: String = ""
	val currentSearchText: String
		get() = _currentSearchText

	private val _listTop3SearchPlaceRecent = MutableLiveData<List<SearchPlaceRecentEntity>>()
	val listTop3SearchPlaceRecent: LiveData<List<SearchPlaceRecentEntity>>
		get() = _listTop3SearchPlaceRecent

	private val _isUserLogin = MutableLiveData<Boolean>()
	val isUserLogin: LiveData<Boolean>
		get() = _isUserLogin

	init {
		registerGetSearchRecentList()
		registerHandleOnSearchTextChange()
	}

	/**
	 * The center location is stored before the text is pushed, so the request made after the
	 * debounce uses it; an empty text is not pushed at all, and a null login flag is posted as
	 * false.
	 */
	fun initData(centerMap: MFLocationCoordinate?, searchText: String, isUserLogin: Boolean?) {
		updateCenterMapLocation(centerMap)
		if (searchText.isNotEmpty()) {
			onSearchTextChange(searchText)
		}

		_isUserLogin.postValue(isUserLogin ?: false)
	}

	private fun registerGetSearchRecentList() {
		searchPlaceRecentRepository.getTop3SearchPlaceRecent()
			.observerOnSubscribeOn()
			.subscribe {
				_listTop3SearchPlaceRecent.postValue(it)
			}
			.addTo(inputCompositeDisposable)
	}

	private fun registerHandleOnSearchTextChange() {
		// The trimmed text is stored here, before the debounce, so currentSearchText stays current
		// even inside the 300 ms window; for example "  cafe " is stored and searched as "cafe".
		searchTextChangeTrigger.map {
			_currentSearchText = it.trim()
			return@map _currentSearchText
		}
			.observerOnSubscribeOn()
			.debounce(300, TimeUnit.MILLISECONDS)
			.switchMap { textSearch ->
				searchCompositeDisposable.clear()
				// Blank input clears the list and resets the layout, then returns a ReplaySubject
				// that never emits, so nothing reaches the subscriber until the next text.
				if (textSearch.isNullOrEmpty()) {
					_autoSuggestionPlaceList.postValue(emptyList())
					_layoutMode.postValue(SearchActivityLayoutMode.DEFAULT_MODE)
					return@switchMap ReplaySubject.create<Resource<ApiResponse<List<PlaceSuggestionResponse>>>>()
				}
				else {
					// centerMapLocation is read at switch time, so a null location passes null
					// instead of a formatted string.
					return@switchMap placeRepository.getPlaceAutoSuggest(searchCompositeDisposable, textSearch, centerMapLocation?.toStringFormat())
				}
			}
			.subscribe { result ->
				ErrorManager.getErrorMessageStringID(result)?.let { errorMessage ->
					_autoSuggestionPlaceList.postValue(emptyList())
					// A non-null id from ErrorManager counts as an error: the list is emptied and
					// the status is not examined.
					_layoutMode.postValue(SearchActivityLayoutMode.SEARCH_ERROR_MODE)
					_showCallApiError.postValue(errorMessage)
					return@subscribe
				}

				// Clears an error id left over from an earlier request before the status is
				// handled.
				_showCallApiError.postValue(null)
				// Only LOADING and SUCCESS change the layout; any other status without an error id
				// only clears the error.
				when (result.status) {
					Resource.Status.LOADING -> {
						_layoutMode.postValue(SearchActivityLayoutMode.LOADING_MODE)
					}
					Resource.Status.SUCCESS -> {
						// orEmpty posts an empty list rather than null, so SUCCESS with no data
						// also ends in SEARCH_EMPTY_MODE.
						_autoSuggestionPlaceList.postValue(result.data?.result.orEmpty())
						if (result.data?.result.isNullOrEmpty()) {
							_layoutMode.postValue(SearchActivityLayoutMode.SEARCH_EMPTY_MODE)
						}
						else {
							_layoutMode.postValue(SearchActivityLayoutMode.SEARCH_MODE)
						}
					}
					else -> {}
				}
			}
			.addTo(inputCompositeDisposable)
	}

	fun onSearchActionClick() {
		// Uses the trimmed text stored by the pipeline, not the raw input.
		onProcessActionSearch(currentSearchText)
	}

	fun onVoiceTextResult(searchText: String) {
		onProcessActionSearch(searchText)
	}

	fun onRecentSearchTextClick(recentPlaceItem: SearchPlaceRecentEntity) {
		// Any type value other than TEXT_TYPE is handled as a category entry.
		if (recentPlaceItem.recentPlaceType == RecentSearchPlaceType.TEXT_TYPE.value) {
			onProcessActionSearch(recentPlaceItem.searchByText)
		}
		else {
			_onSearchByCategoryItemClickTrigger.postValue(recentPlaceItem.searchPlaceByCategory)
		}
	}

	private fun onProcessActionSearch(searchText: String) {
		_onSearchActionClickTrigger.postValue(searchText)
	}

	fun onSuggestionPlaceItemClick(placeItem: PlaceSuggestionResponse) {
		_onSuggestionPlaceItemClick.postValue(placeItem)
	}

	fun onBackButtonClick() {
		_onBackButtonClickTrigger.postValue(true)
	}

	fun onSearchTextChange(searchText: String) {
		searchTextChangeTrigger.onNext(searchText)
	}

	private fun updateCenterMapLocation(centerMap: MFLocationCoordinate?) {
		centerMapLocation = centerMap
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
	 * Posts true, the same as onAudioPermissionDenied.
	 */
	fun onOpenAudioAppSettingDialog() {
		_openAudioAppSettingDialogTrigger.postValue(true)
	}

	fun onOpenAudioAppSettingDialogCompleted() {
		_openAudioAppSettingDialogTrigger.postValue(false)
	}

	fun onAddPlaceButtonClick() {
		_onAddPlaceClick.postValue(true)
	}

	fun onAddPlaceButtonClickCompleted() {
		_onAddPlaceClick.postValue(false)
	}

	/**
	 * Re-emits the last raw text, which is trimmed and debounced again and restarts the request
	 * for it.
	 */
	fun onRetryButtonClick() {
		// On search text change retry call api
		searchTextChangeTrigger.onNext(searchTextChangeTrigger.value)
	}

	override fun onCleared() {
		super.onCleared()
		// Clearing both groups stops the text pipeline and any request still in flight.
		inputCompositeDisposable.clear()
		searchCompositeDisposable.clear()
	}
}
