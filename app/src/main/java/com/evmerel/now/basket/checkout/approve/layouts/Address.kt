/*
 * Renders a full-width white card with a location icon beside a two-line delivery block: a heading
 * and the formatted address. The single isGift flag drives both the icon tint and which heading
 * string is shown, so one argument switches the whole card between gift and ordinary delivery. The
 * address line passes a full formatted sentence and a shorter highlight string to fontToTextStyle,
 * so the two can be styled differently inside one Text.
 */
package com.evmerel.now.basket.checkout.approve.layouts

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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.ext.fontToTextStyle

@Composable
fun Address(addressTitle: String, addressDesc: String, isGift: Boolean) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    // drawBehind comes before padding, so the white fill covers the full measured
                    // width, including the 16dp inset around the content.
                    drawRect(EvmerelColors.white)
                }
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_LOCATION_BOLD.id),
                contentDescription = stringResource(R.string.checkout_now_approve_delivery_address_content_desc),
                modifier = Modifier.size(24.dp),
                tint = if (isGift) EvmerelColors.veryPeri else Color.Unspecified
            )
            // The 12dp start padding is the only gap between the 24dp icon and the text column,
            // because the Row uses Arrangement.Start with no spacing.
            Column(
                modifier =
                    Modifier.padding(
                        start = 12.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text =
                    if (isGift) {
                        stringResource(R.string.checkout_now_gift_approve_delivery_text)
                    } else {
                        stringResource(R.string.checkout_now_approve_delivery_text)
                    },
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
                // The full sentence is formatted from both addressTitle and addressDesc, while the
                // highlight string is formatted from addressTitle alone; fontToTextStyle receives
                // both together with h6, and the Text falls back to p16 for the rest.
                Text(
                    text = fontToTextStyle(
                        stringResource(R.string.checkout_now_approve_delivery_address, addressTitle, addressDesc),
                        stringResource(R.string.checkout_now_approve_delivery_address_highlight, addressTitle),
                        EvmerelTypography.h6
                    ),
                    modifier = Modifier.padding(top = 8.dp),
                    style = EvmerelTypography.p16
                )
            }
        }
    }
}

@Preview
@Composable
private fun AddressPreview() {
    // isGift is true here, so this preview shows the veryPeri tint and the gift heading; the
    // non-gift look has no preview.
    Address("Evim", "Örnek Mah. Deneme Sok., No:10 D:1 K:1 Merkez/Numuneşehir", true)
}
