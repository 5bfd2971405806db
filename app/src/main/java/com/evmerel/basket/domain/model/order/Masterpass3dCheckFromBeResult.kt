package com.evmerel.basket.domain.model.order

import com.evmerel.core.EvmerelModel

/** The backend's status of a Masterpass 3-D order (payment_success, payment_failed, payment_waiting). */
data class Masterpass3dCheckFromBeResult(
    val orderStatus: String?,
    val orderCode: String?
) : EvmerelModel()
