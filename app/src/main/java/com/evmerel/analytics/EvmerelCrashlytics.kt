package com.evmerel.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The app's entry to crash reporting: keys, breadcrumbs and non-fatal exceptions. */
object EvmerelCrashlytics {

    private val crashlytics: FirebaseCrashlytics?
        get() = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: RuntimeException) {
            // Firebase is not set up (tests, a run without google-services): nothing to report to.
            null
        }

    fun setCustomKey(key: String, value: String?) {
        crashlytics?.setCustomKey(key, value.orEmpty())
    }

    fun setCustomKey(key: String, value: Boolean) {
        crashlytics?.setCustomKey(key, value)
    }

    fun setCustomKey(key: String, value: Int) {
        crashlytics?.setCustomKey(key, value)
    }

    fun log(message: String?) {
        crashlytics?.log(message.orEmpty())
    }

    fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }
}
