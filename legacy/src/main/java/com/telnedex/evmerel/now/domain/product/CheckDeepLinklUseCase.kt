/*
 * Wraps the repository's deep-link check for a product and variant, passing on its loading,
 * success and error states and unwrapping the response's result.
 */
package com.telnedex.evmerel.now.domain.product

import com.telnedex.evmerel.now.model.CheckDeepLinkResponseModel
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckDeepLinklUseCase @Inject constructor(private val productRepository: ProductRepository){

    operator fun invoke(productId : Int, variantId : Int): Flow<ResourceState<CheckDeepLinkResponseModel>> = flow {
        // Each state is re-emitted as it arrives, so this flow completes when the repository flow
        // does.
        productRepository.checkDeepLink(productId, variantId).collect{
            when(it){
                is ResourceState.Loading -> {emit(ResourceState.Loading())}
                is ResourceState.Success -> {
                    // If data is null, this still emits Success, holding null.
                    emit(ResourceState.Success(it.data?.result))
                }
                is ResourceState.Error -> {emit(ResourceState.Error(message = it.message))}
            }
        }
    }
}
