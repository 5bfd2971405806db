/*
 * Shows the basket screen as one mixed RecyclerView list built from many row kinds.
 * BasketItemBuilder supplies the item count, the type of each position and that position's data,
 * and the adapter keeps no list of its own. RecyclerView asks getItemViewType for a type,
 * onCreateViewHolder turns that type into a holder with a freshly inflated binding, and
 * onBindViewHolder casts the position's data to whatever that holder expects. One
 * BasketClickListener is shared by every holder that takes it, so row taps go back to the screen
 * and not to the adapter.
 */
package com.telnedex.evmerel.ui.basket.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBinding
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBinding
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBinding
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBinding
import com.telnedex.evmerel.databinding.ItemBasketDiscountBinding
import com.telnedex.evmerel.databinding.ItemBasketEmptyBinding
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBinding
import com.telnedex.evmerel.databinding.ItemBasketHopiBinding
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBinding
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBinding
import com.telnedex.evmerel.databinding.ItemBasketProductBinding
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.databinding.ItemBasketTabsBinding
import com.telnedex.evmerel.databinding.ItemBasketTitleBinding
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemAddress
import com.telnedex.evmerel.ui.EmptyHolder
import com.telnedex.evmerel.ui.basket.BasketItemBuilder
import com.telnedex.evmerel.ui.basket.holders.BasketItemAddedEarlier
import com.telnedex.evmerel.ui.basket.holders.BasketItemAltInfo
import com.telnedex.evmerel.ui.basket.holders.BasketItemCC
import com.telnedex.evmerel.ui.basket.holders.BasketItemCargoRemaining
import com.telnedex.evmerel.ui.basket.holders.BasketItemCategories
import com.telnedex.evmerel.ui.basket.holders.BasketItemDiscount
import com.telnedex.evmerel.ui.basket.holders.BasketItemEmpty
import com.telnedex.evmerel.ui.basket.holders.BasketItemFavorite
import com.telnedex.evmerel.ui.basket.holders.BasketItemFeature
import com.telnedex.evmerel.ui.basket.holders.BasketItemHopi
import com.telnedex.evmerel.ui.basket.holders.BasketItemMostBouts
import com.telnedex.evmerel.ui.basket.holders.BasketItemProduct
import com.telnedex.evmerel.ui.basket.holders.BasketItemTabs
import com.telnedex.evmerel.ui.basket.holders.BasketItemTitle
import com.telnedex.evmerel.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.ui.basket.items.ItemBasketHopi

/**
 * Every query reads the builder directly, so a change in the builder's contents only shows once
 * RecyclerView is told to re-query. Any view type outside 0 to 14 falls through to EmptyHolder,
 * which onBindViewHolder never binds.
 */
