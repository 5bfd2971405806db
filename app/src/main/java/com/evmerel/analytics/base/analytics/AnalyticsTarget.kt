package com.evmerel.analytics.base.analytics

/** The analytics services an event can go to; each has one dispatcher. */
enum class AnalyticsTarget {
    FIREBASE,
    INSIDER,
    ADJUST,
    META,
    RELATED,
    FACEBOOK
}
