/*
 * Shows a cargo amount of exactly "0" as an empty string.
 */
package com.evmerel.now.basket.checkout.ext

import com.evmerel.now.basket.checkout.AddressInfo

fun AddressInfo.getCargoStringAmount() = if (cargoToggleText != "0") cargoToggleText else ""
