/*
 * Shows a full-screen bottom sheet for MasterPass 3D verification, with a top bar above a web view
 * section. The back button hides the sheet and then calls onDismiss. A dismiss request from the
 * sheet itself calls onDismiss without hiding it first. The web view is captured when it is
 * inflated and is passed to on3DVerify when its click fires, run through the caller's coroutine
 * scope. The preview sets the color set first, then renders the web view section on its own.
 */
package com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cardtek.masterpass.attributes.MasterPassWebView
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPass3DWebView
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MasterPass3DSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    on3DVerify: (MasterPassWebView?) -> Unit,
    onDismiss: () -> Unit
) {
    BaseSheetWithoutPin(
        0.dp,
        modifier = Modifier
            .fillMaxSize()
            .automationTag("checkout-masterpass-3d-sheet"),
        shape = RectangleShape,
        sheetState = sheetState,
        color = EvmerelComponent.backgroundDefaultColors.primary,
        onDismissRequest = { onDismiss.invoke() }
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp))

        EvmerelTopBar(
            title = stringResource(id = R.string.now_masterpass_3D_title),
            onBackClick = {
                scope.launch {
                    // hide() suspends until the sheet has finished hiding, so onDismiss runs only
                    // after that.
                    sheetState.hide()
                    onDismiss.invoke()
                }
            }
        )

        // The caller's verify callback is launched in the given scope rather than called straight
        // from the web view's click handler.
        MasterPass3D(on3DVerify = {
            scope.launch {
                on3DVerify.invoke(it)
            }
        })
    }
}

@Composable
private fun MasterPass3D(
    on3DVerify: (MasterPassWebView?) -> Unit
) {
    // Holds the web view once it has been created, so it can be handed over on submit
    var webView: MasterPassWebView? = null

    Box(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("checkout-masterpass-section"),
        contentAlignment = Alignment.TopStart
    ) {
        // webView stays null until inflatedView has fired, so a click before inflation hands
        // on3DVerify a null value.
        MasterPass3DWebView(
            inflatedView = {
                webView = it
            },
            onClick = {
                on3DVerify.invoke(webView)
            }
        )
    }
}

@Composable
@Preview
private fun MasterPass3DPreview() {
    // The color set is applied before any component is drawn in the preview.
    ColorSet.setEvmerelColors()
    MasterPass3D(
        on3DVerify = {}
    )
}
