package com.evmerel.analytics.base.dispatchers.related

/** The page on which the user switched between Evmerel and Now; page is the value sent to Related. */
data class RelatedSwitchPage(val page: String)
