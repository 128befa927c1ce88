/*
 * Builds a non-cancelable confirmation dialog whose title, message and button texts come from
 * optional string resource ids, each with a default string. dialogType picks the layout variant:
 * the ONE_BUTTON types hide the negative button and its separator, and the CHECK_BOX types show a
 * check box. setContentView must run before setupUI and setupDialogBtnOnClick, because both look
 * up views from that layout. Each button notifies the optional listener and then dismisses.
 */
package vn.tormerel.app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.internal.BaselineLayout

import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.DialogType

class BaseDialog(
    context: Context,
    private val dialogTitleID: Int? = null,
    private val dialogMessageID: Int? = null,
    private val oKButtonTextId: Int? = null,
    private val cancelButtonTextId: Int? = null,
    private val onDialogButtonClick: BaseDialogOnClickInterface? = null,
    private val dialogType: DialogType = DialogType.TWO_BUTTON
) : Dialog(context) {

    /**
     * Both callbacks have empty default bodies, so a caller implements only the one it needs. This
     * dialog always passes the check box state to the positive callback, whether or not the box is
     * shown.
     */
    interface BaseDialogOnClickInterface {
        fun onNegativeButtonClick() {}
        fun onPositiveButtonClick(isChecked: Boolean? = null) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog)
        setupUI()
        setupDialogBtnOnClick()
        // The back key and outside touches are ignored, so the dialog closes only through its
        // buttons.
        setCancelable(false)
    }

    private fun setupUI() {
        findViewById<TextView>(R.id.dialogTitleTv).text =
            context.getString(dialogTitleID ?: R.string.dialog_default_title)

        findViewById<TextView>(R.id.dialogMessageTv).text =
            context.getString(dialogMessageID ?: R.string.dialog_default_message)

        findViewById<TextView>(R.id.dialogMessageTv).text =
            context.getString(dialogMessageID ?: R.string.dialog_default_message)

        findViewById<Button>(R.id.dialogNegativeButton).text =
            context.getString(cancelButtonTextId ?: R.string.dialog_close_btn_text)

        findViewById<Button>(R.id.dialogPositiveButton).text =
            context.getString(oKButtonTextId ?: R.string.dialog_confirm_btn_text)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // In one-button mode the negative button and the baseline separator are removed, and the
        // positive button's start constraint is set to the buttons container.
        if (dialogType == DialogType.ONE_BUTTON || dialogType == DialogType.ONE_BUTTON_HAVE_CHECK_BOX) {
            findViewById<BaselineLayout>(R.id.buttonBaseLine).visibility = View.GONE
            findViewById<Button>(R.id.dialogNegativeButton).visibility = View.GONE

            val lp = findViewById<Button>(R.id.dialogPositiveButton).layoutParams as ConstraintLayout.LayoutParams
            lp.startToStart = findViewById<ConstraintLayout>(R.id.buttons_container).id
        }

        // Example: TWO_BUTTON_HAVE_CHECK_BOX keeps both buttons and shows the box, while
        // ONE_BUTTON hides the box together with the negative button.
        findViewById<CheckBox>(R.id.dialogCheckBox).visibility =
            if (dialogType == DialogType.ONE_BUTTON_HAVE_CHECK_BOX || dialogType == DialogType.TWO_BUTTON_HAVE_CHECK_BOX) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setupDialogBtnOnClick() {
        findViewById<Button>(R.id.dialogNegativeButton).setOnClickListener {
            onDialogButtonClick?.onNegativeButtonClick()
            dismiss()
        }

        findViewById<Button>(R.id.dialogPositiveButton).setOnClickListener {
            // The box is read at click time, so the callback gets the state the user left it in.
            val checkBox = findViewById<CheckBox>(R.id.dialogCheckBox)
            onDialogButtonClick?.onPositiveButtonClick(checkBox?.isChecked)
            dismiss()
        }
    }
}
