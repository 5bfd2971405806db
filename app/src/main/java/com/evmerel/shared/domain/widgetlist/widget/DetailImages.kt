package com.evmerel.shared.domain.widgetlist.widget

/** One detail picture of a "get inspired" item: the full-size image and its small cover. */
data class DetailImages(
    val bigImage: String?,
    val smallImage: String?
)
