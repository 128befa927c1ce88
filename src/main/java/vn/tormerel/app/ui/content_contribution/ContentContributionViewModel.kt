/*
 * Exposes a paged list of the user's place contributions, an empty-result flag and an error
 * message id as LiveData for a screen to observe. At construction it subscribes to the
 * repository's paging stream, caches it in viewModelScope and posts each PagingData to the list.
 * The screen reports what it sees back through onEmptyResult, onDataArrived and onCallAPIError,
 * and these only post new flag or message values. The subscription lives in a CompositeDisposable
 * that onCleared clears.
 */
package vn.tormerel.app.ui.content_contribution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import vn.tormerel.app.R
import vn.tormerel.remote.internal.NoConnectivityException
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.repository.repositories.AuthorizeMapRepository

class ContentContributionViewModel(
    private val authorizeMapRepository: AuthorizeMapRepository
) : ViewModel() {
    private val inputCompositeDisposable = CompositeDisposable()

    private val _placeContributionList = MutableLiveData<PagingData<PlaceContribution>>()
    val placeContributionList: LiveData<PagingData<PlaceContribution>>
        get() = _placeContributionList

    private val _showEmptyResult = MutableLiveData(false)
    val showEmptyResult: LiveData<Boolean>
        get() = _showEmptyResult

    /**
     * Null means no error is shown; otherwise it holds a string resource id for the message.
     */
    private val _errorStringId = MutableLiveData<Int?>()
    val errorStringId: LiveData<Int?>
        get() = _errorStringId

    init {
        // cachedIn keeps the loaded pages for as long as the ViewModel lives, so an observer that
        // returns after a configuration change reuses them instead of reloading.
        val handler = authorizeMapRepository.getPlaceContributionList()
            .cachedIn(viewModelScope)
            .subscribe { pagingData -> _placeContributionList.postValue(pagingData) }
        handler.addTo(inputCompositeDisposable)
    }

    fun onEmptyResult() {
        _showEmptyResult.postValue(true)
    }

    fun onDataArrived() {
        _showEmptyResult.postValue(false)
    }

    fun onCallAPIError(throwable: Throwable) {
        // A NoConnectivityException maps to the no-internet message, and any other throwable maps
        // to the generic connection-error message.
        val errorResId = if (throwable is NoConnectivityException) {
            R.string.no_internet_connectivity_error
        } else {
            R.string.connect_data_error
        }
        _errorStringId.postValue(errorResId)
    }

    fun hideError() {
        _errorStringId.postValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the paging subscription, so no values are posted after the ViewModel
        // is gone.
        inputCompositeDisposable.clear()
    }
}
