/*
 * Binds one save-group row by pushing the group and an end-of-list flag into the data-binding
 * layout. It sets the checkbox from the state the adapter computed and reports taps through the
 * adapter's callback.
 */
package vn.tormerel.app.ui.save_to_group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.tormerel.app.databinding.ItemSaveToGroupBinding
import vn.tormerel.app.models.ChooseSaveGroupInfo

class SaveToGroupViewHolder(private val viewDataBinding: ItemSaveToGroupBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(groupInfo: ChooseSaveGroupInfo?,
             onChooseSaveGroup: SaveToGroupAdapter.OnChooseSaveGroup,
             isChoose: Boolean,
             isEndItem: Boolean) {
        viewDataBinding.groupInfo = groupInfo
        viewDataBinding.isEndItem = isEndItem
        viewDataBinding.checkboxChooseGroup.isChecked = isChoose

        // The checkbox has already toggled when this listener runs, so isChecked is the new state
        // the user picked. A null group sends no callback.
        viewDataBinding.checkboxChooseGroup.setOnClickListener {
            groupInfo?.let {
            onChooseSaveGroup.onChoose(it, viewDataBinding.checkboxChooseGroup.isChecked)
            }
        }
        // Applies the bindings immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous group's values.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): SaveToGroupViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSaveToGroupBinding.inflate(inflater, parent, false)
            return SaveToGroupViewHolder(binding)
        }
    }
}
