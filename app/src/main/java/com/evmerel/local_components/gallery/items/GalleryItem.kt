/*
 * An image or video entry. Each subtype hands its own URL up as the shared url.
 */
package com.evmerel.local_components.gallery.items

sealed class GalleryItem(val url: String) {
    data class GalleryImageItem(val imageUrl: String) : GalleryItem(imageUrl)
    data class GalleryVideoItem(
        val videoUrl: String,
        val previewImageUrl: String? = null
    ) : GalleryItem(videoUrl)
}
