package com.telnedex.evmerel.now.ui.profile.returnOrder

/**
 * File-private, so it cannot clash with the same-named TAG in NowOrderReturnViewModel.
 */
private const val TAG = "NowOrderReturnFragment"
