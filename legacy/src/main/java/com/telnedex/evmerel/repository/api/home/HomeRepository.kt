/*
 * Declares the contract for loading liked brands as a flow of resource states, given a token and
 * an optional list of brand names.
 */
package com.telnedex.evmerel.repository.api.home

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LikedBrands
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getLikedBrands(token: String, brandsName: List<String>?): Flow<ResourceState<BaseModel<List<LikedBrands>>>>
}
