/*
 * Gives each of the two survey kinds a fixed string code, read through type.
 */
package com.evmerel.product.domain.detail.productevaluation

enum class SurveyType(val type: String) {
    SIZE_SUITABILITY("1"),
    SIZE_WEIGHT_INFO("2"),
}
