/*
 * Builds one autocomplete request that searches brands, categories, promotions and products with
 * the same search key. It sends the request through the product repository and reshapes each
 * result state into a UI response. The returned flow is cold, so the request is rebuilt and sent
 * again on every collection. Brand, category and promotion hits are merged into one suggestion
 * list, and product hits form a separate product list.
 */
package com.telnedex.evmerel.now.domain.product

import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequest
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.AutoCompleteRequestItem
import com.telnedex.evmerel.model.primewidgets.autocomplete.request.Filter
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.toProduct
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.toUIAutoCompleteItems
import com.telnedex.evmerel.model.primewidgets.request.Attribute
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NowAutoCompleteResponseUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    operator fun invoke(searchKey: String, externalSystemCode: String): Flow<ResourceState<UIAutoCompleteResponse>> = flow {
        val autoCompleteRequestItems = ArrayList<AutoCompleteRequestItem>()
        // The brand, category and promotion items each pass 3 to Filter and have no grouping or
        // attributes. Only their schema differs.
        autoCompleteRequestItems.add(
            AutoCompleteRequestItem(
                filter = Filter(3),
                groupBy = null,
                schema = "brand",
                search = searchKey
            )
        )
        autoCompleteRequestItems.add(
            AutoCompleteRequestItem(
                filter = Filter(3),
                groupBy = null,
                schema = "category",
                search = searchKey
            )
        )
        autoCompleteRequestItems.add(
            AutoCompleteRequestItem(
                filter = Filter(3),
                groupBy = null,
                schema = "promotion",
                search = searchKey
            )
        )
        // Only the product item passes 10 to Filter and is grouped by item_group_id. It is also
        // the only item that carries externalSystemCode, as the sole value of the now_stores
        // attribute.
        autoCompleteRequestItems.add(
            AutoCompleteRequestItem(
                filter = Filter(10),
                groupBy = "item_group_id",
                schema = "product",
                search = searchKey,
                attributes = arrayListOf(
                    Attribute(
                        name = "now_stores",
                        values = arrayListOf(externalSystemCode)
                    )
                )
            )
        )

        val autoCompleteRequest = AutoCompleteRequest(autoCompleteRequestItems)
        // collect suspends until the repository flow completes. Each state is re-emitted from this
        // flow's own collector coroutine, which is where flow emissions must happen.
        productRepository.primeWidgetAutoComplete(autoCompleteRequest).collect {
            // Loading is re-emitted as a fresh Loading with no payload, and Error keeps only its
            // message. Any other state type is dropped without emitting anything.
            when (it) {
                is ResourceState.Loading -> emit(ResourceState.Loading())
                is ResourceState.Success -> {
                    // If data or result is missing, every section below is null. The elvis
                    // fallbacks then give empty lists, so a Success with no data still emits an
                    // empty response.
                    val autoCompleteResponseDto = it.data?.result
                    val brands = autoCompleteResponseDto?.brands?.toUIAutoCompleteItems()
                    val categories = autoCompleteResponseDto?.categories?.toUIAutoCompleteItems()
                    val promotions = autoCompleteResponseDto?.promotions?.toUIAutoCompleteItems()

                    // Suggestions are ordered brands, then categories, then promotions. For
                    // example, 2 brands, 1 category and no promotions give a 3-item list with the
                    // category last.
                    val list = ArrayList<UIAutoCompleteItem>()
                    list.addAll(brands ?: arrayListOf())
                    list.addAll(categories ?: arrayListOf())
                    list.addAll(promotions ?: arrayListOf())

                    // Each entry of products.data is converted one by one, so the product list
                    // keeps the response order.
                    val productList = ArrayList<Product>()
                    autoCompleteResponseDto?.products?.data?.forEach {product ->
                        productList.add(product.toProduct())
                    }

                    val response = UIAutoCompleteResponse(
                        uiAutoCompleteItems = list,
                        products = productList
                    )

                    emit(ResourceState.Success(response))
                }
                is ResourceState.Error -> emit(ResourceState.Error(message = it.message))
                else -> Unit
            }
        }
    }
}
