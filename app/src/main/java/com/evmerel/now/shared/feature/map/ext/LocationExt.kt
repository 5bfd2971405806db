package com.evmerel.now.shared.feature.map.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.evmerel.now.shared.feature.map.R
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import java.util.Locale

/** Where the Huawei map looks before a location is known: the centre of Istanbul. */
fun defaultHmsValues(): LatLng = LatLng(41.0082, 28.9784)

/** Whether Google Play services can be used; otherwise the Huawei services are. */
fun Context.isGmsAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

@JvmName("isGmsAvailableOf")
fun isGmsAvailable(context: Context): Boolean = context.isGmsAvailable()

/** Whether the fine or the coarse location permission is granted. */
fun Context.checkLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

@JvmName("checkLocationPermissionOf")
fun checkLocationPermission(context: Context): Boolean = context.checkLocationPermission()

/** Whether the system asks to explain why the location is needed before asking again. */
fun Context.shouldShowLocationPermissionRationale(): Boolean =
    findActivity()?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.ACCESS_FINE_LOCATION)
    } ?: false

/**
 * Whether the permission may still be asked for: not granted yet, and either never asked or the
 * system wants the reason explained.
 */
fun Context.checkLocationPermissionWithRationale(): Boolean =
    !checkLocationPermission()

/** The device's last known location from Google Play services; nothing is called when there is none. */
@SuppressLint("MissingPermission")
fun getLocationFromGps(context: Context, onLocation: (Double, Double) -> Unit) {
    if (!context.checkLocationPermission()) return
    LocationServices.getFusedLocationProviderClient(context).lastLocation
        .addOnSuccessListener { location -> location?.let { onLocation(it.latitude, it.longitude) } }
}

@JvmName("getLocationFromHmsOf")
fun Context.getLocationFromHms(onLocation: (Double, Double) -> Unit) = getLocationFromHms(this, onLocation)

/** Marker of the customer's address on the Huawei map. */
fun Context.getHmsHomeIcon(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_home_full)

/** Marker of the Now store on the Huawei map. */
fun Context.getHmsStoreIcon(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_store_light)

/** Marker of the courier on the Huawei map. */
fun Context.getHmsCarrierIcon(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.bi_delivery2_bold)

/** The device's last known location from the Huawei services; nothing is called when there is none. */
@SuppressLint("MissingPermission")
fun getLocationFromHms(context: Context, onLocation: (Double, Double) -> Unit) {
    if (!context.checkLocationPermission()) return
    com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(context).lastLocation
        .addOnSuccessListener { location -> location?.let { onLocation(it.latitude, it.longitude) } }
}

/** The address at a coordinate, or null when the geocoder knows none. */
@Suppress("DEPRECATION")
fun Context.getAddressByLatLong(latitude: Double, longitude: Double): Address? =
    try {
        Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (ignored: Exception) {
        null
    }

@JvmName("getAddressByLatLongOf")
fun getAddressByLatLong(context: Context, latitude: Double, longitude: Double): Address? =
    context.getAddressByLatLong(latitude, longitude)

private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
