/*
 * Maps an order line item from the UI model into an Item for the unrated-products data;
 * @file:JvmName fixes the class name Java callers see.
 */
@file:JvmName("OpinionsResponseKt")

package com.telnedex.evmerel.model.response

import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem

/**
 * Copies fields one to one, renaming imgUrl to imageUrl, color to productColor and size to
 * productSize.
 */
fun UIOrderProductItem.toCustomerOrderedUnRatedProducts(): Item = Item(
    orderId = orderId,
    orderItemId = orderItemId,
    productId = productId,
    imageUrl = imgUrl,
    productName = productName,
    brand = brand,
    productColor = color,
    productSize = size
)
