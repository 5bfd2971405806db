/*
 * Wraps a nullable AgreementModel as an EvmerelModel; unlike the agreement's own fields, this
 * reference is read-only.
 */
package com.evmerel.authentication.domain.register_agreement

import com.evmerel.core.EvmerelModel

data class RegisterAgreementUIModel(
    val agreementModel: AgreementModel?
) : EvmerelModel()
