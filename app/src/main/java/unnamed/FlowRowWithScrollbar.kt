/*
 * Puts the items in a wrapping row capped at a maximum height. One scroll state drives both the
 * vertical scrolling and the drawn scrollbar thumb.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays the items out in wrapping rows, at most maxHeight tall; taller content scrolls vertically
 * and shows a thin scrollbar at the end edge.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> FlowRowWithScrollbar(
    items: List<T>,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
    scrollbarColor: Color = Color(0x66000000),
    content: @Composable (T) -> Unit,
) {
    val scrollState = rememberScrollState()
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .drawWithContent {
                // The children draw first so the thumb paints over them. This modifier sits before
                // verticalScroll, so size is the viewport and the thumb stays fixed in view while
                // the content scrolls.
                drawContent()
                // The viewport height plus the scrollable overflow gives the full content height.
                val total = size.height + scrollState.maxValue
                // A maxValue of 0 means the content fits, so no thumb is drawn.
                if (scrollState.maxValue > 0 && total > 0f) {
                    // The thumb takes the viewport's share of the total: a 200px view with 300px
                    // overflow gives a total of 500 and a thumb of 80px.
                    val thumbHeight = size.height * size.height / total
                    // The thumb slides over the free track in proportion to the scroll: value 150
                    // of 300 puts its top at (200-80)/2 = 60.
                    val thumbTop = (size.height - thumbHeight) * scrollState.value / scrollState.maxValue
                    val width = 3.dp.toPx()
                    drawRect(
                        color = scrollbarColor,
                        topLeft = Offset(size.width - width, thumbTop),
                        size = Size(width, thumbHeight)
                    )
                }
            }
            .verticalScroll(scrollState)
    ) {
        items.forEach { content(it) }
    }
}
