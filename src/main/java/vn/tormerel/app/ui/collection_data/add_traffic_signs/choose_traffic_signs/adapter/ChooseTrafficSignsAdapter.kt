package vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import vn.tormerel.app.utils.TextUtils
import vn.tormerel.remote.response.traffic_signs.TrafficSign

class ChooseTrafficSignsAdapter(
    private val listTrafficSigns: MutableList<TrafficSign>,
    private val onChooseTrafficSignClickAdapterAction: OnChooseTrafficSignClickAdapterAction
) : RecyclerView.Adapter<ChooseTrafficSignsViewHolder>(), Filterable {

    interface OnChooseTrafficSignClickAdapterAction {
        fun onChooseTrafficSigns(trafficSign: TrafficSign)
    }

    /**
     * Starts as the same list object as listTrafficSigns, so items refilled in place by
     * setListTrafficSigns show up until a filter publishes another list.
     */
    private var newListTrafficSigns: MutableList<TrafficSign> = listTrafficSigns

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTrafficSignsViewHolder {
        return ChooseTrafficSignsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChooseTrafficSignsViewHolder, position: Int) {
        val trafficSignItem = newListTrafficSigns[position]
        holder.bind(trafficSignItem, onChooseTrafficSignClickAdapterAction)
    }

    override fun getItemCount(): Int = newListTrafficSigns.size

    /**
     * Refills the constructor's list in place rather than replacing it, so any view sharing that
     * list object sees the new items. The refill holds the list's lock, under which a running
     * filter copies it.
     */
    fun setListTrafficSigns(listTrafficSigns: List<TrafficSign>) {
        synchronized(this.listTrafficSigns) {
            this.listTrafficSigns.clear()
            this.listTrafficSigns.addAll(listTrafficSigns)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // An empty query shows the full list; otherwise matches "name(signCode)" without accents
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var searchListFilter: MutableList<TrafficSign> = mutableListOf()
                if (constraint == null || constraint.isEmpty()){
                    // An empty query hands back the backing list object itself, restoring the full
                    // list.
                    searchListFilter = listTrafficSigns
                }else{
                    // Matching always runs over the full list, not the previous result, and over a
                    // copy of it: this runs on the filter's thread, while the list shown and the
                    // full list change only on the main thread.
                    for (name in synchronized(listTrafficSigns) { listTrafficSigns.toList() }) {
                        // Example: name "Stop", signCode "P.102" gives "stop(p.102)", which query
                        // "P.1" matches; a null name matches as "(P.102)".
                        if (TextUtils.stripAccents("${name.name ?: ""}(${name.signCode})").lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                            searchListFilter.add(name)
                        }
                    }
                }
                return FilterResults().apply { values = searchListFilter }
            }

            override fun publishResults(p0: CharSequence?, result: FilterResults?) {
                newListTrafficSigns = result?.values as MutableList<TrafficSign>
                notifyDataSetChanged()
            }
        }
    }
}
