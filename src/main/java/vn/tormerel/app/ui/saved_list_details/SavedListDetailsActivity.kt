/*
 * Screen for one saved place group, whose id comes from the launch intent and is passed to the
 * view model. The activity observes the view model's item list, group details, delete errors and
 * close signal, and routes each to the adapter, a snackbar or the result intent. It finishes with
 * either the tapped item as an extra or a reload flag after a delete or edit. Layout listeners
 * report the name and description line counts to the view model, and the see-more click reads the
 * view model's state to expand or collapse both texts.
 */
package vn.tormerel.app.ui.saved_list_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.base.SaveGroupAction
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivitySavedListDetailsBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.enums.StateTextViewEnum
import vn.tormerel.app.models.LayoutInfo
import vn.tormerel.app.ui.save.bottom_sheet_dialog.SaveGroupOptionBottomSheet
import vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails
import java.lang.ref.WeakReference

class SavedListDetailsActivity : ScreenActivity<ActivitySavedListDetailsBinding>() ,
    SaveGroupAction {
    override fun getViewBinding(): ActivitySavedListDetailsBinding {
        return ActivitySavedListDetailsBinding.inflate(layoutInflater).apply {
            viewModel = this@SavedListDetailsActivity.viewModel
            lifecycleOwner = this@SavedListDetailsActivity
        }
    }

    /**
     * Assigned in onCreate before super.onCreate, because getViewBinding reads it.
     */
    private lateinit var viewModel: SavedListDetailsViewModel

    private var saveListDetailAdapter: SaveListDetailAdapter?= null

    /**
     * Reports the line count and whether the last line is ellipsized. For example, 3 lines with a
     * truncated last line gives LayoutInfo(3, true). With no layout yet the result is
     * LayoutInfo(0, false), and getEllipsisCount is never called.
     */
    private val onGlobalNameLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val layout = binding.textNamePlaceGroup.layout
        val lineCount = layout?.lineCount ?: 0
        val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0

        viewModel.updateNameLayoutChangeTriggerSubject(LayoutInfo(lineCount, ellipsisCount > 0))
    }

    private val onGlobalDescriptionLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val layout = binding.textDescriptionPlaceGroup.layout
        val lineCount = layout?.lineCount ?: 0
        val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0

        viewModel.updateDescriptionLayoutChangeTriggerSubject(LayoutInfo(lineCount, ellipsisCount > 0))
    }

    /**
     * The group id must be in the intent. A missing extra passes null into the view model's
     * parameters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val groupId = intent.getStringExtra(ExtraParameterEnum.PlaceGroupIdKey.pName)
        viewModel = getViewModel<SavedListDetailsViewModel> { parametersOf(groupId) }
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // The adapter starts empty and is filled later by the savePlaceList observer.
        saveListDetailAdapter = SaveListDetailAdapter(emptyList(), object : SaveListDetailAdapter.SaveItemClick{
            override fun onClick(placeItem: Any) {
                val intent = Intent()
                // A tapped item that is not Parcelable still finishes the screen, but the result
                // carries a null extra.
                intent.putExtra(ExtraParameterEnum.SaveItemDetailsKey.pName, placeItem as? Parcelable)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        binding.recyclerViewItemSaved.adapter = saveListDetailAdapter

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryLoadSavedListDetailButtonClick()
        }

        binding.imageOptionPlaceGroup.setOnClickListener {
            // The bottom sheet gets only a weak reference to this activity, so it does not keep
            // the activity alive. Its callbacks arrive through the SaveGroupAction overrides
            // below.
            val weakReference = WeakReference<SaveGroupAction>(this)
            val placeGroupId = viewModel.placeGroupId
            SaveGroupOptionBottomSheet(weakReference, placeGroupId)
                .show(supportFragmentManager, null)
        }

        addOnGlobalLayoutListener()

        binding.seeMoreText.setOnClickListener {
            // A null state, before the view model sets one, makes the click do nothing.
            when (viewModel.stateOfSeeMoreButton.value) {
                StateTextViewEnum.SEE_MORE -> {
                    seeMoreTextView()
                }
                StateTextViewEnum.HIDE_AWAY -> {
                    hideAwayTextView()
                }
                else -> {}
            }
        }
    }

    override fun bindUI() {
        super.bindUI()
        viewModel.savePlaceList.observe(this) {
            onSavePlaceListChange(it)
        }

        viewModel.showDeletePlaceGroupErrorStringId.observe(this) {
            onShowDeletePlaceGroupError(it)
        }

        viewModel.placeGroup.observe(this) {
            getNumberPlacesInGroup(it)
        }

        viewModel.needCloseActivityWithDeletePlaceGroupSuccess.observe(this){
            onNeedReloadSavedScreen(it)
        }
    }

    private fun onSavePlaceListChange(savePlaceList: List<Any>?) {
        savePlaceList?.let {
            saveListDetailAdapter?.updateAdapterData(it)
        }
    }

    private fun onShowDeletePlaceGroupError(errorStringId: Int?) {
        errorStringId?.let {
            SnackBarUtils.deletePlaceGroupErrorSnackBar(layoutInflater, binding.root, it).show()
            // Clears the error after showing it, so the snackbar does not reappear when the
            // observer fires again.
            viewModel.onShowDeletePlaceGroupErrorCompleted()
        }
    }

    private fun getNumberPlacesInGroup(placeGroup: PlaceGroupDetails?) {
        // Counts locations plus places. For example, 2 locations and 3 places give "5", and a null
        // group gives "0".
        val sizeLocationInfo = placeGroup?.locationInfos?.size ?: 0
        val sizePlaceInfo = placeGroup?.placeInfos?.size ?: 0

        val numberPlaceInGroup = (sizeLocationInfo + sizePlaceInfo).toString()
        viewModel.updateNumberPlaceInGroup(numberPlaceInGroup)
    }

    private fun onNeedReloadSavedScreen(isNeedClose: Boolean?) {
        // Only an explicit true closes the screen. False and null are ignored.
        if (isNeedClose == true) {
            val intent = Intent()
            intent.putExtra(ExtraParameterEnum.IsReloadSavedScreenKey.pName, true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun seeMoreTextView() {
        // Expanded mode removes the line limit on both texts. Collapsed mode sets them back to 1
        // line for the name and 2 for the description.
        binding.textNamePlaceGroup.maxLines = Integer.MAX_VALUE
        binding.textDescriptionPlaceGroup.maxLines = Integer.MAX_VALUE
    }

    private fun hideAwayTextView() {
        binding.textNamePlaceGroup.maxLines = 1
        binding.textDescriptionPlaceGroup.maxLines = 2
    }

    private fun addOnGlobalLayoutListener() {
        binding.textNamePlaceGroup.viewTreeObserver.addOnGlobalLayoutListener(onGlobalNameLayoutListener)
        binding.textDescriptionPlaceGroup.viewTreeObserver.addOnGlobalLayoutListener(onGlobalDescriptionLayoutListener)
    }

    private fun removeOnGlobalLayoutListener() {
        binding.textNamePlaceGroup.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalNameLayoutListener)
        binding.textDescriptionPlaceGroup.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalDescriptionLayoutListener)
    }

    /**
     * Detaches both listeners before the activity is torn down, so they stop reaching binding and
     * viewModel.
     */
    override fun onDestroy() {
        removeOnGlobalLayoutListener()
        super.onDestroy()
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * After an edit, back returns the reload flag instead of closing silently, so the caller can
     * refresh.
     */
    override fun onBackPressed() {
        if (viewModel.isPlaceGroupEdited)
            onNeedReloadSavedScreen(true)
        else
            super.onBackPressed()
    }

    override fun onDeleteSaveGroup(placeGroupId: String?) {
        viewModel.onDeletePlaceGroupId(placeGroupId)
    }

    /**
     * Reloads the details and records the edit, which makes a later back press return the reload
     * flag.
     */
    override fun onEditSuccessSaveGroup(placeGroupId: String?) {
        viewModel.onRetryLoadSavedListDetailButtonClick()
        viewModel.updateWhenUserEditedSuccessSaveGroup()
    }

    override fun onShareSaveGroup(placeGroupId: String?) {

    }
}
