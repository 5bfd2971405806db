/*
 * Turns repository store states into states carrying UI store models, serving as the collector
 * GetPickupLocationList hands to the repository flow. Each incoming state is forwarded at once,
 * one outgoing state per incoming one.
 */
package com.telnedex.evmerel.domain.lookup

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.StoreModel
import com.telnedex.evmerel.model.response.toUIStoreMode
import com.telnedex.evmerel.model.uimodel.UIStoreModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class PickupLocationCollector(
    private val collector: FlowCollector<ResourceState<List<UIStoreModel>>>,
    private val searchKey: String
) : FlowCollector<ResourceState<BaseModel<List<StoreModel>>>> {
    override suspend fun emit(value: ResourceState<BaseModel<List<StoreModel>>>) {
        // Error keeps only its message and Loading is rebuilt empty; Success with null data or
        // null result still emits Success holding null.
        when(value){
            is ResourceState.Error -> collector.emit(ResourceState.Error(message = value.message))
            is ResourceState.Loading -> collector.emit(ResourceState.Loading())
            is ResourceState.Success -> collector.emit(
                ResourceState.Success(mapData(
                    value.data?.result,
                    searchKey
                ))
            )
        }
    }

    // Maps stores to UI models; with a search key, keeps those whose city, name or district contains it.
    private fun mapData(result: List<StoreModel>?, searchKey: String): List<UIStoreModel>? {
        result?.let {
            // A whitespace-only key is not empty yet trims to an empty string, which every field
            // contains, so all stores pass; key " ank " trims to "ank" and matches city "Ankara"
            // ignoring case.
            if(searchKey.isNotEmpty()){
                val storeList = result.map { it.toUIStoreMode()}
                return storeList.filter { it.city.contains(searchKey.trim(), true) ||
                                          it.name.contains(searchKey.trim(), true) ||
                                          it.district.contains(searchKey.trim(), true)
                }
            }else{
                return result.map { it.toUIStoreMode() }
            }
        }
        return null
    }
}
