/*
 * Map action that sets the dialog's address from the tapped latitude and longitude, then calls
 * getZipCode on it.
 */
package com.telnedex.evmerel.now.ui.adress

class SetAddressFromMapAction(
    private val dialog: DialogGetAddressLocation
) : (Double,Double) -> Unit  {

    override fun invoke(lat: Double, lng: Double) {
        dialog.setAddressFromLocation(lat, lng)
        dialog.getZipCode()
    }
}
