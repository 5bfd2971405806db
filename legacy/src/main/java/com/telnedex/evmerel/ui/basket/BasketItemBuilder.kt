/*
 * Turns basket, address, coupon, Hopi and suggestion data into one ordered list of RecyclerView
 * rows for the basket screen, with one layout when isNow is true and another when it is false. The
 * set and clear methods only store data in private lists and models. buildPageData then rebuilds
 * the row list from that stored state, and getItem and getItemCount read the result. Call
 * buildPageData after any change, or the adapter keeps seeing the old rows. Suggestion titles
 * build up across calls and pick which suggestion section appears.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.ui.basket.BasketItemBuilder.BasketOptions.*
import com.telnedex.evmerel.ui.basket.items.ItemBasketAddedEarlier
import com.telnedex.evmerel.ui.basket.items.ItemBasketAddress
import com.telnedex.evmerel.ui.basket.items.ItemBasketAltInfo
import com.telnedex.evmerel.ui.basket.items.ItemBasketCC
import com.telnedex.evmerel.ui.basket.items.ItemBasketCargoRemaining
import com.telnedex.evmerel.ui.basket.items.ItemBasketCategories
import com.telnedex.evmerel.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.ui.basket.items.ItemBasketEmpty
import com.telnedex.evmerel.ui.basket.items.ItemBasketFavorites
import com.telnedex.evmerel.ui.basket.items.ItemBasketFeature
import com.telnedex.evmerel.ui.basket.items.ItemBasketHopi
import com.telnedex.evmerel.ui.basket.items.ItemBasketMostBouts
import com.telnedex.evmerel.ui.basket.items.ItemBasketProduct
import com.telnedex.evmerel.ui.basket.items.ItemBasketTabs
import com.telnedex.evmerel.ui.basket.items.ItemBasketTitle
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.getDoublePrice

class BasketItemBuilder(val isNow: Boolean) {
    /**
     * The rows the adapter reads. It is cleared and refilled only by buildPageData, so it stays
     * empty until the first build.
     */
    private val list: ArrayList<SimpleRecyclerViewItem<Any>> = arrayListOf()
    private val basketItems: ArrayList<ItemBasketProduct> = arrayListOf()
    private val addedEarlierProductItems: ArrayList<ItemBasketAddedEarlier> = arrayListOf()
    private val featureItems: ArrayList<ItemBasketFeature> = arrayListOf()
    private val favItems: ArrayList<ItemBasketFavorites> = arrayListOf()
    private val mostBoughtItems: ArrayList<ItemBasketMostBouts> = arrayListOf()
    private var categories: MutableList<Menu> = mutableListOf()

    private var couponModel = ItemBasketDiscount.CouponModel()
    private var hopiModel = ItemBasketHopi.HopiModel()

    var isFreeCargo: Boolean = false
    var hasAlternate: Boolean = false
    var address: Address? = null
    var freeCargoRemainingPrice: String? = null
    /**
     * Only grows: addTitle skips duplicates, and no method here removes a title. The clear methods
     * empty their lists but leave the matching tab in place.
     */
    var titles: ArrayList<BasketOptions> = arrayListOf()
        private set
    var selectedTitle: BasketOptions? = null
    /**
     * Nullable on purpose. In the non-now layout only an exact false adds the Hopi row, so both
     * null and true hide it.
     */
    var isBlockedForHopiPayment: Boolean? = false
    private fun addTitle(title: BasketOptions) {
        if (!titles.contains(title)) titles.add(title)
    }

    /**
     * Row order is address, then the mode-specific basket block or the empty row, then the title
     * or tabs, then the selected suggestion section, then the feature rows.
     */
    fun buildPageData() {
        list.clear()

        if (basketItems.size > 0) {
            address?.run { list.add(ItemBasketAddress(this)) }

            if (isNow) {
                list.addAll(basketItems)
                if (hasAlternate) list.add(ItemBasketAltInfo())
                if (EvmerelApplication.firebaseRemoteConfig.getBoolean("hopi_now_isActive")) list.add(ItemBasketHopi(hopiModel))
                if (RemoteConfigUtil.isShowNowDiscountCode()) list.add(ItemBasketDiscount(couponModel))
            } else {
                // The remaining-cargo row appears only when the parsed price is above zero. For
                // example, "0" shows no row and "25.50" shows one.
                if (freeCargoRemainingPrice.getDoublePrice() > 0) {
                    freeCargoRemainingPrice?.run {
                        list.add(ItemBasketCargoRemaining(this))
                    }
                }
                list.addAll(basketItems)
                if (isBlockedForHopiPayment == false) {
                    list.add(ItemBasketHopi(hopiModel))
                }
                list.add(ItemBasketDiscount(couponModel))
                list.add(ItemBasketCC(isFreeCargo))
            }
        } else {
            list.add(ItemBasketEmpty())
            // An empty basket in now mode always gets a categories tab, so the title logic below
            // has at least one entry.
            if (isNow) addTitle(BasketOptions.CATEGORIES)
        }

        // With one title, a plain header is shown and that title is selected automatically if none
        // was chosen. With two or more, tabs are shown and selectedTitle is left as the caller set
        // it.
        if (titles.size == 1) {
            list.add(ItemBasketTitle(titles[0]))
            if (selectedTitle == null) selectedTitle = titles[0]
        } else if (titles.size > 1) {
            list.add(ItemBasketTabs(titles))
        }

        // When selectedTitle is still null, the else branch adds no suggestion section. The plain
        // and MY_ variants show the same item lists.
        when (selectedTitle) {
            CATEGORIES -> {
                list.add(ItemBasketCategories(categories))
            }
            FAVORITES -> {
                list.addAll(favItems)
            }
            MY_FAVORITES -> {
                list.addAll(favItems)
            }
            MOST_BOUTS -> {
                list.addAll(mostBoughtItems)
            }
            ADDED_EARLIER -> {
                list.addAll(addedEarlierProductItems)
            }
            MY_ADDED_EARLIER -> {
                list.addAll(addedEarlierProductItems)
            }
            else -> {
            }
        }

        list.addAll(featureItems)
        // When the basket is empty, row 0 is the empty-state row added above, since no address row
        // is added in that case. Here it is swapped for a new ItemBasketEmpty instance.
        if (basketItems.size == 0) {
            list.removeAt(0)
            list.add(0, ItemBasketEmpty())
        }
    }

    fun setAddEarlier(addedEarlierProductList: ArrayList<AddedEarlierProduct>) {
        addedEarlierProductItems.clear()
        addedEarlierProductList.forEach {
            addedEarlierProductItems.add(ItemBasketAddedEarlier(it))
        }
        if (addedEarlierProductItems.size > 0) addTitle(ADDED_EARLIER)
    }

    /**
     * The parameter shadows the isFreeCargo property, which stays unchanged. The flag is written
     * only onto the first item, and this changes the caller's object. hasAlternate is reset and
     * becomes true if any item has alternate sizes.
     */
    fun setBasketItems(items: ArrayList<BasketProductItem>, isFreeCargo: Boolean = false) {
        basketItems.clear()
        hasAlternate = false
        items.forEachIndexed { index, basketProductItem ->
            if (index == 0) basketProductItem.isFreeCargo = isFreeCargo
            if (basketProductItem.alternateSizes.isNotEmpty()) hasAlternate = true
            basketItems.add(ItemBasketProduct(basketProductItem))
        }
    }

    fun setCategories(items: List<Menu>) {
        categories.clear()
        categories.addAll(items)
    }

    fun setFavItems(items: List<PagedFavListItem>) {
        favItems.clear()
        // Entries with no basket option are dropped. If every entry is dropped, no FAVORITES tab
        // is added.
        items.map {
            it?.basketProductOption
        }.forEach {
            if (it != null) favItems.add(ItemBasketFavorites(it))
        }
        if (favItems.size > 0) addTitle(FAVORITES)
    }

    fun setFeatures(featureItemsList: ArrayList<BasketFeatureModel>) {
        featureItems.clear()
        featureItemsList.forEach {
            featureItems.add(ItemBasketFeature(it))
        }
    }

    fun setMostBoughtItems(items: List<VisilabsItem>) {
        mostBoughtItems.clear()
        items.map {
            // Null items, and items whose conversion gives null, are skipped. The MOST_BOUTS tab
            // is added only if at least one row remains.
            it?.getBasketProductOption()
        }.forEach {
            if (it != null) mostBoughtItems.add(ItemBasketMostBouts(it))
        }
        if (mostBoughtItems.size > 0) addTitle(MOST_BOUTS)
    }

    fun clearAddEarlier() {
        addedEarlierProductItems.clear()
    }

    fun clearCouponData() {
        // Resets to a default model rather than null, so the discount row still has a model to
        // show.
        couponModel = ItemBasketDiscount.CouponModel()
    }

    fun clearFavItems() {
        favItems.clear()
    }

    fun clearMostBoughtItems() {
        mostBoughtItems.clear()
    }

    /**
     * Counts product rows only. Compare this with getItemCount, which counts every built row.
     */
    fun getBasketSize(): Int = basketItems.size

    fun getItem(position: Int): SimpleRecyclerViewItem<Any> {
        return list[position]
    }

    /**
     * Counts the rows from the last buildPageData call, and is 0 before the first build.
     */
    fun getItemCount(): Int {
        var s = 0
        s += list.size
        return s
    }

    fun setCouponData(couponCode: String, discountValue: String) {
        couponModel = ItemBasketDiscount.CouponModel(couponCode, discountValue)
    }

    /**
     * Replaces the Hopi model used by the next build. Rows built earlier keep the model they were
     * given.
     */
    fun setHopiData(isHopiUsed:Boolean, message:String) {
        hopiModel = ItemBasketHopi.HopiModel(isHopiUsed,message)
    }

    /**
     * title holds the text shown for the tab or header. It is a var, so it can be changed at
     * runtime for every user of the enum.
     */
    enum class BasketOptions(var title: String) {
        CATEGORIES("Kategoriler"),
        FAVORITES("Favorilerin"),
        MY_FAVORITES("Favorilerim"),
        MOST_BOUTS("S\u0131kl\u0131kla Bak\u0131lanlar"),
        ADDED_EARLIER("\u00d6nceden Eklediklerin"),
        MY_ADDED_EARLIER("\u00d6nceden Eklediklerim");

    }

    /**
     * Integer view-type ids for the basket row kinds. Nothing shown here refers to them.
     */
    companion object {
        const val TYPE_BASKET_ITEM = 0
        const val TYPE_BASKET_EMPTY = 1
        const val TYPE_BASKET_HOPI = 2
        const val TYPE_BASKET_DISCOUNT = 3
        const val TYPE_BASKET_CC = 4
        const val TYPE_BASKET_TABS = 5
        const val TYPE_BASKET_TITLE = 6
        const val TYPE_BASKET_FAV = 7
        const val TYPE_BASKET_MB = 8
        const val TYPE_BASKET_CATEGORIES = 9
        const val TYPE_BASKET_ADDRESS = 10
        const val TYPE_BASKET_ALT_INFO = 11
        const val TYPE_BASKET_CARGO_REM = 12
        const val TYPE_BASKET_ADDED_EARLIER = 13
        const val TYPE_BASKET_FEATURE = 14
    }

}
