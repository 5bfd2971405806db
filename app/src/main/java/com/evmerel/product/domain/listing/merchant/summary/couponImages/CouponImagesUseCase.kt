/*
 * Turns a coupon definition id into a flow of UIResponse carrying that coupon's image URLs:
 * execute gets the repository call, pairs it with a mapping lambda and hands both to apiCall.
 */
package com.evmerel.product.domain.listing.merchant.summary.couponImages

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.MerchantRepository
import com.evmerel.product.data.listing.merchant.couponimages.MerchantCouponImageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CouponImagesUseCase @Inject constructor(private val categoryRepository: MerchantRepository) : FlowUseCase<CouponImagesUseCase.Params, CouponImagesUiModel?>() {

    data class Params(val couponDefinitionId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<CouponImagesUiModel?>> {

        val api = categoryRepository.getCouponImages(params.couponDefinitionId)
        /**
         * A null response list yields a model with a null imageList, and a null entry maps to a
         * null URL, so positions keep the response order.
         */
        val execution: (response: List<MerchantCouponImageResponse?>?) -> CouponImagesUiModel = {
            val imageList = it?.map { image ->
                image?.imageUrl
            }
            CouponImagesUiModel(
                imageList = imageList
            )
        }

        return apiCall(
            api,
            execution
        )
    }

}
