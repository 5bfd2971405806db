/*
 * Sends the user to another app. One function opens its store page, trying the market scheme first
 * and the Play Store web page if no app handles that. The other launches a connect deep link
 * through the given launcher, or calls navigateToHopiQr when nothing resolves it.
 */
package com.evmerel.now.basket.cart.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

fun Context.getHopi() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.boynergrup.hopi")
            )
        )
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.boynergrup.hopi")
            )
        )
    }
}

fun Context.getHopiGuid(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, navigateToHopiQr: () -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW,
        Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID")
    )
    // Resolving first lets a device without a handler take the QR route instead of throwing on
    // launch.
    if (intent.resolveActivity(packageManager) != null) {
        launcher.launch(intent)
    } else {
        navigateToHopiQr()
    }
}
