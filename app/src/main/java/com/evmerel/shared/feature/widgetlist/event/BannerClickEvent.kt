/*
 * Builds a banner-click analytics event whose keys are fixed when it is constructed, and which
 * reports only to the RELATED target.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.core.ext.getSafe

class BannerClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BANNER_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<BannerClickEvent.Params>(keyForTargets = listOf(AnalyticsTarget.RELATED)) {

    init {
        // Maps the banner name and image URL, each passed through getSafe, plus the constant
        // "BannerClick" under OM_URI.
        setKeys(
            AnalyticsTarget.RELATED,
            mapOf(
                RelatedKeys.BANNER_NAME to eventParams.analyticsName.getSafe(),
                RelatedKeys.BANNER_ID to eventParams.imageUrl.getSafe(),
                RelatedKeys.OM_URI to "BannerClick"
            )
        )
    }

    data class Params(
        val imageUrl: String?,
        val analyticsName: String? = null
    )
}
