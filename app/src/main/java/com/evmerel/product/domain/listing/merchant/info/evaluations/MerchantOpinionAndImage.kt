/*
 * Pairs one review image's ids and path with its opinion DTO.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantOpinionAndImage(
    val opinionId: String?,
    val imageId: String?,
    val imagesPath: String?,
    val opinion: MerchantOpinionDto?,
)
