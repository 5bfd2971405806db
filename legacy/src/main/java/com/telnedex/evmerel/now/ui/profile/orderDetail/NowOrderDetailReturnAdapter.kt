/*
 * Declares only a private TAG constant, with no types or functions.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

private const val TAG = "NowOrderDetailReturnAda"
