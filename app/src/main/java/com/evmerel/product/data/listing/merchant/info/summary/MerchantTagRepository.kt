package com.evmerel.product.data.listing.merchant.info.summary

import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.listing.merchant.MerchantService
import javax.inject.Inject

/** A merchant's tag: the seller's name, commercial title, city, logo and years on the shop. */
class MerchantTagRepository @Inject constructor(private val service: MerchantService) {

    suspend fun getMerchantTag(merchantId: String) = service.getMerchantTag(merchantId).toFlow()
}
