/*
 * Holds the whole order detail screen state as one UIState data class and derives two display
 * models from it on each read. Plain fields carry order, payment, survey, message and sheet data,
 * while nested states group the cancel, return, address change and cargo tracking flows.
 * orderSummaryUiModel formats orderSummary amounts with currency for the shared
 * PaymentSummaryModel. paymentInfoIiLibList converts each PaymentInfo into a PaymentInfoModel
 * keyed by EvmerelPaymentMethodCodes, and getEvmerelMethodCodes maps core PaymentMethodCodes onto
 * that same enum.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.payment.orderSummary.PaymentSummaryModel
import com.evmerel.local_components.payment.paymentInfo.EvmerelPaymentMethodCodes
import com.evmerel.local_components.payment.paymentInfo.PaymentInfoModel
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.GiftPackageInfo
import com.evmerel.profile.domain.myorders.model.PaymentInfo
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.UIOrderSummary
import com.evmerel.profile.domain.myorders.model.getCardInfo
import com.evmerel.profile.presentation.myopinions.PhotoUriData
import com.evmerel.ui.state.UIState
import com.evmerel.core.enums.PaymentMethodCodes

/**
 * Every property has a default, so MyOrdersDetailScreenState() is a valid starting value; most
 * fields default to null or false, but pickupLocationId starts at 0 and agreement and the nested
 * flow states start as their own default instances.
 */
