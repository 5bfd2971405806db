/*
 * Turns the rows held by a NowBasketItemBuilder into basket screen views for a RecyclerView. The
 * builder is the only source of row count, row type and row data, and the adapter keeps no list of
 * its own, so the builder must hold the new rows before the adapter is notified of a change.
 * getItemViewType reads an integer type from the builder's row. onCreateViewHolder maps that
 * integer to an inflated binding and holder. onBindViewHolder picks the branch by the holder's
 * class and casts the row's data to the model that holder takes. Holders that report user actions
 * all share the single BasketClickListener passed in here.
 */
package com.telnedex.evmerel.now.ui.basket.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBinding
import com.telnedex.evmerel.databinding.ItemBasketAlternateInfoBinding
import com.telnedex.evmerel.databinding.ItemBasketCargoRemainingBinding
import com.telnedex.evmerel.databinding.ItemBasketClickCollectBinding
import com.telnedex.evmerel.databinding.ItemBasketDiscountBinding
import com.telnedex.evmerel.databinding.ItemBasketFeaturesBinding
import com.telnedex.evmerel.databinding.ItemBasketHopiBinding
import com.telnedex.evmerel.databinding.ItemBasketNowAddressBinding
import com.telnedex.evmerel.databinding.ItemBasketNowCategoriesBinding
import com.telnedex.evmerel.databinding.ItemBasketProductOptionsBinding
import com.telnedex.evmerel.databinding.ItemBasketTabsBinding
import com.telnedex.evmerel.databinding.ItemBasketTitleBinding
import com.telnedex.evmerel.databinding.ItemNowBasketEmptyBinding
import com.telnedex.evmerel.databinding.NowItemBasketProductBinding
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.now.ui.basket.NowBasketItemBuilder
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemAddedEarlier
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemAddress
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemAltInfo
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemCC
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemCargoRemaining
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemCategories
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemDiscount
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemEmpty
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemFavorite
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemFeature
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemHopi
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemMostBouts
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemTabs
import com.telnedex.evmerel.now.ui.basket.holders.BasketItemTitle
import com.telnedex.evmerel.now.ui.basket.holders.NowBasketItemProduct
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketHopi
import com.telnedex.evmerel.ui.EmptyHolder

import java.util.ArrayList

/**
 * basketItemBuilder is read on every count, type and bind call and is never copied, so its rows at
 * bind time decide what is shown. basketClickListener is handed unchanged to every holder
 * constructor that takes one.
 */
