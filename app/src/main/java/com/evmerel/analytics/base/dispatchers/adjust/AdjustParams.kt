package com.evmerel.analytics.base.dispatchers.adjust

/** Parameters of an event that also goes to Adjust. */
interface AdjustParams

/** Revenue data of an Adjust purchase event: amount with currency, and the transaction id. */
data class AdjustData(
    val revenue: Pair<Double, String>? = null,
    val transactionId: String? = null,
    val userToken: String? = null,
)
