/*
 * Keeps checkout screen state in a Hilt-injected view model: the selected address, price parts,
 * payment and delivery choices and login state. These are plain mutable fields written and read by
 * the checkout screen and callbacks such as the address-list callback. A helper also turns a
 * basket into an order summary.
 */
package com.telnedex.evmerel.ui.checkout

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.OrderSummary
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutViewModel @Inject constructor() : ViewModel() {

    var selectedAddress: Address? = null

    var totalPrice: Double = 0.0
    var cargoPrice: Double = 0.0
    var installmentFee: Double = 0.0

    var isGiftPaymentOnly: Boolean = false
    var isUserLogin: Boolean = false

    var selectedInstallment: InstallmentOption? = null
    var selectedSameDaySpippingOption: DeliveryTimeOption? = null
    var standardDeliveryText: String? = ""
    var isSameDayShipping: Boolean = false

    /**
     * Builds a new OrderSummary on each call by copying eleven basket totals and flags; no
     * view-model field is read or changed.
     */
    fun getOrderSummary(basket: Basket): OrderSummary {
        return OrderSummary().apply {
            bonusAmount = basket.bonusAmount
            bonusKey = basket.bonusKey
            campaignAppliedPrice = basket.campaignAppliedPrice
            cargo = basket.cargo
            giftCardAmount = basket.giftCardAmount
            giftPackTotal = basket.giftPackTotal
            hasGiftPack = basket.isHasGiftPack
            hopiCampaign = basket.isHopiCampaign
            subTotal = basket.subTotal
            totalCampaignCouponHopiBonus = basket.totalCampaingCouponHopiBonus
            totalCampaignDiscount = basket.totalCampaignDiscount
        }
    }
}
