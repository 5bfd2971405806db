/*
 * Converts order-detail data in both directions between the shared-module `...Share` types and
 * this module's UI models, and also turns a payment-info DTO into `PaymentInfo`. Each converter is
 * a stateless extension function that builds its target by copying fields by name. Nested address,
 * status group, product item, summary, payment and gift objects are handed to the matching
 * converter below. Nullable nested objects and lists are converted with `?.`, so a null stays null
 * and an empty list becomes an empty list. The two directions are not fully symmetric: the
 * outbound one takes the mail address as an argument, and both payment converters rebuild the
 * reward amount text.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myorders.model.CustomerOrderItemsPaymentInfoDto
import com.evmerel.shared.domain.orderdetail.GiftPackageInfoShare
import com.evmerel.shared.domain.orderdetail.GiftPackageShare
import com.evmerel.shared.domain.orderdetail.OrderDetailShare
import com.evmerel.shared.domain.orderdetail.UIOrderAddressShare
import com.evmerel.shared.domain.orderdetail.UIOrderProductItemShare
import com.evmerel.shared.domain.orderdetail.UIOrderStatusGroupShare
import com.evmerel.shared.domain.orderdetail.UIOrderSummaryShare
import com.evmerel.shared.domain.orderdetail.UIPaymentInfoShare

/**
 * Entry point from share to UI model. `orderNo` becomes `orderCode`, while `gstok` and `userMail`
 * are copied straight across. Status groups and payment infos are mapped element by element in
 * source order, so indexes stay aligned with the source lists. `correlationId` is the only
 * top-level field that goes through a helper, `getSafe()`, instead of being copied.
 */
fun OrderDetailShare.toOrderDetailUIModel(): OrderDetailUIModel {
    return OrderDetailUIModel(
        orderID = this.orderID,
        orderCode = this.orderNo,
        orderDate = this.orderDate,
        orderAddress = this.orderAddress?.toUIOrderAddress(),
        orderDeliveryInfo = this.orderDeliveryInfo,
        orderTotal = this.orderTotal,
        userMail = this.userMail,
        orderStatusGroups = this.orderStatusGroups?.map { it.toUIOrderStatusGroup() },
        uiOrderSummary = this.uiOrderSummary?.toUIOrderSummary(),
        paymentInfoList = this.paymentInfoList?.map { it.toUIPaymentInfo() },
        giftPackageInfo = this.giftPackageInfo?.toGiftPackageInfo(),
        correlationId = this.correlationId.getSafe(),
        gstok = this.gstok,
    )
}

/**
 * Builds `PaymentInfo` from the API DTO. The raw code is matched against the `value` of each
 * `PaymentMethodCodes` entry with `find`, so an unknown code gives a null `paymentMethodCode`
 * rather than throwing, and if two entries shared a value the first declared one would win.
 * `paymentChannelType` becomes `paymentType`. Both money texts are formatted here from the numeric
 * amounts, and a null amount leaves its text null.
 */
fun CustomerOrderItemsPaymentInfoDto.toDomainModel(): PaymentInfo {
    return PaymentInfo(
        paymentMethodCode = PaymentMethodCodes.entries.find { it.value == this.paymentMethodCode },
        paymentMethodDisplayName = this.paymentMethodDisplayName,
        installmentCount = this.installmentCount,
        bankDisplayName = this.bankDisplayName,
        creditCardHolderName = this.creditCardHolderName,
        accountNumber = this.accountNumber,
        amountString = this.amount?.formatPriceWithCurrency(),
        paymentType = this.paymentChannelType,
        rewardAmount = this.rewardAmount,
        rewardAmountString = this.rewardAmount?.formatPriceWithCurrency()
    )
}

/**
 * Renames `userName` to `shippingName` and `phone` to `shippingphone`; the reverse address
 * converter must keep exactly this pairing or a round trip would swap fields.
 */
fun UIOrderAddressShare.toUIOrderAddress(): UIOrderAddress {
    return UIOrderAddress(
        addressTitle = this.addressTitle,
        addressDesc = this.addressDesc,
        shippingName = this.userName,
        shippingphone = this.phone,
        isAddressChangeable = this.isAddressChangeable
    )
}

/**
 * Copies every status flag and cargo field one to one and converts the product item list in order,
 * with a null item list staying null. The reverse status-group converter differs only in how it
 * handles `isValidReturnStatus`.
 */
