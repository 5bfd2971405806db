/*
 * Groups the package's top-level CircleImage and RectangleImage composables under one object.
 * Calls pass through unchanged, except that RectangleImage first merges its alternate parameter
 * names into the single set the underlying composable takes.
 */
package com.evmerel.ui.image

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object CustomComposeImage {
    @Composable
    fun CircleImage(
        modifier: Modifier = Modifier,
        url: String?,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
    ) {
        // Fully qualified so the call reaches the top-level composable rather than recursing into
        // this member of the same name.
        com.evmerel.ui.image.CircleImage(modifier = modifier, url, onSuccess, onFail)
    }
    /**
     * Precedence example: image = null, imageUrl = "a", url = "b" loads "a", and all three null
     * load an empty string.
     */
    @Composable
    fun RectangleImage(
        modifier: Modifier = Modifier,
        url: String? = "",
        scale: ContentScale = ContentScale.Crop,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        image: String? = null,
        imageUrl: String? = null,
        contentScale: ContentScale? = null,
        onClick: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        // Callers also name the url image or imageUrl, the scale contentScale and onFail onError;
        // onClick makes the image clickable.
        com.evmerel.ui.image.RectangleImage(
            onClick?.let { modifier.clickable(onClick = it) } ?: modifier,
            image ?: imageUrl ?: url.orEmpty(), contentScale ?: scale, onSuccess, onFail ?: onError,
        )
    }
}
