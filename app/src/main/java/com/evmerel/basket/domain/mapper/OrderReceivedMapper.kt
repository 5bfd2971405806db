package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.orderreceived.OrderItemsDto
import com.evmerel.basket.data.basket.response.orderreceived.OrderReceivedResponse
import com.evmerel.basket.data.basket.response.orderreceived.OrderSuccessProductDto
import com.evmerel.basket.data.basket.response.orderreceived.PaymentInfoDto
import com.evmerel.basket.data.basket.response.orderreceived.ProductImageDto
import com.evmerel.basket.data.basket.response.orderreceived.ShippingInfoDto
import com.evmerel.basket.domain.model.orderreceived.OrderItem
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.domain.model.orderreceived.PaymentInfo
import com.evmerel.basket.domain.model.orderreceived.ProductGroup
import com.evmerel.basket.domain.model.orderreceived.ProductImage
import com.evmerel.basket.domain.model.orderreceived.ShippingInfo
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeTrue

/**
 * Null payment entries are removed by mapNotNull, while products uses plain map, so its elements
 * must be non-null. A null isPickup is passed to the shipping mapper through getSafeFalse.
 * isShipmentFree uses exact equality after getSafe, so a shipmentTotal of 0.0 gives true and 0.01
 * gives false. Some fields are renamed on the way: shipmentTotalString comes from
 * shipmentInitialTotalString, and giftCardAmount comes from giftAmountString.
 */
fun OrderReceivedResponse.toDomainModel() = OrderReceivedUIModel(
    paymentInfo = paymentInfo?.mapNotNull { it?.toDomainModel() },
    productGroups = products?.map { it.toProductGroup() },
    shippingInfo = shippingInfo?.toDomainModel(isPickup.getSafeFalse()),
    orderId = orderId,
    giftPackTotal = giftPackTotal,
    giftPackTotalString = giftPackTotalString,
    bonusAmount = bonusAmount,
    bonusAmountString = bonusAmountString,
    shipmentTotalString = shipmentInitialTotalString,
    isShipmentFree = getSafe(shipmentTotal) == 0.0,
    payAtDoorCashTotalString = payAtDoorCashTotalString,
    totalAmountWithoutCargoString = totalAmountWithoutCargoString,
    couponCode = couponCode,
    bonusGain = bonusGain,
    bonusGainString = bonusGainString,
    payAtDoorCashTotal = payAtDoorCashTotal,
    totalAmountToBePaidString = totalAmountToBePaidString,
    totalDiscountString = totalDiscountString,
    giftCardAmount = giftAmountString,
    tax = tax,
    couponAmount = couponAmount,
    isPickup = isPickup,
    orderCode = orderCode,
    rawOrderRevenue = rawOrderRevenue
)

/**
 * paymentMethodCode is resolved by a linear search over PaymentMethodCodes.entries that compares
 * each entry's value with the raw code. The first match wins, and a code with no matching entry
 * yields null.
 */
fun PaymentInfoDto.toDomainModel() = PaymentInfo(
    accountNumber = accountNumber,
    bankDisplayName = bankDisplayName,
    creditCardHolderName = creditCardHolderName,
    amountString = amountString,
    paymentMethodCode = PaymentMethodCodes.entries.find { it.value == paymentMethodCode },
    paymentMethodDisplayName = paymentMethodDisplayName,
    paymentType = paymentType,
    installmentCount = installmentCount,
    rewardAmount = rewardAmount,
    rewardAmountString = rewardAmountString
)


/**
 * Delivery joins the parts as "address, district/city", e.g. "A, B/C"; a null part is left empty.
 * Pickup keeps the raw address and replaces the description with fixed text.
 */
fun ShippingInfoDto.toDomainModel(
    isPickUp: Boolean = false
): ShippingInfo =
    ShippingInfo(
        shippingName = shippingName,
        shippingPhone = shippingPhone,
        shippingAddress = if (!isPickUp) "${shippingAddress.getSafe()}, ${shippingDistrict.getSafe()}/${shippingCity.getSafe()}" else shippingAddress,
        shippingDescription = if (isPickUp) "Mağazadan Teslim" else shippingDescription,
        shippingDistrict = shippingDistrict,
        shippingCity = shippingCity,
    )

/**
 * merchantId is converted with toLong only when present; a null id goes to getSafe as null. A null
 * products list becomes an empty list, so callers always receive a list.
 */
fun OrderItemsDto.toProductGroup() =
    ProductGroup(
        merchantId = merchantId?.toLong().getSafe(),
        merchantName = getSafe(merchantName),
        merchantUrl = getSafe(merchantUrl),
        products = products?.map { it.toDomainModel() } ?: listOf()
    )

/**
 * isGiftPackage is read from the nested productGtm, and a missing productGtm gives null before
 * getSafeFalse. The Gvp flags are treated differently: isGvpProduct goes through getSafeFalse,
 * isGvpClickable through getSafeTrue, and isGvpReturnRequired is copied unchanged.
 */
fun OrderSuccessProductDto.toDomainModel() = OrderItem(
    merchantId = merchantId,
    merchantName = merchantName,
    id = id,
    variantId = variantId,
    displayName = displayName,
    brandName = brandName,
    productImage = productImage?.toDomainModel(),
    itemCount = itemCount,
    oldPrice = oldPrice,
    oldPriceString = oldPriceString,
    salePrice = salePrice,
    variant = variant,
    isClickAndCollect = isClickAndCollect,
    isStrikeThroughPricesExists = isStrikeThroughPricesExists,
    productGtm = productGtm?.toDomainModel(),
    isGiftPackage = productGtm?.isGiftPackage.getSafeFalse(),
    category = category,
    productTotalReview = productTotalReview,
    productAvgRate = productAvgRate,
    categoryId = categoryId,
    isGvpProduct = isGvpProduct.getSafeFalse(),
    parentOrderItemId = parentOrderItemId,
    isGvpReturnRequired = isGvpReturnRequired,
    isGvpClickable = isGvpClickable.getSafeTrue(),

    )

/**
 * The image field is the only value copied.
 */
fun ProductImageDto.toDomainModel() = ProductImage(
    image = image
)
