/*
 * Disabled-map action that sets the dialog's address from the given latitude and longitude, then
 * calls getZipCode.
 */
package com.telnedex.evmerel.now.ui.adress

class SetAddressFromDisabledMapAction(private val dialog: DialogGetAddressLocation) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        dialog.setAddressFromLocation(lat, lng)
        dialog.getZipCode()
    }
}
