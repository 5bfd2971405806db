/*
 * Carries one analytics event: its EventType plus key/value payloads that trackers read. Values go
 * in through chainable put methods, each returning the same instance, into three separate maps and
 * one arbitrary fullData object. EventType gives each kind a bitmask of targets that isSDK tests
 * against.
 */
package com.telnedex.evmerel.utils.analytics

import androidx.annotation.UiThread
import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

@StabilityInferred(parameters = 0)
class TrackedEvent(val event: EventType) {
    enum class EventType(private val mTargets: Int) {
        SIGN_UP(6),
        LOGIN(6),
        VIEW_PROMOTION(8),
        SELECT_PROMOTION(10),
        VIEW_SEARCH_RESULT(6),
        VIEW_PRODUCT_LIST(6),
        BOTTOM_MENU_CLICK(2),
        CATEGORY_MENU_CLICK(2),
        CHECKOUT_ERRORS(2),
        ADD_TO_FAVORITE(6),
        MODAL_IMPRESSION(2),
        SCREEN_VIEW(2),
        PRODUCT_DETAIL_VIEW(6),
        LIST_PRODUCT_CLICK(6),
        ADD_TO_CART(6),
        REMOVE_FROM_CART(2),
        VIEW_CART(6),
        BEGIN_CHECKOUT(2),
        ORDER_COMPLETED(6),
        HOPI_USED(2),
        HOPI_USED_RELATED(8),
        COUPON_USED_RELATED(8),
        EVMEREL_HOME_VIEWED(4),
        EVMEREL_NOW_FIRST_OPENED(4),
        APPLY_FILTER(2),
        RELATED_RECOMMEND_PRODUCT_CLICK(8),
        ORDER_CANCEL_CLICK(8),
        EVMEREL_NOW_AVAILABILITY(2),
        EVMEREL_NOW_ADD_TO_FAVORITE(6),
        EVMEREL_NOW_CLICK(2),
        CLICKED_TRY_DIFFERENT_SIZE_BUTTON(2),
        EVMEREL_NOW_HOME_VIEW(4),
        EVMEREL_NOW_SESSIONS_START(4),
        EVMEREL_NOW_LIST_PAGE_VIEW(4);

        // True when any bit of the given SDK mask is among this event's targets
        fun isSDK(sdk: Int): Boolean {
            // Bitwise test: SELECT_PROMOTION has 10 (binary 1010), so isSDK(2) gives 2 and
            // isSDK(8) gives 8, both true, while isSDK(4) gives 0 and is false; a mask of 0 is
            // always false.
            return (sdk and mTargets) > 0
        }
    }

    val paramsPlus: HashMap<String, Any?> = HashMap()
    /**
     * EventTracker clears this map after each dispatch, unlike the other two maps.
     */
    val params: HashMap<String, String> = HashMap()
    private val customParams: HashMap<String, String> = HashMap()

    private var fullData: Any? = null

    @UiThread
    fun putPlusParams(key: String, value: Any?): TrackedEvent {
        paramsPlus[key] = value

        // After each put, every entry with a null value is swept out, so putting null removes that
        // key along with any value it held before, and paramsPlus never keeps a null value.
        val it: MutableIterator<Map.Entry<String, Any?>> = paramsPlus.entries.iterator()
        while (it.hasNext()) {
            val entry: Map.Entry<String, Any?> = it.next()
            if (entry.value == null) {
                it.remove()
            }
        }

        return this
    }

    @UiThread
    fun putCustomParams(key: String, value: String): TrackedEvent {
        customParams[key] = value
        return this
    }

    fun getFullData(): Any? {
        return fullData
    }

    fun putFullData(fullData: Any?): TrackedEvent {
        this.fullData = fullData
        return this
    }

    @UiThread
    fun putParams(key: String, value: String): TrackedEvent {
        params[key] = value
        return this
    }
}
