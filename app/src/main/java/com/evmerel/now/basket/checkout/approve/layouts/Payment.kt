/*
 * Shows a full-width white card for the payment section, with a credit-card icon beside a fixed
 * title and the payment line the caller passes in. The isActive flag changes only the icon tint.
 * The text is shown as given.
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

@Composable
fun Payment(
    paymentText: String,
    isActive: Boolean
){
    // drawBehind comes before padding in the chain, so the white fill covers the 16dp inset as
    // well as the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(EvmerelColors.white) }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CREDIT_CARD_BOLD.id),
                contentDescription = stringResource(R.string.checkout_now_approve_delivery_payment_content_desc),
                modifier = Modifier.size(24.dp),
                tint = if(isActive) EvmerelColors.veryPeri else Color.Unspecified
            )
            // The 12dp start padding keeps the text clear of the 24dp icon.
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.checkout_now_approve_delivery_payment_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5,
                )
                // No colour is set here, so this line takes its colour from the style or the
                // surrounding content colour, unlike the title, which sets darkest.
                Text(
                    text = paymentText,
                    modifier = Modifier.padding(top = 8.dp),
                    style = EvmerelTypography.p16,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PaymentPreview(){
    // Uses isActive = false, so the preview shows the untinted icon.
    Payment(
        paymentText = "1.240,90 TL Kapıda Kredi Kartı ile öde",
        isActive = false
    )
}
