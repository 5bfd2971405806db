/*
 * Binds a list of favorite items into basket rows and sends each row's taps to lambdas passed to
 * the constructor. Each call to onBindViewHolder reads the item at that position, sets it on the
 * data binding and attaches new listeners, so a recycled holder acts on the item it is showing
 * now. The heart icons swap their visibility inside the row around the add or remove lambdas.
 */
package com.telnedex.evmerel.ui.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketProductFavoriteBinding
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

class BasketFavoriteItemsAdapter(
    private val model: MutableList<PagedFavListItem>,
    private val onBasketFavoriteClick: (PagedFavListItem) -> Unit,
    private val onBasketFavoriteClickForVisilabsSuggestions: (PagedFavListItem) -> Unit,
    private val onRemoveFavIconClick: (pagedFavListItem: PagedFavListItem) -> Unit,
    private val onProductDetailClick: (pagedFavListItem: PagedFavListItem) -> Unit,
    private val onAddFavClick: (pagedFavListItem: PagedFavListItem) -> Unit

) : RecyclerView.Adapter<BasketFavoriteItemsAdapter.FavoriteItemViewHolder>() {
    class FavoriteItemViewHolder(val binding: ItemBasketProductFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FavoriteItemViewHolder, position: Int) {
        val binding = holder.binding

        val item: PagedFavListItem? = model[position]
        item?.let { binding.pagedFavListItem = it }

        // The button label tells whether this is a plain add-to-cart or a suggestion click
        binding.relativeLayoutVisilabsAddBasket.setOnClickListener {

            // Compares the button's current label with the localized add-to-cart string, and any
            // other label sends the tap to the suggestion callback.
            if (binding.appCompatTextViewAddToBasketFromFavorites.text.toString() == holder.binding.ivProduct.context.getString(
                    R.string.details_addToCart
                )
            )
                item?.let { onBasketFavoriteClick(it) }
            else
                item?.let { onBasketFavoriteClickForVisilabsSuggestions(it) }
        }

        binding.ivFavFullIcon.setOnClickListener {
            // The icons swap before the callback runs, so the row shows the removed state without
            // waiting on what the callback does.
            binding.ivFavFullIcon.visibility = View.GONE
            binding.ivFavEmtyIcon.visibility = View.VISIBLE
            item?.let { onRemoveFavIconClick(it) }
        }

        binding.ivFavEmtyIcon.setOnClickListener {
            // Here the callback runs first and the icons swap afterwards, the reverse of the
            // removal order.
            item?.let { onAddFavClick(it) }
            binding.ivFavFullIcon.visibility = View.VISIBLE
            binding.ivFavEmtyIcon.visibility = View.GONE

        }

        binding.ivProduct.setOnClickListener {
            item?.let { onProductDetailClick(it) }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteItemViewHolder {
        val binding = ItemBasketProductFavoriteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteItemViewHolder(binding)

    }

    /**
     * Reads the list size each time, so changes to the shared list appear only after its owner
     * notifies the adapter.
     */
    override fun getItemCount() = model.size

}
