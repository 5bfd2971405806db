package com.evmerel.components.uioptions

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing scale of the design system; MEDIUM (16 dp) is the base step. */
@Suppress("UndocumentedPublicProperty")
object Dimensions {
    val NONE: Dp = 0.dp
    val SMALL_4X: Dp = 2.dp
    val SMALL_3X: Dp = 4.dp
    val SMALL_2X: Dp = 6.dp
    val SMALL_X: Dp = 8.dp
    val SMALL: Dp = 12.dp
    val MEDIUM: Dp = 16.dp
    val LARGE: Dp = 20.dp
    val LARGE_X: Dp = 24.dp
    val LARGE_2X: Dp = 32.dp
    val LARGE_3X: Dp = 40.dp
    val LARGE_4X: Dp = 48.dp
    val LARGE_5X: Dp = 56.dp
    val LARGE_6X: Dp = 64.dp
    val DP_35: Dp = 35.dp
    val DP_36: Dp = 36.dp
}

/** Corner radii of the design system; PILL rounds a component's short side fully. */
@Suppress("UndocumentedPublicProperty")
object Radius {
    val XSMALL: Dp = 4.dp
    val SMALL: Dp = 8.dp
    val MEDIUM: Dp = 12.dp
    val PILL: Dp = 100.dp
}

/** Product images keep this width to height ratio when only one side is given. */
const val PRODUCT_IMAGE_ASPECT_RATIO = 2f / 3f

/** How an image is sized. */
sealed class ImageDimensions {
    /** A product image: the given sides, the missing one from the product aspect ratio. */
    data class Product(
        val width: Dp? = null,
        val height: Dp? = null,
        val size: Dp? = null,
        val imageWidth: Dp? = null,
    ) : ImageDimensions()

    /** Content (banner) image: the given width and, if given, height; else fills its own ratio. */
    data class Content(val width: Dp? = null, val height: Dp? = null) : ImageDimensions()

    /** A round image of the given diameter. */
    data class Circle(val size: Dp) : ImageDimensions()
}

fun Modifier.applyImageDimension(imageDimensions: ImageDimensions): Modifier = when (imageDimensions) {
    is ImageDimensions.Product -> {
        val width = imageDimensions.width ?: imageDimensions.imageWidth ?: imageDimensions.size
        val height = imageDimensions.height ?: imageDimensions.size
        when {
            width != null && height != null -> size(width, height)
            width != null -> width(width).aspectRatio(PRODUCT_IMAGE_ASPECT_RATIO)
            height != null -> height(height).aspectRatio(PRODUCT_IMAGE_ASPECT_RATIO)
            else -> aspectRatio(PRODUCT_IMAGE_ASPECT_RATIO)
        }
    }
    is ImageDimensions.Content -> this
        .then(imageDimensions.width?.let { Modifier.width(it) } ?: Modifier)
        .then(imageDimensions.height?.let { Modifier.height(it) } ?: Modifier)
    is ImageDimensions.Circle -> size(imageDimensions.size).clip(CircleShape)
}

/** Same as applyImageDimension(imageDimensions), for callers that name the argument dimension. */
fun Modifier.applyImageDimension(dimension: ImageDimensions, @Suppress("UNUSED_PARAMETER") vararg unused: Unit): Modifier =
    applyImageDimension(imageDimensions = dimension)
