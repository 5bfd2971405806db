package com.telnedex.evmerel.ui.membership.userinfo.addesses

/**
 * Kept to 23 characters, the tag length limit older Android versions enforce in Log.isLoggable.
 */
private const val TAG = "BottomSheetFragmentAddr"
