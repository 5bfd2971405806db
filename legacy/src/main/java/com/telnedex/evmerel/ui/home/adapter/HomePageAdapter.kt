/*
 * Turns a list of home-page widget items into RecyclerView rows, choosing one view holder type per
 * widget kind. getItemViewType reads each item's type. onCreateViewHolder maps that type to an
 * inflated binding and a holder, and falls back to an empty holder for unknown types.
 * onBindViewHolder then casts the item's data to CmsWidgetModel and hands it to the matching
 * holder. Clicks leave the rows through the single HomeClickListener given at construction: some
 * holders receive it when created, and others get lambdas built at bind time that forward to it.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.HomeWidgetCmsNewArrivalsBinding
import com.telnedex.evmerel.databinding.HomeWidgetDiscountsSelectedProductsBinding
import com.telnedex.evmerel.databinding.HomeWidgetGenderBinding
import com.telnedex.evmerel.databinding.HomeWidgetGetInspiredBinding
import com.telnedex.evmerel.databinding.HomeWidgetGiftCardBinding
import com.telnedex.evmerel.databinding.HomeWidgetHeroBannerBinding
import com.telnedex.evmerel.databinding.HomeWidgetHotSummerBinding
import com.telnedex.evmerel.databinding.HomeWidgetPinsBinding
import com.telnedex.evmerel.databinding.HomeWidgetPopularWeeklyBinding
import com.telnedex.evmerel.databinding.HomeWidgetSeasonEndingBinding
import com.telnedex.evmerel.databinding.HomeWidgetSpecialCollectionBinding
import com.telnedex.evmerel.databinding.HomeWidgetSurpriseDiscountInBasketBinding
import com.telnedex.evmerel.databinding.HomeWidgetSurveyBinding
import com.telnedex.evmerel.databinding.HomeWidgetTripleBannerBinding
import com.telnedex.evmerel.databinding.HomeWidgetVerticalBannersBinding
import com.telnedex.evmerel.databinding.LayoutBradsLikeWidgetBinding
import com.telnedex.evmerel.databinding.LayoutCampaignProductsWidgetBinding
import com.telnedex.evmerel.databinding.LayoutCmsCollectionsBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.model.cms.Pin
import com.telnedex.evmerel.ui.EmptyHolder
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.ui.home.holder.HomeGenderViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeGetInspiredViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemCampaignProducts
import com.telnedex.evmerel.ui.home.holder.HomeItemCmsCollectionProduct
import com.telnedex.evmerel.ui.home.holder.HomeItemDiscountProducts
import com.telnedex.evmerel.ui.home.holder.HomeItemGiftCardViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemHeroBannerHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemHotSummerViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemLikedBrands
import com.telnedex.evmerel.ui.home.holder.HomeItemPinsHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemPopularWeeklyHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemSeasonEndingHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemSurpriseDiscountBasket
import com.telnedex.evmerel.ui.home.holder.HomeItemSurveyHolder
import com.telnedex.evmerel.ui.home.holder.HomeItemTripleBanner
import com.telnedex.evmerel.ui.home.holder.HomeNewArrivalsViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeSpecialCollectionViewHolder
import com.telnedex.evmerel.ui.home.holder.HomeVerticalBannerHolder

/**
 * The listener is shared by every holder this adapter creates, so each of its methods is called
 * from whichever widget rows reach it, not from the adapter alone.
 */
