/*
 * Holds the checkout screen's UI state as one data class that implements UIState. Every field
 * defaults to null, except three: payment starts as a new Payment(), showAlternateSizeSheet starts
 * false and showDeliveryPrice starts true. Being a data class, it offers copy and value-based
 * equality.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStates
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel

/**
 * isInstant is a nullable Boolean, so null is a third value distinct from false, and a check
 * written as isInstant == true treats null like false.
 */
data class CheckoutScreenState(

    val user: User?=null,
    val selectedAddress: Address? =null,
    val addressInfo: AddressInfo?= null,
    val deliveryInfoList: List<GetScheduledDeliveryInfo>? =null,
    val deliveryTime: DeliveryTime? =null,
    val isInstant: Boolean? =null,
    val selectedSlot: SelectedSlot? =null,
    val basketData: BasketUIModel? = null,
    val basketOrginal: BasketUIModel? = null,
    val payment: Payment? = Payment(),
    val checkoutResultData: CheckoutResultData? =null,
    val agreement: Agreement? =null,
    val showAlternateSizeSheet: Boolean =false,
    val giftPackages: GiftPackageUIModel?=null,
    val deliverySlotStates: DeliverySlotStates? = null,
    val showDeliveryPrice: Boolean =true
) : UIState
