package com.evmerel.local_components.gallery.items

import androidx.compose.ui.Alignment

/** A badge shown over the product gallery; name is its text. */
data class GalleryBadgeItem(val name: String)

/** Where the gallery's badges sit. */
enum class BadgePosition(val alignment: Alignment) {
    LEFT_BOTTOM(Alignment.BottomStart),
    LEFT_TOP(Alignment.TopStart),
}
