/*
 * Carries a nullable integer action type and a nullable error string, with no Gson annotations.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

data class MasterPassLinkDto(
    val actionType: Int?,
    val error: String?
)
