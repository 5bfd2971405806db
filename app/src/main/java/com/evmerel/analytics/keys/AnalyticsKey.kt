package com.evmerel.analytics.keys

/** A parameter key of an analytics event; value is the name the target receives. */
interface AnalyticsKey {
    val value: String
}
