/*
 * Fetches one page of the user's orders for a status group and converts that page's DTOs to
 * UserOrder with toUserOrder. It wraps them with the page number and a next-page flag for paging.
 */
package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myorders.MyOrdersRepository
import com.evmerel.now.features.profile.data.myorders.UserOrderDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** One page of the user's orders of a status group; pageIndex says which page it is. */
class CustomerOrdersByStatusUIModel(
    val orders: List<UserOrder>,
    val pageIndex: Int,
    val hasNext: Boolean
) : EvmerelModel()

/** The user's orders of one status group (OrderCategories.type), optionally matching a search text. */
class GetCustomerOrdersByStatusUseCase @Inject constructor(
    private val repository: MyOrdersRepository
) : FlowUseCase<GetCustomerOrdersByStatusUseCase.Params, CustomerOrdersByStatusUIModel>() {

    /**
     * pageSize defaults to PAGE_SIZE, which is 10. searchValue may be null and is passed on
     * unchanged.
     */
    data class Params(
        val orderStatusType: Int,
        val pageIndex: Int,
        val searchValue: String?,
        val pageSize: Int = PAGE_SIZE
    )

    /**
     * pageIndex is echoed from the request, not read from the response. A null body gives an empty
     * list and a hasNext of false. Null items are dropped, and a null hasNext counts as false.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<CustomerOrdersByStatusUIModel, BaseError>> =
        apiCall(
            repository.getCustomerOrdersByStatusTypes(params.orderStatusType, params.pageIndex, params.pageSize, params.searchValue)
        ) { dto ->
            CustomerOrdersByStatusUIModel(
                orders = dto?.items.orEmpty().filterNotNull().map { it.toUserOrder() },
                pageIndex = params.pageIndex,
                hasNext = dto?.hasNext == true
            )
        }

    companion object {
        /**
         * In this code it is used only as the default page size in Params.
         */
        const val PAGE_SIZE = 10
    }
}

/**
 * Copies an order DTO field by field. A null group list, or a null item list inside a group, stays
 * null rather than becoming empty.
 */
fun UserOrderDto.toUserOrder() = UserOrder(
    orderId = orderId,
    totalCount = totalCount,
    orderCode = orderCode,
    createTimeStr = createTimeStr,
    totalAmount = totalAmount,
    totalAmountString = totalAmountString,
    orderStatusCode = orderStatusCode,
    shippingName = shippingName,
    shippingAddress = shippingAddress,
    shippingPhone = shippingPhone,
    customerName = customerName,
    shippingCity = shippingCity,
    shippingDistrict = shippingDistrict,
    totalDeliveryCount = totalDeliveryCount,
    orderStatusCodeText = orderStatusCodeText,
    isPickUp = isPickUp,
    estimatedDeliveryTime = estimatedDeliveryTime,
    storePickupDate = storePickupDate,
    priorityStatusCode = priorityStatusCode,
    priorityStatusDateStr = priorityStatusDateStr,
    priorityStatusCodeText = priorityStatusCodeText,
    groupedItemsByStatus = groupedItemsByStatus?.map { group ->
        GroupedItemsByStatus(
            itemStatusKey = group.itemStatusKey,
            itemStatusKeyText = group.itemStatusKeyText,
            isOpinionActive = group.isOpinionActive,
            items = group.items?.map {
                // Only these eight item fields are carried over into Items.
                Items(
                    orderItemId = it.orderItemId,
                    date = it.date,
                    imageUrl = it.imageUrl,
                    itemStatusCode = it.itemStatusCode,
                    itemStatusCodeText = it.itemStatusCodeText,
                    productName = it.productName,
                    brand = it.brand,
                    generateDateStr = it.generateDateStr
                )
            }
        )
    }
)
