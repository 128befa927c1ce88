/*
 * Lets the user choose how to add a road, either by drawing on a map or by recording GPS, and
 * opens the matching screen. The map centre from the launching intent is kept in a field and
 * forwarded unchanged to whichever screen is chosen.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddRoadBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapActivity
import vn.tormerel.types.MFLocationCoordinate

class AddRoadActivity : ScreenActivity<ActivityAddRoadBinding>() {
    override fun getViewBinding(): ActivityAddRoadBinding = ActivityAddRoadBinding.inflate(layoutInflater)

    private var defaultCenterMapLocation: MFLocationCoordinate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate, so the field is already set if the base class builds
        // the UI during onCreate.
        defaultCenterMapLocation = intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        binding.addRoadByMapButton.setOnClickListener {
            val intent = Intent(this, AddRoadByMapActivity::class.java)
            // With these flags, an instance of the target that is already in the task is reused
            // and the screens above it are closed, instead of a new copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, defaultCenterMapLocation as? Parcelable)
            startActivity(intent)
        }

        binding.addRoadByGPSButton.setOnClickListener {
            val intent = Intent(this, AddRoadByGPSActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, defaultCenterMapLocation as? Parcelable)
            startActivity(intent)
        }
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }
}
