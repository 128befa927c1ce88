/*
 * Turns the UserInfo stream from UserRepository into LiveData for the profile dialog: the whole
 * user, the letters shown in place of an avatar, a display name and the email. One subscription
 * fills all four; it is started in init and disposed in onCleared. Logout is passed straight to
 * the repository.
 */
package vn.tormerel.app.ui.user_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import vn.tormerel.common.engine.common.observerOnSubscribeOn
import vn.tormerel.remote.response.user_info.UserInfo
import vn.tormerel.remote.response.user_info.isGuestUser
import vn.tormerel.repository.repositories.UserRepository

class UserProfileDialogViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val userInfo: BehaviorSubject<UserInfo> = userRepository.getUserInfo()

    private val inputCompositeDisposable = CompositeDisposable()

    private val _updateUIWhenUserChange = MutableLiveData<UserInfo>()
    val updateUIWhenUserChange: LiveData<UserInfo>
        get() = _updateUIWhenUserChange

    private val _firstUserNameCharacter = MutableLiveData("")
    val firstUserNameCharacter: LiveData<String>
        get() = _firstUserNameCharacter

    private val _userName = MutableLiveData("")
    val userName: LiveData<String>
        get() = _userName

    private val _userEmail = MutableLiveData("")
    val userEmail: LiveData<String>
        get() = _userEmail

    init {
        registerHandleUserInfoChange()
    }

    private fun registerHandleUserInfoChange() {
        // distinctUntilChanged drops a user equal to the one just handled, so repeated emissions
        // are not posted again. postValue lets the values be set from whatever thread the
        // subscriber runs on.
        userInfo.distinctUntilChanged()
            .observerOnSubscribeOn()
            .subscribe {
                _updateUIWhenUserChange.postValue(it)
                // Letters are shown only for a non-guest with no avatar. For example, lastName
                // "bo" and firstName "cy" give "BC". With neither name, the first letter of the
                // email is used, and with no email either the string is empty.
                if (it.isGuestUser()) {
                    _firstUserNameCharacter.postValue("")
                } else {
                    if (it.avatar.isNullOrEmpty()) {
                        val initials = (it.lastName?.getOrNull(0)?.toString() ?: "") +
                                (it.firstName?.getOrNull(0)?.toString() ?: "")
                        _firstUserNameCharacter.postValue(
                            if (initials.isNullOrEmpty()) {
                                it.email?.getOrNull(0)?.toString() ?: ""
                            } else {
                                initials
                            }.uppercase()
                        )
                    } else {
                        _firstUserNameCharacter.postValue("")
                    }
                }

                // A name that is null or only whitespace falls back to username; otherwise the
                // name is posted untrimmed.
                if (it.name?.trim().isNullOrEmpty()) {
                    _userName.postValue(it.username.orEmpty())
                } else {
                    _userName.postValue(it.name.orEmpty())
                }

                _userEmail.postValue(it.email.orEmpty())
            }.addTo(inputCompositeDisposable)
    }

    fun logout() {
        userRepository.logout()
    }

    override fun onCleared() {
        // Clearing disposes the subscription, so the subject stops calling back into this view
        // model.
        inputCompositeDisposable.clear()
        super.onCleared()
    }
}
