/*
 * Feeds a RecyclerView of products whose rows are chosen by each Product's viewType: product
 * cards, a shimmer loading row, or a header for any other type. The adapter keeps its own mutable
 * items list, and setList, showSkeleton and hideSkeleton each change that list, pass it to
 * submitList and then force notifyDataSetChanged. createBinding attaches click listeners once per
 * inflated row, while bind fills in the image, prices, badges and the favorite heart on every
 * rebind. Binding also writes static state in NowProductListFragment and NowProductListViewModel,
 * clearing the price range as rows are bound.
 */
package com.telnedex.evmerel.now.ui.products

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
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showStrikeThrough
import com.telnedex.evmerel.utils.ext.slideDown
import com.telnedex.evmerel.utils.ext.slideUp
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse

/**
 * Rows report clicks through the callbacks passed in here, and favList is the only favorites
 * source that bind checks.
 */
class NowProductListAdapter(
    private val productCallback: (ImageView, Product, Int) -> Unit,
    private val filterCallback: (Attribute) -> Unit,
    private val favCallback: (Product, ItemProductListBinding) -> Unit,
    private var favList: FavoriteListRevised?,
    var listingName: String?,
    var listingType: String?,
    private val userListCallback: (Product) -> Unit,
    val isEvmerelNow: Boolean = false,
    val screenName: String,
    val className: String,
    val screenType: String,
    val address: Address? = null,
    val pickupLocationId:Int?=0
) : BaseAdapter<Product>(diffCallback) {
    private var isSentSearchLogFB = false

    private var mRunnable: Runnable? = null

    /**
     * getItemViewType and bind index this list by adapter position, and every mutator except clear
     * and hideSkeletonPopular passes this same list object to submitList.
     */
    val items: MutableList<Product> = mutableListOf()
    /**
     * Highest position counted as already viewed; it starts at -1 so the first product bind counts
     * as new.
     */
    private var lastViewedIndex = -1
    /**
     * Position of the first product row ever bound, set once and used as the zero point for the
     * pos value handed to productCallback.
     */
    private var minItemIndex = -1
    /**
     * A Handler built without a looper argument posts to the looper of the thread that creates the
     * adapter; it runs the delayed badge slide-down.
     */
    private var mHandler = Handler()
    /**
     * Read once at construction, so later changes to this preference are not seen by this adapter.
     */
    private var favoritesEnabled = EvmerelApplication.getClientPreferences().favoritesEnabled

    /**
     * Empties the list and redraws, without calling submitList.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // view type 1 is a product row, 4 is the shimmer placeholder
        when (items[position].viewType) {
            1 -> {
                (binding as ItemProductListBinding).run {
                    setItem(getItem(position))
                    tvScrollingBadge.isSelected = true

                    EvmerelApplication.getPicasso()
                        .load(item?.firstProductImageURL)
                        .placeholder(R.drawable.bg_list_image)
                        .into(ivProduct)
                    tvStrikePrice.showStrikeThrough()
                    tvStrikePriceWithCampaign.paintFlags =
                        tvStrikePriceWithCampaign.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // Example: with a header at position 0 and the first product bound at 1,
                    // minItemIndex is 1, so the product at position 5 gets pos 4.
                    if (minItemIndex == -1) {
                        minItemIndex = position
                    }
                    binding.pos = position - minItemIndex
                    // Look-ahead window of four rows capped at the list size: at position 3 of 20
                    // items posLimit is 7 and lastViewedIndex becomes 6, while at position 10 of
                    // 12 items it caps at 12 and lastViewedIndex becomes 11.
                    var posLimit = position + 4

                    if (posLimit >= items.size) {
                        posLimit = items.size
                    }

                    // A pending filter or sort, flagged statically by the fragment, clears the
                    // shared price range once and lowers the flag so later binds skip this step.
                    if (NowProductListFragment.isFilteredOrSorted) {
                        NowProductListViewModel.priceRange = ""
                        NowProductListFragment.isFilteredOrSorted = false
                    }

                    // Only a bind past the last recorded window clears the price range again;
                    // rebinding rows inside it, as when scrolling back up, leaves it alone.
                    if (position > lastViewedIndex) {
                        NowProductListViewModel.priceRange = ""
                        lastViewedIndex = posLimit - 1
                    }

                    val colorCount = item?.otherColorsCount

                    // True when there is at least one other color; the label also counts this
                    // product, so two other colors show as 3 Renk, and a null count hides the
                    // label.
                    if ((colorCount ?: 0) + 1 > 1) {
                        layoutCountColor.setVisible()
                        tvColorCount.text = "${(item?.otherColorsCount ?: 0) + 1} Renk"
                    } else {
                        layoutCountColor.setGone()
                    }
                    // Evmerel Now rows never show the cargo badges or the heart.
                    if (isEvmerelNow) {
                        tvFreeCargo.setGone()
                        tvQuickCargo.setGone()
                        ivFav.setGone()
                    } else {
                        if (item?.hasFastDelivery == true && RemoteConfigUtil.showFastDelivery()) tvQuickCargo.setVisible()
                        else tvQuickCargo.setGone()

                        // The free cargo badge's visibility is set only while this remote flag is
                        // on, and CargoManager decides it from the on-screen price.
                        if (RemoteConfigUtil.isShowProductDetailListCargoFreeBadge()) {
                            CargoManager.instance.apply {
                                if (isFreeCargo(item?.actualPriceToShowOnScreen)) {
                                    tvFreeCargo.setVisible()
                                } else tvFreeCargo.setGone()
                            }
                        }
                    }

                    binding.tvScrollingBadge.isSelected = true

                    if ((RemoteConfigUtil.isShowProductDetailListDiscountRate())) {

                        // A zero or null rate hides the discount badge; a rate of 15 is shown as
                        // -%15.
                        if (item?.discountRate == 0 || item?.discountRate == null) {
                            binding.relativeLayoutProductListDiscount.setGone()
                        } else {

                            binding.appCompatTextViewProductListDiscount.text =
                                "-%" + getItem(position).discountRate
                            binding.relativeLayoutProductListDiscount.setVisible()
                        }

                    }

                    // Outside Evmerel Now with favorites off, the heart is hidden and isLiked is
                    // left unchanged; a signed-out user gets an unliked heart, and a signed-in
                    // user gets a filled one only when favList holds this product's id.
                    if (!favoritesEnabled && !isEvmerelNow) ivFav.visibility = View.INVISIBLE
                    else if (EvmerelApplication.getClientPreferences().user == null) {
                        item?.isLiked = false
                        ivFav.playReverse(true)
                    } else {

                        if (favList?.products?.contains(safeGet(item?.id)) == true) {
                            item?.isLiked = true
                            ivFav.playForward(true)
                        } else {
                            item?.isLiked = false
                            ivFav.playReverse(true)
                        }
                    }
                    // Final visibility rule: the heart shows only when the remote flag and
                    // favoritesEnabled are on and this is not Evmerel Now.
                    if (RemoteConfigUtil.isActiveFavorite && favoritesEnabled && !isEvmerelNow) {
                        ivFav.visibility = View.VISIBLE
                    } else ivFav.visibility = View.INVISIBLE

                    // Applies the new item to the views immediately instead of on the next frame.
                    executePendingBindings()
                }
            }
            // The placeholder row starts its nested shimmer list on every bind.
            4 -> {
                (binding as ItemProductlistShimmerBinding).rvProductList.showShimmerAdapter()
            }
        }
    }

    /**
     * Listeners are set once per inflated view and read the binding's current item when tapped, so
     * they follow the row after it is rebound to another product; a null item ignores the tap.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Any view type other than 1 and 4 gets the header layout, which has no listeners.
        return when (viewType) {
            1 -> {
                (parent.bindingInflate(R.layout.item_product_list) as ItemProductListBinding).apply {
                    root?.setOnClickListener {
                        item?.let {
                            // pos falls back to 0 if bind has not set it yet.
                            productCallback(ivProduct, it, pos ?: 0)
                        }
                    }
                    // The heart gets a click listener only if favorites were enabled when the
                    // adapter was created.
                    if (favoritesEnabled) {
                        ivFav?.setOnClickListener {
                            item?.let {
                                favCallback(it, this)
                                // isLiked is read after favCallback has run: a liked product plays
                                // the heart backwards and logs a removal, and any other state
                                // plays it forwards and logs an addition.
                                if (it.isLiked == true) {
                                    ivFav.playReverse()
                                    // Analytics gets the campaign price when it is above zero and
                                    // the on-screen price otherwise; a null campaign price counts
                                    // as 0.0.
                                    var price = it.campaignPrice ?: 0.0
                                    if (price > 0)
                                        AnalyticManager.visilabsFavoriteRemove(
                                            it.barcode,
                                            it.campaignPrice,
                                            null
                                        )
                                    else
                                        AnalyticManager.visilabsFavoriteRemove(
                                            it.barcode,
                                            it.actualPriceToShowOnScreen,
                                            null
                                        )

                                } else {
                                    ivFav.playForward()
                                    // The badge slides up, and its slide-down runnable is stored
                                    // in mRunnable, a single field shared by every row.
                                    if (RemoteConfigUtil.showFavoriteCollectionIsActive) {
                                        tvScrollingBadge.slideUp(tvScrollingBadge)
                                        mRunnable = Runnable {
                                            tvScrollingBadge.slideDown(tvScrollingBadge)
                                        }
                                    }
                                    // After four seconds the stored runnable runs; if none has
                                    // been stored yet, an empty one is posted.
                                    mHandler.postDelayed(mRunnable ?: Runnable {}, 4000)
                                    var price = it.campaignPrice ?: 0.0
                                    if (price > 0)
                                        AnalyticManager.visilabsFavoriteAdd(
                                            it.barcode,
                                            it.campaignPrice,
                                            null,
                                            false
                                        )
                                    else
                                        AnalyticManager.visilabsFavoriteAdd(
                                            it.barcode,
                                            it.actualPriceToShowOnScreen,
                                            null,
                                            false
                                        )
                                }
                            }
                        }
                    }
                    // Tapping the badge hands the current product to userListCallback.
                    tvScrollingBadge?.setOnClickListener {
                        item?.let {
                            userListCallback(it)
                        }
                    }
                }
            }
            4 -> {
                (parent.bindingInflate(R.layout.item_productlist_shimmer) as ItemProductlistShimmerBinding)
            }
            else -> parent.bindingInflate(R.layout.item_product_list_header) as ItemProductListHeaderBinding
        }
    }

    /**
     * Removes a trailing skeleton only while at least one other row remains, so a list holding
     * just the skeleton keeps it.
     */
    fun hideSkeleton() {
        if (items.isNotEmpty() && items.size > 1 && items.last().viewType == 4) {
            items.removeAt(items.size - 1)
            submitList(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends rather than replaces, so repeated calls add pages; clear or hideSkeletonPopular
     * empties the list before a fresh load.
     */
    fun setList(list: List<Product>) {
        items.addAll(list)
        submitList(items)
        notifyDataSetChanged()
    }

    /**
     * Appends one placeholder Product whose view type is 4; hideSkeleton removes it only if it is
     * still the last item.
     */
    fun showSkeleton() {
        items.add(Product().apply { viewType = 4 })
        submitList(items)
        notifyDataSetChanged()
    }

    /**
     * Reloads favorites from client preferences and rebinds every row so the hearts match the new
     * list.
     */
    fun updateFavListWithNotifyDataSetChanged() {
        favList = EvmerelApplication.getClientPreferences().favoriteList
        notifyDataSetChanged()
    }


    /**
     * Reads the type from items, the same list that bind indexes.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].viewType


    companion object {

        /**
         * Rows are the same product when their ids match; contents are compared by hashCode, so
         * equal hashes count as unchanged.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * Empties the list without submitList or a notify call, so the old rows stay on screen until
     * the next update.
     */
    fun hideSkeletonPopular() {
        items.clear()
    }

    /**
     * The var properties already generate getListingName and setListingName on the JVM, so these
     * explicit functions need other JVM names to avoid a signature clash; Kotlin callers still use
     * the source names.
     */
    @JvmName("listingNameOf")
    fun getListingName(): String? {
        return listingName
    }

    @JvmName("listingTypeOf")
    fun getListingType(): String? {
        return listingType
    }

    @JvmName("listingNameTo")
    fun setListingName(listingName: String?) {
        this.listingName = listingName
    }

    @JvmName("listingTypeTo")
    fun setListingType(listingType: String?) {
        this.listingType = listingType
    }
}

private const val TAG = "ProductListAdapter"
