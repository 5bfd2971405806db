/*
 * Renders a fixed-height drawer with a centred notice and a single full-width button that
 * dismisses it. CouponLimitDrawer passes the drawer component a content lambda that receives the
 * drawer's own close function. It wraps that close function together with the caller's onClose
 * into the button handler of the private CouponLimitDrawerContent. The content takes no data, so
 * it looks the same on every call, and the preview renders it with a no-op click.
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
 * requesterView is forwarded unchanged to the drawer, and onClose is the caller's hook that runs
 * after the drawer has been told to close.
 */
@Composable
fun CouponLimitDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit
) {
    // In the shown code onClose is reached only through the button. Whatever the drawer does on an
    // overlay tap is left to GlobalComponents.Drawer.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE, headerSize = DrawerHeaderSize.SMALL,
        overlayColor = EvmerelComponent.backgroundDefaultColors.primary,
        isOverlayClickable = true,
        requesterView = requesterView,
        content = { close ->
            CouponLimitDrawerContent(onClick = {
                close()
                onClose()
            })
        }
    )
}

@Composable
private fun CouponLimitDrawerContent(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .automationTag("merchant-screen-container")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(20.dp)

        // The heading and body texts are literals, while the button label comes from string
        // resources.
        Text(
            text = "😓",
            style = EvmerelTypography.h2,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 10.dp)
        )

        Text(
            text = "İndirim Kuponu limitin\n doldu",
            style = EvmerelTypography.h4,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 10.dp)
        )

        Space(16.dp)

        Text(
            text = "Günlük 5 indirim kuponu limitini kullandın. Yarın tekrar deneyebilirsin.",
            style = EvmerelTypography.p16,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 10.dp)
        )

        Space(20.dp)

        // The button's MatchParent width makes it span the row, so the Start arrangement does not
        // visibly shift it.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The click is passed straight through, with no extra state or debouncing here.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_folloe_earn_button),
                dimensions = ButtonDimensions.MEDIUM,
                width = EvmerelButtonWidth.MatchParent,
                onClick = onClick
            )
        }
    }
}

/**
 * The preview calls the content directly, without the drawer wrapper or its close function.
 */
@Preview
@Composable
private fun PreviewContent() {
    CouponLimitDrawerContent(onClick = {})
}
