/*
 * Lets the user pick a month and year for the map, or return to the current time, and hands the
 * choice back to the caller as an activity result. Click handlers forward to
 * SettingMapTimeViewModel, which holds the selection. The month picker dialog feeds a month and
 * year into the view model. Applying makes the view model post exitActivityWithMapTime, which this
 * activity observes to set the result and finish.
 */
package vn.tormerel.app.ui.setting_map_time

import android.content.Intent
import android.view.View
import com.kal.rackmonthpicker.RackMonthPicker
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivitySettingMapTimeBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum

class SettingMapTimeActivity : ScreenActivity<ActivitySettingMapTimeBinding>() {

    /**
     * Resolved on first use, by getViewBinding or bindUI, and the same instance is reused after
     * that.
     */
    private val viewModel by lazy {
        getViewModel<SettingMapTimeViewModel>()
    }

    override fun getViewBinding(): ActivitySettingMapTimeBinding {
        val binding = ActivitySettingMapTimeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    override fun bindUI() {
        super.bindUI()
        viewModel.exitActivityWithMapTime.observe(this) {
            onExitActivityWithMapTime(it)
        }
    }

    /**
     * A null date means current-time mode, so the extra holds null instead of epoch milliseconds;
     * the result is still RESULT_OK.
     */
    private fun onExitActivityWithMapTime(mapTime: Date?) {
        val resultIntent = Intent()
        resultIntent.putExtra(ExtraParameterEnum.MapTimeKey.pName, mapTime?.time)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    fun onChooseCurrentTimeButtonClick(view: View) {
        viewModel.onUserChangeSelectTime(true)
    }

    /**
     * Leaves without setting a result and without writing any selection to the provider.
     */
    fun onBackButtonClick(view: View) {
        finish()
    }

    fun onButtonClickDataPickers(view: View) {
        showDatePickerDialog()
    }

    fun onApplyButtonClick(view: View) {
        viewModel.onApplyButtonClick()
    }

    private fun showDatePickerDialog() {
        val currentYearSelected = viewModel.getCurrentYearSelected()
        // The picker opens on the selected month and year. The month it returns is treated as
        // 1-based, since the view model subtracts one.
        val builder: RackMonthPicker = RackMonthPicker(this)
            .setSelectedMonth(viewModel.getCurrentMonthSelected())
            .setSelectedYear(currentYearSelected)
            .setLocale(Locale.forLanguageTag("vi"))
            .setPositiveText(getString(R.string.done))
            .setNegativeText(getString(R.string.cancel))
            .setPositiveButton { month, startDate, endDate, year, monthLabel ->
                viewModel.onUserChangeSelectTime(false, month, year)
            }
            .setColorTheme(resources.getColor(R.color.black))
            .setNegativeButton {
                // Cancel only hides the dialog, so the view model's selection stays as it was.
                it.hide()
            }

        builder.show()
    }
}
