/*
 * Turns search text into building results: each text pushed into a BehaviorSubject becomes, via
 * switchMap, a repository search around an optional center, and each returned Resource is mapped
 * onto list, error, loading and empty LiveData. init subscribes first and then sends an empty
 * text, so a search starts right away. Retry re-sends the latest text, and onCleared disposes both
 * containers.
 */
package vn.tormerel.app.ui.choose_building

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.common.Location
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.types.MFLocationCoordinate

class ChooseBuildingViewModel(
    private val authorizeMapRepository: AuthorizeMapRepository
) : ViewModel() {

    /**
     * Holds the latest text, which retry reads back through value.
     */
    private val searchTextTriggerSubject = BehaviorSubject.create<String>()
    private var defaultCenterLocation: Location? = null

    /**
     * Passed to the repository on each search.
     */
    private val buildingCompositeDisposable = CompositeDisposable()
    private val inputCompositeDisposable = CompositeDisposable()

    private val _buildingList: MutableLiveData<List<SearchObject>> = MutableLiveData()
    val buildingList: LiveData<List<SearchObject>> = _buildingList

    private val _errorStringId: MutableLiveData<Int?> = MutableLiveData()
    val errorStringId: LiveData<Int?> = _errorStringId

    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEmpty: LiveData<Boolean> = _showEmpty

    init {
        registerSearchBuilding()
        updateTextSearch("")
    }

    private fun registerSearchBuilding() {
        // switchMap drops the request for an older text once a newer one arrives, so only the
        // latest search posts results.
        searchTextTriggerSubject
                .observerOnSubscribeOn()
                .switchMap {
                    // The center is read as each text arrives here, so initData only affects
                    // searches handled after it.
                    authorizeMapRepository.searchObject(
                        buildingCompositeDisposable,
                        it,
                        defaultCenterLocation?.lat,
                        defaultCenterLocation?.lng
                    )
                }
                .subscribe { resource ->
                    val errorMessageID = ErrorManager.getErrorMessageStringID(resource)
                    // An error id wins over the status and also turns loading off.
                    if (errorMessageID != null) {
                        _errorStringId.postValue(errorMessageID)
                        _showLoading.postValue(false)
                    } else {
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                _buildingList.postValue(resource.data?.result.orEmpty())
                                // A null or empty result shows the empty state, while the list is
                                // posted as empty rather than null.
                                _showEmpty.postValue(resource.data?.result.isNullOrEmpty())
                                _showLoading.postValue(false)
                                _errorStringId.postValue(null)
                            }
                            Resource.Status.LOADING -> {
                                _showLoading.postValue(true)
                                _errorStringId.postValue(null)
                            }
                            else -> {
                            }
                        }
                    }
                }.addTo(inputCompositeDisposable)
    }

    fun updateTextSearch(s: String) {
        searchTextTriggerSubject.onNext(s)
    }

    /**
     * A null location leaves any earlier center in place.
     */
    fun initData(location: MFLocationCoordinate?) {
        location?.also {
            defaultCenterLocation = Location(it.latitude, it.longitude)
        }
    }

    fun onRetryButtonClick() {
        val value = searchTextTriggerSubject.value
        // Re-sending the same text starts a fresh request through switchMap; the empty fallback
        // covers a subject with no value yet.
        updateTextSearch(value ?: "")
    }

    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        buildingCompositeDisposable.clear()
    }
}
