/*
 * Writes the address into a bundle under the key selectedAddress and leaves the bundle untouched
 * when the address is null.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.os.Bundle
import com.telnedex.evmerel.model.Address

internal class SelectedAddressBundleSetter(
    private val address: Address?
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        address?.let { bundle.putParcelable("selectedAddress", it) }
    }
}
