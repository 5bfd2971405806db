package com.evmerel.now.profile.myopinions.evaluatetoproduct.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/** True when the app may use the camera. */
fun checkCameraPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/** A new empty picture file in the cache folder, shared through the app's FileProvider for the camera to write. */
fun createTempUri(context: Context): Uri {
    val file = File.createTempFile("opinion_photo_", ".jpg", context.cacheDir)
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
