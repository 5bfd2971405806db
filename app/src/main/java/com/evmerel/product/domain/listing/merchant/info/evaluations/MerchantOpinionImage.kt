/*
 * Ties an image id and path to its opinion via opinionId.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantOpinionImage(
    val opinionId: String?,
    val imageId: String?,
    val imagesPath: String?
)
