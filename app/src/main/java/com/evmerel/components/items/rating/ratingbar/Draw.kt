/*
 * Renders a horizontal row of rating items onto a Compose DrawScope, from either ImageBitmaps or
 * Painters, filling items up to `rating` and showing the rest as empty. Both entry functions split
 * the width into equal slots separated by `space`, then work out how many pixels the rating
 * covers. The filled and empty items are built inside an offscreen layer, so clearing with
 * BlendMode.SrcIn only affects their own pixels. Optional ShimmerData tints the filled region with
 * a diagonal gradient sweep and, in a second layer composited on top, runs a sweep over the empty
 * item shapes. drawWithLayer wraps each layer in save and restore; the steps inside a layer must
 * keep their order because each SrcIn pass depends on the alpha drawn before it.
 */
package com.evmerel.components.items.rating.ratingbar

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
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.rating.ratingbar.model.ShimmerData

/**
 * Draws filled images in every slot, cuts them back to ratingWidth, and draws empty images over
 * every slot. It then adds the optional fill shimmer, optional redrawn empty images and the
 * optional border shimmer.
 */
internal fun DrawScope.drawRatingImages(
    rating: Float,
    itemCount: Int,
    imageEmpty: ImageBitmap,
    imageFilled: ImageBitmap,
    colorFilterEmpty: ColorFilter?,
    colorFilterFilled: ColorFilter?,
    shimmerData: ShimmerData?,
    space: Float,
) {
    // With zero items the slot width below would divide by zero and become non-finite, so nothing
    // is drawn.
    if (itemCount == 0) return
    val canvasWidth = size.width
    // Width of one slot after removing the n-1 gaps; e.g. width 100, five items and space 5 give
    // (100 - 20) / 5 = 16.
    val itemWidth = (size.width - (itemCount - 1) * space) / itemCount
    // Height is capped at the slot width, so items are never taller than wide; they are drawn from
    // the top edge.
    val itemHeight = size.height.coerceAtMost(itemWidth)

    // Pixels covered by the rating; each completed item also counts its trailing gap. With slot
    // 16, space 5 and rating 2.5, this is 16*2.5 + 2*5 = 50, the middle of the third slot (42 to
    // 58). toInt truncates, so a partial item adds no gap.
    val ratingWidth = itemWidth * rating + rating.toInt() * space
    // Width of the strip right of ratingWidth that the transparent rectangle erases; e.g. 100 - 50
    // = 50.
    val emptyRemainingWidth = canvasWidth - ratingWidth

    with(this) {
        // The filled images are drawn first. The transparent rectangle with SrcIn then keeps the
        // destination only where the source has alpha, so every filled pixel right of ratingWidth
        // becomes transparent. Because this happens in the layer, content below the layer is
        // untouched.
        drawWithLayer {
            // Draw solid filled stars for the entire rating range
            repeat(itemCount) { i ->
                val dstOffsetX = (i * itemWidth + i * space)
                translate(left = dstOffsetX) {
                    // dstSize truncates the float slot size to whole pixels and scales the bitmap
                    // into it; translate supplies the slot's x offset of i*(itemWidth+space).
                    drawImage(
                        image = imageFilled,
                        dstSize = IntSize(itemWidth.toInt(), itemHeight.toInt()),
                        colorFilter = colorFilterFilled
                    )
                }
            }

            // Clip the unfilled area of the canvas
            drawRect(
                Color.Transparent, 
                topLeft = Offset(ratingWidth, 0f), 
                size = Size(emptyRemainingWidth, size.height),
                blendMode = BlendMode.SrcIn
            )

            // Draw empty stars over all items
            repeat(itemCount) { i ->
                val dstOffsetX = (i * itemWidth + i * space)
                // Empty images go over all slots, filled ones included, after the clear so they
                // are not erased by it.
                translate(left = dstOffsetX) {
                    drawImage(
                        image = imageEmpty,
                        dstSize = IntSize(itemWidth.toInt(), itemHeight.toInt()),
                        colorFilter = colorFilterEmpty
                    )
                }
            }
            
            // If shimmer fill is active, draw the gradient on top of the filled area
            if (shimmerData != null && shimmerData.fillProgress != null && !shimmerData.fillColors.isNullOrEmpty()) {
                // The gradient band ends at fillProgress of the filled width and is one slot wide;
                // e.g. progress 0.5 of 50 gives a band from (9,9) to (25,25) along the diagonal.
                val sweepX = shimmerData.fillProgress * ratingWidth
                val sweepStartX = sweepX - itemWidth
                val sweepEndX = sweepX

                // SrcIn replaces the colour of pixels already in the layer with the gradient, but
                // only for x from 0 to ratingWidth, since the rectangle starts at the origin.
                // Pixels to the right keep their colours, and outside the band the gradient's end
                // colours fill the rest.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = shimmerData.fillColors,
                        start = Offset(sweepStartX, sweepStartX), // Use a diagonal start
                        end = Offset(sweepEndX, sweepEndX) // Use a diagonal end
                    ),
                    size = Size(ratingWidth, size.height), // ONLY draw over the filled area
                    blendMode = BlendMode.SrcIn // Clip gradient to the rating fill area
                )
            }

            // Draw solid border over filled area AFTER fill if enabled
            if (shimmerData?.solidBorderOverFill == true) {
                // Redrawing the empty images after the shimmer puts them back on top in their own
                // colours, so the gradient does not tint them.
                repeat(itemCount) { i ->
                    val dstOffsetX = (i * itemWidth + i * space)
                    translate(left = dstOffsetX) {
                        drawImage(
                            image = imageEmpty,
                            dstSize = IntSize(itemWidth.toInt(), itemHeight.toInt()),
                            colorFilter = colorFilterEmpty
                        )
                    }
                }
            }
        }

        // Border animation if active (over the whole drawn area)
        if (shimmerData?.borderProgress != null && shimmerData.borderColors?.isNotEmpty() == true) {
            // Unlike the fill shimmer, this sweep spans the whole canvas width, so progress 1
            // reaches the right edge.
            val sweepX = shimmerData.borderProgress * canvasWidth
            val sweepStartX = sweepX - itemWidth
            val sweepEndX = sweepX

            // This second layer is composited over the finished first one. The empty images set
            // the alpha mask, so the full-size SrcIn gradient shows only inside those shapes.
            drawWithLayer {
                // Draw the empty stars as a mask for the border animation
                repeat(itemCount) { i ->
                    val dstOffsetX = (i * itemWidth + i * space)
                    translate(left = dstOffsetX) {
                        drawImage(
                            image = imageEmpty, // The shape of the border
                            dstSize = IntSize(itemWidth.toInt(), itemHeight.toInt()),
                            colorFilter = colorFilterEmpty
                        )
                    }
                }
                // Draw the shimmer ON TOP
                drawRect(
                    brush = Brush.linearGradient(
                        colors = shimmerData.borderColors,
                        start = Offset(sweepStartX, sweepStartX), // Use a diagonal start
                        end = Offset(sweepEndX, sweepEndX) // Use a diagonal end
                    ),
                    size = size,
                    blendMode = BlendMode.SrcIn
                )
            }
        }
    }
}

