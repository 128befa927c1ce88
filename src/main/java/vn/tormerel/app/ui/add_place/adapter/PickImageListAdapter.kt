/*
 * RecyclerView adapter over a list of image URLs, one PickImageItemViewHolder per entry. Taps on a
 * row's clear button are forwarded to the PickImageActionListener passed in.
 */
package vn.tormerel.app.ui.add_place.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PickImageListAdapter(
    private var imageList :  MutableList<String>,
    val pickImageActionListener : PickImageActionListener
) : RecyclerView.Adapter< PickImageItemViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickImageItemViewHolder {
        return PickImageItemViewHolder.from(parent)
    }


    override fun onBindViewHolder(holder: PickImageItemViewHolder, position: Int) {
        holder.bind(imageList[position], pickImageActionListener)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }


    /**
     * Edits the constructor's list in place. The argument must not be that same list object, since
     * clearing happens first.
     */
    fun updateImageList(listOfImage: List<String>) {
        imageList.clear()
        imageList.addAll(listOfImage)
        notifyDataSetChanged()
    }

    /**
     * Every position gets its own view type, so a holder is only reused at the position it was
     * made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface PickImageActionListener{
        fun onClearPickImage(imageUrl : String)
    }
}
