/*
 * Adapter that shows product images: rows are matched by productId, and each bind stores the
 * product in the binding, then has Picasso load a resized image into the row's ImageView. The
 * image address is a fixed prefix followed by the product's image path.
 */
package com.telnedex.evmerel.ui.favorites.userLists

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemImageBinding
import com.telnedex.evmerel.model.response.userListsResponse.UserListsProduct
import com.telnedex.evmerel.utils.ext.bindingInflate

@StabilityInferred(parameters = 0)
class UserListsImageAdapter : BaseAdapter<UserListsProduct>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserListsProduct>() {
            override fun areItemsTheSame(
                oldItem: UserListsProduct,
                newItem: UserListsProduct
            ): Boolean = oldItem.productId == newItem.productId

            // Contents compare by hashCode, so an unchanged hash keeps the old row without
            // rebinding.
            override fun areContentsTheSame(
                oldItem: UserListsProduct,
                newItem: UserListsProduct
            ): Boolean = oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // No click listener is attached, so rows only display images.
        return parent.bindingInflate<ItemImageBinding>(R.layout.item_image)
    }

    override fun bind(
        binding: ViewDataBinding,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (binding as ItemImageBinding).apply {
            // The item is set first because the URL below reads it back through the binding.
            item = getItem(position)

            val baseUrl = EvmerelApplication.picasso.load(
                "https://statics.shop.example/mnresize/325/451/productimages/" + item?.productImageUrl
            )

            baseUrl.into(ivImage)
        }
    }
}
