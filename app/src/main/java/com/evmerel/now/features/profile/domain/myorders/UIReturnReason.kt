/*
 * Immutable value pairing one return reason with a nullable selection flag.
 */
package com.evmerel.now.features.profile.domain.myorders

data class UIReturnReason(
    val id: Int?,
    val text: String?,
    val externalSystemCode: String?,

    val isSelected: Boolean?
)
