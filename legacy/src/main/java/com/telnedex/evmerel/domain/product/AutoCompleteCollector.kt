/*
 * Converts autocomplete states from the product repository into one UI response for
 * AutoCompleteResponseUseCase's flow. Loading and Error are forwarded without data, and each
 * Success is flattened: brand, category and promotion suggestions go into one shared item list,
 * while products are converted into a separate list.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.AutoCompleteResponse
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.toProduct
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.toUIAutoCompleteItems
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteCollector(private val collector: FlowCollector<ResourceState<UIAutoCompleteResponse>>):FlowCollector<ResourceState<BaseModel<AutoCompleteResponse>>> {
    override suspend fun emit(value: ResourceState<BaseModel<AutoCompleteResponse>>) {
        when(value) {
            is ResourceState.Error -> collector.emit(ResourceState.Error(message = value.message))
            is ResourceState.Loading -> collector.emit(ResourceState.Loading())
            is ResourceState.Success -> collector.emit(ResourceState.Success(data = mapResponseData(value)))
        }
    }

    /**
     * Never returns null: a missing data, result or group contributes nothing, so an empty reply
     * yields a response with two empty lists.
     */
    private fun mapResponseData(value: ResourceState.Success<BaseModel<AutoCompleteResponse>>): UIAutoCompleteResponse {
        val brands = value.data?.result?.brands?.toUIAutoCompleteItems()
        val categories = value.data?.result?.categories?.toUIAutoCompleteItems()
        val promotions = value.data?.result?.promotions?.toUIAutoCompleteItems()
        // The order is fixed as brands, then categories, then promotions; for example 2 brands,
        // null categories and 1 promotion give 3 items with the promotion last.
        val totalUiList:  ArrayList<UIAutoCompleteItem>  = ArrayList()
        totalUiList.addAll(brands?: ArrayList())
        totalUiList.addAll(categories ?: ArrayList())
        totalUiList.addAll(promotions ?: ArrayList())
        val productList:  ArrayList<Product>  = ArrayList()
        value.data?.result?.products?.data?.forEach {
            productList.add(it.toProduct())
        }
        return UIAutoCompleteResponse(
            uiAutoCompleteItems = totalUiList,
            products = productList
        )
    }
}
