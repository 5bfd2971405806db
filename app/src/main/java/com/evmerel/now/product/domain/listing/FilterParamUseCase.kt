/*
 * Holds the listing query state as two flows: applied params that observers follow, and a cache of
 * pending filter and price edits. Direct setters go through changeParams, which fires the
 * registered clear callback, replaces the applied params and then overwrites the cache with them,
 * so pending edits are dropped. Cache edits go through changeCacheParams and only raise the
 * changed flag until mergeCacheToParams copies filters, prices and the last selected attribute
 * into the applied params. A map of parent attribute ids to selected sub-filter ids and a price
 * pair sit beside the flows and are reset by the clearing methods and by reset.
 */
package com.evmerel.now.product.domain.listing

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class FilterParamUseCase @Inject constructor() {
    /**
     * Keeps a single callback, so a later call replaces the earlier one; changeParams invokes it
     * before every applied change.
     */
    fun onClearCacheList(clear:()->Unit){
        clearEventCacheList = clear
    }
    private var clearEventCacheList: (()->Unit)? = null
    private var cachePriceFilter = PriceFilter(null, null)
    /**
     * Parent id to its selected sub-filter ids; mutableMapOf keeps insertion order, which
     * getLastParentId relies on.
     */
    private var cacheParents = mutableMapOf<Int,MutableSet<Int>>()
    private var cacheParams = MutableStateFlow(ListingParams())
    private var _params = MutableStateFlow(ListingParams())

    /**
     * Set by every cache edit and cleared only by getParamsFromCache and reset, not when params
     * are applied.
     */
    private var _isCacheChanged = false
    val isCacheChanged : Boolean
        get() = _isCacheChanged

    fun getCachePrice() : PriceFilter{
        return cachePriceFilter
    }

    fun addFilter(parentId: Int,subFilterId: Int) {
        changeParams {
            it.copy(
                lastSelectedAttributeId = parentId.getSafe().toString(),
                // the copy keeps the current version; the replaced params object is bumped
                version = _params.value.version++
            ).apply {
                if (filters == null){
                    filters  = mutableSetOf()
                }
                filters?.add(subFilterId)
            }
        }
        addToCacheParent(parentId,subFilterId)
    }

    private fun addToCacheParent(parentId: Int, subFilterId: Int) {
        // The first sub-filter of a parent creates its set, and a repeated id is ignored by the
        // set.
        if(!cacheParents.keys.contains(parentId)){
            cacheParents[parentId] = mutableSetOf<Int>()
        }
        cacheParents[parentId]?.add(subFilterId)
    }

    fun removeFilter(parentId: Int,subFilterId: Int) {
        cacheParents[parentId]?.remove(subFilterId)
        // A null filter set also takes this branch. Example: with filters {5}, removing 5 clears
        // all filters, prices and parents instead of leaving an empty set.
        if (_params.value.filters?.size != 1){
            changeParams {
                it.copy(
                    lastSelectedAttributeId = getLastParentId(parentId),
                    version = _params.value.version++
                ).apply {
                    filters?.remove(subFilterId)
                }
            }
        }else{
            clearFilters()
        }
    }

    // Id of the parent added right before the given one, or null if there is none
    private fun getLastParentId(parentId: Int): String? {
        val keys = cacheParents.keys
        // Example: keys inserted as 3, 7, 9 and parentId 7 give index 1, so "3"; parentId 3 gives
        // 0 and an unknown id gives -1, both returning null.
        val lastSelectedFilterId = keys.indexOfFirst {
            it == parentId
        }
        if (lastSelectedFilterId > 0){
            return  keys.elementAt(lastSelectedFilterId-1).toString()
        }else{
            return  null
        }

    }

    fun clearFilters() {
        changeParams {
            it.copy(
                filters = null,
                maxPrice = null,
                minPrice = null,
                lastSelectedAttributeId = null,
                version = 0
            )
        }
        // Runs after changeParams, whose sync has already emptied the cache params as well.
        cacheParents = mutableMapOf()
        cachePriceFilter = PriceFilter(null, null)
    }
    fun clearCacheFilters(){
        changeCacheParams {
            it.copy(
                filters = null,
                maxPrice = null,
                minPrice = null,
                lastSelectedAttributeId = null,
                version = 0
            )
        }
        // Applied params keep their filters and prices; only the pending side, the parent map and
        // the price pair are reset.
        cacheParents = mutableMapOf()
        cachePriceFilter = PriceFilter(null, null)
    }

    fun clearPriceFilter(){
        changeCacheParams {
            it.copy(
                maxPrice = null,
                minPrice = null,
            )
        }
        cachePriceFilter = PriceFilter(null, null)
    }
    fun clearCacheFiltersByLastSelectedAttrId(selectedFilter: Filter?) {
        changeCacheParams {
            val filters = it.filters?.toMutableSet()
            // Ids are removed from a copy of the current set, so the applied params keep theirs. A
            // null filter or sub-filter list leaves the set unchanged but still marks the cache as
            // changed.
            selectedFilter?.subFilters?.forEach{i->
                filters?.remove(i?.id.getSafe())
            }
            it.copy(
            ).apply {
                this.filters = filters
            }
        }
    }
    fun changeSortFilter(orderOptions: ListingSortOptions) {
        changeParams {
            it.copy(sortOption = orderOptions.value)
        }
    }

    fun setCategoryId(categoryId: Int) {
        changeParams {
            it.copy(categoryId = categoryId)
        }
    }
    fun setSearchKey(searchKey: String) {
        changeParams {
            it.copy(searchKey = searchKey)
        }
    }

    fun setLocationId(locationId: Int) {
        changeParams {
            it.copy(locationId = locationId)
        }
    }

    fun addFilterToCache(parentId: Int,subFilterId: Int) {
        changeCacheParams {
            it.copy(
                lastSelectedAttributeId = parentId.getSafe().toString(),
                filters = it.filters?.toMutableSet()
            ).apply {
                if (filters == null){
                    this.filters  = mutableSetOf()
                }
                filters?.add(subFilterId)
            }
        }
        addToCacheParent(parentId,subFilterId)
    }

    /**
     * The parent map is left unchanged, so getLastParentId still counts this parent.
     */
    fun removeFilterFromCache(parentId: Int, subFilterId: Int) {
        changeCacheParams {
            it.copy(
                lastSelectedAttributeId = parentId.getSafe().toString(),
                filters = it.filters?.toMutableSet()
            ).apply {
                filters?.remove(subFilterId)
            }
        }
    }

    fun setMinPrice(value: PriceFilterMinMaxModel) {
        // The model's min goes to both the price pair and the cache, and when no max is stored yet
        // the model's max fills it so the range has both ends. Example: min 100 and max 500 with
        // no max set stores 100 and 500.
        cachePriceFilter.minPrice =value.min.toDouble()
        changeCacheParams {
            it .copy( minPrice = value.min.toDouble())
        }
        if(cachePriceFilter.maxPrice == null){
            cachePriceFilter.maxPrice = value.max.toDouble()
            changeCacheParams {
                it.copy(
                    maxPrice = value.max.toDouble(),
                )
            }
        }
    }

    fun setMaxPrice(value: PriceFilterMinMaxModel) {
        // Same steps as setMinPrice with the roles of min and max swapped.
        cachePriceFilter.maxPrice =value.max.toDouble()
        changeCacheParams {
            it.copy(
                maxPrice = value.max.toDouble()
            )
        }
        if(cachePriceFilter.minPrice == null){
            cachePriceFilter.minPrice = value.min.toDouble()
            changeCacheParams {
                it.copy(
                    minPrice = value.min.toDouble(),
                )
            }
        }
    }

    fun mergeCacheToParams(){
        changeParams {
            // Read from the cache before changeParams syncs it, so the pending values reach the
            // applied params, while sort, category, search and location stay as applied.
            val lastSelectedAttributeId = cacheParams.value.lastSelectedAttributeId
            val filters = cacheParams.value.filters
            val minPrice = cacheParams.value.minPrice
            val maxPrice = cacheParams.value.maxPrice
            it.copy(
                filters = filters,
                maxPrice = maxPrice,
                minPrice = minPrice,
                lastSelectedAttributeId = lastSelectedAttributeId,
                version = _params.value.version++
            )
        }
    }
    fun getParamsFromCache() : ListingParams{
        // Reading the cache counts as consuming its pending changes.
        _isCacheChanged = false
        return  cacheParams.value
    }

    fun <T> observeParams(onChange:(ListingParams)-> Flow<T>): Flow<T> =
        _params.flatMapLatest {
            onChange(it)
        }


    fun reset(){
        // New flow instances replace the old ones, so flows returned earlier by observeParams stay
        // bound to the old applied params.
        cacheParams = MutableStateFlow(ListingParams())
        _params = MutableStateFlow(ListingParams())
        cacheParents = mutableMapOf()
        _isCacheChanged = false
        cachePriceFilter = PriceFilter(null, null)
    }

    private fun equateParams() {
        cacheParams.value = _params.value
    }

    private fun changeParams(params: (ListingParams) -> ListingParams){
        clearEventCacheList?.invoke()
        // The callback has already run by the time the new params are emitted.
        _params.value =params(_params.value)
        equateParams()
     }

    private fun changeCacheParams(params: (ListingParams) -> ListingParams){
        cacheParams.value =params(cacheParams.value)
        _isCacheChanged= true
    }
}
