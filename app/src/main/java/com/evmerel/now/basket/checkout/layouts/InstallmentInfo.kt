/*
 * Draws a full-width, tappable row with the installment options label on the left and a forward
 * arrow on the right; a tap anywhere on it calls onClickInstallment.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
internal fun InstallmentInfo(onClickInstallment: () -> Unit) {
    // Modifier order matters: the white rectangle is drawn and clicks are handled before the
    // padding is applied, so both cover the whole row, including its 16 dp inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(EvmerelColors.white) }
            .clickable {
                onClickInstallment()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Top alignment keeps the arrow level with the top of the label, even if the label wraps
        // to several lines.
        Text(
            text = stringResource(R.string.now_checkout_installment_options),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )

        // SpaceBetween pushes the 24 dp arrow to the far end; its description comes from a string
        // resource so that screen readers announce it.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = stringResource(
                R.string.now_checkout_installment_options_content_desc
            ),
            modifier = Modifier.size(24.dp)
        )

    }
}
