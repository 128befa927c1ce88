/*
 * Feeds place suggestions to an auto-complete dropdown. The list is replaced as a whole through
 * setData, and each row shows the item's address in the text1 view of the row layout passed as
 * resource. The filter hands back the current list untouched, so typing never narrows what is
 * shown.
 */
package vn.tormerel.app.ui.add_place

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse

class AutoSuggestAdapter(context: Context, private val resource: Int) :
    ArrayAdapter<PlaceSuggestionResponse>(context, resource), Filterable {

    /**
     * Backing list read by getCount, getItem and getView; the base adapter's own storage is never
     * filled, so these overrides must stay in step with each other.
     */
    private val suggestionItemList: MutableList<PlaceSuggestionResponse> = mutableListOf()

    override fun getCount(): Int {
        return suggestionItemList.size
    }

    override fun getItem(position: Int): PlaceSuggestionResponse {
        return suggestionItemList[position]
    }

    /**
     * A null list clears all suggestions, and the notify call makes the dropdown redraw with the
     * new items.
     */
    fun setData(list: List<PlaceSuggestionResponse>?) {
        suggestionItemList.clear()
        suggestionItemList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // Nullable because the row layout may not contain text1; in that case the row is returned
        // as inflated, without an address.
        val textView: TextView? = view.findViewById(android.R.id.text1)
        textView?.text = suggestionItemList[position].address
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // The list is filled from outside via setData, so every item is returned as is
                val filterResults = FilterResults()
                filterResults.values = suggestionItemList
                filterResults.count = suggestionItemList.size
                return filterResults
            }

            /**
             * Nothing is published here, so the displayed rows change only through setData.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit

            /**
             * Supplies the text written into the input when a row is picked: the address for a
             * suggestion, or an empty string for any other object.
             */
            override fun convertResultToString(result: Any): CharSequence? {
                return if (result is PlaceSuggestionResponse) {
                    result.address
                } else ""
            }
        }
    }
}