class BasketAdapter(
    private val basketItemBuilder: BasketItemBuilder,
    private val basketClickListener: BasketClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Chooses a branch by the holder's runtime class, not by the view type. The data at the
     * position must really be the type the branch casts to, or the cast throws ClassCastException.
     * BasketItemAltInfo, BasketItemEmpty and EmptyHolder have no branch, so they keep only what
     * was set when they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BasketItemProduct) {
            holder.bind(basketItemBuilder.getItem(position).data as BasketProductItem)
        } else if (holder is BasketItemHopi) {
            holder.bind(basketItemBuilder.getItem(position).data as ItemBasketHopi.HopiModel)
        } else if (holder is BasketItemDiscount) {
            holder.bind(basketItemBuilder.getItem(position).data as ItemBasketDiscount.CouponModel)
        } else if (holder is BasketItemCC) {
            holder.bind(basketItemBuilder.getItem(position).data as Boolean)
        } else if (holder is BasketItemTitle) {
            holder.bind(basketItemBuilder.getItem(position).data as BasketItemBuilder.BasketOptions)
        } else if (holder is BasketItemTabs) {
            // Generic types are erased at runtime, so this cast only checks that the data is an
            // ArrayList. A wrong element type goes unnoticed here and fails later, inside the
            // holder.
            holder.bind(basketItemBuilder.getItem(position).data as ArrayList<BasketItemBuilder.BasketOptions>)
        } else if (holder is BasketItemFavorite) {
            // Favorite rows (type 7) and the type 8 rows below take the same BasketProductOption
            // data and inflate the same product-options layout. They differ only in the holder
            // class, and therefore in how the row behaves.
            holder.bind(basketItemBuilder.getItem(position).data as BasketProductOption)
        } else if (holder is BasketItemMostBouts) {
            holder.bind(basketItemBuilder.getItem(position).data as BasketProductOption)
        } else if (holder is BasketItemCategories) {
            // Like the tabs cast, this one checks only for a MutableList, not what it holds.
            holder.bind(basketItemBuilder.getItem(position).data as MutableList<Menu>)
        } else if (holder is BasketItemAddress) {
            holder.bind(basketItemBuilder.getItem(position).data as Address)
        } else if (holder is BasketItemCargoRemaining) {
            // The cargo-remaining row gets a plain String as its data, not a model object.
            holder.bind(basketItemBuilder.getItem(position).data as String)
        } else if (holder is BasketItemAddedEarlier) {
            holder.bind(basketItemBuilder.getItem(position).data as AddedEarlierProduct)
        } else if (holder is BasketItemFeature) {
            holder.bind(basketItemBuilder.getItem(position).data as BasketFeatureModel)
        }
    }

    // View types are the item types produced by BasketItemBuilder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // isNow is read from the builder when the holder is created, not when it is bound. A
        // recycled product holder keeps the value it was built with, even if the builder's value
        // changes later.
        0 -> {
            // Product rows are bound with a BasketProductItem. That is the same type the plus,
            // minus, gift and favorite callbacks carry.
            BasketItemProduct(
                binding = ItemBasketProductBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                isNow = basketItemBuilder.isNow,
                basketClickListener = basketClickListener
            )
        }
        3 -> {
            BasketItemDiscount(
                binding = ItemBasketDiscountBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        4 -> {
            BasketItemCC(
                binding = ItemBasketClickCollectBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        2 -> {
            BasketItemHopi(
                binding = ItemBasketHopiBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        7 -> {
            BasketItemFavorite(
                binding = ItemBasketProductOptionsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        8 -> {
            BasketItemMostBouts(
                binding = ItemBasketProductOptionsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        // This row gets no listener and no bind call, so everything it shows must come from its
        // layout.
        11 -> {
            BasketItemAltInfo(
                binding = ItemBasketAlternateInfoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        12 -> {
            BasketItemCargoRemaining(
                binding = ItemBasketCargoRemainingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        // isShowBottomLine is worked out once, at creation. It is true only when the builder has
        // exactly one title: one title gives true, two give false. Since this holder is never
        // rebound, it keeps the old flag until RecyclerView creates a new one.
        1 -> {
            BasketItemEmpty(
                binding = ItemBasketEmptyBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), basketClickListener = basketClickListener,
                isShowBottomLine = basketItemBuilder.titles.size == 1
            )
        }
        6 -> {
            BasketItemTitle(
                binding = ItemBasketTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        // The tabs row is bound with the whole list of BasketOptions. Tapping one sends a single
        // BasketOptions back through onTabClickListener.
        5 -> {
            BasketItemTabs(
                binding = ItemBasketTabsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        9 -> {
            BasketItemCategories(
                binding = ItemBasketNowCategoriesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }

        // The address row gets an Address when bound but no listener, so taps on it reach nothing
        // here.
        10 -> {
            BasketItemAddress(
                binding = ItemBasketNowAddressBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        // Rows for items added earlier are bound with an AddedEarlierProduct, the same type the
        // two added-earlier callbacks receive.
        13 -> {
            BasketItemAddedEarlier(
                binding = ItemBasketAddedEarlierProductOptionsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                basketClickListener = basketClickListener
            )
        }
        14 -> {
            BasketItemFeature(
                binding = ItemBasketFeaturesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        else -> EmptyHolder(parent.context)
    }

    /**
     * The count comes straight from the builder, so it is only as current as the builder's
     * contents.
     */
    override fun getItemCount() = basketItemBuilder.getItemCount()

    /**
     * The number returned here is the viewType that onCreateViewHolder switches on, so the
     * builder's numbering must match those branches. For example, an item of type 7 becomes a
     * BasketItemFavorite and is then bound with its data cast to BasketProductOption.
     */
    override fun getItemViewType(position: Int) = basketItemBuilder.getItem(position).type

    /**
     * Implemented by the screen that owns the adapter. The adapter calls none of these methods
     * itself; it only hands the same instance to the holders built with basketClickListener.
     */
    interface BasketClickListener {

        fun onProductClick(id: Int, image: String, price: Double, view: ImageView)
        /**
         * The four product callbacks each receive the whole BasketProductItem of the row, not just
         * an id.
         */
        fun onPlusClick(productItem: BasketProductItem)
        fun onMinusClick(productItem: BasketProductItem)
        fun onGiftClick(productItem: BasketProductItem)
        fun onFavoriteClick(productItem: BasketProductItem)
        fun onCouponClick()
        fun onCouponRemoveClick()
        fun onHopiClick()
        fun onHopiChangeClick()
        fun onHopiRemoveClick()
        fun onCCClick()
        /**
         * Two separate add-to-basket callbacks take the same BasketProductOption type, one for
         * each of the two holders bound with that data.
         */
        fun onFavAddToBasket(productOptionItem: BasketProductOption)
        fun onVisilabsAddToBasket(productOptionItem: BasketProductOption)
        /**
         * Receives one of the BasketOptions values that the tabs row was bound with.
         */
        fun onTabClickListener(selectedTitle: BasketItemBuilder.BasketOptions)
        fun onContinueShopping()
        fun onCategoryClick(menu: Menu)
        /**
         * Adding and removing an added-earlier product both pass the AddedEarlierProduct the row
         * was bound with.
         */
        fun onAddedEarlierToBasket(product: AddedEarlierProduct)
        fun onRemoveFromAddedEarlier(product: AddedEarlierProduct)
    }
}
