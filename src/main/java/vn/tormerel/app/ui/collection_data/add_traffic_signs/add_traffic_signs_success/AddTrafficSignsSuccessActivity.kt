/*
 * Shows the screen that appears after a traffic sign is added, with options to go back or to add
 * another sign. The map centre coordinate arrives in the launching intent and is passed on
 * unchanged to a new AddTrafficSignsActivity, so the next sign starts from the same centre.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.add_traffic_signs_success

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddTrafficSignsSuccessBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsActivity
import vn.tormerel.types.MFLocationCoordinate

class AddTrafficSignsSuccessActivity : ScreenActivity<ActivityAddTrafficSignsSuccessBinding>() {
    override fun getViewBinding(): ActivityAddTrafficSignsSuccessBinding = ActivityAddTrafficSignsSuccessBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@AddTrafficSignsSuccessActivity
        }

    /**
     * Stays null if the launching intent carried no coordinate under CenterMapLocationKey.
     */
    private var locationCenter: MFLocationCoordinate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        locationCenter = intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
        super.onCreate(savedInstanceState)
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    fun addNextTrafficSignsButtonClick(view: View) {
        val intent = Intent(this, AddTrafficSignsActivity::class.java)
        // The safe cast puts a null extra when the coordinate is null, so the next screen then
        // gets no centre either.
        intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, locationCenter as? Parcelable)
        startActivity(intent)
        // Finishing here means Back from the new add screen skips this success screen.
        finish()
    }
}
