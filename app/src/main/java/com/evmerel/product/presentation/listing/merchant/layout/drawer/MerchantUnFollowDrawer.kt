/*
 * Builds a confirmation drawer for unfollowing a merchant: a fixed-height drawer with no header or
 * handle but with a cross button, holding a centred glyph, a message and one full-width unfollow
 * button. MerchantUnFollowDrawer hands the caller's requesterView to GlobalComponents.Drawer
 * unchanged and supplies the content lambda, which receives a closeDrawer callback from Drawer.
 * Content owns only layout. It wraps the callback it is given into the button's click, so one tap
 * requests closing and then runs onUnFollow.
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

@Composable
fun MerchantUnFollowDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onUnFollow: () -> Unit,
): Unit =
    with(GlobalComponents) {
        // Drawer gets its composable content as the trailing lambda. The click handler calls
        // closeDrawer before onUnFollow, so the drawer is asked to close before the caller's
        // unfollow action runs.
        return@with Drawer(
            headerType = DrawerHeaderType.NONE,
            heightType = DrawerHeightType.FIX,
            headerSize = DrawerHeaderSize.SMALL,
            backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
            isTitleCenterAligned = false,
            isHandleVisible = false,
            isCrossButtonVisible = true,
            requesterView = requesterView
        ) { closeDrawer ->
            Content(
                onClick = {
                    closeDrawer.invoke()
                    onUnFollow.invoke()
                }
            )
        }
    }

/**
 * onClick is nullable and goes unchanged to the button. The drawer always passes a non-null
 * lambda, and the preview passes an empty one.
 */
@Composable
private fun Content(
    onClick: (() -> Unit)?
) {
    // The automation tag lets UI tests find this container by the string shown.
    Column(
        modifier = Modifier.fillMaxWidth()
            .automationTag("merchant-screen-container"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Space(20.dp)
        // The glyph and the message below it share the same 10dp side padding and centred
        // alignment, so both wrap the same way on narrow widths.
        Text(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = "\uD83D\uDE13",
            style = EvmerelTypography.h2,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = stringResource(R.string.text_merchant_un_follow_button),
            style = EvmerelTypography.h4,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center
        )
        Space(20.dp)
        // The 16dp padding is applied before fillMaxWidth, so the button's MatchParent width ends
        // 16dp inside each edge.
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_button_unfollow),
                dimensions = ButtonDimensions.MEDIUM,
                width = EvmerelButtonWidth.MatchParent,
                onClick = onClick
            )
        }
    }
}

/**
 * The preview renders Content alone with a no-op click, without the drawer around it.
 */
@Composable
@Preview
private fun PreviewContent() {
    Content(
        onClick = {}
    )
}
