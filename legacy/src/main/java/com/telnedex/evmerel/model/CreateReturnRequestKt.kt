/*
 * Builds the ReturnItem list for a return request from product rows in the order UI.
 */
package com.telnedex.evmerel.model

import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem

// Converts the checked order items; reason code and text come from the selected return reason.
fun ArrayList<UIOrderProductItem>.toReturnItems() : ArrayList<ReturnItem> {
    val returnItems = arrayListOf<ReturnItem>()
    forEach {
        // If several reasons are selected, the first one supplies both the code and the title. If
        // none is selected, both reason fields stay null.
        val returnItem = ReturnItem(
            id = "${it.orderItemId}",
            returnReasonCode = it.uiReturnReasons?.firstOrNull{it.isSelected}?.externalSystemCode,
            ImageUrl = it.imgUrl,
            color = it.color,
            Size = it.size,
            salePrice = it.salePrice,
            storePrice = it.storePrice,
            returnReasonTitle = it.uiReturnReasons?.firstOrNull{it.isSelected}?.text,
            returnProductTitle = it.productName, barcode = it.barcode
        )
        // Each row's item is built before this test, so unchecked rows are built and then dropped.
        // The output keeps the input order.
        if (it.isCheck) returnItems.add(returnItem)
    }
    return returnItems
}
