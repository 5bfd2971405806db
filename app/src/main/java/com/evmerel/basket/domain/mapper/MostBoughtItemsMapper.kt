/*
 * Converts a trending-products response into domain models with top-level extension functions. The
 * response mapper maps each product, and each product mapper delegates its nested price,
 * attribute, discount and original-price objects to the smaller mappers below. Null stays null
 * throughout, both for the product list and for its elements.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.basket.TrendingPrice
import com.evmerel.basket.data.basket.response.basket.TrendingProduct
import com.evmerel.basket.data.basket.response.basket.TrendingProductAttributes
import com.evmerel.basket.data.basket.response.basket.TrendingProductResponse
import com.evmerel.basket.domain.model.basket.TrendingPriceModel
import com.evmerel.basket.domain.model.basket.TrendingProductAttributesModel
import com.evmerel.basket.domain.model.basket.TrendingProductModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel

/**
 * data keeps its nullable shape: a null list stays null, and null elements remain null entries
 * instead of being dropped.
 */
fun TrendingProductResponse.toDomainModel() = TrendingProductUIModel(
    success = success,
    total = total,
    types = types,
    data = data?.map { it?.toDomainModel() }
)

/**
 * merchantId and merchantName are always set to empty strings here, so any merchant id from the
 * response reaches the domain only through productAttributes.
 */
fun TrendingProduct.toDomainModel() = TrendingProductModel(
    imageUrl = imageUrl,
    name = name,
    itemId = itemId,
    url = url,
    description = description,
    price = price?.toDomainModel(),
    groupCode = groupCode,
    color = color,
    brand = brand,
    locale = locale,
    productAttributes = productAttributes?.toDomainModel(),
    category = category,
    discount = discount?.toDomainModel(),
    originalPrice = originalPrice?.toDomainModel(),
    merchantId = "",
    merchantName = ""
)

fun TrendingPrice.toDomainModel() = TrendingPriceModel(tryPrice = tryPrice)

fun TrendingProductAttributes.toDomainModel() = TrendingProductAttributesModel(
    asSortYRate = asSortYRate,
    gender = gender,
    season = season,
    merchantId = merchantId,
    campPrice = campPrice,
    campPriceFormatted = campPriceFormatted
)
