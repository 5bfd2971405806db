/*
 * Fixes the JVM facade class name; holds only a private log tag.
 */
@file:JvmName("OrderReturnExpandableAdapterKt")

package com.telnedex.evmerel.ui.order.returnorder

private const val TAG = "OrderReturnExpandableAd"
