package com.telnedex.evmerel.ui.membership.userinfo

/**
 * File-private, so it does not clash with the TAG constants declared in the other files of this
 * package.
 */
private const val TAG = "AccountInfoFragment"
