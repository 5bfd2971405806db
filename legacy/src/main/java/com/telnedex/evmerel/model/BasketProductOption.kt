package com.telnedex.evmerel.model

import com.telnedex.evmerel.utils.ext.safeGet

/**
 * discountRateText shows the percentage only when the rate is above zero. displayPrice uses
 * campaignPrice when it is positive and price otherwise; for example, price 200.0 with
 * campaignPrice 150.0 shows 150.0.
 */
data class BasketProductOption(
    val id: Int,
    val categoryId: Int,
    val image: String,
    val displayName: String,
    val brandName: String,
    val attributeText: String = "", // Beden vb.
    val price: Double, // Liste Fiyatı
    val strikeThroughPrice: Double = 0.0, // Normal Fiyat, Standart hali
    val campaignPrice: Double = 0.0, // İndirimli Fiyat(Sepette indirim vb.) varsa
    val discountRate: Int? = 0, // Varsa indirim oranı, Yüzde(%) olarak döndürülüyor
    val qs: String? = null
) {
    // Sepette X Yüzde İndirim
    val discountRateText: String
        get() = if (discountRate.safeGet() > 0) {
            "Sepette %" + discountRate + " İndirim"
        } else {
            "Sepette İndirim"
        }


    /**
     * Görünen fiyat, önceliğe göre burada belirleniyor.
     *
     * [campaignPrice] > [price]
     */
    val displayPrice: Double
        get() = if (campaignPrice > 0) campaignPrice else price

    /**
     * Indirimli Urun
     */
    val isCampaignAvailable: Boolean
        get() = campaignPrice > 0
}


/**
 * strikeThroughPrice is passed as strikeThroughPriceToShowOnScreen, and attributeText, image and
 * qs are not carried over.
 */
fun BasketProductOption.convertProductDetail(): ProductDetailResult {
    return ProductDetailResult(
        id = this.id,
        actualPriceToShowOnScreen = this.price,
        campaignPrice = this.campaignPrice,
        brandName = this.brandName,
        displayName = this.displayName,
        categoryId = this.categoryId,
        strikeThroughPriceToShowOnScreen = this.strikeThroughPrice,
        discountRate = this.discountRate,
    )
}
