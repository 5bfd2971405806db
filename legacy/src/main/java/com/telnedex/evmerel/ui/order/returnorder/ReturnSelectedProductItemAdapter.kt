/*
 * Keeps its own copy of an image URL list and rebuilds every row whenever updateList replaces it;
 * each row receives one URL through the layout's imgUrl variable.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutReturnProductImgBinding

/**
 * The images of the products chosen for return, one row each.
 */
class ReturnSelectedProductItemAdapter : RecyclerView.Adapter<ReturnSelectedProductItemAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: LayoutReturnProductImgBinding) : RecyclerView.ViewHolder(binding.root)

    private val imageUrls = ArrayList<String>()

    /**
     * Clears, then copies the references, so later changes to the caller's list do not reach the
     * adapter; an empty list leaves no rows.
     */
    fun updateList(list: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(LayoutReturnProductImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.imgUrl = imageUrls[position]
        // Applies the URL at once, so a recycled row does not wait a frame with the URL it showed
        // before.
        holder.binding.executePendingBindings()
    }
}
