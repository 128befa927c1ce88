/*
 * Lets the user pick a place category: the activity observes the view model's category list, feeds
 * it to ChooseCategoryAdapter, and on a click returns the chosen PlaceType to the caller and
 * closes. The retry text in the error layout asks the view model to fetch again.
 */
package vn.tormerel.app.ui.choose_category

import android.content.Intent
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseCategoryBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter
import vn.tormerel.remote.response.place.place_types.PlaceType
import java.io.Serializable

class ChooseCategoryActivity : ScreenActivity<ActivityChooseCategoryBinding>() {

    /**
     * Resolved through Koin on first access.
     */
    private val viewModel: ChooseCategoryViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ChooseCategoryViewModel>()
    }
    var chooseCategoryAdapter: ChooseCategoryAdapter? = null

    override fun getViewBinding(): ActivityChooseCategoryBinding {
        val binding = ActivityChooseCategoryBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this
        return binding
    }

    override fun initUI() {
        super.initUI()
        chooseCategoryAdapter = ChooseCategoryAdapter(object : ChooseCategoryAdapter.PlaceTypeClick {
            override fun onClick(placeType: PlaceType) {
                val intent = Intent(applicationContext, AddPlaceActivity::class.java)
                // The chosen type travels back as a Serializable extra under the category result
                // key with RESULT_OK.
                intent.putExtra(ExtraParameterEnum.ChooseCategoryResultKey.pName, placeType as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        binding.recycleViewCategory.adapter = chooseCategoryAdapter
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }
    }

    override fun bindUI() {
        viewModel.categoryList.observe(this) {
            setDataForAdapter(it)
        }
    }

    private fun setDataForAdapter(placeTypes: List<PlaceType>?) {
        // A null list clears the adapter, and nothing happens while the adapter is still unset.
        chooseCategoryAdapter?.setPlaceTypeData(placeTypes ?: listOf())
    }

    /**
     * Finishing without setResult returns RESULT_CANCELED to the caller.
     */
    fun onBackButtonClick(view: View) {
        finish()
    }
}
