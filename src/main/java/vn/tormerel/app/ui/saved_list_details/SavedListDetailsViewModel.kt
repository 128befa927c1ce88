/*
 * Loads one saved place group's details for a screen, deletes that group, and decides how a
 * see-more button should look. Each action starts when a value is pushed into a BehaviorSubject.
 * That runs an Rx pipeline wired up in init, whose subscriber turns Resource results into posted
 * LiveData values. The load and delete pipelines share the showLoading flag. Every subscription
 * and repository disposable is cleared in onCleared.
 */
package vn.tormerel.app.ui.saved_list_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.internal.enums.StateTextViewEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.LayoutInfo
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.UserRepository

class SavedListDetailsViewModel(
    val placeGroupId: String,
    private val authorizeMapRepository: AuthorizeMapRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Keeps the latest id, so a subscriber added after an emission still receives it.
     */
    private val idPlaceGroupTriggerSubject = BehaviorSubject.create<String>()
    private val idPlaceGroupToDeleteTriggerSubject = BehaviorSubject.create<String>()
    /**
     * Combined with the description subject, so no button state is produced until both have sent a
     * layout at least once.
     */
    private val nameLayoutChangeTriggerSubject = BehaviorSubject.create<LayoutInfo>()
    private val descriptionLayoutChangeTriggerSubject = BehaviorSubject.create<LayoutInfo>()

    private val _errorStringId = MutableLiveData<Int?>()
    val errorStringId: LiveData<Int?> get() = _errorStringId
    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> get() = _showLoading
    private val _savedPlaceList = MutableLiveData<List<Any>>()
    val savePlaceList: LiveData<List<Any>> get() = _savedPlaceList
    private val _placeGroup = MutableLiveData<PlaceGroupDetails?>()
    val placeGroup: LiveData<PlaceGroupDetails?> get() = _placeGroup
    private val _numberPlacesInGroup = MutableLiveData<String>()
    val numberPlacesInGroup: LiveData<String> get() = _numberPlacesInGroup
    private val _showDeletePlaceGroupErrorStringId = MutableLiveData<Int?>()
    val showDeletePlaceGroupErrorStringId: LiveData<Int?> get() = _showDeletePlaceGroupErrorStringId
    private val _needCloseActivityWithDeletePlaceGroupSuccess = MutableLiveData<Boolean>()
    val needCloseActivityWithDeletePlaceGroupSuccess: LiveData<Boolean> get() = _needCloseActivityWithDeletePlaceGroupSuccess
    private val _stateOfSeeMoreButton = MutableLiveData<StateTextViewEnum>()
    val stateOfSeeMoreButton: LiveData<StateTextViewEnum> get() = _stateOfSeeMoreButton
    /**
     * Set only by updateWhenUserEditedSuccessSaveGroup and never reset here, so once true it stays
     * true for the life of this ViewModel.
     */
    var isPlaceGroupEdited = false

    /**
     * Handed to the load and delete repository calls and cleared in onCleared.
     */
    private val placeInPlaceGroupCompositeDisposable = CompositeDisposable()
    private val deletePlaceGroupCompositeDisposable = CompositeDisposable()
    private val inputCompositeDisposable = CompositeDisposable()

    init {
        // This emits before the load pipeline subscribes on the next line; it still starts the
        // load because the BehaviorSubject replays its latest id to the new subscriber.
        getIdPlaceGroupTriggerSubject()
        registerGetAllPlaceInPlaceGroup()
        registerDeletePlaceGroup()
        registerHandleLayoutOfPlaceGroupInfo()
    }

    private fun getIdPlaceGroupTriggerSubject() {
        idPlaceGroupTriggerSubject.onNext(placeGroupId)
    }

    private fun registerGetAllPlaceInPlaceGroup() {
        // switchMap drops any load still running when a new id arrives, for example on retry, so
        // only the newest request updates the LiveData.
        idPlaceGroupTriggerSubject
            .observerOnSubscribeOn()
            .switchMap { placeGroupId ->
                authorizeMapRepository.getAllPlaceInPlaceGroup(placeInPlaceGroupCompositeDisposable, placeGroupId)
            }.subscribe { resource ->
                val errorMessageID = ErrorManager.getErrorMessageStringID(resource)
                // An error id takes precedence over the status; it stops the loading indicator and
                // reports the error.
                if (errorMessageID != null) {
                    _showLoading.postValue(false)
                    _errorStringId.postValue(errorMessageID)
                } else {
                    // Statuses other than SUCCESS and LOADING with no error id leave every
                    // LiveData unchanged.
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Holds places first and then locations as Any, so 2 places and 1
                            // location give 3 items in that order; a null result yields an empty
                            // list.
                            val list = mutableListOf<Any>()
                            val placeGroupInfoDetails = resource.data?.result
                            _placeGroup.postValue(placeGroupInfoDetails)
                            placeGroupInfoDetails?.placeInfos?.forEach { placeInfo ->
                                list.add(placeInfo!!)
                            }
                            placeGroupInfoDetails?.locationInfos?.forEach { locationInfo ->
                                list.add(locationInfo!!)
                            }
                            _savedPlaceList.postValue(list)
                            _showLoading.postValue(false)
                            // Clears an error from an earlier attempt so the screen stops showing
                            // it.
                            _errorStringId.postValue(null)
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
        // Mirrors the load pipeline but reports errors through a separate LiveData, so delete
        // failures stay apart from load errors.
        idPlaceGroupToDeleteTriggerSubject
            .observerOnSubscribeOn()
            .switchMap { placeGroupId ->
                userRepository.deleteSavePlaceGroup(deletePlaceGroupCompositeDisposable, placeGroupId)
            }
            .subscribe { response ->
                val errorMessageID =
                    ErrorManager.getErrorMessageStringID(response, ApiNamesEnum.DELETE_PLACE_GROUP_ERROR)
                // The DELETE_PLACE_GROUP_ERROR name is passed so the error lookup can choose a
                // message specific to deletion.
                if (errorMessageID != null) {
                    _showLoading.postValue(false)
                    _showDeletePlaceGroupErrorStringId.postValue(errorMessageID)
                } else {
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showDeletePlaceGroupErrorStringId.postValue(null)
                            // Posted only on success, which tells the screen to close.
                            _needCloseActivityWithDeletePlaceGroupSuccess.postValue(true)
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

    private fun registerHandleLayoutOfPlaceGroupInfo() {
        // distinctUntilChanged skips a pair equal to the one before it, so repeated identical
        // measurements post nothing new.
        Observables.combineLatest(
            nameLayoutChangeTriggerSubject,
            descriptionLayoutChangeTriggerSubject
        ).distinctUntilChanged().observerOnSubscribeOn()
            .subscribe { pair ->
                // Name fits in one line and description in two: hide the button unless text is ellipsized
                val seeMoreState = if (pair.first.lineCount <= 1 && pair.second.lineCount <= 2 && !pair.first.isEllipsis && !pair.second.isEllipsis) {
                    StateTextViewEnum.HIDDEN
                } else if (pair.first.lineCount <= 1 && pair.second.lineCount <= 2) {
                    // The text fits within the line limits but at least one part is ellipsized;
                    // for example, a one-line name with a two-line ellipsized description gives
                    // SEE_MORE.
                    StateTextViewEnum.SEE_MORE
                } else {
                    // Either limit is exceeded, for example a two-line name, so HIDE_AWAY is
                    // chosen whether or not the text is ellipsized.
                    StateTextViewEnum.HIDE_AWAY
                }
                _stateOfSeeMoreButton.postValue(seeMoreState)
            }
            .addTo(inputCompositeDisposable)
    }

    fun onRetryLoadSavedListDetailButtonClick() {
        // A BehaviorSubject emits even when the value is the same id, so this re-runs the load.
        idPlaceGroupTriggerSubject.onNext(placeGroupId)
    }

    fun onDeletePlaceGroupId(placeGroupId: String?) {
        // Null or empty ids are ignored; the id deleted is the argument, not the placeGroupId
        // property.
        if (!placeGroupId.isNullOrEmpty()) {
            idPlaceGroupToDeleteTriggerSubject.onNext(placeGroupId)
        }
    }

    fun onShowDeletePlaceGroupErrorCompleted() {
        // Resets the delete error after it has been shown, because LiveData would otherwise hand
        // the same value to the next observer.
        _showDeletePlaceGroupErrorStringId.postValue(null)
    }

    fun updateNumberPlaceInGroup(placeNumber: String) {
        // The count arrives already formatted as text and is passed through unchanged.
        _numberPlacesInGroup.postValue(placeNumber)
    }

    fun updateWhenUserEditedSuccessSaveGroup() {
        isPlaceGroupEdited = true
    }

    fun updateNameLayoutChangeTriggerSubject(layoutInfo: LayoutInfo) {
        nameLayoutChangeTriggerSubject.onNext(layoutInfo)
    }

    fun updateDescriptionLayoutChangeTriggerSubject(layoutInfo: LayoutInfo) {
        descriptionLayoutChangeTriggerSubject.onNext(layoutInfo)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the current subscriptions while leaving the containers usable.
        inputCompositeDisposable.clear()
        placeInPlaceGroupCompositeDisposable.clear()
        deletePlaceGroupCompositeDisposable.clear()
    }
}
