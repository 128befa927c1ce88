/*
 * Shows a non-cancelable no-connection dialog with two buttons. Each button forwards its click to
 * the optional BaseDialogOnClickInterface and then dismisses, so with no callback both buttons
 * just close the dialog. A string resource id can replace the negative button label.
 */
package vn.tormerel.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog

class NoInternetConnectionDialog(
    context: Context,
    private val onDialogButtonClick: BaseDialog.BaseDialogOnClickInterface? = null,
    private val negativeButtonTextId: Int? = null,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_no_internet_connection_dialog)
        setupUI()
        setCancelable(false)
    }

    private fun setupUI() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // When no id is passed, the negative label from the layout is kept.
        if (negativeButtonTextId != null) {
            //use custom negative button text if negativeButtonTextId is provided
            findViewById<TextView>(R.id.dialogNegativeButton).text =
                context.resources.getString(negativeButtonTextId)
        }
        findViewById<TextView>(R.id.dialogPositiveButton).setOnClickListener {
            // The callback runs before dismiss is called.
            onDialogButtonClick?.onPositiveButtonClick()
            dismiss()
        }

        findViewById<TextView>(R.id.dialogNegativeButton).setOnClickListener {
            onDialogButtonClick?.onNegativeButtonClick()
            dismiss()
        }
    }
}
