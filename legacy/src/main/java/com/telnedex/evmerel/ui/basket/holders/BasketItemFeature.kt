package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBinding
import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.utils.ext.loadUrl

class BasketItemFeature(
    val binding: ItemBasketFeaturesBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BasketFeatureModel) {
        binding.item = data
        // No load is attempted for a null or empty image URL, and the icon is cleared.
        if (!data.image.isNullOrEmpty()) {
            binding.icon.loadUrl(data.image)
        } else {
            binding.icon.setImageDrawable(null)
        }
    }
}
