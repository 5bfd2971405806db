/*
 * Three full-width basket banners: a white info row with an icon and text, a marigold bar showing
 * the minimum basket price, and a green free-cargo bar with a highlighted phrase and a close icon.
 * Each banner paints its background with drawBehind before its padding, so the color fills the
 * padded area as well. Amounts are formatted by priceWithCurrencyForMinBasketPrice and fill the %s
 * placeholder of a string resource. The banners keep no state. FreeCargoInfo only reports the
 * close tap through onClick, so the caller decides whether the bar stays visible.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.evmerel.now.core.ext.priceWithCurrencyForMinBasketPrice
import com.evmerel.now.core.ui.ext.fontToTextStyle

/**
 * uses [com.evmerel.now.basket.R.string.basket_alternate_info]
 */
@Composable
fun AlternateInfo() {
    // Horizontal padding is zero, so the icon starts at the row's own edge. Arrangement.Start
    // keeps the icon and the text packed to the left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the rectangle covers the full
                // bounds including the padding.
                drawRect(EvmerelColors.white)
            }
            .padding(vertical = 8.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
        // content color.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_INFO_BOLD.id),
            modifier = Modifier.size(16.dp),
            contentDescription = stringResource(id = R.string.alternate_icon_content_description),
            tint = Color.Unspecified
        )
        // The 10dp start padding is the only gap between the 16dp icon and the text.
        Text(
            modifier = Modifier.padding(start = 10.dp),
            text = stringResource(id = R.string.basket_alternate_info),
            style = EvmerelTypography.p12,
            color = EvmerelColors.darkest
        )
    }
}

/**
 * uses [com.evmerel.now.basket.R.string.now_basket_min]
 * @param minimumBasketAmount uses for [com.evmerel.now.basket.R.string.now_basket_min] %s
 */
@Composable
fun MinimumBasketAmountInfo(
    minimumBasketAmount: Double
) {
    // The single Text carries its own background and padding, so no Row is needed.
    // minimumBasketAmount fills the %s of now_basket_min after formatting; the preview passes
    // 100.0.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // As in the other banners, the rectangle is drawn before the padding, so the
                // marigold spans the padded area.
                drawRect(EvmerelColors.marigold)
            }
            .padding(vertical = 8.dp, horizontal = 16.dp),
        text = stringResource(
            id = R.string.now_basket_min,
            minimumBasketAmount.priceWithCurrencyForMinBasketPrice
        ),
        style = EvmerelTypography.p14,
        color = EvmerelColors.darkest
    )
}

/**
 * uses [com.evmerel.now.basket.R.string.now_free_cargo_text]
 * uses [com.evmerel.now.basket.R.string.free_cargo_text_highlight]
 *
 * @param remainingAmountToFreeCargo [com.evmerel.now.basket.R.string.now_free_cargo_text] %s
 * @param onClick on click close icon
 */
@Composable
fun FreeCargoInfo(
    remainingAmountToFreeCargo: Double,
    onClick: () -> Unit
) {
    // With SpaceBetween and a weighted middle Text, the bag icon sits at the start and the close
    // icon at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(EvmerelColors.bnGreen10)
            }
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.bn_bag),
            tint = Color.Unspecified,
            contentDescription = stringResource(R.string.free_cargo_icon_content_description)
        )
        // weight(1f) gives the text all the width left after both icons, so long text wraps
        // instead of pushing the close icon out. The formatted sentence goes to fontToTextStyle
        // together with the highlight string and the h6 style, while p14 is the base style.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            text = stringResource(
                id = R.string.now_free_cargo_text,
                remainingAmountToFreeCargo.priceWithCurrencyForMinBasketPrice
            )
                .fontToTextStyle(
                    highlightedText = stringResource(id = R.string.free_cargo_text_highlight),
                    textStyle = EvmerelTypography.h6
                ),
            style = EvmerelTypography.p14,
            color = EvmerelColors.darkest
        )
        // align(Alignment.Top) overrides the row's vertical centering for this icon only.
        // clickable comes after size, so the tap area is the 16dp icon and excludes the 8dp top
        // padding.
        Icon(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 8.dp)
                .size(16.dp)
                .clickable {
                    // This call only notifies the caller; the bar does not remove itself.
                    onClick.invoke()
                },
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
            contentDescription = stringResource(id = R.string.free_cargo_close_icon_content_description),
            tint = Color.Unspecified
        )
    }
}

/**
 * The preview stacks all three banners in a Column, in their declaration order.
 */
@Preview(showBackground = true)
@Composable
private fun AlternateInfoPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        AlternateInfo()
        MinimumBasketAmountInfo(100.0)
        // The trailing lambda is onClick and does nothing here. 900.0 fills the %s of
        // now_free_cargo_text.
        FreeCargoInfo(900.0) {}
    }
}
