package com.evmerel.local_components.productinfowidget.items

/**
 * What the product info widget shows: the product's attributes, its description and its barcode.
 */
data class WidgetProductInfo(
    val values: List<WidgetProductInfoValue>,
    val description: String?,
    val barcode: String
)

/**
 * One attribute of the product, built from its name (key) and its value; the attribute layouts
 * read them as attributeTitle and attributeValue.
 */
data class WidgetProductInfoValue(
    val key: String,
    val value: String
) {
    val attributeTitle: String get() = key
    val attributeValue: String get() = value
}

/** How each attribute is drawn: a titled box (RECTANGLE) or a value-only pill (PILL). */
enum class AttributeStyle {
    RECTANGLE,
    PILL
}
