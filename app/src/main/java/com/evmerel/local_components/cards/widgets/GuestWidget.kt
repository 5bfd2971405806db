/*
 * Defines the two guest entry points and draws the block for one of them. The enum supplies only
 * the icon, while the title and button label come from the caller. The block is a padded column
 * with an icon-and-title row above a full-width secondary button that calls onClickButton.
 */
package com.evmerel.local_components.cards.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.evmerel_local_components.R

/** What a guest can do without signing in: check out as a guest, or follow up an order. */
enum class GuestWidgetType(val icon: EvmerelIcons) {
    CHECKOUT(EvmerelIcons.BI_CART2_LIGHT),
    /**
     * The default buttonText is the guest checkout string whatever the type, so an ORDER block
     * gets a different label only when the caller passes one.
     */
    ORDER(EvmerelIcons.BI_PACKAGE1_LIGHT),
}

/**
 * The guest block under the sign-in forms: its icon and title, and a full-width button for the
 * guest path (guest checkout by default).
 */
@Composable
fun GuestWidget(
    title: String,
    buttonText: String = stringResource(R.string.button_text_for_guest_checkout),
    guestWidgetType: GuestWidgetType,
    onClickButton: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is loaded from the resource id held in the enum, sized 24.dp and tinted
            // like the title; with a null contentDescription, accessibility services treat it as
            // decorative.
            Icon(
                painter = painterResource(guestWidgetType.icon.id),
                contentDescription = null,
                tint = EvmerelComponent.foregroundDefaultColors.primary,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // MatchParent stretches the button across the column, inside its 16.dp padding.
        EvmerelButton.SecondaryButton(
            content = buttonText,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onClick = onClickButton
        )
    }
}
