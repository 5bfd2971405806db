/*
 * Holds the search listing's query parameters in two StateFlows: the committed params, which
 * observers turn into listing loads, and a cache of pending filter and price edits. Committed
 * changes go through changeParams, which runs the registered clear callback, replaces the
 * committed value and then overwrites the cache with it. Cache edits go through changeCacheParams
 * and raise the changed flag. mergeCacheToParams moves the cached filters, prices and last
 * selected attribute into the committed params.
 */
package com.evmerel.now.product.domain.searchlisting

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@Singleton
class SearchFilterParamUseCase @Inject constructor() {
    /**
     * Set by onClearCacheList and run before every committed change, but not on cache-only edits.
     */
    private var clearEventCacheList: (() -> Unit)? = null
    private var cachePriceFilter = PriceFilter(null, null)
    /**
     * Maps each parent id to its chosen sub filter ids. mutableMapOf keeps keys in insertion
     * order, which removeFilter relies on to find the previous parent. removeFilter empties a
     * parent's set but never drops the key.
     */
    private var cacheParents: MutableMap<Int, MutableSet<Int>> = mutableMapOf()
    private var cacheParams = MutableStateFlow(ListingParams())
    private var _params = MutableStateFlow(ListingParams())
    /**
     * Raised by every cache edit, including clearCacheFilters, and cleared only by
     * getParamsFromCache and reset.
     */
    private var _isCacheChanged = false
    val isCacheChanged: Boolean
        get() = _isCacheChanged

    fun onClearCacheList(clear: () -> Unit) {
        clearEventCacheList = clear
    }

    /**
     * Commits at once, and because changeParams copies the result into the cache, any pending
     * filter and price edits held in cacheParams are replaced.
     */
    fun addFilter(parentId: Int, subFilterId: Int) {
        changeParams { params ->
            // The copy gets the current version while the stored params are bumped
            params.copy(lastSelectedAttributeId = parentId.getSafe().toString(), version = _params.value.version++)
                .also {
                    // A null set is replaced by an empty one first, so the first selection can be
                    // added.
                    if (it.filters == null) it.filters = mutableSetOf()
                    it.filters?.add(subFilterId)
                }
        }
        addToCacheParent(parentId = parentId, subFilterId = subFilterId)
    }

    fun removeFilter(parentId: Int, subFilterId: Int) {
        cacheParents[parentId]?.remove(subFilterId)
        val count = _params.value.filters?.count()
        // Removing the only selected filter goes through clearFilters, so the prices, last
        // attribute and version are reset too, rather than leaving an empty set.
        if (count == 1) {
            clearFilters()
        } else {
            changeParams { params ->
                // The last selected attribute falls back to the parent added before this one, if any
                val lastParentIdIndexIsZero =
                    cacheParents.keys.indexOfFirst { it == parentId } == 0 || cacheParents.keys.indexOfFirst { it == parentId } == -1
                params.copy(lastSelectedAttributeId = if (lastParentIdIndexIsZero) null else cacheParents.keys.elementAt(
                    cacheParents.keys.indexOfFirst { it == parentId }
                        .minus(1)
                        .toInt()
                )
                    .toString(), version = _params.value.version++)
                    .also { it.filters?.remove(subFilterId) }
            }
        }
    }

    fun clearFilters() {
        // Version returns to 0 here, while addFilter and mergeCacheToParams advance it.
        changeParams {
            it.copy(filters = null, minPrice = null, maxPrice = null, lastSelectedAttributeId = null, version = 0)
        }
        cacheParents = mutableMapOf()
        cachePriceFilter = PriceFilter(null, null)
    }

    fun clearCacheFilters() {
        changeCacheParams {
            it.copy(filters = null, minPrice = null, maxPrice = null, lastSelectedAttributeId = null, version = 0)
        }
        cacheParents = mutableMapOf()
        cachePriceFilter = PriceFilter(null, null)
    }

    /**
     * The filter set is copied before clearing, so the committed params keep their selection. The
     * cache ends with an empty set rather than null, and its last selected attribute is kept.
     */
    fun clearCacheFiltersByLastSelectedAttrId() {
        changeCacheParams { params ->
            params.copy(filters = params.filters?.toMutableSet()).also { it.filters?.clear() }
        }
    }

    /**
     * Sort, category, search key and location changes all commit at once and refresh the cache
     * through changeParams.
     */
    fun changeSortFilter(orderOptions: ListingSortOptions) {
        changeParams { params -> params.copy(sortOption = orderOptions.value) }
    }

    fun setCategoryId(categoryId: Int) {
        changeParams { params ->
            params.copy(categoryId = categoryId)
        }
    }