fun UIOrderStatusGroupShare.toUIOrderStatusGroup(): UIOrderStatusGroup {
    return UIOrderStatusGroup(
        orderId = this.orderId,
        orderNo = this.orderNo,
        shipmentKey = this.shipmentKey,
        itemStatusKey = this.itemStatusKey,
        statusText = this.statusText,
        statusTextInfo = this.statusTextInfo,
        statusDesc = this.statusDesc,
        cargoImgUrl = this.cargoImgUrl,
        returnCode = this.returnCode,
        uiOrderProductItems = this.uiOrderProductItems?.map { it.toUIOrderProductItem() },
        isValidWhereIsCargo = this.isValidWhereIsCargo,
        isValidInvoice = this.isValidInvoice,
        isValidReturnRequest = this.isValidReturnRequest,
        isValidProductCancelable = this.isValidProductCancelable,
        isValidCancelReturnRequest = this.isValidCancelReturnRequest,
        isValidReturnStatus = this.isValidReturnStatus,
        cargoCompanyName = this.cargoCompanyName,
        cargoCompanyLogoUrl = this.cargoCompanyLogoUrl,
        canBeReturn = this.canBeReturn,
        canBeReturnStore = this.canBeReturnStore,
        hasReturnDemand = this.hasReturnDemand,
        isPayAtDoor = this.isPayAtDoor,
        isShipmentStarted = this.isShipmentStarted,
        isShowOrderTracking = this.isShowOrderTracking,
        forReturnOnStore = this.forReturnOnStore,
        invoiceId = this.invoiceId,
        isDigitalProduct = this.isDigitalProduct,
        isItemsReturnForbidden = this.isItemsReturnForbidden,
        returnForbiddenText = this.returnForbiddenText,
    )
}

/**
 * `sellerName` on the shared side becomes `merchantName` here. All other fields, including the
 * four prices and the return and gift flags, keep their names and values.
 */
fun UIOrderProductItemShare.toUIOrderProductItem(): UIOrderProductItem {
    return UIOrderProductItem(
        id = this.id,
        imgUrl = this.imgUrl,
        brand = this.brand,
        desc = this.desc,
        size = this.size,
        barcode = this.barcode,
        color = this.color,
        salePrice = this.salePrice,
        storePrice = this.storePrice,
        strikePrice = this.strikePrice,
        actualPrice = this.actualPrice,
        productId = this.productId,
        orderId = this.orderId,
        orderItemId = this.orderItemId,
        productName = this.productName,
        merchantName = this.sellerName,
        isReturnable = this.isReturnable,
        isNotReturnableText = this.isNotReturnableText,
        isCheck = this.isCheck,
        selectedReturnReason = this.selectedReturnReason,
        returnReasonDescription = this.returnReasonDescription,
        shipmentId = this.shipmentId,
        isOpinionActive = this.isOpinionActive,
        isGiftPackage = this.isGiftPackage,
        isRateAble = this.isRateAble,
        isAddressChangeable = this.isAddressChangeable,
        returnShipmentId = this.returnShipmentId,
        merchantId = this.merchantId,
        isGvpProduct = this.isGvpProduct,
        parentOrderItemId = this.parentOrderItemId,
        isGvpReturnRequired = this.isGvpReturnRequired,
        isGvpClickable = this.isGvpClickable,
    )
}

/**
 * Copies the amounts and flags field for field and computes nothing, so `totalAmount` is whatever
 * the source carried, even if it disagrees with the other amounts.
 */
fun UIOrderSummaryShare.toUIOrderSummary(): UIOrderSummary {
    return UIOrderSummary(
        basketAmount = this.basketAmount,
        giftPackageAmount = this.giftPackageAmount,
        giftCardAmount = this.giftCardAmount,
        payAtDoorPrice = this.payAtDoorPrice,
        isPayAtDoor = this.isPayAtDoor,
        cargoAmount = this.cargoAmount,
        isFreeCargo = this.isFreeCargo,
        campaignTitle = this.campaignTitle,
        campaignDiscountAmount = this.campaignDiscountAmount,
        hopiParacik = this.hopiParacik,
        totalAmount = this.totalAmount,
    )
}

/**
 * Unlike the DTO converter, this takes `amountString` as already formatted. It rebuilds
 * `rewardAmountString` from `rewardAmount`, so any reward text stored on the share object is never
 * read. Example: a null `rewardAmount` gives a null `rewardAmountString` even if the share held
 * text.
 */
