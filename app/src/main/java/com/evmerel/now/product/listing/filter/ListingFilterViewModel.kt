/*
 * Holds the state of a product listing filter screen: it loads filter options for the parameters
 * held in a FilterParamUseCase cache, writes checkbox and price edits into that cache, and commits
 * them when the user applies. setFilterUserCase has to be called before getFilterList or any
 * action, because the use case is only set there. Responses from sendRequest come back through
 * handleSuccess, which stores the loaded model and keeps the first price range as a fixed bound.
 * Applying merges the cache into the params and sends an analytics event built from the current
 * state.
 */
package com.evmerel.now.product.listing.filter

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.domain.listing.FilterParamUseCase
import com.evmerel.now.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.now.product.domain.listing.filter.ProductListingFilterUseCase
import com.evmerel.now.product.domain.listing.filter.clearSelections
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.listing.events.FilterAppliedEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ListingFilterViewModel @Inject constructor(
    private val productListingUseCase: ProductListingFilterUseCase,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ListingFilterScreenState, ListingFilterScreenAction>(
    ListingFilterScreenState(),
    navigationAndEffectService
) {
    /**
     * Reading this before setFilterUserCase runs throws UninitializedPropertyAccessException.
     */
    private lateinit var filterParamUseCase: FilterParamUseCase

    fun setFilterUserCase(useCase: FilterParamUseCase) {
        this.filterParamUseCase = useCase
    }

    fun getFilterList(isFirst: Boolean = false) {
        // A reload happens only when the cache changed or the caller forces it with isFirst;
        // otherwise the call returns without doing anything.
        if (!filterParamUseCase.isCacheChanged && !isFirst) {
            return
        }
        sendRequest {
            productListingUseCase(filterParamUseCase.getParamsFromCache())
        }
        // The cached price is read straight from the use case when the request starts, not from
        // the response.
        setState { copy(cachePriceFilter = filterParamUseCase.getCachePrice()) }
    }

    override fun onTriggerAction(action: ListingFilterScreenAction) {
        when (action) {
            is ListingFilterScreenAction.SubFilterChanged -> {
                setState {
                    // Changes isChecked in place on every sub-filter whose id matches the action's
                    // item, then stores the same object back into state.
                    val list = viewState.value.cacheSelectedFilter
                    list?.subFilters?.forEachIndexed { index, item ->
                        if (item?.id == action.item.id) {
                            list.subFilters?.getOrNull(index)?.isChecked = action.item.isChecked
                        }
                    }
                    copy(
                        cacheSelectedFilter = list
                    )
                }
                action.item.apply {
                    // Checked items are added to the cache and unchecked ones removed, keyed by
                    // parentId and id.
                    if (isChecked.getSafeFalse()) {
                        filterParamUseCase.addFilterToCache(
                            parentId.getSafe(), id.getSafe()
                        )
                    } else {
                        filterParamUseCase.removeFilterFromCache(
                            parentId.getSafe(), id.getSafe()
                        )
                    }
                }
            }
            is ListingFilterScreenAction.ClearSubFilter -> {
                // Runs before the state's selections are cleared, so the use case still sees which
                // attribute was last selected.
                filterParamUseCase.clearCacheFiltersByLastSelectedAttrId(viewState.value.cacheSelectedFilter)
                // clearToggle is flipped on each clear, so the state changes even when the
                // selections were already empty.
                setState {
                    copy(
                        cacheSelectedFilter = viewState.value.cacheSelectedFilter?.clearSelections(),
                        clearToggle = !viewState.value.clearToggle
                    )
                }
            }
            is ListingFilterScreenAction.SetFilter -> {
                setState {
                    viewState.value.copy(
                        cacheSelectedFilter = action.filter
                    )
                }
            }
            is ListingFilterScreenAction.MinPriceChanged -> {
                // Price edits only go into the cache; nothing reloads until a later refresh or
                // apply.
                filterParamUseCase.setMinPrice(action.value)
            }
            is ListingFilterScreenAction.MaxPriceChanged -> {
                filterParamUseCase.setMaxPrice(action.value)
            }
            is ListingFilterScreenAction.RefreshFilterList -> {
                getFilterList(true)
            }
            is ListingFilterScreenAction.ClearAllFilters -> {
                // The cache is emptied first, then a reload is forced so the options match the
                // empty selection.
                filterParamUseCase.clearCacheFilters()
                getFilterList(true)
            }
            is ListingFilterScreenAction.ClearPriceFilter -> {
                filterParamUseCase.clearPriceFilter()
                // Without isFirst, this reloads only if clearing the price changed the cache.
                getFilterList()
            }
            is ListingFilterScreenAction.RefreshUseCase -> {
                // The cache is merged into the params before the event is built from the current
                // state.
                filterParamUseCase.mergeCacheToParams()
                sendFilterAppliedEvent()
            }
        }
    }

    private fun sendFilterAppliedEvent() {
        val filters = viewState.value.filterModel?.filters
        val dynamicPriceFilter = viewState.value.filterModel?.priceFilter
        val cachePriceFilter = viewState.value.cachePriceFilter
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            FilterAppliedEvent(
                eventParams = FilterAppliedEvent.Params(
                    filterList = filters?.filterNotNull(), cachePriceFilter = cachePriceFilter, priceFilter = dynamicPriceFilter
                )
            )
        )
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ListingFilterUiModel -> {
                // Only the first response sets this, e.g. a first range of 10–500 stays even if a
                // later response returns 50–200.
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
                // filterModel is replaced on every response, so the analytics event reports the
                // last loaded filters.
                setState {
                    copy(
                        filterModel = data,
                    )
                }
            }
        }
    }
}
