/*
 * Shows photos in a list and hands the tapped Image object to onItemClicked.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.NowPhotoOfTheEvaluationItemBinding
import com.telnedex.evmerel.model.response.Image

/**
 * The strip of every photo in a Now product's evaluations; a tap hands the photo to onItemClicked.
 */
class NowAllPhotoOfTheProductEvaluationAdapter(
    private val onItemClicked: (Image) -> Unit
) : RecyclerView.Adapter<NowAllPhotoOfTheProductEvaluationAdapter.PhotoViewHolder>() {

    private val items = arrayListOf<Image>()

    class PhotoViewHolder(val binding: NowPhotoOfTheEvaluationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = NowPhotoOfTheEvaluationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = PhotoViewHolder(binding)
        binding.photoIV.setOnClickListener {
            // The position is read at tap time and NO_POSITION is skipped, so a holder being
            // rebound or removed sends nothing.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onItemClicked(items[it]) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Only imagePath is bound. The rest of the Image reaches the caller through onItemClicked.
        holder.binding.url = items[position].imagePath
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<Image>) {
        items.clear()
        items.addAll(list)
        // Replaces the whole list and redraws every row. Later changes the caller makes to its own
        // list do not reach items.
        notifyDataSetChanged()
    }
}
