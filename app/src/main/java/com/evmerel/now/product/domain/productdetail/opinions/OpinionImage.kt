package com.evmerel.now.product.domain.productdetail.opinions

/**
 * Ürüne bağlı görsel
 */
data class OpinionImage(
    /**
     * Yorum id
     */
    val opinionId: String?,

    /**
     * Görsel id
     */
    val imageId: String?,

    /**
     * Görsel urlsi
     */
    val imagesPath: String?

)
