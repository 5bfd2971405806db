package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel

/**
 * Declares no fields of its own; everything comes from EvmerelModel.
 */
class InvoiceSendResult : EvmerelModel()
