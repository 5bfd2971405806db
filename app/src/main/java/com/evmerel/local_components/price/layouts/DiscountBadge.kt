/*
 * Draws one-line discount labels on the secondary brand accent background, using the primary
 * foreground color and 2dp of horizontal padding. BestOfferDiscountBadge shows the label it is
 * given. DiscountBadge picks both its text and its automation tag from two inputs: whether an
 * amount is present, and whether only the amount should be shown.
 */
package com.evmerel.local_components.price.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

@Composable
internal fun BestOfferDiscountBadge(
    modifier: Modifier = Modifier,
    label: String,
    style: TextStyle,
    tag: String = ""
) {

    // Unlike DiscountBadge, a long label here is cut off with an ellipsis.
    Text(
        text = label,
        modifier = modifier
            .background(EvmerelComponent.accentBrandColors.secondary)
            .padding(horizontal = 2.dp, vertical = 0.dp)
            .automationTag(TestTags.Price.bestOffer(tag)),
        color = EvmerelComponent.foregroundDefaultColors.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}


@Composable
internal fun DiscountBadge(
    modifier: Modifier = Modifier,
    amount: String?,
    style: TextStyle,
    onlyDiscount: Boolean = false,
    tag: String = ""
) {
    // The text has three cases. With onlyDiscount and amount "15%", the badge shows "15%" as it
    // is. With an amount and no onlyDiscount, the amount is inserted into the campaign discount
    // string. With a null or empty amount, the generic discount string is shown, even when
    // onlyDiscount is true.
    val amountText =
        if (onlyDiscount && !amount.isNullOrEmpty())
            amount
        else if (!amount.isNullOrEmpty())
            stringResource(R.string.text_campaign_discount, amount)
        else
            stringResource(R.string.text_discount)

    // The tag suffix is chosen on onlyDiscount first. So an empty amount with onlyDiscount shows
    // the generic discount text but is tagged "only_discount".
    Text(
        text = amountText,
        modifier = modifier
            .background(EvmerelComponent.accentBrandColors.secondary)
            .padding(horizontal = 2.dp, vertical = 0.dp)
            .automationTag(
                if (onlyDiscount)
                    TestTags.Price.discount(tag + "only_discount")
                else if (!amount.isNullOrEmpty())
                    TestTags.Price.discount(tag + "discount")
                else
                    TestTags.Price.discount(tag + "basket_discount")
            ),
        color = EvmerelComponent.foregroundDefaultColors.primary,
        maxLines = 1,
        style = style,
    )
}
