/*
 * Holds opinion images for display, with a count that may be null.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

data class ProductOpinionsImagesUiModel(val totalCount: Int?, val allOpinionImages: List<OpinionAndImage>?) :
    EvmerelModel()
