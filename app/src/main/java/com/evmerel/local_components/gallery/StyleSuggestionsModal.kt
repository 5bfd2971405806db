/*
 * Shows a row of remote images that can be swiped sideways, with a circular back arrow on the
 * left, a forward arrow on the right and a position indicator over the images.
 * StyleSuggestionsModal owns one pager state and one coroutine scope. Arrow taps launch animated
 * scrolls on that shared state, and the indicator reads the same currentPage, so swipes and taps
 * stay in step. NavButton draws each arrow as a tappable circular icon with an automation tag
 * built from the suffix and a direction string.
 */
package com.evmerel.local_components.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.progressindicator.ProgressIndicatorItem
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

import kotlinx.coroutines.launch

/**
 * Preview only. It sets the color set first, then composes the gallery with three sample URLs.
 */
@Composable
@Preview
private fun PreviewStyleSuggestionsModal() {
    ColorSet.setEvmerelColors()
    StyleSuggestionsModal(
        images = listOf(
            "https://placekitten.com/400/300",
            "https://placekitten.com/401/300",
            "https://placekitten.com/402/300"
        )
    )
}

@Composable
fun StyleSuggestionsModal(
    images: List<String>,
    onImageClick: (Int) -> Unit = {},
    testTagSuffix: String = ""
) {
    // Returns before any remember call when the list is empty. Nothing is drawn, and the forward
    // clamp below never sees a lastIndex of -1.
    if (images.isEmpty()) return
    val context = LocalContext.current
    // pageCount is a lambda, so the pager reads the list size each time it needs the count rather
    // than keeping the first value.
    val pagerState = rememberPagerState(pageCount = { images.size })
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sol ok: ArrowBack
        NavButton(
            icon = EvmerelIcons.BI_ARROW_BACK_LIGHT.id,
            onClick = {
                coroutineScope.launch {
                    // Clamped at 0, so from page 2 this goes to 1, and from page 0 it animates
                    // back to 0 instead of asking for page -1.
                    val prevPage = (pagerState.currentPage - 1).coerceAtLeast(0)
                    pagerState.animateScrollToPage(prevPage)
                }
            },
            testTagSuffix = testTagSuffix,
            direction = "prev"
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Görsel
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Each page builds its own Coil request for the URL at its index. The image crossfades
            // in over the placeholder drawable while it loads.
            HorizontalPager(state = pagerState, modifier = Modifier) { page ->
                val imageRequest = ImageRequest.Builder(context)
                    .data(images[page])
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()
                // A tap reports the page index to the caller. The tag ends in "_" plus the index,
                // so each image gets its own tag, for example the gallery tag followed by "_2" on
                // the third image.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .height(352.79.dp)
                        .width(252.dp)
                        .clickable { onImageClick(page) }
                        .automationTag(tag = "${TestTags.Gallery.styleSuggestion(testTagSuffix)}_$page"),
                    contentScale = ContentScale.Crop
                )
            }
            // Pager indicators (ProgressIndicatorItem)
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passes a 1-based position and the total as floats. On the third of three images
                // this is 3f of 3f. The two trailing flags are passed as they stand.
                ProgressIndicatorItem(
                    (pagerState.currentPage + 1).toFloat(),
                    images.size.toFloat(),
                    ProgressDimensions.X_SMALL,
                    true,
                    true
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Sağ ok: ArrowForward
        NavButton(
            icon = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id,
            onClick = {
                coroutineScope.launch {
                    // Clamped at lastIndex, so with three images a tap on page 2 stays at 2.
                    val nextPage = (pagerState.currentPage + 1).coerceAtMost(images.lastIndex)
                    pagerState.animateScrollToPage(nextPage)
                }
            },
            testTagSuffix = testTagSuffix,
            direction = "next"
        )
    }
}

@Composable
private fun NavButton(
    icon: Int,
    onClick: () -> Unit,
    testTagSuffix: String = "",
    direction: String = "" // "prev" veya "next" aktarılabilir
) {
    // The icon is a drawable resource id taken from EvmerelIcons. The tint comes from the primary
    // foreground color.
    val painter = painterResource(icon)
    // Background and clip cover the full 48dp circle. The 12dp padding then leaves a 24dp area for
    // the icon glyph.
    Icon(
        painter = painter,
        contentDescription = null,
        tint = EvmerelComponent.foregroundDefaultColors.primary,
        modifier = Modifier
            .size(48.dp)
            .background(
                color = EvmerelComponent.backgroundInverseColors.overlay,
                shape = CircleShape
            )
            .clip(CircleShape)
            .padding(12.dp)
            .clickable(onClick = onClick)
            .automationTag(tag = TestTags.Gallery.navButton(testTagSuffix, direction))
    )
}
