/*
 * Base activity for screens that applies the saved app language and hides the keyboard when a tap
 * lands outside the focused text field. attachBaseContext reads the language from private shared
 * preferences, with Vietnamese as the default, and wraps the context before passing it to super,
 * so resources resolve in that locale. dispatchTouchEvent checks only ACTION_UP events and then
 * passes every event on unchanged.
 */
package vn.tormerel.app.base

import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import vn.tormerel.app.internal.enums.LanguageEnum
import vn.tormerel.app.utils.KeyboardUtils
import vn.tormerel.common.engine.ui.base.BaseActivity
import vn.tormerel.common.engine.utils.ContextWrapper

abstract class ScreenActivity<B : ViewBinding> : BaseActivity<B>() {

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null the method returns without calling super.attachBaseContext.
        var context = newBase ?: return
        val languageString = getPrefesLanguage(context)
        context = ContextWrapper(context).wrap(languageString)
        super.attachBaseContext(context)
    }

    private fun getPrefesLanguage(context: Context): String {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(LanguageEnum.LanguagePrefes.value, Context.MODE_PRIVATE)
        return sharedPreferences.getString(
            LanguageEnum.LanguagePrefesKey.value,
            LanguageEnum.Vietnamese.value
        ) ?: LanguageEnum.Vietnamese.value
    }

    // Hides the keyboard and clears focus when a touch ends outside the focused EditText
    private fun onTouchInterceptTouch(ev: MotionEvent?) {
        ev?.let {
            val v = currentFocus
            if (v is EditText) {
                val scrcoords = IntArray(2)
                v.getLocationOnScreen(scrcoords)
                // Converts raw screen coordinates into the view's parent coordinates so they can
                // be compared with its bounds. For example, with a screen x of 100, left 20 and
                // rawX 150, x is 70, which is inside when right is greater than 70.
                val x = ev.rawX + v.left - scrcoords[0]
                val y = ev.rawY + v.top - scrcoords[1]
                if (x < v.left || x >= v.right || y < v.top || y > v.bottom) {
                    KeyboardUtils.hiddenKeyboard(this)
                    currentFocus?.clearFocus()
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            onTouchInterceptTouch(ev)
        }
        // The event is still dispatched, so the tap reaches its target.
        return super.dispatchTouchEvent(ev)
    }
}
