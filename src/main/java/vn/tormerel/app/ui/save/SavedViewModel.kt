/*
 * Exposes the user's saved place groups to the UI as LiveData, driven by two Rx triggers: a reload
 * subject and a delete-id subject. Each trigger is switch-mapped to a repository call, and the
 * Resource results are turned into loading, error, empty and list states. A delete whose response
 * reports success fires a reload. The init block wires both pipelines and then starts the first
 * load. onCleared clears the three disposables.
 */
package vn.tormerel.app.ui.save

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.UserRepository

class SavedViewModel constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _savedGroupList = MutableLiveData<List<SaveGroupResponse>>()
    private val _errorStringId = MutableLiveData<Int?>()
    private val _showLoading = MutableLiveData(false)
    private val _showEmpty = MutableLiveData(false)
    /**
     * Typed as Any, but only ever posted a Parcelable, from onSavedListDetailActivity.
     */
    private val _saveItemClicked = MutableLiveData<Any>()
    private val _showDeletePlaceGroupErrorStringId = MutableLiveData<Int?>()

    /**
     * The emitted Boolean is never read; each emission only means "load again". Being a
     * BehaviorSubject, it also replays the latest value to a new subscriber.
     */
    private val retryLoadPlaceGroup = BehaviorSubject.create<Boolean>()
    private val idPlaceGroupToDeleteTriggerSubject = BehaviorSubject.create<String>()
    /**
     * Holds the two trigger subscriptions, while the other two containers are handed to the
     * repository calls.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val placeGroupCompositeDisposable = CompositeDisposable()
    private val deletePlaceGroupCompositeDisposable = CompositeDisposable()

    val saveGroupList: LiveData<List<SaveGroupResponse>>
        get() = _savedGroupList
    val errorStringId: LiveData<Int?>
        get() = _errorStringId
    val showLoading: LiveData<Boolean>
        get() = _showLoading
    val showEmpty: LiveData<Boolean>
        get() = _showEmpty
    val saveItemClick: LiveData<Any>
        get() = _saveItemClicked
    val showDeletePlaceGroupErrorStringId: LiveData<Int?>
        get() = _showDeletePlaceGroupErrorStringId

    init {
        registerGetAllPlaceGroup()
        registerDeletePlaceGroup()
        // Runs after both registrations, so the first load request already has a subscriber.
        onRetryLoadPlaceGroupButtonClick()
    }

    private fun registerGetAllPlaceGroup() {
        retryLoadPlaceGroup
            .observerOnSubscribeOn()
            .switchMap {
                // switchMap drops the previous request's stream when a new reload arrives, so only
                // the latest load updates the UI.
                userRepository.getSavedGroup(placeGroupCompositeDisposable)
            }.subscribe { result ->
                val errorMessageID = ErrorManager.getErrorMessageStringID(result)
                // On error the list is cleared and loading stops, but showEmpty is left untouched,
                // so it keeps its previous value.
                if (errorMessageID != null) {
                    _savedGroupList.postValue(emptyList())
                    _errorStringId.postValue(errorMessageID)
                    _showLoading.postValue(false)

                } else {
                    // Statuses other than SUCCESS and LOADING fall through and change nothing.
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _errorStringId.postValue(null)
                            _savedGroupList.postValue(result.data?.result.orEmpty())

                            // An empty list shows the empty state only when the response reports
                            // success. An empty list from an unsuccessful response leaves
                            // showEmpty as it was.
                            if (result.data?.result.isNullOrEmpty()) {
                                if (result.data?.isSuccess() == true) {
                                    _showEmpty.postValue(true)
                                }
                            } else {
                                _showEmpty.postValue(false)
                            }
                        }

                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _errorStringId.postValue(null)
                        }

                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerDeletePlaceGroup() {
        idPlaceGroupToDeleteTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                // With switchMap, a second delete sent before the first finishes discards the
                // first delete's results here.
                userRepository.deleteSavePlaceGroup(deletePlaceGroupCompositeDisposable, it)
            }.subscribe { response ->
                val errorMessageId = ErrorManager.getErrorMessageStringID(response, ApiNamesEnum.DELETE_PLACE_GROUP_ERROR)
                // Delete errors go to their own LiveData, apart from the load error, so the screen
                // can show them separately.
                if (errorMessageId != null) {
                    _showLoading.postValue(false)
                    _showDeletePlaceGroupErrorStringId.postValue(errorMessageId)

                } else {
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showDeletePlaceGroupErrorStringId.postValue(null)

                            // Reloads only when the response body reports success. A SUCCESS
                            // status alone is not enough.
                            if (response.data?.isSuccess() == true) {
                                onReloadPlaceGroups()
                            }
                        }

                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showDeletePlaceGroupErrorStringId.postValue(null)
                        }

                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * A null intent makes both extras null, so nothing is posted and no reload happens. Each extra
     * is acted on independently, so one intent can open an item and trigger a reload at once.
     */
    fun onSavedListDetailActivity(intentData: Intent?) {
        val placeGroupObject: Parcelable? =
            intentData?.getParcelableExtra(ExtraParameterEnum.SaveItemDetailsKey.pName) as? Parcelable

        val isReloadPlaceGroup: Boolean? =
            intentData?.getBooleanExtra(ExtraParameterEnum.IsReloadSavedScreenKey.pName, false)

        if (placeGroupObject != null) {
            _saveItemClicked.postValue(placeGroupObject)
        }

        if (isReloadPlaceGroup == true) {
            onReloadPlaceGroups()
        }
    }

    fun onRetryLoadPlaceGroupButtonClick() {
        onReloadPlaceGroups()
    }

    fun onReloadPlaceGroups() {
        // Pushes a new value each call, which restarts the load through the switchMap above.
        retryLoadPlaceGroup.onNext(true)
    }

    fun onDeletePlaceGroupId(placeGroupId: String?) {
        // Null or empty ids are dropped before they reach the delete pipeline.
        if (!placeGroupId.isNullOrEmpty()) {
            idPlaceGroupToDeleteTriggerSubject.onNext(placeGroupId)
        }
    }

    fun onShowDeletePlaceGroupErrorCompleted() {
        // Resets the error after the UI has shown it, so a newly attached observer does not
        // receive the stale id again.
        _showDeletePlaceGroupErrorStringId.postValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the subscriptions, which stops any in-flight load or delete from posting
        // after the ViewModel is gone.
        inputCompositeDisposable.clear()
        placeGroupCompositeDisposable.clear()
        deletePlaceGroupCompositeDisposable.clear()
    }

}
