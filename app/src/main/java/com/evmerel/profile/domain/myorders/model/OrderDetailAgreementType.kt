/*
 * Lists two agreement kinds, and fromString maps only the exact, case-sensitive text
 * "SalesAgreement" to SalesAgreement and any other text to PreInfoNote.
 */
package com.evmerel.profile.domain.myorders.model

enum class OrderDetailAgreementType {
    SalesAgreement,
    PreInfoNote;

    companion object {
        fun fromString(type: String): OrderDetailAgreementType {
            return when (type) {
                "SalesAgreement" -> SalesAgreement
                else -> PreInfoNote
            }
        }
    }
}
