package com.telnedex.evmerel.ui.membership.userinfo.addesses

/**
 * Log tag; file-private, so each file in this package can declare its own TAG.
 */
private const val TAG = "AddressEditViewModel"
