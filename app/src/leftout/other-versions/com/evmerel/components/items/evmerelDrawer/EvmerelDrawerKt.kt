/*
 * Renders six Compose previews of EvmerelDrawer: three of Drawer and three of LazyDrawer, one for
 * each DrawerHeightType value FIX, FULL and MAX. Every preview uses the same flow. A remembered
 * isOpen flag starts true, the trigger lambda calls the showDrawer callback it is handed from a
 * LaunchedEffect while the flag is true, and onDismiss clears the flag. Clearing the flag takes
 * that effect out of composition, so showDrawer is not called again unless isOpen becomes true
 * once more. Content lambdas are empty, so the previews differ only in their configuration
 * arguments.
 */
@file:JvmName("EvmerelDrawerKt")

package com.evmerel.components.items.evmerelDrawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.R
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.evmerelDrawer.items.DrawerIcon

// ============================================================================
// Drawer Preview'ları - Farklı Height Type Modları
// ============================================================================

/**
 * FIX Mode
 */
@Preview
@Composable
private fun PreviewDrawerFix() {
    // isOpen is remembered across recompositions and is the one state shared by the trigger, which
    // reads it, and onDismiss, which writes it.
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Keyed on Unit, this effect runs once when the Box first enters composition and sets
        // isOpen to true.
        LaunchedEffect(Unit) { isOpen = true }

        // The FIX preview sets dismissOnClickOutside to false and gives both onBackClick and
        // onCloseClick a lambda. The trigger receives showDrawer and decides when to call it.
        EvmerelDrawer.Drawer(
            heightType = DrawerHeightType.FIX,
            header = DrawerHeaderType.IconAndTitle(
                title = "Drawer Başlık",
                icon = DrawerIcon.Simple(R.drawable.evmerel_logo, Color.Unspecified)
            ),
            subtitle = null,
            headerSize = DrawerHeaderSize.MEDIUM,
            backgroundColor = Color.White,
            contentPadding = false,
            showDivider = false,
            dismissOnClickOutside = false,
            onBackClick = {},
            onCloseClick = {},
            trigger = { showDrawer ->
                if (isOpen) {
                    // Opens the drawer as soon as the trigger is composed
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {
            }
        )

    }
}

/**
 * FULL Mode
 */
@Preview
@Composable
private fun PreviewDrawerFull() {
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        LaunchedEffect(Unit) { isOpen = true }
        // The FULL preview uses a LARGE header with a divider. It passes null for onBackClick and
        // keeps onCloseClick, the reverse of the MAX preview.
        EvmerelDrawer.Drawer(
            heightType = DrawerHeightType.FULL,
            header = DrawerHeaderType.Title("FULL Mode Başlık"),
            subtitle = null,
            headerSize = DrawerHeaderSize.LARGE,
            backgroundColor = Color.White,
            contentPadding = false,
            showDivider = true,
            onBackClick = null,
            onCloseClick = {},
            trigger = { showDrawer ->
                if (isOpen) {
                    // Keyed on Unit, this calls showDrawer once each time the branch enters
                    // composition. After onDismiss sets isOpen to false, the branch leaves
                    // composition, so later recompositions do not call it again.
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {
            }
        )
    }
}

/**
 * MAX Mode
 */
@Preview
@Composable
private fun PreviewDrawerMax() {
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        LaunchedEffect(Unit) { isOpen = true }
        // The MAX preview is the only Drawer preview with contentPadding set to true. It passes
        // null for onCloseClick while giving onBackClick a lambda.
        EvmerelDrawer.Drawer(
            heightType = DrawerHeightType.MAX,
            header = DrawerHeaderType.Title("MAX Mode Başlık"),
            subtitle = null,
            headerSize = DrawerHeaderSize.MEDIUM,
            backgroundColor = Color.White,
            contentPadding = true,
            showDivider = false,
            onBackClick = {},
            onCloseClick = null,
            trigger = { showDrawer ->
                if (isOpen) {
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {

            }
        )
    }
}

/**
 * LazyDrawer FIX Mode
 */
@Preview
@Composable
private fun PreviewLazyDrawerFix() {
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        LaunchedEffect(Unit) { isOpen = true }

        // LazyDrawer receives the same arguments as the Drawer FIX preview except subtitle, which
        // is not passed. It sets dismissOnClickOutside to false and passes backgroundColor last as
        // a named argument.
        EvmerelDrawer.LazyDrawer(
            heightType = DrawerHeightType.FIX,
            header = DrawerHeaderType.IconAndTitle(
                title = "LazyDrawer Başlık",
                icon = DrawerIcon.Simple(R.drawable.evmerel_logo, Color.Unspecified)
            ),
            headerSize = DrawerHeaderSize.MEDIUM,
            contentPadding = false,
            showDivider = true,
            dismissOnClickOutside = false,
            onBackClick = {},
            onCloseClick = {},
            trigger = { showDrawer ->
                if (isOpen) {
                    // As in the Drawer previews, showDrawer runs once while isOpen holds, and
                    // onDismiss ends this by clearing the flag.
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {
            },
            backgroundColor = Color.White
        )
    }
}

/**
 * LazyDrawer FULL Mode
 */
@Preview
@Composable
private fun PreviewLazyDrawerFull() {
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        LaunchedEffect(Unit) { isOpen = true }
        // This preview mirrors the FULL Drawer preview: a LARGE header, a divider, and a null
        // onBackClick.
        EvmerelDrawer.LazyDrawer(
            heightType = DrawerHeightType.FULL,
            header = DrawerHeaderType.Title("LazyDrawer FULL Mode"),
            headerSize = DrawerHeaderSize.LARGE,
            contentPadding = false,
            showDivider = true,
            onBackClick = null,
            onCloseClick = {},
            trigger = { showDrawer ->
                if (isOpen) {
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {
            },
            backgroundColor = Color.White
        )
    }
}

/**
 * LazyDrawer MAX Mode
 */
@Preview
@Composable
private fun PreviewLazyDrawerMaxWithList() {
    var isOpen by remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        LaunchedEffect(Unit) { isOpen = true }
        // This is the only LazyDrawer preview with contentPadding set to true. It passes null for
        // onCloseClick, matching the MAX Drawer preview.
        EvmerelDrawer.LazyDrawer(
            heightType = DrawerHeightType.MAX,
            header = DrawerHeaderType.Title("LazyDrawer MAX Mode"),
            headerSize = DrawerHeaderSize.MEDIUM,
            contentPadding = true,
            showDivider = false,
            onBackClick = {},
            onCloseClick = null,
            trigger = { showDrawer ->
                if (isOpen) {
                    // The effect is tied to this branch, so dismissing the drawer through
                    // onDismiss removes it and stops any further showDrawer call.
                    LaunchedEffect(Unit) { showDrawer() }
                }
            },
            onDismiss = { isOpen = false },
            content = {
            },
            backgroundColor = Color.White
        )
    }
}
