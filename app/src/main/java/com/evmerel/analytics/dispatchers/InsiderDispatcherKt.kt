/*
 * Pretty-prints an event's parameter map as JSON and writes it, with the domain and event name, to
 * the analytics log channel for the Insider dispatcher.
 */
@file:JvmName("InsiderDispatcherKt")

package com.evmerel.analytics.dispatchers

import com.evmerel.analytics.ext.convertMapToJsonObject
import com.evmerel.analytics.ext.getJsonPretty
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog

fun insiderTimberLogs(domain: String, eventType: String, map: Map<String, Any?>) {
    val jsonObject = map.convertMapToJsonObject()
    val params = jsonObject.getJsonPretty()
    sendLog(
        TimberLogs.Analytics,
        "InsiderDispatcher $domain sendEvent :: ",
        "Event Name : $eventType \n params = $params ",
    )
}
