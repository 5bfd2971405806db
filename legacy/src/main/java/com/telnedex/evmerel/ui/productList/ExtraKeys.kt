package com.telnedex.evmerel.ui.productList

import android.content.Intent

/** Intent flags the listing uses when it opens the main screen. */
object ExtraKeys {
    const val CLEAR_ACTIVITIES = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
