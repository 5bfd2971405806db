package com.evmerel.shared.feature.map.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evmerel.shared.feature.map.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.evmerel.ui.ext.checkLocationPermission as uiCheckLocationPermission
import com.evmerel.ui.ext.getLocationFromGps as uiGetLocationFromGps
import com.evmerel.ui.ext.isGmsAvailable as uiIsGmsAvailable

/*
 * Location and map helpers of the store and address maps (Google and Huawei maps). The position
 * itself comes from the device through com.evmerel.ui.ext, which asks for it only once the
 * location permission is granted.
 */

/** Where a Google map starts before the device's location is known (Istanbul). */
fun defaultGmsValues(): LatLng = LatLng(41.0082, 28.9784)

/** Where a Huawei map starts before the device's location is known (Istanbul). */
fun defaultHmsValues(): com.huawei.hms.maps.model.LatLng = com.huawei.hms.maps.model.LatLng(41.0082, 28.9784)

fun Context.isGmsAvailable(): Boolean = uiIsGmsAvailable()

fun Context.checkLocationPermission(): Boolean = uiCheckLocationPermission()

@JvmName("checkLocationPermissionOf")
fun checkLocationPermission(context: Context): Boolean = context.uiCheckLocationPermission()

/** The device's location, from the Google services; nothing is called when there is none. */
fun getLocationFromGps(context: Context, location: (Double, Double) -> Unit) =
    context.uiGetLocationFromGps(location)

/** The device's location on devices with the Huawei services. */
fun getLocationFromHms(context: Context, location: (Double, Double) -> Unit) =
    context.uiGetLocationFromGps(location)

fun getGmsHomeIcon(context: Context): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_home_full)

fun getGmsStoreIcon(context: Context): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_store_light)

fun getGmsCarrierIcon(context: Context): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_delivery2_bold)

fun getHmsHomeIcon(context: Context): com.huawei.hms.maps.model.BitmapDescriptor =
    com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.bi_home_full)

fun getHmsStoreIcon(context: Context): com.huawei.hms.maps.model.BitmapDescriptor =
    com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.bi_store_light)

fun getHmsCarrierIcon(context: Context): com.huawei.hms.maps.model.BitmapDescriptor =
    com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.bi_delivery2_bold)

/** Opens Google Maps with directions to the point. */
fun Context.startGoogleMapsWithDirections(latitude: String, longitude: String) =
    startDirections(Uri.parse("google.navigation:q=$latitude,$longitude"), "com.google.android.apps.maps")

/** Opens Petal Maps (Huawei) with directions to the point. */
fun Context.startPetalMapsWithDirections(latitude: String, longitude: String) =
    startDirections(Uri.parse("petalmaps://route?daddr=$latitude,$longitude"), "com.huawei.maps.app")

/** Opens the map app with the route; without that app, any app that shows the point opens it. */
private fun Context.startDirections(uri: Uri, mapPackage: String) {
    val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(mapPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
