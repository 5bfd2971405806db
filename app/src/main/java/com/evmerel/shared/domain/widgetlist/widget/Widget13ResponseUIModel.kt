/*
 * Type-13 response: success flag, total, per-type count map and nullable item list.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Widget13ResponseUIModel(
    val success: Boolean?,
    val total: Int?,
    val types: Map<String, Int>?,
    val data: List<Widget13ItemUIModel>?,
) : Widget(type = WidgetTypes.WIDGET_TYPE_13.type)
