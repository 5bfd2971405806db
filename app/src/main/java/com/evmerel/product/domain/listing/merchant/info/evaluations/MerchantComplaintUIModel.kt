/*
 * Wraps a list of merchant complaints as an EvmerelModel for UI use.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

data class MerchantComplaintUIModel(val complaintList: List<MerchantComplaint>) : EvmerelModel()
