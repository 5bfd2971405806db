/*
 * Builds the ordered rows of a basket recycler view from state the caller sets first. The caller
 * sets the products, categories, address, coupon and ItemBasketHopi data, then calls buildPageData
 * to rebuild the row list, and the adapter reads that list through getItem and getItemCount.
 * Setters take effect only after the next buildPageData call. The companion object holds
 * consecutive view-type ids.
 */
package com.telnedex.evmerel.now.ui.basket

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketAddress
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketAltInfo
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketCategories
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketEmpty
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketHopi
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketProduct
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketTabs
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketTitle
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.utils.RemoteConfigUtil

class NowBasketItemBuilder {
    /**
     * Cleared and refilled only by buildPageData, so getItem and getItemCount show the state from
     * the last build.
     */
    private val list = ArrayList<SimpleRecyclerViewItem<Any>>()
    private val basketItems = ArrayList<ItemBasketProduct>()
    var address: Address? = null

    var hasAlternate: Boolean = false

    var isFreeCargo: Boolean = false

    /**
     * Only grows: addTitle skips duplicates and nothing removes entries, so once CATEGORIES is
     * added for an empty basket it stays after products arrive.
     */
    private var titles = ArrayList<BasketOptions>()
    private var categories = mutableListOf<Menu>()

    private fun addTitle(title: BasketOptions) {
        if (!titles.contains(title)) {
            titles.add(title)
        }
    }

    /**
     * Set to the sole title when exactly one title exists and none was chosen; the categories row
     * appears only while this equals CATEGORIES.
     */
    var selectedTitle: BasketOptions? = null

    private var couponModel: ItemBasketDiscount.CouponModel = ItemBasketDiscount.CouponModel()
    private var hopiModel: ItemBasketHopi.HopiModel = ItemBasketHopi.HopiModel()

    /**
     * Row order is address, products, alternate-size info, ItemBasketHopi, discount, then a title
     * or tabs, then categories. Example: two products, no address, no alternates, both remote
     * flags off and no titles give two rows.
     */
    fun buildPageData() {

        list.clear()

        if (basketItems.size > 0) {
            address?.let {
                list.add(ItemBasketAddress(address = it))
            }
            list.addAll(basketItems)


            if (hasAlternate) {
                list.add(ItemBasketAltInfo())
            }
            if (EvmerelApplication.getFirebaseRemoteConfig().getBoolean("hopi_now_isActive"))
            {
                list.add(ItemBasketHopi(hopiModel))
            }

            if (RemoteConfigUtil.isShowNowDiscountCode()) {
                list.add(ItemBasketDiscount(couponModel))
            }
        } else {
            list.add(ItemBasketEmpty())
            addTitle(BasketOptions.CATEGORIES)
        }
        // A single title shows as a plain heading; two or more show as tabs.
        if (titles.size == 1) {
            list.add(ItemBasketTitle(titles[0]))
            if (selectedTitle == null) {
                selectedTitle = titles[0]
            }
        } else if (titles.size > 1) {
            list.add(ItemBasketTabs(titles))
        }

        if (selectedTitle == BasketOptions.CATEGORIES) {
            list.add(ItemBasketCategories(categories))
        }
    }

    /**
     * Only the first item gets the free-cargo flag, written onto the passed BasketProductItem
     * itself. The parameter shadows the property of the same name, so the property is left as it
     * was. hasAlternate is reset, then set if any item has alternate sizes.
     */
    fun setBasketItems(items: ArrayList<BasketProductItem>, isFreeCargo: Boolean = false) {
        basketItems.clear()
        hasAlternate = false
        for (i in items.indices) {
            if (i == 0) {
                items[i].isFreeCargo = isFreeCargo
            }
            if (items[i].alternateSizes.isNotEmpty()) {
                hasAlternate = true
            }
            basketItems.add(ItemBasketProduct(items[i]))
        }
    }

    fun setCategories(items: List<Menu>) {
        categories.clear()
        categories.addAll(items)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the last built list.
     */
    fun getItem(position: Int): SimpleRecyclerViewItem<Any> {
        return list[position]
    }

    fun getItemCount(): Int {
        var count = 0
        list?.let { count += it.size }

        return count
    }


    enum class BasketOptions(val title: String) {
        CATEGORIES("Kategoriler");
    }


    /**
     * View-type ids run from 0 to 14, each one more than the one before.
     */
    companion object {
        const val TYPE_BASKET_ITEM = 0
        const val TYPE_BASKET_EMPTY = TYPE_BASKET_ITEM + 1
        const val TYPE_BASKET_HOPI = TYPE_BASKET_EMPTY + 1
        const val TYPE_BASKET_DISCOUNT = TYPE_BASKET_HOPI + 1
        const val TYPE_BASKET_CC = TYPE_BASKET_DISCOUNT + 1
        const val TYPE_BASKET_TABS = TYPE_BASKET_CC + 1
        const val TYPE_BASKET_TITLE = TYPE_BASKET_TABS + 1
        const val TYPE_BASKET_FAV = TYPE_BASKET_TITLE + 1
        const val TYPE_BASKET_MB = TYPE_BASKET_FAV + 1
        const val TYPE_BASKET_CATEGORIES = TYPE_BASKET_MB + 1
        const val TYPE_BASKET_ADDRESS = TYPE_BASKET_CATEGORIES + 1
        const val TYPE_BASKET_ALT_INFO = TYPE_BASKET_ADDRESS + 1
        const val TYPE_BASKET_CARGO_REM = TYPE_BASKET_ALT_INFO + 1
        const val TYPE_BASKET_ADDED_EARLIER = TYPE_BASKET_CARGO_REM + 1
        const val TYPE_BASKET_FEATURE = TYPE_BASKET_ADDED_EARLIER + 1
    }

    /**
     * Replaces the model rather than editing it, so a row built earlier keeps the old coupon until
     * buildPageData runs again.
     */
    fun clearCouponData() {
        couponModel = ItemBasketDiscount.CouponModel()
    }

    fun setCouponData(
        couponCode: String,
        discountValue: String,
    ) {
        couponModel = ItemBasketDiscount.CouponModel(couponCode, discountValue)
    }

    /**
     * Like the coupon data, this reaches the screen only when buildPageData builds a new
     * ItemBasketHopi row.
     */
    fun setHopiData(isHopiUsed: Boolean, message: String) {
        hopiModel = ItemBasketHopi.HopiModel(isHopiUsed, message)
    }
}
