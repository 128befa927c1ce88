/*
 * Binds one selectable row. It sets the row's binding variables and its checkbox from the selected
 * state it is given, and turns a tap anywhere on the row into a checkbox toggle that is reported
 * as select or unselect.
 */
package vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.tormerel.app.databinding.ItemSelectWrongPlaceInfoBinding
import vn.tormerel.app.models.WrongPlaceType

class ItemSelectWrongPlaceInfoViewHolder(
    val viewDataBinding: ItemSelectWrongPlaceInfoBinding
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(viewDataBinding.root) {
    fun bind(
        wrongPlaceType: WrongPlaceType,
        callBack: SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction,
        isSelectedItem: Boolean
    ) {
        viewDataBinding.wrongPlaceType = wrongPlaceType
        viewDataBinding.callback = callBack
        viewDataBinding.checkBoxButtonChoosePlaceInfo.isChecked = isSelectedItem
        // Copied right after the checkbox is set, so it starts from the adapter's stored state.
        viewDataBinding.isSelected = viewDataBinding.checkBoxButtonChoosePlaceInfo.isChecked
        viewDataBinding.layoutChoosePlaceInfo.setOnClickListener {
            // Toggles first and then reads the new value, so the callback matches what the
            // checkbox now shows.
            viewDataBinding.checkBoxButtonChoosePlaceInfo.isChecked =
                !viewDataBinding.checkBoxButtonChoosePlaceInfo.isChecked
            if (viewDataBinding.checkBoxButtonChoosePlaceInfo.isChecked) {
                callBack.onSelectItem(wrongPlaceType)
            } else {
                callBack.onUnSelectItem(wrongPlaceType)
            }
        }
        // Applies the variables immediately rather than on the next frame, so a rebound row does
        // not briefly show stale data.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ItemSelectWrongPlaceInfoViewHolder {
            val context = parent.context
            val inflator = LayoutInflater.from(context)
            // Inflates without attaching to the parent, because RecyclerView attaches the row
            // itself.
            val viewDataBinding = ItemSelectWrongPlaceInfoBinding.inflate(inflator, parent, false)
            return ItemSelectWrongPlaceInfoViewHolder(viewDataBinding)
        }
    }
}
