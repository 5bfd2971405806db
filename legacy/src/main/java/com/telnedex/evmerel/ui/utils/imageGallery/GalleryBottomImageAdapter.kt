package com.telnedex.evmerel.ui.utils.imageGallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutGalleryBottomItemBinding
import com.telnedex.evmerel.model.Image

/**
 * Thumbnail strip of the gallery; the layout marks the selected image and a tap hands the image
 * to onImageClick.
 */
class GalleryBottomImageAdapter(
    private val onImageClick: (Image) -> Unit
) : RecyclerView.Adapter<GalleryBottomImageAdapter.BottomImageViewHolder>() {

    private val items = arrayListOf<Image>()

    class BottomImageViewHolder(val binding: LayoutGalleryBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomImageViewHolder {
        val binding = LayoutGalleryBottomItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BottomImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomImageViewHolder, position: Int) {
        val image = items[position]
        holder.binding.image = image
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onImageClick(image) }
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<Image>) {
        // Copied first: the gallery changes isSelected in place and passes the same list again.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
