/*
 * Maps each survey kind to the string code it carries.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

enum class SurveyCode(val code: String) {
    LENGTH_WEIGHT("2"), WEIGHT("6"), LENGTH("5")
}
