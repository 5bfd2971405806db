/*
 * Renders a full-width product price bar with the price details on the left and an add-to-cart
 * button on the right, and sends button taps to the caller's addToBasket. What appears on the left
 * is decided by price.isCampaign. On a campaign, a discount label sits on top and the
 * struck-through old amount moves down beside the current amount. Otherwise the struck amount and
 * the discount rate share the top row, each shown only if it is non-empty.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.R
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.domain.productdetail.DetailPrice

@Composable
fun DetailPriceCard(
    modifier: Modifier,
    price: DetailPrice?,
    addToBasket: () -> Unit,
) {
    // Rectangle shape with elevation, so the card reads as a flat bar with a shadow rather than a
    // rounded tile.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .semantics {
                testTag = "priceDetailCard"
                // Exposes the test tag as a resource id so UI Automator based tests can find the
                // card.
                testTagsAsResourceId = true
            },
        shape = RectangleShape,
        elevation = CardDefaults.cardElevation(8.dp),
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(EvmerelColors.lightest)
                .padding(horizontal = 15.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight makes this column take the width left after the unweighted button box is
            // measured, so long prices wrap here instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Campaign branch: one highlighted label replaces the strike and rate row of the
                // other branch.
                if (price?.isCampaign.getSafeFalse()) {
                    // With a campaign and a discountRate of, say, "%32", the text is
                    // text_campaign_discount formatted with "%32". With no rate it falls back to
                    // the generic text_discount string.
                    Text(
                        modifier = Modifier
                            .background(EvmerelColors.neon).automationTag("discountTxt"),
                        text = if (price?.discountRate.isNullOrEmpty()) stringResource(R.string.text_discount) else stringResource(
                            R.string.text_campaign_discount, price?.discountRate.getSafe()
                        ),
                        style = EvmerelTypography.p14,
                        color = EvmerelColors.darkest,
                    )
                } else {
                    // Non-campaign branch: each Text is added only when its field is non-empty, so
                    // the row can hold zero, one or two items.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (price?.strikeAmount.isNullOrEmpty().not()) {
                            Text(
                                modifier = Modifier.padding(end = 4.dp)
                                    .align(Alignment.CenterVertically),
                                text = price?.strikeAmount.getSafe(),
                                style = EvmerelTypography.p14,
                                textDecoration = TextDecoration.LineThrough,
                                color = EvmerelColors.dark,
                                textAlign = TextAlign.Center,
                            )
                        }
                        if (price?.discountRate.isNullOrEmpty().not())
                            Text(
                                modifier = Modifier.background(EvmerelColors.neon),
                                text = price?.discountRate.getSafe(),
                                style = EvmerelTypography.p14,
                                color = EvmerelColors.darkest,
                            )
                    }
                }
                // FlowRow lets the struck amount and the price wrap onto separate lines when the
                // weighted column is narrow.
                FlowRow(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.Center) {
                    // Shows the struck amount here only on campaigns. For non-campaign prices it
                    // is already drawn in the top row, so each amount is shown at most once.
                    if (price?.isCampaign.getSafeFalse() && price?.strikeAmount.isNullOrEmpty().not())
                        Text(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .align(Alignment.CenterVertically).automationTag("strikePriceTxt"),
                            text = price?.strikeAmount.getSafe(),
                            style = EvmerelTypography.p14,
                            textDecoration = TextDecoration.LineThrough,
                            color = EvmerelColors.dark,
                            textAlign = TextAlign.Center,
                        )
                    // The current amount is always drawn, even when the other fields leave the
                    // column empty above it.
                    Text(
                        modifier = Modifier.automationTag("priceTxt"),
                        text = price?.amount.getSafe(),
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h4,
                        color = EvmerelColors.darkest,
                    )
                }
            }
            // clickable comes before background and padding, so the whole padded green area, not
            // only the label, reacts to taps.
            Box(
                modifier = Modifier
                    .clickable { addToBasket() }
                    .background(EvmerelColors.bnGreen, RoundedCornerShape(1.dp))
                    .padding(horizontal = 43.dp, vertical = 17.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This label reads its string from the product module's R, while the other labels
                // use the imported components R.
                Text(
                    text = stringResource(id = com.evmerel.now.product.R.string.text_add_to_cart),
                    style = EvmerelTypography.h5,
                )
            }
        }
    }
}

/**
 * Design-time preview with sample values, including isCampaign set to true, so it shows the
 * campaign layout.
 */
@Preview
@Composable
private fun PreviewDetailPriceCard() {
    DetailPriceCard(
        modifier = Modifier,
        price = DetailPrice("%32", "1.940 TL", true, "1.240 TL"),
        addToBasket = {},
    )
}
