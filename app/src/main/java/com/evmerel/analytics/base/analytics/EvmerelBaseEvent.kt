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
    analyticsTarget: List<AnalyticsTarget> = emptyList(),
    analyticsTargets: List<AnalyticsTarget> = emptyList(),
    analyticsType: List<AnalyticsTarget> = emptyList(),
    availableDispatchers: List<AnalyticsTarget> = emptyList(),
    eventDispatchers: List<AnalyticsTarget> = emptyList(),
    executeTargets: List<AnalyticsTarget> = emptyList(),
    initialDispatchers: List<AnalyticsTarget> = emptyList(),
    keyForTargets: List<AnalyticsTarget> = emptyList(),
    providers: List<AnalyticsTarget> = emptyList(),
    target: List<AnalyticsTarget> = emptyList(),
    eventTarget: List<AnalyticsTarget> = emptyList(),
    listTo: List<AnalyticsTarget> = emptyList(),
    targetList: List<AnalyticsTarget> = emptyList(),
) {

    /** The events name their targets in several ways (dispatcherTarget, targets, providers, ...); all count. */
    val targets: List<AnalyticsTarget> = listOf(
        dispatcherTarget, targets, dispatchers, analyticsTarget, analyticsTargets, analyticsType,
        availableDispatchers, eventDispatchers, executeTargets, initialDispatchers, keyForTargets,
        providers, target, eventTarget, listTo, targetList,
    ).flatten().distinct()

    abstract val eventTitle: Events
    abstract val eventParams: P

    private val params: MutableMap<AnalyticsTarget, MutableMap<String, Any?>> = mutableMapOf()

    /**
     * Adds the parameters of keys to those sent to target. The events name the two arguments in
     * several ways (target/keys, key/keyValueMap, targetName/customKeys, map, data, ...); each
     * group means the same. Keys are AnalyticsKeys (sent under their value) or sent names.
     */
    fun setKeys(
        target: AnalyticsTarget? = null,
        keys: Map<out Any?, Any?>? = null,
        key: AnalyticsTarget? = null,
        keyValueMap: Map<out Any?, Any?>? = null,
        targetName: AnalyticsTarget? = null,
        customKeys: Map<out Any?, Any?>? = null,
        map: Map<out Any?, Any?>? = null,
        data: Map<out Any?, Any?>? = null,
        dispatcherTarget: AnalyticsTarget? = null,
        params: Map<out Any?, Any?>? = null,
        value: Map<out Any?, Any?>? = null,
        fields: Map<out Any?, Any?>? = null,
    ) {
        val to = target ?: key ?: targetName ?: dispatcherTarget ?: return
        val values = this.params.getOrPut(to) { mutableMapOf() }
        listOfNotNull(keys, keyValueMap, customKeys, map, data, params, value, fields).forEach { m ->
            m.forEach { (k, v) -> values[if (k is AnalyticsKey) k.value else k.toString()] = v }
        }
    }

    /** Adds parameters, named by their sent names, to those sent to target. */
    fun setParams(target: AnalyticsTarget, params: Map<String, Any?>) {
        this.params.getOrPut(target) { mutableMapOf() }.putAll(params)
    }

    /** setParams with the argument names the events also use. */
    fun setParams(
        target: AnalyticsTarget? = null,
        params: Map<String, Any?>? = null,
        key: AnalyticsTarget? = null,
        analyticTarget: AnalyticsTarget? = null,
        platform: AnalyticsTarget? = null,
        value: Map<String, Any?>? = null,
        event: Map<String, Any?>? = null,
    ) {
        val to = target ?: key ?: analyticTarget ?: platform ?: return
        val values = this.params.getOrPut(to) { mutableMapOf() }
        listOfNotNull(params, value, event).forEach { values.putAll(it) }
    }

    /**
     * Adds one parameter, named by its sent name, to those sent to target. The target also comes as
     * platform or dispatchers (or eventName, when that is a target), the name as event or eventName,
     * the value as insiderValue, insiderProcessType or parameters.
     */
    fun setParam(
        target: AnalyticsTarget? = null,
        key: String? = null,
        value: Any? = null,
        event: String? = null,
        eventName: Any? = null,
        platform: AnalyticsTarget? = null,
        dispatchers: AnalyticsTarget? = null,
        insiderValue: Any? = null,
        insiderProcessType: Any? = null,
        parameters: Any? = null,
    ) {
        val to = target ?: platform ?: dispatchers ?: eventName as? AnalyticsTarget ?: return
        val name = key ?: event ?: eventName as? String ?: return
        params.getOrPut(to) { mutableMapOf() }[name] = value ?: insiderValue ?: insiderProcessType ?: parameters
    }

    /** The parameters set for target, by sent name; null when none were set. */
    fun getParamsFor(target: AnalyticsTarget): Map<String, Any?>? = params[target]

    fun getParam(target: AnalyticsTarget, key: AnalyticsKey): Any? = params[target]?.get(key.value)

    /** Sends the event to its targets. */
    fun send() {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(this)
    }
}
