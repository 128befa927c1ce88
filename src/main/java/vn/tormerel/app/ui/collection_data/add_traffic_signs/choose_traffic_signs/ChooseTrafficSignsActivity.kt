/*
 * Lets the user pick one traffic sign from a searchable list and returns it to the caller as an
 * activity result. The sign type arrives as an intent extra and goes to the Koin-built view model,
 * whose listTrafficSign LiveData fills the adapter. Search text, stripped of accents, runs through
 * the adapter's filter. Each full adapter refresh reports back to the view model whether the shown
 * list is empty. Tapping a sign ends the screen with RESULT_OK, with the sign under the same extra
 * key used to read the incoming type.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter
import vn.tormerel.app.utils.TextUtils
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignType

class ChooseTrafficSignsActivity : ScreenActivity<ActivityChooseTrafficSignsBinding>() {

    private lateinit var viewModel: ChooseTrafficSignsViewModel

    /**
     * Built with the activity so initUI can attach it; a tapped row calls straight into
     * onFinishChooseTrafficSignScreen.
     */
    private val chooseTrafficSignsAdapter =
        ChooseTrafficSignsAdapter(ArrayList(), object :
            ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction {
            override fun onChooseTrafficSigns(trafficSign: TrafficSign) {
                onFinishChooseTrafficSignScreen(trafficSign)
            }
        })

    override fun getViewBinding(): ActivityChooseTrafficSignsBinding {
        val viewBinding = ActivityChooseTrafficSignsBinding.inflate(layoutInflater)
        viewBinding.lifecycleOwner = this // For using view-binding in .xml file
        viewBinding.viewModel = viewModel
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trafficSignsType = intent.getParcelableExtra<TrafficSignType>(
            ExtraParameterEnum.ChooseTrafficSignResultKey.pName
        )
        // Must come before super.onCreate, because getViewBinding reads this lateinit field and
        // would throw if it ran first.
        viewModel = getViewModel { parametersOf(trafficSignsType) }
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        binding.recycleViewTrafficSigns.adapter = chooseTrafficSignsAdapter
        binding.connectDataErrorLayout.retryTextView.setOnClickListener { viewModel.onRetryButtonClick() }

        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trims and strips accents on every keystroke, so the query reaches the filter in
                // an accent-free form.
                chooseTrafficSignsAdapter.filter.filter(TextUtils.stripAccents(s.toString().trim()))
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Only whole-dataset notifications reach onChanged; item-range notifications do not update
        // the empty flag here.
        chooseTrafficSignsAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                viewModel.onCheckShowEmptyListTrafficSign(chooseTrafficSignsAdapter.itemCount == 0)
            }
        })
    }

    override fun bindUI() {
        viewModel.listTrafficSign.observe(this) {
            onTrafficSignsListChange(it)
        }
    }

    /**
     * A new list resets the adapter to the full set, so any text already in the search box is
     * applied again; an empty query leaves the full list showing. This path strips accents but
     * does not trim the query.
     */
    private fun onTrafficSignsListChange(list: List<TrafficSign>?) {
        if (list != null) {
            chooseTrafficSignsAdapter.setListTrafficSigns(list)
            val query = binding?.textSearch?.text?.toString() ?: ""
            if (query.isNotEmpty()) {
                chooseTrafficSignsAdapter.filter.filter(TextUtils.stripAccents(query))
            }

        }
    }

    /**
     * Puts the chosen sign under ChooseTrafficSignResultKey, the key the incoming type was read
     * from, so the caller reads the result with that same key.
     */
    fun onFinishChooseTrafficSignScreen(trafficSign: TrafficSign) {
        val data = Intent()
        data.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        data.putExtra(ExtraParameterEnum.ChooseTrafficSignResultKey.pName, trafficSign)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The View parameter matches the signature a layout onClick handler needs; the screen closes
     * without setting a result.
     */
    fun onBackButtonClick(view: View) {
        finish()
    }
}
