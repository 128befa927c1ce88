/*
 * Bottom sheet with edit, share, delete and cancel actions for one saved place group, named by
 * placeGroupId. Edit starts EditSaveGroupActivity for a result and, on RESULT_OK, reports the id
 * through the host's SaveGroupAction. Delete passes the same action and id to a confirmation
 * dialog. The action is held only through a WeakReference, so the sheet does not keep it alive,
 * and a sheet whose reference is empty closes as soon as it is created.
 */
package vn.tormerel.app.ui.save.bottom_sheet_dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import java.lang.ref.WeakReference

import vn.tormerel.app.R
import vn.tormerel.app.base.SaveGroupAction
import vn.tormerel.app.databinding.SaveGroupOptionBottomSheetFragmentBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.edit_save_group.EditSaveGroupActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.common.engine.ui.base.BaseBottomSheetDialogFragment

class SaveGroupOptionBottomSheet(private val saveGroupAction: WeakReference<SaveGroupAction>
, private val placeGroupId: String?): BaseBottomSheetDialogFragment<SaveGroupOptionBottomSheetFragmentBinding>() {

    /**
     * The fragment manager rebuilds a shown sheet with this after a rotation or a restore. Such a
     * sheet has lost its group and its host's action, so it closes in onCreate.
     */
    constructor() : this(WeakReference(null), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check also catches a sheet whose action has already been collected, not only one
        // rebuilt through the empty constructor.
        if (saveGroupAction.get() == null) dismiss()
    }

    override fun getTheme(): Int = R.style.save_group_option_bottom_sheet_dialog_style

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SaveGroupOptionBottomSheetFragmentBinding {
        val fragmentSaveGroupOptionBinding = SaveGroupOptionBottomSheetFragmentBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle rather than the fragment's, so layout observers stop when the
        // sheet's view is destroyed.
        fragmentSaveGroupOptionBinding.lifecycleOwner = viewLifecycleOwner
        return fragmentSaveGroupOptionBinding
    }

    override fun initUI() {
        super.initUI()
        binding.editGroup.setOnClickListener{
            val intent = Intent(requireContext(), EditSaveGroupActivity::class.java)
            intent.putExtra(ExtraParameterEnum.PlaceGroupIdKey.pName, placeGroupId)
            // Together these flags reuse an EditSaveGroupActivity already on the stack and clear
            // anything above it, instead of stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startUpdatePlaceGroup.launch(intent)

        }
        binding.shareGroup.setOnClickListener{

        }
        binding.deleteGroup.setOnClickListener{
            // The dialog receives the weak action and the id itself, so the sheet can close at
            // once without waiting for the user's answer.
            AlertUtils.openDeleteRequireDialog(requireContext(), saveGroupAction, placeGroupId)
            dismiss()
        }
        binding.cancelGroup.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Registered in a property initializer, so it happens while the fragment is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val startUpdatePlaceGroup =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result ->
            dismiss()
            // Any other result only closes the sheet. If the host's action is gone by now, the
            // success is dropped.
            if (result.resultCode == Activity.RESULT_OK) {
                saveGroupAction.get()?.onEditSuccessSaveGroup(placeGroupId)
            }
        }
}
