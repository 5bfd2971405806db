package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.checkout.ext.getSelectedCard
import com.evmerel.now.basket.checkout.ext.getSelectedInstallment
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassPurchaseUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.core.ext.toPriceDouble
import kotlin.math.roundToInt

/**
 * data must be an OrderUIModel, or the cast throws ClassCastException; orderTotal becomes the
 * amount in kuruş ("899,90 TL" gives 89990) and orderCode the paypage transaction id.
 */
internal suspend fun CheckoutViewModel.getMasterPassPurchase(payment: Payment, data: Any) =
    getMasterPassPurchaseUseCase(params = GetMasterPassPurchaseUseCase.Params(
        safeCardName = payment.getSelectedCard()?.name.getSafe(),
        amount = ((data as OrderUIModel).orderTotal.toPriceDouble() * 100).roundToInt(),
        paypageTransactionId = data.orderCode.getSafe(),
        installment = payment.getSelectedInstallment(),
        garantiCVV = payment.masterPassCvv,
    ))
