package vn.tormerel.app.ui.edit_save_group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityEditSaveGroupBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AddPlaceActivity.AddPlaceTextWatcher
import vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails

/**
 * Edit save group Screen
 *
 */
class EditSaveGroupActivity : ScreenActivity<ActivityEditSaveGroupBinding>() {

    // declare viewModel for the activity
    private lateinit var viewModel: EditSaveGroupViewModel

    // declare adpater for recycleView
    private var editSaveGroupAdapter: EditSaveGroupAdapter? = null

    override fun getViewBinding(): ActivityEditSaveGroupBinding {
        return ActivityEditSaveGroupBinding.inflate(layoutInflater).apply {

            // set lifecycle for the view composite to the activity
            lifecycleOwner = this@EditSaveGroupActivity

            // Reads the lateinit viewModel, which throws if this runs before onCreate has assigned
            // it.
            viewModel = this@EditSaveGroupActivity.viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // get groupId from Intent
        val groupId = intent.getStringExtra(ExtraParameterEnum.PlaceGroupIdKey.pName)

        // init viewModel with groupId
        viewModel = getViewModel { parametersOf(groupId) }
        // viewModel is assigned before super.onCreate, so any use of it from the base class's
        // onCreate finds it set. groupId is null when the intent lacks the extra and is passed on
        // unchanged.
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        // listener for change to name group edit text
        binding.editNamePlaceGroup.addTextChangedListener(object : AddPlaceTextWatcher{
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Text is trimmed before it reaches the view model, so surrounding spaces never
                // count.
                viewModel.onEditNameGroupTextChange(p0.toString().trim())
            }
        })

        // listener for change to description edit text
        binding.editDescriptionPlaceGroup.addTextChangedListener(object : AddPlaceTextWatcher{
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.onEditGroupDescriptionTextChange(p0.toString().trim())
            }
        })

        // listener for click to the done button
        binding.btnDone.setOnClickListener {
            viewModel.onDoneButtonClick()
        }

        // listener for click to the retry button in error layout
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryLoadSavedListDetailButtonClick()
        }

        // listener for focus change to the description edit text
        binding.editDescriptionPlaceGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) { // if editText got focus then change hint of the description edit text
                binding.descriptionPlaceGroup.hint = resources.getString(R.string.add_new_place_text_description)
            } else { // if editText loose focus then change hint of the description edit text to default hint if the value is empty
                // If the field still has text when it loses focus, the focused hint is kept.
                if (binding.editDescriptionPlaceGroup.text.isNullOrEmpty()) {
                    binding.descriptionPlaceGroup.hint = resources.getString(R.string.saved_screen_edit_hint_description_list)
                }
            }
        }

        editSaveGroupAdapter = EditSaveGroupAdapter(object : EditSaveGroupAdapter.EditSaveGroupClick {
            override fun onDeleteItemPlaceGroup(item: Any) {
                // The row leaves the adapter at once and is also recorded in the view model, so
                // the two lists must stay in step.
                editSaveGroupAdapter?.deletePlaceType(item)
                viewModel.setItemDeleted(item)
            }
        })

        // set adapter for recycleView to display list
        binding.recycleViewEditPlace.adapter = editSaveGroupAdapter
    }

    override fun bindUI() {
        // observe data change of the list saved place to update UI at appropriate place
        viewModel.savedPlaceList.observe(this, Observer {
            onSavePlaceListChange(it)
        })

        // observe data change of showErrorStringIdWhenUpdatePlaceGroup to show error
        viewModel.showErrorStringIdWhenUpdatePlaceGroup.observe(this, Observer {
            onShowErrorWhenUpdatePlaceGroup(it)
        })

        // observe when complete update save group
        viewModel.updatePlaceGroupSuccess.observe(this, Observer {
            onUpdatePlaceGroupSuccess(it)
        })

        // observe when complete load data of the save group
        viewModel.placeGroup.observe(this, Observer {
            initHintForPlaceGroupDescription(it)
        })
    }

    // update place item data for the recycleView
    private fun onSavePlaceListChange(savePlaceList: List<Any>?) {
        // A null list is ignored and the adapter keeps its previous data.
        savePlaceList?.let {
            editSaveGroupAdapter?.setPlaceGroupData(it as MutableList<Any>)
        }
    }

    // decide to show error when update place group or not
    // if value passed into this functions isn't null, it is an error string id and error will show
    private fun onShowErrorWhenUpdatePlaceGroup(errorStringId: Int?){
        errorStringId?.let {
            SnackBarUtils.editSaveGroupErrorSnackBar(
                layoutInflater,
                binding.root,
                it
            ).show()

            // Reports the error as shown so the view model can reset it; the null check above
            // skips that reset value.
            viewModel.onShowUpdatePlaceGroupErrorCompleted()
        }
    }

    private fun onUpdatePlaceGroupSuccess(isSuccess: Boolean?) {
        isSuccess?. let {
            // False or null leaves the screen open; only true returns RESULT_OK and closes it.
            if (isSuccess) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    // set hint for description edit text
    // place group description is empty -> set the hint to default hint
    // else set it to "thêm mô tả"
    private fun initHintForPlaceGroupDescription(placeGroupDetails: PlaceGroupDetails?) {
        // Null details are treated the same as an empty description.
        if (placeGroupDetails?.description.isNullOrEmpty()) {
            binding.descriptionPlaceGroup.hint = resources.getString(R.string.saved_screen_edit_hint_description_list)
        } else {
            binding.descriptionPlaceGroup.hint = resources.getString(R.string.add_new_place_text_description)
        }
    }

    fun onBackButtonClick(view: View) {
        finish()
    }
}
