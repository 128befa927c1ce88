/*
 * Lets the user choose which saved groups a place is stored in. onCreate reads a
 * SavePlaceLocationInfo from the intent and obtains a Koin view model built with it. Ticks in the
 * list go to the view model, and its LiveData flows back into the adapter: chooseGroupList
 * supplies the rows and saveGroupList marks the groups that already hold the place. Done asks the
 * view model to save. A success returns RESULT_OK with the saved id and closes the screen, while
 * an error shows a snackbar.
 */
package vn.tormerel.app.ui.save_to_group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivitySaveToGroupBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.ChooseSaveGroupInfo
import vn.tormerel.app.models.SavePlaceLocationInfo
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupActivity
import vn.tormerel.app.ui.save_to_group.adapter.SaveToGroupAdapter
import vn.tormerel.app.utils.SnackBarUtils
import vn.tormerel.remote.request.save_place_location.SavedGroups

class SaveToGroupActivity : ScreenActivity<ActivitySaveToGroupBinding>() {
    /**
     * Each call inflates a new binding wired to the current viewModel.
     */
    override fun getViewBinding(): ActivitySaveToGroupBinding {

            val viewBinding = ActivitySaveToGroupBinding.inflate(layoutInflater)
            viewBinding.viewModel = viewModel
            viewBinding.lifecycleOwner = this
            return viewBinding
        }
    private lateinit var viewModel: SaveToGroupViewModel

    private var saveToGroupAdapter: SaveToGroupAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast gives null when the extra is missing or of another type, and then no view
        // model is obtained here.
        val savePlaceLocationInfo = intent.getParcelableExtra<Parcelable>(ExtraParameterEnum.SavePlaceLocationInfoKey.pName) as? SavePlaceLocationInfo
        if (savePlaceLocationInfo != null)
            // parametersOf hands the place from the intent to the view model's Koin definition.
            viewModel = getViewModel { parametersOf(savePlaceLocationInfo) }
        // getViewBinding reads viewModel, so the model has to be assigned before this call.
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // The adapter does not change its own rows on a tick. The choice goes to the view model,
        // and the updated list comes back through chooseGroupList.
        saveToGroupAdapter = SaveToGroupAdapter(object: SaveToGroupAdapter.OnChooseSaveGroup{
            override fun onChoose(chooseGroupInfo: ChooseSaveGroupInfo, isChoose: Boolean) {
                viewModel?.selectedGroups(chooseGroupInfo, isChoose)
            }
        })
        binding.recycleViewListSaved.adapter = saveToGroupAdapter
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel?.onRetryLoadPlaceGroupButtonClick()
        }
        binding.layoutAddNewList.setOnClickListener {
            val intent = Intent(this, CreateNewSaveGroupActivity::class.java)
            // A group created there takes effect only on RESULT_OK, when the group list is
            // reloaded through the same path as the retry button.
            startSaveNewGroupActivity.launch(intent)
        }

        binding.btnDone.setOnClickListener {
            viewModel?.onDoneButtonClick()
        }
    }

    private val startSaveNewGroupActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel?.onRetryLoadPlaceGroupButtonClick()
            }
        }


    override fun bindUI() {
        super.bindUI()
        // A null list from either LiveData reaches the adapter as an empty list.
        viewModel?.chooseGroupList?.observe(this) {
            onChooseGroupListChange(it)
        }
        viewModel?.saveGroupList?.observe(this) {
            setGroupContainSavedPlace(it)
        }
        viewModel?.saveSuccessWithId?.observe(this) {
            onSaveSuccess(it)
        }
        viewModel?.showSavePlaceErrorStringId?.observe(this) {
            onSaveError(it)
        }
    }

    fun onBackButtonClick(view: View) {
        finish()
    }

    private fun onChooseGroupListChange(placeGroup: List<ChooseSaveGroupInfo>?) {
        saveToGroupAdapter?.setPlaceGroupData(placeGroup ?: listOf())
    }

    private fun setGroupContainSavedPlace(savedGroups: List<SavedGroups>?) {
        saveToGroupAdapter?.setGroupContainSavedPlace(savedGroups?: listOf())
    }

    private fun onSaveSuccess(placeLocationId: String?) {
        val intent = Intent()
        // A null id is replaced by an empty string, so the result always carries this extra.
        intent.putExtra(ExtraParameterEnum.SavePlaceLocationIdKey.pName, placeLocationId ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSaveError(errorStringId: Int?) {
        errorStringId?.let {
            // The view model is told the error was handled before the snackbar appears. A null id
            // shows nothing.
            viewModel?.onShowSaveErrorCompleted()
            SnackBarUtils.createSavePlaceErrorSnackBar(layoutInflater, binding.root, it).show()
        }
    }

}
