/*
 * Screen shown after a road is added; it reads the map center and whether the flow came from GPS
 * entry from the launching intent. Back returns to AddRoadActivity, and "add next road" reopens
 * the GPS or the map entry screen. Both exits carry the map center forward, use
 * FLAG_ACTIVITY_CLEAR_TOP and finish this screen. If initUI has not run, the center is null and
 * the map screen is chosen.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_success

import android.content.Intent
import android.os.Parcelable
import android.view.View

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddRoadSuccessBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.collection_data.road_information.add_Road.AddRoadActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapActivity
import vn.tormerel.types.MFLocationCoordinate

class AddRoadSuccessActivity : ScreenActivity<ActivityAddRoadSuccessBinding>() {

    override fun getViewBinding(): ActivityAddRoadSuccessBinding =
        ActivityAddRoadSuccessBinding.inflate(layoutInflater).apply { lifecycleOwner = this@AddRoadSuccessActivity }

    /**
     * Defaults to false when the extra is missing, which sends addNextRoadButtonClick to the map
     * screen.
     */
    private var isGoToFromAddRoadByGPS = false
    private var locationCenter: MFLocationCoordinate? = null

    override fun initUI() {
        super.initUI()
        locationCenter = intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
        isGoToFromAddRoadByGPS = intent.getBooleanExtra(ExtraParameterEnum.IsGoToFromAddRoadByGPSKey.pName, false)
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        Intent(this, AddRoadActivity::class.java).apply {
            // The cast picks the Parcelable putExtra overload; a null center is passed on as a
            // null extra.
            putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, locationCenter as? Parcelable)
            // If AddRoadActivity is already in the task, the activities above it are closed and it
            // comes to the front instead of a new copy stacking on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            // finish also closes this screen in case no earlier AddRoadActivity existed for
            // CLEAR_TOP to clear above.
            finish()
        }
    }

    fun addNextRoadButtonClick(view: View) {
        val intent = Intent(
            this,
            when {
                // true goes to AddRoadByGPSActivity, false or a missing extra goes to
                // AddRoadByMapActivity.
                isGoToFromAddRoadByGPS -> AddRoadByGPSActivity::class.java
                else -> AddRoadByMapActivity::class.java
            }
        )

        intent.apply {
            putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, locationCenter as? Parcelable)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }

}
