/*
 * Shows a horizontal row of order category chips and reports which one the user taps.
 * OrderStatusSelection keeps the selected category and the tapped index in remembered state. Each
 * OrderStatusItem is told whether it matches the selection and calls back with its category when
 * tapped. A tap updates both values and then forwards the category to onClickStatus; the index
 * change restarts the scroll effect. The selection always starts at ALL, so a list without ALL
 * shows nothing highlighted at first.
 */
package com.evmerel.now.profile.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.borderThicknessEndBottom
import com.evmerel.now.core.enums.OrderCategories
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem
import androidx.compose.foundation.BorderStroke

@Composable
fun OrderStatusSelection(
    list: List<OrderCategories> = listOf(
        OrderCategories.ALL,
        OrderCategories.NOT_COMPLETE,
        OrderCategories.REFUND,
        OrderCategories.CANCEL
    ),
    onClickStatus: (OrderCategories) -> Unit
) {
    // Selection lives only inside this composable, so callers cannot set or reset it; highlighting
    // comes from comparing it with each list entry by equality.
    var selected by remember {
        mutableStateOf(OrderCategories.ALL)
    }

    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val listState = rememberLazyListState()
        // Starting at 0 makes the effect below run once on first composition and scroll to the
        // first item. Tapping an item whose index equals the current value leaves the key
        // unchanged, so no new scroll starts.
        var itemIndex by remember { mutableIntStateOf(0) }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(start = 16.dp)
        ) {
            // Each item gets its own trailing 16dp spacer, including the last one, which matches
            // the 16dp start padding.
            items(list.size) { index ->
                OrderStatusItem(
                    selected = selected == list[index],
                    categories = list[index],
                    onClick = { type ->
                        selected = type
                        itemIndex = index
                        onClickStatus(type)
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // Scrolls the newly selected item to the center of the row
        LaunchedEffect(itemIndex) {
            // When itemIndex changes again, the coroutine of the previous effect is cancelled
            // before this runs with the new index.
            listState.animateScrollAndCentralizeItem(itemIndex, this)
        }
    }
}

@Composable
private fun OrderStatusItem(
    selected: Boolean,
    categories: OrderCategories,
    onClick: (OrderCategories) -> Unit
) {
    // A selected item gets the end/bottom border modifier on top of the card's own border; an
    // unselected item gets a plain Modifier.
    val modifier = if (selected)
        Modifier.borderThicknessEndBottom(
            shape = RectangleShape
        )
    else
        Modifier

    Card(
        modifier = modifier
            .clickable {
                // Only the category is sent back; the parent's lambda captures the index itself.
                onClick(categories)
            },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = EvmerelColors.white
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) EvmerelColors.darkest else EvmerelColors.light
        )
    ) {
        // When selected, the text and the border both use darkest. Otherwise the text is darker
        // and the border is light.
        Text(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
            text = categories.category,
            color = if (selected) EvmerelColors.darkest else EvmerelColors.darker,
            style = EvmerelTypography.h7
        )
    }
}

@Preview
@Composable
private fun OrderStatusSelectionPreview() {
    // The empty callback ignores taps, and the preview uses the default four categories.
    OrderStatusSelection {

    }
}
