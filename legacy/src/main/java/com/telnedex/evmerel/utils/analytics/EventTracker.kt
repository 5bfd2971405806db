/*
 * Sends analytics events to a list of TrackerProvider implementations held by one lazily created
 * shared instance. Setup has a fixed order: registerTracker creates each provider from its class
 * and can be chained, then init runs each provider's init, after which registration is refused.
 * trackEvent posts delivery to the main looper and hands the event to each provider in
 * registration order. It then clears the event's params map. EventParamKeys collects the string
 * keys under which callers put values on a TrackedEvent.
 */
package com.telnedex.evmerel.utils.analytics

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EventTracker private constructor() {
    /**
     * Set only after every provider's init has returned, so an exception from one provider's init
     * leaves this false.
     */
    var mInitCalled = false
    private val mHandler: Handler
    private val mTrackers: MutableList<TrackerProvider?>

    init {
        // Bound to the main looper, so the dispatch posted by trackEvent runs on the UI thread
        // whichever thread made the call.
        mHandler = Handler(Looper.getMainLooper())
        mTrackers = ArrayList()
    }

    fun init(context: Context) {
        // A second call throws IllegalStateException with this message.
        check(!mInitCalled) { "Init already called" }
        for (tracker in mTrackers) {
            tracker!!.init(context)
        }
        mInitCalled = true
    }

    fun registerTracker(tracker: Class<out TrackerProvider?>?): EventTracker {
        // Providers added after init would never have their init called, so registration is
        // refused once init has run.
        check(!mInitCalled) { "Cannot register another tracker after init called." }
        try {
            // newInstance needs an accessible no-argument constructor; if creating the instance
            // throws, the trace is printed, nothing is added, and chaining still returns this
            // tracker.
            mTrackers.add(tracker?.newInstance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    @UiThread
    fun trackEvent(event: TrackedEvent) {
        // Posting defers delivery even when called on the UI thread, so the caller returns before
        // any provider sees the event.
        mHandler.post {
            // An exception from one tracker has its trace printed, and the remaining trackers
            // still receive the event.
            for (tracker in mTrackers) {
                try {
                    tracker!!.trackIfGood(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only params is emptied, and only after every provider has run; paramsPlus, custom
            // params and fullData stay on the event, so a reused event keeps those but needs its
            // params put again.
            event.params.clear()
        }
    }

    object EventParamKeys {
        const val BASKET_TOTAL_KEY = "BASKET_TOTAL_KEY"
        const val ORDER_KEY = "ORDER_KEY"
        const val BASKET_KEY = "BASKET_KEY"
        const val AVAILABILITY_KEY = "AVAILABILITY_KEY"
        const val IS_PICKUP_KEY = "IS_PICKUP_KEY"
        const val IS_PAY_AT_DOOR_KEY = "IS_PAY_AT_DOOR_KEY"
        const val INDEX_KEY = "INDEX_KEY"
        const val PRODUCT_CATEGORIES_KEY = "PRODUCT_CATEGORIES_KEY"
        const val PRODUCT_CATEGORY_KEY = "PRODUCT_CATEGORY_KEY"
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        const val PRODUCT_KEY = "PRODUCT_KEY"
        const val CREATIVE_NAME_KEY = "CREATIVE_NAME_KEY"
        const val PROMOTION_POSITION_KEY = "PROMOTION_POSITION_KEY"
        const val PROMOTION_ID_KEY = "PROMOTION_ID_KEY"
        const val PROMOTION_NAME_KEY = "PROMOTION_NAME_KEY"
        const val ITEM_LIST_ID_KEY = "ITEM_LIST_ID_KEY"
        const val SEARCH_TERM_KEY = "SEARCH_TERM_KEY"
        const val ITEM_LIST_NAME_KEY = "ITEM_LIST_NAME_KEY"
        const val PRODUCT_NAME_KEY = "PRODUCT_NAME_KEY"
        const val PRODUCT_PRICE_KEY = "PRODUCT_PRICE_KEY"
        const val PRODUCT_LIST_KEY = "PRODUCT_LIST_KEY"
        const val CART_PRODUCT_COUNT_KEY = "CART_PRODUCT_COUNT_KEY"
        const val ADD_TO_CART_PLACE_KEY = "ADD_TO_CART_PLACE_KEY"
        const val SCREEN_NAME_KEY = "SCREEN_NAME_KEY"
        const val SCREEN_CLASS_KEY = "SCREEN_CLASS_KEY"
        const val RELATED_QS_KEY = "RELATED_QS_KEY"
        /**
         * The value carries a CD_ prefix that the constant's name lacks, as does LISTING_SORT_KEY
         * below; consumers see the value, not the name.
         */
        const val LISTING_FILTER_KEY = "CD_LISTING_FILTER_KEY"
        const val LISTING_SORT_KEY = "CD_LISTING_SORT_KEY"
        const val PRODUCT_DETAIL_KEY = "PRODUCT_DETAIL_KEY"
        const val TOTAL_QUANTITY_KEY = "TOTAL_QUANTITY_KEY"
        const val REVIEW_RATE_KEY = "REVIEW_RATE_KEY"
        const val TOTAL_REVIEW_KEY = "TOTAL_REVIEW_KEY"
        const val CD_LOGIN_STATUS_KEY = "CD_LOGIN_STATUS_KEY"
        const val CD_EVENT_ACTION_KEY = "CD_EVENT_ACTION_KEY"
        const val CD_EVENT_LABEL_KEY = "CD_EVENT_LABEL_KEY"
        const val CD_EVENT_NAME_KEY = "CD_EVENT_NAME_KEY"
        const val CD_MAGAZA_KEY = "CD_MAGAZA_KEY"
        const val CD_DISTRICT_KEY = "CD_DISTRICT_KEY"
        const val CD_CITY_KEY = "CD_CITY_KEY"
        const val CD_HOMETOWN_KEY = "CD_HOMETOWN_KEY"
        const val CD_USER_LOGIN_TYPE_KEY = "CD_USER_LOGIN_TYPE_KEY"
        const val CD_NAVIGATION_LABEL_KEY = "CD_NAVIGATION_LABEL_KEY"
        const val USER_ID_KEY = "USER_ID_KEY"
        const val USER_SIGN_UP_DATE_KEY = "USER_SIGN_UP_DATE_KEY"
        const val SCREEN_TYPE_KEY = "SCREEN_TYPE_KEY"
        const val PROMOTION_TYPE_KEY = "PROMOTION_TYPE_KEY"
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"
        const val CD_EVMEREL_NOW_CLICK_ELEMENT_KEY = "CD_EVMEREL_NOW_CLICK_ELEMENT_KEY"
        const val CD_BRN_SECTION_KEY = "CD_BRN_SECTION_KEY"
        const val FILTER_LIST_KEY = "FILTER_LIST_KEY"
        const val ORDER_RETURN_KEY = "ORDER_RETURN_KEY"
        const val SEARCH_PRODUCT_COUNT_KEY = "SEARCH_PRODUCT_COUNT_KEY"
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that, so getInstance does not
         * return null despite its nullable type.
         */
        private var instance: EventTracker? = null
        fun getInstance(): EventTracker? {
            if (instance == null) {
                instance = EventTracker()
            }
            return instance
        }
    }
}
