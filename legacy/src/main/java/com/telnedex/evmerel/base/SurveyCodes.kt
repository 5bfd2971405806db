/*
 * Maps each survey kind to a string code held in type.
 */
package com.telnedex.evmerel.base

enum class SurveyCodes constructor(val type: String) {
    SURVEY_VARIANT("1"),
    SURVEY_LENGTH_WEIGHT("2"),
    SURVEY_QUALITY("3")
}
