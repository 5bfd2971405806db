/*
 * Defines the closed set of actions the listing screen can send, as one sealed interface over
 * UIAction, so a when over it can be checked for every case. Object actions carry no data; class
 * actions carry the product, filter, search or event values their handler needs.
 */
package com.evmerel.product.presentation.listing

import com.evmerel.analytics.base.dispatchers.insider.GiftAsist
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.model.QuickFilterItem
import com.evmerel.ui.state.UIAction

sealed interface ListingScreenAction : UIAction {
  data object SendScreenViewEvent : ListingScreenAction
  /**
   * A plain class rather than a data class, so two instances with the same listName are not equal;
   * the same holds for DidYouMeanClicked.
   */
  class GiftListName(val listName: String) : ListingScreenAction

  data object RemovePriceFilter : ListingScreenAction
  data object RemoveRateFilter : ListingScreenAction
  data object RemoveAllFilters : ListingScreenAction
  object GetGiftAIMessage : ListingScreenAction
  data object closeBnplDialog : ListingScreenAction
  /**
   * Both quick-filter actions accept null, so the handler must decide what a null title or item
   * means.
   */
  data class RemoveQuickFilter(val itemTitle: String?) : ListingScreenAction
  data class AddQuickFilter(val item: QuickFilterItem?) : ListingScreenAction
  class DidYouMeanClicked(val didYouMeanKey: String) : ListingScreenAction
  data class SortFilter(val item: String) : ListingScreenAction
  data class SendSelectItemEvent(
    val item: ProductItemHolder,
    val index: Int,
    val itemListName: String
  ) : ListingScreenAction

  data class SendProductListEvent(
    val itemList: List<ProductItemHolder>,
    val startIndex: Int
  ) : ListingScreenAction

  data class SendHizliGonderiEvent(val event: GiftAsist) : ListingScreenAction
  data class SendCevaplariDuzenleEvent(val event: GiftAsist) : ListingScreenAction
  data class SendHaRecomendedEvent(val event: GiftAsist) : ListingScreenAction
  data class MerchantSearch(val searchKey: String, val merhantName: String) : ListingScreenAction
  data class FavClick(val product: ProductItemHolder, val state: Boolean) : ListingScreenAction
}
