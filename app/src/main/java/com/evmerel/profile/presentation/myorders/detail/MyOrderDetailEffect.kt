/*
 * One-off effects of the order detail screen; only a list refresh exists.
 */
package com.evmerel.profile.presentation.myorders.detail

sealed interface MyOrderDetailEffect {
    data object RefreshOrderList : MyOrderDetailEffect
}
