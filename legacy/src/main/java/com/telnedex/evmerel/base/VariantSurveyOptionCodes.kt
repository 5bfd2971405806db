/*
 * Pairs each variant option with a string optionID; the declaration order differs from the ID
 * order.
 */
package com.telnedex.evmerel.base

enum class VariantSurveyOptionCodes constructor(val optionID: String) {
    BUY_YOUR_VARIANT("2"),
    BUY_SMALL_VARIANT("1"),
    BUY_BIG_VARIANT("3")
}
