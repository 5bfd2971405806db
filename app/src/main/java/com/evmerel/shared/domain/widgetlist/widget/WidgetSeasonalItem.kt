/*
 * Groups a category's products with its id, name and redirect type.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * Only itemAnalyticsName is non-null, so every instance must carry one.
 */
data class WidgetSeasonalItem(
    val products: List<WidgetSesionalProductsItem>?,
    val categoryId:Int?,
    val categoryName:String?,
    val redirectType: RedirectType?,
    val itemAnalyticsName: String
)
