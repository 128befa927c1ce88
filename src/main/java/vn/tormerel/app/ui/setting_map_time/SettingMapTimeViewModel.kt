/*
 * Holds the map time being chosen and writes it to MapProvider when it is applied; a null stored
 * time means current-time mode. Init reads the provider, and the activity's handlers then call
 * onUserChangeSelectTime and onApplyButtonClick. The outcome is pushed out through
 * exitActivityWithMapTime, and chooseTimeStr is refreshed for display on every change.
 */
package vn.tormerel.app.ui.setting_map_time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import vn.tormerel.app.utils.MapUtils
import vn.tormerel.local.providers.MapProvider

class SettingMapTimeViewModel(private val mapProvider: MapProvider) : ViewModel() {
    private val _chooseTimeStr = MutableLiveData("")
    val chooseTimeStr: LiveData<String>
        get() = _chooseTimeStr

    private val _exitActivityWithMapTime = MutableLiveData<Date>()
    val exitActivityWithMapTime: LiveData<Date>
        get() = _exitActivityWithMapTime

    var isChooseCurrentTime = false
    var currentMapTime: Date? = null

    init {
        initMapTimeFromProvider()
    }

    private fun initMapTimeFromProvider() {
        val mapTimeTmp = mapProvider.mapTime
        // With nothing stored, current-time mode is on, but currentMapTime still falls back to now
        // so the picker has a month and year to open on.
        isChooseCurrentTime = mapTimeTmp == null
        currentMapTime = mapTimeTmp?.let {
            return@let Date(mapTimeTmp)
        } ?: Calendar.getInstance().time
        _chooseTimeStr.postValue(
            MapUtils.convertMapTimeToString(currentMapTime?.time)
        )
    }

    fun getCurrentTimeStr(): String {
        return MapUtils.convertMapTimeToString(null)
    }

    fun onUserChangeSelectTime(
        isSelectCurrentTime: Boolean,
        month: Int? = null,
        year: Int? = null,
    ) {
        // When isSelectCurrentTime is false, both month and year must be given, or the !! throws.
        // For example, month 3 becomes Calendar index 2, so the date is the 1st of March at 00:00
        // in that zone, which the shift turns into 17:00 on the last day of February.
        val date: Date = if (isSelectCurrentTime) {
            Calendar.getInstance().time
        } else {
            // First day of the selected month at midnight, then shifted back by 7 hours
            Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("ICT")
                set(year!!, month!! - 1, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.HOUR_OF_DAY, -7)
            }.time
        }

        currentMapTime = date
        _chooseTimeStr.postValue(MapUtils.convertMapTimeToString(currentMapTime?.time))
        isChooseCurrentTime = isSelectCurrentTime
    }

    fun onApplyButtonClick() {
        // In current-time mode the provider is cleared rather than given the moment picked
        // earlier, and the activity receives null.
        if (isChooseCurrentTime) {
            mapProvider.mapTime = null
            _exitActivityWithMapTime.postValue(null)
        } else {
            mapProvider.mapTime = currentMapTime?.time
            _exitActivityWithMapTime.postValue(currentMapTime)
        }
    }

    /**
     * Returns the 0-based Calendar month of currentMapTime, read in the device's default time
     * zone.
     */
    fun getCurrentMonthSelected(): Int {
        return Calendar.getInstance().apply {
            time = currentMapTime
        }.get(Calendar.MONTH)
    }

    fun getCurrentYearSelected(): Int {
        return Calendar.getInstance().apply {
            time = currentMapTime
        }.get(Calendar.YEAR)
    }
}
