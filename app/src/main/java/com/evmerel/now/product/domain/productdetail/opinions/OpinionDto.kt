package com.evmerel.now.product.domain.productdetail.opinions

/**
 * Ürüne ait yorum
 */
data class OpinionDto(
    val id: String?,

    /**
     * Yorum
     */
    val comment: String?,

    /**
     * Yorum yapılırken alınan ürünün renk bilgisi
     */
    val productColor: String?,

    /**
     * Yorum yapılırken alınan ürünün beden bilgisi
     */
    val productSize: String?,

    /**
     * Müşteri adı
     */
    val customerName: String?,

    /**
     * Ürünün satıcı firma adı
     */
    val merchantName: String?,

    /**
     * Değerlendirme numarası
     */
    val rating: Float?,

    val voteCount: Int?,
    val maskCustomerData: Boolean?,

    /**
     * Müşterinin bu yoruma daha önce oy verip vermediği
     */
    val isCustomerVoted: Boolean?,

    /**
     * Oluşturulduğu tarih
     */
    val createdTime: String?,

    /**
     * Oluşturulduğu tarih
     */
    val createdTimeStr: String?,

    /**
     * satıcı firma kodu
     */
    val merchantId: Int?
)
