/*
 * Wraps one nullable summary string in an EvmerelModel subtype.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data class OpinionSummerizeUiModel(
    val summerize: String?
): EvmerelModel()
