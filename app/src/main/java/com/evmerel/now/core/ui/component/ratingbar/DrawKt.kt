/*
 * Draws a horizontal row of rating items on a Compose DrawScope, from either Painters or
 * ImageBitmaps, with the filled art shown up to the rating and the empty art over every slot. Both
 * public functions use the same geometry: each slot is an equal share of the width left after the
 * gaps. Each function paints inside an offscreen layer from drawWithLayer, so the SrcIn clearing
 * and tinting act only on the items and not on what lies under them. ShimmerData can add a moving
 * gradient over the fill and, in a second layer, over the empty outlines.
 */
@file:JvmName("DrawKt")

package com.evmerel.now.core.ui.component.ratingbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import com.evmerel.components.items.rating.ratingbar.model.ShimmerData

/**
 * Paints itemCount Painter slots from left to right, with the filled painter cut at the rating;
 * space is the gap in pixels between slots.
 */
fun DrawScope.drawRatingPainters(
    rating: Float,
    itemCount: Int,
    painterEmpty: Painter,
    painterFilled: Painter,
    colorFilterEmpty: ColorFilter?,
    colorFilterFilled: ColorFilter?,
    shimmerData: ShimmerData?,
    space: Float
) {
    // Returning here avoids dividing by zero when the slot width is computed below.
    if (itemCount == 0) return

    val containerWidth = size.width
    // For example, width 260, 5 items and space 10 give (260 - 40) / 5 = 44.
    val itemUnitSize = (containerWidth - (itemCount - 1) * space) / itemCount
    val targetWidth = itemUnitSize
    // Items sit at the top of their slot, and their height is capped at the slot width, so a
    // 44-wide slot in a 60-tall area gets a 44 x 44 box.
    val targetHeight = size.height.coerceAtMost(targetWidth)
    val targetSize = Size(targetWidth, targetHeight)

    val totalHeight = size.height
    
    val fullStars = rating.toInt()
    // Counts one gap for each whole item passed, so with the numbers above rating 2.5 gives 110 +
    // 20 = 130, the middle of the third slot (108 to 152), and rating 2.0 lands exactly on 108.
    val filledWidth = rating * itemUnitSize + fullStars * space
    
    // The SrcIn rect below replaces the layer's pixels across this span with fully transparent
    // source, which clears the filled art to the right of the edge.
    val rightSpaceWidth = containerWidth - filledWidth

    // 1. Draw Fill Layer (Group: Fill + Separation + Background + Borders)
    drawWithLayer(this) {
        // Draw Filled Painters (Fill)
        for (i in 0 until itemCount) {
            // Slot i starts after i slots and i gaps; translate shifts only x.
            val xOffset = i * itemUnitSize + i * space
            translate(left = xOffset) {
                with(painterFilled) {
                    draw(size = targetSize, colorFilter = colorFilterFilled)
                }
            }
        }

        // Separation Mask: clears the fill to the right of the rating
        drawRect(
            color = Color.Transparent,
            topLeft = Offset(filledWidth, 0f),
            size = Size(rightSpaceWidth, totalHeight),
            blendMode = BlendMode.SrcIn
        )

        // Draw Empty Painters
        for (i in 0 until itemCount) {
            // Drawn after the clearing step with the default blend, so the empty art covers every
            // slot, including the filled part.
            val xOffset = i * itemUnitSize + i * space
            translate(left = xOffset) {
                with(painterEmpty) {
                    draw(size = targetSize, colorFilter = colorFilterEmpty)
                }
            }
        }

        // Shimmer Fill Effect
        if (shimmerData?.fillProgress != null && shimmerData.fillColors?.isNotEmpty() == true) {
            val progress = shimmerData.fillProgress
            // SrcIn keeps the layer's alpha left of filledWidth and swaps its colour for the
            // gradient, which tints the fill and the empty art there. The band is one slot wide
            // and diagonal, and it ends at progress * filledWidth on both axes; outside it, the
            // end colours are clamped.
            drawRect(
                brush = Brush.linearGradient(
                    colors = shimmerData.fillColors,
                    start = Offset(progress * filledWidth - itemUnitSize, progress * filledWidth - itemUnitSize),
                    end = Offset(progress * filledWidth, progress * filledWidth)
                ),
                size = Size(filledWidth, totalHeight),
                blendMode = BlendMode.SrcIn
            )
        }

        // Solid Border Over Fill
        if (shimmerData?.solidBorderOverFill == true) {
            // Redrawing the empty art after the shimmer puts its untinted colours back on top.
            for (i in 0 until itemCount) {
                val xOffset = i * itemUnitSize + i * space
                translate(left = xOffset) {
                    with(painterEmpty) {
                        draw(size = targetSize, colorFilter = colorFilterEmpty)
                    }
                }
            }
        }
    }

    // 2. Draw Shimmer Border Layer (on top)
    if (shimmerData?.borderProgress != null && shimmerData.borderColors?.isNotEmpty() == true) {
        // This uses its own layer so the gradient never reaches the fill. The empty art only
        // supplies the alpha mask for SrcIn, and the finished layer is drawn over the first one.
        drawWithLayer(this) {
            // Mask for the whole grid
            for (i in 0 until itemCount) {
                val xOffset = i * itemUnitSize + i * space
                translate(left = xOffset) {
                    with(painterEmpty) {
                        draw(size = targetSize, colorFilter = colorFilterEmpty)
                    }
                }
            }

            val progress = shimmerData.borderProgress
            
            // This is the same band as the fill shimmer, but it is measured against the whole
            // width, so at progress 1 it reaches (containerWidth, containerWidth).
            drawRect(
                brush = Brush.linearGradient(
                    colors = shimmerData.borderColors,
                    start = Offset(progress * containerWidth - itemUnitSize, progress * containerWidth - itemUnitSize),
                    end = Offset(progress * containerWidth, progress * containerWidth)
                ),
                size = Size(containerWidth, totalHeight),
                blendMode = BlendMode.SrcIn
            )
        }
    }
}

