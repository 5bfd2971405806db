package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/** Card bins that pay with "buy now, pay later". */
data class BnplCardListUiModel(
    val bnplCardBinList: List<String>?
) : EvmerelModel() {
    var is3dPayment: Boolean?
        get() = `3dPayment`
        set(value) = set3dPayment(value)
}
