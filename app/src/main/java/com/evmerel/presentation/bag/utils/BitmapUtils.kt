/*
 * Turns Base64 strings into Bitmaps through the New Relic-instrumented BitmapFactory. The list
 * helper drops entries that fail to decode and turns null into an empty list.
 */
package com.evmerel.presentation.bag.utils

import android.graphics.Bitmap
import android.util.Base64

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

internal fun convertToBitmap(base64String: String): Bitmap? {
    // Malformed Base64 throws and is caught here. Bytes that are not an image make decodeByteArray
    // return null.
    return try {
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        BitmapFactoryInstrumentation.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        null
    }
}

internal fun List<String>?.convertBase64ListToBitmapList(): List<Bitmap> {
    return this?.mapNotNull { base64String ->
        convertToBitmap(base64String)
    } ?: emptyList()
}
