/*
 * Lets the user search for and pick a building. The map center from the intent seeds the view
 * model, and each edit of the search box sends the trimmed text to it. The observed building list
 * fills the adapter. Tapping a building returns it as the activity result under the
 * center-location key and closes the screen.
 */
package vn.tormerel.app.ui.choose_building

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseBuildingBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter
import vn.tormerel.remote.response.place.search_object.SearchObject
import vn.tormerel.types.MFLocationCoordinate

class ChooseBuildingActivity : ScreenActivity<ActivityChooseBuildingBinding>() {

    private val viewModel: ChooseBuildingViewModel by viewModel()
    var adapterChooseBuilding : ChooseBuildingAdapter? = null

    override fun getViewBinding(): ActivityChooseBuildingBinding {
        return ActivityChooseBuildingBinding.inflate(layoutInflater).apply {
            viewModel = this@ChooseBuildingActivity.viewModel
            lifecycleOwner = this@ChooseBuildingActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model gets its start location before super.onCreate runs; a missing extra, or
        // one that is not an MFLocationCoordinate, gives null.
        viewModel.initData(intent.getParcelableExtra<Parcelable>(ExtraParameterEnum.CenterMapLocationKey.pName) as? MFLocationCoordinate)
        super.onCreate(savedInstanceState)
    }

    fun onBackButtonClick(view: View) {
        finish()
    }

    fun clearContentSearchText(view: View){
        // Only clears the field; the text watcher still reports the change, so the view model
        // receives an empty query.
        binding.textSearchBuilding.text.clear()
    }

    override fun initUI() {
        super.initUI()
            adapterChooseBuilding = ChooseBuildingAdapter(object : ChooseBuildingAdapter.BuildingOnClick {
                override fun onClick(building: SearchObject) {
                    val intent = Intent(applicationContext, AddPlaceActivity::class.java).apply {
                        // The result reuses the center-location key and carries the SearchObject
                        // as Serializable; this intent is only handed back through setResult and
                        // is never started.
                        putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, building as Serializable)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
        binding.recycleViewBuilding.adapter = adapterChooseBuilding
        binding.textSearchBuilding.addTextChangedListener(object : AddPlaceActivity.AddPlaceTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed, so adding or removing leading or trailing spaces leaves the query text
                // the same; a null sequence would become the text "null".
                viewModel.updateTextSearch(s.toString().trim())
            }
        })

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            // Asks the view model to load again from the error layout shown after a connection
            // failure.
            viewModel.onRetryButtonClick()
        }
    }

    override fun bindUI() {
        // Observed with this activity as owner, so updates stop once it is destroyed.
        viewModel.buildingList.observe(this){
            setResultBuilding(it)
        }
    }

    private fun setResultBuilding(building: List<SearchObject>?) {
        building?.run {
            // Null or empty results leave the adapter unchanged, so a search with no matches keeps
            // showing the previous buildings.
            if (this.isNotEmpty())
            adapterChooseBuilding?.setBuildingData(this)
        }
    }
}
