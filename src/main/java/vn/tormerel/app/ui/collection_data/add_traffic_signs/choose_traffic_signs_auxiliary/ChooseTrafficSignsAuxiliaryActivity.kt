/*
 * Lets the user pick auxiliary traffic signs and returns the picks to the caller. The list already
 * selected arrives in the intent and seeds the view model. Taps in the adapter go to the view
 * model, whose two LiveData lists flow back through the observers into the adapter and into the
 * count in the title. Saving returns the selected list with RESULT_OK, while back only finishes.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary

import android.content.Intent
import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsAuxiliaryBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter.ChooseTrafficSignsAuxiliaryAdapter
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignsAuxiliaryActivity : ScreenActivity<ActivityChooseTrafficSignsAuxiliaryBinding>(){

    /**
     * Built with an empty list when the activity's fields are set up; the callback reads viewModel
     * only when a row is tapped, by which time onCreate has assigned it.
     */
    private val chooseTrafficSignsAuxiliaryAdapter = ChooseTrafficSignsAuxiliaryAdapter(mutableListOf(),
        object : ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction{
            override fun onChooseTrafficSignsAuxiliary(trafficSign: TrafficSign) {
                viewModel.updateListTrafficSignsAuxiliarySelected(trafficSign)
            }
        }
    )

    private lateinit var viewModel: ChooseTrafficSignsAuxiliaryViewModel

    override fun getViewBinding(): ActivityChooseTrafficSignsAuxiliaryBinding {
        return ActivityChooseTrafficSignsAuxiliaryBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ChooseTrafficSignsAuxiliaryActivity
            viewModel = this@ChooseTrafficSignsAuxiliaryActivity.viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trafficSignAuxiliaryListSelect: ArrayList<TrafficSign>? =
            intent.getParcelableArrayListExtra(ExtraParameterEnum.auxiliaryTrafficSignSelectedListKey.pName)
        // Assigned first because getViewBinding reads this lateinit field, which throws if read
        // before it is set, so nothing that builds the binding may run earlier; a missing extra is
        // passed on as null.
        viewModel = getViewModel{parametersOf(trafficSignAuxiliaryListSelect)}
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        binding.recycleViewChooseTrafficSignAuxiliary.adapter = chooseTrafficSignsAuxiliaryAdapter
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }
        // Starts the count at 0; the selected-list observer replaces it with the real size once it
        // delivers a value.
        binding.textTitle.text = getString(R.string.add_traffic_signs_choose_traffic_signs_auxiliary_detail, "0")
    }

    override fun bindUI() {
        viewModel.listTrafficSignAuxiliary.observe(this){ list ->
            onTrafficSignsAuxiliaryListChange(list)
        }
        viewModel.listTrafficSignAuxiliarySelected.observe(this){ list ->
            onTrafficSignsAuxiliarySelectedListChange(list)
        }
    }

    private fun onTrafficSignsAuxiliaryListChange(list: List<TrafficSign>?) {
        list?.let {
            chooseTrafficSignsAuxiliaryAdapter.setListTrafficSignsAuxiliary(list)
        }
    }

    private fun onTrafficSignsAuxiliarySelectedListChange(list: List<TrafficSign>?) {
        list?.let {
            chooseTrafficSignsAuxiliaryAdapter.setListTrafficSignsAuxiliarySelected(list)
            binding.textTitle.text = getString(R.string.add_traffic_signs_choose_traffic_signs_auxiliary_detail, list.size.toString())
        }
    }

    fun onSaveButtonClick(view: View) {
        val intent = Intent().apply {
            // The result goes back under a different key from the one the incoming selection was
            // read under.
            putParcelableArrayListExtra(ExtraParameterEnum.ChooseTrafficSignResultKey.pName, viewModel.listTrafficSignAuxiliarySelected.value as ArrayList<TrafficSign>)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onBackButtonClick(view: View) {
        finish()
    }
}
