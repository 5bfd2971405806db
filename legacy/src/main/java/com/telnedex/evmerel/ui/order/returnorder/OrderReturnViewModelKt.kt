/*
 * Declares a file-private log tag holding the view model's name.
 */
package com.telnedex.evmerel.ui.order.returnorder

private const val TAG = "OrderReturnViewModel"
