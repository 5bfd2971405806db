/*
 * Draws step-progress timelines in Compose in three ways: a horizontal strip on a Canvas, a
 * vertical list on a Canvas with fixed-height rows, and a vertical variant whose rows take their
 * height from measured content. Both Canvas variants find the last step with isCompleted set and
 * pick one of three shared draw helpers per step: the completed look for every index up to that
 * one, the filled look for the next index unless it is the final step, and the default look for
 * the rest. All Canvas geometry comes from the step index and either an even slot width or a fixed
 * row height, and a remembered TextMeasurer measures and draws the titles. The V2 variant measures
 * and stacks its text items first and records each item's top, bottom and centre in
 * ItemPositionData. It then subcomposes the bullet canvas during placement with those positions,
 * so the bullets depend on that measure pass. Preview functions at the end run the variants with
 * different completion counts.
 */
package com.evmerel.components.items.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.drawCompletedComponent
import com.evmerel.components.utils.drawDefaultComponent
import com.evmerel.components.utils.drawFilledComponent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet

/**
 * Groups the timeline composables; the opt-in here covers the experimental Compose UI API that
 * verticalTimeLineV2Placement is marked with.
 */
@OptIn(ExperimentalComposeUiApi::class)
object TimeLine {

    /**
     * timeLineSteps defaults to timeLineList and is the list actually drawn; timeLineList is read
     * only to supply that default. testId feeds the container's automation tag. All geometry below
     * is in raw pixels, not dp: circles and lines sit at y = 16 and titles start at y = 48.
     */
    @Composable
    fun HorizontalTimeLine(timeLineList: List<TimeLineStep>, testId: String = "", timeLineSteps: List<TimeLineStep> = timeLineList) {
        // The checkmark vector becomes a remembered painter that is handed to
        // drawCompletedComponent for every step drawn with the completed look.
        val bulletItem = ImageVector.vectorResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
        val completedIcon = rememberVectorPainter(image = bulletItem)
        // The horizontal padding of Dimensions.MEDIUM narrows the canvas, so every slot computed
        // below is a share of the padded width.
        Box(
            modifier = Modifier
                .automationTag(TestTags.Timeline.container(testId))
                .padding(horizontal = Dimensions.MEDIUM)
        ) {
            // Created in composition because the draw lambda cannot call remember; it both draws
            // titles and measures their widths for centring.
            val textMeasurer = rememberTextMeasurer()
            // fillMaxWidth makes size.width the padded width of the Box, while the height stays a
            // fixed 44 dp whatever the title lengths.
            Canvas(modifier = Modifier.fillMaxWidth().height(44.dp)) {
                // Splits the width into one equal slot per step; distance is half a slot, so
                // circle centres fall on odd multiples of it. With a width of 800 px and 4 steps,
                // distance is 100 and the centres are at 100, 300, 500 and 700. An empty list
                // draws nothing because the loop never runs.
                val distance = size.width / (timeLineSteps.size * 2)
                timeLineSteps.forEachIndexed { index, step ->
                    val startX = ((index + 1) * 2 - 1) * distance
                    // startX works out to (2 * index + 1) * distance, this step's slot centre, and
                    // endX is the next slot's centre. For the final step endX lies past the
                    // canvas, and none of the last-step cases below use it.
                    val endX = ((index + 2) * 2 - 1) * distance

                    // Recomputed from the whole list on every iteration. It is -1 when no step is
                    // completed, which makes index 0 the filled step in any list longer than one,
                    // as in the first preview.
                    val lastCompleteStepIndex =
                        timeLineSteps.indexOfLast { it.isCompleted }
                    // the step right after the last completed one is drawn filled, unless it is the last step
                    if (index == lastCompleteStepIndex + 1 && index != timeLineSteps.size - 1) {
                        // Filled look: a circle at the slot centre, a line starting 12 px to its
                        // right, a filled part, and the rest of the line ending 8 px short of the
                        // next centre. The title uses h6 in the success colour, as completed steps
                        // do.
                        drawFilledComponent(
                            circleOffset = Offset(startX, 16f),
                            lineStartOffset = Offset(startX + 12f, 16f),
                            lineFilledEndOffset = if (index < timeLineSteps.indexOfLast { it.isCompleted }) {
                                Offset(endX - 8f, 16f)
                            } else if (index == timeLineSteps.size - 1) {
                                Offset(startX + 16f, 16f)
                            } else {
                                // This is the end a filled step gets: with 800 px and 4 steps,
                                // step 1 is centred at 300, so its filled part ends at 396 and the
                                // full line runs to 500 - 8 = 492.
                                Offset(startX + 96f, 16f)
                            },
                            lineEndOffset = if (index == timeLineSteps.size - 1) {
                                Offset(startX + 16f, 16f)
                            } else {
                                Offset(endX - 8f, 16f)
                            },
                            textMeasurer = textMeasurer,
                            text = step.title,
                            textOffset = Offset(
                                x = if (index == timeLineSteps.size - 1) {
                                    // All three cases work out to distance * (2 * index + 1), the
                                    // circle centre, minus half the measured title width, so the
                                    // title is centred under its circle. A 60 px title at index 1
                                    // with distance 100 starts at 300 - 30 = 270. For titles split
                                    // by a newline, the measured width is that of the wider line.
                                    distance * (timeLineSteps.size * 2 - 1) - textMeasurer.measure(step.title).size.width / 2f
                                } else if (index == 0) {
                                    distance - textMeasurer.measure(step.title).size.width / 2f
                                } else {
                                    distance * (index * 2 + 1) - textMeasurer.measure(step.title).size.width / 2f
                                },
                                y = 3 * 16f
                            ),
                            textStyle = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundSystemColors.success,
                                textAlign = TextAlign.Center
                            ),
                        )
                    } else if (index <= timeLineSteps.indexOfLast { it.isCompleted }) {
                        // Reached by every completed step. A pending final step falls through to
                        // the default drawing below.
                        drawCompletedComponent(
                            icon = completedIcon,
                            circleOffset = Offset(startX, 16f),
                            lineStartOffset = Offset(startX + 15f, 16f),
                            lineFilledEndOffset = if (index < timeLineSteps.indexOfLast { it.isCompleted }) {
                                // Steps before the last completed one have their whole connector
                                // filled, up to 8 px short of the next circle.
                                Offset(endX - 8f, 16f)
                            } else {
                                if (index == timeLineSteps.size - 1) {
                                    // A completed final step has no next circle, so its filled
                                    // part and its line both stop at a 16 px stub.
                                    Offset(startX + 16f, 16f)
                                } else {
                                    // The stub length shrinks as the step count grows: 4 steps
                                    // give up to 1240 / 4 = 310 px past the circle centre, never
                                    // reaching past the next circle.
                                    Offset(minOf(startX + 1240f / timeLineSteps.size, endX - 8f), 16f)
                                }
                            },
                            lineEndOffset = if (index == timeLineSteps.size - 1) {
                                // Here only the final step stops at the stub; every other
                                // completed step runs its line to 8 px before the next centre.
                                Offset(startX + 16f, 16f)
                            } else {
                                Offset(endX - 8f, 16f)
                            },
                            textMeasurer = textMeasurer,
                            text = step.title,
                            textOffset = Offset(
                                x = if (index == timeLineSteps.size - 1) {
                                    distance * (timeLineSteps.size * 2 - 1) - textMeasurer.measure(step.title).size.width / 2f
                                } else if (index == 0) {
                                    distance - textMeasurer.measure(step.title).size.width / 2f
                                } else {
                                    distance * (index * 2 + 1) - textMeasurer.measure(step.title).size.width / 2f
                                },
                                y = 3 * 16f
                            ),
                            textStyle = EvmerelTypography.h6.copy(
                                color = EvmerelComponent.foregroundSystemColors.success,
                                textAlign = TextAlign.Center
                            ),
                        )
                    } else {
                        // The when tests the last index first, so in a one-step list index 0 takes
                        // the no-line case. Titles here use p14 in the primary foreground colour
                        // instead of the success colour.
                        when (index) {
                            timeLineSteps.size - 1 -> {
                                // Passes null line offsets, unlike the two cases below, which each
                                // give a line from the circle centre to 8 px short of the next
                                // circle.
                                drawDefaultComponent(
                                    circleOffset = Offset(startX, 16f),
                                    lineStartOffset = null,
                                    lineEndOffset = null,
                                    textMeasurer = textMeasurer,
                                    text = step.title,
                                    textOffset = Offset(
                                        x = if (index == timeLineSteps.size - 1) {
                                            distance * (timeLineSteps.size * 2 - 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        } else if (index == 0) {
                                            distance - textMeasurer.measure(step.title).size.width / 2f
                                        } else {
                                            distance * (index * 2 + 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        },
                                        y = 3 * 16f
                                    ),
                                    textStyle = EvmerelTypography.p14.copy(
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                            // Index 0 and the else case pass identical arguments.
                            0 -> {
                                drawDefaultComponent(
                                    circleOffset = Offset(startX, 16f),
                                    lineStartOffset = Offset(startX, 16f),
                                    lineEndOffset = Offset(endX - 8f, 16f),
                                    textMeasurer = textMeasurer,
                                    text = step.title,
                                    textOffset = Offset(
                                        x = if (index == timeLineSteps.size - 1) {
                                            distance * (timeLineSteps.size * 2 - 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        } else if (index == 0) {
                                            distance - textMeasurer.measure(step.title).size.width / 2f
                                        } else {
                                            distance * (index * 2 + 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        },
                                        y = 3 * 16f
                                    ),
                                    textStyle = EvmerelTypography.p14.copy(
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                            else -> {
                                drawDefaultComponent(
                                    circleOffset = Offset(startX, 16f),
                                    lineStartOffset = Offset(startX, 16f),
                                    lineEndOffset = Offset(endX - 8f, 16f),
                                    textMeasurer = textMeasurer,
                                    text = step.title,
                                    textOffset = Offset(
                                        x = if (index == timeLineSteps.size - 1) {
                                            distance * (timeLineSteps.size * 2 - 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        } else if (index == 0) {
                                            distance - textMeasurer.measure(step.title).size.width / 2f
                                        } else {
                                            distance * (index * 2 + 1) - textMeasurer.measure(
                                                step.title
                                            ).size.width / 2f
                                        },
                                        y = 3 * 16f
                                    ),
                                    textStyle = EvmerelTypography.p14.copy(
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the steps top to bottom on one Canvas, one 86 dp row per step, with the same
     * completion rule as the horizontal version. Unlike that version it has no automation tag.
     * timeLineSteps again defaults to timeLineList and is the list drawn.
     */
    @Composable
    fun VerticalTimeLine(
        timeLineList: List<TimeLineStep>,
        timeLineSteps: List<TimeLineStep> = timeLineList
    ) {
        // The checkmark painter is passed on to drawCompletedComponent for completed steps.
        val bulletItem = ImageVector.vectorResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
        val completedIcon = rememberVectorPainter(image = bulletItem)

        // Row pitch: every y position in verticalTimeLinePlacement is an offset within the row
        // plus index times this value.
        val timeLineItemHeight = 86.dp
        // The x of the circle centres and connector lines; titles and descriptions start at twice
        // this, 64 dp.
        val iconHorizontalOffset = 32.dp

        // The vertical padding adds 24 dp above and below the canvas and does not shift the drawn
        // coordinates.
        Box(
            modifier = Modifier
                .padding(vertical = 24.dp)
        ) {
            val textMeasurer = rememberTextMeasurer()
            // size() sets both the width and the height to 86 dp times the step count, so 5 steps
            // give a 430 dp square and an empty list gives a zero-size canvas.
            Canvas(
                modifier = Modifier
                    .size(timeLineItemHeight * timeLineSteps.size)
            ) {
                // Called from inside the draw lambda; the DrawScope is passed along so the helper
                // can convert dp to px and call the draw extensions on it.
                verticalTimeLinePlacement(
                    timeLineSteps = timeLineSteps,
                    iconHorizontalOffset = iconHorizontalOffset,
                    timeLineItemHeight = timeLineItemHeight,
                    measurer = textMeasurer,
                    completedIcon = completedIcon,
                    canvas = this
                )
            }
        }
    }

    /**
     * Draws every step of the vertical timeline into the given DrawScope. It picks the filled,
     * completed or default helper with the same index rule as the horizontal version. Positions
     * come from the local lambdas, each a fixed offset within the row plus index *
     * timeLineItemHeight. It must run inside a draw pass, since it converts with the scope's
     * density.
     */
    private fun verticalTimeLinePlacement(
        timeLineSteps: List<TimeLineStep>,
        iconHorizontalOffset: Dp,
        timeLineItemHeight: Dp,
        measurer: TextMeasurer,
        completedIcon: VectorPainter,
        canvas: DrawScope
    ) {
        // with(canvas) brings toPx() into scope, so the lambdas below read density from this
        // DrawScope each time they are called.
        with(canvas) {
            // Circle centre, 16 dp into the row. At density 2 with 86 dp rows, index 1 gives x =
            // 64 px and y = 32 + 172 = 204 px.
            val startXPosition = { index: Int ->
                Offset(
                    x = iconHorizontalOffset.toPx(),
                    y = (16.dp.toPx() + (timeLineItemHeight.toPx() * index))
                )
            }

            // Start of the connector, 8 dp below the circle centre.
            val secondPartStartYPosition = { index: Int ->
                Offset(
                    x = iconHorizontalOffset.toPx(),
                    y = (24.dp.toPx() + (timeLineItemHeight.toPx() * index))
                )
            }

            // End of the connector: one row height plus 24 below the row top, which lies inside
            // the next row's band.
            val secondPartEndYPosition = { index: Int ->
                Offset(
                    x = iconHorizontalOffset.toPx(),
                    y = (timeLineItemHeight.toPx() + 24f) + (timeLineItemHeight.toPx() * index)
                )
            }

            // Top-left of the title, 4 dp into the row, beside the circle column.
            val textPosition = { index: Int ->
                Offset(
                    x = (iconHorizontalOffset.toPx() * 2),
                    y = (4.dp.toPx() + (timeLineItemHeight.toPx() * index))
                )
            }

            // The description sits 24 dp below the title, in the same column.
            val descriptionPosition = { index: Int ->
                Offset(
                    x = (iconHorizontalOffset.toPx() * 2),
                    y = (28.dp.toPx() + (timeLineItemHeight.toPx() * index))
                )
            }

            // Selection matches the horizontal loop: completed up to the last completed index,
            // filled for the next index unless it is the final one, and default otherwise.
            timeLineSteps.forEachIndexed { index, step ->
                val lastCompleteStepIndex = timeLineSteps.indexOfLast { it.isCompleted }
                // the step right after the last completed one is drawn filled, unless it is the last step
                if (index == lastCompleteStepIndex + 1 && index != timeLineSteps.size - 1) {
                    // filled component
                    canvas.drawFilledComponent(
                        circleOffset = startXPosition(index),
                        circleOuterRadius = 16.dp.toPx(),
                        circleInnerRadius = 6.dp.toPx(),
                        lineStartOffset = secondPartStartYPosition(index),
                        lineFilledEndOffset = Offset(
                            x = iconHorizontalOffset.toPx(),
                            y = (64.dp.toPx() + (timeLineItemHeight.toPx() * index))
                        ),
                        lineEndOffset = secondPartEndYPosition(index),
                        textMeasurer = measurer,
                        text = step.title,
                        textOffset = textPosition(index),
                        textStyle = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundSystemColors.success),
                        description = step.description,
                        descriptionOffset = descriptionPosition(index),
                        descriptionStyle = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                } else if (index <= timeLineSteps.indexOfLast { it.isCompleted }) {
                    // completed component
                    canvas.drawCompletedComponent(
                        icon = completedIcon,
                        iconSize = Size(16.dp.toPx(), 16.dp.toPx()),
                        radius = 20f,
                        iconOffset = 16.dp.toPx(),
                        circleOffset = startXPosition(index),
                        lineStartOffset = secondPartStartYPosition(index),
                        lineFilledEndOffset = if (index == timeLineSteps.size - 1) {
                            // For a completed final step, start and end coincide, giving
                            // zero-length segments, so only the circle, title and description have
                            // extent.
                            secondPartStartYPosition(index)
                        } else {
                            // The filled part reaches the next row's top, y = (index + 1) * row
                            // height; with 86 dp rows, index 0 fills to 86 dp.
                            Offset(
                                x = iconHorizontalOffset.toPx(),
                                y = (timeLineItemHeight.toPx() + (timeLineItemHeight.toPx() * index))
                            )
                        },
                        lineEndOffset = if (index == timeLineSteps.size - 1) {
                            secondPartStartYPosition(index)
                        } else {
                            secondPartEndYPosition(index)
                        },
                        textMeasurer = measurer,
                        text = step.title,
                        textOffset = textPosition(index),
                        textStyle = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundSystemColors.success),
                        description = step.description,
                        descriptionOffset = descriptionPosition(index),
                        descriptionStyle = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                } else {
                    // default component
                    when (index) {
                        // Final pending step: the line start and end are the same point, so its
                        // line has no length.
                        timeLineSteps.size - 1 -> {
                            canvas.drawDefaultComponent(
                                circleOffset = startXPosition(index),
                                circleRadius = 10.dp.toPx(),
                                lineStartOffset = secondPartStartYPosition(index),
                                lineEndOffset = secondPartStartYPosition(index),
                                textMeasurer = measurer,
                                text = step.title,
                                textOffset = textPosition(index),
                                textStyle = EvmerelTypography.p16.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                ),
                                description = step.description,
                                descriptionOffset = descriptionPosition(index),
                                descriptionStyle = EvmerelTypography.p12.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.secondary
                                )
                            )
                        }

                        // Index 0 and the else case pass identical arguments, a full connector
                        // into the next row.
                        0 -> {
                            canvas.drawDefaultComponent(
                                circleOffset = startXPosition(index),
                                circleRadius = 10.dp.toPx(),
                                lineStartOffset = secondPartStartYPosition(index),
                                lineEndOffset = secondPartEndYPosition(index),
                                textMeasurer = measurer,
                                text = step.title,
                                textOffset = textPosition(index),
                                textStyle = EvmerelTypography.p16.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                ),
                                description = step.description,
                                descriptionOffset = descriptionPosition(index),
                                descriptionStyle = EvmerelTypography.p12.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.secondary
                                )
                            )
                        }

                        else -> {
                            canvas.drawDefaultComponent(
                                circleOffset = startXPosition(index),
                                circleRadius = 10.dp.toPx(),
                                lineStartOffset = secondPartStartYPosition(index),
                                lineEndOffset = secondPartEndYPosition(index),
                                textMeasurer = measurer,
                                text = step.title,
                                textOffset = textPosition(index),
                                textStyle = EvmerelTypography.p16.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                ),
                                description = step.description,
                                descriptionOffset = descriptionPosition(index),
                                descriptionStyle = EvmerelTypography.p12.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.secondary
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out each step's content with SubcomposeLayout instead of fixed rows, so each row takes
     * the height of its content. The list comes from timeLineList if it is non-null, else from
     * steps, else it is empty; passing timeLineStepV2 directly overrides both. Text items are
     * placed 80 px from the left, leaving that strip for a bullet canvas.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun VerticalTimeLineV2(
        timeLineList: List<TimeLineStepV2>? = null,
        modifier: Modifier = Modifier,
        steps: List<TimeLineStepV2>? = null,
        timeLineStepV2: List<TimeLineStepV2> = timeLineList ?: steps.orEmpty()
    ) {
        // The checkmark painter, held as completedIcon.
        val bulletItem = ImageVector.vectorResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
        val completedIcon = rememberVectorPainter(image = bulletItem)

        // The close-glyph painter, held as filledIcon.
        val bulletItem2 = ImageVector.vectorResource(id = EvmerelIcons.BI_CLOSE_BOLD.id)
        val filledIcon = rememberVectorPainter(image = bulletItem2)

        // Passed through unchanged to bulletMeasurables.
        val iconHorizontalOffset = 32.dp

        // Works in two phases: the text items are subcomposed and measured first, and the bullet
        // canvas is subcomposed later, inside the placement block, once every item position is
        // known.
        SubcomposeLayout(modifier = modifier) { constraints ->
            val placeables = timeLineStepV2.mapIndexed { index, step ->
                subcompose("TextItem_$index") {
                    // Each step gets its own slot id, TextItem_ followed by the index, so slots
                    // are matched by position across recompositions. The total step count and the
                    // index are passed along with the step.
                    textItemContent(
                        timeLineStepSize = timeLineStepV2.size,
                        index = index,
                        step = step
                    )
                }
            }

            // leaves room on the left for the bullet canvas
            val constrainedWidth = constraints.maxWidth - 80
            // minWidth drops to 0 so items can be narrower than the parent, while the parent's
            // height limits are kept unchanged.
            val itemConstraints = constraints.copy(minWidth = 0, maxWidth = constrainedWidth)

            // Only the first root measurable of each slot is measured and later placed.
            val placeableItems = placeables.map { placeable ->
                placeable[0].measure(itemConstraints)
            }

            // Running top edge. After the loop it equals the sum of the item heights and becomes
            // the layout height.
            var yPosition = 0
            // One entry per item, in index order; the placement step reads it by index, and
            // bulletMeasurables receives it as is.
            val positions = mutableListOf<ItemPositionData>()

            // Stacks the items with no gap: heights 100 and 60 give tops 0 and 100, bottoms 100
            // and 160, centres 50 and 130, and a total of 160.
            placeableItems.forEachIndexed { index, placeable ->
                positions.add(
                    ItemPositionData(
                        index,
                        placeable.width,
                        placeable.height,
                        yPosition.toFloat(), // top Y
                        ((yPosition + placeable.height).toFloat()), // bottom Y
                        yPosition.toFloat() + placeable.height / 2f // center Y
                    )
                )
                yPosition += placeable.height // Move to the next position for stacking
            }

            // Takes the full parent width and the summed content height; the bullet canvas is
            // later measured to exactly this height.
            layout(constraints.maxWidth, yPosition) {
                // completedIcon here receives the close painter and filledIcon the checkmark.
                // verticalTimeLineV2Placement swaps them again when it calls bulletMeasurables, so
                // bulletMeasurables gets the checkmark as completedIcon and the close glyph as
                // filledIcon.
                verticalTimeLineV2Placement(
                    placeableItems = placeableItems,
                    subcomposeScope = this@SubcomposeLayout,
                    constraints = constraints,
                    height = yPosition,
                    positions = positions,
                    timeLineStepV2 = timeLineStepV2,
                    completedIcon = filledIcon,
                    filledIcon = completedIcon,
                    iconHorizontalOffset = iconHorizontalOffset,
                    placementScope = this
                )
            }
        }
    }

    /**
     * Runs in the layout's placement block: it places the measured text items, then subcomposes,
     * measures and places the bullet canvas. It takes both scopes because subcompose belongs to
     * the measure scope and placeRelative to the placement scope. positions must already hold one
     * entry per item, matching placeableItems by index.
     */
    @ExperimentalComposeUiApi
    private fun verticalTimeLineV2Placement(
        placeableItems: List<Placeable>,
        subcomposeScope: SubcomposeMeasureScope,
        constraints: Constraints,
        height: Int,
        positions: MutableList<ItemPositionData>,
        timeLineStepV2: List<TimeLineStepV2>,
        completedIcon: VectorPainter,
        filledIcon: VectorPainter,
        iconHorizontalOffset: Dp,
        placementScope: Placeable.PlacementScope
    ) {
        with(placementScope) {
            // Each item goes at x = 80 px, the same margin taken off its max width, and at its
            // recorded top edge. placeRelative mirrors x in right-to-left layouts.
            placeableItems.forEachIndexed { index, placeable ->
                placeable.placeRelative(
                    x = 80,
                    y = positions[index].topY.toInt()
                )
            }

            // A single slot named BulletCanvas, given the position list built during measurement.
            // It is measured with the parent's width limits but with the height pinned to the
            // summed text height, so it spans the whole timeline.
            val bulletCanvas = subcomposeScope.subcompose("BulletCanvas") {
                bulletMeasurables(
                    timeLineStepV2 = timeLineStepV2,
                    itemData = positions,
                    completedIcon = filledIcon,
                    filledIcon = completedIcon,
                    iconHorizontalOffset = iconHorizontalOffset
                )
            }[0].measure(constraints.copy(minHeight = height, maxHeight = height))

            // Placed at the origin after the text items, so it covers the left 80 px strip and, at
            // equal zIndex, draws above them.
            bulletCanvas.placeRelative(x = 0, y = 0)
        }
    }
}

/**
 * Horizontal previews cover 5, 4, 3 and 2 steps with rising completed counts, including lists with
 * nothing completed, where index 0 takes the filled look.
 */
@Preview
@Composable
private fun HorizontalTimeLinePreview() {
    ColorSet.setEvmerelColors()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Five pending steps, two of them with titles split over two lines by a newline.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(
                    name = "Siparişin\nAlındı",
                    isCompleted = false,
                    status = ""
                ),
                TimeLineStep(name = "iparişin\nHazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Kargoya\nVerildi", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        // One of four completed: index 0 completed, index 1 filled, indices 2 and 3 default.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Alındı", isCompleted = false, status = "")
            )
        )

        // Two of four completed: the first connector is fully filled, index 1 ends in the stub of
        // at most 1240 / 4 px, and index 2 is filled.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        // Three of four completed: the final step is next in line, but as the last index it falls
        // to the default look with no lines.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        // All completed: the final step takes the completed branch with a 16 px stub.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        // Two pending steps: index 0 filled, index 1 default with no lines.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )
    }
}

/**
 * A static info block: a 16 dp info icon beside a p12 message, a small vertical gap, then an
 * underline button indented at the start by Dimensions.LARGE_X.
 */
@Composable
fun ReturnRejectedInfo() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The icon and the text are top-aligned, so a message that wraps grows downward beside the
        // icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = "BI_INFO_LIGHT",
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            Text(
                text = "İadenizi inceliyoruz. Onaylandığında ücret iadeni gerçekleştireceğiz.",
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }

        // The vertical gap between the message row and the button.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

        EvmerelButton.Underline(
            text = "Daha fazla bilgi",
            contentPadding = PaddingValues(start = Dimensions.LARGE_X),
            dimensions = ButtonDimensions.SMALL_X,
            showCloseDivider = true,
            onClick = { }
        )
    }
}

/**
 * Five pending steps on the fixed-row vertical timeline: index 0 filled, the rest default.
 */
@Preview
@Composable
private fun VerticalTimeLinePreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = false),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = false),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = false),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = false),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}

/**
 * Four of five completed: the final step is next in line but, being the last index, is drawn with
 * the default helper and a zero-length line.
 */
@Preview
@Composable
private fun VerticalTimeLinePreviewFifth() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = true),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = true),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = true),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = true),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}

/**
 * Three of five completed: index 3 filled and index 4 default.
 */
@Preview
@Composable
private fun VerticalTimeLinePreviewFourth() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = true),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = true),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = true),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = false),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}


/**
 * Runs the V2 variant with each of the three TimelineStatus values shown, two of the steps
 * carrying trailing content lambdas, and the list supplied through timeLineList, which takes
 * precedence over steps.
 */
@Preview
@Composable
private fun VerticalTimeLineV2Preview() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLineV2(
            timeLineList = listOf(
                TimeLineStepV2(name = "Hazırlanıyor", status = "Hazırlanıyor", timelineStatus = TimelineStatus.COMPLETED),
                TimeLineStepV2(name = "Yolda", status = "Yolda", timelineStatus = TimelineStatus.COMPLETED),
                TimeLineStepV2(name = "Kargoda", status = "Kargoda", timelineStatus = TimelineStatus.NONE) {
                    Text(text = "Kargo firması: Yurtiçi Kargo")
                },
                TimeLineStepV2(name = "Teslim Edildi", status = "Teslim Edildi", timelineStatus = TimelineStatus.REJECTED) {
                    Text(text = "Kurye teslim girişimi başarısız, yarın tekrar teslimat planlanıyor")
                }
            )
        )
    }
}
