/*
 * Drives a create-group screen. The view pushes name and description text in through the update
 * methods, and a save click emits on a subject whose pipeline builds a request from the latest
 * stored text and calls the repository. Each Resource the repository emits is mapped onto LiveData
 * for the loading state, an error string id and success. The pipeline is subscribed once in init,
 * and both disposables are cleared in onCleared.
 */
package vn.tormerel.app.ui.create_save_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import vn.tormerel.app.internal.enums.ApiNamesEnum
import vn.tormerel.app.manager.ErrorManager
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.request.CreateGroupRequestBody
import vn.tormerel.remote.response.base.isSuccess
import vn.tormerel.repository.base.Resource
import vn.tormerel.repository.repositories.AuthorizeMapRepository

class CreateNewSaveGroupViewModel(private val authorizeMapRepository: AuthorizeMapRepository) : ViewModel() {
    /**
     * Only the emission matters here: the pipeline never reads the Boolean passed to
     * onSaveButtonClick.
     */
    private val createSaveGroupTriggerSubject = PublishSubject.create<Boolean>()

    private val _isReadyToCreateGroup = MutableLiveData(false)
    val isReadyToCreateGroup: LiveData<Boolean>
        get() = _isReadyToCreateGroup

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Null means there is no error to show. It is set back to null on loading, on success and when
     * the view calls onShowAddPlaceGroupErrorCompleted.
     */
    private val _showErrorStringIdWhenAddPlaceGroup = MutableLiveData<Int?>()
    val showErrorStringIdWhenAddPlaceGroup: LiveData<Int?>
        get() = _showErrorStringIdWhenAddPlaceGroup

    private val _addSaveGroupSuccess = MutableLiveData<Boolean>()
    val addSaveGroupSuccess: LiveData<Boolean>
        get() = _addSaveGroupSuccess

    private val createSaveGroupCompositeDisposable = CompositeDisposable()
    private val inputCompositeDisposable = CompositeDisposable()

    /**
     * These hold the latest input text and are read only when a save click is processed, not as
     * the user types.
     */
    private var groupName: String? = null
    private var groupDescription: String? = null

    init {
        registerSavePlaceGroupTriggerSubject()
    }

    private fun registerSavePlaceGroupTriggerSubject() {
        createSaveGroupTriggerSubject
            .observerOnSubscribeOn()
            .switchMap {
                val addPlaceGroupBody = createAddPlaceGroupRequestBody()
                authorizeMapRepository.createPlaceGroup(createSaveGroupCompositeDisposable, addPlaceGroupBody)
            }
            .subscribe {
                // A non-null id from ErrorManager takes priority over the status: it ends loading
                // and posts that id.
                val errorMessageID = ErrorManager.getErrorMessageStringID(it, ApiNamesEnum.CREATE_ADD_SAVE_GROUP_ERROR)
                if (errorMessageID != null) {
                    _showLoading.postValue(false)
                    _showErrorStringIdWhenAddPlaceGroup.postValue(errorMessageID)
                } else {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            _showLoading.postValue(false)
                            // A SUCCESS whose body does not report success only hides the loading
                            // indicator.
                            if (it.data?.isSuccess() == true) {
                                _addSaveGroupSuccess.postValue(true)
                                _showErrorStringIdWhenAddPlaceGroup.postValue(null)
                            }
                        }
                        Resource.Status.LOADING -> {
                            _showLoading.postValue(true)
                            _showErrorStringIdWhenAddPlaceGroup.postValue(null)
                        }
                        else -> {}
                    }
                }
            }.addTo(inputCompositeDisposable)
    }

    private fun createAddPlaceGroupRequestBody(): CreateGroupRequestBody {
        return CreateGroupRequestBody(
            groupName,
            groupDescription,
        )

    }
    fun onSaveButtonClick(isSave: Boolean) {
        createSaveGroupTriggerSubject.onNext(isSave)
    }

    fun updateNameGroupChange(name: String?) {
        groupName = name
        // A null name posts null and an empty name posts false. For example, length 3 gives
        // compareTo 1, which posts true.
        _isReadyToCreateGroup.postValue(name?.length?.compareTo(0)?.let { it > 0})
    }

    fun updateDescriptionGroupChange(description: String?) {
        groupDescription = description
    }

    fun onShowAddPlaceGroupErrorCompleted() {
        _showErrorStringIdWhenAddPlaceGroup.postValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        inputCompositeDisposable.clear()
        createSaveGroupCompositeDisposable.clear()
    }
}
