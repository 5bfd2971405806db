package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

/**
 * A class representing the analytics event triggered when a user selects a promotion.
 *
 * @property eventTitle The title of the event, defaults to [Events.EVMEREL_SELECT_PROMOTION].
 * @property eventParams The parameters of the event.
 * @constructor Creates a new instance of [SelectPromotionEvent] with the given parameters.
 */
class SelectPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_SELECT_PROMOTION,
    override val eventParams: Params,
) : EvmerelBaseEvent<SelectPromotionEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE
    )
) {
    /**
     * Runs once when the event is built, so the keys reflect Params as they were then. FIREBASE is
     * the only target passed to the base class, so it is the only one keyed here.
     */
    init {
        eventParams.run {
            // PROMOTION_ID always starts with "Main Category Banners", whatever bnrSection holds.
            // With widgetIndex 2 and itemIndex "5" it reads "Main Category Banners | 2 - 5". The
            // creative name keeps only the first 100 characters of imageUrl, so a 140-character
            // URL loses its last 40.
            setKeys(
                target = AnalyticsTarget.FIREBASE,
                keys = mapOf(
                    FirebaseKey.PROMOTION_NAME to analyticsName.getSafe(),
                    // Kreatif adı için 100 karakter sınırı uygulanıyor
                    FirebaseKey.CREATIVE_NAME to imageUrl.getSafe().take(100),
                    FirebaseKey.LOCATION_ID to itemIndex,
                    FirebaseKey.DESIGN_VERSION to designVersion.version,
                    FirebaseKey.PROMOTION_ID to "Main Category Banners | $widgetIndex - $itemIndex"
                )
            )
        }
    }

    /**
     * A data class representing the parameters of the event.
     *
     * @property imageUrl The URL of the promotion image.
     * @property screenClass The class of the screen where the event is triggered.
     * @property screenName The name of the screen where the event is triggered.
     * @property bnrSection The section of the promotion.
     * @property designVersion The version of the design.
     * @property user The user session information.
     * @property itemIndex The index of the selected item.
     * @property widgetIndex The index of the widget.
     * @property analyticsName alternative promotion name.
     * @constructor Creates a new instance of [Params] with the given parameters.
     */
    data class Params(
        val imageUrl: String?,
        val screenClass: String,
        val screenName: String,
        val bnrSection: BnrSection,
        val designVersion: DesignVersion,
        val user: UserSession,
        val itemIndex: String,
        val widgetIndex: Int,
        val analyticsName: String? = null,
    )
}
