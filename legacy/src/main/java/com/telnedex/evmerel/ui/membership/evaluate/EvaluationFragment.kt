package com.telnedex.evmerel.ui.membership.evaluate

/**
 * File-private key; every read and write of this flag must use this exact string.
 */
private const val IS_EVMEREL_NOW = "isEvmerelNow"
