/*
 * Pairs each survey kind with its string code.
 */
package com.telnedex.evmerel.ui.membership.evaluate

enum class SurveyCode(val code: String) {
    LENGTH_WEIGHT("2"),
    WEIGHT("6"),
    LENGTH("5"),

}
