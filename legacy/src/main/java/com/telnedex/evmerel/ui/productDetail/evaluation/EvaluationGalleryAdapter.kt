/*
 * Holds a private copy of one review's images, replaced as a whole through updateList, and binds
 * each entry's imagesPath into the photo layout. Its rows have no click handling.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.EvaluationGalleryPhotoItemBinding
import com.telnedex.evmerel.model.response.OpinionImageResponse

/**
 * Photos of one review in the review gallery; the layout loads each photo from its url.
 */
class EvaluationGalleryAdapter : RecyclerView.Adapter<EvaluationGalleryAdapter.PhotoViewHolder>() {

    /**
     * Changed only by updateList.
     */
    private val items = arrayListOf<OpinionImageResponse>()

    class PhotoViewHolder(val binding: EvaluationGalleryPhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = EvaluationGalleryPhotoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.binding.url = items[position].imagesPath
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears before adding, so an empty list empties the gallery; every row is then rebound.
     */
    fun updateList(list: List<OpinionImageResponse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
