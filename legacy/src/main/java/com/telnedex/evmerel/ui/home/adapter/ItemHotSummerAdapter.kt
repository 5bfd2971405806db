/*
 * Shows CMS items as image-and-title cards through a ListAdapter. Lists arrive through submitList
 * and are diffed with the callback below. A tapped card's url goes to the itemClickListener
 * lambda.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telnedex.evmerel.databinding.ItemHomeHotSummerBinding
import com.telnedex.evmerel.model.cms.CmsItemModel

class ItemHotSummerAdapter(
    private val itemClickListener: (String) -> Unit
) : ListAdapter<CmsItemModel, ItemHotSummerAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CmsItemModel>() {
        /**
         * Both checks return false, so DiffUtil never matches an old item to a new one and treats
         * each submitted list as removing every old row and inserting every new one.
         */
        override fun areItemsTheSame(oldItem: CmsItemModel, newItem: CmsItemModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CmsItemModel, newItem: CmsItemModel): Boolean {
            return false
        }

    }
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // A fresh listener is set on each bind. It looks up the item at the position captured here
        // and calls the lambda only when that item's url is non-null.
        holder.binding.root.setOnClickListener {
            val url = getItem(position).url
            if (url != null)
                itemClickListener(url)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeHotSummerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(val binding: ItemHomeHotSummerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CmsItemModel) {
            // The Glide request is tied to the card's context, and loading into ivImage replaces
            // any image from an earlier bind of this holder.
            Glide.with(binding.root.context).load(item.image).into(binding.ivImage)
            binding.tvTitle.text = item.title
        }

    }

}
