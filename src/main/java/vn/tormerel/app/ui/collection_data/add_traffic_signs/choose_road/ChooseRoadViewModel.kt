/*
 * Fetches road suggestions near a fixed coordinate and exposes them as LiveData, together with a
 * layout mode and an error message id. Every emission on searchRoadSubject is switchMapped to a
 * repository call, so a new trigger from init or retry drops the stream still in progress. Each
 * result is mapped as follows: an error message id gives an empty list, ERROR mode and that id;
 * LOADING gives LOADING mode; SUCCESS gives the list plus EMPTY or LIST mode. The init block
 * subscribes before it sends the first trigger, because a PublishSubject drops items sent while it
 * has no observer.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode
import vn.tormerel.app.internal.toStringFormat
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.CollectionDataRepository
import vn.tormerel.types.MFLocationCoordinate

class ChooseRoadViewModel(
    private val currentLocation: MFLocationCoordinate,
    private val collectionDataRepository: CollectionDataRepository,
) : ViewModel() {

    /**
     * The emitted value is never read. Each item only means "search again".
     */
    private val searchRoadSubject = PublishSubject.create<Any>()

    private val _autoSuggestionRoadList = MutableLiveData<List<PlaceSuggestionResponse>>()
    /**
     * Holds DEFAULT_MODE until the first result arrives.
     */
    private val _layoutMode = MutableLiveData(ChooseRoadActivityLayoutMode.DEFAULT_MODE)
    private val _showCallApiError = MutableLiveData<Int>()

    val autoSuggestionRoadList: LiveData<List<PlaceSuggestionResponse>>
        get() = _autoSuggestionRoadList
    val layoutMode: LiveData<ChooseRoadActivityLayoutMode>
        get() = _layoutMode
    val showCallApiError: LiveData<Int>
        get() = _showCallApiError

    /**
     * Owns the subject subscription and is cleared in onCleared.
     */
    private val inputCompositeDisposable = CompositeDisposable()

    /**
     * Handed to the repository on every search call and cleared in onCleared.
     */
    private val searchCompositeDisposable = CompositeDisposable()

    init {
        registerGetRoadSuggestion()
        triggerLoadRoadAfterInit()
    }

    private fun registerGetRoadSuggestion() {
        searchRoadSubject.observerOnSubscribeOn()
            .switchMap {
                collectionDataRepository.getRoadAutoSuggest(
                    searchCompositeDisposable,
                    currentLocation.toStringFormat()
                )
            }
            .subscribe { result ->
                ErrorManager.getErrorMessageStringID(result)?.let { errorStringID ->
                    _autoSuggestionRoadList.postValue(emptyList())
                    // postValue can be called from any thread, and observers receive the value
                    // later on the main thread.
                    _layoutMode.postValue(ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE)
                    _showCallApiError.postValue(errorStringID)
                } ?: run {
                    // This branch runs only when ErrorManager gave no message id. Statuses other
                    // than LOADING and SUCCESS fall to else and post nothing.
                    when (result.status) {
                        Resource.Status.LOADING -> {
                            _layoutMode.postValue(ChooseRoadActivityLayoutMode.LOADING_MODE)
                        }
                        Resource.Status.SUCCESS -> {
                            // If data is null, an empty list is posted.
                            _autoSuggestionRoadList.postValue(result.data?.result.orEmpty())
                            // For example, a null data or a result of [] gives
                            // ROAD_LIST_EMPTY_MODE, which the activity turns into its closing
                            // dialog.
                            if (result.data?.result.isNullOrEmpty()) {
                                _layoutMode.postValue(ChooseRoadActivityLayoutMode.ROAD_LIST_EMPTY_MODE)
                            } else {
                                _layoutMode.postValue(ChooseRoadActivityLayoutMode.ROAD_LIST_MODE)
                            }
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun triggerLoadRoadAfterInit() {
        // Runs on the IO dispatcher because the wait below blocks its thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until the search subscription is in place before the first search
            while (!searchRoadSubject.hasObservers()) {
                // Checks once every 50 ms until the subject has an observer, with no limit on the
                // number of checks.
                Thread.sleep(50L)
            }
            triggerSearchRoad()
        }
    }

    private fun triggerSearchRoad() {
        // A fresh Any() is sent for each trigger, and switchMap ignores its value.
        searchRoadSubject.onNext(Any())
    }

    fun onRetryButtonClick() {
        triggerSearchRoad()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing both containers disposes of the subject subscription and of whatever the
        // repository added to searchCompositeDisposable.
        inputCompositeDisposable.clear()
        searchCompositeDisposable.clear()
    }
}
