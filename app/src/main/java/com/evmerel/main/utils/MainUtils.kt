package com.evmerel.main.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.evmerel.ui.service.ViewEffect
import kotlinx.coroutines.delay

/**
 * Places a dialog window: gravity, full width or wrapped, without the dimmed backdrop, and with a
 * transparent window background so only the dialog's own content draws.
 */
fun Window.configureDialogWindow(
    gravity: Int,
    fullWidth: Boolean,
    clearDim: Boolean,
    transparentBackground: Boolean,
) {
    setGravity(gravity)
    if (fullWidth) setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    if (clearDim) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    if (transparentBackground) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Only clearing an alert is delayed, so an alert shows at once and goes away 250 ms later, giving
 * its out animation time to run.
 */
suspend fun delayForShowOutAnimation(
    alert: ViewEffect,
    change: (ViewEffect) -> Unit,
) {
    if (alert == ViewEffect.None) delay(250)
    change(alert)
}
