/*
 * Describes a click on the category navigation menu as an analytics event aimed only at Firebase.
 * Its Params values become Firebase keys, together with a fixed event name. Callers must give a
 * label key and may keep the default section and design version.
 */
package com.evmerel.product.presentation.category.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey

class CategoryMenuClickEvent(
    override val eventTitle: Events = Events.EVMEREL_CATEGORY_MENU_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<CategoryMenuClickEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
    ),
) {

    data class Params(
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val labelKey: String,
    )

    init {
        /**
         * This runs in init, so the key map is fixed as soon as the event is constructed from
         * eventParams.
         */
        setKeys(key = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_NAVIGATION_LABEL to eventParams.labelKey,
                FirebaseKey.CD_EVENT_NAME to "Navigasyon Menü",
            ))
    }
}
