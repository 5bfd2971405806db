/*
 * Shows a modal bottom sheet holding an icon, a centered message and a full-width button.
 * MaxProductSheet owns the sheet state and a coroutine scope, and passes MaxProduct a click
 * handler. That handler hides the sheet first, then calls onClick and then onDismiss.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun MaxProductSheet(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        // Keying remember on all four captured values rebuilds the handler whenever any of them
        // changes, so a recomposition with new callbacks never leaves a stale lambda in the
        // button.
        MaxProduct(onClick = remember(scope, sheetState, onClick, onDismiss) {
            {
                // hide() suspends until the sheet has finished hiding, so both callbacks run only
                // after that. The scope is tied to this composition, so if the sheet leaves
                // composition mid-animation, the job is cancelled and neither callback runs.
                scope.launch {
                    sheetState.hide()
                    onClick()
                    onDismiss()
                }
            }
        })
    }
}

@Composable
private fun MaxProduct(
    onClick: () -> Unit
) {
    // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
    Icon(
        painter = painterResource(R.drawable.ic_max_product),
        contentDescription = stringResource(R.string.basket_max_product_icon_content_description),
        tint = Color.Unspecified
    )
    Text(
        text = stringResource(R.string.basket_max_product_text),
        textAlign = TextAlign.Center,
        style = EvmerelTypography.p16
    )
    EvmerelButtons.CustomColorButton(
        text = stringResource(R.string.basket_max_product_button_text),
        textColor = EvmerelColors.darkest,
        backgroundColor = EvmerelColors.bnGreen,
        width = EvmerelButtonWidth.MatchParent,
        paddingValues = PaddingValues(top = 22.dp, bottom = 16.dp),
        onClick = onClick
    )
}

@Composable
private fun MaxProductPreview() {
    // Lays MaxProduct out in a centered column outside any sheet, with a no-op click handler.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        MaxProduct {}
    }
}
