/*
 * Shows a list of reviews, each with a horizontal strip of its photos served by a nested adapter.
 * Click listeners are set once per holder in onCreateViewHolder and look up the row's current
 * position when tapped, so a recycled holder acts on the row it now shows. A holder with no
 * position ignores the tap. A like tap changes the review's vote state and count in place and
 * rebinds before the callback runs. updateList replaces the whole list and redraws every row.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.NowEvaluationDescPhotoItemBinding
import com.telnedex.evmerel.databinding.NowItemCommentBinding
import com.telnedex.evmerel.model.response.DataForDetailEvaluate
import com.telnedex.evmerel.model.response.OpinionImageResponse

/**
 * Reviews of a Now product. The menu icon reports a review, the like text likes or unlikes it (the
 * count and state change at once, the screen sends the request), and a tap on one of a review's
 * photos opens the gallery at that photo.
 */
class NowAllEvaluationCommentsAdapter(
    private val isEvmerelNow: Boolean,
    private val onReportClicked: (opinionId: String) -> Unit,
    private val onLikeClickListener: (view: AppCompatTextView, isChecked: Boolean, opinionId: String, adapterPosition: Int) -> Unit,
    private val onItemClicked: (opinionId: String, imagePosition: Int) -> Unit
) : RecyclerView.Adapter<NowAllEvaluationCommentsAdapter.CommentViewHolder>() {

    /**
     * Holds the caller's review objects, not copies, so the vote changes made by a like tap are
     * seen by anyone else holding those objects.
     */
    private val items = arrayListOf<DataForDetailEvaluate>()

    class CommentViewHolder(val binding: NowItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = NowItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per inflated row. onBindViewHolder only swaps the adapter.
        binding.descPhotosRV.layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        val holder = CommentViewHolder(binding)
        binding.menuIV.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onReportClicked(items[it].id) }
        }
        binding.likeTV.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val opinion = items[position]
            val liked = !opinion.isCustomerVoted
            opinion.isCustomerVoted = liked
            // The count never goes below zero. For example, an unvoted review with 3 votes becomes
            // 4 on a like, and a voted review at 0 stays at 0 on an unlike.
            opinion.voteCount = (opinion.voteCount + if (liked) 1 else -1).coerceAtLeast(0)
            binding.opinion = opinion
            // Rebinds at once so the new count shows before the callback sends anything.
            binding.executePendingBindings()
            // The callback gets the new state, which is true for a like.
            onLikeClickListener(binding.likeTV, liked, opinion.id, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val opinion = items[position]
        holder.binding.isNow = isEvmerelNow
        holder.binding.opinion = opinion
        // A new photo adapter is made on each bind. Its lambda captures this review, so a photo
        // tap reports this review's id together with the photo's index.
        holder.binding.descPhotosRV.adapter = DescPhotoAdapter(opinion.opinionImages) { imagePosition ->
            onItemClicked(opinion.id, imagePosition)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<DataForDetailEvaluate>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, with no item-level diff.
        notifyDataSetChanged()
    }

    /**
     * The photos under one review.
     */
    private class DescPhotoAdapter(
        private val images: List<OpinionImageResponse>,
        private val onPhotoClick: (Int) -> Unit
    ) : RecyclerView.Adapter<DescPhotoAdapter.PhotoViewHolder>() {

        class PhotoViewHolder(val binding: NowEvaluationDescPhotoItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val binding = NowEvaluationDescPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = PhotoViewHolder(binding)
            binding.descPhotoIV.setOnClickListener {
                // The index counts only within this review's photos, so tapping the third photo
                // gives 2.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onPhotoClick)
            }
            return holder
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.binding.url = images[position].imagesPath
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = images.size
    }
}
