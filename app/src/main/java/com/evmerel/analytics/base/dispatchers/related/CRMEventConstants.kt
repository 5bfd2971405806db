package com.evmerel.analytics.base.dispatchers.related

/** The channel an event reports to Related (CRM), as the value sent. */
enum class CRMEventConstants(val value: String) {
    EVMEREL("evmerel"),
}
