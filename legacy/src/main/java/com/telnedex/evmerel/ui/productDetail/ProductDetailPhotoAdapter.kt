/*
 * Shows image sets as photo items, binding each one's main image URL and passing clicks on with
 * the item's position and set. The list lives in an AsyncListDiffer, which computes diffs in the
 * background and is the only source for the item count and the bound data.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutProductDetailMainPhotosItemBinding
import com.telnedex.evmerel.model.ImageSet

class ProductDetailPhotoAdapter(private val onItemClick: (Int, ImageSet) -> Unit) :
    RecyclerView.Adapter<ProductDetailPhotoAdapter.PhotoItemViewHolder>() {


    /**
     * Items are the same when their main image matches. Contents compare the whole ImageSet by
     * equality, so any changed field rebinds that row.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ImageSet>() {

        override fun areItemsTheSame(oldItem: ImageSet, newItem: ImageSet): Boolean {
            return oldItem.mainImage == newItem.mainImage
        }

        override fun areContentsTheSame(oldItem: ImageSet, newItem: ImageSet): Boolean {
            return oldItem == newItem
        }
    })


    fun updateList(list: List<ImageSet>) {
        differ.submitList(list)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: PhotoItemViewHolder, position: Int) {

        holder.binding.setUrl(differ.currentList[position].mainImage)
        holder.binding.root.setOnClickListener {
            // The position is read at click time and checked against NO_POSITION, because a holder
            // that is being removed or not yet laid out has no adapter position.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(holder.absoluteAdapterPosition, differ.currentList[holder.absoluteAdapterPosition])

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemViewHolder {
        return PhotoItemViewHolder(
            LayoutProductDetailMainPhotosItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class PhotoItemViewHolder(val binding: LayoutProductDetailMainPhotosItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
