package com.telnedex.evmerel.ui.utils.imageGallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutGalleryMainItemBinding
import com.telnedex.evmerel.model.Image

/**
 * Pages of the gallery, one zoomable image each; a tap on an image calls onImageClick.
 */
class GalleryBigImageAdapter(
    private val onImageClick: () -> Unit
) : RecyclerView.Adapter<GalleryBigImageAdapter.BigImageViewHolder>() {

    private val items = arrayListOf<Image>()

    class BigImageViewHolder(val binding: LayoutGalleryMainItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigImageViewHolder {
        val binding = LayoutGalleryMainItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.ivImage.setOnClickListener { onImageClick() }
        return BigImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BigImageViewHolder, position: Int) {
        holder.binding.imageSet = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<Image>) {
        // Copied first, so the caller may pass the list it keeps changing.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
