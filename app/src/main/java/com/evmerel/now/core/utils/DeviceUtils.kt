/*
 * Guesses from the build's fingerprint, model and product strings whether the app runs on an
 * emulator or under Robolectric.
 */
package com.evmerel.now.core.utils

import android.os.Build

fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") ||
        Build.FINGERPRINT.startsWith("unknown") ||
        Build.FINGERPRINT.contains("robolectric") ||
        Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for x86") ||
        Build.PRODUCT.contains("sdk")
