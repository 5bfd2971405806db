package com.evmerel.profile.domain.myorders.model

import com.evmerel.myorders.CustomerOrdersByStatusTypesResponse
import com.evmerel.myorders.GroupedItemsByMerchantDto
import com.evmerel.myorders.ItemsDto
import com.evmerel.myorders.UserOrderDto

fun CustomerOrdersByStatusTypesResponse.toDomainModel(refresh : Boolean = false): CustomerOrdersByStatusCodeUIModel {
    // map keeps null orders as null entries, so the list length matches the response; refresh is
    // passed through and defaults to false.
    return CustomerOrdersByStatusCodeUIModel(this.pages, this.items?.map { it?.toDomainModel() }, refresh)
}

fun UserOrderDto.toDomainModel(): UserOrder {
    // Named arguments copy each field as is; only the grouped items are converted further.
    return UserOrder(
        orderId = orderId,
        totalCount = totalCount,
        orderCode = orderCode,
        createTimeStr = createTimeStr,
        totalAmount = totalAmount,
        orderStatusCode = orderStatusCode,
        shippingName = shippingName,
        shippingAddress = shippingAddress,
        shippingPhone = shippingPhone,
        customerName = customerName,
        shippingCity = shippingCity,
        shippingDistrict = shippingDistrict,
        groupedItemsByStatus = groupedItemsByStatus?.mapNotNull { it?.toDomainModel() },
        orderStatusCodeText = orderStatusCodeText,
        totalDeliveryCount = totalDeliveryCount,
        isPickUp = isPickUp,
        estimatedDeliveryTime = estimatedDeliveryTime,
        storePickupDate = storePickupDate,
        priorityStatusCode = priorityStatusCode,
        priorityStatusDateStr = priorityStatusDateStr,
        priorityStatusCodeText = priorityStatusCodeText
    )
}

fun GroupedItemsByMerchantDto.toDomainModel(): GroupedItemsByStatus {
    return GroupedItemsByStatus(
        itemStatusKey,
        itemStatusKeyText,
        items?.mapNotNull { it?.toDomainModel() }
    )
}

fun ItemsDto.toDomainModel(): Items {
    // Positional arguments, so their order must match the Items constructor's parameters.
    return Items(
        orderItemId,
        date,
        imageUrl,
        itemStatusCode,
        itemStatusCodeText,
        productName,
        brand,
        generateDateStr
    )
}
