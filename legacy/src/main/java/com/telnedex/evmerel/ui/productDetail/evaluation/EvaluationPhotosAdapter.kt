/*
 * Shows one RecyclerView row per evaluation photo, handing each image path to the row's
 * data-binding url variable and reporting taps through the click lambda as the row position and
 * that path.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.PhotoOfTheEvaluationItemBinding
import com.telnedex.evmerel.model.response.OpinionImageResponse

class EvaluationPhotosAdapter (
    private val photos : List<OpinionImageResponse>,
    private val click: (Int,String) -> Unit
) :
    RecyclerView.Adapter<EvaluationPhotosAdapter.PhotosViewHolder>() {
    override fun onBindViewHolder(
        holder: PhotosViewHolder,
        position: Int
    ) {
        holder.binding.url = photos[position].imagesPath
        // The position is captured when the row is bound, so a tap reports the index this row had
        // at binding time.
        holder.binding.photoIV.setOnClickListener { click(position, photos[position].imagesPath);  }

    }

    override fun getItemCount(): Int = photos.size
    inner class PhotosViewHolder(val binding: PhotoOfTheEvaluationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = DataBindingUtil.inflate<PhotoOfTheEvaluationItemBinding>(LayoutInflater.from(parent.context),R.layout.photo_of_the_evaluation_item,parent,false)
        return PhotosViewHolder(binding)
    }

}
