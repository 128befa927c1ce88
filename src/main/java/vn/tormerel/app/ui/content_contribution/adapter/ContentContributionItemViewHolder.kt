/*
 * Defines the view holder that renders one place contribution row: name, status badge, request
 * type, last-update date and thumbnail. bind hands the item and click callback to the data
 * binding, then fills the remaining views through small helpers. Each helper falls back to a
 * default when its field is null, empty or unrecognised.
 */
package vn.tormerel.app.ui.content_contribution.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import vn.tormerel.app.R
import vn.tormerel.app.databinding.LayoutContentContributionItemBinding
import vn.tormerel.remote.internal.enum_.PlaceEditStatusEnum
import vn.tormerel.remote.internal.enum_.PlaceEditTypeEnum
import vn.tormerel.remote.response.place.common.Photo
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution

class ContentContributionItemViewHolder(private val viewDataBinding: LayoutContentContributionItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    fun bind(
        placeContribution: PlaceContribution,
        onItemClick: ContentContributionAdapter.PlaceContributionClick
    ) {
        viewDataBinding.placeContributionItem = placeContribution
        viewDataBinding.onItemClick = onItemClick
        // A null name shows as blank text.
        viewDataBinding.placeNameTv.text = placeContribution.name ?: ""
        // A null status becomes an empty string, which falls into the waiting branch below.
        updatePlaceStatusText(placeContribution.status ?: "")
        // Only the first request type is shown; a null or empty list passes null, which displays
        // as an update.
        updatePlaceType(placeContribution.requestTypes?.firstOrNull())
        updatePlaceUpdateDate(placeContribution.updatedDate)
        updatePlaceImage(placeContribution.photos?.firstOrNull())
        viewDataBinding.executePendingBindings()
    }

    /**
     * Sets both the status text and its colour, so a recycled row never keeps the previous row's
     * colour.
     */
    private fun updatePlaceStatusText(placeStatus: String) {
        val textStatus: String
        val colorStatus: Int
        when (placeStatus) {
            PlaceEditStatusEnum.REJECT.value -> {
                textStatus = itemView.context.getString(R.string.place_contribution_status_reject)
                colorStatus = ContextCompat.getColor(
                    itemView.context,
                    R.color.place_contribution_status_reject_color
                )
            }
            PlaceEditStatusEnum.APPROVED.value -> {
                textStatus = itemView.context.getString(R.string.place_contribution_status_approved)
                colorStatus = ContextCompat.getColor(
                    itemView.context,
                    R.color.place_contribution_status_approved_color
                )
            }
            else -> {
                textStatus = itemView.context.getString(R.string.place_contribution_status_waiting)
                colorStatus = ContextCompat.getColor(
                    itemView.context,
                    R.color.place_contribution_status_waiting_color
                )
            }
        }
        viewDataBinding.placeContributionStatus.text = textStatus
        viewDataBinding.placeContributionStatus.setTextColor(colorStatus)
    }

    private fun updatePlaceType(placeType: String?) {
        val textType = when (placeType) {
            PlaceEditTypeEnum.CREATE.value -> {
                itemView.context.getString(R.string.place_contribution_create_type)
            }
            PlaceEditTypeEnum.DELETE.value -> {
                itemView.context.getString(R.string.place_contribution_delete_type)
            }
            else -> {
                itemView.context.getString(R.string.place_contribution_update_type)
            }
        }
        viewDataBinding.placeContributionType.text = textType
    }

    /**
     * The date is epoch milliseconds, formatted day/month/year in the device's default time zone
     * and inserted into the date string resource; null clears the text.
     */
    private fun updatePlaceUpdateDate(updateDate: Long?) {
        val textUpdateDate = if (updateDate != null) {
            itemView.context.getString(
                R.string.place_contribution_update_date,
                SimpleDateFormat("dd/MM/yyyy").format(updateDate).toString()
            )
        } else {
            ""
        }
        viewDataBinding.placeContributionUpdateDate.text = textUpdateDate
    }

    private fun updatePlaceImage(photo: Photo?) {
        // With no photo, the default image is set directly without going through Glide.
        if (photo == null) {
            viewDataBinding.placeImage.setImageResource(R.drawable.image_search_item_default)
        } else {
            // The default drawable shows while the url loads and replaces it if the load fails.
            Glide.with(itemView.context)
                .load(photo.url)
                .error(R.drawable.image_search_item_default)
                .placeholder(R.drawable.image_search_item_default)
                .fitCenter()
                .into(viewDataBinding.placeImage)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): ContentContributionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutContentContributionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ContentContributionItemViewHolder(binding)
        }
    }
}
