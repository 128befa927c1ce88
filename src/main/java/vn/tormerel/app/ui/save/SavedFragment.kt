/*
 * Lists the user's save groups and routes each action on them to SavedViewModel or to another
 * screen. initUI builds SavedAdapter: a row click opens the group's details, and the option click
 * shows a bottom sheet. bindUI observes the view model's group list, chosen item and delete error.
 * Two launchers turn an OK return from the details or create screens into a view model call. A
 * chosen saved item goes to the parent as a fragment result before the fragment backs out.
 */
package vn.tormerel.app.ui.save

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import vn.tormerel.app.base.SaveGroupAction
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.SavedFragmentBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupActivity
import vn.tormerel.app.ui.save.adapter.SavedAdapter
import vn.tormerel.app.ui.save.bottom_sheet_dialog.SaveGroupOptionBottomSheet
import vn.tormerel.app.ui.saved_list_details.SavedListDetailsActivity
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse

class SavedFragment : ScreenFragment<SavedFragmentBinding>(), SaveGroupAction {
    val viewModel: SavedViewModel by viewModel()
    private var savedAdapter: SavedAdapter? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only RESULT_OK results are passed on, with their Intent data, so a
     * cancelled details screen changes nothing.
     */
    private val startSavedListDetailActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.onSavedListDetailActivity(result.data)
            }
        }

    /**
     * A group created on the other screen reloads the groups through the same call the retry
     * button uses.
     */
    private val startSaveNewGroupActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.onRetryLoadPlaceGroupButtonClick()
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SavedFragmentBinding {
        return SavedFragmentBinding.inflate(layoutInflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        super.initUI()
        savedAdapter = SavedAdapter(object : SavedAdapter.PlaceGroupClick {
            override fun onClick(placeGroup: SaveGroupResponse) {
                moveToSavedListDetailActivity(placeGroup.id)
            }

            override fun openOptionGroupDialog(placeGroup: SaveGroupResponse) {
                // The sheet gets only a weak reference to this fragment, so it does not keep the
                // fragment alive on its own.
                SaveGroupOptionBottomSheet(
                    WeakReference(this@SavedFragment),
                    placeGroup.id
                ).show(childFragmentManager, null)
            }
        })
        binding.recycleViewListSaved.adapter = savedAdapter

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel::onRetryLoadPlaceGroupButtonClick.invoke()
        }

        binding.layoutAddNewList.setOnClickListener {
            val intent = Intent(context, CreateNewSaveGroupActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startSaveNewGroupActivity.launch(intent)
        }
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        viewModel.saveGroupList.observe(this) {
            onSaveGroupListChange(it)
        }

        viewModel.saveItemClick.observe(this) {
            onMoveToHomeFragmentWithSaveItemInfo(it)
        }

        viewModel.showDeletePlaceGroupErrorStringId.observe(this) {
            onShowDeletePlaceGroupError(it)
        }
    }

    /**
     * A value that is not Parcelable is stored as null rather than throwing. The bundle is set on
     * parentFragmentManager under the details result key, so a listener registered there for that
     * key receives it; then the back press leaves this fragment.
     */
    private fun onMoveToHomeFragmentWithSaveItemInfo(savePlaceItem: Any?) {
        val arguments = Bundle()
        arguments.putParcelable(
            ExtraParameterEnum.SaveItemDetailsKey.pName,
            savePlaceItem as? Parcelable
        )
        //send place item data to home
        parentFragmentManager.setFragmentResult(
            ExtraParameterEnum.SavedListDetailsActivityResultKey.pName,
            arguments
        )
        //moveTo Home Fragment
        activity?.onBackPressed()
    }

    private fun onSaveGroupListChange(saveGroupList: List<SaveGroupResponse>?) {
        // A null list is ignored, leaving the adapter unchanged.
        if (saveGroupList == null) return
        savedAdapter?.setPlaceGroupData(saveGroupList)
    }

    private fun onShowDeletePlaceGroupError(errorStringId: Int?) {
        errorStringId?.let {
            SnackBarUtils.deletePlaceGroupErrorSnackBar(
                layoutInflater,
                binding.root,
                it
            )
                .show()
            // Runs only for a non-null id, right after the snackbar is shown; a null value shows
            // and reports nothing.
            viewModel.onShowDeletePlaceGroupErrorCompleted()
        }
    }

    private fun moveToSavedListDetailActivity(placeGroupId: String?) {
        val intent = Intent(
            context,
            SavedListDetailsActivity::class.java
        )
        // CLEAR_TOP with SINGLE_TOP delivers this intent to an existing details activity in the
        // task instead of starting a second copy.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(
            ExtraParameterEnum.PlaceGroupIdKey.pName,
            placeGroupId
        )
        startSavedListDetailActivity.launch(intent)
    }

    //SaveGroupAction

    override fun onDeleteSaveGroup(placeGroupId: String?) {
        viewModel.onDeletePlaceGroupId(placeGroupId)
    }

    /**
     * The reload is requested first. The edited group's details then open through the same
     * launcher as a row click, so an OK return there also reaches onSavedListDetailActivity.
     */
    override fun onEditSuccessSaveGroup(placeGroupId: String?) {
        viewModel.onReloadPlaceGroups()
        //moveTo editing group
        moveToSavedListDetailActivity(placeGroupId)
    }

    override fun onShareSaveGroup(placeGroupId: String?) {
    }
}
