/*
 * Builds a filter-click analytics event that goes only to Insider. It carries the app source
 * section and a text summary of the user's filter choices. The init block runs during construction
 * and passes both values to setKeys, so the summary is computed once from the Params given. When
 * no section is passed, Params uses BnrSection.EVMEREL's section value.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafeZero
import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.Filter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.SubFilter

class FilterClickedEvent(
    override val eventTitle: Events = Events.EVMEREL_FILTER_CLICKED,
    override val eventParams: Params
) : EvmerelBaseEvent<FilterClickedEvent.Params>(
    listOf(AnalyticsTarget.INSIDER)
) {
    /**
     * Keys are registered at construction, so later changes to the ListingFilterUiModel passed in
     * do not alter the summary already sent to setKeys.
     */
    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mutableMapOf(
                InsiderKeys.APP_SRC to eventParams.section,
                FirebaseKey.FILTER_LIST to getSelectedFiltersAsStr(eventParams.filterList)
            )
        )
    }

    data class Params(val filterList: ListingFilterUiModel, val section: String = BnrSection.EVMEREL.section)

    /**
     * Returns an empty string when the model is null or nothing is selected; selected choice
     * filters are appended after the regular filters.
     */
    private fun getSelectedFiltersAsStr(filterList: ListingFilterUiModel?): String {
        var selectedFiltersAsStr = ""

        filterList?.filters?.let { filters: List<Filter?> ->
            val selectedFilters = ArrayList<Filter?>()

            // Keeps only filters with at least one selected sub-filter, so the index i below
            // counts selected filters only and the last one gets no trailing separator.
            filters.forEach { filter: Filter? ->
                filter?.let {
                    if (getSafeZero(filter.selectedFilters?.size) > 0) {
                        selectedFilters.add(filter)
                    }
                }
            }

            // Writes "title:" followed by the selected sub-filter titles; for example Color with
            // Red and Blue plus Size with M gives "Color:Red,Blue; Size:M".
            selectedFilters.forEachIndexed { i: Int, filter: Filter? ->
                selectedFiltersAsStr += "${filter?.title.toString()}:"
                filter?.let {
                    filter.selectedFilters?.forEachIndexed { j: Int, subFilter: SubFilter? ->
                        selectedFiltersAsStr += subFilter?.let {
                            subFilter.title
                        }
                        // A comma separates sub-filters within one filter, "; " separates filters,
                        // and nothing follows the last sub-filter of the last filter.
                        selectedFiltersAsStr += getSafeZero(filter.selectedFilters?.size).let { selectedSize: Int ->
                            if (j < selectedSize - 1) {
                                ","
                            } else {
                                if (i < selectedFilters.size - 1) {
                                    "; "
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                }
            }
        }


        filterList?.choiceFilters?.let { filters: List<ChoiceFilter?> ->
            val selectedFilters = ArrayList<ChoiceFilter?>()

            filters.forEach { filter: ChoiceFilter? ->
                filter?.let {
                    if (filter.isSelected) {
                        selectedFilters.add(filter)
                    }
                }
            }

            // Each selected choice filter adds a comma and its runtime class's simple name rather
            // than a title, so the text starts with a comma when no regular filter was selected.
            selectedFilters.forEach {
                selectedFiltersAsStr += ("," + it?.javaClass?.simpleName)
            }
        }
        return selectedFiltersAsStr
    }
}
