/*
 * Lets the user change the app language. initUI gives LanguageViewModel the language stored in
 * private shared preferences as the current one. The save handler writes the view model's latest
 * pick back to the same entry, then relaunches MainActivity.
 */
package vn.tormerel.app.ui.options.language

import android.content.Context
import android.content.Intent
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.MainActivity
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityLanguageBinding
import vn.tormerel.app.internal.enums.LanguageEnum

class LanguageActivity : ScreenActivity<ActivityLanguageBinding>() {
    private val viewModel: LanguageViewModel by viewModel()

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    /**
     * Init ui after binding data complete
     */
    override fun initUI() {
        viewModel.setCurrentLanguages(getPrefesLanguage())
    }

    //Event handler
    fun saveLanguageAndRestartApp(view: View) {
        saveLanguagePrefes(viewModel.getNewLanguage())
        //language has been saved, restart application with new language
        restartApp()
    }

    fun onBackButtonClick(view: View) {
        finish()
    }

    private fun getPrefesLanguage(): String {
        // Falls back to Vietnamese both when the key is absent and when a null value was stored,
        // so callers always get a non-null language.
        return getSharedPreferences(LanguageEnum.LanguagePrefes.value, Context.MODE_PRIVATE)
            .getString(LanguageEnum.LanguagePrefesKey.value, LanguageEnum.Vietnamese.value)
            ?: LanguageEnum.Vietnamese.value
    }

    private fun saveLanguagePrefes(language: String) {
        // commit writes synchronously, so the new value is stored before restartApp starts
        // MainActivity.
        getSharedPreferences(LanguageEnum.LanguagePrefes.value, Context.MODE_PRIVATE).edit()
            .putString(LanguageEnum.LanguagePrefesKey.value, language).commit()
    }

    private fun restartApp() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, this one included,
        // so MainActivity becomes its only activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
