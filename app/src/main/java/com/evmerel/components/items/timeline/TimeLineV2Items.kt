package com.evmerel.components.items.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.drawCompletedComponentV2
import com.evmerel.components.utils.drawDefaultComponentV2
import com.evmerel.components.utils.drawFilledComponentV2
import com.evmerel.components.utils.drawRejectedComponentV2

/** Where VerticalTimeLineV2 placed the text item of one step (pixels, from the layout's top). */
data class ItemPositionData(
    val index: Int,
    val width: Int,
    val height: Int,
    val topY: Float,
    val bottomY: Float,
    val centerY: Float,
)

/**
 * The text item of one V2 step: its name, its status text under it and its own content, if any.
 * Every item but the last keeps a gap below it, which the bullet line spans.
 */
@Composable
internal fun textItemContent(timeLineStepSize: Int, index: Int, step: TimeLineStepV2) {
    val titleColor = when (step.timelineStatus) {
        TimelineStatus.COMPLETED -> EvmerelComponent.foregroundSystemColors.success
        TimelineStatus.REJECTED -> EvmerelComponent.foregroundSystemColors.danger
        else -> EvmerelComponent.foregroundDefaultColors.primary
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (index < timeLineStepSize - 1) Dimensions.LARGE_X else Dimensions.SMALL)
    ) {
        Text(text = step.name, style = EvmerelTypography.h5.copy(color = titleColor))
        if (step.status.isNotEmpty()) {
            Text(
                text = step.status,
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
            )
        }
        step.content?.invoke()
    }
}

/**
 * The bullet column of VerticalTimeLineV2: one bullet level with the top line of each text item,
 * and a line from it down to the next bullet, in the success colour after a completed step.
 */
@Composable
internal fun bulletMeasurables(
    timeLineStepV2: List<TimeLineStepV2>,
    itemData: List<ItemPositionData>,
    completedIcon: VectorPainter,
    filledIcon: VectorPainter,
    iconHorizontalOffset: Dp,
) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        val radius = 16f
        val x = iconHorizontalOffset.toPx()
        timeLineStepV2.forEachIndexed { index, step ->
            val item = itemData.getOrNull(index) ?: return@forEachIndexed
            val center = Offset(x, item.topY + radius)
            val lineStart = Offset(x, center.y + radius)
            // The last step has no line below it: start and end are the same point.
            val lineEnd = itemData.getOrNull(index + 1)?.let { Offset(x, it.topY) } ?: lineStart
            val filledEnd = if (step.timelineStatus == TimelineStatus.COMPLETED) lineEnd else lineStart
            when (step.timelineStatus) {
                TimelineStatus.COMPLETED -> drawCompletedComponentV2(
                    icon = completedIcon,
                    circleOffset = center,
                    lineStartOffset = lineStart,
                    lineFilledEndOffset = filledEnd,
                    lineEndOffset = lineEnd,
                )

                TimelineStatus.REJECTED -> drawRejectedComponentV2(
                    icon = filledIcon,
                    circleOffset = center,
                    lineStartOffset = lineStart,
                    lineFilledEndOffset = filledEnd,
                    lineEndOffset = lineEnd,
                )

                TimelineStatus.PROCESSING -> drawFilledComponentV2(
                    circleOffset = center,
                    lineStartOffset = lineStart,
                    lineFilledEndOffset = filledEnd,
                    lineEndOffset = lineEnd,
                )

                TimelineStatus.NONE -> drawDefaultComponentV2(
                    circleOffset = center,
                    lineStartOffset = lineStart,
                    lineEndOffset = lineEnd,
                )
            }
        }
    }
}
