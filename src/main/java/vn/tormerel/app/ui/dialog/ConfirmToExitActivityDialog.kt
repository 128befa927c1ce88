package vn.tormerel.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum

/**
 * Asks before leaving an add or edit screen. The message depends on which screen it is for.
 */
class ConfirmToExitActivityDialog(
    val activity: Activity,
    private val confirmToExitDialogEnum: ConfirmToExitDialogEnum
) : Dialog(activity) {
    // Hàm onCreate được gọi khi Dialog được tạo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_confirn_to_exit_activity_dialog)
        setupUI()
        // Not cancellable, so the user must choose continue or exit.
        setCancelable(false)
        // Must run after setContentView, because it looks up the message view.
        setStringForContextTextDialog()
    }

    // Hàm thiết lập giao diện và xử lý sự kiện cho Dialog
    private fun setupUI() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Lấy tham chiếu đến các thành phần giao diện người dùng


        val continuesToEditButton = findViewById<TextView>(R.id.continuesToEditTv)
        val exitActivityButton = findViewById<TextView>(R.id.exitActivityTv)
        // Thiết lập sự kiện khi người dùng nhấn vào nút tiếp tục chỉnh sửa
        continuesToEditButton.setOnClickListener {
            // Đóng Dialog
            dismiss()
        }
        // Thiết lập sự kiện khi người dùng nhấn vào nút thoát
        exitActivityButton.setOnClickListener {
            // Kết thúc hoạt động chính (Activity) được liên kết với Dialog
            activity.finish()
            // Đóng Dialog
            dismiss()
        }
    }

    private fun setStringForContextTextDialog() {
        val contextText = findViewById<TextView>(R.id.dialogMessageTv)

        // The when is exhaustive over the enum, so a new constant will not compile until it has a
        // message. The value holds the resolved text.
        val stringResId = when (confirmToExitDialogEnum) {
            ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_PLACE -> {
                activity.getString(R.string.add_new_place_text_dialog_cancel)
            }

            ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_TRAFFIC_SIGNS -> {
                activity.getString(R.string.add_traffic_signs_text_dialog_cancel)
            }

            ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_ADD_ROAD -> {
                activity.getString(R.string.add_road_text_dialog_cancel)
            }

            ConfirmToExitDialogEnum.CONFIRM_TO_EXIT_EDIT_PLACE -> {
                activity.getString(R.string.edit_place_text_dialog_cancel)
            }
        }
        contextText.text = stringResId
    }
}
