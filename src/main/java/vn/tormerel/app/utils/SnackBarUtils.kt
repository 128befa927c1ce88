/*
 * Builds Material Snackbars whose content comes from an inflated custom layout rather than the
 * default text. Each public factory resolves a string resource against parentView's context and
 * passes it to createCustomSnackBar with either snackbar_error_view or
 * snackbar_direction_error_view. The factories only build the bar, so callers must call show()
 * themselves and can change the duration or add callbacks first.
 */
package vn.tormerel.app.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import vn.tormerel.app.R

object SnackBarUtils {

    /**
     * Inflates customLayoutResId, writes message into its snackBarMessage TextView and inserts
     * that view into the Snackbar's own layout. The bar shows the custom design but keeps
     * Snackbar's queueing and dismissal behavior.
     */
    private fun createCustomSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View,
        message: String,
        @LayoutRes customLayoutResId: Int
    ): Snackbar {
        // Snackbar.make walks up from parentView to a suitable container. The built-in text is
        // left blank because the custom view shows the message, and the bar starts at
        // LENGTH_SHORT.
        val snackBar = Snackbar.make(parentView, "", Snackbar.LENGTH_SHORT)
        // No root is passed, so layout_* attributes on the custom layout's root element are not
        // applied. The view gets default layout params when it is added below.
        val customView = layoutInflater.inflate(customLayoutResId, null)
        val messageView = customView.findViewById<TextView>(R.id.snackBarMessage)
        // If the layout has no snackBarMessage view, the message is dropped and the bar is still
        // built.
        messageView?.text = message
        snackBar.view.run {
            // Clearing the default background lets the custom layout's own background and shape
            // show through. The cast throws ClassCastException if the Snackbar view is not a
            // SnackbarLayout, and index 0 places the custom view ahead of the built-in content.
            setBackgroundColor(Color.TRANSPARENT)
            (this as Snackbar.SnackbarLayout).addView(customView, 0)
        }
        return snackBar
    }

    fun createDirectionErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View,
        @StringRes stringId: Int
    ): Snackbar {
        // Only the no-connectivity message uses the generic error layout. Any other string id gets
        // the direction-specific layout.
        return if (stringId == R.string.no_internet_connectivity_error) {

            createCustomSnackBar(
                layoutInflater, parentView,
                parentView.context.getString(stringId),
                R.layout.snackbar_error_view
            )
        } else {
            createCustomSnackBar(
                layoutInflater, parentView,
                parentView.context.getString(stringId),
                R.layout.snackbar_direction_error_view
            )
        }
    }

    fun createAddPlaceErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun createLoadPlaceDetailsErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun createSavePlaceErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun createAddSaveGroupErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View,
        @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun editSaveGroupErrorSnackBar(
        layoutInflater: LayoutInflater, parentView: View,
        @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun deletePlaceGroupErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun updatePlaceGroupErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView, "",
            R.layout.snackbar_error_view
        )
    }

    fun createRoadErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    fun createVerifyPlaceErrorSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_error_view
        )
    }

    /**
     * Unlike the other single-layout factories, this one uses snackbar_direction_error_view, the
     * same layout the direction errors use.
     */
    fun createVerifyPlaceSuccessSnackBar(
        layoutInflater: LayoutInflater,
        parentView: View, @StringRes errorStringId: Int
    ): Snackbar {
        return createCustomSnackBar(
            layoutInflater, parentView,
            parentView.context.getString(errorStringId),
            R.layout.snackbar_direction_error_view
        )
    }

}
