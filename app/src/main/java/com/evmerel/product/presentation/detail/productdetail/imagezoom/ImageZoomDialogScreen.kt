/*
 * Shows one product photo full-screen on black, where the user can pinch to zoom, drag to pan and
 * double-tap to toggle zoom. Scale and offset are held by ImageZoomDialogScreen and passed down to
 * ZoomableImage, which reports every change through callbacks instead of storing them. Each pinch
 * or drag clamps the scale to 1–5, then limits the pan with coerceInBounds using the last measured
 * container size. The image layer then draws with both values.
 */
package com.evmerel.product.presentation.detail.productdetail.imagezoom

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.ui.ext.automationTag

/**
 * Upper and lower bounds for every scale the gestures produce; 1 is the unzoomed, fitted image.
 */
private const val MAX_SCALE = 5f

private const val MIN_SCALE = 1f

@Composable
fun ImageZoomDialogScreen(
    uiState: ImageZoomDialogScreenState,
    onBackClick: () -> Unit,
) {
    // System back goes to the same callback as the close button.
    BackHandler { onBackClick() }

    // Starts at MIN_SCALE and Offset.Zero, so the image opens fitted and centred.
    var scale by remember { mutableStateOf(MIN_SCALE) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.black)
    ) {
        ZoomableImage(
            photoUrl = uiState.photoUrl?.imageUrl,
            scale = scale,
            offset = offset,
            onScaleChange = { scale = it },
            onOffsetChange = { offset = it },
        )
        // Placed after the image in the Box, so it draws on top and receives taps first.
        CloseButton(onClick = onBackClick)
    }
}

@Composable
private fun ZoomableImage(
    photoUrl: String?,
    scale: Float,
    offset: Offset,
    onScaleChange: (Float) -> Unit,
    onOffsetChange: (Offset) -> Unit,
) {
    // Stays 0×0 until the first onSizeChanged, and coerceInBounds leaves the offset unchanged
    // while it is zero.
    var containerSize by remember { mutableStateOf(SizePx(0f, 0f)) }

    val transformableState =
        rememberTransformableState { zoomChange, panChange, _ ->
            val newScale = (scale * zoomChange).coerceIn(MIN_SCALE, MAX_SCALE)
            onScaleChange(newScale)
            // The pan is multiplied by the new scale, so a 10 px drag at scale 2 moves the offset
            // 20 px.
            val newOffset = offset + panChange * newScale
            onOffsetChange(coerceInBounds(newOffset, containerSize.width, containerSize.height, newScale))
        }

    Box(
        modifier = Modifier
            .automationTag("product-detail-zoomable-image-container")
            .fillMaxSize()
            .onSizeChanged { containerSize = SizePx(width = it.width.toFloat(), height = it.height.toFloat()) }
            .pointerInput(scale) {
                // Below scale 2 a double-tap jumps to 2.5; otherwise it returns to 1. Either way
                // the offset resets to zero, so 1.4 becomes 2.5 and 3 becomes 1.
                detectTapGestures(
                    onDoubleTap = {
                        val newScale = if (scale < 2f) 2.5f else MIN_SCALE
                        onScaleChange(newScale.coerceIn(MIN_SCALE, MAX_SCALE))
                        onOffsetChange(Offset.Zero)
                    },
                )
            },
    ) {
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(photoUrl)
                    .crossfade(true)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // The layer scales around its centre, which is why coerceInBounds allows
                        // the same overflow on both sides.
                        scaleX = scale
                        scaleY = scale
                        translationX = offset.x
                        translationY = offset.y
                    }.transformable(state = transformableState),
            contentScale = ContentScale.Fit,
        )
    }
}

// Limits the pan so the scaled image does not move beyond the container edges.
private fun coerceInBounds(
    offset: Offset,
    containerWidth: Float,
    containerHeight: Float,
    scale: Float,
): Offset {
    if (containerWidth == 0f || containerHeight == 0f) return offset
    // Half the extra width the scaling adds. For example, a width of 1000 at scale 3 gives 1000 ×
    // 2 / 2 = 1000, so x stays within ±1000. At scale 1 the limit is 0, which keeps the image
    // centred.
    val maxOffsetX = containerWidth * (scale - 1) / 2f
    val maxOffsetY = containerHeight * (scale - 1) / 2f
    return Offset(
        x = offset.x.coerceIn(-maxOffsetX, maxOffsetX),
        y = offset.y.coerceIn(-maxOffsetY, maxOffsetY),
    )
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                ).clickable(onClick = onClick)
                .semantics { contentDescription = "Close" },
    ) {
        Icon(
            painter = painterResource(EvmerelIcons.BI_CLOSE_MEDIUM.id),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = EvmerelComponent.foregroundInverseColors.primary,
        )
    }
}
