/*
 * Shows a row of photo slots for an evaluation, each bound from an AddPhotoModel's path and uri. A
 * tap on the image of an empty slot goes to addPhoto, and a tap on any slot's edit control goes to
 * editPhoto. Both callbacks receive the position the row was bound at, which indexes photoList.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.AddPhotoItemLayoutBinding
import com.telnedex.evmerel.model.AddPhotoModel
import java.util.ArrayList

class AddPhotoOnEvaluateAdapter(
    private val photoList: ArrayList<AddPhotoModel> = ArrayList(),
    private val addPhoto: (index: Int) -> Unit,
    private val editPhoto: (index: Int) -> Unit
) : RecyclerView.Adapter<AddPhotoOnEvaluateAdapter.AddPhotoViewHolder>() {

    inner class AddPhotoViewHolder(val item: AddPhotoItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root)
    override fun onBindViewHolder(holder: AddPhotoViewHolder, position: Int) {
        holder.item.imageUrl = photoList[position].path
        holder.item.imageUri = photoList[position].uri
        /**
         * A slot counts as empty when path is null or "", even if uri is set. Otherwise the
         * listener is cleared, because a recycled holder would still carry the add listener from
         * an earlier empty slot.
         */
        if (photoList[position].path.isNullOrEmpty()) {
            holder.item.evaluatedPhotoIV.setOnClickListener { addPhoto(position) }
        } else {
            holder.item.evaluatedPhotoIV.setOnClickListener(null)
        }
        holder.item.editPhoto.setOnClickListener { editPhoto(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPhotoViewHolder {
        return AddPhotoViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.add_photo_item_layout,
            parent,
            false
        ) as AddPhotoItemLayoutBinding
        )
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

}
