package com.evmerel.shared.domain.masterpass.model

/**
 * Unlike its sibling models, it is a response type without extending EvmerelModel.
 */
data class MasterPassResendUIModel(val isSuccess: Boolean?, val error: String?) :
    CheckoutMasterpassResponseType
