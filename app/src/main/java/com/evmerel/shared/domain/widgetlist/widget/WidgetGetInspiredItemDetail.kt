/*
 * Detail-side counterpart of a get-inspired item, field for field, except that products are held
 * as ProductsDetail rather than Products.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetGetInspiredItemDetail(
    val id: String?,
    val name: String?,
    val title: String?,
    val titleBackground: String?,
    val description: String?,
    val imageUrl: String?,
    val itemAnalyticsName: String?,
    val products: List<ProductsDetail>,
    val detailImages: List<DetailImages>?
)
