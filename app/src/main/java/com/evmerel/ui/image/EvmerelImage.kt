/*
 * Coil-backed composables that load a URL with a placeholder and crossfade and report the outcome
 * through optional callbacks. CircleImage crops into a bordered circle, while RectangleImage
 * leaves the shape to the caller's modifier.
 */
package com.evmerel.ui.image

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R

@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    url: String?,
    onSuccess: (() -> Unit)? = null,
    onFail: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Coil's request and result arguments are dropped, so callers learn only whether the load
    // succeeded or failed.
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .placeholder(R.drawable.image_placeholder)
        .listener(
            onSuccess = { _, _ -> onSuccess?.invoke() },
            onError = { _, _ -> onFail?.invoke() },
        )
        .build()
    // Clipping comes before the border, so the content is cut to the circle and the 1 dp
    // secondary-colour border follows the same CircleShape.
    AsyncImage(
        modifier = modifier
            .clip(CircleShape)
            .border(
                1.dp,
                EvmerelComponent.backgroundDefaultColors.secondary,
                CircleShape
            ),
        model = request,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
@Composable
fun RectangleImage(
    modifier: Modifier = Modifier,
    url: String,
    scale: ContentScale = ContentScale.Crop,
    onSuccess: (() -> Unit)? = null,
    onFail: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // No clip or border is applied here, so any shape must come in through modifier.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .placeholder(R.drawable.image_placeholder)
            .listener(
                onSuccess = { _, _ -> onSuccess?.invoke() },
                onError = { _, _ -> onFail?.invoke() },
            )
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}
