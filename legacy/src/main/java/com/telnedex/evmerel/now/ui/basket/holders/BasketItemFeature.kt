/*
 * Binds a basket feature model to its row: the binding gets the model, and the icon is either
 * cleared or filled from the model's image URL.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBinding
import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.utils.ext.loadUrl

class BasketItemFeature(val binding: ItemBasketFeaturesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BasketFeatureModel) {
        binding.item = data
        // A null or empty image skips loading and clears the icon.
        if (data.image.isNullOrEmpty()) {
            binding.icon.setImageDrawable(null)
        }
        // The clearing above and the loading here cover separate cases, so each bind either clears
        // the icon or loads a new one.
        data.image?.let {
            if (it.isNotEmpty()) {
                binding.icon.loadUrl(it)
            }
        }
    }
}
