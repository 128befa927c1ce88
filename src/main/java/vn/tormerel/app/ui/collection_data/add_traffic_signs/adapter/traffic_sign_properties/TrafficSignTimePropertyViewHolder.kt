/*
 * A RecyclerView row where the user picks a start time and an end time for one traffic-sign
 * property, each through a 24-hour TimePickerDialog. bind first fills the cached hour and minute
 * fields and the bound startTime and endTime strings from the property's timeValue. It then wires
 * a click listener on each text field. Each pick updates the cache, writes a zero-padded "HH:mm"
 * string to the binding and sends both current times with the row index to the
 * TrafficSignPropertyAction callback. The cached fields are what reopen each picker on the last
 * chosen value.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemTrafficSignTimePropertyBinding
import vn.tormerel.remote.request.add_traffic.EditTrafficSignProperty

class TrafficSignTimePropertyViewHolder(val viewBinding: ItemTrafficSignTimePropertyBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Hour and minute cache for both ends of the range. It stays 0 when no time is set, so the
     * picker then opens at 00:00.
     */
    var startHour: Int = 0
    var endHour: Int = 0
    var startMinute: Int = 0
    var endMinute: Int = 0

    fun bind(
        editTrafficSignProperty: EditTrafficSignProperty,
        index: Int,
        trafficSignsPropertyAction: TrafficSignPropertiesAdapter.TrafficSignPropertyAction
    ) {
        viewBinding.trafficSignPropertyAction = trafficSignsPropertyAction
        updateStartTimeValue(editTrafficSignProperty)
        updateEndTimeValue(editTrafficSignProperty)
        viewBinding.startTimeEditText.setOnClickListener {
            // The picker opens on the cached start time. The ignored first listener argument is
            // the picker view.
            showTimePickerDialog(startHour, startMinute) { _, hour, minute ->
                startHour = hour
                startMinute = minute
                // For example, hour 7 and minute 5 become "07:05", which is also the string passed
                // to the callback.
                viewBinding.startTime = String.format("%02d:%02d", startHour, startMinute)
                viewBinding.executePendingBindings()

                trafficSignsPropertyAction.onTrafficSignTimePropertyValueChange(
                    index,
                    viewBinding.startTime.toString(),
                    if (viewBinding.endTime.isNullOrEmpty()) null else viewBinding.endTime.toString()
                )
            }
        }
        viewBinding.EndTimeEditText.setOnClickListener {
            showTimePickerDialog(endHour, endMinute) { _, hour, minute ->
                endHour = hour
                endMinute = minute
                viewBinding.endTime = String.format("%02d:%02d", endHour, endMinute)
                viewBinding.executePendingBindings()

                trafficSignsPropertyAction.onTrafficSignTimePropertyValueChange(
                    index,
                    if (viewBinding.startTime.isNullOrEmpty()) null else viewBinding.startTime.toString(),
                    viewBinding.endTime.toString(),
                )
            }
        }
        // Flushes the values set by the update calls now, so a recycled row does not briefly show
        // the previous item's times.
        viewBinding.executePendingBindings()
    }

    fun updateStartTimeValue(editTrafficSignProperty: EditTrafficSignProperty) {
        // A null or empty startTime resets the cache to 0:00 and blanks the text, so no earlier
        // row's time remains on a reused holder.
        if (editTrafficSignProperty.timeValue?.startTime.isNullOrEmpty()) {
            startHour = 0
            startMinute = 0
            viewBinding.startTime = ""
        } else {
            // "9:30" splits into "9" and "30", giving hour 9 and minute 30, shown as "09:30". A
            // missing minute part becomes 0, and a non-numeric part makes toInt throw
            // NumberFormatException.
            val startTimeArr = editTrafficSignProperty.timeValue?.startTime?.split(":")
            startHour = startTimeArr?.getOrNull(0)?.toInt() ?: 0
            startMinute = startTimeArr?.getOrNull(1)?.toInt() ?: 0
            viewBinding.startTime = String.format("%02d:%02d", startHour, startMinute)
        }
    }

    /**
     * Mirrors updateStartTimeValue for endTime, with the same reset on empty input and the same
     * parsing.
     */
    fun updateEndTimeValue(editTrafficSignProperty: EditTrafficSignProperty) {
        if (editTrafficSignProperty.timeValue?.endTime.isNullOrEmpty()) {
            endHour = 0
            endMinute = 0
            viewBinding.endTime = ""
        } else {
            val endTimeArr = editTrafficSignProperty.timeValue?.endTime?.split(":")
            endHour = endTimeArr?.getOrNull(0)?.toInt() ?: 0
            endMinute = endTimeArr?.getOrNull(1)?.toInt() ?: 0
            viewBinding.endTime = String.format("%02d:%02d", endHour, endMinute)
        }
    }

    private fun showTimePickerDialog(
        hour: Int,
        minute: Int,
        timePickerListener: TimePickerDialog.OnTimeSetListener
    ) {
        // The 0, 0 start values are replaced by updateTime below. The final true selects the
        // 24-hour view.
        val timePickerDialog = TimePickerDialog(
            itemView.context,
            timePickerListener,
            0,
            0,
            true
        )
        timePickerDialog.updateTime(hour, minute)
        timePickerDialog.show()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): TrafficSignTimePropertyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTrafficSignTimePropertyBinding.inflate(layoutInflater, parent, false)
            return TrafficSignTimePropertyViewHolder(binding)
        }
    }
}
