package com.telnedex.evmerel.ui.order.list

/**
 * Log tag for messages from this screen, private to this file.
 */
private const val TAG = "FragmentOrderList"
