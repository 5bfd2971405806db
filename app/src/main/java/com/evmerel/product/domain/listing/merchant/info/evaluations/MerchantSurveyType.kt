/*
 * Maps each survey type to the string code held in its type property.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

enum class MerchantSurveyType(val type: String) {
    SIZE_SUITABILITY("1"),
    SIZE_WEIGHT_INFO("2")
}
