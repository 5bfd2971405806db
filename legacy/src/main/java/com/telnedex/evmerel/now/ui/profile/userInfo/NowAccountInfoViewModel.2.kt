package com.telnedex.evmerel.now.ui.profile.userInfo

/**
 * Private to this file, so each sibling file here can declare its own TAG.
 */
private const val TAG = "AccountInfoViewModel"
