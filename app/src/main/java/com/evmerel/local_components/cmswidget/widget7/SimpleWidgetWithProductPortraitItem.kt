package com.evmerel.local_components.cmswidget.widget7

import androidx.compose.runtime.Composable
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cards.widgets.EvmerelWidgets

/**
 * One product card of a SimpleWidgetWithProduct row. A tap reports the card with its position in
 * the row's data (itemIndex); the favourite button goes to the data's own handler.
 */
@Composable
fun SimpleWidgetWithProductPortraitItem(
    data: SimpleProductWidgetData,
    itemIndex: Int,
    testTag: String?,
    onClickItem: (Int, WidgetPortraitItem) -> Unit,
) {
    EvmerelWidgets.WidgetPortrait(
        tag = "${testTag.orEmpty()}_$itemIndex",
        item = data.widgetPortraitItem,
        onFavClick = data.onFavoriteClicked,
        onClickItem = { onClickItem(itemIndex, it) },
        onAddToBasket = null,
    )
}
