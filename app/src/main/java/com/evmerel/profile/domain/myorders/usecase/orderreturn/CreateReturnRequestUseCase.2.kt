package com.evmerel.profile.domain.myorders.usecase.orderreturn

import com.evmerel.myorders.model.orderreturn.ReturnItem
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem

/**
 * returnReasonId and selectedReturnReason both come from the first selected reason. A null reason
 * list or no selection leaves both null.
 */
fun UIOrderProductItem.toReturnItems(): ReturnItem {
    return ReturnItem(
        externalOrderProductId = orderItemId.toString(),
        barcode = barcode,
        returnReasonId = uiReturnReasons?.firstOrNull { it.isSelected }?.externalSystemCode,
        productImageURL = imgUrl,
        productColor = color,
        productSize = size,
        productExternalSaleCost = salePrice,
        productStoreSaleCost = storePrice,
        selectedReturnReason = uiReturnReasons?.firstOrNull { it.isSelected }?.text,
        productName = productName
    )
}
