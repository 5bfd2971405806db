package com.telnedex.evmerel.now.ui.nowMain

/**
 * File-private log tag for this view model.
 */
private const val TAG = "NowMainViewModel"