fun UIPaymentInfoShare.toUIPaymentInfo(): PaymentInfo {
    return PaymentInfo(
        paymentMethodCode = this.paymentMethodCode,
        paymentMethodDisplayName = this.paymentMethodDisplayName,
        installmentCount = this.installmentCount,
        bankDisplayName = this.bankDisplayName,
        creditCardHolderName = this.creditCardHolderName,
        accountNumber = this.accountNumber,
        amountString = this.amountString,
        paymentType = this.paymentType,
        rewardAmount = this.rewardAmount,
        rewardAmountString = this.rewardAmount?.formatPriceWithCurrency()
    )
}

/**
 * Gift package entries are nullable themselves. `it?.` keeps a null entry as null in the same
 * position, so `[a, null, b]` maps to `[a', null, b']` with the same length.
 */
fun GiftPackageInfoShare.toGiftPackageInfo(): GiftPackageInfo {
    return GiftPackageInfo(
        giftNote = this.giftNote,
        giftPackages = this.giftPackages?.map { it?.toGiftPackage() }
    )
}

/**
 * Plain field copy; `orderItemID` and `giftPackageGUID` keep their names in both directions.
 */
fun GiftPackageShare.toGiftPackage(): GiftPackage {
    return GiftPackage(
        orderItemID = this.orderItemID,
        giftPackageGUID = this.giftPackageGUID,
        giftImageUrl = this.giftImageUrl,
        name = this.name,
        message = this.message,
    )
}

/**
 * Entry point from UI model back to share. `userMail` comes from the argument, not from the model,
 * so a caller must supply it on every conversion. `guestsToken` is written to `gstok`, and
 * `orderCode` goes back to `orderNo`. The address call here resolves to the overload with a
 * `UIOrderAddress` receiver, which returns the shared type.
 */
fun OrderDetailUIModel.toOrderDetailUIModelShare(userMail: String): OrderDetailShare {
    return OrderDetailShare(
        correlationId = this.correlationId,
        gstok = this.guestsToken,
        orderID = this.orderID,
        orderNo = this.orderCode,
        orderDate = this.orderDate,
        userMail = userMail,
        orderAddress = this.orderAddress?.toUIOrderAddress(),
        orderDeliveryInfo = this.orderDeliveryInfo,
        orderTotal = this.orderTotal,
        orderStatusGroups = this.orderStatusGroups?.map { it.toUIOrderStatusGroupShare() },
        uiOrderSummary = this.uiOrderSummary?.toUIOrderSummaryShare(),
        paymentInfoList = this.paymentInfoList?.map { it.toUIPaymentInfoShare() },
        giftPackageInfo = this.giftPackageInfo?.toGiftPackageInfoShare(),
    )
}

/**
 * Has the same name as the share-to-UI address converter; Kotlin chooses between the two by
 * receiver type. This one maps `shippingName` and `shippingphone` back to `userName` and `phone`.
 */
fun UIOrderAddress.toUIOrderAddress(): UIOrderAddressShare {
    return UIOrderAddressShare(
        addressTitle = this.addressTitle,
        addressDesc = this.addressDesc,
        userName = this.shippingName,
        phone = this.shippingphone,
        isAddressChangeable = this.isAddressChangeable
    )
}

/**
 * Mirrors the share-to-UI status-group converter, except that `isValidReturnStatus` is passed
 * through `getSafeFalse()` instead of being copied as is. Product items are converted in their
 * original order.
 */
fun UIOrderStatusGroup.toUIOrderStatusGroupShare(): UIOrderStatusGroupShare {
    return UIOrderStatusGroupShare(
        orderId = this.orderId,
        orderNo = this.orderNo,
        shipmentKey = this.shipmentKey,
        itemStatusKey = this.itemStatusKey,
        statusText = this.statusText,
        statusTextInfo = this.statusTextInfo,
        statusDesc = this.statusDesc,
        cargoImgUrl = this.cargoImgUrl,
        returnCode = this.returnCode,
        uiOrderProductItems = this.uiOrderProductItems?.map { it.toUIOrderProductItemShare() },
        isValidWhereIsCargo = this.isValidWhereIsCargo,
        isValidInvoice = this.isValidInvoice,
        isValidReturnRequest = this.isValidReturnRequest,
        isValidProductCancelable = this.isValidProductCancelable,
        isValidCancelReturnRequest = this.isValidCancelReturnRequest,
        isValidReturnStatus = this.isValidReturnStatus.getSafeFalse(),
        cargoCompanyName = this.cargoCompanyName,
        cargoCompanyLogoUrl = this.cargoCompanyLogoUrl,
        canBeReturn = this.canBeReturn,
        canBeReturnStore = this.canBeReturnStore,
        hasReturnDemand = this.hasReturnDemand,
        isPayAtDoor = this.isPayAtDoor,
        isShipmentStarted = this.isShipmentStarted,
        isShowOrderTracking = this.isShowOrderTracking,
        forReturnOnStore = this.forReturnOnStore,
        invoiceId = this.invoiceId,
        isDigitalProduct = this.isDigitalProduct,
        isItemsReturnForbidden = this.isItemsReturnForbidden,
        returnForbiddenText = this.returnForbiddenText,
    )
}

