package com.evmerel.analytics

import com.evmerel.analytics.base.analytics.EvmerelBaseEvent

/** One sent analytics event as the in-app event logger lists it. */
data class EventLogModel(
    val date: String,
    val title: String,
    val eventName: String,
    val event: EvmerelBaseEvent<*>?,
)
