package com.evmerel.ui.service

import androidx.compose.runtime.staticCompositionLocalOf

// --- COMPOSITION LOCALS ---
val LocalNavEffectService = staticCompositionLocalOf<NavigationAndEffectService> {
    // Reading this with no provider above it in the tree throws.
    error("No NavigationAndEffectService provided")
}

/** The same composition local under the name most screens read it by. */
@get:JvmName("getNavEffectServiceLocal")
val localNavEffectService = LocalNavEffectService
