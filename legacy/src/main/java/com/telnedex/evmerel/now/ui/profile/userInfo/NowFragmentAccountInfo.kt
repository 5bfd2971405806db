package com.telnedex.evmerel.now.ui.profile.userInfo

/**
 * File-private, so it does not clash with the other TAG declarations in this package.
 */
private const val TAG = "AccountInfoFragment"
