package com.telnedex.evmerel.now.ui.profile.evaluate

/**
 * Key string that must match wherever the same key is written.
 */
private const val IS_EVMEREL_NOW = "isEvmerelNow"
