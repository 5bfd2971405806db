/*
 * Holds the filter sheet state for search results, loading filter options through sendRequest and
 * keeping the user's pending choices in SearchFilterParamUseCase's cache. Options load on
 * creation, and again on refresh or clear-all only when the cache reports a change. Results arrive
 * in handleSuccess, which stores the model and records the first price range seen. Selections and
 * prices are written to the cache as they change, and RefreshUseCase merges the cache into the
 * params, then logs an analytics event from the current state.
 */
package com.evmerel.now.product.searchlisting.filter

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.now.product.domain.listing.filter.SearchListingFilterUseCase
import com.evmerel.now.product.domain.listing.filter.clearSelections
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.searchlisting.SearchFilterParamUseCase
import com.evmerel.now.product.listing.events.FilterAppliedEvent
import com.evmerel.now.product.listing.filter.ListingFilterScreenAction
import com.evmerel.now.product.listing.filter.ListingFilterScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchListingFilterViewModel @Inject constructor(
    private var productListingUseCase: SearchListingFilterUseCase,
    private val filterParamUseCase: SearchFilterParamUseCase,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ListingFilterScreenState, ListingFilterScreenAction>(
    initialState = ListingFilterScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    init {
        getFilterList(true)
    }

    /**
     * Loads only on the first call or when isCacheChanged is set; otherwise the current
     * filterModel is left as it is. The cached price range is copied into state in the same pass.
     */
    private fun getFilterList(isFirst: Boolean = false) {
        if (filterParamUseCase.isCacheChanged || isFirst) {
            // The response is handled in handleSuccess below, which only acts on a
            // ListingFilterUiModel.
            sendRequest { productListingUseCase(filterParamUseCase.getParamsFromCache()) }
            setState {
                copy(cachePriceFilter = filterParamUseCase.getCachePrice())
            }
        }
    }

    override fun onTriggerAction(action: ListingFilterScreenAction) {
        when (action) {
            ListingFilterScreenAction.ClearPriceFilter -> {
                setState {
                    // Resets only the state's cached price to an empty range; the use case's
                    // cached min and max are not changed here.
                    copy(cachePriceFilter = PriceFilter(null, null))
                }
            }

            is ListingFilterScreenAction.SubFilterChanged -> {
                setState {
                    // Sets isChecked in place on every subfilter whose id matches the changed
                    // item. The same selected-filter reference is then put back into state, so the
                    // change lives in the mutated objects, not in a new list.
                    viewState.value.cacheSelectedFilter?.subFilters?.forEachIndexed { index, subFilter ->
                        if (subFilter?.id == action.item.id) {
                            viewState.value.cacheSelectedFilter?.subFilters?.getOrNull(index)?.let {
                                it.isChecked = action.item.isChecked
                            }
                        }
                    }
                    copy(cacheSelectedFilter = viewState.value.cacheSelectedFilter)
                }
                // The item's checked flag decides whether its parent and subfilter id pair is
                // added to or removed from the cache.
                if (action.item.isChecked.getSafeFalse()) {
                    filterParamUseCase.addFilterToCache(
                        parentId = action.item.parentId.getSafe(),
                        subFilterId = action.item.id.getSafe()
                    )
                } else {
                    filterParamUseCase.removeFilterFromCache(
                        parentId = action.item.parentId.getSafe(),
                        subFilterId = action.item.id.getSafe()
                    )
                }
            }

            ListingFilterScreenAction.RefreshFilterList -> {
                getFilterList()
            }

            ListingFilterScreenAction.RefreshUseCase -> {
                // The cache is merged into the params before the event is sent; the event itself
                // reads its values from view state.
                filterParamUseCase.mergeCacheToParams()
                sendFilterAppliedEvent()
            }

            ListingFilterScreenAction.ClearAllFilters -> {
                filterParamUseCase.clearCacheFilters()
                getFilterList()
            }

            is ListingFilterScreenAction.MinPriceChanged -> {
                // Prices go only to the use case cache, not to view state.
                filterParamUseCase.setMinPrice(action.value)
            }

            is ListingFilterScreenAction.MaxPriceChanged -> {
                filterParamUseCase.setMaxPrice(action.value)
            }

            is ListingFilterScreenAction.ClearSubFilter -> {
                // Flipping clearToggle changes the state even when there is no selected filter to
                // clear.
                setState {
                    copy(
                        cacheSelectedFilter = if (viewState.value.cacheSelectedFilter == null) null else viewState.value.cacheSelectedFilter?.clearSelections(),
                        clearToggle = !viewState.value.clearToggle
                    )
                }
                // Cache entries are removed by the last selected attribute id, not by the
                // subfilters shown in state.
                filterParamUseCase.clearCacheFiltersByLastSelectedAttrId()
            }

            is ListingFilterScreenAction.SetFilter -> {
                setState {
                    viewState.value.copy(
                        cacheSelectedFilter = action.filter
                    )
                }
            }
        }
    }

    /**
     * Sends the loaded filters with null entries dropped, the cached price and the loaded price
     * range.
     */
    private fun sendFilterAppliedEvent() {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            FilterAppliedEvent(
                eventParams = FilterAppliedEvent.Params(
                    filterList = viewState.value.filterModel?.filters?.filterNotNull(),
                    cachePriceFilter = viewState.value.cachePriceFilter,
                    priceFilter = viewState.value.filterModel?.priceFilter
                )
            )
        )
    }

    override fun <T> handleSuccess(data: T) {
        if (data is ListingFilterUiModel) {
            // Set only from the first successful response, so later reloads never move it. For
            // example, a first response of 10 to 500 followed by one of 50 to 200 leaves it at 10
            // to 500.
            if (viewState.value.staticPriceFilter == null) {
                setState {
                    copy(
                        staticPriceFilter = PriceFilter(
                            data.priceFilter?.minPrice,
                            data.priceFilter?.maxPrice
                        )
                    )
                }
            }
            setState { copy(filterModel = data) }
        }
    }

    /**
     * Adds no handling of its own for either state beyond the base class call.
     */
    override fun handleLoadingState(state: UIResponse.State) {
        super.handleLoadingState(state)
        when (state) {
            is UIResponse.State.Loaded -> {
                // Empty
            }

            is UIResponse.State.Loading -> {
                // Empty
            }
        }
    }
}