/**
 * `merchantName` goes back to `sellerName`; every other field is copied by name, so the two
 * product converters must be changed together when a field is added.
 */
fun UIOrderProductItem.toUIOrderProductItemShare(): UIOrderProductItemShare {
    return UIOrderProductItemShare(
        id = this.id,
        imgUrl = this.imgUrl,
        brand = this.brand,
        desc = this.desc,
        size = this.size,
        barcode = this.barcode,
        color = this.color,
        salePrice = this.salePrice,
        storePrice = this.storePrice,
        strikePrice = this.strikePrice,
        actualPrice = this.actualPrice,
        productId = this.productId,
        orderId = this.orderId,
        orderItemId = this.orderItemId,
        productName = this.productName,
        sellerName = this.merchantName,
        isReturnable = this.isReturnable,
        isNotReturnableText = this.isNotReturnableText,
        isCheck = this.isCheck,
        selectedReturnReason = this.selectedReturnReason,
        returnReasonDescription = this.returnReasonDescription,
        shipmentId = this.shipmentId,
        isOpinionActive = this.isOpinionActive,
        isGiftPackage = this.isGiftPackage,
        isRateAble = this.isRateAble,
        isAddressChangeable = this.isAddressChangeable,
        returnShipmentId = this.returnShipmentId,
        merchantId = this.merchantId,
        isGvpProduct = this.isGvpProduct,
        parentOrderItemId = this.parentOrderItemId,
        isGvpReturnRequired = this.isGvpReturnRequired,
        isGvpClickable = this.isGvpClickable,
    )
}

/**
 * Field-for-field inverse of the share-to-UI summary conversion, again with no amounts computed.
 */
fun UIOrderSummary.toUIOrderSummaryShare(): UIOrderSummaryShare {
    return UIOrderSummaryShare(
        basketAmount = this.basketAmount,
        giftPackageAmount = this.giftPackageAmount,
        giftCardAmount = this.giftCardAmount,
        payAtDoorPrice = this.payAtDoorPrice,
        isPayAtDoor = this.isPayAtDoor,
        cargoAmount = this.cargoAmount,
        isFreeCargo = this.isFreeCargo,
        campaignTitle = this.campaignTitle,
        campaignDiscountAmount = this.campaignDiscountAmount,
        hopiParacik = this.hopiParacik,
        totalAmount = this.totalAmount,
    )
}

/**
 * Like the share-to-UI payment converter, this copies `amountString` unchanged and rebuilds
 * `rewardAmountString` from `rewardAmount`. A round trip therefore regenerates the reward text
 * instead of carrying the earlier string.
 */
fun PaymentInfo.toUIPaymentInfoShare(): UIPaymentInfoShare {
    return UIPaymentInfoShare(
        paymentMethodCode = this.paymentMethodCode,
        paymentMethodDisplayName = this.paymentMethodDisplayName,
        installmentCount = this.installmentCount,
        bankDisplayName = this.bankDisplayName,
        creditCardHolderName = this.creditCardHolderName,
        accountNumber = this.accountNumber,
        amountString = this.amountString,
        paymentType = this.paymentType,
        rewardAmount = this.rewardAmount,
        rewardAmountString = this.rewardAmount?.formatPriceWithCurrency()
    )
}

/**
 * Same null handling as the inbound gift conversion: a null list stays null, and null entries keep
 * their positions.
 */
fun GiftPackageInfo.toGiftPackageInfoShare(): GiftPackageInfoShare {
    return GiftPackageInfoShare(
        giftNote = this.giftNote,
        giftPackages = this.giftPackages?.map { it?.toGiftPackageShare() }
    )
}

/**
 * Field-for-field inverse of the inbound gift package conversion.
 */
fun GiftPackage.toGiftPackageShare(): GiftPackageShare {
    return GiftPackageShare(
        orderItemID = this.orderItemID,
        giftPackageGUID = this.giftPackageGUID,
        giftImageUrl = this.giftImageUrl,
        name = this.name,
        message = this.message,
    )
}