/**
 * Uses the same layering as drawRatingPainters, with ImageBitmaps scaled into each slot.
 */
fun DrawScope.drawRatingImages(
    rating: Float,
    itemCount: Int,
    imageEmpty: ImageBitmap,
    imageFilled: ImageBitmap,
    colorFilterEmpty: ColorFilter?,
    colorFilterFilled: ColorFilter?,
    shimmerData: ShimmerData?,
    space: Float
) {
    if (itemCount == 0) return

    val containerWidth = size.width
    val itemUnitSize = (containerWidth - (itemCount - 1) * space) / itemCount
    // dstSize takes whole pixels, so 44.8 becomes 44, while the offsets and the fill edge keep the
    // float values.
    val itemWidth = itemUnitSize.toInt()
    val itemHeight = size.height.coerceAtMost(itemUnitSize).toInt()

    val totalHeight = size.height
    val fullStars = rating.toInt()
    val filledWidth = rating * itemUnitSize + fullStars * space
    val rightSpaceWidth = containerWidth - filledWidth

    // 1. Draw Fill Layer (Group: Fill + Separation + Background + Borders)
    drawWithLayer(this) {
        // Draw Filled Images (Fill)
        for (i in 0 until itemCount) {
            val xOffset = i * itemUnitSize + i * space
            translate(left = xOffset) {
                drawImage(
                    imageFilled,
                    dstSize = IntSize(itemWidth, itemHeight),
                    colorFilter = colorFilterFilled
                )
            }
        }

        // Separation Mask: clears the fill to the right of the rating
        drawRect(
            color = Color.Transparent,
            topLeft = Offset(filledWidth, 0f),
            size = Size(rightSpaceWidth, totalHeight),
            blendMode = BlendMode.SrcIn
        )

        // Draw Empty Images
        for (i in 0 until itemCount) {
            val xOffset = i * itemUnitSize + i * space
            translate(left = xOffset) {
                drawImage(
                    imageEmpty,
                    dstSize = IntSize(itemWidth, itemHeight),
                    colorFilter = colorFilterEmpty
                )
            }
        }

        // Shimmer Fill Effect
        if (shimmerData?.fillProgress != null && shimmerData.fillColors?.isNotEmpty() == true) {
            val progress = shimmerData.fillProgress
            // Tints everything left of filledWidth, as the painter version does.
            drawRect(
                brush = Brush.linearGradient(
                    colors = shimmerData.fillColors,
                    start = Offset(progress * filledWidth - itemUnitSize, progress * filledWidth - itemUnitSize),
                    end = Offset(progress * filledWidth, progress * filledWidth)
                ),
                size = Size(filledWidth, totalHeight),
                blendMode = BlendMode.SrcIn
            )
        }

        // Solid Border Over Fill
        if (shimmerData?.solidBorderOverFill == true) {
            for (i in 0 until itemCount) {
                val xOffset = i * itemUnitSize + i * space
                translate(left = xOffset) {
                    drawImage(
                        imageEmpty,
                        dstSize = IntSize(itemWidth, itemHeight),
                        colorFilter = colorFilterEmpty
                    )
                }
            }
        }
    }

    // 2. Draw Shimmer Border Layer (on top)
    if (shimmerData?.borderProgress != null && shimmerData.borderColors?.isNotEmpty() == true) {
        // The empty images set the alpha here, and the gradient replaces their colour.
        drawWithLayer(this) {
            // Mask for the whole grid
            for (i in 0 until itemCount) {
                val xOffset = i * itemUnitSize + i * space
                translate(left = xOffset) {
                    drawImage(
                        imageEmpty,
                        dstSize = IntSize(itemWidth, itemHeight),
                        colorFilter = colorFilterEmpty
                    )
                }
            }

            val progress = shimmerData.borderProgress
            drawRect(
                brush = Brush.linearGradient(
                    colors = shimmerData.borderColors,
                    start = Offset(progress * containerWidth - itemUnitSize, progress * containerWidth - itemUnitSize),
                    end = Offset(progress * containerWidth, progress * containerWidth)
                ),
                size = Size(containerWidth, totalHeight),
                blendMode = BlendMode.SrcIn
            )
        }
    }
}

/**
 * Runs block inside an offscreen layer on the scope's native canvas, so the blend modes act on the
 * layer's own pixels.
 */
private fun drawWithLayer(
    drawScope: DrawScope,
    block: DrawScope.() -> Unit
) {
    val canvas = drawScope.drawContext.canvas
    // Null bounds and a null paint give a layer over the whole canvas; the returned count marks
    // the level to restore to.
    val saveCount = canvas.nativeCanvas.saveLayer(null, null)
    drawScope.block()
    // Restoring to that count composites the layer back and also drops any saves that block left
    // open.
    canvas.nativeCanvas.restoreToCount(saveCount)
}
