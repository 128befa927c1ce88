/*
 * Supplies one row per place-info kind and remembers which positions are checked, so a row that is
 * bound again shows its state. Each bind wraps the outer callback in a per-row object that updates
 * that set before forwarding.
 */
package vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter

import android.view.ViewGroup

import vn.tormerel.app.models.WrongPlaceType

class SelectWrongPlaceInfoAdapter(
    private val listWrongPlaceType: List<WrongPlaceType>,
    val callBack: ChooseTypePlaceInfoWrongAction
) : androidx.recyclerview.widget.RecyclerView.Adapter<ItemSelectWrongPlaceInfoViewHolder>() {
    /**
     * The rows checked so far, so a row that is bound again shows its own state.
     */
    private val selectedPositions = mutableSetOf<Int>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectWrongPlaceInfoViewHolder {
        return ItemSelectWrongPlaceInfoViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holderTypeWrongPlaceInfoItem: ItemSelectWrongPlaceInfoViewHolder,
        position: Int
    ) {
        // Captures this bind's position; checked state is keyed by position, not by item.
        val rowAction = object : ChooseTypePlaceInfoWrongAction {
            override fun onSelectItem(wrongPlaceType: WrongPlaceType) {
                selectedPositions.add(position)
                callBack.onSelectItem(wrongPlaceType)
            }

            override fun onUnSelectItem(wrongPlaceType: WrongPlaceType) {
                selectedPositions.remove(position)
                callBack.onUnSelectItem(wrongPlaceType)
            }
        }
        holderTypeWrongPlaceInfoItem.bind(listWrongPlaceType[position], rowAction, position in selectedPositions)
    }

    override fun getItemCount() = listWrongPlaceType.size
    /**
     * Gives each position its own view type, so pooled holders are reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The dialog implements the outer instance, and each row receives a wrapper around it.
     */
    interface ChooseTypePlaceInfoWrongAction {
        fun onSelectItem(wrongPlaceType: WrongPlaceType)
        fun onUnSelectItem(wrongPlaceType: WrongPlaceType)
    }

}
