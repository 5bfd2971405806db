package com.evmerel.now.profile.myorders

/** What an order row shows of its state: the status code (for its icon), its date and its text. */
data class StatusModel(
    val statusCode: String,
    val statusDate: String,
    val statusCodeText: String
)
