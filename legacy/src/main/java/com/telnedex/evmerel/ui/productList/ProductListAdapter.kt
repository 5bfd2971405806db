/*
 * Adapts a list of products for a recycler view with three row kinds chosen by each product's
 * viewType: 1 is a full product row, 4 is a shimmer skeleton, and any other value is a header. The
 * `items` list drives view types and binding, and is also handed to submitList. Each mutator
 * (setList, showSkeleton, hideSkeleton) changes `items` and then calls notifyDataSetChanged.
 * Product rows combine the favourite list, remote-config switches and cargo rules to decide which
 * badges show. Click listeners are attached once per inflated row and forward the row's current
 * item to the constructor callbacks.
 */
package com.telnedex.evmerel.ui.productList

import android.graphics.Paint
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.databinding.ItemProductListHeaderBinding
import com.telnedex.evmerel.databinding.ItemProductlistShimmerBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showStrikeThrough
import com.telnedex.evmerel.utils.ext.slideDown
import com.telnedex.evmerel.utils.ext.slideUp
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse

class ProductListAdapter(private val productCallback: (ImageView, Product, Int) -> Unit,
                         private val filterCallback: (Attribute) -> Unit,
                         private val favCallback: (product: Product, binding: ItemProductListBinding) -> Unit,
                         private var favList: FavoriteListRevised?,
                         var listingName: String?,
                         var listingType: String?,
                         private val userListCallback: (Product) -> Unit,
                         val isEvmerelNow: Boolean = false,
                         val screenName: String,
                         val className: String,
                         val screenType: String,
                         val address: Address? = null,
                         val pickupLocationId : Int?=0
) : BaseAdapter<Product>(diffCallback) {

    /**
     * Stays false in every path shown; nothing in this class reads it.
     */
    private var isSentSearchLogFB = false
    private var mRunnable: Runnable? = null
    val items: MutableList<Product> = mutableListOf()
    /**
     * Last position already covered by the four-row look-ahead in bind; -1 means no product row
     * has been bound yet.
     */
    private var lastViewedIndex = -1
    /**
     * Set to the position of the first product row ever bound, and used as the origin for each
     * row's `pos`.
     */
    private var minItemIndex = -1
    private var mHandler = Handler()

    /**
     * Read once when the adapter is built, so a later preference change affects this adapter only
     * after it is recreated.
     */
    private var favoritesEnabled = EvmerelApplication.clientPreferences.favoritesEnabled

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Product>() {
            // Rows are the same product when ids match, whatever their other fields hold.
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents count as unchanged when hash codes match, so only fields that feed
            // Product.hashCode trigger a rebind.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses `items`, so view types follow the same list that bind indexes.
        return items[position].viewType
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        when (items[position].viewType) {
            1 -> {
                (binding as ItemProductListBinding).apply {
                    // The `item` and `pos` binding variables are read later by the click listeners
                    // set up in createBinding.
                    this.item = getItem(position)
                    EvmerelApplication.picasso
                            .load(this.item?.firstProductImageURL)
                            .placeholder(R.drawable.bg_list_image)
                            .into(ivProduct)
                    tvStrikePrice.showStrikeThrough()
                    // ORing in the flag keeps any paint flags the view already has.
                    tvStrikePriceWithCampaign.paintFlags = tvStrikePriceWithCampaign.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    if (minItemIndex == -1) minItemIndex = position
                    // Example: if the first product row bound was at position 1, position 5 gets
                    // pos 4.
                    this.pos = position - minItemIndex

                    // Looks four rows ahead, capped at the list size. Example: with 10 items,
                    // position 7 gives 11, which is capped to 10.
                    var willGoToIndex = position + 4
                    if (willGoToIndex >= items.size) willGoToIndex = items.size

                    // The fragment's shared flag is used up here: the price range is reset and the
                    // flag is cleared, so this happens only once for each time the flag is set.
                    if(NowProductListFragment.isFilteredOrSorted) {
                        ProductListViewModel.priceRange=""
                        NowProductListFragment.isFilteredOrSorted = false
                    }

                    // Only the first bind past the covered window resets the price range. Example:
                    // when position 2 is bound with lastViewedIndex -1, it becomes 5, so rebinding
                    // positions 3 to 5 does nothing here.
                    if (position > lastViewedIndex) {
                        ProductListViewModel.priceRange=""
                        lastViewedIndex = willGoToIndex - 1
                    }

                    // Adds one for the product itself. Example: 2 other colours show a badge
                    // reading 3, and 0 other colours hides the badge.
                    if ((this.item?.otherColorsCount ?: 0) + 1 > 1) {
                        layoutCountColor.setVisible()
                        tvColorCount.text = "${(this.item?.otherColorsCount ?: 0) + 1} Renk"
                    } else
                        layoutCountColor.setGone()

                    // These rows never show cargo badges or the favourite icon. The favourite icon
                    // is set again further down.
                    if (isEvmerelNow) {
                        tvFreeCargo.setGone()
                        tvQuickCargo.setGone()
                        ivFav.setGone()
                    } else {
                        if (this.item?.hasFastDelivery == true && RemoteConfigUtil.showFastDelivery()) tvQuickCargo.setVisible() else tvQuickCargo.setGone()
                        // When this config switch is off, the free-cargo badge keeps whatever
                        // visibility the view already had.
                        if (RemoteConfigUtil.isShowProductDetailListCargoFreeBadge()) {
                            if (CargoManager.instance.isFreeCargo(this.item?.actualPriceToShowOnScreen)) tvFreeCargo.setVisible() else tvFreeCargo.setGone()
                        }
                    }
                    // If the layout uses marquee ellipsizing, the text only scrolls while the view
                    // is selected.
                    tvScrollingBadge.isSelected = true
                    if (RemoteConfigUtil.isShowProductDetailListDiscountRate()) {
                        // A discount of 0 or null hides the badge. Example: a rate of 20 shows
                        // "-%20".
                        if (this.item?.discountRate == 0 || this.item?.discountRate === null) {
                            relativeLayoutProductListDiscount.setGone()
                        } else {
                            appCompatTextViewProductListDiscount.text = "-%" + getItem(position).discountRate
                            relativeLayoutProductListDiscount.setVisible()
                        }
                    }
                    if (favoritesEnabled || isEvmerelNow) {
                        if (EvmerelApplication.clientPreferences.user != null) {
                            // A product counts as liked only for a signed-in user whose favourite
                            // list contains its id. isLiked is written back onto the product so
                            // the click handler can read it.
                            val isLiked = favList?.products?.contains(safeGet(this.item?.id)) == true
                            if (isLiked) {
                                this.item?.isLiked = true
                                ivFav.playForward(true)
                            } else {
                                this.item?.isLiked = false
                                ivFav.playReverse(true)
                            }
                        } else {
                            this.item?.isLiked = false
                            ivFav.playReverse(true)
                        }
                        // INVISIBLE rather than GONE keeps the icon's space in the layout.
                        if (RemoteConfigUtil.isActiveFavorite && favoritesEnabled && !isEvmerelNow)
                            ivFav.visibility = View.VISIBLE
                        else
                            ivFav.visibility = View.INVISIBLE
                    } else {
                        ivFav.visibility = View.INVISIBLE
                    }

                    // Applies the pending binding changes now, so the row is drawn with this
                    // item's data before it appears.
                    executePendingBindings()
                }
            }
            // Skeleton rows only need their inner list to show its shimmer.
            4 -> (binding as ItemProductlistShimmerBinding).rvProductList.showShimmerAdapter()

            else -> Unit
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            1 -> {
                val binding = parent.bindingInflate<ItemProductListBinding>(R.layout.item_product_list)
                // Listeners read `binding.item` when clicked, so they follow whatever item the
                // recycled row holds at that moment.
                binding.root?.setOnClickListener {
                    binding.item?.let {
                        productCallback(binding.ivProduct, it, binding.pos ?: 0)
                    }
                }

                // Favourite clicks are wired only if favourites were enabled when this adapter was
                // built.
                if (favoritesEnabled)
                    if (binding.ivFav != null)
                        binding.ivFav?.setOnClickListener {
                            binding.item?.let {
                                favCallback(it, binding)
                                // isLiked still holds the value from the last bind, so a liked
                                // product animates back and a removal event is logged. The logged
                                // price is the campaign price when above zero, otherwise the shown
                                // price.
                                if (it.isLiked == true) {
                                    binding.ivFav.playReverse()
                                    if (safeGet(it.campaignPrice) > 0.0)
                                        AnalyticManager.visilabsFavoriteRemove(it.barcode, it.campaignPrice, null)
                                    else
                                        AnalyticManager.visilabsFavoriteRemove(it.barcode, it.actualPriceToShowOnScreen, null)
                                } else {
                                    binding.ivFav.playForward()
                                    if (RemoteConfigUtil.showFavoriteCollectionIsActive) {
                                        binding.tvScrollingBadge.slideUp(binding.tvScrollingBadge)
                                        // Badge slides up now and is scheduled to slide back down
                                        // after 4000 ms.
                                        mRunnable = Runnable {
                                            binding.tvScrollingBadge.slideDown(binding.tvScrollingBadge)
                                        }
                                    }
                                    // Posts whatever mRunnable holds, which is an empty runnable
                                    // if none was ever created.
                                    mHandler.postDelayed(mRunnable ?: Runnable {}, 4000)
                                    if ((it.campaignPrice ?: 0.0) > 0.0)
                                        AnalyticManager.visilabsFavoriteAdd(it.barcode, it.campaignPrice, null)
                                    else
                                        AnalyticManager.visilabsFavoriteAdd(it.barcode, it.actualPriceToShowOnScreen, null)
                                }
                            }
                        }

                if (binding.tvScrollingBadge != null)
                    // Badge taps forward the row's product to the user-list callback.
                    binding.tvScrollingBadge?.setOnClickListener {
                        binding.item?.let {
                            userListCallback(it)
                        }
                    }
                binding
            }
            4 -> {
                parent.bindingInflate<ItemProductlistShimmerBinding>(R.layout.item_productlist_shimmer)
            }
            else -> {
                // Every view type other than 1 and 4 inflates the header layout.
                parent.bindingInflate<ItemProductListHeaderBinding>(R.layout.item_product_list_header)
            }
        }
    }

    /**
     * Empties the list and redraws. minItemIndex and lastViewedIndex keep their values.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun hideSkeleton() {
        // Removes a trailing skeleton only when at least one other row is present, so a list that
        // holds just a skeleton keeps it.
        if (items.isNotEmpty() && items.size > 1 && items.last().viewType == 4) {
            items.removeAt(items.size - 1)
            submitList(items)
            notifyDataSetChanged()
        }
    }

    fun hideSkeletonPopular() {
        // Empties the list without notifying, so rows already on screen stay until the next
        // notify.
        items.clear()
    }

    fun setList(list: List<Product>) {
        // Appends to the current rows and does not replace them. Call clear first for a fresh
        // list.
        items.addAll(list)
        submitList(items)
        notifyDataSetChanged()
    }

    fun showSkeleton() {
        // A blank Product with viewType 4 acts as the skeleton row, placed after the rows already
        // present.
        val shimmerSkeleton = Product().apply {
            viewType = 4
        }
        items.add(shimmerSkeleton)
        submitList(items)
        notifyDataSetChanged()
    }

    fun updateFavListWithNotifyDataSetChanged() {
        // Reloads favourites from client preferences and rebinds every row so each heart reflects
        // the new list.
        favList = EvmerelApplication.clientPreferences.favoriteList
        notifyDataSetChanged()
    }
}

private val TAG = "ProductListAdapter"
