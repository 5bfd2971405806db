/*
 * TimerTask that, when run, asks the dialog for its zip code via getZipCode.
 */
package com.telnedex.evmerel.now.ui.adress

import java.util.TimerTask

class ZipCodeRetryTask(
    private val location: DialogGetAddressLocation
) : TimerTask() {
    override fun run() {
        location.getZipCode()
    }
}
