package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseRoadBinding
import vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter.ChooseRoadAdapter
import vn.tormerel.remote.response.road.RoadSuggestionResponse
import vn.tormerel.types.MFLocationCoordinate

class ChooseRoadActivity : ScreenActivity<ActivityChooseRoadBinding>() {

    override fun getViewBinding(): ActivityChooseRoadBinding = ActivityChooseRoadBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ChooseRoadActivity
            viewModel = this@ChooseRoadActivity.viewModel
        }

    /**
     * Must be assigned before getViewBinding is called, because it reads this lateinit field
     * and throws if it is unset.
     */
    private lateinit var viewModel: ChooseRoadViewModel

    /**
     * Tapping a suggestion returns it to the caller instead of acting on it here.
     */
    private val chooseRoadAdapter = ChooseRoadAdapter(arrayListOf(), object: ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction{
        override fun onChooseSuggestionRoad(roadItem: RoadSuggestionResponse) {
            returnRoadInfoResult(roadItem)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        val mapLocationCenterFromIntent =
            intent.getParcelableExtra<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName)
        // The view model takes the map center as a non-null constructor argument, so callers are
        // expected to supply this extra.
        viewModel = getViewModel { parametersOf(mapLocationCenterFromIntent) }
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        // Retrying sends a new search trigger and loads suggestions again around the same center.
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }
        binding.recycleRoad.adapter = chooseRoadAdapter
    }

    override fun bindUI() {
        viewModel.autoSuggestionRoadList.observe(this, ::onPlaceSuggestionListChange)
        viewModel.layoutMode.observe(this, ::onLayoutModeChange)
    }

    private fun onPlaceSuggestionListChange(list: List<RoadSuggestionResponse>?) {
        // Null lists are ignored, so the adapter keeps its current rows.
        list ?: return
        chooseRoadAdapter.setListRoads(list)
    }

    private fun onLayoutModeChange(chooseRoadActivityLayoutMode: ChooseRoadActivityLayoutMode?) {
        chooseRoadActivityLayoutMode ?: return
        // Only the empty mode is handled here. Closing the dialog finishes without setResult, so
        // the caller gets RESULT_CANCELED.
        if (chooseRoadActivityLayoutMode == ChooseRoadActivityLayoutMode.ROAD_LIST_EMPTY_MODE) {
            BaseDialog(
                this,
                null,
                R.string.choose_road_empty_search_result,
                R.string.dialog_close_btn_text,
                null,
                object : BaseDialog.BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        this@ChooseRoadActivity.finish()
                    }
                },
                DialogType.ONE_BUTTON
            ).show()
        }
    }

    /**
     * The road goes back under ChooseRoadSuggestionResultKey with RESULT_OK, so the caller must
     * read that key.
     */
    private fun returnRoadInfoResult(road: RoadSuggestionResponse) {
        val resultIntent = Intent()
        resultIntent.putExtra(ExtraParameterEnum.ChooseRoadSuggestionResultKey.pName, road)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Leaving this way sets no result, so the caller sees RESULT_CANCELED.
     */
    fun onBackButtonClick(view: View) {
        finish()
    }
}
