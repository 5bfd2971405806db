/*
 * Holds a total count and a list of OpinionAndImage entries, both nullable.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data class ProductOpinionsImagesUiModel(
	val totalCount: Int?,
	val allOpinionImages: List<OpinionAndImage>?
): EvmerelModel()
