/*
 * Converts agreement response contents into typed AgreementData with narrowed HTML padding, and
 * OrderDetailAgreementResult pairs that list with the first requested agreement type.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel
import com.evmerel.myorders.model.AgreementsResponseDto

class OrderDetailAgreementResult(
    val firstRequestType: OrderDetailAgreementType,
    val agreements: List<AgreementData>?
) : EvmerelModel()

fun AgreementsResponseDto.toAgreementData(): List<AgreementData> =
    agreementContents.map {
        /**
         * A null or unrecognised fileType falls through to PreInfoNote in fromString.
         */
        AgreementData(
            fileType = OrderDetailAgreementType.fromString(it.fileType.orEmpty()),
            content = clearLeftRightPadding(it.content)
        )
    }

// Narrows the wide desktop side padding of the agreement HTML for mobile screens
fun clearLeftRightPadding(html: String): String {
    val paddingLeftValue = "padding-left: 100px;"
    val paddingRightValue = "padding-right: 100px;"
    // Only exact text matches, spacing and semicolon included, are replaced, so
    // "padding-left:100px" stays unchanged.
    return html.replace(paddingLeftValue, "padding-left: 16px;")
        .replace(paddingRightValue, "padding-right: 16px;")
}
