/*
 * Turkish display labels for the two filter choices, All and WITH_PHOTO.
 */
package com.telnedex.evmerel.base

enum class FilterLabels(val type: String) {
    All("Tümü"),
    WITH_PHOTO("Fotoğraflı")
}
