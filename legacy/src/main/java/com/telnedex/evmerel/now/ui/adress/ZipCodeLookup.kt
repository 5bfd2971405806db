/*
 * Reverse-geocodes the dialog's current address to a postal code and asks the view model for the
 * address matching that code. Any exception thrown during the lookup schedules one retry after
 * 1000 ms through ZipCodeRetryTask, which calls getZipCode on the dialog.
 */
package com.telnedex.evmerel.now.ui.adress

import android.location.Address
import android.location.Geocoder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.lookUpZipCode(location: DialogGetAddressLocation) {
    try {
        val geocoder = Geocoder(location.requireContext())
        // A missing currentAddress falls back to 0.0, 0.0. maxResults is 1, so only the first
        // match is read.
        val list: List<Address>? = geocoder.getFromLocation(
            location.currentAddress?.latitude ?: 0.0,
            location.currentAddress?.longitude ?: 0.0,
            1
        )
        // A null or empty list, or a first result with no postal code, ends without any request.
        if (!list.isNullOrEmpty()) {
            if (list[0].postalCode != null) {
                // A postal code of 34398 is replaced by 34485 before the request; any other code
                // is passed on as is.
                if (list[0].postalCode == "34398") {
                    location.viewModel.getAddressByZipcode("34485")
                } else
                    location.viewModel.getAddressByZipcode(list[0].postalCode)
            }
        }
    } catch (e: Exception) {
        // Retry the zip code lookup after one second
        val timer = Timer()
        val task = ZipCodeRetryTask(location)
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // cancel in finally stops the timer thread even if the retry throws, so a
                    // failed attempt leaves no timer running.
                    timer.cancel()
                }
            }
        }, 1000)
    }
}
