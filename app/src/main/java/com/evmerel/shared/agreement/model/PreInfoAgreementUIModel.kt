/*
 * Carries a pre-information agreement's text, which may be null, as an immutable data class value.
 */
package com.evmerel.shared.agreement.model

import com.evmerel.core.EvmerelModel

data class PreInfoAgreementUIModel(
    val text: String?
) : EvmerelModel()
