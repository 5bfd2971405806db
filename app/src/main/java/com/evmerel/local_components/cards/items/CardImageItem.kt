package com.evmerel.local_components.cards.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.evmerel_local_components.R

/** Text style and vertical padding of the strip over a product card's image. */
enum class CardImageItemSize(val textStyle: TextStyle, val verticalPadding: Dp) {
    SMALL(EvmerelTypography.p10, 2.dp),
    MEDIUM(EvmerelTypography.p12, 4.dp),
}

/** What the strip over a product card's image says about the product. */
sealed class CardImageItemType {
    data object NoStock : CardImageItemType()
    data object Gift : CardImageItemType()
    data class LastItems(val count: String) : CardImageItemType()
    data object OutOfRunning : CardImageItemType()
    data class AddedEarlierPrice(val price: String) : CardImageItemType()
}

/**
 * A full-width strip laid over the bottom of a product image: out of stock (dark), a gift (green),
 * the last items in stock or running out (red), or the price when the product was added (dark).
 */
@Composable
fun CardImageItem(
    size: CardImageItemSize,
    type: CardImageItemType,
    modifier: Modifier = Modifier,
) {
    val (text, background) = when (type) {
        CardImageItemType.NoStock -> stringResource(R.string.image_item_out_of_stock) to EvmerelColors.darkest
        CardImageItemType.Gift -> stringResource(R.string.basket_gift_product) to Color(0xFF2E7D32)
        is CardImageItemType.LastItems -> stringResource(R.string.last_stock_count, type.count) to Color(0xFFC62828)
        CardImageItemType.OutOfRunning -> stringResource(R.string.running_out) to Color(0xFFC62828)
        is CardImageItemType.AddedEarlierPrice -> "${stringResource(R.string.added_price)} ${type.price}" to EvmerelColors.darkest
    }
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 4.dp, vertical = size.verticalPadding),
        color = Color.White,
        style = size.textStyle,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
