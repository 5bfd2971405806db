/*
 * Runs the launch screen and holds navigation back until a remote version check answers and any
 * pending app icon question is settled. Both onCreate and onResume start the version check, whose
 * listener writes a ForceUpdateUi into forceUpdateState. The Compose tree reads that state,
 * together with isIconDialogShowingState, to choose between the waiting screen, the update sheet
 * and SplashScreen. Only an "app available" answer goes on to the icon check, which compares the
 * remote icon list with stored preferences. It may then show a blocking dialog whose buttons
 * record the choice and release navigation.
 */
package com.evmerel.app.splash

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.evmerel.app.splash.force_update.ForceUpdateUi
import com.evmerel.app.splash.force_update.UpdateSheet
import com.evmerel.app.util.DateUtils
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.main.theme.EvmerelTheme
import com.evmerel.remoteconfig.CheckApplicationVersionListener
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.remoteconfig.models.IconConfig
import com.evmerel.session.prefs.AppIconPreferences
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * A null value means no version answer has arrived yet. Each non-null value decides whether
     * the splash screen or an update sheet is shown.
     */
    private val forceUpdateState = MutableStateFlow<ForceUpdateUi?>(null)
    /**
     * While true, SplashScreen is kept out of the composition so the user stays on the splash
     * screen until the icon dialog is answered.
     */
    private val isIconDialogShowingState = MutableStateFlow(false)
    /**
     * The version check runs in both onCreate and onResume, so onAppAvailable can fire more than
     * once. This flag makes the icon check run to completion only once per activity instance.
     */
    private var hasCheckedIcon = false
    /**
     * Set to the icon file name the dialog is asking about when the dialog opens.
     */
    private var pendingIconFileName: String? = null
    /**
     * Kept so onDestroy can dismiss a dialog still on screen when the activity goes away.
     */
    private var iconDialog: AlertDialog? = null
    /**
     * A main-thread scope whose SupervisorJob stops one failed child from cancelling the others.
     * It is cancelled in onDestroy.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNotificationSound(this)
        SplashDeepLinkHandler.resolve(this)

        checkAppUpdateStatus()

        sendLog(TimberLogs.INSIDER, "SplashActivity onCreate", "intent data= ${intent.data}")

        setContent {

            // Both flows are collected here, so every change to either value recomposes this block
            // and re-picks the branch below.
            val currentUi = forceUpdateState.collectAsState(null).value
            val isIconDialogShowing = isIconDialogShowingState.collectAsState(false).value

            EvmerelTheme {
                ColorSet.setEvmerelColors()

                // No version answer yet, so only the waiting screen is shown.
                if (currentUi == null) {

                    SplashCheckForceUpdate()

                } else if (currentUi.isAppAvailable) {
                    if (isIconDialogShowing.not()) {
                        // remember(this) keeps one navigation lambda across recompositions, so
                        // SplashScreen gets a stable callback tied to this activity.
                        SplashScreen(this, navigateLauncher = remember(this) { { SplashNavigator.navigate(this) } })
                    } else {
                        SplashCheckForceUpdate()
                    }
                } else {
                    // The waiting screen stays underneath while the update sheet is layered on
                    // top.
                    SplashCheckForceUpdate()

                    UpdateSheet(
                        isForceUpdate = currentUi.isForceUpdate,
                        openUrl = currentUi.storeUrl,
                        desc = currentUi.message,
                        onDismiss = remember(this) {
                            {
                                // Dismissing the sheet writes an "available" state, which moves
                                // the next composition into the SplashScreen branch.
                                forceUpdateState.value = ForceUpdateUi(
                                    isAppAvailable = true,
                                    isForceUpdate = false,
                                    message = "",
                                    storeUrl = ""
                                )
                            }
                        }
                    )
                }
            }
            // This call sits in the composable content, so it runs again each time this root scope
            // recomposes, such as after every state change above.
            setUpClarity(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope before the dialog is released, so no coroutine started here outlives
        // the activity.
        coroutineScope.coroutineContext.cancel()
        iconDialog?.dismiss()
        iconDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the version on every return to the foreground, for example after the user comes
        // back from the store. The icon part does not repeat once hasCheckedIcon is set.
        checkAppUpdateStatus()
    }

    private fun checkAppUpdateStatus() {
        // The installed version string is passed in, and the outcome comes back through one of the
        // listener methods below.
        RemoteConfigProvider.evmerelConfig.checkApplicationVersion(
            this,
            "8.3.5",
            object : CheckApplicationVersionListener {
                override fun onAppAvailable() {
                    // The icon check starts only after this state is set, so the splash branch is
                    // ready as soon as any dialog closes.
                    forceUpdateState.value = ForceUpdateUi(
                        isAppAvailable = true,
                        isForceUpdate = false,
                        message = "",
                        storeUrl = ""
                    )
                    // Check for app icon update after version check passes
                    checkAppIconUpdate()
                }

                override fun onNewVersionFound(message: String?, storeURL: String?) {
                    // When the optional dialog was already shown, an unset state becomes available.
                    if (RemoteConfigProvider.evmerelConfig.isOptionalUpdateDialogShowed) {
                        // compareAndSet writes only while the state is still null. A state set
                        // earlier, such as by the sheet's dismiss, is kept. The icon check is not
                        // started on this path.
                        forceUpdateState.compareAndSet(
                            null,
                            ForceUpdateUi(
                                isAppAvailable = true,
                                isForceUpdate = false,
                                message = "",
                                storeUrl = ""
                            )
                        )
                        return
                    }

                    // If the message or the URL is null or blank, nothing is written. The state
                    // can then stay null, which keeps the waiting screen up.
                    if (!message.isNullOrBlank() && !storeURL.isNullOrBlank()) {
                        forceUpdateState.value = ForceUpdateUi(
                            isAppAvailable = false,
                            isForceUpdate = false,
                            message = message,
                            storeUrl = storeURL
                        )
                    }
                }

                override fun onForceUpdateRequired(message: String?, storeURL: String?) {
                    // Has the same blank guard as the optional case, but sets isForceUpdate so the
                    // sheet is shown as mandatory.
                    if (!message.isNullOrBlank() && !storeURL.isNullOrBlank()) {
                        forceUpdateState.value = ForceUpdateUi(
                            isAppAvailable = false,
                            isForceUpdate = true,
                            message = message,
                            storeUrl = storeURL
                        )
                    }
                }
            }
        )
    }

    private fun checkAppIconUpdate() {
        sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Starting splash icon check")

        // Any earlier run that reached a decision, or failed, has already set the flag, so
        // repeated onAppAvailable calls stop here.
        if (hasCheckedIcon) {
            sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Already checked icon, skipping")
            return
        }

        // Every outcome in this block, including a thrown exception, sets hasCheckedIcon. A failed
        // parse is therefore not retried on resume.
        try {
            val iconListJson = RemoteConfigProvider.evmerelConfig.getIconListJson()
            sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "iconListJson = $iconListJson")

            if (iconListJson.isNotEmpty()) {
                val gson = Gson()
                // The remote value is parsed as a JSON array of IconConfig entries.
                val iconArray = gson.fromJson(iconListJson, Array<IconConfig>::class.java)

                // The active icon is the first one whose date range includes now
                val activeIcon = iconArray.firstOrNull {
                    // List order decides ties. If two entries both cover today, the one listed
                    // earlier wins.
                    DateUtils.isDateInRange(it.startDate, it.endDate)
                }
                sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "activeIcon = ${activeIcon?.fileName ?: "null"}")

                if (activeIcon != null) {
                    // Get the current icon - if empty, use the default icon name
                    val currentIconFileName = AppIconPreferences.getCurrentIconFileName(this@SplashActivity)
                    sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "currentIconFileName = '$currentIconFileName'")

                    // If no current icon is stored, set it to default
                    if (currentIconFileName.isEmpty()) {
                        sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Current icon empty, setting to CloneDefaultIcon")
                        AppIconPreferences.setCurrentIconFileName(
                            this@SplashActivity,
                            AppIconPreferences.AppIcon.CloneDefaultIcon.value
                        )
                    }

                    // Now get the effective current icon (will never be empty after above)
                    val effectiveCurrentIcon = if (currentIconFileName.isEmpty()) {
                        AppIconPreferences.AppIcon.CloneDefaultIcon.value
                    } else {
                        currentIconFileName
                    }

                    val rejectedIconFileName = AppIconPreferences.getRejectedIconFileName(this@SplashActivity)
                    sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "effectiveCurrentIcon='$effectiveCurrentIcon', rejectedIcon='$rejectedIconFileName'")

                    // Check if icon needs to change
                    if (effectiveCurrentIcon != activeIcon.fileName) {
                        sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Icon needs change from '$effectiveCurrentIcon' to '${activeIcon.fileName}'")

                        // Check if user previously rejected THIS specific icon
                        val shouldAskUser = if (rejectedIconFileName.isNotEmpty() &&
                            !activeIcon.fileName.isNullOrEmpty() &&
                            rejectedIconFileName == activeIcon.fileName) {
                            sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "User previously rejected this icon '${activeIcon.fileName}', skipping")
                            false
                        } else {
                            // If icon changed from previously rejected icon, clear rejection for old icon
                            if (rejectedIconFileName.isNotEmpty() && rejectedIconFileName != activeIcon.fileName) {
                                sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Clearing old rejected icon '$rejectedIconFileName'")
                                AppIconPreferences.clearRejectedIcon(this@SplashActivity)
                            }
                            true
                        }

                        if (shouldAskUser) {
                            // The flag is set before the dialog opens, so a resume while the
                            // dialog is up does not stack a second one.
                            hasCheckedIcon = true
                            // Hold the splash navigation while the dialog is showing
                            isIconDialogShowingState.value = true
                            pendingIconFileName = activeIcon.fileName
                            sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Showing dialog for icon '${activeIcon.fileName}'")
                            showIconChangeDialog(activeIcon.fileName)
                        } else {
                            // User previously rejected this exact icon, mark as checked and continue
                            hasCheckedIcon = true
                        }
                    } else {
                        sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Current icon matches active icon, no change needed")
                        hasCheckedIcon = true
                    }
                } else {
                    sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "No active icon found in remote config")
                    hasCheckedIcon = true
                }
            } else {
                sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "iconListJson is empty")
                hasCheckedIcon = true
            }
        } catch (e: Exception) {
            sendLog(TimberLogs.ICON_UPDATE, "checkAppIconUpdate", "Exception occurred: ${e.message}")
            e.printStackTrace()
            hasCheckedIcon = true
        }
    }

    private fun showIconChangeDialog(newIconFileName: String?) {
        sendLog(TimberLogs.ICON_UPDATE, "showIconChangeDialog", "Preparing to show dialog for icon '$newIconFileName'")

        // Mark that we've asked the user about this icon
        AppIconPreferences.setLastAskedIconFileName(this@SplashActivity, newIconFileName.orEmpty())

        // The dialog cannot be cancelled, so it closes only through one of the two buttons. Each
        // button clears the dialog flag and refreshes forceUpdateState.
        iconDialog = AlertDialog.Builder(this@SplashActivity)
            .setTitle("Uygulama İkonu")
            .setMessage("Uygulama ikonunu değiştirmek ister misiniz?")
            .setCancelable(false)
            .setPositiveButton("Evet") { dialog, _ ->
                sendLog(TimberLogs.ICON_UPDATE, "showIconChangeDialog", "👍 USER CLICKED YES - Accepting icon '$newIconFileName'")
                // Mark that user responded to dialog for this icon
                AppIconPreferences.setUserRespondedToDialog(this@SplashActivity, true)
                // User accepted, set pending icon change
                AppIconPreferences.setPendingIconChange(this@SplashActivity, newIconFileName.orEmpty())
                // Clear any previous rejection
                AppIconPreferences.clearRejectedIcon(this@SplashActivity)

                // Hide dialog state
                isIconDialogShowingState.value = false

                dialog.dismiss()
                // Continue with the app - check if there was already a forceUpdateState or create one
                forceUpdateState.value?.let {
                    forceUpdateState.value = it.copy()
                } ?: run {
                    forceUpdateState.value = ForceUpdateUi(
                        isAppAvailable = true,
                        isForceUpdate = false,
                        message = "",
                        storeUrl = ""
                    )
                }
            }
            .setNegativeButton("Hayır") { dialog, _ ->
                sendLog(TimberLogs.ICON_UPDATE, "showIconChangeDialog", "👎 USER CLICKED NO - Rejecting icon '$newIconFileName'")
                // Mark that user responded to dialog for this icon
                AppIconPreferences.setUserRespondedToDialog(this@SplashActivity, true)
                // User rejected, mark as rejected so we don't ask again
                AppIconPreferences.setRejectedIconFileName(this@SplashActivity, newIconFileName.orEmpty())

                // Hide dialog state
                isIconDialogShowingState.value = false

                dialog.dismiss()
                // Continue with the app - check if there was already a forceUpdateState or create one
                forceUpdateState.value?.let {
                    forceUpdateState.value = it.copy()
                } ?: run {
                    forceUpdateState.value = ForceUpdateUi(
                        isAppAvailable = true,
                        isForceUpdate = false,
                        message = "",
                        storeUrl = ""
                    )
                }
            }
            .show()

        // show() returns at once, so this is logged before the user answers. The button handlers
        // run later on the main thread.
        sendLog(TimberLogs.ICON_UPDATE, "showIconChangeDialog", "Dialog is now visible to user")
    }
}
