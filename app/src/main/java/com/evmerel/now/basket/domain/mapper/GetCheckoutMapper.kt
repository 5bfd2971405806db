/*
 * Turns checkout response DTOs into domain models through stateless extension functions that copy
 * fields one to one. Converting an OrderDto walks the whole tree: its item list goes through the
 * CheckoutOrderItemDto mapper, which converts its ProductGtm, and its delivery goes through the
 * delivery mapper. Nulls are carried through rather than dropped, so callers still have to handle
 * null lists, null entries and null nested objects. The OTP mapper is separate and is called on
 * its own.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.order.EvmerelNowDeliveryDto
import com.evmerel.now.basket.data.model.basket.response.order.CheckoutOrderItemDto
import com.evmerel.now.basket.data.model.basket.response.order.OrderDto
import com.evmerel.now.basket.data.model.basket.response.order.OtpDto
import com.evmerel.now.basket.domain.model.order.EvmerelNowDelivery
import com.evmerel.now.basket.domain.model.order.CheckoutOrderItem
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.basket.domain.model.order.Otp
import com.evmerel.now.shared.data.basketcount.dto.ProductGtm
import com.evmerel.now.shared.domain.basketcount.model.ProductGtmUIModel

/**
 * A null item list stays null, and each null entry stays null in place, so the result keeps the
 * DTO's list size and order. checkoutResult is never taken from the DTO and is always null at this
 * point.
 */
fun OrderDto.toDomainModel() = OrderUIModel(
    orderCode = this.orderCode,
    orderTotal = this.orderTotal,
    orderTaxTotal = this.orderTaxTotal,
    orderCargoTotal = this.orderCargoTotal,
    orderItemList = this.orderItemList?.map {
        it?.toDomainModel()
    },
    paymentType = this.paymentType,
    paymentCard = this.paymentCard,
    evmerelNowDelivery = this.evmerelNowDelivery?.toDomainModel(),
    paymentVariables = this.paymentVariables,
    checkoutResult = null
)

fun OtpDto.toDomainModel() = Otp(
    otpRequired = this.otpRequired,
    mobilePhone = this.mobilePhone,
    refCode = this.refCode,
    durationTime = this.durationTime,
    message = this.message,
    mobilePhoneChangeURL = this.mobilePhoneChangeURL,
    errorMessage = this.errorMessage,
    checkError = this.checkError,
    returnURL = this.returnURL
)

/**
 * The let block returns this.productGtm. A missing productGtm gives a null field, and a present
 * one is converted by the ProductGtm mapper below.
 */
fun CheckoutOrderItemDto.toDomainModel() = CheckoutOrderItem(
    id = this.id,
    productId = this.productId,
    displayName = this.displayName,
    imageUrl = this.imageUrl,
    productFriendlyUri = this.productFriendlyUri,
    color = this.color,
    size = this.size,
    storePrice = this.storePrice,
    salePrice = this.salePrice,
    itemStatusCodeText = this.itemStatusCodeText,
    shipmentTrackingNumber = this.shipmentTrackingNumber,
    isReturnable = this.isReturnable,
    isInvoiceAvaibleForEasyReturn = this.isInvoiceAvaibleForEasyReturn,
    quantity = this.quantity,
    variantBarcode = this.variantBarcode,
    returnReasonCode = this.returnReasonCode,
    categoryId = this.categoryId,
    attributeValue3 = this.attributeValue3,
    attributeValue5 = this.attributeValue5,
    trackingUrl = this.trackingUrl,
    productGtm = let { productGtm }?.toDomainModel()
)

/**
 * Arguments are passed by position, so their order must match the ProductGtmUIModel constructor's
 * parameter order exactly. Moving a parameter on either side would put values into the wrong
 * fields with no compile error wherever the types match.
 */
fun ProductGtm.toDomainModel() = ProductGtmUIModel(
    dimension54,
    dimension65,
    dimension64,
    categories,
    dimension67,
    dimension55,
    dimension66,
    dimension61,
    dimension60,
    dimension63,
    dimension62,
    variant,
    category,
    dimension58,
    dimension57,
    dimension56,
    googleCategoryName
)

fun EvmerelNowDeliveryDto.toDomainModel() = EvmerelNowDelivery(
    deliveryId = this.deliveryId,
    deliveryDate = this.deliveryDate,
    deliveryTime = this.deliveryTime,
    deliveryType = this.deliveryType
)
