/*
 * Shows a fixed-height drawer holding a centered message (a symbol, a title and a description) and
 * one full-width button that dismisses it. The public composable sets up the drawer and wraps the
 * caller's close callback, so the button closes the drawer before the caller is told. The private
 * Content lays out the message and knows nothing of the drawer. The preview renders Content on its
 * own.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * requesterView goes to the drawer unchanged. In the code shown, onClose is reached only through
 * the button, after the drawer's own closeDrawer has run.
 */
@Composable
fun MerchantFollowEarnCouponLimitDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit
) {
    // Tapping outside does not dismiss the drawer and its height stays fixed, but vertical drag
    // remains enabled and no header is drawn.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        drawerHeaderType = DrawerHeaderType.NONE,
        drawerHeaderSize = DrawerHeaderSize.SMALL,
        isEnableDynamicHeight = false,
        isHideOnClickOutside = false,
        verticalDragEnabled = true,
        requesterView = requesterView,
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
        content = { closeDrawer ->
            // Closes the drawer before notifying the caller
            Content(
                onClose = {
                    closeDrawer()
                    onClose()
                }
            )
        }
    )
}

@Composable
private fun Content(
    onClose: () -> Unit
) {
    // Children stack from the top and are centered horizontally. The automation tag gives tests a
    // fixed handle on this container.
    Column(
        modifier = Modifier
            .automationTag("merchant-screen-container")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Space(20.dp)

        // The fixed character string is drawn at h2 size above the title, with the same 10dp side
        // padding as both texts below it.
        Text(
            text = "\uD83D\uDE13",
            modifier = Modifier.padding(horizontal = 10.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h2
        )

        Text(
            text = stringResource(R.string.text_follow_earn_limit_title),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h4
        )

        Space(16.dp)

        // The description uses the same h4 style as the title, so only the 16dp spacer sets the
        // two apart.
        Text(
            text = stringResource(R.string.text_follow_earn_limit_desc),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h4
        )

        Space(16.dp)

        // The Row holds only the button, and its 16dp padding on every side insets the button from
        // the drawer edges.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // onClick is whatever Content received. In the drawer it closes the drawer and then
            // calls the caller, and in the preview it does nothing.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_folloe_earn_button),
                buttonDimensions = ButtonDimensions.MEDIUM,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                onClick = onClose
            )
        }
    }
}

/**
 * The preview shows Content on a white background without the drawer, so none of the drawer
 * settings appear in it.
 */
@Preview("light", "light", backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun PreviewContent() {
    Content(
        onClose = {}
    )
}
