/*
 * Builds a Firebase analytics event recording which listing filters were applied. All the work
 * runs once, in the init block: it flattens the selected filters into one string and passes a
 * three-entry map to the base class through setParams.
 */
package com.evmerel.now.product.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.now.core.ext.getPriceWithoutSeparators
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.models.PriceFilter

/**
 * The base class gets a one-element target list, so this event goes to Firebase only.
 */
class FilterAppliedEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_FILTER_APPLIED,
    override val eventParams: FilterAppliedEvent.Params
) : EvmerelBaseEvent<FilterAppliedEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE)
) {
    /**
     * Section, design version and event type have defaults, so callers usually pass only the
     * filter list and the two price filters.
     */
    data class Params(
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val filterList: List<Filter>?,
        val cachePriceFilter: PriceFilter?,
        val priceFilter: PriceFilter?,
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_FILTER_APPLIED,
        override val userId: String? = "",
        override val userProperty: Pair<String, String>? = null
    ) : FirebaseParams

    /**
     * A filter whose title matches none of the five labels gets no prefix, but its selected values
     * are still appended. Filters are joined with no separator, so each trailing ";" is what
     * divides them.
     */
    init {
        // Each filter with a selection becomes "<key>:<selected values>;"
        val categories = eventParams.filterList?.joinToString(separator = "") { filter ->
            if (
            filter?.selectedSubFilters?.isEmpty().getSafeTrue()) "" else { when (filter.title.getSafe()) {
                    "Ürün Çeşidi" -> "category:"
                    "Cinsiyet" -> "gender:"
                    "Beden" -> "size:"
                    "Renk" -> "color:"
                    "Marka" -> "brand:"
                    else -> ""
                } + filter.selectedSubFilters + ";"
            }
        }.getSafe()

            // Gives "min - max" with separators stripped, but only when a cached minimum exists.
            // Otherwise it is empty.
            val price =  if (eventParams.cachePriceFilter?.minPrice != null) {
                "${eventParams.cachePriceFilter?.minPrice?.getPriceWithoutSeparators()}" +
                        " - ${eventParams.cachePriceFilter?.maxPrice?.getPriceWithoutSeparators()}"
            } else ""

        // Each value passes through getSafe before it goes into the map.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FILTER_LIST to categories.getSafe(),
                CD_BRN_SECTION_KEY to eventParams.section.getSafe(),
                DESIGN_VERSION to eventParams.designVersion.getSafe()
            )
        )
    }

    /**
     * Parameter names used as keys in the map given to setParams.
     */
    companion object KEYS {
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION = "cd_design_version"
        const val FILTER_LIST = "filter_list"
    }
}
