/*
 * Displays the images attached to an evaluation description, one cell per OpinionImageResponse,
 * each showing its imagesPath. Tapping a cell passes the whole list and the tapped index to
 * onPhotoClick. The receiver therefore gets both the full set of images and the one to start from.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.EvaluationDescPhotoItemBinding
import com.telnedex.evmerel.model.response.OpinionImageResponse

/**
 * The adapter holds only a reference to this list and has no update method, so size and contents
 * are read from urlList on each call.
 */
class DescPhotoAdapter(
    private val urlList: List<OpinionImageResponse>,
    private val onPhotoClick: (
        listUrls: List<OpinionImageResponse>,
        currentPhoto: Int
    ) -> Unit
) : RecyclerView.Adapter<DescPhotoAdapter.DescPhotoViewHolder>() {

    inner class DescPhotoViewHolder(val item: EvaluationDescPhotoItemBinding) :
        RecyclerView.ViewHolder(item.root)

    override fun onBindViewHolder(holder: DescPhotoViewHolder, position: Int) {
        holder.item.url = urlList[position].imagesPath
        holder.item.descPhotoIV.setOnClickListener {
            onPhotoClick.invoke(urlList, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescPhotoViewHolder {
        return DescPhotoViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.evaluation_desc_photo_item,
                parent,
                false
            ) as EvaluationDescPhotoItemBinding
        )
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

}
