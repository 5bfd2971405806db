/*
 * Declares location lookups as flows of resource states: cities by country, districts by city and
 * towns by district, chained level by level.
 */
package com.telnedex.evmerel.repository.api.locaiton

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun getCities(countryId: String): Flow<ResourceState<BaseModel<List<LocationModel>>>>
    fun getDistricts(cityID: String): Flow<ResourceState<BaseModel<List<LocationModel>>>>
    fun getTowns(districtId: String): Flow<ResourceState<BaseModel<List<LocationModel>>>>
    /**
     * Takes no filter, unlike the three lookups above.
     */
    fun getStoreList(): Flow<ResourceState<BaseModel<List<OfflineStore>>>>
}
