package com.telnedex.evmerel.now.ui.nowMain

/**
 * Private, so it does not clash with the TAG in NowMainViewModel.
 */
private const val TAG = "NowMainActivity"
