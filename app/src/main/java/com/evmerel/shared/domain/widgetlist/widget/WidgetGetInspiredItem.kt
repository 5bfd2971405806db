/*
 * One entry of a get-inspired widget: display texts, an image, a non-null product list and
 * optional detail images.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetGetInspiredItem(
    val id: String?,
    val name: String?,
    val title: String?,
    val titleBackground: String?,
    val description: String?,
    val imageUrl: String?,
    val itemAnalyticsName: String?,
    val products: List<Products>,
    val detailImages: List<DetailImages>?
) : WidgetItem()
