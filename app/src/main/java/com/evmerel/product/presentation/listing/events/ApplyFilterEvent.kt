/*
 * Builds the filter-applied analytics event for the product listing screen. The init block
 * assembles one key map from Params and registers that same map for both Firebase and Insider.
 * Merchant keys are added only when both merchant values are present. The filter key holds a
 * flattened text summary of the selected filters.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local.utils.isNotNull
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel

class ApplyFilterEvent(
    override val eventTitle: Events = Events.EVMEREL_FILTER_APPLIED,
    override val eventParams: Params
) : EvmerelBaseEvent<ApplyFilterEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER
    )
) {
    init {
        // Mutable so that merchant entries can be added afterwards; the filter summary is computed
        // once, here, at construction.
        val keys = mutableMapOf<FirebaseKey, Any?>(
            FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
            FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
            FirebaseKey.CD_BNR_SECTION to eventParams.section,
            FirebaseKey.FILTER_LIST to getSelectedFiltersAsStr(eventParams.filterList)
        )

        // Merchant id and name are recorded together or not at all, so a lone id or a lone name is
        // dropped.
        if (eventParams.merchantId.isNotNull() && eventParams.merchantName.isNotNull()) {
            keys[FirebaseKey.CD_MERCHANT_ID] = eventParams.merchantId
            keys[FirebaseKey.CD_MERCHANT_NAME] = eventParams.merchantName
        }

        // Both targets are given the same map, so their keys match.
        setKeys(AnalyticsTarget.FIREBASE, keys)
        setKeys(AnalyticsTarget.INSIDER, keys)
    }

    // Produces "title:value1,value2; title2:value" for the filters that have selections
    private fun getSelectedFiltersAsStr(filterList: ListingFilterUiModel?): String {
        var selectedFilterListAsStr = ""

        // Filters with no selected values are removed first, so the separator check below counts
        // only filters that add text.
        val filtersWithSelection = filterList?.filters?.filter {
            it?.selectedFilters?.size.getSafeZero() > 0
        }
        filtersWithSelection?.forEachIndexed { index, filter ->
            selectedFilterListAsStr += "${filter?.title}:"
            filter?.selectedFilters?.forEachIndexed { index2, selectedFilter ->
                selectedFilterListAsStr += selectedFilter?.title
                // Each value is followed by a comma, except the last one, which gets "; " unless
                // its filter is the last one kept. Example: Color [Red, Blue] and Size [M] give
                // "Color:Red,Blue; Size:M".
                selectedFilterListAsStr += if (index2 < filter.selectedFilters?.size.getSafeZero() - 1) {
                    ","
                } else {
                    if (index < filtersWithSelection.size - 1) {
                        "; "
                    } else {
                        ""
                    }
                }
            }
        }
        // Empty when filterList or its filters are null, or when no filter has selected values.
        return selectedFilterListAsStr
    }

    /**
     * merchantId has no default, so every caller must supply it, even as null.
     */
    data class Params(
        val userId: String?,
        val filterList: ListingFilterUiModel,
        val screenName: String = ScreenName.EVMEREL_PRODUCT_LISTING_SCREEN.value,
        val screenType: String = ScreenType.EVMEREL_PRODUCT_LIST.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val merchantName: String? = null,
        val merchantId: Int?
    )
}
