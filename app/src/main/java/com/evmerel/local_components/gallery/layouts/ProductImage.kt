/*
 * Shows a gallery item's image from its URL with Coil, cropped to full width and shifted 4.dp
 * down. It shows a placeholder drawable while loading and crossfades in when loaded. A tap on the
 * image calls the slider click callback, and the image carries an automation tag built from the
 * test tag and index. A remote-config flag decides whether the app's own image loader is used or
 * Coil's default one.
 */
package com.evmerel.local_components.gallery.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.gallery.items.GalleryItem

@Composable
fun ProductImage(
    item: GalleryItem,
    onSliderItemClicked: () -> Unit,
    index: Int = 0,
    testTag: String = ""
) {
    val context = LocalContext.current
    // With no keys, remember creates the loader on first composition and reuses it across
    // recompositions. It is built even when the flag is off and is then simply ignored.
    val imageLoader = remember { AppImageLoader.get(context, true) }

    // The flag is read at composition time. A change only takes effect when this composable
    // recomposes.
    if (EvmerelRemoteConfigs.gifLoaderEnabled) {
        // This branch passes the app loader obtained above. The request, modifiers and crop
        // scaling are otherwise the same as in the other branch.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.url)
                .placeholder(R.drawable.image_placeholder)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    onClick = {
                        onSliderItemClicked.invoke()
                    }
                )
                .fillMaxWidth()
                .offset(x = 0.dp, y = 4.dp)
                .automationTag(TestTags.Gallery.image(testTag, index)),
            contentScale = ContentScale.Crop,
            imageLoader = imageLoader
        )
    } else {
        // No imageLoader argument is given here, so AsyncImage falls back to Coil's default loader
        // for the context.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.url)
                .placeholder(R.drawable.image_placeholder)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.clickable(
                    onClick = {
                        onSliderItemClicked.invoke()
                    }
                )
                .fillMaxWidth()
                .offset(
                    x = 0.dp, y = 4.dp
                )
                .automationTag(TestTags.Gallery.image(testTag, index)),
            contentScale = ContentScale.Crop
        )
    }
}
