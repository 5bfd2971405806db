package com.evmerel.analytics.base.dispatchers.facebook

/** The value of a Facebook purchase / add-to-cart event, in currency. */
data class FacebookRevenue(val revenue: Double, val currency: String = "TRY")
