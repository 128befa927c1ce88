/*
 * Screen shown after a place is added. It reads the map center coordinate from the launching
 * intent. When the user chooses to add another place, it passes that same coordinate on to a new
 * AddPlaceActivity and closes itself.
 */
package vn.tormerel.app.ui.add_place_success

import android.content.Intent
import android.os.Parcelable
import android.view.View

import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityAddPlaceSuccessBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.types.MFLocationCoordinate

class AddPlaceSuccessActivity : ScreenActivity<ActivityAddPlaceSuccessBinding>() {
    private var locationCenter: MFLocationCoordinate? = null

    override fun getViewBinding(): ActivityAddPlaceSuccessBinding {
        return ActivityAddPlaceSuccessBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@AddPlaceSuccessActivity
        }
    }

    override fun initUI() {
        super.initUI()
        // Stays null when the extra is missing; that null is then passed on unchanged.
        this.locationCenter = intent.getParcelableExtra(ExtraParameterEnum.CenterMapLocationKey.pName)
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    fun addNextPlaceButtonClick(view: View) {
        val intent = Intent(this, AddPlaceActivity::class.java).apply {
            // The safe cast puts null into the extra when the coordinate is not Parcelable.
            putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, locationCenter as? Parcelable)
        }
        startActivity(intent)
        // Finishing removes this screen from the back stack, so pressing back on the new add
        // screen does not return here.
        finish()
    }
}
