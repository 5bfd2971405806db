/*
 * Binds favorite-product rows, sending a row tap to productClick and the add-to-basket button to
 * favoriteAddToBasket. A private map ties each bound item to the image view of the row currently
 * showing it. A row tap can then pass the right image view for the item it receives, and falls
 * back to the view captured at bind time.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.DataBindingAdapter
import com.telnedex.evmerel.adapter.DataBindingViewHolder
import com.telnedex.evmerel.databinding.ItemFavoriteProductRdBinding
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.ext.safeGet

@StabilityInferred(parameters = 0)
class AdapterFavoriteProduct : DataBindingAdapter<PagedFavListItem>() {
    var productClick: ((Int, String, Double, ImageView) -> Unit)? = null
    var favoriteAddToBasket: ((PagedFavListItem) -> Unit)? = null
    /**
     * Each image view appears at most once as a value, because a view is unlinked before it is
     * linked again.
     */
    private val productImages = mutableMapOf<PagedFavListItem, ImageView>()

    override fun getItemLayoutId(viewType: Int) = R.layout.item_favorite_product_rd
    override fun onBindHolder(holder: DataBindingViewHolder<PagedFavListItem>, position: Int, item: PagedFavListItem) {
        val binding = holder.binding as ItemFavoriteProductRdBinding
        // Drops the entry of whichever item this recycled view showed before, so that item no
        // longer resolves to a row now showing another product.
        productImages.values.remove(binding.ivProduct)
        productImages[item] = binding.ivProduct
        // Reads the product from the item handed to the listener, not from the bound item; the
        // image view comes from the row currently bound to that item.
        itemClickListener = {
            it.let { favListItem ->
                val product = favListItem.basketProductOption
                productClick?.invoke(
                    product.id.safeGet(),
                    product.image.safeGet(),
                    product.displayPrice.safeGet(),
                    productImages[favListItem] ?: binding.ivProduct
                )
            }
        }
        // Passes the whole favorite item, not just its product.
        binding.btnAddBasket.setOnClickListener { favoriteAddToBasket?.invoke(item) }
    }
}
