/*
 * Makes the window's navigation bar white with dark icons while the sheet is not Hidden, and
 * restores the earlier look once it is Hidden. savedNav carries the original bar color and
 * light-icon flag between calls. A null value means nothing is saved yet.
 */
package com.evmerel.components.items.evmerelDrawer

import android.view.View
import android.view.Window

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/* -------- Yardımcı Korutinler -------- */

/**
 * Panel açıkken navigation bar rengini beyaz yap, + ikonları koyu yap.
 * Panel kapanınca eski değerlere döndür.
 */
internal suspend fun syncNavigationBarColor(
    window: Window?,
    view: View,
    bsState: SheetState,
    savedNav: MutableState<Pair<Int, Boolean>?>
) {
    // Without a window nothing changes and savedNav is left as it is.
    window ?: return
    val controller = WindowInsetsControllerCompat(window, view)

    // PartiallyExpanded counts as open here, just like Expanded.
    if (bsState.currentValue != SheetValue.Hidden) {
        // Açıkken → Navigation bar color ayarla
        if (savedNav.value == null) {
            val originalLight = controller.isAppearanceLightNavigationBars
            // Saved only on the first open call, so later calls cannot overwrite the original with
            // white.
            savedNav.value = window.navigationBarColor to originalLight
        }
        window.navigationBarColor = Color.White.toArgb()
        controller.isAppearanceLightNavigationBars = true
    } else {
        // Kapanınca → eski değerlere dön
        savedNav.value?.let { (color, isLight) ->
            window.navigationBarColor = color
            controller.isAppearanceLightNavigationBars = isLight
            // Cleared so the next opening saves fresh values. A Hidden sheet with nothing saved
            // leaves the bar as it is.
            savedNav.value = null
        }
    }
}
