/*
 * Shows popular products in RecyclerView rows and loads each row's picture with the application's
 * Picasso instance, with a no-image placeholder. The click listener is attached once, when a row's
 * binding is created, and reads whatever item the binding holds at tap time. Reused rows therefore
 * report their current item. Diffing treats two items as the same only when they are equal.
 */
package com.telnedex.evmerel.ui.main.homePage

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemPopularProductListBinding
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.utils.ext.bindingInflate

class PopularListAdapter(private val callBack: (item: VisilabsItem) -> Unit) :
    BaseAdapter<VisilabsItem>(diffCallback) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (parent.bindingInflate(R.layout.item_popular_product_list) as ItemPopularProductListBinding).apply {
            root.setOnClickListener {
                // A tap on a row whose binding has no item calls nothing.
                item?.apply {
                    callBack(this)
                }
            }
        }
    }


    /**
     * Sets the item and flushes the binding, then chooses the image source. If there is no URL but
     * a bundled drawable exists, the drawable is used. Otherwise the URL is used, and an empty or
     * missing URL is passed as null, so Picasso makes no request and shows only the placeholder.
     */
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemPopularProductListBinding).item = getItem(position)
        binding.apply {
            executePendingBindings()
            // Fall back to the bundled drawable when the item has no image URL
            if (item?.img.isNullOrEmpty() && item?.drawableImage != null) {
                // The !! holds because the condition just checked that drawableImage is non-null
                // on the same item.
                EvmerelApplication.getPicasso()
                    .load(item?.drawableImage!!)
                    .placeholder(R.drawable.no_image)
                    .into(ivPopularList)
            } else
                EvmerelApplication.getPicasso()
                    .load(item?.img?.takeIf { it.isNotEmpty() })
                    .placeholder(R.drawable.no_image)
                    .into(ivPopularList)

        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VisilabsItem>() {
            override fun areItemsTheSame(oldItem: VisilabsItem, newItem: VisilabsItem) =
                oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VisilabsItem, newItem: VisilabsItem) =
                oldItem == newItem
        }
    }


}
