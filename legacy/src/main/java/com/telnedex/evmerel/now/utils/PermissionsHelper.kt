package com.telnedex.evmerel.now.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Answers whether runtime permissions are held; it never asks for them.
 */
object PermissionsHelper {

    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when every one of permissions is held; an empty array counts as granted.
     */
    fun areAllPermissionsGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { isPermissionGranted(context, it) }

    /**
     * From Android 13 the runtime permission is needed; before that, notifications count as
     * granted unless the user turned them off for the app.
     */
    fun isNotificationPermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
}
