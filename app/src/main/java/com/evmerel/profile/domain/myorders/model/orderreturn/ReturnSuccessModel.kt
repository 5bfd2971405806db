/*
 * Mutable EvmerelModel whose fields all have defaults, so it can be built empty and filled later.
 */
package com.evmerel.profile.domain.myorders.model.orderreturn

import com.evmerel.core.EvmerelModel

data class ReturnSuccessModel(
    var cargoCompanyLogo: String? = null,
    var cargoCompanyName: String? = null,
    var returnCode: String? = null,
    var returnInfo: String? = null,
    var isReturnStore: Boolean = false
): EvmerelModel()
