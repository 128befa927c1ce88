/*
 * A view model for editing one saved place group. At creation it pushes the group id into a
 * subject, and the load pipeline turns that id into a repository request. A successful load posts
 * the group and a mixed list of places and locations, and builds `editedInfo`, a mutable copy of
 * the group. Name edits, description edits and deletions change that copy. The done button sends
 * the copy through `userRepository`. All results reach the UI through `LiveData` values posted
 * from the subscribers.
 */
package vn.tormerel.app.ui.edit_save_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.place_group.save_group.LocationInfo
import vn.tormerel.remote.response.place_group.save_group.Place
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo
import vn.tormerel.remote.update.UpdateEntiretyPlaceGroup
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeMapRepository
import vn.tormerel.repository.repositories.UserRepository

class EditSaveGroupViewModel(
    private val placeGroupId: String,
    private val authorizeMapRepository: AuthorizeMapRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * The pending edit, rebuilt from each successful load. Because it is `lateinit`, the name,
     * description and update pipelines check `isInitialized` and drop their emissions until the
     * first load succeeds.
     */
    private lateinit var editedInfo: UpdateEntiretyPlaceGroup

    /**
     * A `BehaviorSubject` keeps its latest id. `init` emits before
     * `registerGetAllPlaceInPlaceGroup` subscribes, so the replayed value is what starts the first
     * load.
     */
    private val idPlaceGroupTriggerSubject = BehaviorSubject.create<String>()
    private val deleteSavePlaceItemTriggerSubject = BehaviorSubject.create<Any>()
    /**
     * The Boolean value is ignored; each `onNext` asks for one update of `editedInfo`.
     */
    private val updatePlaceGroupTriggerSubject = BehaviorSubject.create<Boolean>()
    private val groupDescriptionTriggerSubject = BehaviorSubject.create<String>()
    /**
     * Text emitted before `editedInfo` exists is filtered out and not delivered again once the
     * load finishes.
     */
    private val groupNameTriggerSubject = BehaviorSubject.create<String>()

    private val _isUserChooseEditGroup = MutableLiveData(false)
    /**
     * Holds `PlaceInfo` entries first, then `LocationInfo` entries, as built in the load
     * subscriber.
     */
    private val _savedPlaceList = MutableLiveData<List<Any>>()
    /**
     * A null value means no error to show; posting null clears a shown error.
     */
    private val _showErrorStringIdWhenLoadSaveGroup = MutableLiveData<Int?>()
    private val _showLoading = MutableLiveData(false)
    private val _showErrorStringIdWhenUpdatePlaceGroup = MutableLiveData<Int?>()
    private val _updatePlaceGroupSuccess = MutableLiveData(false)
    private val _placeGroup = MutableLiveData<PlaceGroupDetails?>()

    val isUserChooseEditGroup: LiveData<Boolean> get() = _isUserChooseEditGroup
    val savedPlaceList: LiveData<List<Any>> get() = _savedPlaceList
    val showErrorStringIdWhenLoadSaveGroup: LiveData<Int?> get() = _showErrorStringIdWhenLoadSaveGroup
    val showErrorStringIdWhenUpdatePlaceGroup: LiveData<Int?> get() = _showErrorStringIdWhenUpdatePlaceGroup
    val showLoading: LiveData<Boolean> get() = _showLoading
    val updatePlaceGroupSuccess: LiveData<Boolean> get() = _updatePlaceGroupSuccess
    val placeGroup: LiveData<PlaceGroupDetails?> get() = _placeGroup

    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * This disposable and the next are handed to the repository calls rather than used for this
     * class's own subscriptions.
     */
    private val placeInPlaceGroupCompositeDisposable = CompositeDisposable()
    private val updateEntiretyPlaceGroupCompositeDisposable = CompositeDisposable()

    /**
     * The id is emitted before the subscriptions are set up; the `BehaviorSubject` replay keeps
     * that order working.
     */
    init {
        getIdPlaceGroupTriggerSubject()
        registerGetAllPlaceInPlaceGroup()
        registerUpdateEntiretyPlaceGroup()
        registerDeleteSavePlaceItem()
        registerWhenUserEditGroupName()
        registerWhenUserEditGroupDescription()
    }

    private fun getIdPlaceGroupTriggerSubject() {
        idPlaceGroupTriggerSubject.onNext(placeGroupId)
    }

    private fun registerGetAllPlaceInPlaceGroup() {
        // `switchMap` drops results from an earlier request when a retry emits the id again, so
        // only the latest load updates the UI.
        idPlaceGroupTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                authorizeMapRepository.getAllPlaceInPlaceGroup(
                    placeInPlaceGroupCompositeDisposable,
                    it
                )
            }
            .subscribe { resource ->
                val errorStringID = ErrorManager.getErrorMessageStringID(resource)
                // The error check runs before the status check, so an error hides loading and
                // clears `placeGroup` whatever the status is.
                if (errorStringID != null) {
                    _showLoading.postValue(false)
                    _placeGroup.postValue(null)
                    _showErrorStringIdWhenLoadSaveGroup.postValue(errorStringID)
                } else {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Example: a result with 2 `placeInfos` and 1 `locationInfo` gives a
                            // list of 3 items. It also gives 2 `Place(description, id)` entries
                            // and 1 location for the edit copy.
                            val list = mutableListOf<Any>()
                            val listPlaceForEdited = mutableListOf<Place>()
                            val listLocationInfo = mutableListOf<LocationInfo>()
                            resource.data?.result?.placeInfos?.let { placesInfo ->
                                placesInfo.forEach { placeInfo ->
                                    list.add(placeInfo!!)
                                    listPlaceForEdited.add(Place(placeInfo.description, placeInfo.id))
                                }
                            }
                            resource.data?.result?.locationInfos?.let { locationsInfo ->
                                locationsInfo.forEach { locationInfo ->
                                    list.add(locationInfo!!)
                                    listLocationInfo.add(locationInfo)
                                }
                            }
                            _placeGroup.postValue(resource.data?.result)
                            _savedPlaceList.postValue(list)
                            // Each success replaces the edit copy, so a reload throws away earlier
                            // renames and deletions.
                            this.editedInfo = UpdateEntiretyPlaceGroup(
                                placeGroupId,
                                resource.data?.result?.name,
                                resource.data?.result?.description,
                                listPlaceForEdited,
                                listLocationInfo
                            )
                            _showLoading.postValue(false)
                            _showErrorStringIdWhenLoadSaveGroup.postValue(null)
                        }
                        // Clearing the load error while loading hides an earlier error during a
                        // retry.
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringIdWhenLoadSaveGroup.postValue(null)
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerUpdateEntiretyPlaceGroup() {
        updatePlaceGroupTriggerSubject
            .observerOnSubscribeOn()
            .filter { ::editedInfo.isInitialized }
            .switchMap {
                userRepository.updateEntiretyPlaceGroup(
                    updateEntiretyPlaceGroupCompositeDisposable,
                    editedInfo
                )
            }
            .subscribe { response ->
                val errorStringID = ErrorManager.getErrorMessageStringID(
                    response,
                    ApiNamesEnum.EDIT_SAVE_GROUP_ERROR
                )
                if (errorStringID != null) {
                    _showErrorStringIdWhenUpdatePlaceGroup.postValue(errorStringID)
                    _showLoading.postValue(false)
                } else {
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showErrorStringIdWhenUpdatePlaceGroup.postValue(null)
                            // This flag is never set back to false in this class, so it stays true
                            // after the first successful update.
                            _updatePlaceGroupSuccess.postValue(true)
                        }

                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringIdWhenUpdatePlaceGroup.postValue(null)
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerDeleteSavePlaceItem() {
        // Only `editedInfo` changes here; `savedPlaceList` is not posted again after a deletion.
        deleteSavePlaceItemTriggerSubject
            .observerOnSubscribeOn()
            .subscribe { itemDeleted ->
                when (itemDeleted) {
                    is PlaceInfo -> {
                        editedInfo.places?.let {
                            // Matches the deleted `PlaceInfo` by comparing its id with each stored
                            // `Place.placeId`, then removes that entry by index.
                            val place = it.find { it.placeId == itemDeleted.id }
                            it.removeAt(it.indexOf(place))
                        }
                    }
                    is LocationInfo -> {
                        editedInfo.locationInfos?.let {
                            // Locations are matched by their own id, with the same
                            // find-then-remove approach.
                            val locationInfo = it.find { it.id == itemDeleted.id }
                            it.removeAt(it.indexOf(locationInfo))
                        }
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerWhenUserEditGroupName() {
        groupNameTriggerSubject
            .observerOnSubscribeOn()
            .filter { ::editedInfo.isInitialized }
            .subscribe {
                // Writes the new text straight into the copy that the next done press will send.
                editedInfo.name = it
            }.addTo(inputCompositeDisposable)
    }

    private fun registerWhenUserEditGroupDescription() {
        groupDescriptionTriggerSubject
            .observerOnSubscribeOn()
            .filter { ::editedInfo.isInitialized }
            .subscribe {
                editedInfo.description = it
            }.addTo(inputCompositeDisposable)
    }

    /**
     * The text goes to the edit copy through the subject, while the flag below follows only
     * whether the text is empty.
     */
    fun onEditNameGroupTextChange(nameGroup: String) {
        groupNameTriggerSubject.onNext(nameGroup)
        // An empty name posts false; any non-empty name posts true.
        if (nameGroup.isNotEmpty()) {
            _isUserChooseEditGroup.postValue(true)
        } else {
            _isUserChooseEditGroup.postValue(false)
        }
    }

    fun onEditGroupDescriptionTextChange(description: String) {
        groupDescriptionTriggerSubject.onNext(description)
    }

    /**
     * The `true` value is not read; it only fires the update pipeline.
     */
    fun onDoneButtonClick() {
        updatePlaceGroupTriggerSubject.onNext(true)
    }

    /**
     * Called once the UI has shown the update error, so the same error does not show again.
     */
    fun onShowUpdatePlaceGroupErrorCompleted() {
        _showErrorStringIdWhenUpdatePlaceGroup.postValue(null)
    }

    /**
     * Emits the same id again, which restarts the load pipeline through `switchMap`.
     */
    fun onRetryLoadSavedListDetailButtonClick() {
        getIdPlaceGroupTriggerSubject()
    }

    /**
     * Only `PlaceInfo` and `LocationInfo` items are acted on; any other type falls through the
     * `when` unchanged.
     */
    fun setItemDeleted(item: Any) {
        deleteSavePlaceItemTriggerSubject.onNext(item)
    }

    override fun onCleared() {
        super.onCleared()
        // `clear` disposes every subscription held by each container.
        inputCompositeDisposable.clear()
        placeInPlaceGroupCompositeDisposable.clear()
        updateEntiretyPlaceGroupCompositeDisposable.clear()
    }
}
