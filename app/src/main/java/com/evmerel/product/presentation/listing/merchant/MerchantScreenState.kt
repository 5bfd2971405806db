/*
 * Holds everything the merchant screen shows as one immutable value: the merchant models, drawer
 * and search flags, favourites and search suggestions.
 */
package com.evmerel.product.presentation.listing.merchant

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.listing.merchant.campaigns.MerchantCampaignsUiModel
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.domain.listing.merchant.info.summary.MerchantTagUiModel
import com.evmerel.product.domain.listing.merchant.summary.MerchantSummaryUIModel
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUIModel
import com.evmerel.product.domain.search.TopMainCategory
import com.evmerel.product.domain.search.TrendSearch
import com.evmerel.ui.state.UIState

/**
 * Every field has a default, so MerchantScreenState() is the starting state, with merchant models
 * null, collections empty, flags false and DrawerType.NONE. As a data class it is changed through
 * copy, which builds a new instance. searchResultCount starts at -1 rather than 0, so the default
 * can be told apart from a real count of zero.
 */
data class MerchantScreenState(
    val merchantSummaryUIModel: MerchantSummaryUIModel? = null,
    val merchantCouponsUiModel: MerchantCouponsUiModel? = null,
    val merchantCampaignsUiModel: MerchantCampaignsUiModel? = null,
    val checkMerchantFollowingUIModel: CheckMerchantFollowingUIModel? = null,
    val merchantTagUiModel: MerchantTagUiModel? = null,
    val showDrawer: DrawerType = DrawerType.NONE,
    val showNoResultsFound: Boolean = false,
    val favList: Set<String> = setOf(),
    val mostSearchedProducts: List<ProductItem> = listOf(),
    val trendSearches: List<TrendSearch> = listOf(),
    val topMainCategories: List<TopMainCategory> = listOf(),
    val showSearchNotFound: Boolean = false,
    val currentSearchQuery: String = "",
    val searchResultCount: Int = -1,
    val isWidgetLoading: Boolean = false,
    val earnLimit: Int = 0
) : UIState
