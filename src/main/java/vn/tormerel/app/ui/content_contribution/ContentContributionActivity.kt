/*
 * Shows a paged list of place contributions and returns the one the user taps to the caller as an
 * activity result. The view model's placeContributionList supplies PagingData to
 * ContentContributionAdapter, which is wrapped with header and footer load-state adapters. A
 * load-state listener reports errors, empty results and arrived data back to the view model.
 * Tapped contributions that are deleted or created but not yet approved are ignored.
 */
package vn.tormerel.app.ui.content_contribution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.paging.LoadState
import androidx.paging.PagingData

import org.koin.androidx.viewmodel.ext.android.getViewModel

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityContentContributionBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.internal.extensions.isCreateButNotApproveYet
import vn.tormerel.app.internal.extensions.isDeleted
import vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter
import vn.tormerel.app.ui.content_contribution.adapter.ContentContributionHeaderFooterAdapter
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution

class ContentContributionActivity : ScreenActivity<ActivityContentContributionBinding>() {

    override fun getViewBinding(): ActivityContentContributionBinding {
        return ActivityContentContributionBinding.inflate(layoutInflater).apply {
            viewModel = this@ContentContributionActivity.viewModel
            lifecycleOwner = this@ContentContributionActivity
        }
    }

    /**
     * lateinit, so reading it before onCreate assigns it throws; getViewBinding reads it, which is
     * why it is set before super.onCreate.
     */
    lateinit var viewModel: ContentContributionViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = getViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        // Retries the failed load, then asks the view model to hide the error state.
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            contentContributionAdapter.retry()
            viewModel.hideError()
        }

        // Both the header and the footer retry the same adapter, so a retry tap in either spot
        // repeats the failed load.
        val headerItemAdapter = ContentContributionHeaderFooterAdapter { contentContributionAdapter.retry() }
        val footerAdapter = ContentContributionHeaderFooterAdapter { contentContributionAdapter.retry() }

        binding.placeContributionRecyclerView.adapter = contentContributionAdapter.withLoadStateHeaderAndFooter(
            headerItemAdapter,
            footerAdapter
        )

        // Branches are tried in order and only the first match runs. Example: refresh NotLoading,
        // append at its end and zero items gives onEmptyResult; the same state with 12 items gives
        // onDataArrived.
        contentContributionAdapter.addLoadStateListener { loadState ->
            when {
                loadState.source.refresh is LoadState.Loading -> {
                    headerItemAdapter.loadState = LoadState.Loading
                }

                loadState.source.refresh is LoadState.Error -> {
                    viewModel.onCallAPIError((loadState.source.refresh as LoadState.Error).error)
                }

                loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached -> {
                    // itemCount counts only loaded contributions; the header and footer are
                    // separate adapters inside the concatenated adapter.
                    if (contentContributionAdapter.itemCount < 1) {
                        viewModel.onEmptyResult()

                    } else {
                        viewModel.onDataArrived()
                    }
                }
            }
        }
    }

    /**
     * Created at construction, so it already exists when initUI and bindUI use it.
     */
    val contentContributionAdapter = ContentContributionAdapter(object : ContentContributionAdapter.PlaceContributionClick {
        override fun onClick(placeEdit: PlaceContribution) {
            // Taps on other contributions do nothing.
            if (!placeEdit.isDeleted() && !placeEdit.isCreateButNotApproveYet()) {
                finishReturnPlaceEdit(placeEdit)
            }
        }
    })

    override fun bindUI() {
        super.bindUI()

        viewModel.placeContributionList.observe(this) {
            onPlaceContributionListChange(it)
        }
    }

    private fun onPlaceContributionListChange(placeContributionListPagingData: PagingData<PlaceContribution>?) {
        // Null emissions are skipped.
        placeContributionListPagingData ?: return
        // Collection is tied to the activity lifecycle, and each new PagingData replaces the one
        // shown before.
        contentContributionAdapter.submitData(lifecycle, placeContributionListPagingData)
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * The caller receives RESULT_OK with the contribution under PlaceContributionSelectedKey, and
     * this screen closes.
     */
    private fun finishReturnPlaceEdit(placeEdit: PlaceContribution) {
        val intent = Intent()
        intent.putExtra(ExtraParameterEnum.PlaceContributionSelectedKey.pName, placeEdit)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
