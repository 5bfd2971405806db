/*
 * Nullable product attributes for a type-13 widget item, registered under the WIDGET_TYPE_13
 * widget type.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Widget13ItemAttributesUIModel(
    val asSortYRate: Int?,
    val gender: String?,
    val season: String?,
    val merchantId: String?,
    val campPrice: String?,
    val campPriceFormatted: String?,
) : Widget(type = WidgetTypes.WIDGET_TYPE_13.type)
