/*
 * Shows favorite lists as rows with a name, an item-count text and up to two product thumbnails
 * loaded through the shared Picasso instance. setList appends to items and submits that list, the
 * companion callback matches rows by favoriteListId, and a tap passes the row's item to
 * itemClickCallback.
 */
package com.telnedex.evmerel.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemUserListProductDetailBinding
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.setVisible

class AddProductToFavoriteUserListAdapter(
    private val itemClickCallback: (item: UserListItem?) -> Unit
) : BaseAdapter<UserListItem>(diffCallback) {

    /**
     * setList only appends here, so two calls with two lists each leave four rows unless clear
     * runs between them.
     */
    val items = mutableListOf<UserListItem>()

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ) = (parent.bindingInflate(R.layout.item_user_list_product_detail) as ItemUserListProductDetailBinding).apply {
        // item is read from the binding at click time, so a recycled row reports the list it shows
        // now, or null if none is bound.
        root?.setOnClickListener { itemClickCallback(item) }
    }

    override fun bind(
        binding: ViewDataBinding,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (binding as ItemUserListProductDetailBinding).item = getItem(position)
        binding.tvItemUserListProductDetailListName.text = binding.item?.favoriteListName
        // A count text equal to the zero-count text, ignoring case, is swapped for a fixed
        // empty-list label.
        if (binding.item?.getItemCountWithText().equals("0 ürün", ignoreCase = true)) {
            binding.tvItemUserListProductDetailListCount.text = "Ürün yok"
        } else binding.tvItemUserListProductDetailListCount.text =
            binding.item?.getItemCountWithText()
        val favListCount = binding.item?.favoriteListProducts
        // Recycled rows cancel pending loads and reset both images first, so a slow load started
        // for a previous list cannot land in this row.
        EvmerelApplication.picasso.cancelRequest(binding.ivItemUserListProductDetailFirst)
        EvmerelApplication.picasso.cancelRequest(binding.ivItemUserListProductDetailSecond)
        binding.ivItemUserListProductDetailFirst.setImageResource(R.drawable.bg_list_image)
        binding.ivItemUserListProductDetailSecond.visibility = View.GONE
        if (!favListCount.isNullOrEmpty()) {
            EvmerelApplication.picasso.load("https://images.shop.example/mnresize/325/451/productimages/" + binding.item?.favoriteListProducts?.get(0)?.productImageUrl)
                .placeholder(R.drawable.bg_list_image)
                .into(binding.ivItemUserListProductDetailFirst)
            // The second thumbnail appears only for two or more products; with one product it
            // stays GONE from the reset above.
            if ((binding.item?.favoriteListProducts?.size ?: 1) > 1) {
                EvmerelApplication.picasso.load("https://images.shop.example/mnresize/325/451/productimages/" + binding.item?.favoriteListProducts?.get(1)?.productImageUrl)
                    .placeholder(R.drawable.bg_list_image)
                    .into(binding.ivItemUserListProductDetailSecond)
                binding.ivItemUserListProductDetailSecond.setVisible()
            }
        }
    }

    /**
     * Empties items and redraws, but does not submit a new list to the base adapter.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setList(list: List<UserListItem>) {
        items.addAll(list)
        submitList(items)
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserListItem>() {
            override fun areItemsTheSame(oldItem: UserListItem, newItem: UserListItem) =
                oldItem.favoriteListId == newItem.favoriteListId

            override fun areContentsTheSame(oldItem: UserListItem, newItem: UserListItem) =
                oldItem == newItem
        }
    }
}
