/*
 * Compares the language picked on the language screen with the one in use and exposes whether
 * applying it would change anything. Each pick goes into a BehaviorSubject whose subscriber, set
 * up at construction, posts that comparison to isReadyToApply. The subject also keeps the latest
 * pick for getNewLanguage.
 */
package vn.tormerel.app.ui.options.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LanguageViewModel : ViewModel() {
    private val changeNewLanguage = BehaviorSubject.create<String>()
    var currentLanguage: String? = null
    private val inputCompositeDisposable = CompositeDisposable()
    private val _isReadyToApply = MutableLiveData<Boolean>()
    val isReadyToApply: LiveData<Boolean>
        get() = _isReadyToApply

    init {
        registerApplyLanguage()
    }

    private fun registerApplyLanguage() {
        // distinctUntilChanged drops a repeat of the previous pick, so choosing it again posts
        // nothing. currentLanguage is read when each pick arrives, and while it is still null
        // every pick counts as ready.
        changeNewLanguage.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                _isReadyToApply.postValue(
                    it != currentLanguage
                )
            }.addTo(inputCompositeDisposable)
    }

    // update new language id
    fun updateNewLanguage(language: String) {
        changeNewLanguage.onNext(language)
    }

    // set current language id
    fun setCurrentLanguages(language: String) {
        this.currentLanguage = language
    }

    //get new language
    fun getNewLanguage(): String {
        return changeNewLanguage.value ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the subscription here stops the subject from posting to isReadyToApply once
        // the view model is cleared.
        inputCompositeDisposable.clear()
    }
}
