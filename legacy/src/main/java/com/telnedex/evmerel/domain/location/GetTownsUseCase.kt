/*
 * Converts the repository's town states for a district into lists of UI models, forwarding
 * Loading, Success and Error in arrival order. Each collection of the returned flow starts a new
 * repository request.
 */
package com.telnedex.evmerel.domain.location

import com.telnedex.evmerel.model.toUIModel
import com.telnedex.evmerel.model.uimodel.UILocationModel
import com.telnedex.evmerel.repository.api.locaiton.LocationRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTownsUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    /**
     * Not read by invoke; each collected state builds its own list, so an emitted list does not
     * change later.
     */
    private val responseList: ArrayList<UILocationModel> = ArrayList()

    operator fun invoke(
        districtID: Int
    ): Flow<ResourceState<List<UILocationModel>>> {
        return flow {
            // With -1 as the district, the flow emits one empty Success and stops before any
            // repository call. Other IDs go out as strings, for example 7 as "7".
            if (districtID == -1) {
                emit(ResourceState.Success(ArrayList<UILocationModel>()))
                return@flow
            }

            locationRepository.getTowns(districtID.toString()).collect { state ->
                val responseList = ArrayList<UILocationModel>()
                when (state) {
                    is ResourceState.Loading -> {
                        emit(ResourceState.Loading())
                    }

                    is ResourceState.Success -> {
                        // A null data or result contributes no items instead of failing.
                        responseList.addAll(
                            state.data?.result?.map { it.toUIModel() } ?: mutableListOf()
                        )
                        // Drops the leading entry: [X, Y] emits [Y], and [X] emits an empty list.
                        // An empty result is left as it is.
                        if (responseList.isNotEmpty()) {
                            responseList.removeAt(0)
                        }
                        emit(ResourceState.Success(responseList))
                    }

                    is ResourceState.Error -> {
                        // Any other fields of the repository's Error are not forwarded; only the
                        // message is.
                        emit(ResourceState.Error(message = state.message))
                    }
                }
            }
        }
    }
}
