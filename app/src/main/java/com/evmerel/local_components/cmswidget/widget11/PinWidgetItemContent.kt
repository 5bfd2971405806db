package com.evmerel.local_components.cmswidget.widget11

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.evmerel.local_components.cards.product.other.FindProductCardItem

/**
 * One page of the pin widget's row: the image at [index] with its pins. A tapped pin puts its
 * product in the drawer alone; the button puts all the page's products there. Both open it.
 */
@Composable
internal fun PinWidgetItemContent(
    index: Int,
    items: List<Pin>,
    buttonText: String?,
    testTagSuffix: String?,
    showDrawer: () -> Unit,
    onButtonClick: ((List<PinItem>?) -> Unit)?,
    onImageClick: (Int) -> Unit,
    pinItems: PinWidgetData,
    allProduct: MutableState<List<PinItem>?>,
    onClickAllOrItem: MutableState<Boolean>,
    selectedFindProductCardItem: MutableState<FindProductCardItem?>,
) {
    PinWidgetItem(
        pin = items[index],
        buttonText = buttonText,
        tag = testTagSuffix,
        onPinsClick = { pins ->
            allProduct.value = pins
            onClickAllOrItem.value = true
            onButtonClick?.invoke(pins)
            showDrawer()
        },
        onImageClick = { onImageClick(index) },
        onClickPin = { item ->
            selectedFindProductCardItem.value = item
            onClickAllOrItem.value = false
            showDrawer()
        },
    )
}

/**
 * Reports each page of the pin widget once, the first time it is on screen: the pin, its image
 * and its position. The row's first entry is a spacer, so list entry i shows page i - 1.
 */
internal suspend fun PinWidgetEffect(
    listState: LazyListState,
    pinItems: PinWidgetData,
    set: MutableSet<Pin>,
    onWidgetItemShowed: (Pin, String?, Int) -> Unit,
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }.collect { visible ->
        visible.forEach { listIndex ->
            val position = listIndex - 1
            val pin = pinItems.items.getOrNull(position) ?: return@forEach
            if (set.add(pin)) onWidgetItemShowed(pin, pin.image, position)
        }
    }
}

/** Pixels to dp at this density. */
internal fun Density.toDp(px: Float): Dp = px.toDp()

internal fun Density.toDp(px: Int): Dp = px.toDp()
