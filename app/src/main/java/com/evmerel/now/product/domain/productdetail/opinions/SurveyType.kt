/*
 * Maps each survey kind to the string code held in type.
 */
package com.evmerel.now.product.domain.productdetail.opinions

enum class SurveyType(val type: String) {
    SIZE_SUITABILITY("1"),
    SIZE_WEIGHT_INFO("2")
}
