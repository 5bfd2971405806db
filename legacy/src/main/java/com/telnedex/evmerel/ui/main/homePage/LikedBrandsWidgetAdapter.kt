/*
 * Shows liked-brand items in RecyclerView rows, inflating the liked-brand widget layout and
 * setting each row's data-binding item. Tapping a row passes the bound item to the callback and
 * logs the selection with the row's position through AnalyticManager. The diff callback compares
 * whole items with equals for both identity and content.
 */
package com.telnedex.evmerel.ui.main.homePage

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandWidgetBinding
import com.telnedex.evmerel.model.VisilabsLikedBrandItem
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.bindingInflate

class LikedBrandsWidgetAdapter(private val callBack: (item: VisilabsLikedBrandItem) -> Unit) :
    BaseAdapter<VisilabsLikedBrandItem>(diffCallback) {

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ViewDataBinding {
        return parent.bindingInflate(R.layout.item_main_page_liked_brand_widget)
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemMainPageLikedBrandWidgetBinding).item = getItem(position)
        binding.apply {
            root.setOnClickListener {
                // The item is read when the row is tapped, but position is the value captured when
                // this row was last bound.
                binding.item?.apply {
                    callBack(this)
                    AnalyticManager.selectLikedBrands(position)
                }
            }
            executePendingBindings()
            // The text is set after executePendingBindings, so this assignment is what the view
            // shows even if the layout binds the same view. The !! expects getItem to return
            // non-null.
            tvMostFavoriteBrand.text = item!!.brand
        }
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VisilabsLikedBrandItem>() {
            // Both checks use equals, so an edited item is treated as one removal plus one
            // insertion rather than as a change.
            override fun areItemsTheSame(
                oldItem: VisilabsLikedBrandItem,
                newItem: VisilabsLikedBrandItem,
            ) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: VisilabsLikedBrandItem,
                newItem: VisilabsLikedBrandItem,
            ) = oldItem == newItem
        }
    }

}
