/*
 * Loads the user's saved groups, marks the groups that already hold the current place or location,
 * tracks which groups the user has picked, and sends the save request when Done is pressed.
 * Loading starts when retryLoadPlaceGroup emits, which init does once the subscriptions exist.
 * Each result goes through handleGetAllSaveGroupList, which fills both the choose list and the
 * selection. selectedGroups edits the selection, and the Done stream turns it into a savePlace or
 * saveLocation request body. All results reach the UI only through the LiveData fields, and
 * onCleared clears the three disposable containers.
 */
package vn.tormerel.app.ui.save_to_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.app.models.ChooseSaveGroupInfo
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.local.db.enums.SavedPlaceType
import vn.tormerel.remote.internal.enum_.SaveLocationTypeEnum
import vn.tormerel.remote.request.save_place_location.SaveLocationRequestBody
import vn.tormerel.remote.request.save_place_location.SavePlaceRequestBody
import vn.tormerel.remote.request.save_place_location.SavedGroups
import vn.tormerel.remote.response.base.ApiResponse
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.UserRepository

class SaveToGroupViewModel(
    private val savePlaceLocationInfo: SavePlaceLocationInfo,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Set from each group load: true when at least one loaded group already contains this item. It
     * lets Done send a request even when the current selection is empty.
     */
    private var isSavedBefore = false
    /**
     * A BehaviorSubject replays its latest value to new subscribers. Each emission restarts the
     * group load through switchMap, which drops any earlier load that is still running.
     */
    private val retryLoadPlaceGroup =
        BehaviorSubject.create<Boolean>()

    private val onDoneButtonClickTriggerSubject = PublishSubject.create<Any>()

    /**
     * Holds the two long-lived stream subscriptions. The other two containers are passed to the
     * repository calls for their own requests.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    private val placeGroupCompositeDisposable = CompositeDisposable()
    private val savePlaceLocationCompositeDispose = CompositeDisposable()

    private val _chooseGroupList = MutableLiveData<List<ChooseSaveGroupInfo>>()
    private val _getAllGroupErrorStringId = MutableLiveData<Int>()
    /**
     * Nullable so the error can be reset after it is shown, through onShowSaveErrorCompleted or a
     * new request.
     */
    private val _showSavePlaceErrorStringId = MutableLiveData<Int?>()
    private val _showLoading = MutableLiveData(false)
    private val _showEmpty = MutableLiveData(false)
    /**
     * The current selection of groups that will be sent as groupInfos when saving. It starts
     * empty, not null.
     */
    private val _savedGroupList = MutableLiveData<List<SavedGroups>>(emptyList())
    private val _saveSuccessWithID = MutableLiveData<String>()

    val chooseGroupList: LiveData<List<ChooseSaveGroupInfo>> = _chooseGroupList
    val getAllGroupErrorStringId: LiveData<Int> = _getAllGroupErrorStringId
    val showSavePlaceErrorStringId: LiveData<Int?> = _showSavePlaceErrorStringId
    val showLoading: LiveData<Boolean> = _showLoading
    val showEmpty: LiveData<Boolean> = _showEmpty
    val saveGroupList: LiveData<List<SavedGroups>> = _savedGroupList
    val saveSuccessWithId: LiveData<String> = _saveSuccessWithID

    /**
     * The first successful load replaces the selection with the server data. Later loads merge the
     * server data with what the user has picked.
     */
    private var isFirstUpdateSavedGroupList = true

    /**
     * The subscriptions are registered first, and then the initial load is triggered by emitting
     * on retryLoadPlaceGroup.
     */
    init {
        registerGetAllPlaceGroup()
        onRetryLoadPlaceGroupButtonClick()
        registerHandleOnDoneButtonClick()
    }


    private fun registerGetAllPlaceGroup() {
        retryLoadPlaceGroup.observerOnSubscribeOn()
            .switchMap {
                userRepository.getSavedGroup(placeGroupCompositeDisposable)
            }.subscribe { result ->
                val errorMessageID = ErrorManager.getErrorMessageStringID(result)
                if (errorMessageID != null) {
                    _getAllGroupErrorStringId.postValue(errorMessageID)
                    _showLoading.postValue(false)
                } else {
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _getAllGroupErrorStringId.postValue(null)
                            handleGetAllSaveGroupList(saveGroupList = result.data?.result)
                            // An empty list shows the empty state only when the response also
                            // reports success. Otherwise showEmpty keeps its previous value.
                            if (result.data?.result.isNullOrEmpty()) {
                                if (result.data?.isSuccess() == true) {
                                    _showEmpty.postValue(true)
                                }
                            } else {
                                _showEmpty.postValue(false)
                            }
                        }

                        Resource.Status.LOADING -> {
                            _getAllGroupErrorStringId.postValue(null)
                            _showLoading.postValue(true)
                        }

                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun registerHandleOnDoneButtonClick() {
        onDoneButtonClickTriggerSubject.observerOnSubscribeOn()
            .switchMap {
                // If nothing is selected and the item was not in any group on the last load, an
                // empty id is posted as success and no request is made. The returned subject never
                // emits, so the subscriber below receives nothing for this click.
                if (!isSavedBefore && _savedGroupList.value.isNullOrEmpty()) {
                    _saveSuccessWithID.postValue("")
                    // Nothing to save: emit nothing
                    return@switchMap ReplaySubject.create<Resource<ApiResponse<List<SaveGroupResponse>>>>()
                } else {
                    // Picks the endpoint by item type. Each request body is built from the
                    // selection as it stands when Done is handled.
                    return@switchMap if (savePlaceLocationInfo.savePlaceType == SavedPlaceType.PLACE) {
                        val savePlaceRequestBody = createSavePlaceRequestBody()
                        userRepository.savePlace(
                            savePlaceLocationCompositeDispose,
                            savePlaceRequestBody
                        )
                    } else {
                        val saveLocationRequestBody = createSaveLocationRequestBody()
                        userRepository.saveLocation(
                            savePlaceLocationCompositeDispose,
                            saveLocationRequestBody
                        )
                    }
                }
            }.subscribe { result ->
                val errorMessageID = ErrorManager.getErrorMessageStringID(
                    result,
                    ApiNamesEnum.CREATE_SAVE_PLACE_ERROR
                )
                if (errorMessageID != null) {
                    _showSavePlaceErrorStringId.postValue(errorMessageID)
                    _showLoading.postValue(false)
                } else {
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            _showSavePlaceErrorStringId.postValue(null)
                            // A response that is not a success leaves saveSuccessWithId untouched.
                            // Only the loading flag and the error are reset.
                            if (result.data?.isSuccess() == true) {
                                if (!result.data?.result.isNullOrEmpty()) {
                                    // The id is taken from the first returned group's locationId.
                                    // It becomes an empty string if that field is null or if the
                                    // result list is empty.
                                    val placeLocationId =
                                        result.data?.result?.getOrNull(0)?.locationId.orEmpty()
                                    _saveSuccessWithID.postValue(placeLocationId)
                                } else {
                                    _saveSuccessWithID.postValue("")
                                }
                            }
                        }

                        Resource.Status.LOADING -> {
                            _showSavePlaceErrorStringId.postValue(null)
                            _showLoading.postValue(true)
                        }

                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    /**
     * For each group, finds the current item in its places (matched by placeId) or in its
     * locationInfos (matched by id). Each match adds a SavedGroups entry and gives that group's UI
     * row the stored description. A null list yields empty lists for both outputs.
     */
    private fun handleGetAllSaveGroupList(
        saveGroupList: List<SaveGroupResponse>?
    ) {
        val updateSaveGroupList = mutableListOf<SavedGroups>()
        val transformSaveGroupList = mutableListOf<ChooseSaveGroupInfo>()

        saveGroupList?.forEach { response ->
            val descriptionInSavedGroup =
                if (savePlaceLocationInfo.savePlaceType == SavedPlaceType.PLACE) {
                    // Only the first matching entry in a group is used.
                    val findSubsequentONEPlace = response.places?.find {
                        it.placeId == savePlaceLocationInfo.id
                    }

                    if (findSubsequentONEPlace != null) {
                        val description = findSubsequentONEPlace.description
                        updateSaveGroupList.add(
                            SavedGroups(
                                response.id, description
                            )
                        )

                        description
                    } else {
                        null
                    }
                } else {
                    val findSubsequentLocationInfo = response.locationInfos?.find {
                        it.id == savePlaceLocationInfo.id
                    }
                    if (findSubsequentLocationInfo != null) {
                        val description = findSubsequentLocationInfo.description
                        updateSaveGroupList.add(
                            SavedGroups(
                                response.id,
                                description
                            )
                        )
                        description
                    } else {
                        null
                    }
                }

            // Counts both kinds of entries. For example, a group with 2 places and 1 locationInfo
            // shows 3.
            val placeNumber = (response.places?.size ?: 0) + (response.locationInfos?.size ?: 0)
            // A null group id or name becomes an empty string in the UI row. The SavedGroups entry
            // keeps response.id exactly as it is.
            val uiData = ChooseSaveGroupInfo(
                response.id ?: "",
                response.name ?: "",
                descriptionInSavedGroup,
                placeNumber
            )

            transformSaveGroupList.add(uiData)
        }

        // On the first load the selection becomes exactly the server data. Any later reload, such
        // as a retry, merges instead.
        if (this.isFirstUpdateSavedGroupList) {
            this.isFirstUpdateSavedGroupList = false
            _savedGroupList.postValue(updateSaveGroupList)
            isSavedBefore = updateSaveGroupList.isNotEmpty()
        } else {
            updateSavedGroupList(updateSaveGroupList, transformSaveGroupList)
            isSavedBefore = updateSaveGroupList.isNotEmpty()
        }

        _chooseGroupList.postValue(transformSaveGroupList)
    }

    /**
     * The result is the server's matching groups plus every current selection missing from them
     * whose groupId still appears among the loaded groups. For example, if the server has the item
     * in A, the user picked A and B, and the loaded groups are A, B and C, the result is [A, B].
     * If B was deleted, the result is [A].
     */
    private fun updateSavedGroupList(
        newSavedGroup: List<SavedGroups>,
        newSaveGroupList: List<ChooseSaveGroupInfo>
    ) {
        val currentSavedGroups = _savedGroupList.value ?: emptyList()
        val groups = mutableListOf<SavedGroups>()
        groups.addAll(newSavedGroup)
        // Keep current selections that are not in the server data but whose group still exists
        currentSavedGroups.forEach {
            // Selections already in the server data are skipped here, so they are not added twice.
            val existInNew = newSavedGroup.any { it2 ->
                it2.groupId == it.groupId
            }

            if (!existInNew) {
                val existInNewChooseSaveList = newSaveGroupList.find { it2 ->
                    it2.groupId == it.groupId
                }

                if (existInNewChooseSaveList != null) {
                    groups.add(it)
                }
            }
        }

        _savedGroupList.postValue(groups)
    }

    /**
     * Unchecking removes the first entry whose groupId matches, ignoring case. Checking appends a
     * new entry whether or not one with that groupId is already in the list.
     */
    fun selectedGroups(chooseSaveGroup: ChooseSaveGroupInfo, isChoose: Boolean) {
        val currentList = (_savedGroupList.value ?: emptyList()).toMutableList()
        if (!isChoose) {
            val findInCurrentList = currentList.find { value ->
                value.groupId.equals(
                    chooseSaveGroup.groupId,
                    ignoreCase = true
                )
            }

            if (findInCurrentList != null) {
                currentList.remove(findInCurrentList)
            }
        } else {
            currentList.add(
                SavedGroups(
                    groupId = chooseSaveGroup.groupId,
                    description = chooseSaveGroup.placeLocationDescription
                )
            )
        }

        _savedGroupList.postValue(currentList)
    }

    /**
     * Also called from init to start the first load. Every later call reloads the groups.
     */
    fun onRetryLoadPlaceGroupButtonClick() {
        retryLoadPlaceGroup.onNext(true)
    }

    private fun createSavePlaceRequestBody(): SavePlaceRequestBody {
        val groups = _savedGroupList.value ?: emptyList()
        return SavePlaceRequestBody(
            groupInfos = groups,
            placeId = savePlaceLocationInfo.id
        )
    }

    private fun createSaveLocationRequestBody(): SaveLocationRequestBody {
        val groups = _savedGroupList.value ?: emptyList()
        return SaveLocationRequestBody(
            groupInfos = groups,
            location = savePlaceLocationInfo.location,
            locationId = savePlaceLocationInfo.id,
            name = savePlaceLocationInfo.name,
            address = savePlaceLocationInfo.address,
            type = (savePlaceLocationInfo.saveLocationType ?: SaveLocationTypeEnum.NONE).value
        )
    }


    /**
     * Resets the save error after the UI has shown it, so observers that attach later do not
     * receive it again.
     */
    fun onShowSaveErrorCompleted() {
        _showSavePlaceErrorStringId.postValue(null)
    }

    /**
     * Each click starts a new save. Because of switchMap, the result of a save still in flight is
     * ignored once a newer click arrives.
     */
    fun onDoneButtonClick() {
        onDoneButtonClickTriggerSubject.onNext(Any())
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription and request held in these containers, so no result
        // is posted after the ViewModel is cleared.
        inputCompositeDisposable.clear()
        placeGroupCompositeDisposable.clear()
        savePlaceLocationCompositeDispose.clear()
    }
}
