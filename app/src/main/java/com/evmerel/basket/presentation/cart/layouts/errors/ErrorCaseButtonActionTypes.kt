/*
 * Maps an action name, with an optional URL, to one of four button actions; any other name,
 * including null, yields null.
 */
package com.evmerel.basket.presentation.cart.layouts.errors

import com.evmerel.core.ext.getSafe

sealed class ErrorCaseButtonActionTypes(val actionName: String) {
    /**
     * The three objects override toString to return their action name, while UseUrl keeps the
     * data-class toString.
     */
    data object UseMyCouponCode: ErrorCaseButtonActionTypes("UseMyCouponCode") {
        override fun toString(): String {
            return actionName
        }
    }
    data object UseMyHopiCouponCode: ErrorCaseButtonActionTypes("UseMyHopiCouponCode") {
        override fun toString(): String {
            return actionName
        }
    }
    data object UseBestCampaign: ErrorCaseButtonActionTypes("UseBestCampaign") {
        override fun toString(): String {
            return actionName
        }
    }
    data class UseUrl(val url: String = ""): ErrorCaseButtonActionTypes("UseUrl")
    companion object {
        fun findAction(name: String?, url: String?): ErrorCaseButtonActionTypes? {
            return when(name) {
                UseMyCouponCode.actionName -> UseMyCouponCode
                UseMyHopiCouponCode.actionName -> UseMyHopiCouponCode
                UseBestCampaign.actionName -> UseBestCampaign
                // UseUrl() is built here only to read its name; a match builds a new UseUrl from
                // url passed through getSafe.
                UseUrl().actionName -> UseUrl(url.getSafe())
                else -> null
            }
        }
    }
}
