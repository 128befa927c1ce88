/*
 * Holds the data behind the route bottom sheet: a route pushed through a BehaviorSubject becomes
 * duration text, a formatted distance and a step list framed by the start and destination points.
 * initData stores those points and emits the route. The subscriber reads startPoint and
 * destinationPoint when it runs, not at the moment the route is emitted. All outputs use
 * postValue, so they can be set from any thread and are observed on the main thread. Sheet state
 * changes from the fragment are mirrored into currentBottomSheetState, and the one subscription
 * made in init lives until onCleared.
 */
package vn.tormerel.app.ui.direction.bottom_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute

class DirectionBottomSheetViewModel : ViewModel() {

    /**
     * A BehaviorSubject keeps the latest route and hands it to the subscriber registered in init.
     */
    private var routeTrigger: BehaviorSubject<MFRoute> = BehaviorSubject.create()
    private val _isBestRouter = MutableLiveData<Boolean>(false)
    /**
     * The state is reported as hidden until the fragment's sheet callback sends its first change.
     */
    private val _currentBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    private val inputCompositeDisposable = CompositeDisposable()

    private val _durationTime = MutableLiveData<String>()
    private val _distance = MutableLiveData<String>()
    private val _steps = MutableLiveData<List<Any>?>()

    val durationTime: LiveData<String>
        get() = _durationTime
    val distance: LiveData<String>
        get() = _distance
    val isBestRouter: LiveData<Boolean>
        get() = _isBestRouter
    val steps: LiveData<List<Any>?>
        get() = _steps
    val currentBottomSheetState: LiveData<Int>
        get() = _currentBottomSheetState


    /**
     * These four fields are filled by initData and read by the route subscriber and the fragment's
     * start button.
     */
    var startPoint: DirectionPoint? = null
    var destinationPoint: DirectionPoint? = null
    var routerIndex: Int = 0
    var directionOption: MFDirectionOptions? = null

    init {
        registerHandleForRouteData()
    }

    private fun registerHandleForRouteData() {
        // distinctUntilChanged compares routes with equals, so an equal route sent again does not
        // rebuild the steps.
        val disposable = routeTrigger.distinctUntilChanged().observerOnSubscribeOn()
            .subscribe { router ->
                _durationTime.postValue(router.duration?.text.orEmpty())
                // A missing distance is formatted as 0.0 rather than skipped.
                _distance.postValue(MapUtils.formatDistance(router.distance?.value ?: 0.0))

                // For example, start S, route steps [a, b, c] and destination D give [S, a, b, D];
                // a route with no steps gives [S, D]; a null point is simply left out.
                val stepList = mutableListOf<Any>()
                startPoint?.let {
                    stepList.add(it)
                }

                // The last step of the route is replaced by the destination point
                val stepsOfRouter =
                    MapUtils.getListStepFromRouter(router)
                if (stepsOfRouter.isNotEmpty()) {
                    stepList.addAll(stepsOfRouter.subList(0, stepsOfRouter.size - 1))
                }

                destinationPoint?.let {
                    stepList.add(it)
                }

                _steps.postValue(stepList)
            }
        disposable.addTo(inputCompositeDisposable)
    }

    fun initData(
        startPoint: DirectionPoint?,
        destinationPoint: DirectionPoint?,
        route: MFRoute?,
        routerIndex: Int,
        isBestRoute: Boolean?,
        directionOption: MFDirectionOptions?
    ) {
        // A null route emits nothing, so the previously posted summary and steps remain.
        if (route != null) {
            routeTrigger.onNext(route)
        }
        this.routerIndex = routerIndex
        this.startPoint = startPoint
        this.destinationPoint = destinationPoint
        this.directionOption = directionOption
        // For a Boolean?, isBestRoute?.or(false) keeps null as null, so a missing flag posts null
        // rather than false.
        this._isBestRouter.postValue(isBestRoute?.or(false))

    }

    /**
     * postValue keeps only the last value if several states arrive before the main thread runs.
     */
    fun onBottomSheetStateChange(newState: Int) {
        _currentBottomSheetState.postValue(newState)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the route subscription so it no longer posts into this ViewModel's
        // LiveData.
        inputCompositeDisposable.clear()
    }
}
