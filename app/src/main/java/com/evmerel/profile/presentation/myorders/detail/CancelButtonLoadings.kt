/*
 * Tracks separate loading flags for the cancel-info and cancel actions.
 */
package com.evmerel.profile.presentation.myorders.detail

data class CancelButtonLoadings(
    val cancelInfoLoading: Boolean = false,
    val cancelLoading: Boolean = false,
)
