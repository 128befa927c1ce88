/*
 * Lets the user pick a traffic sign, either directly from the list or by first tapping a sign type
 * and choosing on a child screen. Taps go through the adapter callbacks. A sign picked directly
 * goes straight to the view model. A sign picked on the child screen comes back through the
 * activity result and is then forwarded to the view model. Both routes end at the view model's
 * trafficSign LiveData, whose observer returns the sign to the caller with RESULT_OK and closes
 * the screen.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsTypeBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter
import vn.tormerel.remote.response.traffic_signs.TrafficSign
import vn.tormerel.remote.response.traffic_signs.TrafficSignType

class ChooseTrafficSignsTypeActivity :
    ScreenActivity<ActivityChooseTrafficSignsTypeBinding>() {

    private val viewModel: ChooseTrafficSignsTypeViewModel by viewModel()

    /**
     * Starts empty and is filled by onTrafficSignsTypeListChange. Tapping a type opens the child
     * screen, while tapping a sign counts as a final choice with no further step.
     */
    private val chooseTrafficSignsTypeAdapter =
        ChooseTrafficSignsTypeAdapter(
            mutableListOf(),
            object : ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction {
                override fun onChooseTrafficSignsType(trafficSignType: TrafficSignType) {
                    onOpenTrafficSignScreen(trafficSignType)
                }

                override fun onChooseTrafficSign(trafficSign: TrafficSign) {
                    viewModel.onChooseTrafficSign(trafficSign)
                }
            }
        )

    /**
     * Registered as a field initializer because the Activity Result API must be set up before the
     * activity reaches STARTED. Only RESULT_OK is forwarded, so backing out of the child screen
     * leaves this screen open.
     */
    private val startChooseTrafficSignsResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onChooseTrafficSignResult(result.data)
            }
        }

    override fun getViewBinding(): ActivityChooseTrafficSignsTypeBinding {
        val binding = ActivityChooseTrafficSignsTypeBinding.inflate(layoutInflater)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    override fun initUI() {
        super.initUI()
        binding.recycleViewTrafficSignType.adapter = chooseTrafficSignsTypeAdapter
        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }
    }

    override fun bindUI() {
        super.bindUI()
        // A null list is skipped, so the adapter keeps the items it already shows.
        viewModel.listTrafficSignsType.observe(this) {
            onTrafficSignsTypeListChange(it)
        }
        // Fires for a direct choice and for a sign returned by the child screen alike.
        viewModel.trafficSign.observe(this) {
            onFinishChooseTrafficSignsTypeScreen(it)
        }
    }

    private fun onTrafficSignsTypeListChange(trafficSignsTypeList: List<Any>?) {
        if (trafficSignsTypeList != null) {
            chooseTrafficSignsTypeAdapter.setListTrafficSignsType(trafficSignsTypeList)
        }
    }

    private fun onOpenTrafficSignScreen(trafficSignType: TrafficSignType) {
        val intent = Intent(this, ChooseTrafficSignsActivity::class.java)
        // If ChooseTrafficSignsActivity is already in the task, it is reused and the activities
        // above it are removed, rather than a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // pass trafficSignType to ChooseTrafficSignsActivity
        intent.putExtra(ExtraParameterEnum.ChooseTrafficSignResultKey.pName, trafficSignType)
        startChooseTrafficSignsResult.launch(intent)
    }

    /**
     * A null sign, for example from a child result that carried no sign extra, is ignored and the
     * screen stays open.
     */
    private fun onFinishChooseTrafficSignsTypeScreen(trafficSign: TrafficSign?) {
        if (trafficSign != null) {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // return the chosen trafficSign to the calling screen
            intent.putExtra(ExtraParameterEnum.ChooseTrafficSignResultKey.pName, trafficSign)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The View parameter matches a layout onClick handler signature and is not used.
     */
    fun onBackButtonClick(view: View) =
        finish()
}
