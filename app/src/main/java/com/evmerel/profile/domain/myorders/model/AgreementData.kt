/*
 * Pairs an agreement document's type with its text content.
 */
package com.evmerel.profile.domain.myorders.model

data class AgreementData(
    val fileType: OrderDetailAgreementType,
    val content: String
)
