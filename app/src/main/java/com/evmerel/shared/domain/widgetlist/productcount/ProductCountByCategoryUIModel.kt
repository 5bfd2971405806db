package com.evmerel.shared.domain.widgetlist.productcount

import com.evmerel.core.EvmerelModel

/**
 * As a data class, instances with the same count compare equal.
 */
data class ProductCountByCategoryUIModel(
    val count: Int
) : EvmerelModel()
