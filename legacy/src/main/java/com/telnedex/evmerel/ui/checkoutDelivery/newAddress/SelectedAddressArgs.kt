/*
 * Puts the selected address and the profile flag into an argument bundle. A null address leaves
 * the bundle unchanged, flag included.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.os.Bundle
import com.telnedex.evmerel.model.Address

internal class SelectedAddressArgs(
    private val address: Address?,
    private val isProfile: Boolean
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        address?.let {
            bundle.putParcelable("selectedAddress", it)
            bundle.putBoolean("IsProfile", isProfile)
        }
    }
}
