/*
 * Shows the photos attached to an opinion, binding each row to its imagesPath and, on tap, handing
 * the whole image list together with the tapped position to onPhotoClick.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowEvaluationDescPhotoItemBinding
import com.telnedex.evmerel.model.response.OpinionImageResponse

class NowDescPhotoAdapter(
    private val urlList : List<OpinionImageResponse>,
    private val onPhotoClick: (list : List<OpinionImageResponse>,pos : Int) -> Unit
): RecyclerView.Adapter<NowDescPhotoAdapter.DescPhotoViewHolder>() {

    inner class DescPhotoViewHolder(
        val item : NowEvaluationDescPhotoItemBinding
    ) : RecyclerView.ViewHolder(item.root)

    override fun onBindViewHolder(holder: DescPhotoViewHolder, position: Int) {
        holder.item.url = urlList[position].imagesPath
        holder.item.descPhotoIV.setOnClickListener {
            // Passing the full list plus the index lets the receiver open any photo of the set,
            // e.g. position 2 of a list of 4; the index is the one captured at bind time.
            onPhotoClick.invoke(urlList,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescPhotoViewHolder =
        DescPhotoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.now_evaluation_desc_photo_item,
                parent,
                false
            )
        )

    override fun getItemCount() = urlList.size
}
