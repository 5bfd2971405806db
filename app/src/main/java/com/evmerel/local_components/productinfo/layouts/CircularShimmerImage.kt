/*
 * Draws a circular image loaded asynchronously from a URL, with a placeholder drawable set on the
 * request and a shimmer brush painted behind the image. The request is built from the current
 * Compose context and handed to AsyncImage, whose modifier chain applies, in order, a horizontal
 * offset, a faint circular shadow, a fixed size, a circular clip, a thin border, the shimmer
 * background and an automation tag.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

@Composable
fun CircularShimmerImage(
    divider: Int = 0,
    url: String,
    size: Dp = 32.dp,
    borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
    placeholder: Int = R.drawable.image_placeholder,
    contentDescription: String? = null,
    campaign: String = "",
    tag: String? = null,
) {
    // Crossfade fades the loaded image in over the placeholder instead of swapping it abruptly.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(true)
        .placeholder(placeholder)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = Modifier
            .offset(x = if (divider == 0) 0.dp else 20.dp / divider)
            .shadow(
                elevation = 8.dp,
                shape = CircleShape,
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f),
            )
            .size(size)
            .clip(CircleShape)
            .border(
                width = 0.5.dp,
                color = borderColor,
                shape = CircleShape
            )
            .background(ShimmerBrush())
            .automationTag(TestTags.ProductInfo.campaignImage(tag ?: campaign, divider)),
        contentScale = ContentScale.Crop
    )
}
