package com.evmerel.remoteconfig

/** The outcome of EvmerelConfig.checkApplicationVersion. */
interface CheckApplicationVersionListener {
    /** The installed version may be used as it is. */
    fun onAppAvailable()

    /** A newer version exists; updating is optional. */
    fun onNewVersionFound(message: String?, storeURL: String?)

    /** The installed version is below the minimum; the app must be updated. */
    fun onForceUpdateRequired(message: String?, storeURL: String?)
}
