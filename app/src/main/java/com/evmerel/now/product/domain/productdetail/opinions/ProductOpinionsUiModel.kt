/*
 * Wraps a list of opinions, which may be null, for the UI.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

data class ProductOpinionsUiModel(val opinionList: List<Opinion>?) :
    EvmerelModel()
