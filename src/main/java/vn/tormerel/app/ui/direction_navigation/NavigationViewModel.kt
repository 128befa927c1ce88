/*
 * Requests routes for directionOptions when created and, once the screen reports it is ready,
 * posts the selected route on startNavigationWithRouterData. The calculation result goes into
 * mfRouteSubject and the ready flag into readySubject. combineLatest pairs the latest value of
 * each, so the route is posted only when both exist and the flag is true. Failures become string
 * resource ids on showDirectionError, which the observer resets through onShowErrorCompleted.
 */
package vn.tormerel.app.ui.direction_navigation

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject

import vn.tormerel.app.R
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.services.MFServiceCallback
import vn.tormerel.services.MFServiceTask
import vn.tormerel.services.MFServicesOptions
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFDirectionService
import vn.tormerel.services.direction.MFRoute

/**
 * routerIndex selects which entry of the returned route array is used.
 */
class NavigationViewModel(private val routerIndex: Int, var directionOptions: MFDirectionOptions?, private val app: Application) : ViewModel() {

    private var directionTask: MFServiceTask? = null

    private val mfRouteSubject = BehaviorSubject.create<MFRoute>()
    private val readySubject = BehaviorSubject.create<Boolean>()

    private val _showDirectionError: MutableLiveData<Int> = MutableLiveData()
    private val _startNavigationWithRouterData: MutableLiveData<MFRoute> = MutableLiveData()

    val startNavigationWithRouterData: LiveData<MFRoute>
        get() = _startNavigationWithRouterData

    val showDirectionError: LiveData<Int>
        get() = _showDirectionError

    /**
     * The subjects are BehaviorSubjects, so a route that arrives before the subscription starts is
     * still replayed to combineLatest.
     */
    init {
        initRouteData()
        registerStartNavigation()
    }

    private fun initRouteData() {
        // Aborts a previous request so its callback cannot post over the new one.
        directionTask?.abort()

        val mfOptions = MFServicesOptions.Builder(app)
                .build()
        val directionService = MFDirectionService(mfOptions)
        directionTask = directionOptions?.let {
            directionService.calculate(it, object : MFServiceCallback<Array<MFRoute>> {
                override fun onError(code: String, message: String) {
                    // Only "route_not_found", in any letter case, maps to the way-not-found
                    // message. Every other code maps to the general error.
                    if(code.equals("route_not_found", true)) {
                        _showDirectionError.postValue(R.string.dialog_way_not_found)
                    } else {
                        _showDirectionError.postValue(R.string.general_api_error)
                    }
                }

                override fun onSuccess(data: Array<MFRoute>?) {
                    // A null or empty array is treated as no route found.
                    if(data.isNullOrEmpty()) {
                        _showDirectionError.postValue(R.string.dialog_way_not_found)
                    } else {
                        mfRouteSubject.onNext(data[routerIndex])
                    }
                }
            })
        }
    }

    private fun registerStartNavigation() {
        Observables.combineLatest(readySubject, mfRouteSubject)
                .observerOnSubscribeOn()
                .distinctUntilChanged()
                .subscribe {
                    // While the flag is false nothing is posted. The route stays in its subject
                    // until true arrives.
                    if(it.first) {
                        _startNavigationWithRouterData.postValue(it.second)
                    }
                }
    }

    fun updateStateForNavigationReady(isReady: Boolean) {
        readySubject.onNext(isReady)
    }

    /**
     * Resets the error to null, so an observer that attaches later does not receive the old id.
     */
    fun onShowErrorCompleted() {
        _showDirectionError.postValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        // A route request still loading is aborted, so its callback does not post after the
        // ViewModel is gone.
        directionTask?.abort()
    }
}
