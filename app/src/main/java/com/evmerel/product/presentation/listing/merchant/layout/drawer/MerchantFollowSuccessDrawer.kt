/*
 * Shows a fixed-height drawer that confirms a merchant follow with an icon, a title, a description
 * and one continue-shopping button. MerchantFollowSuccessDrawer sets up GlobalComponents.Drawer
 * with no header and no close icon, and passes requesterView through unchanged. The drawer hands a
 * callback to contentView, and that callback is combined with onClose to form the button action in
 * Content. Pressing the button runs the drawer's callback first and then onClose. Content keeps no
 * state and reads only resources and theme colors.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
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
 * onClose is reachable only through the content button, because the drawer itself never receives
 * it, so closing the drawer any other way, such as through the clickable overlay, does not call
 * onClose here.
 */
@Composable
fun MerchantFollowSuccessDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit) {

    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE,
        isFullScreen = false,
        showCloseIcon = false,
        overlayClickable = true,
        requesterView = requesterView,
        contentView = {
            // Close the drawer first, then notify the caller
            Content {
                // it is the callback the drawer passes into contentView, and calling it before
                // onClose lets the drawer's own step finish before the caller hears about it.
                it()
                onClose()
            }
        },
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary
    )
}

@Composable
private fun Content(
    function: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(20.dp)
        // A null contentDescription makes accessibility services skip the icon, and
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(painterResource(R.drawable.bi_merchant_follow_success),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified)
        Space(16.dp)
        Text(
            text = stringResource(R.string.text_title_merchant_follow_success),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h4,
        )
        Space(8.dp)
        Text(
            text = stringResource(R.string.text_desc_merchant_follow_success),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p16,
        )
        Space(20.dp)
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The action is whatever Content was given, so in the drawer it is the combined
            // callback, and in the preview it does nothing.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_button_continue_shopping),
                buttonDimens = ButtonDimensions.MEDIUM,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                action = function
            )
        }
    }
}

@Composable
@Preview
private fun PreviewContent() {
    Content { }
}
