/*
 * Wraps one Accompanist permission state for Compose screens. It reports the status, launches the
 * request, and runs content or callbacks only when the permission is held or a rationale is due.
 * Every check reads the state afresh, so results change once the request outcome arrives.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package com.evmerel.ui.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

class SinglePermissionManager(private val permissionState: PermissionState) {

    fun isGranted(): Boolean = permissionState.status.isGranted

    private val shouldShowRationale: Boolean
        get() = permissionState.status.shouldShowRationale

    fun requestPermission() {
        permissionState.launchPermissionRequest()
    }

    fun getPermissionStatus(): String {
        // Granted is tested first. A denied status with shouldShowRationale true gives "Rationale
        // required", while a denial without it gives "Denied".
        return when {
            permissionState.status.isGranted -> "Granted"
            permissionState.status.shouldShowRationale -> "Rationale required"
            else -> "Denied"
        }
    }

    @Composable
    inline fun runComposeIfGranted(action: @Composable () -> Unit) {
        if (isGranted()) action()
    }

    /**
     * Plain-lambda variant for click handlers and other non-composable code.
     */
    fun runIfGranted(action: () -> Unit) {
        if (isGranted()) action()
    }

    @Composable
    fun handleRationale(onRationale: @Composable () -> Unit) {
        if (shouldShowRationale) onRationale()
    }
}

@Composable
fun rememberSinglePermissionManager(permission: String): SinglePermissionManager {
    val permissionState = rememberPermissionState(permission)
    return remember { SinglePermissionManager(permissionState) }
}
