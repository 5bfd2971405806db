package com.telnedex.evmerel.cms.widget

import timber.log.Timber

/** Logs this text at warning level, for tracing what a widget received. */
fun String.logw() {
    Timber.w(this)
}

/** Logs this text at debug level. */
fun String.print() {
    Timber.d(this)
}
