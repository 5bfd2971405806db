/*
 * Shows a gift-information bottom sheet. GiftInfoSheet holds the sheet state and a coroutine
 * scope, wraps GiftInfoScreen in BaseSheet, and turns the screen's button click into a hide
 * animation followed by onDismiss. GiftInfoScreen emits an icon, a text and a full-width button
 * with no container of its own, so the caller's layout arranges them, as the preview's centered
 * Column does.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun GiftInfoSheet(
    onDismiss: () -> Unit
) {

    // Remembered so that the hide() call on close acts on the same state BaseSheet renders.
    val sheetState = rememberModalBottomSheetState()
    // hide() suspends, so it needs a scope; this one is tied to the composition and cancels the
    // launched work if the sheet leaves it.
    val coroutineScope = rememberCoroutineScope()

    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss,
        content = {
            GiftInfoScreen(
                onClose = {
                    // Animate the sheet out before notifying the caller
                    coroutineScope.launch {
                        sheetState.hide()
                        // Runs only after hide() returns normally; a cancelled hide skips it.
                        onDismiss()
                    }
                }
            )
        }
    )

}

@Composable
private fun GiftInfoScreen(
    onClose: () -> Unit
) {

    // Padding comes before size, so it sits outside the 32dp icon: 32 + 32 + 24 = 88dp tall in
    // all.
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_GIFT_LIGHT.id),
        contentDescription = stringResource(id = R.string.now_gift_icon_content_description),
        tint = EvmerelColors.bnGreen,
        modifier = Modifier
            .padding(top = 32.dp, bottom = 24.dp)
            .size(32.dp)
    )
    Text(
        text = stringResource(id = R.string.now_gift_info),
        style = EvmerelTypography.p16,
        modifier = Modifier
            .padding(bottom = 16.dp)
    )
    EvmerelButtons.PrimaryButton(
        buttonText = stringResource(id = R.string.now_gift_info_button),
        onClick = onClose,
        buttonWidth = EvmerelButtonWidth.MatchParent
    )

}

@Preview
@Composable
private fun GiftInfoPreview() {

    // Supplies the arrangement GiftInfoScreen lacks, centering its children horizontally.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GiftInfoScreen(
            onClose = { }
        )
    }

}
