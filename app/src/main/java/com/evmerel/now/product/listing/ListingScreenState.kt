/*
 * Holds the snapshot that the listing screen renders. It covers quick and selected filters, sort
 * options, the listing model, the title, login and delivery details, the address and basket data.
 * Every field has a default, so a state can be built empty and then changed field by field with
 * copy.
 */
package com.evmerel.now.product.listing

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.listing.models.QuickFilterItem
import com.evmerel.now.product.listing.models.SortItem
import com.evmerel.now.product.listing.sort.sortList as defaultSortList
import com.evmerel.now.product.productdetail.AddressState
import com.evmerel.now.product.productdetail.User
import com.evmerel.now.product.shared.AdressHolder
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel

/**
 * The copy function of a data class is shallow, so copy() passes the same MutableSet for
 * selectedFilterCacheList to the new state unless that field is replaced. sortList is a new
 * mutable list of the imported default sort items for each state built with its default.
 */
data class ListingScreenState(
    val quickFilters: List<QuickFilterItem>? = emptyList(),
    val selectedFilters: List<QuickFilterItem>? = emptyList(),
    val selectedFilterCacheList: MutableSet<QuickFilterItem> = mutableSetOf(),
    val sortList: List<SortItem> = defaultSortList.toMutableList(),
    val uiModel: ListingUIModel? = null,
    val title: String? = "",
    val isLoginUser: Boolean = false,
    val deliveryText: Int? = null,
    val isInstantDelivery: Boolean? = false,
    val address: AdressHolder? = null,
    val scheduledDeliveryInfo: GetScheduledDeliveryInfoUIModel? = null,
    val isOnGiftJourney: Boolean = false,
    val deliveryAddress: ChosenAddressUIModel? = null,
    val basketData: BasketUIModel? =null,
    val addressState: AddressState? = AddressState(),
    val user: User? = null
) : UIState
