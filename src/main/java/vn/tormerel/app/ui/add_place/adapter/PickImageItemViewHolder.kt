/*
 * Row holder for a picked image in the add-place image list. from inflates the binding. bind loads
 * the URL with Glide, using the default drawable as placeholder and on error, with corners rounded
 * by a dimension resource. It also wires the clear button to report that URL to the listener.
 */
package vn.tormerel.app.ui.add_place.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import vn.tormerel.app.R
import vn.tormerel.app.databinding.PickImageItemViewHolderBinding

class PickImageItemViewHolder(val viewDataBinding: PickImageItemViewHolderBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    fun bind(imageUrl: String, onItemClick: PickImageListAdapter.PickImageActionListener) {
        // pickerImage is nullable in the binding, so the image load is skipped when that view is
        // absent.
        viewDataBinding.pickerImage?.run {
            Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.image_search_item_default)
                .placeholder(R.drawable.image_search_item_default)
                .fitCenter()
                .transform(
                    RoundedCorners(
                        itemView.resources.getDimension(R.dimen.pick_image_rounder).toInt()
                    )
                )
                .into(this)
        }
        // Re-enabled on every bind because a recycled holder may still carry the disabled state
        // from an earlier tap.
        viewDataBinding.clearPickerImage.isEnabled = true
        viewDataBinding.clearPickerImage.setOnClickListener {
            // Disabled at once so further taps on this row send no more clear events until it is
            // bound again.
            it.isEnabled = false
            onItemClick.onClearPickImage(imageUrl)
        }
        // Applies the pending binding changes now rather than on the next frame, so the row is
        // drawn with its new content.
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): PickImageItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Not attached to the parent here because RecyclerView adds the row itself.
            val binding = PickImageItemViewHolderBinding.inflate(inflater,parent,false)
            return PickImageItemViewHolder(binding)
        }
    }
}
