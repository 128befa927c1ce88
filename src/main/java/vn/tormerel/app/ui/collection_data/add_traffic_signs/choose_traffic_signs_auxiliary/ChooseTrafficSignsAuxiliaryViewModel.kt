/*
 * Loads the list of auxiliary traffic signs and keeps the user's selection of them, exposing both,
 * plus loading and error state, as LiveData. Construction posts the starting selection, subscribes
 * a request pipeline to a trigger subject, then fires that trigger from a background coroutine; a
 * retry fires it again. Each repository result becomes loading, error or list updates. Selection
 * toggles build on a synchronously kept copy and are posted to the view, capped at five entries.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository

class ChooseTrafficSignsAuxiliaryViewModel(
    private val originTrafficSignSelectedList: List<TrafficSign>,
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository
) : ViewModel() {

    /**
     * Carries only payload-less trigger events; a PublishSubject delivers to observers present at
     * emission time, so an event sent before subscription is lost.
     */
    private val getTrafficSignsAuxiliarySubject = PublishSubject.create<Any>()

    private val _listTrafficSignsAuxiliary = MutableLiveData<List<TrafficSign>>()
    private val _listTrafficSignsAuxiliarySelected = MutableLiveData<List<TrafficSign>>()
    /**
     * Synchronous copy of the last posted selection, starting from the constructor list, so
     * toggles never read stale LiveData.
     */
    private var latestSelectedList: List<TrafficSign> = originTrafficSignSelectedList
    private val _showCallApiError = MutableLiveData<Int?>()
    private val _showLoading = MutableLiveData(false)

    val listTrafficSignAuxiliary: LiveData<List<TrafficSign>> = _listTrafficSignsAuxiliary
    val listTrafficSignAuxiliarySelected: LiveData<List<TrafficSign>> = _listTrafficSignsAuxiliarySelected
    val showCallApiError: LiveData<Int?> = _showCallApiError
    val showLoading: LiveData<Boolean> = _showLoading

    private val inputCompositeDisposable = CompositeDisposable()
    private val getTrafficSignsAuxiliaryCompositeDisposable = CompositeDisposable()

    init {
        initSelectedAuxiliarySignList()
        registerGetTrafficSignsAuxiliary()
        triggerLoadTrafficSignsAuxiliaryAfterInit()
    }

    private fun initSelectedAuxiliarySignList() {
        _listTrafficSignsAuxiliarySelected.postValue(originTrafficSignSelectedList)
    }

    private fun registerGetTrafficSignsAuxiliary() {
        getTrafficSignsAuxiliarySubject
            .observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository.getAllAuxiliaryTrafficSign(getTrafficSignsAuxiliaryCompositeDisposable)
            }
            .subscribe { trafficSignsResult ->
                ErrorManager.getErrorMessageStringID(trafficSignsResult)?.let {
                    _showCallApiError.postValue(it)
                    _showLoading.postValue(false)
                } ?: run {
                    // Statuses other than LOADING and SUCCESS change nothing; a success with no
                    // data posts an empty list.
                    when(trafficSignsResult.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showCallApiError.postValue(null)
                        }
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showCallApiError.postValue(null)
                            _listTrafficSignsAuxiliary.postValue(trafficSignsResult.data?.result ?: emptyList())
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun triggerGetTrafficSignsAuxiliary() {
        getTrafficSignsAuxiliarySubject.onNext(Any())
    }

    private fun triggerLoadTrafficSignsAuxiliaryAfterInit() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Wait until the subject has a subscriber before emitting
            while (!getTrafficSignsAuxiliarySubject.hasObservers()) {
                // Blocks this IO thread, polling every 50 ms.
                Thread.sleep(50L)
            }
            triggerGetTrafficSignsAuxiliary()
        }
    }

    fun onRetryButtonClick() {
        triggerGetTrafficSignsAuxiliary()
    }

    fun updateListTrafficSignsAuxiliarySelected(trafficSign: TrafficSign) {
        // This reads the latest list kept here, which already includes a postValue that is still
        // pending, so quick taps build on each other.
        val selectedList = latestSelectedList.toMutableList()
        if (selectedList.contains(trafficSign)) {
            // Example: with five signs selected, tapping one of them leaves four, while tapping a
            // sixth unselected sign leaves the list unchanged but still posts it.
            selectedList.remove(trafficSign)
        } else {
            // At most 5 auxiliary signs can be selected
            if (selectedList.size < 5) {
                selectedList.add(trafficSign)
            }
        }
        latestSelectedList = selectedList
        _listTrafficSignsAuxiliarySelected.postValue(selectedList)
    }

    override fun onCleared() {
        super.onCleared()
        // The second disposable was handed to the repository call, so clearing it disposes
        // whatever the repository added to it.
        inputCompositeDisposable.clear()
        getTrafficSignsAuxiliaryCompositeDisposable.clear()
    }

}
