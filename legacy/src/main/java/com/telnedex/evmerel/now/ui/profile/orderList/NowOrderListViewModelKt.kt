/*
 * Holds a private log tag constant visible only inside this file.
 */
@file:JvmName("NowOrderListViewModelKt")

package com.telnedex.evmerel.now.ui.profile.orderList

private const val TAG = "NowOrderListViewModel"
