package com.evmerel.analytics.base.analytics

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.Events
import com.evmerel.analytics.keys.AnalyticsKey

/**
 * Base of every analytics event. targets are the services the event goes to; each subclass sets,
 * per target, the parameters that target receives (setKeys), and the dispatcher of each target
 * reads them back with getParamsFor / getParam.
 */
abstract class EvmerelBaseEvent<P>(val targets: List<AnalyticsTarget>) {

    abstract val eventTitle: Events
    abstract val eventParams: P

    private val params: MutableMap<AnalyticsTarget, MutableMap<String, Any?>> = mutableMapOf()

    /** Adds the parameters of keyValueMap to those sent to the target key. */
    fun setKeys(key: AnalyticsTarget, keyValueMap: Map<out AnalyticsKey, Any?>) {
        val map = params.getOrPut(key) { mutableMapOf() }
        keyValueMap.forEach { (k, v) -> map[k.value] = v }
    }

    /** Adds one parameter, named by its sent name, to those sent to target. */
    fun setParam(target: AnalyticsTarget, key: String, value: Any?) {
        params.getOrPut(target) { mutableMapOf() }[key] = value
    }

    /** The parameters set for target, by sent name; null when none were set. */
    fun getParamsFor(target: AnalyticsTarget): Map<String, Any?>? = params[target]

    fun getParam(target: AnalyticsTarget, key: AnalyticsKey): Any? = params[target]?.get(key.value)

    /** Sends the event to its targets. */
    fun send() {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(this)
    }
}
