/*
 * Fetches the offline store list from the orders repository and turns each store into a display
 * item, delivered as a flow of UI responses. The repository call goes to apiCall together with a
 * mapping lambda that builds the StoreListResult from the raw list.
 */
package com.evmerel.profile.domain.myorders.usecase.orderreturn

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.orderreturn.OfflineStore
import com.evmerel.profile.domain.myorders.model.orderreturn.StoreItem
import com.evmerel.profile.domain.myorders.model.orderreturn.StoreListResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreListUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository,
) : FlowNoParamUseCase<StoreListResult>() {
    protected override suspend fun execute(): Flow<UIResponse<StoreListResult>> {
        // The lambda receives a nullable list, and a null list yields a StoreListResult holding
        // null rather than an empty list. districtAndCity joins district and city names, so
        // "North" and "Oslo" give "North, Oslo".
        return apiCall<List<OfflineStore>, StoreListResult>(myOrdersRepository.getStoreList()) { storeList ->
            return@apiCall storeList?.map { offlineStore ->
                StoreItem(
                    id = offlineStore.id,
                    title = offlineStore.name,
                    description = offlineStore.description,
                    address = offlineStore.address,
                    workingTime = offlineStore.workingTime,
                    coordinates = offlineStore.coordinate,
                    district = offlineStore.districtName,
                    districtAndCity = "${offlineStore.districtName}, ${offlineStore.cityName}",
                    distance = offlineStore.distance,
                    latitude = offlineStore.latitude,
                    longitude = offlineStore.longitude
                )
            }.let { StoreListResult(it) }
        }
    }
}
