/*
 * Describes one type-13 widget item with display text, links, categories and nested price and
 * attribute models.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Widget13ItemUIModel(
    val imageUrl: String?,
    val name: String?,
    val itemId: String?,
    val url: String?,
    val description: String?,
    val price: Widget13ItemPriceUIModel?,
    val groupCode: String?,
    val color: String?,
    val brand: String?,
    val locale: String?,
    val productAttributes: Widget13ItemAttributesUIModel?,
    val category: List<String>?,
    val discount: Widget13ItemPriceUIModel?,
    val originalPrice: Widget13ItemPriceUIModel?,
    val merchantId: String,
    val merchantName: String
) : Widget(type = WidgetTypes.WIDGET_TYPE_13.type)
