/*
 * Shows the options screen and opens the language, about and map-time screens on tap. The map-time
 * screen is started for a result, and an OK result goes to OptionsViewModel, which emits the
 * chosen time. The fragment then publishes that time to its parent fragment manager as a fragment
 * result and goes back.
 */
package vn.tormerel.app.ui.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.OptionsFragmentBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.options.about_app.AboutAppActivity
import vn.tormerel.app.ui.options.language.LanguageActivity
import vn.tormerel.app.ui.setting_map_time.SettingMapTimeActivity

class OptionsFragment : ScreenFragment<OptionsFragmentBinding>() {

    // State property
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<OptionsViewModel>()
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is a field initializer. Canceled and other non-OK results are dropped silently.
     */
    private val startChooseTimeLineActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onChooseTimeLineResult(result.data)
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): OptionsFragmentBinding {
        return OptionsFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@OptionsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        binding.apply {
            layoutLanguage.setOnClickListener {
                val intent = Intent(context, LanguageActivity::class.java).apply {
                    // CLEAR_TOP finishes any activities above an existing instance of the target
                    // in the task instead of stacking another copy on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }

            layoutInfo.setOnClickListener {
                val intent = Intent(context, AboutAppActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }

            layoutMoldOfTime.setOnClickListener {
                val intent = Intent(context, SettingMapTimeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startChooseTimeLineActivity.launch(intent)
            }
        }
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)

        viewModel.closeWithMapTime.observe(this) { onMoveToHomeFragmentWithMapTime(it) }
    }

    private fun onMoveToHomeFragmentWithMapTime(mapTime: Long?) {
        val bundle = Bundle()
        // A null time leaves the bundle empty, so the result is still sent under its key but
        // carries no time.
        if (mapTime != null) bundle.putLong(ExtraParameterEnum.MapTimeKey.pName, mapTime)
        parentFragmentManager.setFragmentResult(ExtraParameterEnum.ChooseMapTimeResultKey.pName, bundle)
        // The result is set before going back, so it is already stored when the back navigation
        // leaves this screen.
        activity?.onBackPressed()
    }
}
