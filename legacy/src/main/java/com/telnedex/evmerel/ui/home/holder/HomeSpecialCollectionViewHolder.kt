/*
 * Hosts a special-collection view. Each bind passes the model and its adapter position, run
 * through plusOne, to the view and replaces its show-all and item callbacks.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetSpecialCollectionBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.utils.ext.plusOne

class HomeSpecialCollectionViewHolder(
    val binding: HomeWidgetSpecialCollectionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        cmsWidgetModel: CmsWidgetModel,
        onShowAllClicked: () -> Unit,
        onBannerClick: (String?) -> Unit
    ) {
        binding.collectionRoot.setData(cmsWidgetModel, bindingAdapterPosition.plusOne())
        binding.collectionRoot.onAllClicked = {
            onShowAllClicked()
        }
        // The clicked value is nullable and goes straight to onBannerClick, so the caller must
        // handle null.
        binding.collectionRoot.onCollectionItemClicked = {
            onBannerClick(it)
        }
    }
}
