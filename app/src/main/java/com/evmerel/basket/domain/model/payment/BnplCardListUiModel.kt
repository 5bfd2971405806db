package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/** Card bins that pay with "buy now, pay later". */
data class BnplCardListUiModel(
    val bnplCardBinList: List<String>?
) : EvmerelModel() {
    @get:JvmName("getIs3dPaymentValue")
    @set:JvmName("setIs3dPaymentValue")
    var is3dPayment: Boolean?
        get() = `3dPayment`
        set(value) = set3dPayment(value)
}