class HomePageAdapter(private val homeClickListener: HomeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items must have a type that matches one of the companion constants and data that is a
     * CmsWidgetModel, because both methods below depend on those two facts.
     */
    var list = arrayListOf<SimpleRecyclerViewItem<*>>()
        set(value) {
            // The setter keeps the same backing ArrayList and replaces its contents, so the
            // adapter never swaps the list object it reads from.
            field.clear()
            field.addAll(value)
            // A full refresh is used, so every visible row is rebound rather than animated item by
            // item.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // This unchecked cast throws ClassCastException for any item whose data is not a
        // CmsWidgetModel, even when the row is an EmptyHolder; the cast runs before the holder
        // type is checked.
        val cmsWidgetModel = (item.data as CmsWidgetModel)
        // Holders not listed here, such as EmptyHolder for unknown types, match no branch and are
        // left unbound.
        when (holder) {
            is HomeItemDiscountProducts -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemSurpriseDiscountBasket -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemTripleBanner -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeGetInspiredViewHolder -> {
                // The show-all lambda reads inspirationItems from the model captured at bind time,
                // so it passes whatever that model holds when the user taps, which may be null.
                holder.bind(
                    cmsWidgetModel,
                    onInspireAllClicked = {
                        homeClickListener.onInspireAllClicked(cmsWidgetModel.inspirationItems)
                    },
                    onItemClicked = {
                        homeClickListener.onInspirationItemClicked(it)
                    }
                )
            }

            is HomeGenderViewHolder -> {
                // Of the four event kinds, only a URL click reaches the listener. Brand, category
                // and product clicks are dropped. Because ClickEvent is sealed, this when is
                // exhaustive, so adding a new subclass forces a branch to be added here.
                holder.bind(
                    cmsWidgetModel,
                    onItemClicked = { event ->
                        when (event) {
                            is ClickEvent.BrandClick -> Unit
                            is ClickEvent.CategoryClick -> Unit
                            is ClickEvent.ProductClick -> Unit
                            is ClickEvent.UrlClick -> homeClickListener.onUrlClick(event.url)
                        }
                    }
                )
            }

            is HomeNewArrivalsViewHolder -> {
                // The onFavClick reference is ambiguous between the Int and CmsProductModel
                // overloads. The overload is chosen by the parameter type that this holder's bind
                // declares.
                holder.bind(
                    cmsWidgetModel,
                    onFavClick = homeClickListener::onFavClick,
                    onUrlClick = homeClickListener::onUrlClick
                )
            }

            is HomeItemCampaignProducts -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemLikedBrands -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemCmsCollectionProduct -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemHeroBannerHolder -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemPopularWeeklyHolder -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemSeasonEndingHolder -> {
                holder.bind(cmsWidgetModel)
            }

            is HomeItemPinsHolder -> {
                holder.bind(
                    cmsWidgetModel
                )
            }

            is HomeItemSurveyHolder -> {
                holder.bind(
                    cmsWidgetModel
                )
            }

            is HomeSpecialCollectionViewHolder -> {
                // Both callbacks skip null URLs. Show-all uses the widget's own url, while a
                // banner tap uses the URL the holder passes in, so a missing link makes the tap do
                // nothing.
                holder.bind(
                    cmsWidgetModel = cmsWidgetModel,
                    onShowAllClicked = {
                        cmsWidgetModel.url?.let { homeClickListener.onUrlClick(it) }
                    },
                    onBannerClick = {
                        it?.let { clickUrl ->
                            homeClickListener.onUrlClick(clickUrl)
                        }
                    }
                )
            }

            is HomeItemGiftCardViewHolder -> {
                holder.bind(
                    cmsWidgetModel = cmsWidgetModel
                )
            }

            is HomeVerticalBannerHolder -> {
                holder.bind(
                    cmsWidgetModel = cmsWidgetModel
                )
            }

            is HomeItemHotSummerViewHolder -> {
                holder.bind(
                    cmsWidgetModel = cmsWidgetModel
                )
            }
        }
    }

    /**
     * Each branch inflates with attachToParent set to false because RecyclerView attaches the row
     * itself. The holder is built either with the whole listener or, for gender, new arrivals, get
     * inspired and special collection, with no listener, receiving callbacks later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The numeric comments repeat each constant's value. For example, a viewType of 22 builds
        // a gift card holder whose search click goes to onUrlClick.
        return when (viewType) {
            // 24
            TYPE_CMS_HOT_SUMMER -> {
                val binding = HomeWidgetHotSummerBinding.inflate(inflater, parent, false)
                // Banner taps are wired straight to onUrlClick here, so this holder needs nothing
                // extra at bind time.
                HomeItemHotSummerViewHolder(
                    binding = binding,
                    onBannerClicked = homeClickListener::onUrlClick
                )
            }

            // 1
            TYPE_CMS_HERO_BANNER -> {
                val binding = HomeWidgetHeroBannerBinding.inflate(inflater, parent, false)
                HomeItemHeroBannerHolder(binding, homeClickListener)
            }

            // 2
            TYPE_CMS_LIKED_BRANDS -> {
                val binding = LayoutBradsLikeWidgetBinding.inflate(inflater, parent, false)
                HomeItemLikedBrands(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 3
            TYPE_CMS_PINS -> {
                val binding = HomeWidgetPinsBinding.inflate(inflater, parent, false)
                HomeItemPinsHolder(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 4
            TYPE_CMS_DISCOUNT_PRODUCTS -> {
                val binding =
                    HomeWidgetDiscountsSelectedProductsBinding.inflate(inflater, parent, false)
                HomeItemDiscountProducts(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 5
            TYPE_CMS_COLLECTIONS -> {
                val binding = LayoutCmsCollectionsBinding.inflate(inflater, parent, false)
                HomeItemCmsCollectionProduct(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 6
            TYPE_CMS_SURPRISE_DISCOUNT_IN_BASKET -> {
                val binding =
                    HomeWidgetSurpriseDiscountInBasketBinding.inflate(inflater, parent, false)
                HomeItemSurpriseDiscountBasket(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 7
            TYPE_CMS_CAMPAIGN_PRODUCT -> {
                val binding = LayoutCampaignProductsWidgetBinding.inflate(inflater, parent, false)
                HomeItemCampaignProducts(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 8
            TYPE_CMS_SEASONAL_PRODUCTS -> {
                val binding = HomeWidgetSeasonEndingBinding.inflate(inflater, parent, false)
                HomeItemSeasonEndingHolder(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 9
            TYPE_CMS_GENDER -> {
                val binding = HomeWidgetGenderBinding.inflate(
                    inflater, parent, false
                )

                // The gender holder gets no listener here; its click handling arrives through the
                // lambda passed in onBindViewHolder.
                HomeGenderViewHolder(binding)
            }

            // 10
            TYPE_CMS_NEW_ARRIVALS -> {
                val binding = HomeWidgetCmsNewArrivalsBinding.inflate(inflater, parent, false)
                HomeNewArrivalsViewHolder(binding = binding)
            }

            // 11
            TYPE_CMS_TRIPLE_TROUBLE -> {
                val binding = HomeWidgetTripleBannerBinding.inflate(inflater, parent, false)
                HomeItemTripleBanner(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 12
            TYPE_CMS_SURVEY -> {
                val binding = HomeWidgetSurveyBinding.inflate(inflater, parent, false)
                HomeItemSurveyHolder(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 13
            TYPE_CMS_POPULAR_WEEKLY -> {
                val binding =
                    HomeWidgetPopularWeeklyBinding.inflate(inflater, parent, false)
                HomeItemPopularWeeklyHolder(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 15
            TYPE_CMS_GET_INSPIRED -> {
                val binding = HomeWidgetGetInspiredBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HomeGetInspiredViewHolder(binding = binding)
            }

            // 16
            TYPE_CMS_VERTICAL_BANNERS -> {
                val binding = HomeWidgetVerticalBannersBinding.inflate(inflater, parent, false)
                HomeVerticalBannerHolder(
                    binding = binding,
                    homeClickListener = homeClickListener
                )
            }

            // 17
            TYPE_CMS_SPECIAL_COLLECTION -> {
                val binding = HomeWidgetSpecialCollectionBinding.inflate(
                    inflater, parent, false
                )
                HomeSpecialCollectionViewHolder(binding = binding)
            }

            // 22
            TYPE_CMS_GIFT_CARD -> {
                val binding = HomeWidgetGiftCardBinding.inflate(
                    inflater, parent, false
                )
                HomeItemGiftCardViewHolder(
                    binding = binding,
                    onSearchClick = homeClickListener::onUrlClick
                )
            }

            else -> {
                // Any type without a constant, such as 14, 18 or 23, lands here and gets a holder
                // that onBindViewHolder never binds.
                EmptyHolder(parent.context)
            }
        }
    }

    override fun getItemCount() = list.size
    /**
     * Whatever value the item carries is returned unchanged, so a type the adapter does not know
     * still reaches onCreateViewHolder and ends up as an EmptyHolder row.
     */
    override fun getItemViewType(position: Int) = list[position].type

    /**
     * Holders that receive the whole listener may call any of these methods. Within this adapter's
     * own lambdas, only onUrlClick, onFavClick, onInspireAllClicked and onInspirationItemClicked
     * are invoked.
     */
    interface HomeClickListener {
        fun onFavClick(id: Int)
        /**
         * This overload sits beside the Int version above, so a bare method reference to
         * onFavClick needs a target parameter type to pick between them.
         */
        fun onFavClick(cmsProductModel: CmsProductModel)
        fun onProductClick(view: View, cmsProductModel: CmsProductModel)
        fun onInspireAllClicked(inspirationItems: ArrayList<InspirationItem>?)
        fun onInspirationItemClicked(it: InspirationItem)
        fun onPinClick(pin: Pin)
        fun onDeleteSurvey()
        fun onUrlClick(url: String)
        fun onVideoStartClick(videoUrl: String)
    }

    /**
     * The values must stay in sync with the type field of the items put into list. The numbers 14,
     * 18 to 21 and 23 have no constant and therefore fall to the empty holder.
     */
    companion object {
        const val TYPE_CMS_HERO_BANNER = 1
        const val TYPE_CMS_LIKED_BRANDS = 2
        const val TYPE_CMS_PINS = 3
        const val TYPE_CMS_DISCOUNT_PRODUCTS = 4
        const val TYPE_CMS_COLLECTIONS = 5
        const val TYPE_CMS_SURPRISE_DISCOUNT_IN_BASKET = 6
        const val TYPE_CMS_CAMPAIGN_PRODUCT = 7
        const val TYPE_CMS_SEASONAL_PRODUCTS = 8
        const val TYPE_CMS_GENDER = 9
        const val TYPE_CMS_NEW_ARRIVALS = 10
        const val TYPE_CMS_TRIPLE_TROUBLE = 11
        const val TYPE_CMS_SURVEY = 12
        const val TYPE_CMS_POPULAR_WEEKLY = 13
        const val TYPE_CMS_GET_INSPIRED = 15
        const val TYPE_CMS_VERTICAL_BANNERS = 16
        const val TYPE_CMS_SPECIAL_COLLECTION = 17
        const val TYPE_CMS_GIFT_CARD = 22
        const val TYPE_CMS_HOT_SUMMER = 24

        /**
         * The gender row uses these events to report what was tapped, and the adapter then decides
         * which of them reach the listener.
         */
        sealed class ClickEvent {
            data class ProductClick(val productId: Int) : ClickEvent()
            data class CategoryClick(val categoryId: Int) : ClickEvent()
            data class BrandClick(val brandId: Int) : ClickEvent()
            data class UrlClick(val url: String) : ClickEvent()
        }
    }
}
