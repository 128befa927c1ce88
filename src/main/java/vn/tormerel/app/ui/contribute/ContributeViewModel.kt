/*
 * Turns taps on the contribute screen into Boolean flags that the view observes. Each public click
 * method pushes an event into a PublishSubject. The subscriptions made in init then set the
 * matching open flag. For add-place and content-contribute taps by a guest, they set the
 * login-required flag instead. After handling a flag, the view calls the matching completed method
 * so the flag goes back to false. A separate subscription to the user info stream keeps the three
 * permission flags current, and onCleared drops every subscription through one
 * CompositeDisposable.
 */
package vn.tormerel.app.ui.contribute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.user_info.isGuestUser
import vn.tormerel.remote.response.user_info.isUserHasAddRoadPermission
import vn.tormerel.remote.response.user_info.isUserHasAddTrafficSignPermission
import vn.tormerel.remote.response.user_info.isUserHasVerifyPlacePermission
import vn.tormerel.repository.repositories.UserRepository
import vn.tormerel.types.MFLocationCoordinate

class ContributeViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Holds the last coordinate passed to updateCenterMap and starts as null.
     */
    var centerMap: MFLocationCoordinate? = null
    private val onAddPlaceButtonClick = PublishSubject.create<Any>()
    private val onContentContributeClick = PublishSubject.create<Any>()
    private val onAddRoadButtonClick = PublishSubject.create<Any>()
    private val onVerifyPlaceButtonClick = PublishSubject.create<Any>()
    private val _openAddPlaceScreen = MutableLiveData(false)
    private val _openAddRoadScreen = MutableLiveData(false)
    private val _openContentContributeScreen = MutableLiveData(false)
    private val _openLoginRequireDialog = MutableLiveData(false)
    private val _openVerifyPlaceScreen = MutableLiveData(false)
    /**
     * Collects every subscription made in init so that onCleared can drop them together.
     */
    private val inputCompositeDisposable = CompositeDisposable()
    /**
     * Declared above init, so it is already assigned when the subscriptions there use it. Its
     * current value drives the guest checks, and its emissions drive the permission flags.
     */
    private val userInfo = userRepository.getUserInfo()

    /**
     * Starts false and stays false until the user info stream emits.
     */
    private val _isUserHasAddRoadPermission = MutableLiveData(
        false
    )

    private val _isUserHasAddTrafficSignPermission = MutableLiveData(
        false
    )

    private val _isUserHasVerifyPlacePermission = MutableLiveData(
        false
    )

    val openAddPlaceScreen: LiveData<Boolean>
        get() = _openAddPlaceScreen

    val openAddRoadScreen: LiveData<Boolean>
        get() = _openAddRoadScreen

    val openContentContributeScreen: LiveData<Boolean>
        get() = _openContentContributeScreen

    val openLoginRequireDialog: LiveData<Boolean>
        get() = _openLoginRequireDialog

    val isUserHasAddRoadPermission: LiveData<Boolean>
        get() = _isUserHasAddRoadPermission

    val isUserHasAddTrafficSignPermission: LiveData<Boolean>
        get() = _isUserHasAddTrafficSignPermission

    val isUserHasVerifyPlacePermission: LiveData<Boolean>
        get() = _isUserHasVerifyPlacePermission

    val openVerifyPlaceScreen: LiveData<Boolean>
        get() = _openVerifyPlaceScreen


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the subjects, the
     * disposable and userInfo all exist before these subscriptions are made.
     */
    init {
        registerProcessOnAddPlaceButtonClick()
        registerProcessOnAddRoadButtonClick()
        registerProcessOnContentContributeClick()
        registerProcessOnVerifyPlaceButtonClick()
        registerProcessUserChange()
    }

    fun updateCenterMap(centerMap: MFLocationCoordinate?) {
        this.centerMap = centerMap
    }

    private fun registerProcessOnAddPlaceButtonClick() {
        onAddPlaceButtonClick.observerOnSubscribeOn()
            .subscribe {
                // With no user info value yet, the comparison is null == true, which is false, so
                // the tap opens the add-place screen rather than the login dialog.
                if (userInfo.value?.isGuestUser() == true) {
                    openLoginRequireDialog()
                }
                else {
                    openAddNewPlaceScreen()
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnAddRoadButtonClick() {
        // Unlike add place and content contribute, this path has no guest check and always raises
        // the add-road flag.
        onAddRoadButtonClick.distinctUntilChanged().observerOnSubscribeOn()
            .subscribe {
                // postValue hands the value to the main thread asynchronously, so observers see it
                // only after this call returns.
                _openAddRoadScreen.postValue(true)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnContentContributeClick() {
        onContentContributeClick.observerOnSubscribeOn()
            .subscribe {
                if (userInfo.value?.isGuestUser() == true) {
                    openLoginRequireDialog()
                } else {
                    openContentContributeScreen()
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnVerifyPlaceButtonClick() {
        onVerifyPlaceButtonClick.distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _openVerifyPlaceScreen.postValue(true)
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessUserChange() {
        // Each emission rewrites all three permission flags from the same user info object, so
        // they are refreshed together on every user change.
        userInfo.observerOnSubscribeOn()
            .subscribe {
                _isUserHasAddRoadPermission.postValue(it.isUserHasAddRoadPermission())
                _isUserHasAddTrafficSignPermission.postValue(it.isUserHasAddTrafficSignPermission())
                _isUserHasVerifyPlacePermission.postValue(it.isUserHasVerifyPlacePermission())
            }
            .addTo(inputCompositeDisposable)
    }

    fun onClickAddPlaceButton() {
        onAddPlaceButtonClick.onNext(Any())
    }

    private fun openAddNewPlaceScreen() {
        _openAddPlaceScreen.postValue(true)
    }

    /**
     * Without this reset the flag stays true, and LiveData would hand that true to any observer
     * that attaches later, reopening the screen.
     */
    fun openAddNewPlaceScreenCompleted() {
        _openAddPlaceScreen.postValue(false)
    }

    private fun openLoginRequireDialog() {
        _openLoginRequireDialog.postValue(true)
    }

    /**
     * Same reset pattern as the other completed methods, so a later guest tap can raise the dialog
     * again.
     */
    fun openLoginRequireDialogCompleted() {
        _openLoginRequireDialog.postValue(false)
    }

    fun onClickContentContributeTextView() {
        onContentContributeClick.onNext(Any())
    }

    private fun openContentContributeScreen() {
        _openContentContributeScreen.postValue(true)
    }

    fun openContentContributeScreenComplete() {
        _openContentContributeScreen.postValue(false)
    }

    fun onAddRoadButtonClick() {
        onAddRoadButtonClick.onNext(Any())
    }

    fun onVerifyPlaceButtonClick() {
        onVerifyPlaceButtonClick.onNext(Any())
    }

    /**
     * Clears the add-road flag once the view has handled it.
     */
    fun onOpenAddRoadScreenCompleted() {
        _openAddRoadScreen.postValue(false)
    }

    fun onOpenVerifyPlaceScreenCompleted() {
        _openVerifyPlaceScreen.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription registered in init, so the subjects stop calling into this
        // view model after it is cleared.
        inputCompositeDisposable.clear()
    }
}
