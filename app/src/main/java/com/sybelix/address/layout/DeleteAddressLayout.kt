/*
 * Draws the body of an address-deletion confirmation: a red caution badge, a centered warning
 * message and two full-width buttons. It keeps no state and only forwards clicks. Delete passes
 * the addressId it was given to onDeleteClicked, while cancel calls onDismiss, so the caller
 * decides what deleting or closing means.
 */
package com.sybelix.address.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.feature.address.R

/**
 * addressId is never shown here; it is only captured so the delete click hands the same id back,
 * letting one callback serve any address.
 */
@Composable
fun DeleteAddressLayout(
    addressId: Long,
    onDismiss: () -> Unit,
    onDeleteClicked: (addressId: Long) -> Unit
) {
    // Children align to the start, so the badge centers itself with align(CenterHorizontally) and
    // the message and buttons fill the width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(12.dp))
        // Icon Red:
        Box(
            contentAlignment = Alignment.Center, modifier = Modifier
                .size(40.dp)
                .background(
                    color = EvmerelComponent.foregroundSystemColors.dangerFaded,
                    shape = CircleShape
                )
                .align(Alignment.CenterHorizontally)
        ) {
            // A 32dp icon inside the 40dp circle leaves a 4dp ring of faded danger color on each
            // side; with a null contentDescription, accessibility services skip the icon.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CAUTION_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = EvmerelComponent.foregroundSystemColors.danger
            )
        }
        // Delete Message:
        Text(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.address_delete_text),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h3,
            textAlign = TextAlign.Center
        )

        // The primary button has 16dp vertical padding and the secondary none on top, so the
        // buttons sit 16dp apart, with 24dp below cancel.
        Spacer(modifier = Modifier.size(20.dp))
        // Delete Button:
        EvmerelButton.PrimaryButton(
            modifier = PaddingValues(vertical = 16.dp, horizontal = 16.dp),
            buttonText = stringResource(id = R.string.delete_text_capital),
            buttonWidth = EvmerelButtonWidth.MatchParent
        ) { onDeleteClicked(addressId) }

        // Cancel Button:
        EvmerelButton.SecondaryButton(
            modifier = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
            buttonText = stringResource(id = R.string.decline_capital),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            isBorderVisible = true,
        ) { onDismiss() }

    }
}
