package com.evmerel.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks for one permission from a coroutine: runIfGranted suspends while the system dialog is shown
 * and runs the action only when the permission is (or becomes) granted.
 */
class FlowPermissionManager(private val context: Context, private val permission: String) {

    internal var launcher: ManagedActivityResultLauncher<String, Boolean>? = null
    private var pending: CompletableDeferred<Boolean>? = null

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when granted already, else asks and waits for the user's answer. */
    suspend fun requestPermission(): Boolean {
        if (isGranted()) return true
        val request = launcher ?: return false
        val result = CompletableDeferred<Boolean>()
        pending?.cancel()
        pending = result
        request.launch(permission)
        return result.await()
    }

    suspend fun runIfGranted(action: () -> Unit) {
        if (requestPermission()) action()
    }

    internal fun onResult(granted: Boolean) {
        pending?.complete(granted)
        pending = null
    }
}

@Composable
fun rememberFlowPermissionManager(permission: String): FlowPermissionManager {
    val context = LocalContext.current
    val manager = remember(permission) { FlowPermissionManager(context, permission) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        manager.onResult(granted)
    }
    SideEffect { manager.launcher = launcher }
    return manager
}
