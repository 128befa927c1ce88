/*
 * Shows a static about screen: initUI fills the version, release and last-update labels and makes
 * the logo open an external page in a browser, while the back handler only closes the activity.
 */
package vn.tormerel.app.ui.options.about_app

import android.content.Intent
import android.net.Uri
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAboutAppBinding

class AboutAppActivity : ScreenActivity<ActivityAboutAppBinding>() {
    override fun getViewBinding(): ActivityAboutAppBinding {
        return ActivityAboutAppBinding.inflate(layoutInflater)
    }

    override fun bindUI() {

    }

    override fun initUI() {
        // open the company website when the logo is clicked
        binding.iotLinkLogo.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example"))
            startActivity(browserIntent)
        }

        binding.version.text = "2.2.0"
        binding.dateUpdate.text = getLastUpdateDate()
        binding.dateRelease.text = "30/04/2019"
    }

    //Event handler
    fun onBackButtonClick(view: View) {
        finish()
    }

    // private methods
    private fun getLastUpdateDate(): String {
        // Formats a fixed epoch-millisecond timestamp with the date pattern held in a string
        // resource, so the shown text follows that pattern and the device's default locale and
        // time zone.
        val source = getString(R.string.app_info_date)
        return SimpleDateFormat(source)
            .format(Date(1656574457323L))
    }
}
