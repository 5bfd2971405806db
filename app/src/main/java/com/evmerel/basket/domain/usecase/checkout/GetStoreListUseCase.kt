/*
 * Builds the flow that loads the offline store list and turns it into a StoreListUIModel for the
 * UI. execute asks BasketRepository for the store-list network flow and collects it through
 * NetworkResponseCollector. That collector maps each network result with mapToStoreList and emits
 * it again as a UIResponse. The work runs on Dispatchers.IO, and any exception thrown upstream
 * becomes a single Failed response.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.data.basket.checkout.OfflineStore
import com.evmerel.basket.data.basket.checkout.getStoreDistrictAndCity
import com.evmerel.basket.domain.StoreItem
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetStoreListUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<StoreListUIModel>() {
    override suspend fun execute(): Flow<UIResponse<StoreListUIModel>> {
        val api = basketRepository.getStoreList()
        val execution: (List<OfflineStore?>?) -> StoreListUIModel = {
            mapToStoreList(it)
        }
        // Fixed to HIDE, so neither the Loading branch nor the Loaded branch below emits, and
        // downstream sees only what the collector emits.
        val loadingState = LoadingState.HIDE
        return flow {
            // Loading states are only emitted when the loading indicator is visible
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            api.collect(NetworkResponseCollector(this, execution))
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart {
        }.onCompletion {
        }.flowOn(Dispatchers.IO).catch {
            emit(UIResponse.Failed(UIResponse.UnknownError(it)))
        }
    }

    /**
     * A null result gives a null storeList, and a null entry still yields a StoreItem with every
     * field null.
     */
    private fun mapToStoreList(result: List<OfflineStore?>?) = StoreListUIModel(
        storeList = result?.map { offlineStore ->
            StoreItem(
                id = offlineStore?.id,
                title = offlineStore?.name,
                description = offlineStore?.description,
                address = offlineStore?.address,
                coordinates = offlineStore?.coordinate,
                workingTime = offlineStore?.workingTime,
                district = offlineStore?.districtName,
                districtAndCity = offlineStore?.getStoreDistrictAndCity(),
                distance = offlineStore?.distance,
                latitude = offlineStore?.latitude,
                longitude = offlineStore?.longitude,
                districtId = offlineStore?.districtID,
                cityId = offlineStore?.cityID,
                cityName = offlineStore?.cityName
            )
        }
    )
}
