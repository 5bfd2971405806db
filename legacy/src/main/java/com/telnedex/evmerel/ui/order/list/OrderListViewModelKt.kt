/*
 * Declares a private top-level string constant that is visible only within this file.
 */
package com.telnedex.evmerel.ui.order.list

private const val TAG = "OrderListViewModel"
