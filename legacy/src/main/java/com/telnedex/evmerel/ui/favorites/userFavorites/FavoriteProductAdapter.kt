/*
 * Shows the user's favorite products with per-row callbacks for opening, checking, deleting,
 * adding to basket and stock alerts. Rows are built from a private itemList, which setList appends
 * to and submits, and which removeFavoriteById and restoreItem edit in place with fine-grained
 * notifications. createBinding wires the click handlers once per row view. bind fills in the item,
 * its check state, the stock-alert and checkbox visibility, and reports favorite views to
 * analytics in blocks of four.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemFavoriteProductRdBinding
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.bindingInflate

class FavoriteProductAdapter(
    private val itemClickCallback: (productId: Int, listingPageImage: String?, price: Double?, imageView: View) -> Unit,
    private val selectCallback: (list: Int) -> Unit,
    private val deleteCallback: (productId: Int?, itemName: String?, price: Double?) -> Unit,
    private val addToBasketCallback: (item: PagedFavListItem?) -> Unit,
    private val notifyWhenInStock: (item: PagedFavListItem?) -> Unit
) :
    BaseAdapter<PagedFavListItem>(
        diffCallback
    ) {
    companion object {
        /**
         * Rows count as the same product when productId matches, and as unchanged when the items
         * are equal by equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PagedFavListItem>() {
            override fun areItemsTheSame(
                oldItem: PagedFavListItem,
                newItem: PagedFavListItem
            ): Boolean {
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(
                oldItem: PagedFavListItem,
                newItem: PagedFavListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The backing list for setList, getItems, removeFavoriteById and restoreItem. getItems returns
     * this list itself, not a copy.
     */
    private val itemList: ArrayList<PagedFavListItem?> = ArrayList()
    /**
     * The last position already reported to analytics. The starting value of -1 means nothing has
     * been reported yet.
     */
    private var lastViewedIndex = -1
    fun getItems(): List<PagedFavListItem?> {
        return itemList
    }

    /**
     * Each call appends to itemList and submits that same list, then forces a full redraw.
     */
    fun setList(list: List<PagedFavListItem?>) {
        itemList.addAll(list)
        submitList(itemList)
        notifyDataSetChanged()
    }

    /**
     * Only the items' isChecked flags change; checkboxes on screen update when their rows are
     * bound again.
     */
    fun clearAllChecks() {
        for (item in currentList) {
            item?.isChecked = false
        }
    }

    /**
     * When true, bind hides every row's checkbox.
     */
    private var hidecheckBoxFavorites = true

    @SuppressLint("NotifyDataSetChanged")
    fun setcheckBoxFavoritesVisibilityStatus(status: Boolean) {
        hidecheckBoxFavorites = status
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate(
            R.layout.item_favorite_product_rd
        ) as ItemFavoriteProductRdBinding
        // The handlers read binding.item when the click happens, so a recycled view acts on its
        // current item. productId falls back to 0 when no item is bound.
        binding.root.setOnClickListener {
            itemClickCallback(
                binding.item?.productId ?: 0,
                binding.item?.firstListingPageImage,
                binding.item?.salePrice,
                binding.ivProduct
            )
        }
        binding.checkBoxFavorites.setOnClickListener {
            binding.item?.isChecked = binding.checkBoxFavorites.isChecked
            // Passes the number of checked items in the whole current list, not only the visible
            // rows.
            selectCallback(currentList.filter { it.isChecked == true }.size)
        }
        binding.btnAddBasket.setOnClickListener {
            addToBasketCallback(binding.item)
        }
        binding.btnStockNotify.root.setOnClickListener {
            notifyWhenInStock(binding.item)
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        binding as ItemFavoriteProductRdBinding
        binding.item = getItem(position)
        val favItem = getItem(position)
        binding.checkBoxFavorites.isChecked = favItem.isChecked == true
        // asking to be told of its arrival is for a sold-out item only
        binding.btnStockNotify.root.visibility = if (favItem.isOutOfStock == true) View.VISIBLE else View.GONE
        if (hidecheckBoxFavorites) {
            binding.checkBoxFavorites.visibility = View.GONE
        } else {
            binding.checkBoxFavorites.visibility = View.VISIBLE
        }
        /**
         * VISILABS FAVLIST VIEW
         * */
        val index = position - 1
        if (index > lastViewedIndex) {
            val start = (index/4)*4
            val next = start + 4
            val end = if (next >= currentList.size)currentList.size else next
            AnalyticManager.viewFavorite( currentList.subList(start, end))
            lastViewedIndex = start + 3
        }
    }
    fun removeFavoriteById(productId: Int?) {
        var index = -1
        // Every match is logged to analytics, but index keeps only the last match, so only that
        // one is removed. A null productId matches items whose productId is null, and also null
        // entries.
        itemList.forEachIndexed { i, item ->
            if (item?.productId == productId) {
                AnalyticManager.visilabsFavoriteRemove(item?.barcode ?: "", item?.salePrice, null)
                AnalyticManager.removeFromFavoritesFavItem(item, null, "favorites")
                index = i
            }
        }
        if (index != -1) {
            itemList.removeAt(index)
            notifyItemRemoved(index)
        }
    }


    fun restoreItem(item: PagedFavListItem?, position: Int) {
        // position must be between 0 and itemList.size, or add throws IndexOutOfBoundsException.
        itemList.add(position, item)
        notifyItemInserted(position)
    }
}
