/*
 * Loads the list of traffic sign types and exposes loading, error, list and chosen-sign state as
 * LiveData for the screen. Each load or retry pushes a signal into a PublishSubject that is
 * switch-mapped onto the repository call. Each response is reduced to either an error message id
 * or, on success, one merged list. The first load is triggered from init, but only once the
 * subject has an observer. A chosen sign, whether picked directly or read from a result Intent, is
 * posted to trafficSign.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeCollectionDataRepository

class ChooseTrafficSignsTypeViewModel(
    private val authorizeCollectionDataRepository: AuthorizeCollectionDataRepository
) : ViewModel() {

    /**
     * Emits bare trigger objects whose value is ignored. Only the fact of an emission starts a
     * request.
     */
    private val getTrafficSignsTypeSubject = PublishSubject.create<Any>()
    /**
     * This one is handed to the repository for its own subscriptions, while
     * inputCompositeDisposable holds the subject subscription. Both are cleared in onCleared.
     */
    private val getTrafficSignsCompositeDisposable = CompositeDisposable()
    private val inputCompositeDisposable = CompositeDisposable()

    val showLoading: LiveData<Boolean> get() = _showLoading
    private val _showLoading = MutableLiveData(false)

    val showCallApiError: LiveData<Int> get() = _showCallApiError
    private val _showCallApiError = MutableLiveData<Int>()

    val listTrafficSignsType: LiveData<List<Any>?> get() = _listTrafficSignsType
    private val _listTrafficSignsType = MutableLiveData<List<Any>?>()

    val trafficSign: LiveData<TrafficSign?> get() = _trafficSigns
    private val _trafficSigns = MutableLiveData<TrafficSign?>()

    init {
        registerGetTrafficSignsType()
        triggerLoadTrafficSignsTypeAfterInit()
    }

    private fun registerGetTrafficSignsType() {
        getTrafficSignsTypeSubject.observerOnSubscribeOn()
            .switchMap {
                authorizeCollectionDataRepository.getMainTrafficSignsType(getTrafficSignsCompositeDisposable)
            }
            .subscribe { response ->
                val errorStringID = ErrorManager.getErrorMessageStringID(response)

                // An error id takes priority over the status and hides the loading indicator.
                if (errorStringID != null) {
                    _showCallApiError.postValue(errorStringID)
                    _showLoading.postValue(false)
                } else {
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            // Posting null clears any error left from an earlier failed attempt.
                            _showCallApiError.postValue(null)
                        }

                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showCallApiError.postValue(null)

                            // create total list of traffic sign type
                            val trafficSignsTypeList = mutableListOf<Any>()

                            // Result from response
                            val trafficSignsTypeListResponse = response.data?.result

                            // add two list to total list
                            trafficSignsTypeList.addAll(trafficSignsTypeListResponse?.signsTypes.orEmpty())
                            // The types come first, then basicSignOther. For example, 3 types and
                            // 2 other signs give 5 items. A missing result still posts an empty
                            // list.
                            trafficSignsTypeListResponse?.basicSignOther?.let {
                                trafficSignsTypeList.addAll(it)
                            }

                            // post value to main ui
                            _listTrafficSignsType.postValue(trafficSignsTypeList)
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * A null Intent or a missing extra posts null, which the activity ignores.
     */
    fun onChooseTrafficSignResult(data: Intent?) {
        val trafficSign =
            data?.getParcelableExtra<TrafficSign>(ExtraParameterEnum.ChooseTrafficSignResultKey.pName)
        _trafficSigns.postValue(trafficSign)
    }

    fun onChooseTrafficSign(trafficSign: TrafficSign) =
        _trafficSigns.postValue(trafficSign)

    /**
     * A PublishSubject delivers nothing to observers that subscribe later. So the first trigger
     * waits on an IO thread, polling every 50 ms, until the subscription made in
     * registerGetTrafficSignsType is attached.
     */
    private fun triggerLoadTrafficSignsTypeAfterInit() {
        viewModelScope.launch(Dispatchers.IO) {
            while (!getTrafficSignsTypeSubject.hasObservers()) {
                Thread.sleep(50)
            }
            triggerGetTrafficSignsType()
        }
    }

    private fun triggerGetTrafficSignsType() =
        getTrafficSignsTypeSubject.onNext(Any())

    fun onRetryButtonClick() =
        triggerGetTrafficSignsType()

    /**
     * Clearing both disposables stops the trigger pipeline and any repository request still
     * running.
     */
    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        getTrafficSignsCompositeDisposable.clear()
    }
}
