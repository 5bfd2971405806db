/*
 * Turns the repository's city states for one country into lists of UI models, passing on Loading,
 * Success and Error in the order the repository flow yields them. The returned flow is cold, so
 * the repository is queried again on each collection.
 */
package com.telnedex.evmerel.domain.location

import com.telnedex.evmerel.model.toUIModel
import com.telnedex.evmerel.model.uimodel.UILocationModel
import com.telnedex.evmerel.repository.api.locaiton.LocationRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCitiesUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    /**
     * Each collected state builds its own list, so an emitted list does not change later.
     */
    private val responseList: ArrayList<UILocationModel> = ArrayList()

    operator fun invoke(
        countryID: String?
    ): Flow<ResourceState<List<UILocationModel>>> {
        return flow {
            // A null or empty country ID yields one empty Success and completes without calling
            // the repository.
            if (countryID.isNullOrEmpty()) {
                emit(ResourceState.Success(ArrayList<UILocationModel>()))
                return@flow
            }

            locationRepository.getCities(countryID).collect { state ->
                val responseList = ArrayList<UILocationModel>()
                responseList.clear()
                when (state) {
                    is ResourceState.Loading -> {
                        // A fresh Loading is emitted, so any payload in the repository's Loading
                        // state is not passed on.
                        emit(ResourceState.Loading())
                    }

                    is ResourceState.Success -> {
                        // A null data or null result becomes an empty list, not an error.
                        responseList.addAll(
                            state.data?.result?.map { it.toUIModel() } ?: mutableListOf()
                        )
                        // The first mapped entry is dropped. For example, results [A, B, C] emit
                        // [B, C], and a single result emits an empty list. The guard keeps an
                        // empty result from throwing.
                        if (responseList.isNotEmpty()) {
                            responseList.removeAt(0)
                        }
                        emit(ResourceState.Success(responseList))
                    }

                    is ResourceState.Error -> {
                        // Only the message is carried into the new Error.
                        emit(ResourceState.Error(message = state.message))
                    }
                }
            }
        }
    }
}
