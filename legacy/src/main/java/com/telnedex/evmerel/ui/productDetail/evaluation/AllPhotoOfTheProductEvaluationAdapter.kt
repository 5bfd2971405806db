/*
 * Keeps its own copy of the images, filled only through updateList, and binds each image's
 * imagePath into the row layout. The click listener is attached once per holder and finds the
 * tapped Image by the holder's current position, so the Image matches what the row shows.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.PhotoOfTheEvaluationItemBinding
import com.telnedex.evmerel.model.response.Image

/**
 * All review photos of a product in one row; a tap hands the photo to onItemClicked, which opens
 * the review gallery at it.
 */
class AllPhotoOfTheProductEvaluationAdapter(
    private val onItemClicked: (Image) -> Unit
) : RecyclerView.Adapter<AllPhotoOfTheProductEvaluationAdapter.PhotoViewHolder>() {

    private val items = arrayListOf<Image>()

    class PhotoViewHolder(val binding: PhotoOfTheEvaluationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = PhotoOfTheEvaluationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = PhotoViewHolder(binding)
        binding.photoIV.setOnClickListener {
            // A tap while the row has no adapter position, for example during removal, is ignored.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onItemClicked(items[it]) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.binding.url = items[position].imagePath
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter until the
     * next updateList.
     */
    fun updateList(list: List<Image>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
