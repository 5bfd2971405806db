/*
 * Forwards the merchant page's calls to MerchantService one to one, wrapping each answer in a
 * Flow. The request is made as soon as a method is called.
 */
package com.evmerel.product.data.listing.merchant

import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.listing.merchant.model.AssignSingleCouponRequest
import com.evmerel.product.data.listing.merchant.model.MerchantFollowRequest
import javax.inject.Inject

class MerchantRepository @Inject constructor(private val service: MerchantService) {

    /**
     * A null merchantId is passed through, and Retrofit then leaves MerchantId out of the query.
     */
    suspend fun getMerchantSummary(merchantId: String?) = service.getMerchantSummary(merchantId).toFlow()

    /**
     * Takes no argument. It yields the ids of every followed merchant as a List<Int>.
     */
    suspend fun isMerchantFollowed() = service.isMerchantFollowed().toFlow()

    /**
     * merchantId goes in the query, and the request body carries its own id. Both are sent as
     * given, with no check that they match.
     */
    suspend fun followMerchant(merchantId: String, request: MerchantFollowRequest) =
        service.followMerchant(merchantId, request).toFlow()

    suspend fun unFollowMerchant(merchantId: String, request: MerchantFollowRequest) =
        service.unFollowMerchant(merchantId, request).toFlow()

    suspend fun getMerchantCoupons(merchantId: String) = service.getMerchantCoupons(merchantId).toFlow()

    suspend fun assignSingleCoupon(request: AssignSingleCouponRequest) =
        service.assignSingleCoupon(request).toFlow()

    suspend fun getCouponImages(couponDefinitionId: String) = service.getCouponImages(couponDefinitionId).toFlow()

    suspend fun getMerchantCampaigns(merchantId: String) = service.getMerchantCampaigns(merchantId).toFlow()
}
