/*
 * Loads product detail for a product given by id, merchant and barcode. All three go unchanged to
 * the detail use case, whose UIResponse flow is returned.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestProductDetail(productId: Long, merchantId: String, barcode: String):
        Flow<UIResponse<ProductDetailUiModel>> {
    return productDetailUseCase.invoke(ProductDetailUseCase.Params(productId, merchantId, barcode))
}
