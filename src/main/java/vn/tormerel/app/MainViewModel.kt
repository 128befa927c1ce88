/*
 * Turns UI events into one-shot LiveData flags and repository calls. Saved-tab clicks pass through
 * a BehaviorSubject and are checked against the cached user info: a guest gets the login dialog
 * flag and anyone else the saved-screen flag. Deep-link URIs with the auth prefix carry a "code"
 * that is exchanged for token info. All subscriptions share one CompositeDisposable, which is
 * cleared in onCleared.
 */
package vn.tormerel.app

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.request.GetTokenInfoFromCodeRequestBody
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.response.user_info.isGuestUser
import vn.tormerel.repository.repositories.PlaceTypesRepository
import vn.tormerel.repository.repositories.UserRepository

class MainViewModel(
    private val userRepository: UserRepository,
    val placeTypesRepository: PlaceTypesRepository
) : ViewModel() {

    /**
     * Because of distinctUntilChanged below, a URI equal to the previous one is dropped, so the
     * same link arriving twice is exchanged only once.
     */
    private val onNewIntentTrigger: BehaviorSubject<Uri> = BehaviorSubject.create()
    /**
     * true marks a pending click. Right after handling it, false is pushed, so the subject's
     * stored last value does not stay true.
     */
    private val onSavedButtonClick: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val inputCompositeDisposable = CompositeDisposable()

    /**
     * The value is null until the repository has loaded user info.
     */
    private val userInfo: BehaviorSubject<UserInfo> = userRepository.getUserInfo()

    private val _openLoginRequireDialog = MutableLiveData<Boolean>(false)
    val openLoginRequireDialog: LiveData<Boolean>
        get() = _openLoginRequireDialog

    private val _openSavedScreen = MutableLiveData<Boolean>(false)
    val openSavedScreen: LiveData<Boolean>
        get() = _openSavedScreen

    init {
        registerHandleNewIntent()
        registerProcessOnSavedButtonClick()
    }

    private fun registerHandleNewIntent() {
        onNewIntentTrigger
            .distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                if (isLoginIntent(it)) {
                    handleGetTokenInfo(it)
                }
            }
            .addTo(inputCompositeDisposable)
    }

    private fun registerProcessOnSavedButtonClick() {
        onSavedButtonClick
            .observerOnSubscribeOn()
            .subscribe { isClick ->
                if (isClick) {
                    onHandleClickSavedButtonCompleted()
                    // When userInfo has no value yet, the comparison is null == true, which is
                    // false, so this branch opens the saved screen.
                    if (userInfo.value?.isGuestUser() == true) {
                        openLoginRequireDialog()
                    } else {
                        openSavedScreen()
                    }
                }
            }
            .addTo(inputCompositeDisposable)
    }

    fun onClickSavedScreen() {
        onSavedButtonClick.onNext(true)
    }

    private fun onHandleClickSavedButtonCompleted() {
        onSavedButtonClick.onNext(false)
    }

    private fun openSavedScreen() {
        // postValue is used so the flag can be set from whatever thread the Rx subscriber runs on.
        _openSavedScreen.postValue(true)
    }

    fun openSavedScreenCompleted() {
        _openSavedScreen.postValue(false)
    }

    /**
     * True only when info is loaded and not a guest; a null value gives false.
     */
    fun isUserLogin() = userInfo.value?.isGuestUser() == false

    private fun handleGetTokenInfo(intentData: Uri) {
        val code = intentData.getQueryParameter("code")

        // A missing or empty "code" query parameter skips the token exchange.
        if (code.isNullOrEmpty() == false) {
            userRepository.getTokenInfoFromCode(
                inputCompositeDisposable, GetTokenInfoFromCodeRequestBody(code)
            )
        }
    }

    private fun isLoginIntent(intentData: Uri): Boolean {
        val data = intentData.toString()
        // This is a plain prefix test on the whole URI string.
        return data.startsWith("vimap://auth")
    }

    private fun openLoginRequireDialog() {
        _openLoginRequireDialog.postValue(true)
    }

    fun openLoginRequireDialogCompleted() {
        _openLoginRequireDialog.postValue(false)
    }

    fun onNewIntentTrigger(uri: Uri) {
        onNewIntentTrigger.onNext(uri)
    }

    /**
     * User info is refetched silently when it is absent or a guest, and place types are refetched
     * until one fetch has succeeded.
     */
    fun onNetworkAvailable() {
        val currentUserInfo = userInfo.value
        if (currentUserInfo == null || currentUserInfo.isGuestUser()) {
            userRepository.getUserInfo(isSilent = true)
        }

        if (!placeTypesRepository.isFetchedPlaceTypeSuccess()) {
            placeTypesRepository.fetchAllPlaceType(inputCompositeDisposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the init subscriptions together with any repository work added to this
        // container.
        inputCompositeDisposable.clear()
    }


}
