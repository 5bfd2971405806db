/*
 * Wraps the possibly null agreement for delivery to the UI layer.
 */
package com.evmerel.register_agreement

import com.evmerel.now.core.EvmerelModel

data class RegisterAgreementUIModel(val agreementModel: AgreementModel?) : EvmerelModel()
