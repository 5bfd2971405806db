/*
 * Declares how pickup locations are fetched: a flow of resource states, each wrapping a list of
 * stores.
 */
package com.telnedex.evmerel.repository.api.lookup

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.StoreModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

interface LookupRepository {

    fun getPickupLocationList(): Flow<ResourceState<BaseModel<List<StoreModel>>>>
}
