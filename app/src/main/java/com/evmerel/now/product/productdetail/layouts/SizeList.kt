/*
 * Renders a product's sizes as a wrapping grid of bordered boxes inside a panel capped at 300dp
 * tall, with a hand-drawn scroll thumb along its right edge. SizeList keeps the selected size in
 * local state seeded from the size argument. It marks the box whose variantID matches that
 * selection and hands each size to one of two private item composables depending on its stock
 * type. Either item calls back with its own Size on click; the wrapper in SizeList stores it as
 * the selection and forwards the size, or its stock type, to the matching caller callback. The
 * thumb's height and offset are derived from the Column's ScrollState, so they follow scrolling
 * without extra state.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.domain.productdetail.Size
import com.evmerel.now.product.domain.productdetail.StockType

@Composable
fun SizeList(
    list: List<Size?>?,
    size: Size?,
    onSizeSelected: (size: Size) -> Unit,
    onNoStockSelected: (stockType: StockType) -> Unit
) {
    // Seeded from size only on first composition; remember has no key, so a later different size
    // argument does not replace a selection already held here. Both click wrappers write to it,
    // which recomposes the list so isSelected moves to the tapped box.
    val selectedSize = remember { mutableStateOf(size) }
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 12dp end padding keeps the size boxes clear of the 3dp thumb drawn at the Box's
        // TopEnd. The heightIn cap matches the outer Box, so the viewport, and with it the thumb
        // track, is at most 300dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp)
                .verticalScroll(scrollState)
                .padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Boxes wrap onto a new line when the row runs out of width.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                list?.forEach { size ->
                    size?.let {
                        Box(modifier = Modifier.padding(bottom = 12.dp)) {
                            // Selection compares variantID rather than the Size objects
                            // themselves, so a different Size instance with the same id still
                            // shows as selected.
                            val isSelected = selectedSize.value?.variantID == size.variantID

                            // NO_STOCK and EVMEREL_STOCK_AVAILABLE both get the struck-through item
                            // and report through onNoStockSelected; every other stock type goes
                            // through onSizeSelected.
                            if (
                                size.stockType == StockType.NO_STOCK ||
                                size.stockType == StockType.EVMEREL_STOCK_AVAILABLE
                                ) {
                                // Takes the Size as a parameter instead of capturing the loop
                                // variable, so the wrapper cached by remember below stays correct
                                // for the item that invokes it.
                                val stockSelected = { size: Size ->
                                    selectedSize.value = size
                                    onNoStockSelected(size.stockType)
                                }
                                SizeItemNoStock(
                                    size = size,
                                    isSelected = isSelected,
                                    onClick = remember(onNoStockSelected) {
                                        // Kept across recompositions until onNoStockSelected
                                        // changes; since the wrapper reads only the state holder
                                        // and that callback, the cached copy behaves like a fresh
                                        // one.
                                        stockSelected
                                    }
                                )
                            } else {
                                val stockSelected = { size: Size ->
                                    selectedSize.value = size
                                    onSizeSelected(size)
                                }
                                SizeItem(
                                    size = size,
                                    isSelected = isSelected,
                                    onClick = remember(onSizeSelected) {
                                        stockSelected
                                    }
                                )
                            }
                        }
                    }
                    // Adds the 12dp horizontal gap after each entry.
                    Spacer(Modifier.width(12.dp))
                }
            }
        }

        // Zero means the content fits in the viewport, and then both thumb values collapse to 0dp
        // so no thumb shows.
        val maxScroll = scrollState.maxValue
        val scrollThumbHeight = derivedStateOf {
            if (maxScroll == 0) 0.dp else {
                // Calculate the thumb height based on viewport size and total content size
                val viewportSize = scrollState.viewportSize
                // Example: a 300px viewport with maxValue 600px gives content of 900px, so the
                // thumb is 300/900 of the 300dp track, about 100dp. The ratio is unitless, so
                // mixing pixels here with the dp track is consistent. The fixed 300dp track
                // matches the viewport whenever maxScroll is non-zero, because the Column only
                // scrolls once it reaches its height cap.
                val contentSize = scrollState.maxValue + viewportSize
                (viewportSize.toFloat() / contentSize) * 300.dp
            }
        }

        val scrollThumbOffset = derivedStateOf {
            if (maxScroll == 0) 0.dp else {
                val scrollPosition = scrollState.value.toFloat()
                // The fraction runs from 0 at the top to 1 at the bottom and scales only the track
                // space left after the thumb, so at full scroll the thumb's bottom meets the
                // track's end. Continuing the example, scrolling 300 of 600px gives 0.5 × (300 −
                // 100)dp = 100dp.
                val scrollFraction = scrollPosition / maxScroll
                scrollFraction * (300.dp - scrollThumbHeight.value)
            }
        }

        // A 3dp grey bar placed over the Column's padding strip, moved down by the derived offset
        // and sized by the derived height.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(y = scrollThumbOffset.value)
                .width(3.dp)
                .height(scrollThumbHeight.value)
                .background(Color.Gray.copy(alpha = 0.7f))
        )
    }
}

/**
 * Draws an in-stock size as its text in a bordered box, and draws nothing when size.value is null.
 * A selected box gets a 2dp darkest border instead of the 0.5dp dark one.
 */
@Composable
private fun SizeItem(
    size: Size,
    isSelected: Boolean,
    onClick: (size: Size) -> Unit
) {
    size.value?.let {
        val borderWidth = if (isSelected) 2.dp else 0.5.dp
        val borderColor = if (isSelected) EvmerelColors.darkest else EvmerelColors.dark

        Box(
            modifier = Modifier
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(1.dp)
                )
                .semantics {
                    // testTagsAsResourceId exposes the tag as a view resource id, so UI automation
                    // outside Compose tests can find these boxes by the active tag.
                    testTag = "variantBoxActive"
                    testTagsAsResourceId = true
                }
                .clickable {
                    // Passes the item's own Size back, which lets SizeList reuse one cached
                    // wrapper per position.
                    onClick(size)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .automationTag("activeVariantBoxTxt")
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.Center),
                text = it,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }
    }
}

/**
 * Same layout as SizeItem but muted: lighter border colours, medium text on the lightest
 * background, and a diagonal line across the label.
 */
@Composable
private fun SizeItemNoStock(
    size: Size,
    isSelected: Boolean,
    onClick: (size: Size) -> Unit
) {
    size.value?.let {
        val borderWidth = if (isSelected) 2.dp else 0.5.dp
        val borderColor = if (isSelected) EvmerelColors.dark else EvmerelColors.light

        Box(
            modifier = Modifier
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(1.dp)
                )
                .semantics {
                    testTag = "variantBoxPassive"
                    testTagsAsResourceId = true
                }
                .clickable {
                    onClick(size)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .automationTag("passiveVariantTxt")
                    .background(EvmerelColors.lightest)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.Center),
                text = it,
                color = EvmerelColors.medium,
                style = EvmerelTypography.p14
            )

            // A 30dp by 1dp bar centred over the text and rotated 45 degrees counter-clockwise
            // forms the strike-through. As the later child of the Box, it is drawn above the Text.
            Spacer(
                modifier = Modifier
                    .rotate(-45f)
                    .align(Alignment.Center)
                    .height(1.dp)
                    .width(30.dp)
                    .background(EvmerelColors.medium)
            )
        }
    }
}
