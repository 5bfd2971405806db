/*
 * Wraps a nullable list of brand items as an EvmerelModel subtype.
 */
package com.evmerel.product.domain.brands

import com.evmerel.core.EvmerelModel

data class BrandsUiModel(
    val brandList: List<BrandItemUiModel>?
) : EvmerelModel()
