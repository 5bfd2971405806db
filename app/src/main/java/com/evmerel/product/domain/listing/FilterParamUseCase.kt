/*
 * Holds listing query parameters in two state flows: an applied value that observeParams turns
 * into loads, and a draft that filter edits change without notifying observers. Draft edits go
 * through updateCacheParams, and mergeCacheToParams copies the draft's filter fields into the
 * applied value. Every applied change goes through updateParams, which then overwrites the draft
 * with the applied value, so unmerged draft edits are lost whenever an applied setter runs.
 * observeParams waits 200 ms per applied value and drops it if a newer one arrives first. Side
 * state tracks selected price bounds, sub-filter ids per parent and whether deeplink filters were
 * already handled.
 */
package com.evmerel.product.domain.listing

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class FilterParamUseCase @Inject constructor() {

    /**
     * Draft params: changed by updateCacheParams without reaching observeParams, replaced by the
     * applied value after each updateParams, and copied into _params by mergeCacheToParams.
     */
    private var cacheParams = MutableStateFlow(
        com.evmerel.product.domain.listing.model.ListingParams()
    )
    /**
     * Applied params that observeParams follows; only updateParams writes its value, apart from
     * reset, which replaces the whole flow.
     */
    private var _params = MutableStateFlow(com.evmerel.product.domain.listing.model.ListingParams())

    /**
     * Sub-filter ids grouped by parent id, filled by both addFilter and addFilterToCache; being a
     * set, the same id added twice keeps one entry. Cleared by clearFilters, resetCacheParams and
     * reset.
     */
    private val cacheParents = mutableMapOf<Int, MutableSet<String>>()

    /**
     * Set true by every draft edit and back to false by getParamsFromCache, syncCacheWithParams
     * and reset.
     */
    private var isCacheChanged: Boolean = false

    /**
     * Selected price bounds for the draft, kept apart from minPrice/maxPrice; getChoiceCount reads
     * this object, not the params, to count the price filter.
     */
    private var cachePriceFilter: com.evmerel.product.domain.listing.model.PriceFilter = com.evmerel.product.domain.listing.model.PriceFilter(null, null, null, null)

    // Track if deeplink filters have been processed in current session
    private var hasProcessedDeeplinkFilters: Boolean = false
    /**
     * Adds one attribute straight to the applied params, so the draft gets it too through
     * updateParams. Missing sets are created first; the version bump changes a field, because the
     * rest of the update only mutates sets inside the value.
     */
    fun addFilter(attribute: com.evmerel.product.domain.listing.model.ProductAttribute) {
        val parentId = attribute.parentId.getSafe()
        val attributeId = attribute.id.getSafe()
        updateParams {
            it.copy(version = it.version + 1).apply {
                if (this.filterAttributes == null) {
                    this.filterAttributes = mutableSetOf()
                }
                if (this.filters == null) {
                    this.filters = mutableSetOf()
                }
                this.filterAttributes?.add(attribute)
                this.filters?.add(attributeId)
            }
        }
        addToCacheParent(parentId, attributeId)
    }

    fun removeFilterByName(filterName: String) {
        updateParams {
            it.copy(version = it.version + 1).apply {
                // Removes every attribute whose valueText matches, then rebuilds filters from the
                // remaining attribute ids, so ids added without an attribute (setFilterList,
                // setFiltersFromDeeplink) are dropped, and filters becomes null when
                // filterAttributes is null.
                this.filterAttributes?.removeIf { it.valueText == filterName }
                this.filters = this.filterAttributes?.mapNotNull { it.id }?.toMutableSet()
            }
        }
    }
    fun addFilter(parentId: Int, subFilterId: String, valueText: String, parentName: String, filterName: String) {
        addFilter(com.evmerel.product.domain.listing.model.ProductAttribute(subFilterId, parentId, parentName, filterName, true, valueText, null))
    }


    /**
     * Resets the applied filter fields (sp is kept here, unlike resetCacheParams), then runs three
     * more clears; hasProcessedDeeplinkFilters is left as it is.
     */
    fun clearFilters() {
        updateParams {
            it.copy(
                filters = null,
                filterAttributes = null,
                maxPrice = null,
                minPrice = null,
                merchantRating = null,
                isFastDelivery = null,
                isFreeCargo = null,
                hasCommentPhoto = null,
                productRating = null,
                version = 0
            )
        }
        cacheParents.clear()
        cachePriceFilter = com.evmerel.product.domain.listing.model.PriceFilter(null, null, null, null)
        // Version trace: the block above sets 0, clearPriceFilter raises the applied value to 1,
        // clearRateFilter raises only the draft to 2, and clearDeeplinkFilter overwrites the draft
        // with the applied value, so both end at 1.
        clearPriceFilter()
        clearRateFilter()
        clearDeeplinkFilter()
    }

    private fun clearCacheFilters() {
        resetCacheParams()
    }

    /**
     * The applied params are untouched, so a later syncCacheWithParams or any applied setter
     * brings the draft back to them.
     */
    fun clearAllCacheFilters() {
        resetCacheParams()
    }

    /**
     * Blanks every draft filter field including sp and sets the draft version to 0; the apply runs
     * on updateCacheParams' Unit result, so it only orders the clearing of cacheParents and price
     * bounds after the draft update.
     */
    private fun resetCacheParams() {
        updateCacheParams {
            it.copy(
                filters = null,
                filterAttributes = null,
                maxPrice = null,
                minPrice = null,
                merchantRating = null,
                isFastDelivery = null,
                isFreeCargo = null,
                hasCommentPhoto = null,
                sp = null,
                productRating = null,
                version = 0
            )
        }.apply {
            cacheParents.clear()
            cachePriceFilter = com.evmerel.product.domain.listing.model.PriceFilter(null, null, null, null)
        }
    }

    /**
     * Empties copies of the draft sets, so the applied params keep theirs, leaving cacheParents,
     * prices and version unchanged.
     */
    fun clearCacheFiltersByLastSelectedAttrId() {
        updateCacheParams {
            it.copy(filters = it.filters?.toMutableSet(), filterAttributes = it.filterAttributes?.toMutableSet()).apply {
                this.filters?.clear()
                this.filterAttributes?.clear()
            }
        }
    }

    /**
     * Adds a sub-filter to the draft only; without an attribute just the id is added. In
     * setFilters the draft was just reset, so both sets are null and new ones are created here
     * instead of adding into sets that came from the applied value.
     */
    private fun addFilterToCache(parentId: Int, subFilterId: String, attribute: com.evmerel.product.domain.listing.model.ProductAttribute? = null) {
        updateCacheParams {
            it.copy().apply {
                if (this.filters == null) {
                    this.filters = mutableSetOf()
                }
                
                if (this.filterAttributes == null) {
                    this.filterAttributes = mutableSetOf()
                }
                
                this.filters?.add(subFilterId)
                if (attribute != null) {
                    this.filterAttributes?.add(attribute)
                }
            }
        }
        addToCacheParent(parentId, subFilterId)
    }

    private fun setMinPrice(value: com.evmerel.product.domain.listing.model.PriceFilterMinMaxModel) {
        // Each bound is written twice: as an Int on cachePriceFilter for getChoiceCount and
        // getCachePrice, and as a Double on the draft params.
        cachePriceFilter?.selectedMin = value.min.toInt()
        updateCacheParams { it.copy(minPrice = value.min.toDouble()) }
    }

    private fun setMaxPrice(value: com.evmerel.product.domain.listing.model.PriceFilterMinMaxModel) {
        cachePriceFilter?.selectedMax = value.max.toInt()
        updateCacheParams { it.copy(maxPrice = value.max.toDouble()) }
    }

    /**
     * Returns the live object, so later setMinPrice/setMaxPrice calls show through it until
     * clearFilters, clearPriceFilter, resetCacheParams or reset assigns a new one.
     */
    fun getCachePrice() = cachePriceFilter

    /**
     * Copies only the draft's filter fields into the applied params; sort, category, search key
     * and the other ids stay as applied. updateParams then sets the draft to this merged value;
     * isCacheChanged is not reset here.
     */
    fun mergeCacheToParams() {
        updateParams {
            it.copy(
                version = it.version + 1,
                filters = cacheParams.value.filters,
                filterAttributes = cacheParams.value.filterAttributes,
                minPrice = cacheParams.value.minPrice,
                maxPrice = cacheParams.value.maxPrice,
                merchantRating = cacheParams.value.merchantRating,
                isFreeCargo = cacheParams.value.isFreeCargo,
                hasCommentPhoto = cacheParams.value.hasCommentPhoto,
                isFastDelivery = cacheParams.value.isFastDelivery,
                productRating = cacheParams.value.productRating,
                sp = cacheParams.value.sp
            )
        }
    }

    fun getParamsFromCache(): com.evmerel.product.domain.listing.model.ListingParams {
        // Hands out the current draft value itself and marks it consumed by clearing
        // isCacheChanged.
        val params = cacheParams.value
        isCacheChanged = false
        return params
    }

    fun <T> observeParams(onChange: (com.evmerel.product.domain.listing.model.ListingParams) -> Flow<T>): Flow<T> {
        // Each applied value starts a new inner flow that waits 200 ms before calling onChange;
        // flatMapLatest cancels a waiting one when a newer value arrives. Example: three updates
        // 50 ms apart lead to one onChange call, for the last value. Draft edits never reach this.
        return _params.flatMapLatest {
            flow {
                delay(200)
                emitAll(onChange(it))
            }
        }
    }

    fun reset() {
        // Replaces both flows with new instances holding default params, and returns the deeplink
        // flag to false so shouldProcessDeeplinkFilters can report true again.
        cacheParams = MutableStateFlow(com.evmerel.product.domain.listing.model.ListingParams())
        _params = MutableStateFlow(com.evmerel.product.domain.listing.model.ListingParams())
        cacheParents.clear()
        isCacheChanged = false
        cachePriceFilter = com.evmerel.product.domain.listing.model.PriceFilter(null, null, null, null)
        hasProcessedDeeplinkFilters = false
    }

    private fun equateParams() {
        // Assigns the same value object to the draft, so after any updateParams both flows hold
        // one instance.
        cacheParams.value = _params.value
    }

    fun syncCacheWithParams() {
        // Drops pending draft edits by taking the applied value; unlike equateParams it also
        // clears isCacheChanged.
        cacheParams.value = _params.value
        isCacheChanged = false
    }

    private fun updateParams(block: (com.evmerel.product.domain.listing.model.ListingParams) -> com.evmerel.product.domain.listing.model.ListingParams) {
        // Applied value first, then the draft is overwritten, so a caller of any applied setter
        // loses draft edits not yet merged.
        _params.value = block(_params.value)
        equateParams()
    }

    private fun updateCacheParams(block: (com.evmerel.product.domain.listing.model.ListingParams) -> com.evmerel.product.domain.listing.model.ListingParams) {
        // Only the draft changes, so observers of _params see nothing until mergeCacheToParams.
        cacheParams.value = block(cacheParams.value)
        isCacheChanged = true
    }

    private fun addToCacheParent(parentId: Int, subFilterId: String) {
        cacheParents.getOrPut(parentId) { mutableSetOf() }.add(subFilterId)
    }

    /**
     * Clears the price on the applied params (and so the draft) with a version bump, and resets
     * the bounds object that getChoiceCount checks.
     */
    fun clearPriceFilter() {
        cachePriceFilter = com.evmerel.product.domain.listing.model.PriceFilter(null, null, null, null)
        updateParams {
            it.copy(
                maxPrice = null,
                minPrice = null,
                version = it.version + 1
            )
        }
    }

    fun clearRateFilter(){
        // Draft only; the next updateParams replaces this with the applied value's rating.
        updateCacheParams {
            it.copy(productRating = null,
                version = it.version + 1)
        }
    }

    fun setRateFilter(rateFilter: com.evmerel.product.domain.listing.filter.SubRateFilter) {
        updateCacheParams {
            // A rating is stored only when the sub-filter is selected; otherwise null, which
            // getChoiceCount does not count.
            it.copy(productRating = if (rateFilter.isSelected.getSafeFalse()) rateFilter.rating else null,
                version = it.version + 1)
        }
    }

    fun getRateFilter(): String {
       // Label built from the draft rating, or an empty string when none is set.
       return cacheParams.value.productRating?.let { "$it yıldız ve üzeri" } ?: ""
    }

    /**
     * Each non-null field among the five draft fields adds 1, and price adds 1 only when both
     * bounds are set. Example: free cargo on, rating 4 and price 100–500 give 2 + 1 = 3. The
     * toggle setters store null for off, so an off toggle never counts.
     */
    fun getChoiceCount() = listOf(
        cacheParams.value.isFreeCargo,
        cacheParams.value.hasCommentPhoto,
        cacheParams.value.isFastDelivery,
        cacheParams.value.merchantRating,
        cacheParams.value.productRating
    ).count { it != null }.plus(if (cachePriceFilter?.selectedMin != null && cachePriceFilter?.selectedMax != null) 1 else 0)

    /**
     * Rebuilds the draft from a UI model: the draft is cleared first (with cacheParents and price
     * bounds), then each selected sub-filter, the price, the first selected rating and the choice
     * toggles are written. Applied params change only when mergeCacheToParams runs.
     */
    fun setFilters(filterModel: com.evmerel.product.domain.listing.filter.ListingFilterUiModel) {
        clearCacheFilters()
        filterModel.filters?.filterNotNull()?.forEach { filter ->
            filter.selectedFilters?.forEach {
                val parentId = filter.id.getSafe()
                val subFilterId = it?.id.getSafe()
                addFilterToCache(parentId, subFilterId, com.evmerel.product.domain.listing.model.ProductAttribute(subFilterId, parentId, filter.filterName, it?.filterName, true, it?.title, it?.count))
            }
        }
        filterModel.priceFilter?.apply {
            // With only one bound present, nothing is written and the draft keeps the null prices
            // left by the reset.
            if (selectedMax != null && selectedMin != null) {
                val minMax = com.evmerel.product.domain.listing.model.PriceFilterMinMaxModel(selectedMin?.toLong().getSafe(), selectedMax?.toLong().getSafe())
                setMinPrice(minMax)
                setMaxPrice(minMax)
            }
        }
        filterModel.reviewFilters?.apply {
            // Only the first selected rating is used; with none selected, productRating stays null
            // from the reset.
            this.subFilters?.firstOrNull { it?.isSelected.getSafeFalse() }?.apply {
                setRateFilter(this)
            }
        }

        filterModel.choiceFilters?.filterNotNull()?.forEach { choice ->
            when (choice) {
                is com.evmerel.product.domain.listing.filter.ChoiceFilter.FreeCargo -> setFreeCargo(choice.isSelected)
                is com.evmerel.product.domain.listing.filter.ChoiceFilter.CommentPhotos -> setCommentPhotos(choice.isSelected)
                is com.evmerel.product.domain.listing.filter.ChoiceFilter.FastDelivery -> setFastDelivery(choice.isSelected)
                is com.evmerel.product.domain.listing.filter.ChoiceFilter.HighRatedMerchants -> setHighRatedMerchants(choice.isSelected)
            }
        }
    }

    fun setFilterList(filters: String) {
        // Replaces the applied filter ids without trimming, so "12, 34" yields "12" and " 34";
        // filterAttributes is not touched.
        updateParams {
            it.copy(
                filters = filters.split(",").toMutableSet(),
                version = it.version + 1
            )
        }
    }

    // sort
    fun changeSortFilter(orderOption: String) {
        updateParams {
            // No version bump here or in the id setters below; the new value differs from the old
            // one only in the changed field.
            it.copy(orderOption = orderOption)
        }
    }

    // categoryId
    fun setCategoryId(categoryId: String) {
        updateParams {
            it.copy(categoryID = categoryId)
        }
    }

    fun setBrandId(brandId: String?) {
        updateParams {
            it.copy(brandId = brandId)
        }
    }

    fun setGenderId(genderId: String?) {
        updateParams {
            it.copy(genderId = genderId)
        }
    }

    fun setMerchantId(extraKey: String) {
        updateParams {
            it.copy(merchantId = extraKey)
        }
    }

    fun setSearchKey(searchKey: String) {
        updateParams {
            // Unlike the id setters, a search key change bumps the version.
            it.copy(searchKey = searchKey, version = it.version + 1)
        }
    }

    fun setSearchKey(searchKey: String, rawSearchKey: String) {
        updateParams {
            it.copy(searchKey = searchKey, rawSearchKey = rawSearchKey, version = it.version + 1)
        }
    }

    fun setCampaignId(campaignId: String) {
        updateParams {
            it.copy(campaignId = campaignId)
        }
    }

    fun setCouponCode(couponCode: String) {
        updateParams {
            it.copy(couponCode = couponCode)
        }
    }

    fun setFreeCargo(freeCargo: Boolean) {
        updateCacheParams {
            // Off stores null rather than false, so an unselected toggle is absent from the params
            // and skipped by getChoiceCount; the other toggle setters follow the same pattern.
            it.copy(isFreeCargo = if (freeCargo) true else null)
        }
    }

    fun setCommentPhotos(photoComment: Boolean) {
        updateCacheParams { it.copy(hasCommentPhoto = if (photoComment) true else null) }
    }

    fun setFastDelivery(fastDelivery: Boolean) {
        updateCacheParams {
            it.copy(isFastDelivery = if (fastDelivery) true else null)
        }
    }

    fun setHighRatedMerchants(highRatedMerchant: Boolean) {
        updateCacheParams { it.copy(merchantRating = if (highRatedMerchant) 8.1 else null) }
    }

    fun setFilterNameList(filterNameList: String?) {
        updateParams {
            it.copy(filterNameList = filterNameList)
        }
    }
    
    fun setProductIds(productIds: List<String>?) {
        updateParams {
            it.copy(productIds = productIds)
        }
    }
    
    fun clearDeeplinkFilter() {
        // Example: categoryID "5" with brandId "7" clears brandId; with empty category, merchant,
        // campaign and coupon the brand stays. Either way hasDeeplinkFilter returns false
        // afterwards, because a kept brand never has a category beside it. No version bump.
        updateParams {
            it.copy(
                filterNameList = null,
                brandId = it.brandId.takeIf { _ -> 
                    // Keep the brandId if no search parameters were set
                    it.categoryID.isNullOrEmpty() && 
                    it.merchantId.isNullOrEmpty() && 
                    it.campaignId.isNullOrEmpty() && 
                    it.couponCode.isNullOrEmpty()
                },
                genderId = null
            )
        }
    }
    
    /**
     * A brand counts only together with a category; a brand alone, as clearDeeplinkFilter may
     * leave it, is not treated as a deeplink filter.
     */
    fun hasDeeplinkFilter(): Boolean =
        !_params.value.filterNameList.isNullOrBlank() ||
            (!_params.value.categoryID.isNullOrBlank() &&
                !_params.value.brandId.isNullOrBlank()) ||
            !_params.value.genderId.isNullOrBlank()

    /**
     * Check if deeplink filters should be processed in current session
     */
    fun shouldProcessDeeplinkFilters(): Boolean {
        // Once marked, this stays false until reset; clearFilters does not touch the flag.
        return hasDeeplinkFilter() && !hasProcessedDeeplinkFilters
    }

    /**
     * Mark deeplink filters as processed for current session
     */
    fun markDeeplinkFiltersAsProcessed() {
        hasProcessedDeeplinkFilters = true
    }

    /**
     * Parse and set filters from deeplink filterNameList parameter
     * @param filtersString Comma-separated string of filter IDs (e.g., "125,32535,1535325,321435,154268")
     */
    fun setFiltersFromDeeplink(filtersString: String?) {
        // The literal text "null" is treated as absent, like a null or blank string.
        if (filtersString.isNullOrBlank() || filtersString == "null") return

        // Pieces are trimmed and empty ones dropped: "12, ,34" gives {"12", "34"}.
        val filterIds = filtersString
            .split(",")
            .mapNotNull { it.trim().ifEmpty { null } }

        // Replaces filters wholesale and keeps the raw string in filterNameList, which makes
        // hasDeeplinkFilter true; filterAttributes is left unchanged.
        updateParams {
            it.copy(
                filters = filterIds.toMutableSet(),
                filterNameList = filtersString,
                version = it.version + 1
            )
        }
    }
}
