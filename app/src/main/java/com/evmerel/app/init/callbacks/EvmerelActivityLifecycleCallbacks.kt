/*
 * Lifecycle callbacks that act only when an activity is created, sending the URI it was launched
 * with to the shared analytics instance; every other event is a no-op.
 */
package com.evmerel.app.init.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evmerel.analytics.EvmerelAnalyticsProvider

/** Hands the link each activity is opened with to the analytics attribution. */
class EvmerelActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity with no intent, or an intent without a data URI, returns early, so only link
        // launches reach analytics.
        val data = activity.intent?.data ?: return
        EvmerelAnalyticsProvider.evmerelAnalytics.processDeeplink(data, activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
