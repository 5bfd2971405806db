/*
 * Shows an evaluation's photos in a RecyclerView, one data-bound item per entry of photos, and
 * reports a tap on a photo with its position and image path.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowPhotoOfTheEvaluationItemBinding
import com.telnedex.evmerel.model.response.OpinionImageResponse

class NowEvaluationPhotosAdapter(
    private val photos: MutableList<OpinionImageResponse>,
    private val click: ((position: Int, imgUrl: String) -> Unit)
) : RecyclerView.Adapter<NowEvaluationPhotosAdapter.PhotosViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        return PhotosViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.now_photo_of_the_evaluation_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.binding.url = photos[position].imagesPath
        // The listener is set again on every bind, so a recycled holder reports the position it
        // was last bound to rather than an earlier one.
        holder.binding.photoIV.setOnClickListener {
            click(position, photos[position].imagesPath)

        }
    }

    override fun getItemCount(): Int {
        // The list is read directly, so changes to photos show only after the caller notifies the
        // adapter.
        return photos.size
    }

    inner class PhotosViewHolder(val binding: NowPhotoOfTheEvaluationItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
