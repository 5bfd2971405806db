/*
 * Sends the address's postal code to the view model as SetZipCode and skips a null code.
 */
package com.evmerel.now.nowmain

import android.location.Address

import com.evmerel.now.nowmain.deeplink.DeeplinkActions

internal fun MainActivityNow.setZipCodeFromAddress(address: Address) {
    address.postalCode?.let { viewModel.onTriggerAction(DeeplinkActions.SetZipCode(it)) }
}
