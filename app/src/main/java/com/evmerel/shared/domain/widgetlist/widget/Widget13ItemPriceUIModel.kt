/*
 * Single nullable Double amount, used for item price, discount and original price.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Widget13ItemPriceUIModel(
    val tryPrice: Double?
) : Widget(type = WidgetTypes.WIDGET_TYPE_13.type)
