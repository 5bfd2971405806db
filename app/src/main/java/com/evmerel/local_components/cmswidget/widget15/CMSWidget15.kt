/*
 * Renders a promotional block: a title, a description, a four-unit countdown and a full-width
 * secondary button. The countdown starts from item.counter and is held in four remembered Int
 * states. One LaunchedEffect, rerun each time the seconds value changes, lowers the seconds once
 * per second and borrows from minutes, hours and days when they hit zero. CounterItem draws each
 * unit as a two-tone tile with an offset shadow card, and the button passes the item and its own
 * label to onExplorationProducts.
 */
package com.evmerel.local_components.cmswidget.widget15

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags.CMSWidget
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import kotlinx.coroutines.delay

/**
 * Shows the countdown as day and hour tiles, a two-dot separator, then minute and second tiles.
 * tagParam feeds the automation tags on the container, the texts and the button.
 */
@Composable
fun CMSWidget15(
    item: CMSWidget15Item,
    tagParam: String = "",
    onExplorationProducts: (CMSWidget15Item, String) -> Unit
) {

    // The units are read from item.counter only on first composition, because remember has no key.
    // A later item with another counter keeps the running values instead of restarting them.
    var day by remember { mutableIntStateOf(item.counter.day) }
    var hour by remember { mutableIntStateOf(item.counter.hour) }
    var minute by remember { mutableIntStateOf(item.counter.minute) }
    var second by remember { mutableIntStateOf(item.counter.second) }

    // Ticks the seconds down; when they reach zero, borrows from the larger units
    LaunchedEffect(key1 = second) {
        // The effect is keyed on second, so the write to second at the end of each branch
        // relaunches it, and that is what keeps the timer going.
        if (second > 0) {
            delay(1000L)
            second -= 1
        } else if (second == 0) {
            delay(1000L)
            // Borrows from the smallest non-zero larger unit and resets every unit below it to its
            // maximum. With the preview's 10 d 0 h 0 min 10 s, ten ticks bring second to 0, and
            // one more gives 9 d 23 h 59 min 59 s. When all four units are 0, no branch matches
            // and second is not written, so the countdown stays at zero.
            when {
                minute != 0 -> {
                    second = 59
                    minute -= 1
                }

                hour != 0 -> {
                    hour -= 1
                    minute = 59
                    second = 59
                }

                day != 0 -> {
                    day -= 1
                    hour = 23
                    minute = 59
                    second = 59
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .automationTag(CMSWidget.container(tagParam, "widget15"))
            .background(item.backgroundColor)
            .padding(
                start = Dimensions.LARGE_X,
                end = Dimensions.LARGE_X,
                top = Dimensions.LARGE_3X,
                bottom = Dimensions.LARGE_3X
            )
            ,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        TextPrimary(
            modifier = Modifier.automationTag(CMSWidget.title(tagParam)),
            text = item.header,
            style = EvmerelTypography.H3
        )

        Spacer(modifier = Modifier.height(Dimensions.SMALL))

        TextPrimary(
            modifier = Modifier.automationTag(CMSWidget.description(tagParam)),
            text = item.description,
            style = EvmerelTypography.P16
        )

        // Each unit column is 64dp wide to match the CounterItem tile. Day is set apart from hour,
        // and minute from second, by 10dp gaps. Hour is set apart from minute by the dot column
        // plus a 2dp spacer.
        Row(
            modifier = Modifier
                .padding(top = Dimensions.LARGE_3X),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                modifier = Modifier.width(64.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                CounterItem(count = day)

                TextPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL),
                    text = stringResource(id = R.string.text_day),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.P14
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            Column(
                modifier = Modifier.width(64.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                CounterItem(count = hour)

                TextPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL),
                    text = stringResource(id = R.string.text_hour),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.P14
                )
            }

            // The row's only separator is two 6dp dots with SMALL padding on both sides, centered
            // vertically against the full height of the unit columns.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = Dimensions.SMALL, end = Dimensions.SMALL),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            shape = CircleShape
                        )
                )

                Box(
                    modifier = Modifier
                        .padding(top = Dimensions.SMALL_X)
                        .size(6.dp)
                        .background(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            shape = CircleShape
                        )
                )
            }

            Spacer(modifier = Modifier.width(2.dp))

            Column(
                modifier = Modifier.width(64.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                CounterItem(count = minute)

                TextPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL),
                    text = stringResource(id = R.string.text_minute),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.P14
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            Column(
                modifier = Modifier.width(64.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                CounterItem(count = second)

                TextPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL),
                    text = stringResource(id = R.string.text_second),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.P14
                )
            }
        }

        // Resolved here because stringResource is composable and cannot run inside the onClick
        // lambda. The same string is both shown on the button and passed to the callback.
        val explorationText = stringResource(id = R.string.text_exploration_product)

        EvmerelButton.SecondaryButton(
            PaddingValues(top = Dimensions.LARGE_3X),
            text = explorationText,
            dimensions = ButtonDimensions.SMALL,
            loadingMode = true,
            width = EvmerelButtonWidth.MatchParent,
            tagParam = tagParam,
            onClick = {
                onExplorationProducts(
                    item,
                    explorationText
                )
            },
        )

    }
}

