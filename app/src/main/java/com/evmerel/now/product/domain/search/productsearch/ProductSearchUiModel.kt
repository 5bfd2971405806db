/*
 * Carries one flag telling the UI whether a product search matched any items.
 */
package com.evmerel.now.product.domain.search.productsearch

import com.evmerel.now.core.EvmerelModel

data class ProductSearchUiModel(
    val isExist: Boolean
) : EvmerelModel()
