/*
 * Converts the order-received response into its UI model. The top-level mapper hands shipping
 * info, products and payment entries to the mappers below, and each product converts its image and
 * ProductGtm data the same way. Most fields are copied as received. The payment method code is the
 * only value that is looked up rather than copied; it is resolved against the PaymentType enum.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.orderreceived.OrderItemsDto
import com.evmerel.now.basket.data.model.basket.response.orderreceived.OrderReceivedDto
import com.evmerel.now.basket.data.model.basket.response.orderreceived.PaymentInfoDto
import com.evmerel.now.basket.data.model.basket.response.orderreceived.ProductImageDto
import com.evmerel.now.basket.data.model.basket.response.orderreceived.ShippingInfoDto
import com.evmerel.now.basket.domain.model.orderreceived.OrderItem
import com.evmerel.now.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.now.basket.domain.model.orderreceived.PaymentInfo
import com.evmerel.now.basket.domain.model.orderreceived.ProductImage
import com.evmerel.now.basket.domain.model.orderreceived.ShippingInfo
import com.evmerel.now.core.enums.PaymentType

/**
 * products and paymentInfo keep a null list as null and each null entry as null, so positions in
 * the result match the response. A missing shippingInfo likewise gives null.
 */
fun OrderReceivedDto.toDomainModel() = OrderReceivedUIModel(
    orderCode = this.orderCode,
    shippingInfo = this.shippingInfo?.toDomainModel(),
    products = this.products?.map {
        it?.toDomainModel()
    },
    paymentInfo = this.paymentInfo?.map {
        it?.toDomainModel()
    },
    giftPackTotal = this.giftPackTotal,
    giftPackTotalString = this.giftPackTotalString,
    bonusAmount = this.bonusAmount,
    bonusAmountString = this.bonusAmountString,
    shipmentTotalString = this.shipmentTotalString,
    payAtDoorCashTotalString = this.payAtDoorCashTotalString,
    totalAmountWithoutCargoString = this.totalAmountWithoutCargoString,
    couponCode = this.couponCode,
    bonusGain = this.bonusGain,
    bonusGainString = this.bonusGainString,
    payAtDoorCashTotal = this.payAtDoorCashTotal,
    totalAmountToBePaidString = this.totalAmountToBePaidString,
)

/**
 * paymentMethodCode is resolved by finding the first PaymentType entry whose type equals the DTO's
 * code, and a code that matches no entry yields null. The raw paymentType field is copied
 * separately and unchanged.
 */
fun PaymentInfoDto.toDomainModel() = PaymentInfo(
    paymentMethodCode = PaymentType.entries.find {
        it.type == this.paymentMethodCode
    },
    paymentMethodDisplayName = this.paymentMethodDisplayName,
    installmentCount = this.installmentCount,
    bankDisplayName = this.bankDisplayName,
    creditCardHolderName = this.creditCardHolderName,
    accountNumber = this.accountNumber,
    amountString = this.amountString,
    paymentType = this.paymentType,
    rewardAmount = this.rewardAmount,
    rewardAmountString = this.rewardAmountString
)

fun ShippingInfoDto.toDomainModel() = ShippingInfo(
    shippingName = this.shippingName,
    shippingPhone = this.shippingPhone,
    shippingAddress = this.shippingAddress,
    shippingDistrict = this.shippingDistrict,
    shippingDescription = this.shippingDescription,
    shippingCity = this.shippingCity
)

fun OrderItemsDto.toDomainModel() = OrderItem(
    merchantId = this.merchantId,
    merchantName = this.merchantName,
    brandName = this.brandName,
    displayName = this.displayName,
    id = this.id,
    isClickAndCollect = this.isClickAndCollect,
    isGiftProduct = this.isGiftProduct,
    isStrikeThroughPricesExists = this.isStrikeThroughPricesExists,
    itemCount = this.itemCount,
    oldPrice = this.oldPrice,
    oldPriceString = this.oldPriceString,
    salePrice = this.salePrice,
    salePriceString = this.salePriceString,
    productGtm = this.productGtm?.toDomainModel(),
    productImage = this.productImage?.toDomainModel(),
    variantId = this.variantId,
    variant = this.variant
)

/**
 * Carries only the image field across, unchanged.
 */
fun ProductImageDto.toDomainModel() = ProductImage(
    image = this.image
)
