package com.telnedex.evmerel.utils

import android.app.Activity
import com.telnedex.evmerel.EvmerelApplication
import java.lang.ref.WeakReference

/**
 * Helpers the older screens call statically: the activity in the foreground and the basket count tag.
 */
object Functions {

    private var currentActivity: WeakReference<Activity>? = null

    /** Kept by BaseActivity on every resume; held weakly so a finished screen is not retained. */
    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity?.let { WeakReference(it) }
    }

    /** The last resumed activity, or null when none is left. */
    @JvmStatic
    fun getCurrentActivty(): Activity? = currentActivity?.get()

    /**
     * Shows count on the basket tag: the shared basket count that each screen's badge observes is set
     * on the activity's main thread. A count that is not a number counts as 0; nothing happens without
     * an activity.
     */
    @JvmStatic
    fun setTagCount(activity: Activity?, count: String, background: Int) {
        activity?.runOnUiThread {
            EvmerelApplication.basketCount.set(count.toIntOrNull() ?: 0)
        }
    }
}