class NowBasketAdapter(
    private val basketItemBuilder: NowBasketItemBuilder,
    private val basketClickListener: BasketClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each view type from 0 to 14 maps to exactly one holder class, so a row's type number in the
     * builder must match the layout its data is meant for. A number outside that range still
     * yields a row, through EmptyHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with attachToParent false because RecyclerView attaches the item
        // view itself. Passing true would add the view to the parent here as well, and
        // RecyclerView would then fail when it adds the child.
        return when (viewType) {
            // Type 0 is the product row and gets the listener. Its bind branch below casts the
            // data to BasketProductItem, the type that the plus, minus and gift callbacks carry.
            0 -> {
                val binding =
                    NowItemBasketProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                NowBasketItemProduct(
                    binding,
                    basketClickListener
                )
            }
            // onBindViewHolder has no branch for BasketItemEmpty, so this row's content comes only
            // from what the holder sets up itself.
            1 -> {
                val binding =
                    ItemNowBasketEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemEmpty(
                    binding,
                    basketClickListener
                )
            }
            2 -> {
                val binding =
                    ItemBasketHopiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemHopi(
                    binding,
                    basketClickListener
                )
            }
            3 -> {
                val binding =
                    ItemBasketDiscountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemDiscount(
                    binding,
                    basketClickListener
                )
            }
            4 -> {
                val binding =
                    ItemBasketClickCollectBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemCC(
                    binding,
                    basketClickListener
                )
            }
            5 -> {
                val binding =
                    ItemBasketTabsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemTabs(
                    binding,
                    basketClickListener
                )
            }
            // The title holder is built without the listener, so it cannot call back into the
            // screen. It binds a single BasketOptions value, while the tabs row binds a list of
            // them.
            6 -> {
                val binding =
                    ItemBasketTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemTitle(
                    binding
                )
            }
            // Types 7 and 8 inflate the same layout and both bind a BasketProductOption, but each
            // uses a different holder class. Because their type numbers differ, RecyclerView keeps
            // their recycled views in separate pools.
            7 -> {
                val binding =
                    ItemBasketProductOptionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemFavorite(
                    binding,
                    basketClickListener
                )
            }
            8 -> {
                val binding =
                    ItemBasketProductOptionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BasketItemMostBouts(
                    binding,
                    basketClickListener
                )
            }
            9 -> {
                val binding =
                        ItemBasketNowCategoriesBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )

                BasketItemCategories(
                        binding,
                        basketClickListener
                )
            }
            // Address, alternate info, cargo remaining and feature rows are built without the
            // listener, so they cannot trigger any callback.
            10 -> {
                val binding =
                        ItemBasketNowAddressBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )

                BasketItemAddress(
                        binding
                )
            }
            11 -> {
                val binding =
                        ItemBasketAlternateInfoBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                BasketItemAltInfo(
                        binding
                )
            }
            12 -> {
                val binding =
                        ItemBasketCargoRemainingBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )

                BasketItemCargoRemaining(
                        binding
                )
            }
            13 -> {
                val binding =
                        ItemBasketAddedEarlierProductOptionsBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )

                BasketItemAddedEarlier(
                        binding,
                        basketClickListener
                )
            }
            14 -> {
                val binding =
                        ItemBasketFeaturesBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )

                BasketItemFeature(
                        binding
                )
            }
            else -> {
                // Fallback for unknown types. onBindViewHolder has no EmptyHolder branch, so such
                // a row is created but never bound.
                EmptyHolder(parent.context)
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter. The adapter never calls these methods
     * itself; it only passes the listener to holders, and the holders decide which method each tap
     * triggers.
     */
    interface BasketClickListener {
        fun onPlusClick(productItem: BasketProductItem)
        fun onMinusClick(productItem: BasketProductItem)
        fun onGiftClick(productItem: BasketProductItem)
        fun onContinueShopping()
        fun onHopiClick()
        fun onHopiRemoveClick()
        fun onHopiChangeClick()
        fun onCouponClick()
        fun onCouponRemoveClick()
        fun onGiftInfoClick()
        /**
         * The product's id, image and price arrive as separate values rather than as a
         * BasketProductItem. The tapped ImageView is passed along with them.
         */
        fun onProductClick(id: Int, image: String, price: Double, view: ImageView)
        fun onCategoryClick(menu: Menu)
        /**
         * Takes the same BasketOptions type that the title and tabs rows bind, so the selected
         * value can be fed back to the builder.
         */
        fun onTabClickListener(selectedTitle: NowBasketItemBuilder.BasketOptions)
    }

    /**
     * Delegated to the builder. Every position below this count must be valid for getItem, which
     * the type and bind calls use.
     */
    override fun getItemCount(): Int {
        return basketItemBuilder.getItemCount()
    }

    /**
     * The number returned here selects the branch in onCreateViewHolder, and RecyclerView reuses a
     * holder only for rows with the same number. For example, a row of type 7 gets a
     * BasketItemFavorite, so its data must be a BasketProductOption or the cast in
     * onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return basketItemBuilder.getItem(position).type
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type, and each branch reads the
     * row again by position. Each `as` cast throws ClassCastException if the row's data is of
     * another type. A null data value also fails, because every target type is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders without a branch here (BasketItemEmpty, EmptyHolder) fall through the when and
        // are left as created.
        when (holder) {
            is NowBasketItemProduct -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as BasketProductItem)
            }
            is BasketItemHopi -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as ItemBasketHopi.HopiModel)
            }
            is BasketItemDiscount -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as ItemBasketDiscount.CouponModel)
            }
            is BasketItemCC -> {
                val data = basketItemBuilder.getItem(position).data
                // The click-and-collect row binds a bare Boolean, so the builder must store a
                // Boolean object as this row's data.
                holder.bind(data as Boolean)
            }
            is BasketItemTitle -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as NowBasketItemBuilder.BasketOptions)
            }
            is BasketItemTabs -> {
                val data = basketItemBuilder.getItem(position).data
                // The cast checks only the outer class, so the data must be a java.util.ArrayList
                // instance, not just any List. Element types are erased at runtime, so a wrong
                // element type fails later, inside the holder, rather than here.
                holder.bind(data as ArrayList<NowBasketItemBuilder.BasketOptions>)
            }
            is BasketItemFavorite -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as BasketProductOption)
            }
            is BasketItemMostBouts -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as BasketProductOption)
            }
            is BasketItemCategories -> {
                val data = basketItemBuilder.getItem(position).data
                // As with the tabs row, only the outer MutableList type is checked at this point.
                // Any non-Menu element surfaces later, when the holder reads it.
                holder.bind(data as MutableList<Menu>)
            }
            is BasketItemAddress -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as Address)
            }
            is BasketItemCargoRemaining -> {
                val data = basketItemBuilder.getItem(position).data
                // The cargo remaining row binds a plain String, so the builder must place a String
                // as this row's data.
                holder.bind(data as String)
            }
            is BasketItemAddedEarlier -> {
                val data = basketItemBuilder.getItem(position).data
                // The added-earlier row is the only one that binds an AddedEarlierProduct. It is
                // built with the listener, so taps on it report through the same callbacks as the
                // other product rows.
                holder.bind(data as AddedEarlierProduct)
            }
            is BasketItemFeature -> {
                val data = basketItemBuilder.getItem(position).data
                holder.bind(data as BasketFeatureModel)
            }
        }
    }
}