/**
 * Painter version of drawRatingImages with the same geometry and shimmer passes. Here empty items
 * are drawn only from the slot holding the rating onward, and colorFilterEmptyBorder can give them
 * an outline.
 */
internal fun DrawScope.drawRatingPainters(
    rating: Float,
    itemCount: Int,
    painterEmpty: Painter,
    painterFilled: Painter,
    colorFilterEmptyBorder: ColorFilter?,
    colorFilterEmpty: ColorFilter?,
    colorFilterFilled: ColorFilter?,
    shimmerData: ShimmerData?,
    space: Float,
) {
    // Same zero-item guard as in the bitmap version, for the same division.
    if (itemCount == 0) return

    val canvasWidth = size.width
    val itemWidth = (size.width - (itemCount - 1) * space) / itemCount
    val itemHeight = size.height.coerceAtMost(itemWidth)

    val ratingWidth = itemWidth * rating + rating.toInt() * space
    val emptyRemainingWidth = canvasWidth - ratingWidth

    // Shift used for the outline copies; toPx converts it with the current density, e.g. 1 px at
    // density 2.
    val oneDiv2Dp = 0.5f.dp
    
    with(this) {
        drawWithLayer {
            repeat(itemCount) { i ->
                val dstOffsetX = (i * itemWidth + i * space)
                translate(left = dstOffsetX) {
                    with(painterFilled) {
                        // Painter.draw renders into the given Size at the translated origin,
                        // applying the colour filter.
                        draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterFilled)
                    }
                }
            }

            // Erases the filled painter output right of ratingWidth, only within this layer.
            drawRect(
                Color.Transparent, 
                topLeft = Offset(ratingWidth, 0f), 
                size = Size(emptyRemainingWidth, size.height),
                blendMode = BlendMode.SrcIn
            )

            // Empty items start at slot rating.toInt(): rating 2.5 with five items gives 5 - 2 = 3
            // passes, for slots 2, 3 and 4. The partial item therefore gets an empty painter over
            // its filled part. If rating.toInt() exceeds itemCount, the count is negative and
            // repeat runs zero times.
            if(colorFilterEmptyBorder != null) {
                // Outline each remaining star by drawing it shifted in eight directions, then the star itself on top
                repeat(itemCount - rating.toInt()) { i ->
                    val dstOffsetX = (((rating.toInt() + i) * itemWidth) + (rating.toInt() + i) * space)

                    // The eight copies cover each mix of -0.5dp, 0 and +0.5dp in x and y except no
                    // shift, all with the border filter. Together they reach half a dp past the
                    // shape's edge.
                    translate(
                        left = dstOffsetX - oneDiv2Dp.toPx(),
                        top = -oneDiv2Dp.toPx()
                    ) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX + oneDiv2Dp.toPx(), top = oneDiv2Dp.toPx()) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX, top = oneDiv2Dp.toPx()) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX + oneDiv2Dp.toPx(), top = 0f) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX - oneDiv2Dp.toPx(), top = 0f) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX, top = -oneDiv2Dp.toPx()) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX + oneDiv2Dp.toPx(), top = -oneDiv2Dp.toPx()) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    translate(left = dstOffsetX - oneDiv2Dp.toPx(), top = oneDiv2Dp.toPx()) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmptyBorder)
                        }
                    }

                    // The unshifted painter with its own filter is drawn last, covering the
                    // copies' interior so only their rim stays visible.
                    translate(left = dstOffsetX) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmpty)
                        }
                    }
                }
            } else {
                // Without a border filter only the unshifted empty painters are drawn, for the
                // same slots.
                repeat(itemCount - rating.toInt()) { i ->
                    val dstOffsetX = (((rating.toInt() + i) * itemWidth) + (rating.toInt() + i) * space)
                    translate(left = dstOffsetX) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmpty)
                        }
                    }
                }
            }
            
            // If shimmer fill is active, draw the gradient on top of the filled area
            if (shimmerData != null && shimmerData.fillProgress != null && !shimmerData.fillColors.isNullOrEmpty()) {
                val sweepX = shimmerData.fillProgress * ratingWidth
                val sweepStartX = sweepX - itemWidth
                val sweepEndX = sweepX

                drawRect(
                    brush = Brush.linearGradient(
                        colors = shimmerData.fillColors,
                        start = Offset(sweepStartX, sweepStartX), // Use a diagonal start
                        end = Offset(sweepEndX, sweepEndX) // Use a diagonal end
                    ),
                    size = Size(ratingWidth, size.height), // ONLY draw over the filled area
                    blendMode = BlendMode.SrcIn // Clip gradient to the rating fill area
                )
            }

            // Draw solid border over filled area AFTER fill if enabled
            if (shimmerData?.solidBorderOverFill == true) {
                // This redraw uses only the plain empty painters, without the outline copies.
                repeat(itemCount) { i ->
                    val dstOffsetX = (i * itemWidth + i * space)
                    translate(left = dstOffsetX) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmpty)
                        }
                    }
                }
            }
        }
        
        // Border animation if active (over the whole drawn area)
        if (shimmerData?.borderProgress != null && shimmerData.borderColors?.isNotEmpty() == true) {
            // Full-width sweep, as in drawRatingImages.
            val sweepX = shimmerData.borderProgress * canvasWidth
            val sweepStartX = sweepX - itemWidth
            val sweepEndX = sweepX
            
            // The mask uses only the unshifted empty painters, so the outline rim drawn in the
            // first layer lies outside the shimmer.
            drawWithLayer {
                // Draw the empty stars as a mask for the border animation
                repeat(itemCount) { i ->
                    val dstOffsetX = (i * itemWidth + i * space)
                    translate(left = dstOffsetX) {
                        with(painterEmpty) {
                            draw(size = Size(itemWidth, itemHeight), colorFilter = colorFilterEmpty)
                        }
                    }
                }
                // Draw the shimmer ON TOP
                drawRect(
                    brush = Brush.linearGradient(
                        colors = shimmerData.borderColors,
                        start = Offset(sweepStartX, sweepStartX), // Use a diagonal start
                        end = Offset(sweepEndX, sweepEndX) // Use a diagonal end
                    ),
                    size = size,
                    blendMode = BlendMode.SrcIn
                )
            }
        }
    }
}

/**
 * Runs block in an offscreen layer on the underlying Android canvas, so its blend modes act on the
 * layer's own pixels before it is composited back.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        // Null bounds cover the whole canvas and a null paint composites with default settings;
        // saveLayer returns the save count to restore to.
        val checkPoint = saveLayer(null, null)
        block()
        // Restoring to that count composites the layer back and also pops any saves that block
        // left open.
        restoreToCount(checkPoint)
    }
}
