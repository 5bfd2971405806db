/*
 * Exposes the product detail, size table and add-to-cart calls as Flows. Each method awaits the
 * ProductDetailService call and passes the finished response to toFlow unchanged, so the request
 * has already run before the flow is collected.
 */
package com.evmerel.shared.data.product.detail

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.product.detail.models.AddToCartResponse
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse
import com.evmerel.shared.data.product.detail.models.SizeTableResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductDetailRepository @Inject constructor(private val service: ProductDetailService) {

    suspend fun getProductDetail(
        productId: String?,
        merchant: String?,
        barcode: String?,
    ): Flow<NetworkResponse<BaseResponse<ProductDetailResponse>, BaseError>> =
        service.getProductDetail(productId, merchant, barcode).toFlow()

    /**
     * Uses the same endpoint as getProductDetail for callers holding a numeric id; for example,
     * 12345L is sent as "12345".
     */
    suspend fun getProductDetailForBasket(
        productId: Long,
        merchant: String?,
        barcode: String?,
    ): Flow<NetworkResponse<BaseResponse<ProductDetailResponse>, BaseError>> =
        service.getProductDetail(productId.toString(), merchant, barcode).toFlow()

    /**
     * A null categoryId is forwarded to the service as it is.
     */
    suspend fun getSizeTable(categoryId: Int?): Flow<NetworkResponse<BaseResponse<SizeTableResponse>, BaseError>> =
        service.getSizeTable(categoryId).toFlow()

    /**
     * All four arguments are non-null and go to service.addToCart in the same order.
     */
    suspend fun addToCart(
        variantId: Int,
        quantity: Int,
        merchantId: String,
        productId: String,
    ): Flow<NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>> =
        service.addToCart(variantId, quantity, merchantId, productId).toFlow()
}