data class MyOrdersDetailScreenState(
    val orderInfo: OrderInfo? = null,
    val paymentInfo: List<PaymentInfo>? = null,
    val agreement: Agreement =  Agreement(),
    val orderStatusGroup: List<UIOrderStatusGroup>? = null,
    val orderSummary: UIOrderSummary? = null,
    val giftPackageInfo: GiftPackageInfo? = null,
    val categorySurveys: CategorySurveysUIModel? = null,
    val photoUriList: List<PhotoUriData>? = null,
    val isComplete: Boolean = false,
    val selectedProductQualityAnswer: CustomerAnswerModel? = null,
    val selectedSuitabilityAnswer: CustomerAnswerModel? = null,
    val allowSize: Boolean? = null,
    val enteredHeight: CustomerAnswerModel? = null,
    val enteredWeight: CustomerAnswerModel? = null,
    val isEdit: Boolean? = null,
    val selectedProduct: UIOrderProductItem? = null,
    val pickupLocationId: Int? = 0,
    val isEvmerelNowScope: Boolean? = null,
    val isLoginUser: Boolean = false,
    val errorText: String? = null,
    val correlationId: String? = null,
    val gstok:String? = null,
    val userMail: String? = null,
    val cargoTrackingState: CargoTrackingUiState = CargoTrackingUiState(),
    val orderCancelState: OrderCancelState = OrderCancelState(),
    val orderReturnState: OrderReturnState = OrderReturnState(),
    val orderAddressChangeState: OrderAddressChangeState = OrderAddressChangeState(),
    val webViewData: WebviewData? = null,
    val showOrderCancelReturnConfirmation: Boolean = false,
    val orderCancelReturnGroup: UIOrderStatusGroup? = null,
    val bottomSheetMessage: BottomSheetMessage? = null,
    val showEvaluateSheet: Boolean = false,
): UIState {

    // A getter without a backing field, so it is rebuilt on every read. Basket, gift wrap,
    // shipment and total pass through safeGet and isShipmentFree through safeGetFalse, while
    // hopiAmount, payAtDoorAmount and giftCardAmount stay null when their source is null.
    // bankPoint is the only value taken from paymentInfo, via the entry getCardInfo picks.
    val orderSummaryUiModel: PaymentSummaryModel get() {
        return PaymentSummaryModel(
            basketAmount = orderSummary?.basketAmount?.getPriceWithCurrency().safeGet(),
            giftWrapFee = orderSummary?.giftPackageAmount?.getPriceWithCurrency().safeGet(),
            shipmentFee = orderSummary?.cargoAmount?.getPriceWithCurrency().safeGet(),
            isShipmentFree = orderSummary?.isFreeCargo.safeGetFalse(),
            instantDiscountLabel = orderSummary?.campaignTitle,
            campaignDiscountAmount = orderSummary?.campaignDiscountAmount?.getPriceWithCurrency().getSafe(),
            hopiAmount = orderSummary?.hopiParacik?.getPriceWithCurrency(),
            payAtDoorAmount = orderSummary?.payAtDoorPrice?.getPriceWithCurrency(),
            bankPoint = paymentInfo.getCardInfo()?.rewardAmountString.safeGet(),
            giftCardAmount = orderSummary?.giftCardAmount?.getPriceWithCurrency(),
            total = orderSummary?.totalAmount?.getPriceWithCurrency().safeGet(),
        )
    }

    // Also recomputed on each read. Codes are matched by their value fields, so an entry lines up
    // with whichever EvmerelPaymentMethodCodes constant has an equal value.
    val paymentInfoIiLibList: List<PaymentInfoModel>? get() {
        // Returns null when paymentInfo is null. An entry whose paymentMethodCode value matches no
        // EvmerelPaymentMethodCodes entry is left out of the list.
        return paymentInfo?.mapNotNull { paymentInfo ->
            val platformKey = EvmerelPaymentMethodCodes.entries.firstOrNull { it.value == paymentInfo.paymentMethodCode?.value }
                ?: return@mapNotNull null

            // Only PAY_AT_DOOR_CASH and HOPI_BNPL replace paymentMethodDisplayName with a fixed
            // Turkish label; every other matched code, PAY_AT_DOOR_CARD included, keeps it. All
            // branches fall back to paymentMethodDisplayName when bankDisplayName is null.
            when(platformKey) {
                // Example: a cash entry with bankDisplayName null ends up with the fixed label as
                // its method name and its own paymentMethodDisplayName as bankDisplayName.
                EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH -> {
                    PaymentInfoModel(
                        paymentType = platformKey,
                        paymentMethodDisplayName = "Kapıda Nakit Ödeme",
                        installmentCount = paymentInfo.installmentCount,
                        bankDisplayName = paymentInfo.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
                        creditCardHolderName = paymentInfo.creditCardHolderName,
                        accountNumber = paymentInfo.accountNumber,
                        amountString = paymentInfo.amountString,
                        paymentTypeString = paymentInfo.paymentType,
                        rewardAmount = paymentInfo.rewardAmount,
                        rewardAmountString = paymentInfo.rewardAmountString
                    )
                }

                // Same field copy as the cash branch; only the label differs, and its newline
                // splits it over two lines.
                EvmerelPaymentMethodCodes.HOPI_BNPL -> {
                    PaymentInfoModel(
                        paymentType = platformKey,
                        paymentMethodDisplayName = "Harcamaya Hazır Limit ile Ödeme\nAlışveriş Kredisi",
                        installmentCount = paymentInfo.installmentCount,
                        bankDisplayName = paymentInfo.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
                        creditCardHolderName = paymentInfo.creditCardHolderName,
                        accountNumber = paymentInfo.accountNumber,
                        amountString = paymentInfo.amountString,
                        paymentTypeString = paymentInfo.paymentType,
                        rewardAmount = paymentInfo.rewardAmount,
                        rewardAmountString = paymentInfo.rewardAmountString
                    )
                }

                else -> {
                    // Runs the lookup from above again with the same list and predicate, so it
                    // finds the entry platformKey already matched and first does not throw here.
                    val platformKey2 = EvmerelPaymentMethodCodes.entries.first { it.value == paymentInfo.paymentMethodCode?.value }

                    PaymentInfoModel(
                        paymentType = platformKey2,
                        paymentMethodDisplayName = paymentInfo.paymentMethodDisplayName,
                        installmentCount = paymentInfo.installmentCount,
                        bankDisplayName = paymentInfo?.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
                        creditCardHolderName = paymentInfo.creditCardHolderName,
                        accountNumber = paymentInfo.accountNumber,
                        amountString = paymentInfo.amountString,
                        paymentTypeString = paymentInfo.paymentType,
                        rewardAmount = paymentInfo.rewardAmount,
                        rewardAmountString = paymentInfo.rewardAmountString
                    )
                }
            }
        }
    }
}

/**
 * The when has no else, so it must cover every PaymentMethodCodes constant and a new constant
 * breaks compilation until it is mapped. Each code maps to the EvmerelPaymentMethodCodes entry of
 * the same name, for example MASTERPASS to MASTERPASS.
 */
fun PaymentMethodCodes.getEvmerelMethodCodes(): EvmerelPaymentMethodCodes {
    return when (this) {
        PaymentMethodCodes.HOPI -> EvmerelPaymentMethodCodes.HOPI
        PaymentMethodCodes.CREDIT_CARD -> EvmerelPaymentMethodCodes.CREDIT_CARD
        PaymentMethodCodes.GIFT_CARD -> EvmerelPaymentMethodCodes.GIFT_CARD
        PaymentMethodCodes.GARANTI_PAY -> EvmerelPaymentMethodCodes.GARANTI_PAY
        PaymentMethodCodes.HOPI_BNPL -> EvmerelPaymentMethodCodes.HOPI_BNPL
        PaymentMethodCodes.PAY_AT_DOOR_CASH -> EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH
        PaymentMethodCodes.PAY_AT_DOOR_CARD -> EvmerelPaymentMethodCodes.PAY_AT_DOOR_CARD
        PaymentMethodCodes.MASTERPASS -> EvmerelPaymentMethodCodes.MASTERPASS
    }
}
