/*
 * Wraps an Accompanist multiple-permissions state so Compose screens can check, request and gate
 * content on a group of permissions. rememberMultiPermissionManager builds the state and the
 * manager together. The manager only reads that state and forwards requests to it, so its answers
 * follow whatever result the system dialog last reported.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package com.evmerel.ui.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

class MultiPermissionManager(
    private val multiplePermissionsState: MultiplePermissionsState,
) {
    val allGranted: Boolean
        get() = multiplePermissionsState.allPermissionsGranted

    fun requestPermissions() {
        multiplePermissionsState.launchMultiplePermissionRequest()
    }

    /**
     * Collapses the group into two labels: if one of three permissions is denied, the result is
     * already "Not granted".
     */
    fun getPermissionStatus(): String {
        return if (multiplePermissionsState.allPermissionsGranted) "Granted" else "Not granted"
    }

    @Composable
    fun runIfAllGranted(action: @Composable () -> Unit) {
        if (allGranted) action()
    }
}

@Composable
fun rememberMultiPermissionManager(permissions: List<String>): MultiPermissionManager {
    val multiplePermissionsState = rememberMultiplePermissionsState(permissions)
    return remember { MultiPermissionManager(multiplePermissionsState) }
}
