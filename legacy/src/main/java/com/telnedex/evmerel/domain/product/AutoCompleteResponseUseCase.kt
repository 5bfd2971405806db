/*
 * Builds one autocomplete request for a search key and collects the repository reply through
 * AutoCompleteCollector, emitting UI responses into the returned flow. The request is rebuilt each
 * time the cold flow is collected.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequest
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequestItem
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.Filter
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AutoCompleteResponseUseCase @Inject constructor(val productRepository: ProductRepository) {
    operator fun invoke(searchKey: String): Flow<ResourceState<UIAutoCompleteResponse>> =
        flow{
            val autoCompleteList:ArrayList<AutoCompleteRequestItem> = ArrayList()
            // Brand, category and promotion entries share Filter(3) and a null second argument;
            // only the product entry uses Filter(10) and "item_group_id". All four carry the same
            // unmodified search key.
            autoCompleteList.add(AutoCompleteRequestItem(Filter(3), null, "brand", searchKey))
            autoCompleteList.add(AutoCompleteRequestItem(Filter(3), null, "category", searchKey))
            autoCompleteList.add(AutoCompleteRequestItem(Filter(3), null, "promotion", searchKey))
            autoCompleteList.add(AutoCompleteRequestItem(Filter(10), "item_group_id", "product", searchKey))
        val request = AutoCompleteRequest(autoCompleteList)
        productRepository
            .primeWidgetAutoComplete(request)
            .collect (AutoCompleteCollector(this))
        }
}