@Preview
@Composable
private fun CMSWidget15Preview() {

    ColorSet.setEvmerelColors()

    // A counter of ten days and ten seconds, which reaches the day borrow after ten seconds.
    val csmItem = CMSWidget15Item(
        header = "500₺ ve Üzeri %10 İndirim",
        description = "Exampleshop’ta fiyatlar düşersen Exampleshop’a\nyükselirsin.",
        counter = Counter(day = 10, hour = 0, minute = 0, second = 10)
    )

    CMSWidget15(
        item = csmItem,
        onExplorationProducts = {_, _ ->}
    )
}

/**
 * Draws one 64 by 71 dp countdown tile. A back card, shifted down and right by SMALL_3X, shows as
 * a shadow. The front card, inset by SMALL_3X on the right and bottom, holds count and is split
 * into a top half and a bottom half by a line.
 */
@Composable
fun CounterItem(count: Int) {
    Box(
        modifier = Modifier
            .size(width = 64.dp, height = 71.dp),
        contentAlignment = Alignment.Center
    ) {

        // The 100dp height is held to the parent's 71dp, because height respects incoming
        // constraints. The padding, background, padding, background chain leaves a primary strip,
        // SMALL_4X wide, only on the right and bottom edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = Dimensions.SMALL_3X, top = Dimensions.SMALL_3X)
                .background(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(end = Dimensions.SMALL_4X, bottom = Dimensions.SMALL_4X)
                .background(
                    color = EvmerelComponent.backgroundDefaultColors.secondary,
                    shape = RoundedCornerShape(Radius.XSMALL)
                )
        )

        // Modifier order decides the drawing. The end and bottom padding shrinks the front card so
        // that the back card peeks out. The border is drawn over everything inside it. The
        // trailing top padding moves only the text, not the halves drawn in drawBehind. "$count"
        // adds no zero padding, so 5 reads 5, not 05.
        TextPrimary(
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .align(alignment = Alignment.Center)
                .padding(end = Dimensions.SMALL_3X, bottom = Dimensions.SMALL_3X)
                .border(
                    width = 1.dp,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    shape = RoundedCornerShape(Radius.XSMALL)
                )
                .background(
                    color = EvmerelComponent.backgroundDefaultColors.secondary,
                    shape = RoundedCornerShape(Radius.XSMALL)
                )
                .drawBehind {
                    // Top half, 35.4dp tall. These sizes are fixed dp values chosen for the 64 by
                    // 71 cell, not read from the canvas, so they must change along with the cell.
                    drawRect(
                        color = EvmerelComponent.backgroundDefaultColors.primary,
                        topLeft = Offset(0f, 0f),
                        size = Size(62.dp.toPx(), 35.4.dp.toPx()),
                    )
                    // Divider at 36dp, just below the top half. It ends at 61dp, short of the
                    // rectangles' 62dp width.
                    drawLine(
                        color = EvmerelComponent.borderDefaultColors.primary,
                        start = Offset(0f, 36.dp.toPx()),
                        end = Offset(61.dp.toPx(), 36.dp.toPx()),
                        strokeWidth = 1.dp.toPx()
                    )
                    // Bottom half, running from 36dp down to 68dp.
                    drawRect(
                        color = EvmerelComponent.backgroundDefaultColors.secondary,
                        topLeft = Offset(0f, 36.dp.toPx()),
                        size = Size(62.dp.toPx(), 32.dp.toPx()),
                    )
                }
                .padding(top = Dimensions.SMALL),
            text = "$count",
            textAlign = TextAlign.Center,
            style = EvmerelTypography.H2
        )
    }
}
