/*
 * Wraps the repository's pickup location stream in a cold flow that routes every state through
 * PickupLocationCollector, which maps stores for the UI and narrows them by the search key.
 */
package com.telnedex.evmerel.domain.lookup

import com.telnedex.evmerel.model.uimodel.UIStoreModel
import com.telnedex.evmerel.repository.api.lookup.LookupRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetPickupLocationList @Inject constructor(private val repository: LookupRepository) {
    operator fun invoke(searchKey: String): Flow<ResourceState<List<UIStoreModel>>> = flow {
        repository.getPickupLocationList()
            .collect(PickupLocationCollector(this, searchKey))
    }
}
