package com.evmerel.local_components.cmswidget.widget10

/**
 * One card of the four-picture widget: the big picture and up to three small ones beside it.
 */
data class QuatroWidgetData(
    val mainImg: String,
    val sideImg: List<String>
)
