/*
 * Turns a get-inspired widget into its detail model by copying every field under the same name,
 * one level each for the widget, its items and their products.
 */
package com.evmerel.shared.domain.widgetlist.widget

fun WidgetGetInspired.toWidgetGetInspiredDetail(): WidgetGetInspiredDetail {
    return WidgetGetInspiredDetail(
        title = title,
        subTitle = subTitle,
        items = items?.map {
            // A null items list stays null and a null element stays null in place, so [a, null]
            // becomes [detail of a, null].
            it?.run {
                // Inside run, names resolve against the element first, so title here is the
                // item's, not the widget's; detailImages is handed on as the same list.
                WidgetGetInspiredItemDetail(
                    id = id,
                    name = name,
                    title = title,
                    titleBackground = titleBackground,
                    description = description,
                    imageUrl = imageUrl,
                    itemAnalyticsName = itemAnalyticsName,
                    detailImages = detailImages,
                    products = products.map { product ->
                        product.run {
                            // Products is non-null, so each item gets an equal-length list, with
                            // each price and discount field copied unchanged.
                            ProductsDetail(
                                productId = productId,
                                image = image,
                                name = name,
                                detail = detail,
                                seoFriendlyURl = seoFriendlyURl,
                                isFavorite = isFavorite,
                                discount = discount,
                                itemAnalyticsName = itemAnalyticsName,
                                strikeThroughPrice = strikeThroughPrice,
                                actualPrice = actualPrice,
                                campaignPrice = campaignPrice,
                                discountRate = discountRate
                            )
                        }
                    }
                )
            }
        },
        widgetAnalyticsName = widgetAnalyticsName
    )
}
