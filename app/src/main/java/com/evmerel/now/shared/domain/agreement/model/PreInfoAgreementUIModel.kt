/*
 * Carries the pre-information agreement text for the UI; the text may be null.
 */
package com.evmerel.now.shared.domain.agreement.model

import com.evmerel.now.core.EvmerelModel

data class PreInfoAgreementUIModel(
    val text: String?
): EvmerelModel()
