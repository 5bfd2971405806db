package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassStatus

/** The account status of the status check; status is null when it is unknown. */
data class CheckMasterPass(
    val status: MasterPassStatus?,
    val error: String?
)
