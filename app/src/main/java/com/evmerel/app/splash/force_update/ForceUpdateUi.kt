/*
 * Holds the availability flag, forced-update flag, message and store link for an update prompt.
 */
package com.evmerel.app.splash.force_update

data class ForceUpdateUi(
    val isAppAvailable: Boolean,
    val isForceUpdate: Boolean,
    val message: String,
    val storeUrl: String
)
