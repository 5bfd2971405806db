/*
 * Approval answer; a null isSucceed stays distinct from false.
 */
package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

data class ApproveConsentResult(
    val isSucceed: Boolean?
) : EvmerelModel()
