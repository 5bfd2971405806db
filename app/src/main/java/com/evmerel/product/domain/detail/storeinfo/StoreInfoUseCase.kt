/*
 * Requests a merchant's stores for a product variant from StoreInfoRepository and maps the
 * response into StoreInfoUiModel through apiCall, with the loading indicator hidden. Paging fields
 * are copied as they arrive, and each store DTO becomes one ShopStock, in response order.
 */
package com.evmerel.product.domain.detail.storeinfo

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.store.StoreInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The stores of a merchant that hold a product variant, with their stock and distance. */
class StoreInfoUseCase @Inject constructor(
    private val repository: StoreInfoRepository
) : FlowUseCase<StoreInfoUseCase.Params, StoreInfoUiModel>() {

    /**
     * Latitude and longitude may be null and are passed to the repository as given. The other
     * fields are required.
     */
    data class Params(
        val merchantId: String,
        val productVariantId: String,
        val latitude: String?,
        val longitude: String?,
        val searchKey: String,
    )

    /**
     * A null response gives a model whose fields are all null. A null merchantStores gives a null
     * list, not an empty one.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<StoreInfoUiModel>> = apiCall(
        api = repository.getStores(
            params.merchantId,
            params.productVariantId,
            params.latitude,
            params.longitude,
            params.searchKey
        ),
        loadingState = LoadingState.HIDE,
    ) { response ->
        StoreInfoUiModel(
            isNext = response?.isNext,
            pageNumber = response?.pageNumber,
            totalStoreCount = response?.totalStoreCount,
            merchantStores = response?.merchantStores?.map {
                // isPickupLocation is false unless the DTO value is exactly true, so null becomes
                // false. Other fields are copied unchanged.
                ShopStock(
                    shopName = it.shopName,
                    shopAddress = it.shopAddress,
                    countryName = it.countryName,
                    cityName = it.cityName,
                    cityId = it.cityId,
                    districtName = it.districtName,
                    townName = it.townName,
                    coordinate = it.coordinate,
                    latitude = it.latitude,
                    longtitude = it.longtitude,
                    externalSystemCode = it.externalSystemCode,
                    stockQuantity = it.stockQuantity,
                    distance = it.distance,
                    isPickupLocation = it.isPickupLocation == true
                )
            }
        )
    }
}
