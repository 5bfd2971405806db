/*
 * Loads a remote image through Coil and draws a shimmer brush behind it until the load succeeds. A
 * local placeholder drawable is painted while the request is pending. A single remembered flag,
 * flipped by the success callback, is the only thing that switches the shimmer off.
 */
package com.evmerel.product.presentation.category.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun ShimmerAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    automationTag: String = "",
) {
    // Set to true once the image has loaded; the shimmer background is only drawn while it is false.
    val showShimmer = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The request is rebuilt on every recomposition. crossfade(true) fades from the placeholder
    // into the loaded image instead of swapping it in at once.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()
    // The placeholder is resolved from resources on each composition and shown by AsyncImage until
    // the request completes.
    val painterResource = painterResource(id = R.drawable.category_placeholder)
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier
            .then(if (automationTag.isNotEmpty()) { Modifier.automationTag(tag = automationTag) } else Modifier)
            .fillMaxWidth()
            .then(if (showShimmer.value.not()) {
                // Only onSuccess sets the flag, so a load that never finishes or fails keeps this
                // shimmer background drawn.
                Modifier.background(ShimmerBrush())
            } else {
                Modifier
            }),
        placeholder = painterResource,
        contentScale = contentScale,
        onSuccess = { showShimmer.value = true }
    )
}
