package com.evmerel.analytics.base.analytics

import android.content.Context

/** A dispatcher that is set up once, when analytics starts. */
interface AnalyticsDispatcher {
    fun init(context: Context, debugMode: Boolean)
}

/** A dispatcher that sends events to its service; onSend is told once the event went out. */
interface EventSendable {
    fun <P> sendEvent(event: EvmerelBaseEvent<P>, onSend: (event: EvmerelBaseEvent<P>) -> Unit)
}
