package com.evmerel.analytics.base.analytics

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.Events
import com.evmerel.analytics.keys.AnalyticsKey

/**
 * Base of every analytics event. targets are the services the event goes to; each subclass sets,
 * per target, the parameters that target receives (setKeys), and the dispatcher of each target
 * reads them back with getParamsFor / getParam.
 */
abstract class EvmerelBaseEvent<P>(
    dispatcherTarget: List<AnalyticsTarget> = emptyList(),
    targets: List<AnalyticsTarget> = emptyList(),
    dispatchers: List<AnalyticsTarget> = emptyList(),
) {

    /** For the events that name their targets analyticsTarget. */
    constructor(analyticsTarget: Collection<AnalyticsTarget>) : this(analyticsTarget.toList())

    /** The events name their targets dispatcherTarget, targets or dispatchers; all count. */
    val targets: List<AnalyticsTarget> = (dispatcherTarget + targets + dispatchers).distinct()

    abstract val eventTitle: Events
    abstract val eventParams: P

    private val params: MutableMap<AnalyticsTarget, MutableMap<String, Any?>> = mutableMapOf()

    /**
     * Adds the parameters of keys to those sent to target. The events name the two arguments in
     * several ways (target/keys, key/keyValueMap, targetName/customKeys, map, data); each pair
     * means the same.
     */
    fun setKeys(
        target: AnalyticsTarget? = null,
        keys: Map<out AnalyticsKey, Any?>? = null,
        key: AnalyticsTarget? = null,
        keyValueMap: Map<out AnalyticsKey, Any?>? = null,
        targetName: AnalyticsTarget? = null,
        customKeys: Map<out AnalyticsKey, Any?>? = null,
        map: Map<out AnalyticsKey, Any?>? = null,
        data: Map<out AnalyticsKey, Any?>? = null,
    ) {
        val to = target ?: key ?: targetName ?: return
        val values = params.getOrPut(to) { mutableMapOf() }
        listOfNotNull(keys, keyValueMap, customKeys, map, data).forEach { m ->
            m.forEach { (k, v) -> values[k.value] = v }
        }
    }

    /** Adds parameters, named by their sent names, to those sent to target. */
    fun setParams(target: AnalyticsTarget, params: Map<String, Any?>) {
        this.params.getOrPut(target) { mutableMapOf() }.putAll(params)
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
