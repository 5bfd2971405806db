/*
 * Renders a stacked preview of a gift package's products: up to three circular thumbnails, or a
 * shimmering three-circle placeholder while the list is null. Each slot is styled by
 * circularBackground with its index, 0 to 2, in both the loaded and the placeholder view.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.circularBackground
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel

@Composable
fun PackedProducts(
    list: List<GiftPackageItemUIModel?>?,
) {
    // A null list means the data is not ready yet, while an empty list draws an empty Box with no
    // circles.
    if (list == null) {
        ProductsSkeleton()
    } else {
        Box {
            // Caps the loop at three slots: size 5 gives i = 0, 1, 2, and size 2 gives i = 0, 1.
            for (i in 0 until if (list.size > 3) 3 else list.size){
                // The first two slots always show images, whatever the list length.
                if (i < 2) {
                    // A null item or a null cartItem passes a null model here.
                    AsyncImage(
                        model = list[i]?.cartItem?.cartItemPictureUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .circularBackground(i)
                            .shadow(4.dp)
                    )
                } else {
                    // With more than three items, the third slot becomes a counter instead of an
                    // image.
                    if (list.size > 3) {
                        Box(
                            modifier = Modifier
                                .circularBackground(i),
                            contentAlignment = Alignment.Center
                        ) {
                            // Counts every item not shown as an image: for 5 items, two thumbnails
                            // plus "+3".
                            Text(
                                text = "+${list.size - 2}",
                                color = EvmerelColors.darkest,
                                style = EvmerelTypography.p16
                            )
                        }
                    } else {
                        // Only with exactly three items does the third slot show a picture, and it
                        // uses a crossfading request, unlike the first two.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(list[i]?.cartItem?.cartItemPictureUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier
                                .circularBackground(i)
                                .shadow(4.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductsSkeleton() {
    Box {
        // Always draws three circles, matching the most the loaded view can show.
        for (i in 0 until 3) {
            Box(
                modifier = Modifier
                    .circularBackground(i)
                    .background(brush = ShimmerBrush())
            )
        }
    }
}
