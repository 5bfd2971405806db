package com.evmerel.analytics

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.evmerel.analytics.base.analytics.AnalyticsDispatcher
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EventSendable
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.dispatchers.FirebaseDispatcher
import com.evmerel.analytics.dispatchers.InsiderDispatcher
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.main.logger.EventLogStore

/**
 * Hands each event to the dispatcher of every target the event names. A target without a
 * registered dispatcher is skipped; each sent event is noted for the event logger. init registers
 * the Firebase and Insider dispatchers.
 */
class EvmerelAnalytics {

    private val dispatchers: MutableMap<AnalyticsTarget, EventSendable> = mutableMapOf()
    private var debugMode: Boolean = false

    fun init(context: Context, debugMode: Boolean) {
        this.debugMode = debugMode
        addDispatcher(context, AnalyticsTarget.FIREBASE, FirebaseDispatcher())
        addDispatcher(context, AnalyticsTarget.INSIDER, InsiderDispatcher())
    }

    fun <D> addDispatcher(context: Context, target: AnalyticsTarget, dispatcher: D)
            where D : AnalyticsDispatcher, D : EventSendable {
        dispatcher.init(context, debugMode)
        dispatchers[target] = dispatcher
    }

    fun <P> sendEvent(event: EvmerelBaseEvent<P>) {
        event.targets.distinct().forEach { target ->
            val dispatcher = dispatchers[target] ?: return@forEach
            try {
                dispatcher.sendEvent(event) {
                    sendLog(TimberLogs.Analytics, "sendEvent", "${target.name}: ${event.eventTitle.name}")
                }
                EventLogStore.add(target.name, event)
            } catch (e: Exception) {
                // One failing service must not keep the event from the others.
                EvmerelCrashlytics.recordException(e)
            }
        }
    }

    /** Notes the deeplink the app was opened with; the attribution services read it from here. */
    fun processDeeplink(data: Uri?, activity: Activity) {
        lastDeeplink = data
        sendLog(TimberLogs.Analytics, "processDeeplink", "${activity.javaClass.simpleName}: $data")
    }

    var lastDeeplink: Uri? = null
        private set
}

object EvmerelAnalyticsProvider {
    @get:JvmName("evmerelAnalyticsInstance")
    val evmerelAnalytics: EvmerelAnalytics = EvmerelAnalytics()

    @JvmStatic
    fun getEvmerelAnalytics(): EvmerelAnalytics = evmerelAnalytics
}