    fun setSearchKey(searchKey: String) {
        changeParams { params ->
            params.copy(searchKey = searchKey)
        }
    }

    fun setLocationId(locationId: Int) {
        changeParams { params ->
            params.copy(locationId = locationId)
        }
    }

    /**
     * The set is copied with toMutableSet because after equateParams the cache and the committed
     * params hold the same set, and adding in place would also change the committed selection.
     */
    fun addFilterToCache(parentId: Int, subFilterId: Int) {
        changeCacheParams { params ->
            params.copy(lastSelectedAttributeId = parentId.getSafe().toString(), filters = params.filters?.toMutableSet())
                .also {
                    if (it.filters == null) it.filters = mutableSetOf()
                    it.filters?.add(subFilterId)
                }
        }
        addToCacheParent(parentId = parentId, subFilterId = subFilterId)
    }

    /**
     * Unlike removeFilter, this leaves cacheParents untouched and sets the last attribute to the
     * given parent.
     */
    fun removeFilterFromCache(parentId: Int, subFilterId: Int) {
        changeCacheParams { params ->
            params.copy(lastSelectedAttributeId = parentId.getSafe().toString(), filters = params.filters?.toMutableSet()).also {
                it.filters?.remove(subFilterId)
            }
        }
    }

    /**
     * A first call with min 10 and max 500 stores both 10 and 500. A later setMaxPrice with max
     * 300 changes only the max, because the min is already set.
     */
    fun setMinPrice(value: PriceFilterMinMaxModel) {
        cachePriceFilter.minPrice= value.min.toDouble()
        changeCacheParams { params ->
            params.copy(minPrice = value.min.toDouble())
        }
        if (cachePriceFilter.maxPrice == null){
            cachePriceFilter.maxPrice= value.max.toDouble()
            changeCacheParams { params ->
                params.copy(maxPrice = value.max.toDouble())
            }
        }
    }

    fun setMaxPrice(value: PriceFilterMinMaxModel) {
        cachePriceFilter.maxPrice= value.max.toDouble()
        changeCacheParams { params ->
            params.copy(maxPrice = value.max.toDouble())
        }
        if (cachePriceFilter.minPrice == null){
            cachePriceFilter.minPrice= value.min.toDouble()
            changeCacheParams { params ->
                params.copy(minPrice = value.min.toDouble())
            }
        }
    }
    /**
     * Returns the live object, so callers see later updates, and any edits they make to it change
     * the cache.
     */
    fun getCachePrice(): PriceFilter {
        return cachePriceFilter
    }

    /**
     * The version advances here, so the merged value differs from the previous committed one even
     * when the cached fields are equal.
     */
    fun mergeCacheToParams() {
        changeParams { params ->
            val lastSelectedAttributeId = cacheParams.value.lastSelectedAttributeId
            val selectedAttributes = cacheParams.value.filters
            val minPrice = cacheParams.value.minPrice
            val maxPrice = cacheParams.value.maxPrice
            params.copy(
                filters = selectedAttributes,
                minPrice = minPrice,
                maxPrice = maxPrice,
                lastSelectedAttributeId = lastSelectedAttributeId,
                version = _params.value.version++
            )
        }
    }

    fun getParamsFromCache(): ListingParams {
        _isCacheChanged = false
        return cacheParams.value
    }


    /**
     * Each committed value is mapped to a flow by onChange. transformLatest cancels the previous
     * inner flow when a newer value arrives, so only the latest query keeps emitting.
     */
    fun <T> observeParams(onChange: (ListingParams) -> Flow<T>): Flow<T> {
        return _params.transformLatest { emitAll(onChange(it)) }
    }

    /**
     * Clears all params and caches, but the clear callback stays registered.
     */
    fun reset() {
        cacheParams = MutableStateFlow(ListingParams())
        _params = MutableStateFlow(ListingParams())
        cacheParents = mutableMapOf()
        _isCacheChanged = false
        cachePriceFilter = PriceFilter(null, null)
    }

    private fun equateParams() {
        cacheParams.value = _params.value
    }

    /**
     * The callback runs first, then the committed value is replaced, then the cache is made to
     * mirror it.
     */
    private fun changeParams(params: (ListingParams) -> ListingParams) {
        clearEventCacheList?.invoke()
        _params.value = params(_params.value)
        equateParams()
    }

    private fun changeCacheParams(params: (ListingParams) -> ListingParams) {
        cacheParams.value = params(cacheParams.value)
        _isCacheChanged = true
    }

    private fun addToCacheParent(parentId: Int, subFilterId: Int) {
        if (!cacheParents.keys.contains(parentId))
            cacheParents[parentId] = mutableSetOf()
        cacheParents[parentId]?.add(subFilterId)
    }
}
