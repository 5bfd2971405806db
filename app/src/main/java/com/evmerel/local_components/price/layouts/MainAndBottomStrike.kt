/*
 * Lays out price rows that start at the left edge and are centred vertically. BestOfferBasketPrice
 * puts a fixed label before the best-offer price. MainAndBottomStrike can put the strike price
 * before the main price. Both pass their price through safeGet before handing it to MainPrice.
 */
package com.evmerel.local_components.price.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.local_components.price.PriceCardSizes

@Composable
internal fun BestOfferBasketPrice(
    model: PriceCardModel,
    sizes: PriceCardSizes,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "Sepette",
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
            maxLines = 1,
            style = sizes.basketSize
        )
        Spacer(Modifier.width(4.dp))
        // bestOffer may be null, so its price is read with a safe call before safeGet. No tag is
        // passed here, so MainPrice uses its empty default.
        MainPrice(safeGet(model.bestOffer?.price), sizes.amountSize)
    }
}


@Composable
internal fun MainAndBottomStrike(
    model: PriceCardModel,
    sizes: PriceCardSizes,
    strike: Boolean = true,
    tag: String = ""
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When strike is false, only the main price appears. When the strike price is shown, its
        // SMALL_2X end padding keeps it apart from the main price.
        if (strike)
            StrikePrice(
                modifier = Modifier.padding(end = Dimensions.SMALL_2X),
                strikeAmount = model.strikeAmount,
                style = sizes.strikeSize,
                tag = tag
            )
        // The same tag reaches both the strike price and the main price, so their automation tags
        // share one suffix.
        MainPrice(safeGet(model.price), sizes.amountSize, tag)
    }
}
