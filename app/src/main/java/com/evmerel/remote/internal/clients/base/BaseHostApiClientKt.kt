@file:JvmName("BaseHostApiClientKt")

package com.evmerel.remote.internal.clients.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Current network transport as a normalized string:
 * "wifi" | "cell" | "none" | "other" | "unknown"
 */
internal fun currentNetworkType(context: Context): String = try {
    // A missing or unexpected service gives "unknown". No active network or no capabilities gives
    // "none".
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return "unknown"
    val net = cm.activeNetwork ?: return "none"
    val caps = cm.getNetworkCapabilities(net) ?: return "none"
    when {
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular counts as "wifi".
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cell"
        else -> "other"
    }
} catch (e: Exception) {
    "unknown"
}

/**
 * Pick the effective timeouts for the active network type.
 * Falls back to the general values when a type-specific value is not positive.
 */
internal fun dynamicTimeouts(
    cfg: ApiClientConfig,
    netType: String
): Triple<Long, Long, Long> = when (netType) {
    "wifi" -> Triple(
        (cfg.wifiConnectTimeoutSeconds.takeIf { it > 0 } ?: cfg.connectTimeoutSeconds),
        (cfg.wifiReadTimeoutSeconds.takeIf { it > 0 } ?: cfg.readTimeoutSeconds),
        (cfg.wifiWriteTimeoutSeconds.takeIf { it > 0 } ?: cfg.writeTimeoutSeconds)
    )
    "cell" -> Triple(
        (cfg.cellularConnectTimeoutSeconds.takeIf { it > 0 } ?: cfg.connectTimeoutSeconds),
        (cfg.cellularReadTimeoutSeconds.takeIf { it > 0 } ?: cfg.readTimeoutSeconds),
        (cfg.cellularWriteTimeoutSeconds.takeIf { it > 0 } ?: cfg.writeTimeoutSeconds)
    )
    else -> Triple(cfg.connectTimeoutSeconds, cfg.readTimeoutSeconds, cfg.writeTimeoutSeconds)
}
