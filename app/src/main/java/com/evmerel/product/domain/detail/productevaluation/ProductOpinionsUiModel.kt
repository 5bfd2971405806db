/*
 * Holds a nullable list of Opinion values on an EvmerelModel base.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data class ProductOpinionsUiModel(
    val opinionList: List<Opinion>?
) : EvmerelModel()
