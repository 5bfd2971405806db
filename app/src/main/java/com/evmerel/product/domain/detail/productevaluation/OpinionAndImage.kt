/*
 * Links one image, by id and path, to its review.
 */
package com.evmerel.product.domain.detail.productevaluation

data class OpinionAndImage(
    val opinionId: String?,
    val imageId: String?,
    val imagesPath: String?,
    val opinion: OpinionDto?
)
