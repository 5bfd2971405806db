/*
 * Holds UI state for changing an order's delivery address: whether the sheet is visible, the
 * target order code and the nested address screen state.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.profile.presentation.address.AddressScreenState

data class OrderAddressChangeState(
    val isAddressChangeSheetVisible: Boolean = false,
    val orderCode: String? = null,
    val addressScreenState: AddressScreenState = AddressScreenState()
)
