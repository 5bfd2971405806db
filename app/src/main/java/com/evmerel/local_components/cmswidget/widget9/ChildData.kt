package com.evmerel.local_components.cmswidget.widget9

/**
 * One of the small images under the triple-image widget's main image, with its caption.
 */
data class ChildData(
    val image: String,
    val description: String,
)
