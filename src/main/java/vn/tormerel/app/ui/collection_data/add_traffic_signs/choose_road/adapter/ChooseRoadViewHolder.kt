/*
 * Holds one inflated road row and hands its suggestion and click callback to the data-binding
 * layout, which does the display and click wiring itself.
 */
package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.tormerel.app.databinding.ItemRoadBinding
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

class ChooseRoadViewHolder(val viewBinding: ItemRoadBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        road: PlaceSuggestionResponse,
        onChooseSuggestionRoadAdapterAction: ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction
    ) {
        viewBinding.apply {
            this.road = road
            this.onChooseSuggestionRoadAdapterAction = onChooseSuggestionRoadAdapterAction
            // Applies the new variables at once, so a recycled row never shows the previous road
            // until the next frame.
            executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): ChooseRoadViewHolder {
            val viewBinding =
                ItemRoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChooseRoadViewHolder(viewBinding)
        }
    }
}
