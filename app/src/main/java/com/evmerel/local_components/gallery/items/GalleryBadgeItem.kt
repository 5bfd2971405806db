package com.evmerel.local_components.gallery.items

/** A badge shown over the product gallery; name is its text. */
data class GalleryBadgeItem(val name: String)

/** Where the gallery's badges sit. */
enum class BadgePosition {
    LEFT_BOTTOM,
    LEFT_TOP,
}
