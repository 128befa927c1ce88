/*
 * Builds and shows the app's alert dialogs from one object with no fields, each function building
 * a single dialog from string resources and click handlers and calling show at once. The
 * permission dialogs send the positive button to AppUtils.openAppSetting along with the caller's
 * launcher, so the settings screen is opened through a launcher the caller registered. The
 * place-report, place-action and group-delete dialogs reach their listeners only through
 * WeakReference, so a tap does nothing if the owner has already been garbage-collected. The other
 * confirmations pass the caller's listener straight to the dialog.
 */
package vn.tormerel.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseAppDialog
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.SaveGroupAction
import vn.tormerel.app.internal.enums.ConfirmToExitDialogEnum
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.models.WrongPlaceType
import vn.tormerel.app.ui.dialog.ChoosePlaceActionDialog
import vn.tormerel.app.ui.dialog.ConfirmToExitActivityDialog
import vn.tormerel.app.ui.dialog.NoInternetConnectionDialog
import vn.tormerel.app.ui.dialog.SuggestPlaceToEditAction
import vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.ReportPlaceInfoAction
import vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.SelectWrongPlaceInfoDialog

object AlertUtils {

  /**
   * Only the positive handler is overridden and no close callback is accepted, so the caller gets
   * no signal from this function when the user declines.
   */
  fun openAudioAppSettingDialog(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
    //Cho người dùng chuyển qua màn hình Setting chỉnh quyền truy cấp
    BaseDialog(
      context = activity,
      dialogMessageID = R.string.confirm_open_audio_app_setting_dialog_message,
      oKButtonTextId = R.string.dialog_goto_setting_text,
      onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
        override fun onPositiveButtonClick(isChecked: Boolean?) {
          // The caller's launcher is passed on so that the settings screen is started through it
          // and its result reaches the caller's registered callback.
          AppUtils.openAppSetting(
            activity, launcher
          )
        }
      }).show()
  }

  fun openConfirmToExitActivityDialog(
    activity: Activity, confirmToExitDialogEnum: ConfirmToExitDialogEnum
  ) {
    ConfirmToExitActivityDialog(
      activity = activity,
      confirmToExitDialogEnum = confirmToExitDialogEnum
    ).show()
  }

  /**
   * BaseAppDialog is used here with only the cancel label changed, and the caller's listener
   * receives the button taps unchanged.
   */
  fun openNoInternetErrorWhenAddRoadByGPS(
    activity: Activity, onDialogButtonClick: BaseDialog.BaseDialogOnClickInterface
  ) {
    BaseAppDialog(
      context = activity,
      dialogMessageID = R.string.no_internet_when_add_road,
      cancelButtonTextId = R.string.dialog_cancel,
      onDialogButtonClick = onDialogButtonClick
    ).show()
  }

  fun openConfirmCancelAddRoadDialog(
    activity: Activity, onDialogButtonClick: BaseDialog.BaseDialogOnClickInterface
  ) {
    // Every button label keeps BaseAppDialog's default, and the caller's listener alone decides
    // what cancelling the road does.
    BaseAppDialog(
      context = activity,
      dialogMessageID = R.string.cancel_add_new_way_dialog_description,
      onDialogButtonClick = onDialogButtonClick
    ).show()
  }

  //Xóa đường
  fun openDeleteRoadConfirmDialog(
    context: Context, onDialogButtonClick: BaseDialog.BaseDialogOnClickInterface
  ) {
    // TWO_BUTTON with explicit confirm and close labels; the dialog deletes nothing itself, and
    // the deletion happens only in the caller's listener.
    BaseDialog(
      context = context,
      dialogTitleID = R.string.confirm_road_info_delete_road_dialog_title,
      dialogMessageID = R.string.confirm_road_info_delete_road_dialog_message,
      oKButtonTextId = R.string.dialog_confirm_btn_text,
      cancelButtonTextId = R.string.dialog_close_btn_text,
      onDialogButtonClick = onDialogButtonClick,
      dialogType = DialogType.TWO_BUTTON
    ).show()
  }

  //Chọn lỗi để gửi báo cáo
  fun openConfirmToChoosePlaceInfoToReportWrong(
    activity: Activity,
    listWrongPlaceType: List<WrongPlaceType>,
    reportPlaceInfoAction: ReportPlaceInfoAction
  ) {
    // The action is wrapped in a WeakReference, so if the caller keeps no other strong reference
    // to it, it can be collected before the user picks an item.
    SelectWrongPlaceInfoDialog(
      activity = activity,
      listWrongPlaceType = listWrongPlaceType,
      choosePlaceInfoToEdit = WeakReference(reportPlaceInfoAction)
    ).show()
  }

  //Màn hình - chọn thao tác chỉnh sửa/báo lỗi
  fun openChoosePlaceActionDialog(
    activity: Activity,
    suggestPlaceToEditAction: SuggestPlaceToEditAction,
    placeName: String
  ) {
    // Same weak wrapping as the report dialog, so the caller must keep the action alive while the
    // dialog is open. The place name is passed through for display.
    ChoosePlaceActionDialog(
      activity = activity,
      suggestPlaceToEditAction = WeakReference(suggestPlaceToEditAction),
      placeName = placeName,
    ).show()
  }

  /**
   * The caller supplies the WeakReference itself, and a null placeGroupId is forwarded to
   * onDeleteSaveGroup unchanged.
   */
  fun openDeleteRequireDialog(
    context: Context, saveGroupAction: WeakReference<SaveGroupAction>, placeGroupId: String?
  ) {
    BaseDialog(
      context = context,
      dialogTitleID = R.string.saved_screen_option_delete_group,
      dialogMessageID = R.string.confirm_delete_place_group_dialog_message,
      oKButtonTextId = R.string.dialog_confirm_btn_text,
      cancelButtonTextId = R.string.dialog_close_btn_text,
      onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
        override fun onPositiveButtonClick(isChecked: Boolean?) {
          // If the referenced action has been collected, get returns null and the confirm tap
          // silently does nothing.
          saveGroupAction.get()?.onDeleteSaveGroup(placeGroupId)
        }
      },
      dialogType = DialogType.TWO_BUTTON
    ).show()
  }

  /*
   * Mở Dialog thông báo lỗi không kết nối được Internet
   */
  fun openInternetConnectionErrorDialog(
    context: Context, retryButton: BaseDialog.BaseDialogOnClickInterface
  ) {
    NoInternetConnectionDialog(
      context = context, onDialogButtonClick = retryButton
    ).show()
  }

  fun openInternetConnectionErrorDialogForAddRoadByMap(
    context: Context, retryButton: BaseDialog.BaseDialogOnClickInterface
  ) {
    // Same as openInternetConnectionErrorDialog except for a custom negative label used by the
    // add-road-by-map flow.
    NoInternetConnectionDialog(
      context = context,
      onDialogButtonClick = retryButton,
      negativeButtonTextId = R.string.add_road_by_map_no_internet_dialog_negative_button_text
    ).show()
  }

  /*
  * Mở cài đặt để Enable quyền Đọc/ghi dữ liệu
  */
  fun openReadWriteAppSettingDialog(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
    BaseDialog(
      context = activity,
      dialogMessageID = R.string.need_read_write_storage_permission,
      oKButtonTextId = R.string.dialog_goto_setting_text,
      onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
        override fun onPositiveButtonClick(isChecked: Boolean?) {
          AppUtils.openAppSetting(activity, launcher)
        }
      }).show()
  }

  fun openCameraAppSettingDialog(
    activity: Activity,
    launcher: ActivityResultLauncher<Intent>,
    onCloseButtonClick: () -> Unit
  ) {
    //Cho người dùng chuyển qua màn hình Setting chỉnh quyền truy cấp
    BaseDialog(
      context = activity,
      dialogMessageID = R.string.need_camera_permission,
      oKButtonTextId = R.string.dialog_goto_setting_text,
      onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
        // Unlike the audio and read-write variants, this one also overrides the negative button,
        // so the caller can react when the user closes the dialog.
        override fun onPositiveButtonClick(isChecked: Boolean?) {
          AppUtils.openAppSetting(activity, launcher)
        }

        override fun onNegativeButtonClick() {
          onCloseButtonClick()
        }
      }).show()
  }

}
