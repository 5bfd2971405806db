/*
 * Carries the cargo company, return code, optional info and store flag for a successful return.
 */
package com.evmerel.profile.presentation.myorders.detail

data class UIReturnSuccessModel(
    var cargoCompanyLogo: String,
    var cargoCompanyName: String,
    var returnCode: String,
    var returnInfo: String? = null,
    var isReturnStore: Boolean = false
)
