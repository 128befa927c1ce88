/*
 * Shows a dialog titled with the place name that offers three edit suggestions. Picking one
 * reports the matching EditPlaceTypeSuggestionEnum value to the listener and then dismisses the
 * dialog, while cancel only dismisses it.
 */
package vn.tormerel.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.EditPlaceTypeSuggestionEnum

class ChoosePlaceActionDialog(
    val activity: Activity,
    private val suggestPlaceToEditAction: WeakReference<SuggestPlaceToEditAction>,
    val placeName: String
) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_select_wrong_place_info_dialog)
        setupUI()
        // Back presses and outside taps do not close the dialog, so only the four click handlers
        // below dismiss it.
        setCancelable(false)
    }

    private fun setupUI() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.placeNameText).text = placeName
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        findViewById<ConstraintLayout>(R.id.layoutEditPlaceInfo).setOnClickListener {
            suggestPlaceToEditAction.get()?.onSuggestPlaceInfoToEdit(
                EditPlaceTypeSuggestionEnum.EDIT_PLACE_INFO
            )
            this.dismiss()
        }

        findViewById<LinearLayout>(R.id.layoutPlaceClosed).setOnClickListener {
            suggestPlaceToEditAction.get()?.onSuggestPlaceInfoToEdit(
                EditPlaceTypeSuggestionEnum.PLACE_IS_CLOSED
            )
            this.dismiss()
        }

        findViewById<ConstraintLayout>(R.id.layoutDeletePlace).setOnClickListener {
            suggestPlaceToEditAction.get()?.onSuggestPlaceInfoToEdit(
                EditPlaceTypeSuggestionEnum.DELETE_PLACE
            )
            this.dismiss()
        }
    }
}
