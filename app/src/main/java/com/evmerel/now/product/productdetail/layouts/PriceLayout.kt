/*
 * Renders a product's price block in Compose. The top line is either a campaign discount label or
 * a struck-through old price with a discount badge, and below it a wrapping row holds the current
 * amount. The price object is nullable and is read only through safe calls, so a null price still
 * composes the amount Text.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.components.R
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.domain.productdetail.DetailPrice

@Composable
fun PriceLayout(price: DetailPrice?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // isCampaign picks the layout. When it is set, the old price moves down beside the amount
        // in the FlowRow at p14. Otherwise it stays in the top Row at p12 next to the discount
        // badge.
        if (price?.isCampaign.getSafeFalse()) {
            Text(
                text = if (price?.discountRate.isNullOrEmpty()) {
                    // With no discount rate, the plain discount string shows. Otherwise the rate
                    // is passed as the format argument of the campaign discount string.
                    stringResource(id = R.string.text_discount)
                } else stringResource(
                    id = R.string.text_campaign_discount,
                    price?.discountRate.getSafe()
                ),
                modifier = Modifier
                    .background(EvmerelColors.neon),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // Each text in this Row appears only when its string is non-empty. If neither
                // strikeAmount nor discountRate is set, the Row composes with no children.
                if (!price?.strikeAmount.isNullOrEmpty()) {
                    Text(
                        text = price?.strikeAmount.getSafe(),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.CenterVertically),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center
                    )
                }
                // Unlike the campaign branch, the rate here is shown as its raw text rather than
                // through a string resource.
                if (!price?.discountRate.isNullOrEmpty()) {
                    Text(
                        text = price?.discountRate.getSafe(),
                        modifier = Modifier.background(EvmerelColors.neon),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p12
                    )
                }
            }
        }

        // FlowRow lets the amount wrap onto a new line when it does not fit beside the
        // struck-through price.
        FlowRow(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.padding(top = 4.dp)
        ) {
            // This mirrors the top block's condition, so the struck-through price is composed in
            // at most one of the two places.
            if (price?.isCampaign.getSafeFalse()) {
                if (!price?.strikeAmount.isNullOrEmpty()) {
                    Text(
                        text = price?.strikeAmount.getSafe(),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.CenterVertically),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p14,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The current amount has no condition and renders in every case, in the largest style
            // of the block.
            Text(
                text = price?.amount.getSafe(),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6,
                textAlign = TextAlign.Center,
            )
        }
    }
}
