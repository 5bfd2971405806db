/*
 * Draws a CMS pin widget as a column with an endlessly scrolling marquee strip above a
 * horizontally snapping row of pin item cards. The class is built once with the widget data, the
 * callbacks and three MutableState holders. Each call to the composable invoke supplies the drawer
 * opener. Every row item is drawn by PinWidgetItemContent with the full item list, the callbacks
 * and the shared state holders. One LazyListState is shared by the row, its snap fling behavior
 * and a PinWidgetEffect launched beside it, which also gets a remembered set of Pin values and the
 * onWidgetItemShowed callback.
 */
package com.evmerel.local_components.cmswidget.widget11

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.cards.product.other.FindProductCardItem

/**
 * The three MutableState parameters are never read or written in this class; they are only
 * forwarded to every PinWidgetItemContent call, so the caller that created them shares the same
 * holders with each item.
 */
internal class PinWidgetContent(
    private val buttonText: String?,
    private val pinItems: PinWidgetData,
    private val testTagSuffix: String?,
    private val onButtonClick: ((List<PinItem>?) -> Unit)?,
    private val onImageClick: (Int) -> Unit,
    private val onWidgetItemShowed: (Pin, String?, Int) -> Unit,
    private val marque: String,
    private val allProduct: MutableState<List<PinItem>?>,
    private val onClickAllOrItem: MutableState<Boolean>,
    private val selectedFindProductCardItem: MutableState<FindProductCardItem?>
) {
    /**
     * showDrawer is the only per-call input, and it is also a key of the remembered row content,
     * so passing a new lambda instance rebuilds that content.
     */
    @Composable
    operator fun invoke(
        showDrawer: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .automationTag(TestTags.CMSWidget.container(testTagSuffix, "widget11"))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Endless marquee strip repeating the text five times
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimensions.LARGE)
                    .basicMarquee(
                        iterations = Int.MAX_VALUE,
                        repeatDelayMillis = 0,
                        initialDelayMillis = 0,
                        spacing = MarqueeSpacing(0.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each copy is a 4 dp dot, a LARGE_X gap and the text with LARGE_X end padding.
                // With zero marquee spacing and zero delays, the next loop starts right after the
                // fifth copy's end padding.
                repeat(5) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(4.dp)
                            .background(EvmerelComponent.foregroundDefaultColors.primary, CircleShape)
                    )
                    Spacer(modifier = Modifier.width(Dimensions.LARGE_X))
                    Text(
                        text = marque,
                        modifier = Modifier.padding(end = Dimensions.LARGE_X),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.H6,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Remembered without keys, so the same set survives recompositions and every restart
            // of the effect below, including restarts caused by a new pinItems.
            val set = remember {
                mutableSetOf<Pin>()
            }
            // This one state object is read by three consumers: the LazyRow, the snap fling
            // behavior and PinWidgetEffect. Replacing it in only one place would split scrolling,
            // snapping and the effect apart.
            val listState = rememberLazyListState()
            // Snapping to the center makes a fling settle with the nearest item centered in the
            // row.
            val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState, snapPosition = SnapPosition.Center)

            val pagerModifier = Modifier
                .automationTag(TestTags.CMSWidget.pager(testTagSuffix))
                .fillMaxWidth()
                .padding(top = Dimensions.LARGE_X)
                .wrapContentHeight()
            // Together with the leading MEDIUM spacer item, this end padding insets the first and
            // last cards by the same MEDIUM width.
            val contentPadding = PaddingValues(end = Dimensions.MEDIUM)
            // allProduct, onClickAllOrItem and selectedFindProductCardItem are not keys. They are
            // captured as state holders, so a new value inside them does not rebuild this lambda.
            val content: LazyListScope.() -> Unit = remember(
                pinItems,
                buttonText,
                testTagSuffix,
                showDrawer,
                onButtonClick,
                onImageClick
            ) {
                {
                    // This spacer takes lazy index 0, so pin item i sits at lazy index i + 1. Any
                    // code reading listState indices must allow for that offset.
                    item {
                        Spacer(modifier = Modifier.width(Dimensions.MEDIUM))
                    }
                    val items = pinItems.items
                    // Only the index is used from each entry. The item itself is looked up again
                    // from the full list passed in.
                    itemsIndexed(items) { index, _ ->
                        PinWidgetItemContent(
                            index,
                            items,
                            buttonText,
                            testTagSuffix,
                            showDrawer,
                            onButtonClick,
                            onImageClick,
                            pinItems,
                            allProduct,
                            onClickAllOrItem,
                            selectedFindProductCardItem
                        )
                    }
                }
            }
            LazyRow(
                modifier = pagerModifier,
                state = listState,
                contentPadding = contentPadding,
                flingBehavior = flingBehavior,
                content = content
            )
            // Keyed on listState, pinItems and the callback, so the effect restarts with the
            // current values when any of them change.
            LaunchedEffect(listState, pinItems, onWidgetItemShowed) {
                PinWidgetEffect(listState, pinItems, set, onWidgetItemShowed)
            }
        }
    }
}
