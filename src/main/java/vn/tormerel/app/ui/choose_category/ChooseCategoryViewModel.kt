/*
 * Loads all place types for the category screen: every Boolean pushed into a BehaviorSubject
 * starts a repository fetch through switchMap, and each Resource is mapped onto error, loading and
 * list LiveData. init subscribes and then triggers the first load; retry simply triggers again,
 * and onCleared disposes both containers.
 */
package vn.tormerel.app.ui.choose_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.place.place_types.PlaceType
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.PlaceTypesRepository

class ChooseCategoryViewModel(
    private val placeTypesRepository: PlaceTypesRepository
) : ViewModel() {

    /**
     * Only the arrival of a value matters; the Boolean itself is never read.
     */
    private val getAllCategoryTriggerSubject = BehaviorSubject.create<Boolean>()
    private val placeTypeCompositeDisposable = CompositeDisposable()
    private val inputCompositeDisposable = CompositeDisposable()
    private val _errorStringId = MutableLiveData<Int?>()
    val errorStringId: LiveData<Int?> = _errorStringId

    /**
     * Has no initial value, so observers receive nothing until the first LOADING, success or
     * error.
     */
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _categoryList = MutableLiveData<List<PlaceType>>()
    val categoryList: LiveData<List<PlaceType>> = _categoryList

    init {
        registerToHandleGetAllCategory()
        triggerGetAllCategory()
    }

    private fun registerToHandleGetAllCategory() {
        getAllCategoryTriggerSubject
                .observerOnSubscribeOn()
                .switchMap {
                    // A retry during a fetch drops the older one, so only the latest fetch posts
                    // results.
                    placeTypesRepository.fetchAllPlaceType(placeTypeCompositeDisposable)
                }
                .subscribe {
                    val errorMessageID = ErrorManager.getErrorMessageStringID(it)
                    // A non-null error id is handled before the status and hides the loading
                    // state.
                    if (errorMessageID != null) {
                        _errorStringId.postValue(errorMessageID)
                        _showLoading.postValue(false)
                    } else {
                        // Only SUCCESS and LOADING change state; any other status without an error
                        // id is ignored.
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                _showLoading.postValue(false)
                                _errorStringId.postValue(null)
                                // A null result is posted as an empty list, so the activity clears
                                // its rows.
                                _categoryList.postValue(it.data?.result.orEmpty())
                            }
                            Resource.Status.LOADING -> {
                                _errorStringId.postValue(null)
                                _showLoading.postValue(true)
                            }
                            else -> {
                            }
                        }
                    }
                }.addTo(inputCompositeDisposable)
    }

    private fun triggerGetAllCategory() {
        getAllCategoryTriggerSubject.onNext(true)
    }

    fun onRetryButtonClick() {
        triggerGetAllCategory()
    }

    override fun onCleared() {
        super.onCleared()
        placeTypeCompositeDisposable.clear()
        inputCompositeDisposable.clear()
    }
}
