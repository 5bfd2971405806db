package com.evmerel.core.utils

import timber.log.Timber

/** Log channels of the app; each is written under its own tag prefix. */
enum class TimberLogs(val tag: String) {
    Analytics("Analytics"),
    Checkout("Checkout"),
    CheckoutError("CheckoutError"),
    CheckoutMasterpass("CheckoutMasterpass"),
    MasterpassRepository("MasterpassRepository"),
    OrderDetailError("OrderDetailError"),
    Navigation("Navigation"),
    DEEPLINK("Deeplink"),
    ICON_UPDATE("IconUpdate"),
    INSIDER("Insider"),
}

/** Writes message to the debug log under the channel's tag and the caller's tag. */
fun sendLog(logType: TimberLogs, tag: String, message: String) {
    Timber.tag("${logType.tag}:$tag").d(message)
}
