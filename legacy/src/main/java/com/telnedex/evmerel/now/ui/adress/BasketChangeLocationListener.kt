/*
 * Decides how to save the address in DialogGetAddressLocation based on the device's last known
 * location. If the device is 1000 metres or more from the target location, the far address warning
 * opens. Otherwise, or when no location can be had, the address is saved at once.
 */
package com.telnedex.evmerel.now.ui.adress

import android.location.Location
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.location.LocationListener

class BasketChangeLocationListener(
    private val dialog: DialogGetAddressLocation,
    private val targetLocation: Location
) : LocationListener {

    override fun onLastLocation(location: Location?) {
        // Any "isContinue" fragment result sent to the dialog calls saveAddress. It is registered
        // before the branch so it is in place if the warning is shown.
        dialog.setFragmentResultListener("isContinue") { _, _ ->
            dialog.saveAddress()
        }
        // distanceTo returns metres, so a fix 1200 m away opens the warning, while one 999 m away
        // or a null fix saves directly.
        if (location != null && location.distanceTo(targetLocation) >= 1000) {
            dialog.findNavController().navigate(R.id.navigation_far_address_warning)
        } else {
            dialog.onSaveAddressClick()
        }
    }

    override fun onFailed() {
        dialog.onSaveAddressClick()
    }
}
