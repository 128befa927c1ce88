package vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter

import android.view.ViewGroup

import vn.tormerel.app.models.WrongPlaceType

class SelectWrongPlaceInfoAdapter(
    private val listWrongPlaceType: List<WrongPlaceType>,
    val callBack: ChooseTypePlaceInfoWrongAction
) : androidx.recyclerview.widget.RecyclerView.Adapter<ItemSelectWrongPlaceInfoViewHolder>() {
    /**
     * One flag shared by all rows and read when a row is bound; the dialog sets it on each toggle.
     */
    var isSelectedItem: Boolean = false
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
        holderTypeWrongPlaceInfoItem.bind(listWrongPlaceType[position], callBack, isSelectedItem)
    }

    override fun getItemCount() = listWrongPlaceType.size
    /**
     * Each position gets its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int) = position

    interface ChooseTypePlaceInfoWrongAction {
        fun onSelectItem(wrongPlaceType: WrongPlaceType)
        fun onUnSelectItem(wrongPlaceType: WrongPlaceType)
    }

}
