/*
 * Shows a non-cancelable message dialog with two text buttons, using a default string resource for
 * any resource id left null. onCreate inflates the layout, fills the texts, then wires the
 * buttons. Each button calls the optional listener and then dismisses. It reuses BaseDialog's
 * listener interface, and calls its positive callback with no argument, so isChecked arrives as
 * null.
 */
package vn.tormerel.app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import vn.tormerel.app.R

class BaseAppDialog(
    context: Context,
    private val dialogMessageID: Int? = null,
    private val oKButtonTextId: Int? = null,
    private val cancelButtonTextId: Int? = null,
    private val onDialogButtonClick: BaseDialog.BaseDialogOnClickInterface? = null
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_app_dialog)
        setupUI()
        setupDialogBtnOnClick()
        // With cancelable off, the back key and touches outside do not close the dialog; only the
        // two buttons do.
        setCancelable(false)
    }

    private fun setupUI() {
        findViewById<TextView>(R.id.dialogMessageTv).text =
            context.getString(dialogMessageID ?: R.string.dialog_default_message)

        findViewById<TextView>(R.id.dialogNegativeButton).text =
            context.getString(cancelButtonTextId ?: R.string.dialog_close_btn_text)

        findViewById<TextView>(R.id.dialogPositiveButton).text =
            context.getString(oKButtonTextId ?: R.string.dialog_confirm_btn_text)

        // Clears the window's default background so that only the layout's own drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setupDialogBtnOnClick() {
        findViewById<TextView>(R.id.dialogNegativeButton).setOnClickListener {
            onDialogButtonClick?.onNegativeButtonClick()
            dismiss()
        }

        findViewById<TextView>(R.id.dialogPositiveButton).setOnClickListener {
            onDialogButtonClick?.onPositiveButtonClick()
            dismiss()
        }
    }
}
