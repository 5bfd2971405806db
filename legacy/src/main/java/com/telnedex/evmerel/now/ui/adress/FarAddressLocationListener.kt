/*
 * Handles the last known location when an address is confirmed in DialogGetAddressLocation. The
 * same 1000 metre rule applies: at that distance or more the far address warning is opened, and
 * anything nearer saves the address.
 */
package com.telnedex.evmerel.now.ui.adress

import android.location.Location
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.location.LocationListener

class FarAddressLocationListener(
    private val dialog: DialogGetAddressLocation,
    private val targetLocation: Location
) : LocationListener {

    override fun onLastLocation(location: Location?) {
        // The listener is set before navigating so that an "isContinue" result arriving later from
        // the warning still triggers saveAddress.
        dialog.setFragmentResultListener("isContinue") { _, _ ->
            dialog.saveAddress()
        }
        if (location != null && location.distanceTo(targetLocation) >= 1000) {
            dialog.findNavController().navigate(R.id.navigation_far_address_warning)
        } else {
            dialog.onSaveAddressClick()
        }
    }

    /**
     * With no location the distance check is skipped and saving goes ahead as if the device were
     * near.
     */
    override fun onFailed() {
        dialog.onSaveAddressClick()
    }

}
