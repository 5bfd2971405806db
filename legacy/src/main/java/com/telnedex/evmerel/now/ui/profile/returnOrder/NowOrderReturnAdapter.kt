package com.telnedex.evmerel.now.ui.profile.returnOrder

/**
 * Log tag for this file, visible only within it.
 */
private const val TAG = "NowOrderReturnAdapter"
