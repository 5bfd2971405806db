package com.evmerel.now.product.domain.productdetail.opinions

/**
 * Ürüne bağlı görsel ve yorum
 */
data class OpinionAndImage(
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
    val imagesPath: String?,

    /**
     * Ürüne bağlı yorum
     */
    val opinion: OpinionDto?

)
