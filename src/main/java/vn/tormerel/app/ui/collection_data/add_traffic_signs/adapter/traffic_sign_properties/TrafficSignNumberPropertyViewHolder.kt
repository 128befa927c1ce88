/*
 * Shows one numeric traffic-sign property in a RecyclerView row and reports each edit to the
 * adapter's action callback together with the row index. bind picks the unit label and the input
 * rules for the value field: km/h accepts whole numbers, other units accept decimals, and percent
 * is limited by MinMaxFilter to 0..100 and 10 characters. Holders are reused, so the previous text
 * watcher is removed before a new one is attached. The watcher is attached before the stored value
 * is written into the field.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.ItemTrafficSignNumberPropertyBinding
import vn.tormerel.app.utils.TrafficSignUtils
import vn.tormerel.remote.internal.enum_.TrafficSignPropertyUnit
import vn.tormerel.remote.request.add_traffic.EditTrafficSignProperty

class TrafficSignNumberPropertyViewHolder(val viewBinding: ItemTrafficSignNumberPropertyBinding)
    :RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Watcher from the last bind; without removing it, a recycled holder would also report edits
     * under the old row index.
     */
    private var valueTextWatcher: TextWatcher? = null

    companion object {
        fun from(parent: ViewGroup): TrafficSignNumberPropertyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewBinding = ItemTrafficSignNumberPropertyBinding
                .inflate(layoutInflater, parent, false)
            return TrafficSignNumberPropertyViewHolder(viewBinding)
        }
    }

    fun bind(
        editTrafficSignProperty: EditTrafficSignProperty,
        index: Int,
        trafficSignsPropertyAction: TrafficSignPropertiesAdapter.TrafficSignPropertyAction
    ) {
        viewBinding.trafficSignPropertyAction = trafficSignsPropertyAction
        viewBinding.units = TrafficSignUtils.convertTrafficSignPropertyUnitToDisplayString(itemView.context, editTrafficSignProperty.unit)
        if (editTrafficSignProperty.unit == TrafficSignPropertyUnit.Kmh.unit) {
            viewBinding.trafficSignValueEditText.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            viewBinding.trafficSignValueEditText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        if (editTrafficSignProperty.unit == TrafficSignPropertyUnit.Percent.unit) {
            viewBinding.trafficSignValueEditText.filters = arrayOf(MinMaxFilter(0.0, 100.0), InputFilter.LengthFilter(10))
        } else {
            // An empty array drops percent filters left over from an earlier bind of this holder.
            viewBinding.trafficSignValueEditText.filters = arrayOf()
        }
        valueTextWatcher?.let { viewBinding.trafficSignValueEditText.removeTextChangedListener(it) }
        // The watcher is attached before setText, so writing the stored value below also sends the
        // callback once with that value; text that does not parse, such as ".", is sent as null.
        valueTextWatcher = viewBinding.trafficSignValueEditText.doAfterTextChanged {
            val value = if (it.toString().isEmpty()) null else it.toString().toDoubleOrNull()
            trafficSignsPropertyAction.onTrafficSignNumberPropertyValueChange(index, value)
        }
        // A null value shows an empty field; a stored 50.0 shows as "50.0", which also passes
        // through the active filters.
        viewBinding.trafficSignValueEditText.setText("${editTrafficSignProperty.numberValue ?: ""}")
        viewBinding.executePendingBindings()
    }


    /**
     * Created without arguments, the range is 0..0.
     */
    inner class MinMaxFilter() : InputFilter {
        private var intMin = 0.0
        private var intMax = 0.0

        constructor(minValue: Double, maxValue: Double) : this() {
            intMin = minValue
            intMax = maxValue
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dStart: Int,
            dEnd: Int
        ): CharSequence? {
            try {
                // Candidate text is the current text with the typed characters in place of the
                // edited range. With 0..100, "9"+"5" gives 95 and is accepted, while "10"+"1" gives
                // 101 and is rejected.
                val input = "" + dest.subSequence(0, dStart) + source.subSequence(start, end) +
                    dest.subSequence(dEnd, dest.length)
                // Deleting all the text is always allowed.
                if (input.isEmpty()) return null
                // Text that is not a number, such as "-" or ".", throws and the edit is rejected
                // below; "5." parses as 5.0 and is accepted.
                val c = input.toDouble()
                if (isInRange(intMin, intMax, c)) return null
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            // Returning an empty string discards the typed characters, so the field keeps its
            // previous text.
            return ""
        }

        private fun isInRange(min: Double, max: Double, c: Double): Boolean {
            // The bounds may be given in either order, and both ends count as inside.
            return if (max > min) c in min..max else c in max..min
        }
    }
}
