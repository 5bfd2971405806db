/*
 * Opens an external app in two ways. getHopi shows the app's store listing and falls back to the
 * web listing when no activity handles the market scheme. getHopiGuid launches a connect deep link
 * through the given launcher when an activity resolves it, and otherwise calls navigateToHopiQr.
 */
package com.evmerel.basket.presentation.cart.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

fun Context.getHopi() {
    try {
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.boynergrup.hopi")
            )
        )
    } catch (e: ActivityNotFoundException) {
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.boynergrup.hopi")
            )
        )
    }
}

fun Context.getHopiGuid(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navigateToHopiQr: () -> Unit
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID"))
    this.let { mContext ->
        if (intent.resolveActivity(mContext.packageManager) != null) {
            launcher.launch(intent)
        } else {
            navigateToHopiQr()
        }
    }
}
