package com.telnedex.evmerel.ui.membership.userinfo

/**
 * Private to this file, so it does not clash with the same name in ChangePasswordViewModel.
 */
private const val TAG = "AccountInfoViewModel"
