package com.evmerel.ui.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Whether Google Play services are installed (the Google location path can be used). */
fun Context.isGmsAvailable(): Boolean = try {
    packageManager.getPackageInfo(GMS_PACKAGE, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

@JvmName("isGmsAvailableFor")
fun isGmsAvailable(context: Context): Boolean = context.isGmsAvailable()

private const val GMS_PACKAGE = "com.google.android.gms"

/** Opens the system share sheet for the text (a link). */
fun Context.sendShareIntent(text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Whether fine or coarse location may be read. */
fun Context.checkLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

@JvmName("checkLocationPermissionFor")
fun checkLocationPermission(context: Context): Boolean = context.checkLocationPermission()

/** Whether the system asks to explain the location permission before asking again. */
fun Context.shouldShowLocationPermissionRationale(): Boolean {
    val activity = findActivity() ?: return false
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
}

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Finds the device's position with the platform location service (GPS, else network) and hands
 * latitude and longitude to location: the last known fix when there is one, else a fresh one.
 * Nothing is reported without the location permission or a position.
 */
@SuppressLint("MissingPermission")
fun getLocationFromGps(context: Context, location: (Double, Double) -> Unit) {
    if (!context.checkLocationPermission()) return
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
    val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
    val lastKnown: Location? = providers.firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
    if (lastKnown != null) {
        location(lastKnown.latitude, lastKnown.longitude)
        return
    }
    val provider = providers.firstOrNull() ?: return
    val consumer = androidx.core.util.Consumer<Location?> { fix ->
        fix?.let { ContextCompat.getMainExecutor(context).execute { location(it.latitude, it.longitude) } }
    }
    LocationManagerCompat.getCurrentLocation(
        manager, provider, null as androidx.core.os.CancellationSignal?, ContextCompat.getMainExecutor(context), consumer
    )
}

@JvmName("getLocationFromGpsOf")
fun Context.getLocationFromGps(location: (Double, Double) -> Unit) = getLocationFromGps(this, location)

/** As getLocationFromGps; onFailure runs instead when no position can be asked for (no permission, no enabled provider). */
@JvmName("getLocationFromGpsOrFail")
fun Context.getLocationFromGps(location: (Double, Double) -> Unit, onFailure: () -> Unit) {
    val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    val canAsk = checkLocationPermission() && manager != null &&
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .any { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
    if (canAsk) getLocationFromGps(this, location) else onFailure()
}

/**
 * The position on devices without Google services (Huawei): read from the platform location
 * service, the same way as getLocationFromGps.
 */
fun getLocationFromHms(context: Context, location: (Double, Double) -> Unit) = getLocationFromGps(context, location)

@JvmName("getLocationFromHmsOf")
fun Context.getLocationFromHms(location: (Double, Double) -> Unit) = getLocationFromGps(this, location)

/** The amount as a price text: thousands grouped with dots, and the currency ("1.250 TL"). */
fun Number.toPriceString(): String =
    String.format(java.util.Locale("tr", "TR"), "%,d TL", toLong())
