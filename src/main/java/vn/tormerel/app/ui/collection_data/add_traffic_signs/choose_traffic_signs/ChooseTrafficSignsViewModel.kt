/*
 * Loads the traffic signs of one sign type and exposes list, loading, error and empty-state
 * LiveData to the screen. Each emission on a PublishSubject, at start-up and on every retry, is
 * switch-mapped into a repository call, so a newer request drops the result stream of an older
 * one. Repository Resource updates become LiveData posts: an error message ID wins over status,
 * LOADING shows the spinner, and SUCCESS publishes the list. Two composite disposables, one for
 * the subject chain and one handed to the repository, are cleared in onCleared.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignType
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository

class ChooseTrafficSignsViewModel(
    val trafficSignsType: TrafficSignType,
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository
) :
    ViewModel() {
    /**
     * Emits a bare token whose value is ignored; only the emission triggers a load. As a
     * PublishSubject it drops tokens sent while nobody is subscribed.
     */
    private val getTrafficSignsSubject = PublishSubject.create<Any>()
    /**
     * Holds a string resource ID for the error message, or null when no error is shown.
     */
    private val _showCallApiError = MutableLiveData<Int?>()
    private val _showLoading = MutableLiveData(false)
    private val _listTrafficSigns = MutableLiveData<List<TrafficSign>>()
    private val _showEmptyListTrafficSign = MutableLiveData(false)

    /**
     * Composite Disposable that cancels when the ViewModel is cleared
     */
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Handed to the repository for the disposables it creates per call, kept apart from the
     * subject subscription.
     */
    private val getTrafficSignsCompositeDisposable = CompositeDisposable()

    val listTrafficSign: LiveData<List<TrafficSign>> get() = _listTrafficSigns
    val showCallApiError: LiveData<Int?> get() = _showCallApiError
    val showLoading: LiveData<Boolean> get() = _showLoading
    val showEmptyListTrafficSign: LiveData<Boolean> get() = _showEmptyListTrafficSign

    /**
     * The subscription is set up first; the delayed trigger then waits until it is in place before
     * emitting.
     */
    init {
        registerGetListTrafficSigns()
        registerLoadTrafficSignsAfterInit()
    }

    private fun registerGetListTrafficSigns() {
        getTrafficSignsSubject.observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository.getAllMainTrafficSignsById(
                    getTrafficSignsCompositeDisposable,
                    trafficSignsType.id
                )
            }
            .subscribe { result ->
                val errorStringID = ErrorManager.getErrorMessageStringID(result)
                // A non-null ID from ErrorManager takes precedence over status: the error is
                // shown, loading is hidden, and the list keeps its last value.
                if (errorStringID != null) {
                    _showCallApiError.postValue(errorStringID)
                    _showLoading.postValue(false)
                } else {
                    when (result.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showCallApiError.postValue(null)
                        }
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showCallApiError.postValue(null)
                            // Missing data or result becomes an empty list rather than null, so a
                            // successful load always moves listTrafficSign off null, which lets
                            // the empty flag start updating.
                            _listTrafficSigns.postValue(result.data?.result.orEmpty())
                        }
                        else -> {}
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerLoadTrafficSignsAfterInit() {
        // Polls every 50 ms on the IO dispatcher, because a token emitted before the subject has a
        // subscriber would be lost along with the first load.
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until the subject has a subscriber, then trigger loading the traffic signs
            while (!getTrafficSignsSubject.hasObservers()) delay(50)

            triggerGetTrafficSignsType()
        }
    }

    private fun triggerGetTrafficSignsType() {
        // Each call emits a new throwaway token, and switchMap drops the repository stream still
        // pending for the previous one.
        getTrafficSignsSubject.onNext(Any())
    }

    /**
     * Reports are ignored until a list has been set, so the empty-state view stays hidden during
     * the first load or after failures with no earlier success.
     */
    fun onCheckShowEmptyListTrafficSign(isEmpty: Boolean) {
        if (_listTrafficSigns.value != null) {
            _showEmptyListTrafficSign.postValue(isEmpty)
        }
    }

    fun onRetryButtonClick() {
        triggerGetTrafficSignsType()
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions while leaving each composite usable, unlike
        // dispose.
        inputCompositeDisposable.clear()
        getTrafficSignsCompositeDisposable.clear()
    }
}
