/*
 * Builds more-brand request parameters from an already loaded product detail model and hands them
 * to the more-brand use case, returning whatever that call returns.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.toPriceDouble
import com.evmerel.product.domain.detail.morebrand.MoreBrandUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel

suspend fun ProductDetailViewModel.requestMoreBrand(data: ProductDetailUiModel) =
    moreBrandUseCase.invoke(
        MoreBrandUseCase.Params(
            id = data.productId.toString(),
            name = data.displayName.toString(),
            category = (
                    data.categoryList?.filterNotNull()?.toTypedArray() ?: arrayOf()
                    ),
            imgUrl = data.productEventInfo?.firstImageURL.toString(),
            price = data.price?.price.toPriceDouble(),
            brand = data.title.getSafe()
        )
    )
