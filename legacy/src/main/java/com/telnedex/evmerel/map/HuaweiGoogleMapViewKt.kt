/*
 * Places a marker for a LocationLike, decoding the given drawable resource into the marker bitmap
 * and using the home-variant zoom range by default.
 */
@file:JvmName("HuaweiGoogleMapViewKt")

package com.telnedex.evmerel.map

import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes

import com.telnedex.evmerel.model.LocationLike

fun HuaweiGoogleMapView.markIfAvailable(address: LocationLike?,
                                        @DrawableRes markDrawable: Int, isEvmerelNowHome: Boolean = true
) {
    val safeAddress = address ?: return

    // Nothing is added unless both latitudeF and longitudeF are non-null; a null address returns
    // earlier.
    safeAddress.latitudeF?.let {
        safeAddress.longitudeF?.let { longitude ->
            addMarker(
                it,
                longitude,
                BitmapFactory.decodeResource(context.resources, markDrawable),
                isEvmerelNowHome
            )
        }
    }
}
