/*
 * Lists photo slots for an evaluation, each bound to an AddPhotoModel's path and uri, and reports
 * taps back by position: an empty slot's image asks to add a photo, while every slot's edit
 * control asks to edit it. The adapter reads photoList directly, so the caller must notify it
 * after changing that list.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.AddPhotoItemLayoutBinding
import com.telnedex.evmerel.model.AddPhotoModel

class NowAddPhotoOnEvaluateAdapter(
    private val photoList: ArrayList<AddPhotoModel> = arrayListOf(),
    private val addPhoto : (pos : Int) -> Unit,
    private val editPhoto : (pos : Int) -> Unit
) : RecyclerView.Adapter<NowAddPhotoOnEvaluateAdapter.AddPhotoViewHolder>() {

    inner class AddPhotoViewHolder(
        val item : AddPhotoItemLayoutBinding
    ) : RecyclerView.ViewHolder(item.root)

    override fun onBindViewHolder(holder: AddPhotoViewHolder, position: Int) {
        holder.item.imageUrl = photoList[position].path
        holder.item.imageUri = photoList[position].uri

        /**
         * A null or empty path marks an empty slot; filled slots get their click listener cleared,
         * since a recycled holder may still carry one from an earlier empty slot.
         */
        if(photoList[position].path.isNullOrEmpty()) {
            holder.item.evaluatedPhotoIV.setOnClickListener {
               addPhoto.invoke(position)
            }
        } else {
            holder.item.evaluatedPhotoIV.setOnClickListener(null)
        }

        holder.item.editPhoto.setOnClickListener {
            editPhoto.invoke(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPhotoViewHolder =
        AddPhotoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.add_photo_item_layout,
                parent,
                false
            )
        )

    override fun getItemCount() = photoList.size
}
