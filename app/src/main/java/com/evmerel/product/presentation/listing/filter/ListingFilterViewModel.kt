/*
 * The view model turns filter screen actions into changes on the filter parameters held by
 * filterParamUseCase, which keeps cached (pending) values apart from committed params. Most
 * actions then call getFilterList, which asks productListingUseCase for a new filter model built
 * from the cached values. handleSuccess, which overrides the base class hook, stores that model
 * and its item count in state. ApplyFilters works differently: it sends analytics events, commits
 * the cache to the params and puts the given model into state with no new request.
 */
package com.evmerel.product.presentation.listing.filter

import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.FilterParamUseCase
import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.ProductListingFilterUseCase
import com.evmerel.product.presentation.listing.events.ApplyFilterEvent
import com.evmerel.product.presentation.listing.events.FilterClickedEvent
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListingFilterViewModel @Inject constructor(
  private val userSession: UserSession,
  private var productListingUseCase: ProductListingFilterUseCase,
  private var filterParamUseCase: FilterParamUseCase,
  val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ListingFilterScreenState, ListingFilterScreenAction>(
      ListingFilterScreenState(),
      navigationAndEffectService
    ) {

  /**
   * Replaces the use case that every later action and getFilterList call reads from and writes to,
   * which is why the field is a var.
   */
  fun setFilterUserCase(filterParamUseCase: FilterParamUseCase) {
    this.filterParamUseCase = filterParamUseCase
  }

  /**
   * Set at the start of onTriggerAction, before the action runs, so handleSuccess can check which
   * action led to the result it gets.
   */
  private var lastAction: ListingFilterScreenAction? = null

  /**
   * Builds the request from the cached parameters, not the committed ones, so the list shows
   * pending edits. The loading effect stays on until handleSuccess calls loaded.
   */
  private fun getFilterList() {
    sendRequest { productListingUseCase(filterParamUseCase.getParamsFromCache()) }
    navigationAndEffectService.loading()
  }

  override fun onTriggerAction(action: ListingFilterScreenAction) {
    lastAction = action
    when (action) {
      ListingFilterScreenAction.RefreshFilterList -> getFilterList()
      ListingFilterScreenAction.ClearAllFilters -> {
        filterParamUseCase.clearAllCacheFilters()
        getFilterList()
      }
      // Copies the committed params back over the cache, which drops edits that were never
      // applied, then reloads.
      ListingFilterScreenAction.ResetLocalChanges -> {
        filterParamUseCase.syncCacheWithParams()
        getFilterList()
      }
      is ListingFilterScreenAction.ClearSubFilter -> {
        // This branch and the choice filter branch only change the cache and do not reload the
        // list.
        filterParamUseCase.clearCacheFiltersByLastSelectedAttrId()
      }
      is ListingFilterScreenAction.ChoiceFilterChanged -> when(action.choiceFilter) {
        is ChoiceFilter.FastDelivery -> filterParamUseCase.setFastDelivery(fastDelivery = action.check)
        is ChoiceFilter.CommentPhotos -> filterParamUseCase.setCommentPhotos(photoComment = action.check)
        is ChoiceFilter.FreeCargo -> filterParamUseCase.setFreeCargo(freeCargo = action.check)
        is ChoiceFilter.HighRatedMerchants -> filterParamUseCase.setHighRatedMerchants(highRatedMerchant = action.check)
      }
      is ListingFilterScreenAction.RateFilterChanged -> {
        filterParamUseCase.setRateFilter(action.rateFilter)
        getFilterList()
      }
      ListingFilterScreenAction.ClearPriceFilter -> {
        filterParamUseCase.clearPriceFilter()
        getFilterList()
      }
      is ListingFilterScreenAction.ApplyFilters -> {
        val filterModel = action.filterModel
        val merchantName = action.merchantName
        val merchantId = action.merchantId

        // Both analytics events are sent before the filters are stored, and both use the model
        // carried by the action.
        ApplyFilterEvent(
          eventParams = ApplyFilterEvent
            .Params(
              userId = userSession.userId,
              filterList = filterModel,
              merchantName = merchantName,
              merchantId = merchantId
            )
        ).send()
        FilterClickedEvent(eventParams = FilterClickedEvent.Params(filterList = filterModel)).send()
        // The model goes into the cache first so that mergeCacheToParams commits it.
        filterParamUseCase.setFilters(filterModel)
        filterParamUseCase.mergeCacheToParams()
        setState {
          copy(filterModel = filterModel)
        }
        return
      }
      is ListingFilterScreenAction.LocalChange -> {
        val filterModel = action.filterModel
        filterParamUseCase.setFilters(filterModel)
        getFilterList()
      }
    }
  }

  override fun <T> handleSuccess(data: T) {
    navigationAndEffectService.loaded()
    // Results of any other type only turn off the loading effect and leave the state unchanged.
    if (data is ListingFilterUiModel) {
      if(lastAction is ListingFilterScreenAction.LocalChange) setState {
        copy(filterModel = data, productCount = data.totalItemCount.getSafe())
      } else setState {
        copy(filterModel = data, productCount = data.totalItemCount.getSafe())
      }
    }
  }
}
