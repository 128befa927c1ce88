/*
 * Creates a new save group. As the user types, it pushes the trimmed name and description to
 * CreateNewSaveGroupViewModel, and it forwards the save tap. It reacts to two view-model streams:
 * an error string id shows a snackbar, and a success value of true returns RESULT_OK to the caller
 * and closes the screen.
 */
package vn.tormerel.app.ui.create_save_group

import android.content.Intent
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityCreateNewSaveGroupBinding
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.app.utils.SnackBarUtils

class CreateNewSaveGroupActivity: ScreenActivity<ActivityCreateNewSaveGroupBinding>() {
    private val viewModel by viewModel<CreateNewSaveGroupViewModel>()

    override fun getViewBinding(): ActivityCreateNewSaveGroupBinding {
        // Setting lifecycleOwner lets LiveData expressions in the layout update the views
        // automatically.
        return ActivityCreateNewSaveGroupBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
    }

    override fun initUI() {
        super.initUI()
        // Only onTextChanged is overridden, so AddPlaceTextWatcher has to provide the other
        // TextWatcher methods. Each change sends the whole trimmed text, so "  Cafe " arrives as
        // "Cafe".
        binding.editTextNameGroup.addTextChangedListener(object : AddPlaceActivity.AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateNameGroupChange(s.toString().trim())
            }
        })
        binding.editTextDescriptionGroup.addTextChangedListener(object : AddPlaceActivity.AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateDescriptionGroupChange(s.toString().trim())
            }
        })
    }

    override fun bindUI() {
        super.bindUI()
        viewModel.showErrorStringIdWhenAddPlaceGroup.observe(this) {
            onShowErrorWhenAddPlaceGroup(it)
        }
        viewModel.addSaveGroupSuccess.observe(this) {
            backToSavedFragment(it)
        }
    }

    private fun onShowErrorWhenAddPlaceGroup(errorStringId: Int?) {
        // Null ids are ignored, so the observer does nothing when the error value is null.
        if (errorStringId != null) {
            viewModel.onShowAddPlaceGroupErrorCompleted()
            SnackBarUtils.createAddSaveGroupErrorSnackBar(
                layoutInflater = layoutInflater,
                parentView = binding.root,
                errorStringId = errorStringId
            ).show()
        }
    }

    private fun backToSavedFragment(isBack: Boolean?) {
        if (isBack == true) {
            // An empty Intent with RESULT_OK tells the caller that a group was created, without
            // passing any data back.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    fun onSaveButtonClick(view: View) {
        // Always passes true, and the view model decides what follows.
        viewModel.onSaveButtonClick(true)
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }
}
