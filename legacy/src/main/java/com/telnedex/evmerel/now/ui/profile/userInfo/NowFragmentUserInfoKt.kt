/*
 * Holds a file-private TAG constant, visible only within this file.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

private const val TAG = "NowFragmentUserInfo"
