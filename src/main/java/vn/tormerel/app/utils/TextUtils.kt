package vn.tormerel.app.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.text.Normalizer

object TextUtils {
    private val combiningMarks = "\\p{Mn}+".toRegex()

    /**
     * Removes the Vietnamese diacritics (and đ/Đ), so "Hà Nội" becomes "Ha Noi". Each letter keeps
     * its position, so offsets found in the result apply to the original text.
     */
    fun stripAccents(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(combiningMarks, "")
            .replace('đ', 'd').replace('Đ', 'D')

    /** [text] with the characters from [start] to [end] in bold. */
    fun createSpannableString(text: String, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
