/*
 * Turns order response DTOs into checkout domain models. OrderResponse becomes OrderUIModel, using
 * the GarantiInfoDto and CheckoutOrderItemDto mappers for its nested lists. The OtpDto mapper
 * stands apart, because the order mapping sets otp and paymentToken to null instead of filling
 * them from the response.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.order.CheckoutOrderItemDto
import com.evmerel.basket.data.basket.response.order.GarantiInfoDto
import com.evmerel.basket.data.basket.response.order.OrderResponse
import com.evmerel.basket.data.basket.response.order.OtpDto
import com.evmerel.basket.domain.CheckoutResult
import com.evmerel.basket.domain.model.order.CheckoutOrderItem
import com.evmerel.basket.domain.model.order.GarantiPay
import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.basket.domain.model.order.Otp
import com.evmerel.core.ext.getSafeFalse

/**
 * checkoutResult is CAPTCHA only when requireCaptcha.getSafeFalse() returns true, otherwise
 * SUCCESS. The raw requireCaptcha is also copied, so both forms are available. Null entries in
 * orderItemList stay null in the mapped list rather than being dropped, and a null list stays
 * null.
 */
fun OrderResponse.toDomainModel() =
    OrderUIModel(
        orderCode = orderCode,
        orderTotal = orderTotal,
        orderTaxTotal = orderTaxTotal,
        orderCargoTotal = orderCargoTotal,
        orderItemList = orderItemList?.map { it?.toDomainModel() },
        paymentToken = null,
        paymentCard = paymentCard,
        paymentVariables = paymentVariables,
        checkoutResult = if (requireCaptcha.getSafeFalse())
            CheckoutResult.CAPTCHA
        else CheckoutResult.SUCCESS,
        garantiPay = garantiPayInfo?.map { it.toDomainModel() },
        otp = null,
        isSuccess = isSuccess,
        isGvpValid = isGvpValid,
        requireCaptcha = requireCaptcha
    )

/**
 * Positional mapping, so the six arguments must keep the GarantiPay constructor's order.
 */
fun GarantiInfoDto.toDomainModel() = GarantiPay(
    id, androidPackageName, androidClassName, signature, parameters, androidDeepLink
)

/**
 * Also positional: nine values in constructor order, none altered.
 */
fun OtpDto.toDomainModel() = Otp(
    otpRequired, mobilePhone, refCode, durationTime, message, mobilePhoneChangeURL,
    errorMessage, checkError, returnURL
)

fun CheckoutOrderItemDto.toDomainModel() = CheckoutOrderItem(
    id = id,
    productId = productId,
    displayName = displayName,
    imageUrl = imageUrl,
    productFriendlyUri = productFriendlyUri,
    color = color,
    size = size,
    storePrice = storePrice,
    salePrice = salePrice,
    itemStatusCodeText = itemStatusCodeText,
    shipmentTrackingNumber = shipmentTrackingNumber,
    isReturnable = isReturnable,
    isInvoiceAvaibleForEasyReturn = isInvoiceAvaibleForEasyReturn,
    quantity = quantity,
    variantBarcode = variantBarcode,
    returnReasonCode = returnReasonCode,
    categoryId = categoryId,
    attributeValue3 = attributeValue3,
    attributeValue5 = attributeValue5,
    trackingUrl = trackingUrl,
    productGtmModel = productGtm?.toDomainModel()
)
