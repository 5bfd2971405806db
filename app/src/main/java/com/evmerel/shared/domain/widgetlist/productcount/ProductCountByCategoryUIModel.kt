package com.evmerel.shared.domain.widgetlist.productcount

import com.evmerel.core.EvmerelModel

/**
 * As a data class, instances with the same count and category compare equal.
 */
data class ProductCountByCategoryUIModel(
    val count: Int,
    val categoryId: String
) : EvmerelModel()
