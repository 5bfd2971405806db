/*
 * Ties an image and its path to an opinion by id.
 */
package com.evmerel.product.domain.detail.productevaluation

data class OpinionImage(
    val opinionId: String?,
    val imageId: String?,
    val imagesPath: String?
)
