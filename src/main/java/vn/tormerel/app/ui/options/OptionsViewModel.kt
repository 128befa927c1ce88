/*
 * Supplies the options screen's current map time as display text and turns a map-time screen
 * result into a close event that carries the chosen time.
 */
package vn.tormerel.app.ui.options

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.local.providers.MapProvider

class OptionsViewModel(private val mapProvider: MapProvider) : ViewModel() {

    // Backing properties
    private val _closeWithMapTime = MutableLiveData<Long?>()
    private val _currentMapTime = MutableLiveData("")

    // MARK: Exposed properties
    val closeWithMapTime: LiveData<Long?>
        get() = _closeWithMapTime

    val currentMapTime: LiveData<String>
        get() = _currentMapTime

    init {
        initMapTime()
    }

    private fun initMapTime() {
        val mapTime = mapProvider.getMapTime()
        val strMapTime = MapUtils.convertMapTimeToString(mapTime)
        _currentMapTime.postValue(strMapTime)
    }

    fun onChooseTimeLineResult(intentData: Intent?) {
        // as? yields null when the extra is missing or is not a Long. A result without a usable
        // time therefore still posts null, and the fragment closes with no time.
        val mapTime = intentData?.extras?.get(ExtraParameterEnum.MapTimeKey.pName) as? Long
        _closeWithMapTime.postValue(mapTime)
    }
}
